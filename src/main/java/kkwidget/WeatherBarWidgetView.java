/*
 * A launcher widget host view that calls showPreview(8103) as soon as it is built.
 */
package kkwidget;

public class WeatherBarWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public WeatherBarWidgetView(android.content.Context context) {
        super(context);
        showPreview(8103);
    }
}
