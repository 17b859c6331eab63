package small;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class SmallWidgetView extends LauncherKKWidgetHostView {
    public SmallWidgetView(Context context, int itemId) {
        super(context);
        showPreview(8087);
    }
}
