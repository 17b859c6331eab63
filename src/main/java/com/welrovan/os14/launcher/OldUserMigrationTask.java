/*
 * Runs one of two deferred jobs by mode. Mode 0, for a launcher whose user counts as an old user,
 * removes ten stored keys scoped to the current version name and commits them. It then records a
 * primary version value and the current time as this version's install time. Any other mode
 * refreshes the themes of a ThemeSelectFragment.
 */
package com.welrovan.os14.launcher;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welrovan.os14.launcher.guide.ThemeSelectFragment;
import com.welrovan.os14.launcher.util.AppUtil;

import prefs.PrefsHelper;

public final class OldUserMigrationTask implements Runnable {
    
    public final int mode;
    public final Object target;

    public OldUserMigrationTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Launcher instance = (Launcher) target;
                // For users who are not old, mode 0 does nothing.
                if (AppUtil.isOldUser(instance)){
                    // Every removal below is keyed by this version name, so only entries stored
                    // under the current version are cleared.
                    String versionName = PrefsHelper.getVersionName(instance);
                    PrefsHelper pref = PrefsHelper.getInstance(instance);
                    pref.remove(versionName, "pref_ga_already_track_date");
                    pref.remove(versionName, "pref_ga_oneday_open_app_num");
                    pref.remove(versionName, "pref_ga_oneday_open_app_num_string");
                    pref.remove(versionName, "pref_ga_oneday_open_app_times");
                    pref.remove(versionName, "pref_ga_oneday_install_app_times");
                    pref.remove(versionName, "pref_ga_oneday_uninstall_app_times");
                    pref.remove(versionName, "pref_ga_oneday_open_folder_times");
                    pref.remove(versionName, "pref_ga_first_run_day_and_hour");
                    pref.remove(versionName, "pref_ga_is_oneday_retention_sent");
                    pref.remove(versionName, "pref_ga_is_sevenday_retention_sent");

                    // Saves the ten removals as one batch; without it they may never be written.
                    pref.commit();

                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(instance);
                    // Editor.commit writes synchronously, so both values are stored before run
                    // returns.
                    sharedPreferences.edit().putInt("key_primary_version", 51)
                            .putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
                }
                break;
            // Any mode other than 0 expects target to be a ThemeSelectFragment.
            default: ThemeSelectFragment.refreshThemes((ThemeSelectFragment) target);
        }
    }
}
