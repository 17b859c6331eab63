/*
 * Routes a dialog click by mode. Mode 0 stops a font scan and closes the dialog. Mode 1 passes the
 * dialog to a Launcher handler, and any other mode passes it to a LauncherSetting handler.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import com.welrovan.os14.launcher.data.UserFonts;

public final class FontScanDialogListener implements DialogInterface.OnClickListener {

    /**
     * Fixes which cast target gets: UserFonts for 0, Launcher for 1, Activity otherwise.
     */
    public final int mode;
    public final Object target;

    public FontScanDialogListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: ((UserFonts)target).StopScaning();
                dialog.dismiss();
                break;
            // Modes 1 and above do not dismiss here; the called handler receives the dialog
            // instead.
            case 1: Launcher.onDialogClick((Launcher) target, dialog);
                break;
            default: LauncherSetting.onActivityDialogClick((Activity) target, dialog);
        }
    }
}
