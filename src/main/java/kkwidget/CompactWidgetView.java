/*
 * A launcher widget host view that calls showPreview(8102) as soon as it is built.
 */
package kkwidget;

public class CompactWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public CompactWidgetView(android.content.Context context) {
        super(context);
        showPreview(8102);
    }
}
