/*
 * A launcher widget host view that calls showPreview(8019) as soon as it is built.
 */
package kkwidget;

public class GridWidget4x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public GridWidget4x2View(android.content.Context context) {
        super(context);
        showPreview(8019);
    }
}
