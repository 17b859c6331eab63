/*
 * A launcher widget host view that calls showPreview(8091) as soon as it is built.
 */
package tile;

public class TileWidgetView extends com.welrovan.os14.launcher.LauncherKKWidgetHostView {
    public TileWidgetView(android.content.Context context, int itemId) {
        super(context);
        showPreview(8091);
    }
}
