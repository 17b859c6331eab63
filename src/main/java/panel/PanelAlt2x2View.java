package panel;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class PanelAlt2x2View extends LauncherKKWidgetHostView {
    public PanelAlt2x2View(Context context) {
        super(context);
        showPreview(8017);
    }
}
