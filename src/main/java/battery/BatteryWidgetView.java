/*
 * A widget host view that shows a preview as soon as it is constructed.
 */
package battery;

public class BatteryWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public BatteryWidgetView(android.content.Context context) {
        super(context);
        showPreview(8096);
    }
}
