/*
 * On a preference click, asks the stored LauncherSetting to set up its dialog action bar for the
 * stored preference screen.
 */
package com.welrovan.os14.launcher;

import android.preference.Preference;
import android.preference.PreferenceScreen;

public final class DialogActionBarPreferenceListener implements Preference.OnPreferenceClickListener {

    public final PreferenceScreen screen;
    public final LauncherSetting setting;

    public DialogActionBarPreferenceListener(LauncherSetting setting, PreferenceScreen screen) {
        this.setting = setting;
        this.screen = screen;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        setting.initDialogActionBar(screen);
        // Returning false tells the preference framework the click was not consumed, so its
        // default click handling still runs.
        return false;
    }
}
