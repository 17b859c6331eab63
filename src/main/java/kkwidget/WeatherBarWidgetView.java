package kkwidget;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class WeatherBarWidgetView extends LauncherKKWidgetHostView {
    public WeatherBarWidgetView(Context context) {
        super(context);
        showPreview(8103);
    }
}
