/*
 * Routes a preference dialog click by mode. Mode 0 sends the setting activity, preference,
 * activity and dialog to the drawer settings handler, and any other mode sends them to the
 * launcher settings handler.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.preference.Preference;

import com.welrovan.os14.launcher.setting.pref.BaseSettingActivity;

public final class PrefDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final BaseSettingActivity settingActivity;
    public final Preference preference;
    public final Activity activity;

    /**
     * Both activity arguments are typed BaseSettingActivity. The mode decides the later cast, so a
     * setting activity of the wrong subclass fails with ClassCastException only when the button is
     * clicked.
     */
    public PrefDialogClickListener(BaseSettingActivity settingActivity, Preference preference, BaseSettingActivity activity, int mode) {
        this.mode = mode;
        this.settingActivity = settingActivity;
        this.preference = preference;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // Mode 0 needs an ABCDrawerPrefActivity, and other modes need a LauncherSetting.
            case 0: ABCDrawerPrefActivity.onPreferenceDialogClick((ABCDrawerPrefActivity) settingActivity, preference, activity, dialog);
                break;
            default: LauncherSetting.onPreferenceDialogClick((LauncherSetting) settingActivity, preference, activity, dialog);
        }
    }
}
