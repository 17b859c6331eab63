package search;

import android.content.Context;

import com.welrovan.os14.launcher.LauncherKKWidgetHostView;

public class SearchWidgetView extends LauncherKKWidgetHostView {
    public SearchWidgetView(Context context) {
        super(context);
        showPreview(8081);
    }
}
