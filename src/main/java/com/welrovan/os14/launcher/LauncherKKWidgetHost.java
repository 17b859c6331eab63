/*
 * Describes a fixed set of built-in widgets that the launcher draws itself, keyed by integer
 * widget id. getKKWidgetInfo builds the list of entries offered for placement, with default and
 * minimum grid spans, and the Utilities.IS_IOS_LAUNCHER flag picks which set is offered. The same
 * ids then drive three lookups: createView builds the view for a placed entry, getKKWidgetMinSpan
 * gives the smallest span allowed, and getPreviewImage picks the picker thumbnail. An id missing
 * from one of these switches falls through to that switch's default: a null view, a 1x1 minimum or
 * no preview.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.graphics.Point;

import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.widget.ClearViewIconCircle;
import com.welrovan.os14.widget.clock.ClockView;

import java.util.ArrayList;

import battery.BatteryWidgetView;
import kkwidget.CleanerWidgetView;
import kkwidget.CompactWidgetView;
import kkwidget.DigitalClockWidgetView;
import kkwidget.GridWidget2x2View;
import kkwidget.GridWidget4x2View;
import kkwidget.GridWidget4x4View;
import kkwidget.PairWidget2x2View;
import kkwidget.PairWidget4x2View;
import kkwidget.ResizableWidgetView;
import kkwidget.SquareWidgetView;
import kkwidget.WeatherBarWidgetView;
import kkwidget.WideBarWidgetView;
import panel.Panel2x2View;
import panel.Panel4x2View;
import panel.PanelAlt2x2View;
import search.SearchWidgetView;
import small.SmallWidgetView;
import switcher.SwitchWidgetView;
import tile.TileWidgetView;
import weather.IosWeatherWidget2x2View;
import weather.S8WeatherWidgetView;
import weather.WeatherWidget2x2View;
import weather.WeatherWidget4x2View;
import weather.WeatherWidget4x4View;
import weather.YahooWeatherWidgetView;

public final class LauncherKKWidgetHost {
    /**
     * These Points are shared, mutable instances that getKKWidgetMinSpan hands out directly, so a
     * caller that changes x or y on a returned value changes it for every later lookup and for
     * every entry built afterwards.
     */
    private static final Point MINSPAN_CLEANER_WIDGET = new Point(1, 1);
    private static final Point MINSPAN_GOOGLE_SEARCH_WIDGET = new Point(2, 1);
    private static final Point MINSPAN_WEATHER_WIDGET = new Point(3, 1);
    public static final Point MINSPAN_WIDGET = new Point(1, 1);

    public static final Point MINSPAN_SWITCH_WIDGET = new Point(3, 1);
    public final static Point MINSPAN_DIGITAL_CLOCK_WIDGET = new Point(2, 1);
    public static final Point MINSPAN_YAHOO_WEATHER = new Point(3, 1);
    public static final Point MINSPAN_S8_WEATHER = new Point(2, 1);
    public static final Point MINSPAN_BATTERY = new Point(2, 2);
    public static final Point MINSPAN_2x2 = new Point(2, 2);
    public static final Point MINSPAN_4x1 = new Point(4, 1);
    public static final Point MINSPAN_4x2 = new Point(4, 2);
    public static final Point MINSPAN_4x4 = new Point(4, 4);

    /**
     * Returns a new list on every call, so each caller owns its copy. Entries are appended in the
     * order they are created; the iOS branch yields 20 entries and the other branch 6, all with
     * item type 5.
     */
    public static ArrayList<LauncherAppWidgetInfo> getKKWidgetInfo() {
        ArrayList<LauncherAppWidgetInfo> widgets = new ArrayList<LauncherAppWidgetInfo>();
        // Each helper call adds the previous entry to the list and creates the next one
        LauncherAppWidgetInfo info;
        // The flag is a static field of Utilities, read once per call. Both branches include ids
        // 8081 and 8094, but only the else branch ends with 8103.
        if (Utilities.IS_IOS_LAUNCHER) {
            // The spans set right after each constructor or helper call belong to the entry just
            // created. For example, 8015 is set to 2x2 here and is only added to the list by the
            // next helper call, which also creates 8016.
            info = new LauncherAppWidgetInfo(8015, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            info = addAndCreateNext(widgets, info, 8016, 5);
            info.spanX = 4;
            info.spanY = 2;
            info.minSpanX = MINSPAN_4x2.x;
            info.minSpanY = MINSPAN_4x2.y;
            info = addAndCreateNext(widgets, info, 8017, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            info = addAndCreateNext(widgets, info, 8097, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            info = addAndCreateNext(widgets, info, 8098, 5);
            info.spanX = 4;
            info.spanY = 2;
            info.minSpanX = MINSPAN_4x2.x;
            info.minSpanY = MINSPAN_4x2.y;
            info = addAndCreateNext(widgets, info, 8099, 5);
            info.spanX = 4;
            info.spanY = 4;
            info.minSpanX = MINSPAN_4x4.x;
            info.minSpanY = MINSPAN_4x4.y;
            info = addAndCreateNext(widgets, info, 8102, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            info = addAndCreateNext(widgets, info, 8023, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            info = addAndCreateNext(widgets, info, 8024, 5);
            info.spanX = 4;
            info.spanY = 2;
            info.minSpanX = MINSPAN_4x2.x;
            info.minSpanY = MINSPAN_4x2.y;
            info = addAndCreateNext(widgets, info, 8025, 5);
            info.spanX = 4;
            info.spanY = 4;
            info.minSpanX = MINSPAN_4x4.x;
            info.minSpanY = MINSPAN_4x4.y;
            info = addAndCreateNext(widgets, info, 8021, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            info = addAndCreateNext(widgets, info, 8022, 5);
            info.spanX = 4;
            info.spanY = 2;
            info.minSpanX = MINSPAN_4x2.x;
            info.minSpanY = MINSPAN_4x2.y;
            info = addAndCreateNext(widgets, info, 8018, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            info = addAndCreateNext(widgets, info, 8019, 5);
            info.spanX = 4;
            info.spanY = 2;
            info.minSpanX = MINSPAN_4x2.x;
            info.minSpanY = MINSPAN_4x2.y;
            info = addAndCreateNext(widgets, info, 8020, 5);
            info.spanX = 4;
            info.spanY = 4;
            info.minSpanX = MINSPAN_4x4.x;
            info.minSpanY = MINSPAN_4x4.y;
            info = addAndCreateNext(widgets, info, 8096, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_BATTERY.x;
            info.minSpanY = MINSPAN_BATTERY.y;
            info = addAndCreateNext(widgets, info, 8104, 5);
            info.spanX = 4;
            info.spanY = 1;
            info.minSpanX = MINSPAN_4x1.x;
            info.minSpanY = MINSPAN_4x1.y;
            info = addAndCreateNext(widgets, info, 8101, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            // Trace of the end of this branch: 8101 is added and 8081 is created and set to 4x1
            // with a 2x1 minimum. The next call then adds 8081 and creates 8094, which is left for
            // the shared code after the if.
            info = addAndCreateNext(widgets, info, 8081, 5);
            info.spanX = 4;
            info.spanY = 1;
            info.minSpanX = MINSPAN_GOOGLE_SEARCH_WIDGET.x;
            info.minSpanY = MINSPAN_GOOGLE_SEARCH_WIDGET.y;
            info = addAndCreateNext(widgets, info, 8094, 5);
        } else {
            // Six entries in this order: 8100 at 2x2, 8081 at 4x1, 8094 at 3x1, 8080 at 4x1 with a
            // 1x1 minimum, 8095 at 2x1 and finally 8103, whose spans come from the shared code
            // below.
            info = new LauncherAppWidgetInfo(8100, 5);
            info.spanX = 2;
            info.spanY = 2;
            info.minSpanX = MINSPAN_2x2.x;
            info.minSpanY = MINSPAN_2x2.y;
            info = addAndCreateNext(widgets, info, 8081, 5);
            info.spanX = 4;
            info.spanY = 1;
            info.minSpanX = MINSPAN_GOOGLE_SEARCH_WIDGET.x;
            info.minSpanY = MINSPAN_GOOGLE_SEARCH_WIDGET.y;
            info = addAndCreateNext(widgets, info, 8094, 5);
            info.spanX = 3;
            info.spanY = 1;
            info.minSpanX = MINSPAN_YAHOO_WEATHER.x;
            info.minSpanY = MINSPAN_YAHOO_WEATHER.y;
            info = addAndCreateNext(widgets, info, 8080, 5);
            info.spanX = 4;
            info.spanY = 1;
            info.minSpanX = MINSPAN_CLEANER_WIDGET.x;
            info.minSpanY = MINSPAN_CLEANER_WIDGET.y;
            info = addAndCreateNext(widgets, info, 8095, 5);
            info.spanX = 2;
            info.spanY = 1;
            info.minSpanX = MINSPAN_S8_WEATHER.x;
            info.minSpanY = MINSPAN_S8_WEATHER.y;
            info = addAndCreateNext(widgets, info, 8103, 5);
        }
        // Configures and adds the last entry created in whichever branch ran (8094 or 8103),
        // giving it 3x1 with a 3x1 minimum; without this add the final entry would be dropped from
        // the list.
        info.spanX = 3;
        info.spanY = 1;
        info.minSpanX = MINSPAN_YAHOO_WEATHER.x;
        info.minSpanY = MINSPAN_YAHOO_WEATHER.y;
        widgets.add(info);

        return widgets;
    }

    /**
     * Adds previous before creating its successor, so the caller's local variable always points at
     * the one entry not yet in the list. The return value must be assigned back, or the span
     * settings that follow would go to the wrong entry.
     */
    private static LauncherAppWidgetInfo addAndCreateNext(ArrayList<LauncherAppWidgetInfo> list, LauncherAppWidgetInfo previous, int appWidgetId, int itemType) {
        list.add(previous);
        return new LauncherAppWidgetInfo(appWidgetId, itemType);
    }

    /**
     * Maps a widget id to a freshly constructed view; info is only read and written for 8094, and
     * itemId only by a few cases. Returns null for an id with no case, and for 8097 when its view
     * constructor throws, so callers must check the result before attaching it.
     */
    protected static LauncherKKWidgetHostView createView(Context context, int widgetId, LauncherAppWidgetInfo info, long itemId) {
        LauncherKKWidgetHostView view;
        switch (widgetId) {
            case 8015:
                view = new Panel2x2View(context);
                break;
            case 8016:
                view = new Panel4x2View(context);
                break;
            case 8017:
                view = new PanelAlt2x2View(context);
                break;
            case 8018:
                view = new GridWidget2x2View(context);
                break;
            case 8019:
                view = new GridWidget4x2View(context);
                break;
            case 8020:
                view = new GridWidget4x4View(context);
                break;
            case 8021:
                view = new PairWidget2x2View(context);
                break;
            case 8022:
                view = new PairWidget4x2View(context);
                break;
            case 8023:
            case 8024:
            case 8025:
                // These three ids share one view class, which receives the full long itemId. The
                // cases below instead narrow itemId with an int cast, which keeps only the low 32
                // bits.
                view = new ResizableWidgetView(context, itemId);
                break;
            case 8080:
                view = new CleanerWidgetView(context);
                break;
            case 8081:
                view = new SearchWidgetView(context);
                break;
            case 8087:
                view = new SmallWidgetView(context, (int) itemId);
                break;
            case 8089:
                view = new SwitchWidgetView(context, (int) itemId);
                break;
            case 8090:
                view = new ClockView(context);
                break;
            case 8091:
                view = new TileWidgetView(context, (int) itemId);
                break;
            case 8092:
                view = new ClearViewIconCircle(context);
                break;
            case 8093:
            case 8101:
                view = new DigitalClockWidgetView(context);
                break;
            case 8094:
                // This case writes into info before building the view. spanX becomes the desktop
                // column count, and spanY becomes 2 only when the grid has at least 7 rows;
                // otherwise spanY keeps its earlier value. On a 4-column, 7-row desktop the entry
                // ends up 4x2; with 6 rows and the catalogue's 3x1 it becomes 4x1.
                int row = SettingData.getDesktopGridRow(context);
                info.spanX = SettingData.getDesktopGridColumn(context);
                if (row >= 7) info.spanY = 2;
                view = new YahooWeatherWidgetView(context);
                break;
            case 8095:
                view = new S8WeatherWidgetView(context);
                break;
            case 8096:
                view = new BatteryWidgetView(context);
                break;
            case 8097:
                try {
                    // Picks the generic 2x2 weather view only when neither IS_IOS_LAUNCHER nor
                    // IS_OS14_LAUNCHER is set; if either is set, the iOS-style view is used. Any
                    // exception while constructing either view is caught and turns into a null
                    // result instead of propagating.
                    view = !Utilities.IS_IOS_LAUNCHER && !Utilities.IS_OS14_LAUNCHER ? new WeatherWidget2x2View(context) : new IosWeatherWidget2x2View(context);
                    break;
                } catch (Exception e) {
                    view = null;
                    break;
                }
            case 8098:
                view = new WeatherWidget4x2View(context);
                break;
            case 8099:
                view = new WeatherWidget4x4View(context);
                break;
            case 8100:
                view = new SquareWidgetView(context);
                break;
            case 8102:
                view = new CompactWidgetView(context);
                break;
            case 8103:
                view = new WeatherBarWidgetView(context);
                break;
            case 8104:
                view = new WideBarWidgetView(context);
                break;
            default:
                view = null;
                break;
        }
        return view;
    }

    /**
     * Returns the minimum span for an id, falling back to 1x1 for unknown ids. Known ids get the
     * shared constants above, while the fallback is a fresh Point built on every call, so only
     * changes to the fallback stay local to the caller.
     */
    public static Point getKKWidgetMinSpan(int widgetId) {
        Point point = new Point(1, 1);
        switch (widgetId) {
            case 8015:
            case 8017:
            case 8018:
            case 8021:
            case 8023:
                return MINSPAN_2x2;
            case 8016:
            case 8019:
            case 8022:
            case 8024:
                return MINSPAN_4x2;
            case 8020:
            case 8025:
                return MINSPAN_4x4;
            case 8080:
                return MINSPAN_CLEANER_WIDGET;
            case 8081:
                return MINSPAN_GOOGLE_SEARCH_WIDGET;
            case 8083:
            case 8103:
                // 8083 and 8103 share a 3x1 minimum; for 8103 this equals the 3x1 minimum that
                // getKKWidgetInfo copies from MINSPAN_YAHOO_WEATHER.
                return MINSPAN_WEATHER_WIDGET;
            case 8095:
                return MINSPAN_S8_WEATHER;
            case 8087:
                return MINSPAN_WIDGET;
            case 8089:
                return MINSPAN_SWITCH_WIDGET;
            case 8090:
            case 8091:
            case 8092:
                return MINSPAN_WIDGET;
            case 8093:
                return MINSPAN_DIGITAL_CLOCK_WIDGET;
            case 8094:
                return MINSPAN_YAHOO_WEATHER;
            case 8096:
                return MINSPAN_BATTERY;
            case 8097:
            case 8100:
            case 8101:
            case 8102:
                return MINSPAN_2x2;
            case 8098:
                return MINSPAN_4x2;
            case 8099:
                return MINSPAN_4x4;
            case 8104:
                return MINSPAN_4x1;
            default:
                return point;
        }
    }

    /**
     * Returns the drawable resource id for a widget's picker thumbnail. It returns 0 when the item
     * type is anything but 5 or the id has no case; 0 is never a valid Android resource id, so
     * callers can test for it.
     */
    public static int getPreviewImage(LauncherAppWidgetInfo launcherAppWidgetInfo) {
        if (launcherAppWidgetInfo.itemType != 5) {
            return 0;
        }
        switch (launcherAppWidgetInfo.appWidgetId) {
            // The three negative ids get their own thumbnails alongside the built-in widget ids;
            // they only reach this switch when their info also has item type 5.
            case -1002:
                return R.drawable.widget_preview_add_action;
            case -1001:
                return R.drawable.widget_preview_add_shortcut;
            case -1000:
                return R.drawable.widget_preview_add_widgets;
            case 8015:
                return R.drawable.widget_preview_8015;
            case 8016:
                return R.drawable.widget_preview_8016;
            case 8017:
                return R.drawable.widget_preview_8017;
            case 8018:
                return R.drawable.widget_preview_8018;
            case 8019:
                return R.drawable.widget_preview_8019;
            case 8020:
                return R.drawable.widget_preview_8020;
            case 8021:
                return R.drawable.widget_preview_8021;
            case 8022:
                return R.drawable.widget_preview_8022;
            case 8023:
                return R.drawable.widget_preview_8023;
            case 8024:
                return R.drawable.widget_preview_8024;
            case 8025:
                return R.drawable.widget_preview_8025;
            case 8080:
                return R.drawable.widget_preview_8080;
            case 8081:
                return R.drawable.widget_preview_8081;
            case 8083:
                return R.drawable.widget_preview_8083;
            case 8087:
                return R.drawable.widget_preview_8087;
            case 8089:
                return R.drawable.widget_preview_8089;
            case 8090:
                return R.drawable.widget_preview_8090;
            case 8091:
                return R.drawable.widget_preview_8091;
            case 8092:
                return R.drawable.widget_preview_8092;
            case 8093:
                return R.drawable.widget_preview_8093;
            case 8094:
                return R.drawable.widget_preview_8094;
            case 8095:
                return R.drawable.widget_preview_8095;
            case 8096:
                return R.drawable.widget_preview_8096;
            case 8097:
                return R.drawable.widget_preview_8097;
            case 8098:
                return R.drawable.widget_preview_8098;
            case 8099:
                return R.drawable.widget_preview_8099;
            case 8100:
                return R.drawable.widget_preview_8100;
            case 8101:
                return R.drawable.widget_preview_8101;
            case 8102:
                return R.drawable.widget_preview_8102;
            case 8103:
                return R.drawable.widget_preview_8103;
            case 8104:
                return R.drawable.widget_preview_8104;
            default:
                return 0;
        }
    }
}
