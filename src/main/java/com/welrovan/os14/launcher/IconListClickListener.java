/*
 * Routes a dialog click by mode. Mode 0 sends it to a LauncherSetting option handler with an
 * activity. Any other mode sends it to an icon-list preference with its adapter and the clicked
 * position.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.BaseAdapter;

import com.welrovan.os14.launcher.setting.sub.IconListPreference;

public final class IconListClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final Object secondary;
    /**
     * Mode 0 casts target to LauncherSetting and secondary to Activity. Other modes cast them to
     * IconListPreference and BaseAdapter.
     */
    public final int mode;

    public IconListClickListener(Object target, Object secondary, int mode) {
        this.mode = mode;
        this.target = target;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: LauncherSetting.onOptionDialogClick((LauncherSetting) target, (Activity) secondary, dialog);
                break;
            // This is the only branch that forwards which, the item position or button code the
            // dialog reports.
            default: IconListPreference.onIconItemClick((IconListPreference) target, (BaseAdapter) secondary, dialog, which);
        }
    }
}
