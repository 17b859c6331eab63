/*
 * Receives a dropped object that carries the dragged item and its drag source.
 */
package com.welrovan.os14.launcher;

public interface DropTarget {
    void onDrop(DragObject dragObject);

    class DragObject {
        public Object dragInfo;
        public DragSource dragSource;
    }
}
