package com.welrovan.os14.widget.clock;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class ClockView extends LauncherKKWidgetHostView {
    public ClockView(Context context) {
        super(context);
        showPreview(8090);
    }
}
