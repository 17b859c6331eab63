package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class DigitalClockWidgetView extends LauncherKKWidgetHostView {
    public DigitalClockWidgetView(Context context) {
        super(context);
        showPreview(8093);
    }
}
