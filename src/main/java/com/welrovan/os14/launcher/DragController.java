/*
 * Keeps drop targets in the order they were added; adding a target twice stores it twice, and
 * removing takes out only the first equal entry.
 */
package com.welrovan.os14.launcher;

import java.util.ArrayList;

public class DragController {
    final ArrayList<DropTarget> mDropTargets = new ArrayList<>();

    public void addDropTarget(DropTarget target) {
        mDropTargets.add(target);
    }

    public void removeDropTarget(DropTarget target) {
        mDropTargets.remove(target);
    }
}
