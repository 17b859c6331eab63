/*
 * A launcher widget host view that calls showPreview(8104) as soon as it is built.
 */
package kkwidget;

public class WideBarWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public WideBarWidgetView(android.content.Context context) {
        super(context);
        showPreview(8104);
    }
}
