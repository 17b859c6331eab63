package weather;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class S8WeatherWidgetView extends LauncherKKWidgetHostView {
    public S8WeatherWidgetView(Context context) {
        super(context);
        showPreview(8095);
    }
}
