/*
 * Opens the preference activities through Robolectric, works their dialogs the way a user would,
 * then checks the stored preferences and the intents started. tap clicks a preference by key,
 * pickItem chooses a row in a list dialog, and then a confirm button is pressed. Many settings
 * change only on confirm, so the order tap, pick, confirm matters.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toolbar;

import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.FileUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SettingsTest extends TestSupport {
    /**
     * Default shared preferences of the test app, read back after each action.
     */
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    static <T extends PreferenceActivity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void tap(PreferenceActivity screen, String key) {
        PreferenceScreen root = screen.getPreferenceScreen();
        // Keys starting with pref_desktop live in the nested desktop screen, so that screen is
        // passed as the parent; all other keys sit under the root.
        screen.findPreference(key).performClick(key.startsWith("pref_desktop") ? (PreferenceScreen) root.findPreference("desktop") : root);
        idle();
    }

    static void pickItem(Dialog dialog, int position) {
        // Handles both platform and AppCompat dialogs and passes the row's view when it is laid
        // out, so listeners that read the view get a real one.
        ListView list = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void theDesktopScreenHasABarWhoseBackArrowClosesIt() {
        LauncherSetting setting = open(LauncherSetting.class);
        tap(setting, "desktop");
        Dialog desktop = ((PreferenceScreen) setting.findPreference("desktop")).getDialog();
        Toolbar bar = (Toolbar) ((android.view.ViewGroup) desktop.findViewById(android.R.id.list).getParent()).getChildAt(0);
        assertEquals("Desktop", bar.getTitle());
        bar.getNavigationView().performClick();
        assertFalse(desktop.isShowing());
    }

    @Test
    public void gridAndDrawerValuesAreSetOnlyOnceConfirmed() {
        // Picking row 3 alone leaves the stored row count at 6, and only the OK button stores 7.
        // Column row 1 confirms to 5, and drawer row 2 confirms to the string 6.
        LauncherSetting setting = open(LauncherSetting.class);
        tap(setting, "pref_desktop_grid_row");
        pickItem(dialog(), 3);
        assertEquals(6, SettingData.getDesktopGridRow(app));
        press(dialog(), android.R.id.button1);
        assertEquals(7, SettingData.getDesktopGridRow(app));
        tap(setting, "pref_desktop_grid_column");
        pickItem(dialog(), 1);
        press(dialog(), android.R.id.button1);
        assertEquals(5, SettingData.getDesktopGridColumn(app));
        ABCDrawerPrefActivity drawer = open(ABCDrawerPrefActivity.class);
        tap(drawer, "pref_drawer_columns");
        pickItem(dialog(), 2);
        press(dialog(), android.R.id.button1);
        assertEquals("6", prefs.getString("pref_drawer_columns", null));
    }

    @Test
    public void backupAsksForStorageThenNeedsANameAndCopiesTheDataOverAnEarlierCopy() throws Exception {
        LauncherSetting setting = open(LauncherSetting.class);
        tap(setting, "backup");
        // Without storage permission, confirming leads to the app details screen.
        press(dialog(), android.R.id.button1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(setting).getAction());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Building a LauncherAppState and opening the writable database makes the database file
        // exist before it is copied.
        new LauncherAppState(app);
        LauncherAppState.getLauncherProvider().getWritableDatabase();
        File backup = new File(FileUtil.getBaseBackupPath(), "first");
        // Four rounds. An empty name keeps the dialog open and writes nothing. The first "first"
        // creates the copy, and the second overwrites it with later prefs. A name with a NUL
        // character fails with a toast while the earlier copy stays. So the copied prefs hold
        // copy2, and the latest toast is the failure.
        String[] names = {"", "first", "first", "bad\0"};
        for (int i = 0; i < 4; i++) {
            prefs.edit().putString("pref_font", "copy" + i).commit();
            tap(setting, "backup");
            Dialog ask = dialog();
            ((EditText) ask.findViewById(R.id.backup_input)).setText(names[i]);
            press(ask, android.R.id.button1);
            assertEquals(i == 0, ask.isShowing());
            assertEquals(i > 0, new File(backup, "databases/launcher.db").exists());
        }
        File copied = new File(backup, "shared_prefs/" + app.getPackageName() + "_preferences.xml");
        assertTrue(new String(java.nio.file.Files.readAllBytes(copied.toPath())).contains("copy2"));
        assertEquals("The backup failed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fontsFoundOnStorageAreOfferedAndThePickIsSaved() throws Exception {
        // Two font files, one with an upper-case extension, and one text file; only the two fonts
        // may be listed.
        File fonts = new File(Environment.getExternalStorageDirectory(), "fonts");
        fonts.mkdirs();
        for (String name : new String[]{"a.ttf", "b.OTF", "c.txt"}) {
            new File(fonts, name).createNewFile();
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LauncherSetting setting = open(LauncherSetting.class);
        tap(setting, "font");
        // Scanning finishes asynchronously, so the test polls up to 100 times at 50 ms each until
        // a second dialog, the result list, is shown. By then the first dialog must be closed.
        for (int i = 0; i < 100 && ShadowDialog.getShownDialogs().size() < 2; i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertEquals(2, ((androidx.appcompat.app.AlertDialog) dialog()).getListView().getAdapter().getCount());
        pickItem(dialog(), 0);
        assertTrue(prefs.getString("pref_font", "").endsWith("tf") || prefs.getString("pref_font", "").endsWith("TF"));
        // Clicking a listener built around a fresh UserFonts must stop that scanner, so a later
        // scan collects nothing.
        UserFonts stopped = new UserFonts();
        new FontScanDialogListener(stopped, 0).onClick(dialog(), 0);
        stopped.scan(fonts);
        assertTrue(stopped.mFonts.isEmpty());
    }

    @Test
    public void theNotificationBadgeIsSavedAfterConfirmingAndAccessIsAsked() {
        LauncherSetting setting = open(LauncherSetting.class);
        // Row 1 is saved as 1 after confirming, and then the notification listener settings screen
        // is started so access can be granted.
        tap(setting, "notification_badge");
        pickItem(dialog(), 1);
        press(dialog(), android.R.id.button1);
        assertEquals(1, prefs.getInt("pref_notification_badge", 0));
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", started(setting).getAction());
    }

    @Test
    public void confirmedActionsRestartRestoreAndReset() {
        LauncherSetting setting = open(LauncherSetting.class);
        // restore_apps clears the removed-apps list, restart relaunches Launcher as a new cleared
        // task and finishes the screen, reset puts the grid row back to 6, and the drawer reset
        // leaves no column value other than 4.
        SettingData.setOS14RemoveAppsComponentName(app, "{a/.A};");
        tap(setting, "restore_apps");
        press(dialog(), android.R.id.button1);
        assertEquals("", SettingData.getOS14RemoveAppsComponentName(app));
        prefs.edit().putString("pref_desktop_grid_row", "7").commit();
        tap(setting, "restart");
        press(dialog(), android.R.id.button1);
        Intent restart = started(setting);
        assertEquals(Launcher.class.getName(), restart.getComponent().getClassName());
        // Exact equality, so no flags other than NEW_TASK and CLEAR_TASK may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(setting.isFinishing());
        // A new settings screen is opened because the first one is finishing.
        tap(open(LauncherSetting.class), "reset");
        press(dialog(), android.R.id.button1);
        assertEquals(6, SettingData.getDesktopGridRow(app));
        ABCDrawerPrefActivity drawer = open(ABCDrawerPrefActivity.class);
        prefs.edit().putString("pref_drawer_columns", "6").commit();
        tap(drawer, "pref_drawer_reset");
        press(dialog(), android.R.id.button1);
        assertEquals("4", prefs.getString("pref_drawer_columns", "4"));
    }

    @Test
    public void theIconShapeListSetsThePickedShape() {
        LauncherSetting setting = open(LauncherSetting.class);
        tap(setting, "pref_icon_shape");
        // The shape list stores the pick with no confirm step and then closes itself; row 1 stores
        // square.
        Dialog shapes = dialog();
        pickItem(shapes, 1);
        assertEquals("square", prefs.getString("pref_icon_shape", null));
        assertFalse(shapes.isShowing());
    }

    @Test
    public void theThemeScreenListsInstalledThemesAndSavesThePick() {
        // Registering one activity for the theme action makes the list, found by its binding tag,
        // show two rows. Picking row 1 stores that package name as pref_theme.
        ComponentName theme = new ComponentName("themes.blue", "themes.blue.Theme");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(theme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(theme, new IntentFilter("com.welrovan.os14.launcher.THEME"));
        LauncherSetting setting = open(LauncherSetting.class);
        tap(setting, "theme");
        ListView themes = setting.findViewById(android.R.id.content).findViewWithTag("layout/theme_select_layout_0");
        assertEquals(2, themes.getAdapter().getCount());
        themes.performItemClick(null, 1, 1);
        assertEquals("themes.blue", prefs.getString("pref_theme", null));
    }
}
