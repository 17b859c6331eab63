package weather;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class YahooWeatherWidgetView extends LauncherKKWidgetHostView {
    public YahooWeatherWidgetView(Context context) {
        super(context);
        showPreview(8094);
    }
}
