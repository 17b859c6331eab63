package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class WideBarWidgetView extends LauncherKKWidgetHostView {
    public WideBarWidgetView(Context context) {
        super(context);
        showPreview(8104);
    }
}
