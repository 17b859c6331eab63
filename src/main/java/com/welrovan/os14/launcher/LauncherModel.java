/*
 * Reads and writes launcher items in the favorites table through the one LauncherProvider held by
 * LauncherAppState. All writes share a single column mapping, values, and only inserts set _id,
 * taking the next free id from the provider just before the insert. loadItems turns each row back
 * into a shortcut, widget or folder by its item type. It links folder children only after every
 * row is read, so a child can be placed whatever its row order.
 */
package com.welrovan.os14.launcher;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

public class LauncherModel {
    /**
     * Negative containers are top-level places, and loadItems treats any container of zero or more
     * as the id of a parent folder.
     */
    public static final int CONTAINER_DESKTOP = -100;
    public static final int CONTAINER_HOTSEAT = -101;

    public static void addItemToDatabase(Context context, ItemInfo item) {
        LauncherProvider provider = LauncherAppState.getLauncherProvider();
        // The id goes onto the item as well as into the row, so later updates and deletes, which
        // match on _id, find this row.
        item.id = provider.getNextNewItemId();
        ContentValues values = values(item);
        values.put("_id", item.id);
        provider.getWritableDatabase().insert(LauncherProvider.TABLE_FAVORITES, null, values);
    }

    public static void updateItemInDatabase(Context context, ItemInfo item) {
        LauncherAppState.getLauncherProvider().getWritableDatabase().update(LauncherProvider.TABLE_FAVORITES,
                values(item), "_id=?", new String[]{String.valueOf(item.id)});
    }

    public static void deleteItemFromDatabase(Context context, ItemInfo item) {
        LauncherAppState.getLauncherProvider().getWritableDatabase().delete(LauncherProvider.TABLE_FAVORITES,
                "_id=?", new String[]{String.valueOf(item.id)});
    }

    private static ContentValues values(ItemInfo item) {
        ContentValues values = new ContentValues();
        // A null title or intent is stored as SQL NULL. The intent is kept as its URI string so
        // that loadItems can parse it back.
        values.put("title", item.title == null ? null : item.title.toString());
        values.put("intent", item.getIntent() == null ? null : item.getIntent().toUri(0));
        values.put("container", item.container);
        values.put("screen", item.screenId);
        values.put("cellX", item.cellX);
        values.put("cellY", item.cellY);
        values.put("spanX", item.spanX);
        values.put("spanY", item.spanY);
        values.put("itemType", item.itemType);
        // Only widget items write appWidgetId, so other rows keep the column's default of -1 on
        // insert.
        if (item instanceof LauncherAppWidgetInfo) {
            values.put("appWidgetId", ((LauncherAppWidgetInfo) item).appWidgetId);
        }
        return values;
    }

    /**
     * Loads every saved item, ordered by container and screen. Folder children go into their
     * folder's contents and are not returned on their own.
     */
    public static ArrayList<ItemInfo> loadItems(Context context) {
        ArrayList<ItemInfo> items = new ArrayList<>();
        HashMap<Long, FolderInfo> folders = new HashMap<>();
        ArrayList<ShortcutInfo> children = new ArrayList<>();
        try (Cursor c = LauncherAppState.getLauncherProvider().getReadableDatabase().rawQuery(
                "SELECT _id, title, intent, container, screen, cellX, cellY, spanX, spanY, itemType, appWidgetId"
                        + " FROM favorites ORDER BY container, screen, _id", null)) {
            while (c.moveToNext()) {
                int itemType = c.getInt(9);
                ItemInfo item;
                // Types 0 and 1 are shortcuts, 4 and 5 are widgets, and every other type becomes a
                // folder.
                if (itemType == 0 || itemType == 1) {
                    ShortcutInfo shortcut = new ShortcutInfo();
                    try {
                        shortcut.intent = Intent.parseUri(c.getString(2), 0);
                    } catch (URISyntaxException | NullPointerException e) {
                        // A row whose intent is missing or cannot be parsed is skipped, so it is
                        // never shown and never linked into a folder.
                        continue;
                    }
                    item = shortcut;
                } else if (itemType == 4 || itemType == 5) {
                    item = new LauncherAppWidgetInfo(c.getInt(10), itemType);
                } else {
                    item = new FolderInfo();
                }
                item.id = c.getLong(0);
                item.title = c.getString(1);
                item.container = c.getLong(3);
                item.screenId = c.getLong(4);
                item.cellX = c.getInt(5);
                item.cellY = c.getInt(6);
                item.spanX = c.getInt(7);
                item.spanY = c.getInt(8);
                item.itemType = itemType;
                if (item instanceof FolderInfo) {
                    folders.put(item.id, (FolderInfo) item);
                }
                // Children are cast to ShortcutInfo, so any row with a container of zero or more
                // must be a shortcut row.
                if (item.container >= 0) {
                    children.add((ShortcutInfo) item);
                } else {
                    items.add(item);
                }
            }
        }
        // A child whose container matches no loaded folder id is dropped without notice.
        for (ShortcutInfo child : children) {
            FolderInfo folder = folders.get(child.container);
            if (folder != null) {
                folder.contents.add(child);
            }
        }
        return items;
    }
}
