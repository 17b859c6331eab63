package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class GridWidget4x2View extends LauncherKKWidgetHostView {
    public GridWidget4x2View(Context context) {
        super(context);
        showPreview(8019);
    }
}
