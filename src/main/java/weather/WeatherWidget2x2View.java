/*
 * Calls showPreview(8097) when built, the same argument IosWeatherWidget2x2View passes.
 */
package weather;

public class WeatherWidget2x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public WeatherWidget2x2View(android.content.Context context) {
        super(context);
        showPreview(8097);
    }
}
