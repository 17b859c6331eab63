/*
 * Queues shortcut installs from other apps as a string set in the default shared preferences, and
 * turns that set back into ShortcutInfo objects. takePendingShortcuts reads the queue and then
 * clears it, while getPendingShortcuts only reads it to build keys. An entry whose intent URI does
 * not parse is skipped.
 */
package com.welrovan.os14.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.preference.PreferenceManager;

import com.welrovan.os14.launcher.otherappscreateshortcut.ShortcutKey;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps each shortcut another app asks to install as pending, one "name\nintent" entry each. The
 * Launcher adds the pending ones when it resumes.
 */
public class InstallShortcutReceiver extends BroadcastReceiver {
    private static final String KEY_PENDING = "pending_install_shortcuts";

    @Override
    public void onReceive(Context context, Intent data) {
        Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        String name = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        // A broadcast that lacks either extra is ignored, and nothing is stored.
        if (intent == null || name == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The set is copied before the add, because the instance that getStringSet returns must
        // not be modified, and saving a changed instance may not persist the change.
        Set<String> pending = new HashSet<>(prefs.getStringSet(KEY_PENDING, new HashSet<>()));
        // Because this is a set, an identical second request adds no duplicate; the set keeps no
        // order, so shortcuts come back in no fixed order.
        pending.add(name + "\n" + intent.toUri(0));
        prefs.edit().putStringSet(KEY_PENDING, pending).apply();
    }

    static ArrayList<ShortcutInfo> takePendingShortcuts(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        ArrayList<ShortcutInfo> shortcuts = pendingShortcuts(prefs);
        // The queue is cleared after it is read, so each pending shortcut is handed out once; the
        // clear goes through apply and is written asynchronously.
        prefs.edit().remove(KEY_PENDING).apply();
        return shortcuts;
    }

    public static ArrayList<ShortcutKey> getPendingShortcuts(Context context) {
        ArrayList<ShortcutKey> keys = new ArrayList<>();
        for (ShortcutInfo info : pendingShortcuts(PreferenceManager.getDefaultSharedPreferences(context))) {
            // Each key takes the intent's package, the current user and its shortcut_id extra; the
            // package and the id are null for intents that lack them.
            keys.add(new ShortcutKey(info.intent.getPackage(), Process.myUserHandle(), info.intent.getStringExtra("shortcut_id")));
        }
        return keys;
    }

    private static ArrayList<ShortcutInfo> pendingShortcuts(SharedPreferences prefs) {
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<>();
        for (String entry : prefs.getStringSet(KEY_PENDING, new HashSet<>())) {
            // The split is at the first newline, so the title cannot contain a newline, but the
            // URI part may.
            int split = entry.indexOf('\n');
            ShortcutInfo info = new ShortcutInfo();
            // Every restored entry gets item type 1, the same type completeAddShortcut gives to
            // shortcuts that are not apps.
            info.itemType = 1;
            info.title = entry.substring(0, split);
            try {
                info.intent = Intent.parseUri(entry.substring(split + 1), 0);
            } catch (URISyntaxException e) {
                continue;
            }
            shortcuts.add(info);
        }
        return shortcuts;
    }
}
