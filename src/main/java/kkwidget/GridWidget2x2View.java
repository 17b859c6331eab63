/*
 * A launcher widget host view that calls showPreview(8018) as soon as it is built.
 */
package kkwidget;

public class GridWidget2x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public GridWidget2x2View(android.content.Context context) {
        super(context);
        showPreview(8018);
    }
}
