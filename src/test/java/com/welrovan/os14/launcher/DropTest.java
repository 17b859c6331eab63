/*
 * Drives the widgets panel and the workspace drop path of a started Launcher, then checks where
 * added items appear on the current page and what gets saved. Helpers tap a panel entry chosen by
 * a predicate, drop a built-in widget straight onto the workspace, read the view at a cell and
 * reload a saved item. The tests follow the activity-for-result round trips that some entries
 * start, such as shortcut makers, widget binding and style screens, and feed answers back through
 * the Robolectric shadow. Later additions in a test are looked up at the next free column.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.os14.launcher.widget.PendingAddWidgetInfo;
import com.welrovan.os14.widget.ClearViewIconCircle;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.os14.widget.clock.ClockView;
import com.welrovan.os14.widget.freestyle.FreeStyleSelectStyleActivity;
import com.welrovan.os14.widget.rahmen.SelectRahmenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.Predicate;

import battery.BatteryWidgetView;
import small.SmallWidgetView;
import switcher.SwitchWidgetView;
import tile.TileWidgetView;

public class DropTest extends TestSupport {
    /**
     * Clicks the first adapter row that the predicate accepts, then drains the main looper so its
     * handlers finish, and fails the test when no row matches. Every row is cast to
     * PendingAddItemInfo, so the panel adapter must hold only those.
     */
    static void tapEntry(Launcher launcher, Predicate<PendingAddItemInfo> match) {
        ListView panel = launcher.findViewById(R.id.widgets_view);
        for (int i = 0; i < panel.getAdapter().getCount(); i++) {
            if (match.test((PendingAddItemInfo) panel.getAdapter().getItem(i))) {
                panel.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        fail("no such entry");
    }

    /**
     * Bypasses the panel: a DragObject carrying a PendingAddWidgetInfo for the given built-in
     * widget id with item type 5 goes straight to Workspace.onDrop, as a finished drag would.
     */
    static void dropKKWidget(Launcher launcher, int id) {
        DropTarget.DragObject dragObject = new DropTarget.DragObject();
        dragObject.dragInfo = new PendingAddWidgetInfo(new LauncherAppWidgetInfo(id, 5));
        launcher.mWorkspace.onDrop(dragObject);
        idle();
    }

    static Object at(Launcher launcher, int cellX, int cellY) {
        return viewAt(launcher.mWorkspace.getCurrentPage(), cellX, cellY);
    }

    /**
     * Reads the items back from the database, so assertions made through it check persistence
     * rather than the view on screen.
     */
    static ItemInfo saved(Launcher launcher, int index) {
        return LauncherModel.loadItems(launcher).get(index);
    }

    @Test
    public void aShortcutEntryStartsItsCreateShortcutActivityWhoseResultIsSaved() {
        // The fake package exposes one ACTION_CREATE_SHORTCUT activity, so the panel lists an
        // itemType 1 entry that launches it for a result.
        ComponentName maker = new ComponentName("maker", "maker.Make");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maker);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maker, new IntentFilter(Intent.ACTION_CREATE_SHORTCUT));
        Launcher launcher = start();
        launcher.showWidgetsView(true);
        tapEntry(launcher, info -> info.itemType == 1);
        ShadowActivity.IntentForResult request = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(maker, request.intent.getComponent());
        // The result carries a name and a target intent, as a shortcut maker answers. The launcher
        // must place the shortcut at the first free cell (0,0) and store its title.
        shadowOf(launcher).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Made")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(app, LauncherSetting.class)));
        assertEquals("Made", ((TextView) at(launcher, 0, 0)).getText().toString());
        assertEquals("Made", saved(launcher, 0).title);
    }

    @Test
    public void anAppWidgetEntryIsBoundOrAskedFor() {
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("widgets", "widgets.Clock");
        provider.providerInfo = new ActivityInfo();
        provider.providerInfo.nonLocalizedLabel = "Clock";
        shadowOf(AppWidgetManager.getInstance(app)).addInstalledProvider(provider);
        // With bind permission granted, the widget is bound and placed without any request being
        // started.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true);
        Launcher launcher = start();
        launcher.showWidgetsView(true);
        tapEntry(launcher, info -> info.itemType == 4);
        assertTrue(at(launcher, 0, 0) instanceof AppWidgetHostView);
        assertEquals(4, saved(launcher, 0).itemType);

        // Without permission the tap must start ACTION_APPWIDGET_BIND. Only the OK result places
        // the widget, and it goes in the next cell (1,0) because (0,0) is still taken.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(false);
        launcher.showWidgetsView(true);
        tapEntry(launcher, info -> info.itemType == 4);
        Intent ask = started(launcher);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_BIND, ask.getAction());
        shadowOf(launcher).receiveResult(ask, Activity.RESULT_OK, null);
        assertTrue(at(launcher, 1, 0) instanceof AppWidgetHostView);
    }

    @Test
    public void aLongPressOnTheDesktopOffersWidgetsThatOpenTheWidgetsPanel() {
        Launcher launcher = start();
        // The long-press menu must list three entries. After the -1000 entry is tapped, the same
        // list shows the widget catalogue, whose first entry is id 8015, and the panel stays
        // shown.
        launcher.mWorkspace.getCurrentPage().performLongClick();
        ListView panel = launcher.findViewById(R.id.widgets_view);
        assertEquals(3, panel.getAdapter().getCount());
        tapEntry(launcher, info -> ((PendingAddWidgetInfo) info).widgetInfo.appWidgetId == -1000);
        assertEquals(8015, ((PendingAddWidgetInfo) panel.getAdapter().getItem(0)).widgetInfo.appWidgetId);
        assertTrue(panel.isShown());
    }

    @Test
    public void theShortcutEntryPicksAnAppOrAShortcutMaker() {
        Launcher launcher = start();
        launcher.mWorkspace.getCurrentPage().performLongClick();
        // Entry -1001 starts a picker whose first choice is Applications. Answering with that name
        // leads to an ACTION_PICK_ACTIVITY request, and answering that with a component saves an
        // itemType 0 item.
        tapEntry(launcher, info -> ((PendingAddWidgetInfo) info).widgetInfo.appWidgetId == -1001);
        Intent pick = started(launcher);
        assertEquals("Select shortcut", pick.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Applications", pick.getStringArrayListExtra(Intent.EXTRA_SHORTCUT_NAME).get(0));
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Applications"));
        Intent pickApp = started(launcher);
        assertEquals(Intent.ACTION_PICK_ACTIVITY, pickApp.getAction());
        shadowOf(launcher).receiveResult(pickApp, Activity.RESULT_OK, new Intent().setComponent(launcher.getComponentName()));
        assertEquals(0, saved(launcher, 0).itemType);

        // In the second round the picker is answered with a CREATE_SHORTCUT intent, so that maker
        // is started next. Its answer lands at (1,0) because the app shortcut holds (0,0).
        launcher.mWorkspace.getCurrentPage().performLongClick();
        tapEntry(launcher, info -> ((PendingAddWidgetInfo) info).widgetInfo.appWidgetId == -1001);
        Intent maker = new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(new ComponentName("maker", "maker.Make"));
        shadowOf(launcher).receiveResult(started(launcher), Activity.RESULT_OK, maker);
        shadowOf(launcher).receiveResult(started(launcher), Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Made")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(app, LauncherSetting.class)));
        assertEquals("Made", ((TextView) at(launcher, 1, 0)).getText().toString());
    }

    @Test
    public void theActionEntryAddsAShortcutThatRunsTheChosenAction() {
        Launcher launcher = start();
        launcher.mWorkspace.getCurrentPage().performLongClick();
        // Entry -1002 opens a list dialog; row 1 adds a shortcut whose click must start
        // LauncherSetting.
        tapEntry(launcher, info -> ((PendingAddWidgetInfo) info).widgetInfo.appWidgetId == -1002);
        ((androidx.appcompat.app.AlertDialog) dialog()).getListView().performItemClick(null, 1, 1);
        idle();
        ((TextView) at(launcher, 0, 0)).performClick();
        assertEquals(LauncherSetting.class.getName(), started(launcher).getComponent().getClassName());
    }

    @Test
    public void styledWidgetsOpenTheirStyleScreenAndAreAddedOnItsAnswer() {
        Launcher launcher = start();
        // Each case pairs a built-in widget id with an index into screens and views, and that
        // index is also the column where the widget is expected, because every earlier case fills
        // the cell before it. For example, {8090, 1} must open ClockSettingActivity and yield a
        // ClockView at (1,0).
        int[][] cases = {{8087, 0}, {8090, 1}, {8091, 2}};
        Class<?>[] screens = {SelectRahmenActivity.class, ClockSettingActivity.class, FreeStyleSelectStyleActivity.class};
        Class<?>[] views = {SmallWidgetView.class, ClockView.class, TileWidgetView.class};
        for (int[] c : cases) {
            dropKKWidget(launcher, c[0]);
            Intent screen = started(launcher);
            assertEquals(screens[c[1]].getName(), screen.getComponent().getClassName());
            // The request intent is echoed back as the result data, so every extra the request
            // carried comes back with the OK result.
            shadowOf(launcher).receiveResult(screen, Activity.RESULT_OK, screen);
            assertTrue(views[c[1]].isInstance(at(launcher, c[1], 0)));
        }
    }

    @Test
    public void aStyledWidgetWithoutRoomOpensNothing() {
        // With four rows, a 4x4 widget saved at (0,0) of the desktop is meant to leave no free
        // cell. Dropping 8087 must then show the no-room toast and start no style screen.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_desktop_grid_row", "4").commit();
        LauncherAppWidgetInfo full = new LauncherAppWidgetInfo(8099, 5);
        full.spanX = full.spanY = 4;
        save(full, -100, 0, 0);
        Launcher launcher = start();
        dropKKWidget(launcher, 8087);
        assertNull(started(launcher));
        assertEquals("No room on this page.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStyleScreenKeepsThePickUnderTheWidgetIdAndAnswersOk() {
        // The screen reads widget_id from its intent, and the pick at row 1 is stored under the
        // class name joined to that id, here SelectRahmenActivity_5.
        SelectRahmenActivity screen = Robolectric.buildActivity(SelectRahmenActivity.class, new Intent().putExtra("widget_id", 5)).setup().get();
        screen.getListView().performItemClick(null, 1, 1);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("SelectRahmenActivity_5", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void otherBuiltInWidgetsAreAddedAtOnceAndSomeAnnounceIt() {
        Launcher launcher = start();
        // 8089 is placed at once, with no screen started. Then 8096, added from the panel, lands
        // at (1,0) and is saved as the second item.
        dropKKWidget(launcher, 8089);
        assertTrue(at(launcher, 0, 0) instanceof SwitchWidgetView);
        launcher.showWidgetsView(true);
        tapEntry(launcher, info -> ((PendingAddWidgetInfo) info).widgetInfo.appWidgetId == 8096);
        assertTrue(at(launcher, 1, 0) instanceof BatteryWidgetView);
        assertEquals(8096, ((LauncherAppWidgetInfo) saved(launcher, 1)).appWidgetId);
        // The next item id is read before the remaining drops; the search widget's broadcast must
        // later carry nextId + 1.
        long nextId = LauncherAppState.getLauncherProvider().getNextNewItemId();
        dropKKWidget(launcher, 8092);
        // The 8092 view is expected at column 3 after the two earlier widgets.
        assertTrue(at(launcher, 3, 0) instanceof ClearViewIconCircle);
        dropKKWidget(launcher, 8081);
        // The search widget is looked for on a fresh start(), so it must come back from its saved
        // record, on row 1.
        assertTrue(at(start(), 0, 1) instanceof search.SearchWidgetView);
        ArrayList<Intent> sent = new ArrayList<>(shadowOf(app).getBroadcastIntents());
        // Broadcasts are checked in order: first the boost-clear action, then the search-widget
        // creation broadcast, which is limited to this package.
        assertEquals("com.welrovan.os14.launcher.ACTION_KK_BOOST_CLEAR_UPDATA", sent.get(0).getAction());
        assertEquals("action_create_search_widget_view", sent.get(1).getAction());
        assertEquals(nextId + 1, sent.get(1).getIntExtra("appWidgetId", 0));
        assertEquals(app.getPackageName(), sent.get(1).getPackage());
    }

    @Test
    public void theWeatherWidgetWidenedToTheGridTakesAVacantRowOfThatWidth() {
        // A shortcut at (0,0) leaves row 0 partly used, so widget 8094, widened to the grid width
        // of four, must take row 1. The check runs on the live launcher and again after a restart.
        save(shortcut("A", new Intent(app, LauncherSetting.class)), -100, 0, 0);
        Launcher launcher = start();
        launcher.showWidgetsView(true);
        tapEntry(launcher, info -> ((PendingAddWidgetInfo) info).widgetInfo.appWidgetId == 8094);
        for (Launcher shown : new Launcher[]{launcher, start()}) {
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) ((android.view.View) at(shown, 0, 1)).getLayoutParams();
            assertEquals(new Point(4, 1), new Point(lp.cellHSpan, lp.cellVSpan));
        }
    }

    @Test
    public void theCatalogueFollowsTheFlavourAndKnowsOnlyItsWidgets() {
        // With the default flag the catalogue has 20 entries. Entry 18 is 8081 with span 4 and
        // minimum span 2, and the last entry is 8094 with span 3.
        ArrayList<LauncherAppWidgetInfo> ios = LauncherKKWidgetHost.getKKWidgetInfo();
        assertEquals(20, ios.size());
        assertEquals(8081, ios.get(18).appWidgetId);
        assertEquals(new Point(4, 2), new Point(ios.get(18).spanX, ios.get(18).minSpanX));
        assertEquals(new Point(8094, 3), new Point(ios.get(19).appWidgetId, ios.get(19).spanX));
        // Utilities.IS_IOS_LAUNCHER is static, so finally restores it; otherwise later tests would
        // see the other catalogue.
        Utilities.IS_IOS_LAUNCHER = false;
        try {
            int[] ids = {8100, 8081, 8094, 8080, 8095, 8103};
            int[] spanX = {2, 4, 3, 4, 2, 3};
            for (int i = 0; i < ids.length; i++) {
                LauncherAppWidgetInfo info = LauncherKKWidgetHost.getKKWidgetInfo().get(i);
                assertEquals(new Point(ids[i], spanX[i]), new Point(info.appWidgetId, info.spanX));
            }
        } finally {
            Utilities.IS_IOS_LAUNCHER = true;
        }
        // Unknown id 1 yields no view and a new 1x1 minimum-span Point on each call, and 8015 has
        // no preview resource.
        assertNull(LauncherKKWidgetHost.createView(app, 1, null, 1));
        assertEquals(new Point(1, 1), LauncherKKWidgetHost.getKKWidgetMinSpan(1));
        assertNotSame(LauncherKKWidgetHost.getKKWidgetMinSpan(1), LauncherKKWidgetHost.getKKWidgetMinSpan(1));
        assertEquals(0, LauncherKKWidgetHost.getPreviewImage(new LauncherAppWidgetInfo(8015, 4)));
        // With a 7-row, 5-column grid, creating the 8094 view rewrites the info's span to 5x2, so
        // its width follows the column count.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_desktop_grid_row", "7").putString("pref_desktop_grid_column", "5").commit();
        LauncherAppWidgetInfo weather = new LauncherAppWidgetInfo(8094, 5);
        LauncherKKWidgetHost.createView(app, 8094, weather, 1);
        assertEquals(new Point(5, 2), new Point(weather.spanX, weather.spanY));
    }
}
