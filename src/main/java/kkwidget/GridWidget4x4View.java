/*
 * A launcher widget host view that calls showPreview(8020) as soon as it is built.
 */
package kkwidget;

public class GridWidget4x4View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public GridWidget4x4View(android.content.Context context) {
        super(context);
        showPreview(8020);
    }
}
