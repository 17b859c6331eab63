package com.welrovan.os14.launcher;

import android.content.Intent;
import android.os.Bundle;

import com.welrovan.os14.launcher.util.GestureActionUtil;
import com.welrovan.os14.launcher.widget.PendingAddWidgetInfo;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.os14.widget.freestyle.FreeStyleSelectStyleActivity;
import com.welrovan.os14.widget.rahmen.SelectRahmenActivity;

import java.util.ArrayList;

/**
 * Runs a deferred drop: adds the pending item to the given container and screen, picking the add
 * path from the pending item's type.
 */
final class Workspace$19 implements java.lang.Runnable {
    
    final com.welrovan.os14.launcher.PendingAddItemInfo pendingInfo;
    final com.welrovan.os14.launcher.ItemInfo item;
    
    final long container;
    
    final long screenId;
    
    final com.welrovan.os14.launcher.Workspace this$0;
    
    @Override
    public final void run(){
        int appWidgetId;
        int itemType = this.pendingInfo.itemType;
        com.welrovan.os14.launcher.Workspace this$0 = this.this$0;
        // Only item types 1, 4 and 5 are handled. Any other type throws, so a new pending type
        // needs its own case here.
        switch(itemType) {
            case 1:
                this$0.mLauncher.processShortcutFromDrop(this.pendingInfo.componentName, this.container, this.screenId, this.this$0.mTargetCell);
                break;
            case 4:
                // Spans come from the dragged item, not from the pending info, so the widget keeps
                // the size it had when dropped.
                int[] spanXY = new int[]{this.item.spanX, this.item.spanY};
                this$0.mLauncher.addAppWidgetFromDrop((PendingAddWidgetInfo) this.pendingInfo, this.container, this.screenId, this.this$0.mTargetCell, spanXY);
                break;
            case 5:
                // Type 5 gets a fresh pending record built from the widget info, with spans copied
                // from the dragged item. The widget's appWidgetId then selects the action below.
                PendingAddKKWidgetInfo pendingAddKKWidgetInfo = new PendingAddKKWidgetInfo(((PendingAddWidgetInfo) this.pendingInfo).widgetInfo);
                pendingAddKKWidgetInfo.itemType = 5;
                pendingAddKKWidgetInfo.spanX = this.item.spanX;
                pendingAddKKWidgetInfo.spanY = this.item.spanY;
                pendingAddKKWidgetInfo.minSpanX = this.item.minSpanX;
                pendingAddKKWidgetInfo.minSpanY = this.item.minSpanY;
                // Any exception in the branches below is printed and swallowed, so a failed add
                // leaves the drop without a placed item instead of crashing.
                try {
                    LauncherAppWidgetInfo widgetInfo = ((PendingAddWidgetInfo) this.pendingInfo).widgetInfo;
                    appWidgetId = widgetInfo.appWidgetId;
                    // The negative ids open a screen instead of placing a widget. The listed
                    // positive ids get their own handling, and every other id falls through to the
                    // direct add at the end.
                    if (appWidgetId == -1000) {
                        this$0.mLauncher.showWidgetsView(true);
                    } else if (appWidgetId == -1001) {
                        // Let the user pick an app that creates a shortcut
                        Launcher launcher = this$0.mLauncher;
                        Workspace launcherWorkspace = launcher.mWorkspace;
                        // The pending add targets the page currently shown, not this.screenId.
                        launcher.preparePendingAddInfo(launcherWorkspace.getScreenIdForPageIndex(launcherWorkspace.mCurrentPage));
                        Bundle bundle = new Bundle();
                        ArrayList<String> shortcutNames = new ArrayList<>();
                        shortcutNames.add(launcher.getString(2131821138));
                        bundle.putStringArrayList("android.intent.extra.shortcut.NAME", shortcutNames);
                        ArrayList<Intent.ShortcutIconResource> shortcutIcons = new ArrayList<>();
                        shortcutIcons.add(Intent.ShortcutIconResource.fromContext(launcher, 2131623937));
                        bundle.putParcelableArrayList("android.intent.extra.shortcut.ICON_RESOURCE", shortcutIcons);
                        Intent pickIntent = new Intent("android.intent.action.PICK_ACTIVITY");
                        pickIntent.putExtra("android.intent.extra.INTENT", new Intent("android.intent.action.CREATE_SHORTCUT"));
                        pickIntent.putExtra("android.intent.extra.TITLE", launcher.getString(2131820607));
                        pickIntent.putExtras(bundle);
                        // Request code 7 identifies this result when it comes back to the
                        // launcher.
                        Utilities.startActivityForResultSafely(launcher, pickIntent, 7);
                    } else if (appWidgetId == -1002) {
                        GestureActionUtil.showKKAction(this$0.mLauncher, this$0.mLauncher.mWorkspace);
                    } else if (appWidgetId == 8087) {
                        // The pending record is stored before the space check and stays set even
                        // when the check returns false.
                        this$0.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                        // The selection screen only opens when _access$2100 returns true for these
                        // spans.
                        if (Workspace._access$2100(this$0, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                            // The next new item id is narrowed from long to int before it is
                            // passed on.
                            SelectRahmenActivity.start(this$0.mLauncher, (int) LauncherAppState.getLauncherProvider().getNextNewItemId());
                        }
                    } else if (appWidgetId == 8089) {
                        Workspace._access$2200(this$0, widgetInfo, pendingAddKKWidgetInfo, this$0.mTargetCell);
                    } else if (appWidgetId == 8091) {
                        this$0.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                        if (Workspace._access$2100(this$0, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                            FreeStyleSelectStyleActivity.start(this$0.mLauncher, (int) LauncherAppState.getLauncherProvider().getNextNewItemId());
                        }
                    } else if (appWidgetId == 8090) {
                        this$0.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                        if (Workspace._access$2100(this$0, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                            ClockSettingActivity.start(this$0.mLauncher, 101, true, true);
                        }
                    } else if (appWidgetId == 8092) {
                        // The refresh broadcast goes out only when the add returned true.
                        // setPackage limits it to this app's package.
                        boolean ret = Workspace._access$2200(this$0, widgetInfo, pendingAddKKWidgetInfo, this$0.mTargetCell);
                        if (ret) {
                            this$0.mLauncher.sendBroadcast(new Intent("com.welrovan.os14.launcher.ACTION_KK_BOOST_CLEAR_UPDATA").setPackage("com.welrovan.os14.launcher"));
                        }
                    } else if (appWidgetId == 8081) {
                        this$0.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                        if (Workspace._access$2100(this$0, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                            Intent intent = new Intent("action_create_search_widget_view");
                            // The long item id is cast to int, so values beyond int range wrap.
                            intent.putExtra("appWidgetId", (int)(LauncherAppState.getLauncherProvider().getNextNewItemId()));
                            intent.putExtra("is_drop_widget", true);
                            intent.setPackage("com.welrovan.os14.launcher");
                            this$0.mLauncher.sendBroadcast(intent);
                        }
                    } else {
                        Workspace._access$2200(this$0, widgetInfo, pendingAddKKWidgetInfo, this$0.mTargetCell);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                throw new IllegalStateException("Unknown item type: " + this.pendingInfo.itemType);
        }
    }
    
    /**
     * mTargetCell is not captured here. It is read from the workspace when run() executes, so
     * changes made before then take effect.
     */
    Workspace$19(com.welrovan.os14.launcher.Workspace workspace, com.welrovan.os14.launcher.PendingAddItemInfo pendingAddItemInfo, com.welrovan.os14.launcher.ItemInfo itemInfo, long container, long screenId) {
        this.this$0 = workspace;
        this.pendingInfo = pendingAddItemInfo;
        this.item = itemInfo;
        this.container = container;
        this.screenId = screenId;
    }
}
