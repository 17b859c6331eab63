/*
 * A launcher widget host view that calls showPreview(8087) as soon as it is built.
 */
package small;

public class SmallWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public SmallWidgetView(android.content.Context context, int itemId) {
        super(context);
        showPreview(8087);
    }
}
