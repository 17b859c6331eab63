package com.welrovan.os14.launcher.dialog;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The launcher's dialogs. A button without a listener just closes the dialog.
 */
public class MaterialDialog extends MaterialAlertDialogBuilder {
    public MaterialDialog(Context context) {
        super(context);
    }
}
