/*
 * Builds the home-screen view of a folder from its FolderInfo. On a drop it adds the item to that
 * FolderInfo's contents list, sets the folder's id as the item's container, and saves the item.
 */
package com.welrovan.os14.launcher;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A folder on the home screen. A tap opens it; a shortcut dropped on it goes into it.
 */
public class FolderIcon extends TextView implements DropTarget {
    public final FolderInfo mInfo;

    public FolderIcon(Launcher launcher, FolderInfo info) {
        super(launcher);
        mInfo = info;
        setText(info.title);
        setGravity(Gravity.CENTER);
        launcher.setIcon(this, new ColorDrawable(Color.LTGRAY));
        setOnClickListener(v -> launcher.openFolder(info));
    }

    @Override
    public void onDrop(DragObject dragObject) {
        // Only shortcuts may be dropped here; any other dragInfo fails the cast.
        ShortcutInfo item = (ShortcutInfo) dragObject.dragInfo;
        item.container = mInfo.id;
        item.screenId = 0;
        // The new item's cellX is its index in the folder: with no removals, the fourth item
        // dropped into an empty folder gets cellX 3.
        item.cellX = mInfo.contents.size();
        item.cellY = 0;
        mInfo.contents.add(item);
        // The list is changed in memory before the database write.
        LauncherModel.updateItemInDatabase(getContext(), item);
    }
}
