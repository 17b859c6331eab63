/*
 * Wraps LauncherApps to remove one shortcut from an app's pinned set by pinning the rest again.
 * getInstance builds a new manager on every call, holding the application context rather than the
 * caller's, so it does not keep an activity alive.
 */
package com.welrovan.os14.launcher.otherappscreateshortcut;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;

import java.util.ArrayList;

public class DeepShortcutManager {
    private final Context mContext;

    private DeepShortcutManager(Context context) {
        mContext = context;
    }

    public static DeepShortcutManager getInstance(Context context) {
        return new DeepShortcutManager(context.getApplicationContext());
    }

    /**
     * Pins the package's pinned shortcuts again, all but the one the key names. Only the default
     * launcher may do this; elsewhere it does nothing.
     */
    public void unpinShortcut(ShortcutKey key) {
        // The query matches pinned and dynamic shortcuts of the key's package for the key's user.
        LauncherApps launcherApps = mContext.getSystemService(LauncherApps.class);
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(key.packageName)
                .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED | LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC);
        try {
            ArrayList<String> pinned = new ArrayList<>();
            for (ShortcutInfo shortcut : launcherApps.getShortcuts(query, key.user)) {
                // Keeps pinned shortcuts other than the key's; with pinned a, b, c and key b, the
                // list becomes [a, c].
                if (shortcut.isPinned() && !shortcut.getId().equals(key.id)) {
                    pinned.add(shortcut.getId());
                }
            }
            // pinShortcuts replaces the whole pinned set, so the key's shortcut drops out; an
            // empty list unpins everything.
            launcherApps.pinShortcuts(key.packageName, pinned, key.user);
        } catch (SecurityException | IllegalStateException e) {
            // A failure is printed and swallowed, leaving the pinned set unchanged.
            e.printStackTrace();
        }
    }
}
