/*
 * Handles a notification-access dialog button. Mode 0 opens the system notification-listener
 * settings in a new task and closes the dialog. Any other mode shows a second confirmation dialog
 * whose continue button is handled by a SettingConfirmClickListener given the clicked button code.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class NotificationAccessClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final LauncherSetting setting;

    public NotificationAccessClickListener(LauncherSetting setting, int mode) {
        this.mode = mode;
        this.setting = setting;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: 
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                // NEW_TASK lets the settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                setting.startActivity(intent);
                dialog.dismiss();
                break;
            default:
                // The null cancel listener means the cancel button only closes this second dialog.
                new MaterialAlertDialogBuilder(setting).setTitle(R.string.notification_access_connect).setMessage(R.string.need_notification_access_tip).setPositiveButton(R.string.taboola_continue, new SettingConfirmClickListener(setting, which)).setNegativeButton(R.string.cancel, null).show();
        }
    }
}
