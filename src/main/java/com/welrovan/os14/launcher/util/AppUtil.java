/*
 * Returns true only when a stored key_primary_version is below 51; when none is stored, the
 * default of 51 gives false.
 */
package com.welrovan.os14.launcher.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class AppUtil {
    public static boolean isOldUser(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("key_primary_version", 51) < 51;
    }
}
