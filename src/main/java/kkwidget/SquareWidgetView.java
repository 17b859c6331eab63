/*
 * A launcher widget host view that calls showPreview(8100) as soon as it is built.
 */
package kkwidget;

public class SquareWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public SquareWidgetView(android.content.Context context) {
        super(context);
        showPreview(8100);
    }
}
