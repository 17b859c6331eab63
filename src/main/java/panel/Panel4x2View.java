/*
 * A launcher widget host view that calls showPreview(8016) when it is built.
 */
package panel;

public class Panel4x2View extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public Panel4x2View(android.content.Context context) {
        super(context);
        showPreview(8016);
    }
}
