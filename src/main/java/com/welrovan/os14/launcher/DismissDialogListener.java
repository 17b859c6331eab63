/*
 * Closes the dialog on any button press, whatever button it is.
 */
package com.welrovan.os14.launcher;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
