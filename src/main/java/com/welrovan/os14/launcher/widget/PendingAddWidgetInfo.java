package com.welrovan.os14.launcher.widget;

import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.PendingAddItemInfo;

/**
 * A widget entry of the widgets panel. It takes the type and spans of the widget it offers.
 */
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
