/*
 * Opens launcher.db at schema version 1 and creates the favorites table that LauncherModel reads
 * and writes. It also hands out the ids for new rows, and onUpgrade leaves the table untouched.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LauncherProvider extends SQLiteOpenHelper {
    public static final String TABLE_FAVORITES = "favorites";

    public LauncherProvider(Context context) {
        super(context, "launcher.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // loadItems names every column in its own SELECT and reads them by position there, so the
        // column order in this table does not affect loading.
        db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT, container INTEGER,"
                + " screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER, spanY INTEGER, itemType INTEGER,"
                + " appWidgetId INTEGER NOT NULL DEFAULT -1)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The id the next inserted item gets: one past the largest id, 1 on an empty table. It only
     * reads, so two calls before an insert give the same id.
     */
    public long getNextNewItemId() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(_id) FROM favorites", null)) {
            // MAX over an empty table yields one row holding NULL, which getLong reads as 0.
            cursor.moveToFirst();
            return cursor.getLong(0) + 1;
        }
    }
}
