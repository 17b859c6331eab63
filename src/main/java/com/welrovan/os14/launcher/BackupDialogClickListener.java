/*
 * Handles the confirm button of a backup-naming dialog: it reads the name typed in the dialog's
 * backup input and refuses an empty name with a toast. Otherwise it runs the backup under that
 * name. If the backup throws, it shows a failure toast and deletes the directory for that name
 * under the base backup path.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taboola.android.utils.BackupUtil;
import com.welrovan.os14.launcher.util.FileUtil;

public final class BackupDialogClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    /**
     * Only a LauncherSetting can be passed in, though the field is typed as a plain Activity.
     */
    public BackupDialogClickListener(LauncherSetting launcherSetting) {
        this.activity = launcherSetting;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        View view = ((Dialog)dialogInterface).getWindow().getDecorView();
        if (view != null) {
            EditText mName = view.findViewById(R.id.backup_input);
            // An empty name returns before the dismiss at the end, so the dialog stays open for
            // another try. A name made only of spaces is not empty and goes on to the backup.
            if (TextUtils.isEmpty(mName.getText() + "")) {
                Toast.makeText(activity, activity.getString(R.string.toast_input_backup_name), Toast.LENGTH_SHORT).show();
                return;
            } else {
                try {
                    BackupUtil.backupData(activity, mName.getText() + "");
                } catch (Exception exception) {
                    Toast.makeText(activity, activity.getString(R.string.toast_set_backup_failed), Toast.LENGTH_SHORT).show();
                    // Removes what the failed backup may have left, for example the name "home"
                    // gives the base path plus "/home".
                    BackupUtil.deleteDirectory(FileUtil.getBaseBackupPath() + "/" + mName.getText());
                }
            }
        }
        dialogInterface.dismiss();
    }
}
