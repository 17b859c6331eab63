/*
 * Shows the kk_actions strings in a dialog and turns the picked one into a shortcut on the
 * workspace page that is current at the moment of the tap.
 */
package com.welrovan.os14.launcher.util;

import android.content.Intent;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.ShortcutInfo;
import com.welrovan.os14.launcher.Workspace;
import com.welrovan.os14.launcher.dialog.MaterialDialog;

public class GestureActionUtil {
    /**
     * Offers the launcher's own actions; the chosen one becomes a shortcut on the current page
     * that runs it when tapped.
     */
    public static void showKKAction(Launcher launcher, Workspace workspace) {
        String[] actions = launcher.getResources().getStringArray(R.array.kk_actions);
        new MaterialDialog(launcher).setTitle(R.string.kk_action_title).setItems(actions, (dialog, which) -> {
            ShortcutInfo info = new ShortcutInfo();
            info.itemType = 1;
            info.title = actions[which];
            // The shortcut stores the action's index, not its name, so reordering kk_actions
            // changes what existing shortcuts carry while their titles stay the same.
            info.intent = new Intent(Launcher.ACTION_KK).setClass(launcher, Launcher.class).putExtra(Launcher.EXTRA_KK_ACTION, which);
            // The target screen is read from mCurrentPage when the user taps, and it is prepared
            // before completeAdd places info.
            launcher.preparePendingAddInfo(workspace.getScreenIdForPageIndex(workspace.mCurrentPage));
            launcher.completeAdd(info);
        }).show();
    }
}
