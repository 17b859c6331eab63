/*
 * A launcher widget host view that calls showPreview(8099) as soon as it is built.
 */
package weather;

public class WeatherWidget4x4View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public WeatherWidget4x4View(android.content.Context context) {
        super(context);
        showPreview(8099);
    }
}
