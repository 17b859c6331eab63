/*
 * A launcher widget host view that calls showPreview(8021) as soon as it is built.
 */
package kkwidget;

public class PairWidget2x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public PairWidget2x2View(android.content.Context context) {
        super(context);
        showPreview(8021);
    }
}
