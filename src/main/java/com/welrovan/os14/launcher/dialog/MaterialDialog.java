/*
 * A MaterialAlertDialogBuilder that adds nothing; its constructor only hands the context to the
 * builder.
 */
package com.welrovan.os14.launcher.dialog;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class MaterialDialog extends MaterialAlertDialogBuilder {
    public MaterialDialog(Context context) {
        super(context);
    }
}
