package panel;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class Panel4x2View extends LauncherKKWidgetHostView {
    public Panel4x2View(Context context) {
        super(context);
        showPreview(8016);
    }
}
