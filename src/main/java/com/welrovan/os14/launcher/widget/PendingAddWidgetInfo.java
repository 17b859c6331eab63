/*
 * Wraps a LauncherAppWidgetInfo as a pending add. It copies the type, title, provider and span
 * limits into the inherited fields and keeps the original object in widgetInfo.
 */
package com.welrovan.os14.launcher.widget;

import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.PendingAddItemInfo;

public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public LauncherAppWidgetInfo widgetInfo;

    public PendingAddWidgetInfo(LauncherAppWidgetInfo info) {
        widgetInfo = info;
        itemType = info.itemType;
        title = info.title;
        componentName = info.providerName;
        spanX = info.spanX;
        spanY = info.spanY;
        minSpanX = info.minSpanX;
        minSpanY = info.minSpanY;
    }
}
