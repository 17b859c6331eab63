package weather;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class WeatherWidget4x2View extends LauncherKKWidgetHostView {
    public WeatherWidget4x2View(Context context) {
        super(context);
        showPreview(8098);
    }
}
