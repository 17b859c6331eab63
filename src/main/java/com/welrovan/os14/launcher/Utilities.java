/*
 * Global launcher flags, plus a helper that starts an activity for a result and shows a short
 * toast instead of crashing when no activity matches or the start is not allowed.
 */
package com.welrovan.os14.launcher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public final class Utilities {
    public static boolean IS_OS14_LAUNCHER = true;
    public static boolean IS_IOS_LAUNCHER = true;

    public static void startActivityForResultSafely(Launcher launcher, Intent intent, int requestCode) {
        try {
            launcher.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(launcher, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
