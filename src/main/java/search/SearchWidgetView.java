/*
 * A launcher widget host view that calls showPreview(8081) when it is built.
 */
package search;

public class SearchWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public SearchWidgetView(android.content.Context context) {
        super(context);
        showPreview(8081);
    }
}
