/*
 * Holds the launcher's database helper and icon cache. Each new instance replaces the static one
 * that getLauncherProvider reads, so an instance must be built before any database call.
 */
package com.welrovan.os14.launcher;

import android.content.Context;

public class LauncherAppState {
    private static LauncherAppState sInstance;
    private final LauncherProvider mLauncherProvider;
    public final IconCache mIconCache = new IconCache();

    public LauncherAppState(Context context) {
        mLauncherProvider = new LauncherProvider(context);
        sInstance = this;
    }

    public static LauncherProvider getLauncherProvider() {
        return sInstance.mLauncherProvider;
    }
}
