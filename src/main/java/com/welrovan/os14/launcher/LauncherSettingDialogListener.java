/*
 * Forwards any button press on its dialog to the LauncherSetting positive-click handler, together
 * with the stored setting and activity.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;

public final class LauncherSettingDialogListener implements DialogInterface.OnClickListener {

    public final LauncherSetting launcherSetting;
    public final Activity activity;

    /**
     * Both parameters are typed LauncherSetting, so the activity field always holds a
     * LauncherSetting too.
     */
    public LauncherSettingDialogListener(LauncherSetting launcherSetting, LauncherSetting activity) {
        this.launcherSetting = launcherSetting;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LauncherSetting.onPositiveDialogClick(launcherSetting, activity, dialog);
    }
}
