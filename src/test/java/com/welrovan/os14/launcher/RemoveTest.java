/*
 * Removes items with the same gesture a user makes, a long-press followed by the popup's action,
 * and checks what each removal must clean up. That covers pinned deep shortcuts, private folders
 * guarded by an app list, page observers, drop targets, database rows, dock size and open folders.
 * Helpers reach the current page and list the ids of pinned shortcuts from LauncherApps.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.welrovan.os14.launcher.setting.data.SettingData;

import org.junit.Test;

public class RemoveTest extends TestSupport {
    /** Long-presses the item's view and presses Remove in its popup. */
    static void remove(View view) {
        // The popup's content view itself is clicked, so Remove must be that whole view. Draining
        // the looper lets the removal finish before the assertions run.
        view.performLongClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        idle();
    }

    static CellLayout page(Launcher launcher) {
        return launcher.mWorkspace.getCurrentPage();
    }

    java.util.List<String> pinned(LauncherApps apps) {
        // Flags 3 combine ShortcutQuery.FLAG_MATCH_DYNAMIC and FLAG_MATCH_PINNED.
        return apps.getShortcuts(new LauncherApps.ShortcutQuery().setQueryFlags(3), app.getUser()).stream().map(android.content.pm.ShortcutInfo::getId).toList();
    }

    @Test
    public void aDeepShortcutIsUnpinnedUnlessAnotherCopyOrAPendingInstallKeepsIt() {
        // Deep shortcut intents carry shortcut_id. A is saved twice and B once, with an install of
        // B queued. Removing the first A (another copy is left) and B (an install is pending) must
        // unpin nothing, while removing the last A unpins a. The id c is never placed and stays
        // pinned.
        Intent deep = new Intent("com.welrovan.os14.launcher.DEEP_SHORTCUT").setClass(app, LauncherSetting.class)
                .setPackage(app.getPackageName());
        save(shortcut("A", new Intent(deep).putExtra("shortcut_id", "a")), -100, 0, 0);
        save(shortcut("B", new Intent(deep).putExtra("shortcut_id", "b")), -100, 1, 0);
        save(shortcut("A", new Intent(deep).putExtra("shortcut_id", "a")), -100, 2, 0);
        LauncherApps apps = app.getSystemService(LauncherApps.class);
        for (String id : new String[]{"a", "b", "c"}) {
            android.content.pm.ShortcutInfo pinned = new android.content.pm.ShortcutInfo.Builder(app, id).setShortLabel(id).build();
            pinned.addFlags(android.content.pm.ShortcutInfo.FLAG_PINNED);
            shadowOf(apps).addDynamicShortcut(pinned);
        }
        Launcher launcher = start();
        app.sendBroadcast(new Intent("com.android.launcher.action.INSTALL_SHORTCUT").putExtra(Intent.EXTRA_SHORTCUT_NAME, "B")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(deep).putExtra("shortcut_id", "b")));
        remove(viewAt(page(launcher), 0, 0));
        remove(viewAt(page(launcher), 1, 0));
        assertEquals(java.util.List.of("a", "b", "c"), pinned(apps));
        remove(viewAt(page(launcher), 2, 0));
        assertEquals(java.util.List.of("b", "c"), pinned(apps));
    }

    @Test
    public void aPrivateFolderStaysWhileItsAppListHoldsApps() {
        // Each value is tried on a fresh private folder of item type -4. Only a list naming
        // com.app blocks removal, which keeps the icon, shows a dialog and leaves the row. Null,
        // an empty array and unparsable text all let the folder go.
        for (String apps : new String[]{"[\"com.app\"]", null, "[]", "not json"}) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_private_folder_apps", apps).commit();
            FolderInfo folder = new FolderInfo();
            folder.itemType = -4;
            save(folder, -100, 0, 0);
            Launcher launcher = start();
            View icon = viewAt(page(launcher), 0, 0);
            remove(icon);
            boolean blocked = apps == null ? false : apps.contains("com.app");
            assertEquals(apps, blocked, icon.getParent() != null && icon.getVisibility() == View.VISIBLE);
            assertEquals(apps, blocked, dialog() != null && dialog().isShowing());
            assertEquals(apps, blocked, LauncherModel.loadItems(launcher).size() == 1);
            // The folder row is deleted directly and the dialog dismissed, so the next round
            // starts from an empty desktop.
            LauncherModel.deleteItemFromDatabase(launcher, folder);
            dialog().dismiss();
        }
    }

    @Test
    public void aRemovedItemLeavesItsPageObserversDropTargetsAndDatabase() {
        // A widget, a folder with a child and a dial shortcut are saved. Removing each must empty
        // the page, the time-tick observers, the drop targets, the bound items and the favorites
        // table, and nothing may come back on restart.
        LauncherAppWidgetInfo battery = new LauncherAppWidgetInfo(8096, 5);
        battery.spanX = battery.spanY = 2;
        save(battery, -100, 0, 0);
        FolderInfo folder = new FolderInfo();
        folder.itemType = 2;
        save(folder, -100, 2, 0);
        save(shortcut("Child", new Intent(app, LauncherSetting.class)), folder.id, 0, 0);
        save(shortcut("Dial", new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:1"))), -100, 3, 0);
        Launcher launcher = start();
        View widget = viewAt(page(launcher), 0, 0);
        View folderIcon = viewAt(page(launcher), 2, 0);
        remove(widget);
        remove(folderIcon);
        remove(viewAt(page(launcher), 3, 0));
        assertEquals(0, page(launcher).getChildCount());
        assertFalse(launcher.mWorkspace.mTimeTickObservers.get(0L).contains(widget));
        assertFalse(launcher.mWorkspace.mDragController.mDropTargets.contains(folderIcon));
        // The removed-apps setting must hold exactly the Launcher component's short string
        // followed by a semicolon.
        assertEquals(new ComponentName(app, Launcher.class).toShortString() + ";", SettingData.getOS14RemoveAppsComponentName(app));
        assertTrue(launcher.mBoundItems.isEmpty());
        assertTrue(LauncherModel.loadItems(launcher).isEmpty());
        assertEquals(0, LauncherAppState.getLauncherProvider().getReadableDatabase().rawQuery("SELECT * FROM favorites", null).getCount());
        assertEquals(0, page(start()).getChildCount());
    }

    @Test
    public void removingFromTheDockShrinksItAndKeepsItsOrder() {
        // Four dock shortcuts fill columns 0 to 3. Removing the one at column 1 must cut the dock
        // count to 3 and close the gap, both live and after a restart.
        for (int i = 0; i < 4; i++) {
            save(shortcut("D" + i, new Intent(app, LauncherSetting.class)), -101, i, 0);
        }
        Launcher launcher = start();
        remove(viewAt(launcher.getHotseat().getCurLayout(), 1, 0));
        assertEquals(3, SettingData.getDockIconNum(app, 0));
        for (Launcher shown : new Launcher[]{launcher, start()}) {
            CellLayout dock = shown.getHotseat().getCurLayout();
            assertEquals(3, dock.mCountX);
            String[] titles = {"D0", "D2", "D3"};
            for (int i = 0; i < 3; i++) {
                assertEquals(titles[i], ((TextView) viewAt(dock, i, 0)).getText().toString());
            }
        }
    }

    @Test
    public void anItemRemovedFromAnOpenFolderLeavesTheFolder() {
        FolderInfo folder = new FolderInfo();
        folder.itemType = 2;
        save(folder, -100, 0, 0);
        // The saved first child is kept so its id can be compared with the shown one. Opening the
        // folder puts its children in the drag layer, where they are found by their info tag.
        ShortcutInfo first = save(shortcut("First", new Intent(app, LauncherSetting.class)), folder.id, 0, 0);
        save(shortcut("Second", new Intent(app, LauncherSetting.class)), folder.id, 1, 0);
        Launcher launcher = start();
        FolderIcon icon = (FolderIcon) viewAt(page(launcher), 0, 0);
        icon.performClick();
        View drag = launcher.findViewById(R.id.drag_layer);
        ShortcutInfo shown = icon.mInfo.contents.get(0);
        remove(drag.findViewWithTag(shown));
        assertNull(drag.findViewWithTag(shown));
        assertEquals(1, icon.mInfo.contents.size());
        assertEquals("Second", ((FolderInfo) LauncherModel.loadItems(launcher).get(0)).contents.get(0).title);
        assertEquals(first.id, shown.id);
    }
}
