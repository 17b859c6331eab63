/*
 * A saved widget item. The constructor sets the widget's id and item type, and callers fill in
 * providerName themselves.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;

/**
 * An app widget (item type 4) or a built-in widget (item type 5), whose appWidgetId is then the
 * number LauncherKKWidgetHost knows it by.
 */
public class LauncherAppWidgetInfo extends ItemInfo {
    public int appWidgetId;
    public ComponentName providerName;

    public LauncherAppWidgetInfo(int appWidgetId, int itemType) {
        this.appWidgetId = appWidgetId;
        this.itemType = itemType;
    }
}
