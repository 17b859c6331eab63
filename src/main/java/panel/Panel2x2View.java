/*
 * A launcher widget host view that calls showPreview(8015) when it is built.
 */
package panel;

public class Panel2x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public Panel2x2View(android.content.Context context) {
        super(context);
        showPreview(8015);
    }
}
