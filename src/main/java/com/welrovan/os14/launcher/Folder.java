/*
 * An open folder shown as a vertical light gray list. It holds one draggable shortcut view per
 * item, in contents order, and each view has this folder as its drag source.
 */
package com.welrovan.os14.launcher;

import android.graphics.Color;
import android.widget.LinearLayout;

public class Folder extends LinearLayout implements DragSource {
    public final FolderInfo mInfo;

    public Folder(Launcher launcher, FolderInfo info) {
        super(launcher);
        mInfo = info;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.LTGRAY);
        for (ShortcutInfo item : info.contents) {
            addView(launcher.mWorkspace.createDraggable(launcher.createShortcut(item), item, this));
        }
    }

    public void onRemove(ShortcutInfo item, boolean animate) {
        // Removes the first child view whose tag equals the item.
        removeView(findViewWithTag(item));
    }
}
