package panel;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class Panel2x2View extends LauncherKKWidgetHostView {
    public Panel2x2View(Context context) {
        super(context);
        showPreview(8015);
    }
}
