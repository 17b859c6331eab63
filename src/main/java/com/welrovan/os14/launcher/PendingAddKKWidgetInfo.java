/*
 * A pending built-in widget add that keeps the widget info it was built from.
 */
package com.welrovan.os14.launcher;

public class PendingAddKKWidgetInfo extends ItemInfo {
    public final LauncherAppWidgetInfo widgetInfo;

    public PendingAddKKWidgetInfo(LauncherAppWidgetInfo info) {
        widgetInfo = info;
    }
}
