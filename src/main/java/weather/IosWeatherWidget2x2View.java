package weather;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class IosWeatherWidget2x2View extends LauncherKKWidgetHostView {
    public IosWeatherWidget2x2View(Context context) {
        super(context);
        showPreview(8097);
    }
}
