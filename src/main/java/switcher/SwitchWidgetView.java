package switcher;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class SwitchWidgetView extends LauncherKKWidgetHostView {
    public SwitchWidgetView(Context context, int itemId) {
        super(context);
        showPreview(8089);
    }
}
