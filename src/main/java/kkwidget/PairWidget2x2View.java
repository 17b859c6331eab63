package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class PairWidget2x2View extends LauncherKKWidgetHostView {
    public PairWidget2x2View(Context context) {
        super(context);
        showPreview(8021);
    }
}
