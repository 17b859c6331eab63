package com.welrovan.os14.launcher;

import android.content.Context;

/**
 * The state the Launcher shares with the rest of the app: the database and the icon cache. The
 * Launcher creates it with the application context.
 */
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
