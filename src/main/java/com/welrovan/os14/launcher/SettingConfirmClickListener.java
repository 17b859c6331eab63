/*
 * A dialog listener that saves its which value as pref_notification_badge, then passes the same
 * click on to a NotificationAccessClickListener created with 0.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

public final class SettingConfirmClickListener implements DialogInterface.OnClickListener {
    public final LauncherSetting setting;
    public final int which;

    public SettingConfirmClickListener(LauncherSetting setting, int which) {
        this.setting = setting;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        // apply stores the value asynchronously, but the in-memory preferences already hold it
        // when the next listener runs.
        PreferenceManager.getDefaultSharedPreferences(setting).edit().putInt("pref_notification_badge", which).apply();
        new NotificationAccessClickListener(setting, 0).onClick(dialog, button);
    }
}
