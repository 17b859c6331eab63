/*
 * A launcher widget host view that calls showPreview(8098) as soon as it is built.
 */
package weather;

public class WeatherWidget4x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public WeatherWidget4x2View(android.content.Context context) {
        super(context);
        showPreview(8098);
    }
}
