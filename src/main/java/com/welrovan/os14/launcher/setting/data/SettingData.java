/*
 * Static readers and writers over the default SharedPreferences for grid size, private folder
 * apps, removed components and per-screen dock icon counts. Writes use apply, so they land in
 * memory at once and reach disk asynchronously.
 */
package com.welrovan.os14.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingData {
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // ListPreference stores its values as strings.
    public static int getDesktopGridRow(Context context) {
        // A stored value that is not an integer makes parseInt throw NumberFormatException; the
        // default "6" gives 6 rows.
        return Integer.parseInt(prefs(context).getString("pref_desktop_grid_row", "6"));
    }

    public static int getDesktopGridColumn(Context context) {
        return Integer.parseInt(prefs(context).getString("pref_desktop_grid_column", "4"));
    }

    public static String getPrivateFolderAppsJson(Context context) {
        // Returns null, not an empty string, when nothing has been saved.
        return prefs(context).getString("pref_private_folder_apps", null);
    }

    public static String getOS14RemoveAppsComponentName(Context context) {
        // Returns an empty string when unset.
        return prefs(context).getString("pref_os14_remove_apps", "");
    }

    public static void setOS14RemoveAppsComponentName(Context context, String components) {
        prefs(context).edit().putString("pref_os14_remove_apps", components).apply();
    }

    public static int getDockIconNum(Context context, long screenId) {
        // Each screen has its own key, e.g. screen 3 reads "pref_dock_icon_num_3", and gets 4 when
        // unset.
        return prefs(context).getInt("pref_dock_icon_num_" + screenId, 4);
    }

    public static void setDockIconNum(Context context, int num, long screenId) {
        prefs(context).edit().putInt("pref_dock_icon_num_" + screenId, num).apply();
    }
}
