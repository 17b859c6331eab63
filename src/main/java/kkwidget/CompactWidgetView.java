package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class CompactWidgetView extends LauncherKKWidgetHostView {
    public CompactWidgetView(Context context) {
        super(context);
        showPreview(8102);
    }
}
