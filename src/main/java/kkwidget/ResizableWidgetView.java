/*
 * A launcher widget host view that calls showPreview(8023) as soon as it is built.
 */
package kkwidget;

public class ResizableWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public ResizableWidgetView(android.content.Context context, long itemId) {
        super(context);
        showPreview(8023);
    }
}
