/*
 * The settings screen for the app drawer, built from the drawer_setting XML. The column-count
 * preference asks for confirmation before it changes. A reset entry opens a confirm dialog, and
 * its confirm handler clears the stored column count.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;

public class ABCDrawerPrefActivity extends BaseSettingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.drawer_setting);
        confirmOnChange("pref_drawer_columns", 0);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen screen, Preference preference) {
        // The reset entry is handled and consumed here; every other click goes to the base class.
        if ("pref_drawer_reset".equals(preference.getKey())) {
            confirm(R.string.reset_drawer_settings, R.string.reset_drawer_settings_des, new MultiActionClickListener(this, 0, this));
            return true;
        }
        return super.onPreferenceTreeClick(screen, preference);
    }

    /**
     * Stores the preference's chosen value through setNewValue, then closes the dialog.
     */
    public static void onPreferenceDialogClick(ABCDrawerPrefActivity drawer, Preference preference, Activity activity, DialogInterface dialog) {
        setNewValue(drawer, preference);
        dialog.dismiss();
    }

    public static void onConfirmDialogClick(ABCDrawerPrefActivity drawer, Activity activity, DialogInterface dialog) {
        // The key is removed rather than overwritten, so readers fall back to whatever default
        // they pass.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().remove("pref_drawer_columns").apply();
        dialog.dismiss();
        // recreate rebuilds the screen, so the preference views show the cleared value.
        activity.recreate();
    }
}
