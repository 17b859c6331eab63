package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class ResizableWidgetView extends LauncherKKWidgetHostView {
    public ResizableWidgetView(Context context, long itemId) {
        super(context);
        showPreview(8023);
    }
}
