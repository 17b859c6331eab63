/*
 * A launcher widget host view that calls showPreview(8094) as soon as it is built.
 */
package weather;

public class YahooWeatherWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public YahooWeatherWidgetView(android.content.Context context) {
        super(context);
        showPreview(8094);
    }
}
