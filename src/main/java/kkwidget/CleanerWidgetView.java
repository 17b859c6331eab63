/*
 * A launcher widget host view that calls showPreview(8080) as soon as it is built.
 */
package kkwidget;

public class CleanerWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public CleanerWidgetView(android.content.Context context) {
        super(context);
        showPreview(8080);
    }
}
