package com.welrovan.os14.launcher;

/**
 * A built-in widget waiting for a free cell or for its style screen's answer.
 */
public class PendingAddKKWidgetInfo extends ItemInfo {
    public final LauncherAppWidgetInfo widgetInfo;

    public PendingAddKKWidgetInfo(LauncherAppWidgetInfo info) {
        widgetInfo = info;
    }
}
