package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class CleanerWidgetView extends LauncherKKWidgetHostView {
    public CleanerWidgetView(Context context) {
        super(context);
        showPreview(8080);
    }
}
