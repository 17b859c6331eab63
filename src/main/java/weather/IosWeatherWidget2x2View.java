/*
 * A launcher widget host view that calls showPreview(8097) as soon as it is built.
 */
package weather;

public class IosWeatherWidget2x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public IosWeatherWidget2x2View(android.content.Context context) {
        super(context);
        showPreview(8097);
    }
}
