package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class SquareWidgetView extends LauncherKKWidgetHostView {
    public SquareWidgetView(Context context) {
        super(context);
        showPreview(8100);
    }
}
