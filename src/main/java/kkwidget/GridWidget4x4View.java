package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class GridWidget4x4View extends LauncherKKWidgetHostView {
    public GridWidget4x4View(Context context) {
        super(context);
        showPreview(8020);
    }
}
