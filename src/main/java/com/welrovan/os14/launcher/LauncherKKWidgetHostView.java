/*
 * A frame that shows a built-in widget's preview image, looked up by widget id, as its background.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.widget.FrameLayout;

public class LauncherKKWidgetHostView extends FrameLayout {
    public LauncherKKWidgetHostView(Context context) {
        super(context);
    }

    protected void showPreview(int widgetId) {
        setBackgroundResource(LauncherKKWidgetHost.getPreviewImage(new LauncherAppWidgetInfo(widgetId, 5)));
    }
}
