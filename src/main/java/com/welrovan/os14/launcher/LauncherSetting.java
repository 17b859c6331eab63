/*
 * The launcher's settings screen, built from a preference XML, which answers taps on keyed
 * preferences with dialogs, activities or fragments. The backup and font entries check storage
 * permission first. The static on...DialogClick methods carry out dialog outcomes: they apply a
 * preference, open the system page for this app, restart the launcher, clear the list of removed
 * apps, or wipe every preference and rebuild the screen. The font scan runs on a worker thread and
 * returns to the UI thread to list the fonts and save the one picked.
 */
package com.welrovan.os14.launcher;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;

import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.guide.ThemeSelectFragment;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;

public class LauncherSetting extends BaseSettingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.launcher_setting);
        // The cast requires the "desktop" key to name a PreferenceScreen in the XML.
        PreferenceScreen desktop = (PreferenceScreen) findPreference("desktop");
        desktop.setOnPreferenceClickListener(new DialogActionBarPreferenceListener(this, desktop));
        confirmOnChange("pref_desktop_grid_row", 1);
        confirmOnChange("pref_desktop_grid_column", 1);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference) {
        // String.valueOf turns a null key into "null", so a preference with no key falls to the
        // default case instead of throwing in the switch.
        switch (String.valueOf(preference.getKey())) {
            case "backup":
                // When permission is missing, hasStoragePermission has already shown its dialog,
                // so the click still counts as handled.
                if (hasStoragePermission()) {
                    showBackupDialog();
                }
                return true;
            case "font":
                if (hasStoragePermission()) {
                    scanFonts();
                }
                return true;
            case "notification_badge":
                new MaterialDialog(this).setTitle(R.string.notification_badge)
                        .setItems(R.array.notification_badges, new NotificationAccessClickListener(this, 1)).show();
                return true;
            case "theme":
                // The theme picker replaces all of the content and is put on the back stack, so
                // Back returns to this list.
                getFragmentManager().beginTransaction().replace(android.R.id.content, new ThemeSelectFragment()).addToBackStack(null).commit();
                return true;
            case "app_drawer":
                startActivity(new Intent(this, ABCDrawerPrefActivity.class));
                return true;
            case "restore_apps":
                confirm(R.string.restore_removed_apps, R.string.restore_removed_apps_des, new IconListClickListener(this, this, 0));
                return true;
            case "restart":
                confirm(R.string.restart_launcher, R.string.restart_launcher_des, new LauncherSettingDialogListener(this, this));
                return true;
            case "reset":
                confirm(R.string.reset_settings, R.string.reset_settings_des, new MultiActionClickListener(this, 1, this));
                return true;
            default:
                return super.onPreferenceTreeClick(screen, preference);
        }
    }

    /**
     * Puts a bar with the screen's title and a back arrow at the top of its dialog. A Material
     * theme leaves the dialog without a platform action bar.
     */
    public void initDialogActionBar(PreferenceScreen screen) {
        Dialog dialog = screen.getDialog();
        // The dialog's content is reached only through its list view. The bar and the list are
        // wrapped in a vertical layout that takes the list's old place in its parent.
        View list = dialog.findViewById(android.R.id.list);
        ViewGroup parent = (ViewGroup) list.getParent();
        Toolbar bar = new Toolbar(this);
        bar.setTitle(screen.getTitle());
        bar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        bar.setNavigationOnClickListener(v -> dialog.dismiss());
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // The list must leave its parent before it can be added to the new layout, because a view
        // can have only one parent.
        parent.removeView(list);
        content.addView(bar);
        content.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(content);
    }

    /**
     * Without storage permission a dialog explains it and leads to this app's settings.
     */
    private boolean hasStoragePermission() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        confirm(R.string.storage_permission, R.string.storage_permission_des, new FontScanDialogListener(this, 2));
        return false;
    }

    private void showBackupDialog() {
        EditText input = new EditText(this);
        input.setId(R.id.backup_input);
        input.setHint(R.string.backup_name);
        // The positive button gets a null listener at first. Its real listener is set after
        // show(), because getButton returns the button only once the dialog is shown.
        AlertDialog dialog = new MaterialDialog(this).setTitle(R.string.backup).setView(input)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(R.string.cancel, new DismissDialogListener()).show();
        // The listener closes the dialog itself, so an empty name keeps it open.
        BackupDialogClickListener backup = new BackupDialogClickListener(this);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> backup.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
    }

    private void scanFonts() {
        // One UserFonts object is shared: the Stop button's listener gets it, and the worker
        // thread fills its mFonts list.
        UserFonts fonts = new UserFonts();
        AlertDialog scanning = new MaterialDialog(this).setTitle(R.string.font_scanning).setCancelable(false)
                .setPositiveButton(R.string.stop, new FontScanDialogListener(fonts, 0)).show();
        // The scan walks external storage on a new thread so the UI stays responsive. Its results
        // are read back only on the UI thread.
        new Thread(() -> {
            fonts.scan(Environment.getExternalStorageDirectory());
            runOnUiThread(() -> {
                // The progress dialog closes whether or not fonts were found, so an empty result
                // still opens an empty list.
                scanning.dismiss();
                String[] names = new String[fonts.mFonts.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = fonts.mFonts.get(i).getName();
                }
                // The pick is saved as the font file's path under pref_font. which indexes mFonts,
                // whose order matches names.
                new MaterialDialog(this).setTitle(R.string.font).setItems(names, (dialog, which) -> PreferenceManager.getDefaultSharedPreferences(this)
                        .edit().putString("pref_font", fonts.mFonts.get(which).getPath()).apply()).show();
            });
        }).start();
    }

    /**
     * Applies the preference's new value through setNewValue, then closes the dialog. The activity
     * argument is not used.
     */
    public static void onPreferenceDialogClick(LauncherSetting setting, Preference preference, Activity activity, DialogInterface dialog) {
        setNewValue(setting, preference);
        dialog.dismiss();
    }

    public static void onActivityDialogClick(Activity activity, DialogInterface dialog) {
        // Opens the system app-details page for this package, then closes the dialog.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
        dialog.dismiss();
    }

    /**
     * Restarts the launcher: NEW_TASK together with CLEAR_TASK drops every activity in the task
     * before Launcher starts fresh, and this activity finishes as well.
     */
    public static void onPositiveDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, Launcher.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public static void onOptionDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        // The empty string clears the stored list of removed app components, which Workspace
        // appends to each time a shortcut is removed.
        SettingData.setOS14RemoveAppsComponentName(activity, "");
        dialog.dismiss();
    }

    public static void onConfirmDialogClick(LauncherSetting setting, Activity activity, DialogInterface dialog) {
        // commit, rather than apply, writes synchronously, so the preferences are already cleared
        // when recreate rebuilds the screen with defaults.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
        dialog.dismiss();
        activity.recreate();
    }
}
