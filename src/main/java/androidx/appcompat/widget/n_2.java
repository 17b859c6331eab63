package androidx.appcompat.widget;

import com.welrovan.os14.launcher.LauncherAppWidgetInfo;

import java.util.ArrayList;

public class n_2 {
    public static LauncherAppWidgetInfo b(ArrayList<LauncherAppWidgetInfo> list, LauncherAppWidgetInfo previous, int appWidgetId, int itemType) {
        list.add(previous);
        return new LauncherAppWidgetInfo(appWidgetId, itemType);
    }
}
