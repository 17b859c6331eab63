/*
 * Routes a confirm-dialog click by mode. Modes 0 and 1 pass the owning activity, a target activity
 * and the dialog to the drawer or launcher settings handler. Any other mode opens the system
 * overlay-permission screen, marks a shared flag and closes the dialog.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.welrovan.sidebar.EyeProtectionActivity;

public final class MultiActionClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    /**
     * For modes 0 and 1 this is an Activity. For other modes it is a boolean array whose first
     * slot is the caller's flag.
     */
    public final Object target;
    /**
     * Cast to ABCDrawerPrefActivity for 0, LauncherSetting for 1 and EyeProtectionActivity
     * otherwise.
     */
    public final Activity activity;

    public MultiActionClickListener(Object target, int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: ABCDrawerPrefActivity.onConfirmDialogClick((ABCDrawerPrefActivity) activity, (Activity) target, dialog);
                break;
            case 1: LauncherSetting.onConfirmDialogClick((LauncherSetting) activity, (Activity) target, dialog);
                break;
            default:
                EyeProtectionActivity eyeProtectionActivity = (EyeProtectionActivity) activity;
                boolean[] gotopermission = (boolean[]) target;
                try {
                    // The "package:" URI points the settings screen at this app's own package.
                    eyeProtectionActivity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + eyeProtectionActivity.getPackageName())));
                } catch (Exception error) {
                    // If no screen can be started, a long toast explains the permission instead.
                    Toast.makeText(eyeProtectionActivity, R.string.overlay_permission_tip, Toast.LENGTH_LONG).show();
                }
                // Set even when starting the screen failed; writing through the shared array lets
                // the owner see the change.
                gotopermission[0] = true;
                dialog.dismiss();
        }
    }
}
