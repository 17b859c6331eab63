package tile;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class TileWidgetView extends LauncherKKWidgetHostView {
    public TileWidgetView(Context context, int itemId) {
        super(context);
        showPreview(8091);
    }
}
