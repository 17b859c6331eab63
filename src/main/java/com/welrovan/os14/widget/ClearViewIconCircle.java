package com.welrovan.os14.widget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class ClearViewIconCircle extends LauncherKKWidgetHostView {
    public ClearViewIconCircle(Context context) {
        super(context);
        showPreview(8092);
    }
}
