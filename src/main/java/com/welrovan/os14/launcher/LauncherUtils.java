/*
 * Removes an item from the database and from the launcher's bound items. A folder's children are
 * deleted first, and an app widget's host id is freed.
 */
package com.welrovan.os14.launcher;

public class LauncherUtils {
    public static void removeItem(Launcher launcher, DropTarget.DragObject dragObject, ItemInfo item) {
        if (item instanceof FolderInfo) {
            for (ShortcutInfo child : ((FolderInfo) item).contents) {
                LauncherModel.deleteItemFromDatabase(launcher, child);
            }
        }
        // Only type 4 app widgets release a host id, while built-in type 5 widgets are just
        // deleted.
        if (item.itemType == 4) {
            launcher.mAppWidgetHost.deleteAppWidgetId(((LauncherAppWidgetInfo) item).appWidgetId);
        }
        LauncherModel.deleteItemFromDatabase(launcher, item);
        launcher.mBoundItems.remove(item);
    }
}
