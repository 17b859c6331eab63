package battery;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class BatteryWidgetView extends LauncherKKWidgetHostView {
    public BatteryWidgetView(Context context) {
        super(context);
        showPreview(8096);
    }
}
