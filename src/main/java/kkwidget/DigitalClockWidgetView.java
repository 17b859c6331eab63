/*
 * A launcher widget host view that calls showPreview(8093) as soon as it is built.
 */
package kkwidget;

public class DigitalClockWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public DigitalClockWidgetView(android.content.Context context) {
        super(context);
        showPreview(8093);
    }
}
