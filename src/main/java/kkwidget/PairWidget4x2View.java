package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class PairWidget4x2View extends LauncherKKWidgetHostView {
    public PairWidget4x2View(Context context) {
        super(context);
        showPreview(8022);
    }
}
