/*
 * Starts Launcher against a prepared database and checks binding, the icon cache, preference
 * migration, the default-home prompt, the loading screen and queued shortcut installs. Containers
 * -100 and -101 hold the desktop page and the dock, and a folder's children are saved with the
 * folder id as their container.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

import battery.BatteryWidgetView;

public class LauncherTest extends TestSupport {
    @Test
    public void startBindsEachSavedItemAtItsCellAndATapStartsIt() {
        // One item of each kind is saved before start: a shortcut at (1,2), a folder with one
        // child at (0,0), a 2x2 built-in widget at (2,0), the bound app widget 7 at (0,4) and a
        // dock shortcut.
        ComponentName settings = new ComponentName(app, LauncherSetting.class);
        save(shortcut("Settings", new Intent().setComponent(settings)), -100, 1, 2);
        FolderInfo folder = new FolderInfo();
        folder.itemType = 2;
        save(folder, -100, 0, 0);
        save(shortcut("Child", new Intent().setComponent(settings)), folder.id, 0, 0);
        LauncherAppWidgetInfo battery = new LauncherAppWidgetInfo(8096, 5);
        battery.spanX = battery.spanY = 2;
        save(battery, -100, 2, 0);
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName("widgets", "Clock");
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, provider);
        save(new LauncherAppWidgetInfo(7, 4), -100, 0, 4);
        save(shortcut("Dock", new Intent().setComponent(settings)), -101, 0, 0);

        Launcher launcher = start();
        CellLayout page = launcher.mWorkspace.getCurrentPage();
        TextView icon = (TextView) viewAt(page, 1, 2);
        assertEquals("Settings", icon.getText().toString());
        FolderIcon folderIcon = (FolderIcon) viewAt(page, 0, 0);
        assertEquals("Child", folderIcon.mInfo.contents.get(0).title);
        // A bound folder must also be registered as a drop target, and a time-ticking widget as an
        // observer of page 0, so that removal has those entries to clean up.
        assertTrue(launcher.mWorkspace.mDragController.mDropTargets.contains(folderIcon));
        assertTrue(viewAt(page, 2, 0) instanceof BatteryWidgetView);
        assertTrue(launcher.mWorkspace.mTimeTickObservers.get(0L).contains(viewAt(page, 2, 0)));
        assertTrue(viewAt(page, 0, 4) instanceof AppWidgetHostView);
        assertEquals("Dock", ((TextView) viewAt(launcher.getHotseat().getCurLayout(), 0, 0)).getText().toString());
        // Once binding finishes, the loading view is gone and no dialog is shown.
        assertNull(launcher.findViewById(R.id.loading));
        assertNull(dialog());

        icon.performClick();
        assertEquals(settings, started(launcher).getComponent());
    }

    @Test
    public void iconCacheHoldsTheLaunchableActivitiesIcons() {
        IconCache cache = start().mAppState.mIconCache;
        // A known launchable component gets a real icon, and an unknown one falls back to a
        // ColorDrawable rather than null.
        assertFalse(cache.getIcon(new ComponentName(app, Launcher.class)) instanceof ColorDrawable);
        assertTrue(cache.getIcon(new ComponentName("absent", "Absent")) instanceof ColorDrawable);
    }

    @Test
    public void migrationRemovesTheTrackingKeysOfAnOldUserOnly() {
        // The tracking keys live in the preferences file named 1.0. A first start without
        // key_primary_version must leave them and set no install time. Once version 50 is stored,
        // the next start removes only the pref_ga key and raises the version to 51.
        SharedPreferences tracking = app.getSharedPreferences("1.0", 0);
        tracking.edit().putLong("pref_ga_already_track_date", 1).putString("other", "kept").commit();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        start();
        assertTrue(tracking.contains("pref_ga_already_track_date"));
        assertFalse(prefs.contains("key_current_version_install_time"));
        prefs.edit().putInt("key_primary_version", 50).commit();
        start();
        assertFalse(tracking.contains("pref_ga_already_track_date"));
        assertTrue(tracking.contains("other"));
        assertEquals(51, prefs.getInt("key_primary_version", 0));
    }

    @Test
    public void asksOnceToBecomeTheDefaultHome() {
        ResolveInfo other = new ResolveInfo();
        other.activityInfo = new ActivityInfo();
        other.activityInfo.packageName = "other.home";
        other.activityInfo.name = "other.home.Home";
        // Registering another home activity makes the launcher ask. Confirming opens home settings
        // and closes the dialog, and a later start shows no new dialog, so dialog() still returns
        // the first one.
        shadowOf(app.getPackageManager()).setResolveInfosForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), java.util.List.of(other));
        Launcher launcher = start();
        Dialog ask = dialog();
        press(ask, android.R.id.button1);
        assertEquals(Settings.ACTION_HOME_SETTINGS, started(launcher).getAction());
        assertFalse(ask.isShowing());
        start();
        assertSame(ask, dialog());
    }

    @Test
    public void loadingRingsToggleOnTapAndGoOnceItemsAreBound() throws Exception {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class);
        CountDownLatch loaded = new CountDownLatch(1);
        // A task queued on the worker before setup blocks on the latch, which holds back loading
        // so the rings stay up while their tap toggling is checked.
        controller.get().mWorker.execute(() -> {
            try {
                loaded.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        Launcher launcher = controller.setup().get();
        // The ring is looked up by raw id. One tap on the centre view stops its animation and a
        // second tap restarts it.
        View ring = launcher.findViewById(2131298533);
        View centre = launcher.findViewById(androidx.core.R.id.normal);
        assertNotNull(ring.getAnimation());
        centre.performClick();
        assertNull(ring.getAnimation());
        centre.performClick();
        assertNotNull(ring.getAnimation());
        loaded.countDown();
        settle(launcher);
        assertNull(launcher.findViewById(R.id.loading));
    }

    @Test
    public void anInstalledShortcutIsAddedWhenTheLauncherResumes() {
        // The INSTALL_SHORTCUT broadcast only queues the shortcut while no launcher runs. The next
        // start adds it at (0,0) and empties the queue.
        app.sendBroadcast(new Intent("com.android.launcher.action.INSTALL_SHORTCUT").putExtra(Intent.EXTRA_SHORTCUT_NAME, "Installed")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(app, LauncherSetting.class)));
        idle();
        assertEquals(1, InstallShortcutReceiver.getPendingShortcuts(app).size());
        Launcher launcher = start();
        assertEquals("Installed", ((TextView) viewAt(launcher.mWorkspace.getCurrentPage(), 0, 0)).getText().toString());
        assertTrue(InstallShortcutReceiver.getPendingShortcuts(app).isEmpty());
    }
}
