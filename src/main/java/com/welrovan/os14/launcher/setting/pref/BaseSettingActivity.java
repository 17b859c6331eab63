/*
 * Settings screens built on this class hold a list change back until the user agrees in a dialog.
 * confirmOnChange stores the pending value in mNewValue and refuses the change for now.
 * setNewValue later writes that stored value into a ListPreference, so it only makes sense after
 * confirmOnChange has seen a change to that preference.
 */
package com.welrovan.os14.launcher.setting.pref;

import android.content.DialogInterface;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.welrovan.os14.launcher.PrefDialogClickListener;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.dialog.MaterialDialog;

/**
 * A settings screen whose list values are set only after the user confirms them.
 */
public class BaseSettingActivity extends PreferenceActivity {
    /**
     * The screen holds only one pending value, so a second change made before the first dialog is
     * answered overwrites it.
     */
    public Object mNewValue;

    /**
     * Keeps the new value and asks first; the dialog's positive button, the listener of this
     * screen's mode, sets it. The preference keeps its value until then.
     */
    protected void confirmOnChange(String key, int mode) {
        findPreference(key).setOnPreferenceChangeListener((preference, newValue) -> {
            mNewValue = newValue;
            new MaterialDialog(this).setTitle(preference.getTitle()).setMessage(R.string.confirm_change)
                    .setPositiveButton(android.R.string.ok, new PrefDialogClickListener(this, preference, this, mode))
                    .setNegativeButton(R.string.cancel, null).show();
            // False tells the framework to drop this change, so nothing is saved unless the dialog
            // sets it later.
            return false;
        });
    }

    /**
     * Uses the same dialog layout as confirmOnChange but runs an action the caller supplies;
     * cancel only closes the dialog, because its listener is null.
     */
    protected void confirm(int title, int message, DialogInterface.OnClickListener positive) {
        new MaterialDialog(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, positive)
                .setNegativeButton(R.string.cancel, null).show();
    }

    /**
     * Casts without checking: preference must be a ListPreference and mNewValue a String, or a
     * ClassCastException is thrown.
     */
    protected static void setNewValue(BaseSettingActivity screen, Preference preference) {
        ((ListPreference) preference).setValue((String) screen.mNewValue);
    }
}
