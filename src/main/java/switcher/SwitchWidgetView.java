/*
 * A launcher widget host view that calls showPreview(8089) as soon as it is built.
 */
package switcher;

public class SwitchWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public SwitchWidgetView(android.content.Context context, int itemId) {
        super(context);
        showPreview(8089);
    }
}
