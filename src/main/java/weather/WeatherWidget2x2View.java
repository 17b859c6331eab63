package weather;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class WeatherWidget2x2View extends LauncherKKWidgetHostView {
    public WeatherWidget2x2View(Context context) {
        super(context);
        showPreview(8097);
    }
}
