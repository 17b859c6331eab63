/*
 * A launcher widget host view that calls showPreview(8017) when it is built.
 */
package panel;

public class PanelAlt2x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public PanelAlt2x2View(android.content.Context context) {
        super(context);
        showPreview(8017);
    }
}
