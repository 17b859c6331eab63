package com.welrovan.os14.launcher;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import compat.MutableIntCompat;

/**
 * Runs when the remove popup closes. It does nothing unless the shared one-element flag
 * val$ensureRemove[0] is true.
 */
final class Workspace$25$4 implements PopupWindow.OnDismissListener {
    
    final boolean[] val$ensureRemove;
    
    final android.view.View val$view;
    
    final android.view.View val$anchorView;
    
    final com.welrovan.os14.launcher.DropTarget.DragObject val$dragObject;
    
    final com.welrovan.os14.launcher.Workspace$25 this$1;
    
    Workspace$25$4(com.welrovan.os14.launcher.Workspace$25 workspace$25, boolean[] z, android.view.View view, android.view.View view1, com.welrovan.os14.launcher.DropTarget.DragObject dragObject) {
        this.this$1 = workspace$25;
        this.val$ensureRemove = z;
        this.val$view = view;
        this.val$anchorView = view1;
        this.val$dragObject = dragObject;
    }
    
    @Override
    public final void onDismiss(){
        if (this.val$ensureRemove[0]) {
            boolean showDialog = false;
            com.welrovan.os14.launcher.Workspace this$0 = this.this$1.this$0;
            boolean add = true;
            // Deep shortcuts are recognised by the action string appearing in the intent's text
            // form.
            if (this.this$1.val$info instanceof com.welrovan.os14.launcher.ShortcutInfo && this.this$1.val$info.getIntent() != null && this.this$1.val$info.getIntent().toString().contains("com.welrovan.os14.launcher.DEEP_SHORTCUT")) {
                HashMap<com.welrovan.os14.launcher.otherappscreateshortcut.ShortcutKey, android.util.MutableInt> appInstalls = new HashMap<>();
                android.content.Intent intent = this.this$1.val$info.getIntent();
                android.os.UserHandle user = this.this$1.val$info.user.getUser();
                String id = intent.getStringExtra("shortcut_id");
                com.welrovan.os14.launcher.otherappscreateshortcut.ShortcutKey key = new com.welrovan.os14.launcher.otherappscreateshortcut.ShortcutKey(intent.getPackage(), user, id);
                for (ItemInfo item : this$0.mLauncher.mBoundItems) {
                    for (ItemInfo copy : item instanceof FolderInfo ? ((FolderInfo) item).contents : java.util.List.of(item)) {
                        android.content.Intent other = copy.getIntent();
                        if (other != null && key.equals(new com.welrovan.os14.launcher.otherappscreateshortcut.ShortcutKey(other.getPackage(), copy.user.getUser(), other.getStringExtra("shortcut_id")))) {
                            appInstalls.computeIfAbsent(key, k -> new android.util.MutableInt(0)).value++;
                        }
                    }
                }
                android.util.MutableInt appInstall = (android.util.MutableInt)appInstalls.get(key);
                boolean stillPinned = false;
                // When a count exists it is decremented, and the shortcut stays pinned unless the
                // result is zero. For example, 2 becomes 1 and the shortcut is still pinned.
                if (appInstall != null) {
                    int remaining = appInstall.value - 1;
                    MutableIntCompat.setValue(appInstall, remaining);
                    stillPinned = remaining != 0;
                }
                // The shortcut is unpinned only when no count keeps it and no pending install
                // shares the same key.
                if (!stillPinned && !com.welrovan.os14.launcher.InstallShortcutReceiver.getPendingShortcuts(this.val$view.getContext()).contains(key)) {
                    com.welrovan.os14.launcher.otherappscreateshortcut.DeepShortcutManager.getInstance(this.val$view.getContext()).unpinShortcut(key);
                }
            }
            // A type -4 folder can only be removed while the stored private-folder app list is
            // empty, null or unparsable. A list with at least one entry blocks removal.
            if (this.this$1.val$info instanceof com.welrovan.os14.launcher.FolderInfo && this.this$1.val$info.itemType == -4) {
                add = false;
                String privateFolderAppsJson = com.welrovan.os14.launcher.setting.data.SettingData.getPrivateFolderAppsJson(this$0.mLauncher);
                if (!TextUtils.isEmpty(privateFolderAppsJson)) {
                    try {
                        ArrayList mRestoredApps = new Gson().fromJson(privateFolderAppsJson, new com.welrovan.os14.launcher.Workspace$25$8().getType());
                        if (mRestoredApps != null) {
                            if (mRestoredApps.size() <= 0) {
                                add = true;
                            }
                        }
                        else {
                            add = true;
                        }
                    }
                    catch (java.lang.Exception e) {
                        add = true;
                    }
                } else {
                    add = true;
                }
                // When removal is blocked, a dialog explains why instead of removing the folder.
                if (!add) {
                    showDialog = true;
                    com.welrovan.os14.launcher.dialog.MaterialDialog dialog = new com.welrovan.os14.launcher.dialog.MaterialDialog(this$0.mLauncher);
                    dialog.setTitle(R.string.private_hide_folder_need_private);
                    dialog.setMessage(R.string.hide_folder_need_private_des);
                    dialog.setPositiveButton(R.string.got_it, null);
                    dialog.show();
                }
            }
            if (showDialog) {
                add = false;
            } else {
                // The view leaves its cell layout and its time-tick observer for that screen is
                // removed. A null layout skips both steps.
                com.welrovan.os14.launcher.CellLayout cellLayout = this$0.getParentCellLayoutForView(this.val$anchorView);
                if (cellLayout != null) {
                    cellLayout.removeView(this.val$anchorView);
                    this$0.removeTimeTickObserver(this.val$anchorView, this$0.getIdForScreen(cellLayout));
                }
                if (this.val$anchorView instanceof com.welrovan.os14.launcher.DropTarget) {
                    this$0.mDragController.removeDropTarget((com.welrovan.os14.launcher.DropTarget)this.val$anchorView);
                }
                // mReduceInfo is cleared while the dock shrinks and its positions are written,
                // then set back to true. The saved icon count uses rows in landscape and columns
                // otherwise.
                if (cellLayout instanceof com.welrovan.os14.launcher.widget.HotseatCellLayout) {
                    this$0.mReduceInfo = false;
                    this$0.removeCellToHotseat();
                    long appScreenId = this$0.mLauncher.getHotseat().getCurLayout().mHotseatScreenId;
                    com.welrovan.os14.launcher.setting.data.SettingData.setDockIconNum(this$0.getContext(), this$0.mIsLandscape ? this$0.mHotseatCellLayout.mCountY : this$0.mHotseatCellLayout.mCountX, appScreenId);
                    this$0.updateDockLocationsInDatabase((com.welrovan.os14.launcher.widget.HotseatCellLayout)cellLayout);
                    this$0.mReduceInfo = true;
                }
                if (com.welrovan.os14.launcher.Utilities.IS_OS14_LAUNCHER && this.this$1.val$info instanceof com.welrovan.os14.launcher.ShortcutInfo) {
                    // Appends the component's short string plus ";" to the stored list. For
                    // example, "" becomes "{com.example/.Main};".
                    StringBuffer mBuffer = new StringBuffer(com.welrovan.os14.launcher.setting.data.SettingData.getOS14RemoveAppsComponentName(this$0.getContext()));
                    mBuffer.append(((com.welrovan.os14.launcher.ShortcutInfo)this.this$1.val$info).componentName.toShortString());
                    mBuffer.append(";");
                    String string = mBuffer.toString();
                    com.welrovan.os14.launcher.setting.data.SettingData.setOS14RemoveAppsComponentName(this$0.getContext(), string);
                }
                if (this.this$1.val$info instanceof com.welrovan.os14.launcher.ShortcutInfo) {
                    // Items dragged out of a folder are taken out of its contents and deleted from
                    // the database before the generic removeItem runs.
                    if (this.val$dragObject.dragSource instanceof com.welrovan.os14.launcher.Folder) {
                        com.welrovan.os14.launcher.Folder mFolder = (com.welrovan.os14.launcher.Folder)this.val$dragObject.dragSource;
                        mFolder.mInfo.contents.remove((com.welrovan.os14.launcher.ShortcutInfo)this.this$1.val$info);
                        mFolder.onRemove((com.welrovan.os14.launcher.ShortcutInfo)this.this$1.val$info, false);
                        com.welrovan.os14.launcher.LauncherModel.deleteItemFromDatabase(this$0.getContext(), (com.welrovan.os14.launcher.ShortcutInfo)this.this$1.val$info);
                    }
                }
                com.welrovan.os14.launcher.LauncherUtils.removeItem(this$0.mLauncher, this.val$dragObject, this.this$1.val$info);
            }
            // Only a removal blocked by the dialog reaches this line, and it makes the anchor view
            // visible again.
            if (!add) {
                this.val$anchorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
