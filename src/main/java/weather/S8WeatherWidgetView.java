/*
 * A launcher widget host view that calls showPreview(8095) as soon as it is built.
 */
package weather;

public class S8WeatherWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public S8WeatherWidgetView(android.content.Context context) {
        super(context);
        showPreview(8095);
    }
}
