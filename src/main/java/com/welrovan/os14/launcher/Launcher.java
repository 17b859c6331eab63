/*
 * Builds the home screen from its layout, starts the item load on a single worker thread, and
 * turns saved items into views through createItemView and bindItem. Adding an item takes two
 * steps: a drop or a picker first records the target in mPendingAddInfo, and then completeAdd,
 * often reached from onActivityResult, reads that record, finds a free cell, saves the item and
 * binds its view. App widgets pass through an extra bind step that may need the user's consent,
 * and the allocated id waits in mPendingAppWidgetId until the result comes back.
 */
package com.welrovan.os14.launcher;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.widget.PendingAddWidgetInfo;
import com.welrovan.os14.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.os14.widget.freestyle.FreeStyleSelectStyleActivity;
import com.welrovan.os14.widget.rahmen.SelectRahmenActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The home screen: the workspace's pages, the dock, the sidebar and the widgets panel. The saved
 * items are loaded on a worker thread and bound here.
 */
public class Launcher extends Activity {
    /** The intent of a shortcut that runs one of the launcher's own actions. */
    public static final String ACTION_KK = "com.welrovan.os14.launcher.action.KK_ACTION";
    /**
     * The intent extra that picks the action: 0 opens the widgets panel, 1 opens the settings, and
     * any other value shows the sidebar.
     */
    public static final String EXTRA_KK_ACTION = "kk_action";
    /**
     * onActivityResult routes on these request codes, so each must differ from the others,
     * including the two codes taken from other activities.
     */
    static final int REQUEST_CREATE_SHORTCUT = 1;
    static final int REQUEST_PICK_APPLICATION = 6;
    static final int REQUEST_PICK_SHORTCUT = 7;
    static final int REQUEST_BIND_APPWIDGET = 11;
    static final int REQUEST_ADD_CLOCK_WIDGET = 101;

    public Workspace mWorkspace;
    private Hotseat mHotseat;
    private FrameLayout mDragLayer;
    private ListView mWidgetsView;
    SidebarLayoutCustom mSidebar;
    private Folder mOpenFolder;
    LauncherAppState mAppState;
    AppWidgetHost mAppWidgetHost;
    /** Runs the icon load, the migration and the item load in that order. */
    final ExecutorService mWorker = Executors.newSingleThreadExecutor();
    /**
     * Every item bound so far, in bind order, whether it was loaded or newly added.
     */
    final ArrayList<ItemInfo> mBoundItems = new ArrayList<>();
    /** Where the item that an activity result completes goes. */
    private final ItemInfo mPendingAddInfo = new ItemInfo();
    /**
     * The widget drop that waits for its id to be bound; completeAddAppWidget reads it.
     */
    private PendingAddWidgetInfo mPendingAddWidgetInfo;
    /**
     * The app widget id allocated before asking the user for bind consent, kept until that result
     * comes back.
     */
    private int mPendingAppWidgetId;
    /**
     * Answers the create-search-widget broadcast by adding the built-in widget that the workspace
     * holds as pending.
     */
    private final BroadcastReceiver mSearchWidgetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            addPendingKKWidget();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppState = new LauncherAppState(getApplicationContext());
        mAppWidgetHost = new AppWidgetHost(this, 1024);
        setContentView(R.layout.launcher);
        mDragLayer = findViewById(R.id.drag_layer);
        mWorkspace = findViewById(R.id.workspace);
        mHotseat = findViewById(R.id.hotseat);
        // The dock's layout is shared with the workspace before any item is bound.
        mWorkspace.mHotseatCellLayout = mHotseat.getCurLayout();
        mWorkspace.getScreen(0);
        mSidebar = findViewById(R.id.sidebar);
        mWidgetsView = findViewById(R.id.widgets_view);
        // A tap on a panel entry hides the panel and hands the entry to the workspace as if it had
        // been dropped, with the workspace as its source.
        mWidgetsView.setOnItemClickListener((parent, view, position, id) -> {
            showWidgetsView(false);
            DropTarget.DragObject dragObject = new DropTarget.DragObject();
            dragObject.dragInfo = parent.getItemAtPosition(position);
            dragObject.dragSource = mWorkspace;
            mWorkspace.onDrop(dragObject);
        });
        LauncherLoadingRippleBackground loading = findViewById(R.id.loading);
        loading.init();
        loading.showWaveAnimation();
        mWorker.execute(new CacheOrWeatherTask(mAppState.mIconCache, this, 0));
        mWorker.execute(new OldUserMigrationTask(this, 0));
        // Items are read on the worker and their views are built on the UI thread, since views may
        // only be touched there; the loading animation goes only after the last bind.
        mWorker.execute(() -> {
            ArrayList<ItemInfo> items = LauncherModel.loadItems(this);
            runOnUiThread(() -> {
                for (ItemInfo item : items) {
                    View view = createItemView(item);
                    // Items with no view are skipped, so they are neither shown nor tracked in
                    // mBoundItems.
                    if (view != null) {
                        bindItem(item, view);
                    }
                }
                mDragLayer.removeView(loading);
            });
        });
        askDefaultHome();
        // The receiver is not exported, so only broadcasts from this app reach it.
        registerReceiver(mSearchWidgetReceiver, new IntentFilter("action_create_search_widget_view"), RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Widgets receive updates only between onStart and onStop.
        mAppWidgetHost.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppWidgetHost.stopListening();
    }

    /**
     * Adds the shortcuts other apps installed while the launcher was away, once the saved items
     * are bound, and shows the sidebar's weather anew.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mSidebar.refreshWeather();
        // This task is queued behind the load on the single worker, and its post reaches the UI
        // thread after the load's own post; that is what puts the pending shortcuts after the
        // bound items.
        mWorker.execute(() -> runOnUiThread(() -> {
            for (ShortcutInfo info : InstallShortcutReceiver.takePendingShortcuts(this)) {
                // Each pending shortcut goes to the current page, in the first free cell.
                preparePendingAddInfo(mWorkspace.getScreenIdForPageIndex(mWorkspace.mCurrentPage));
                completeAdd(info);
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mSearchWidgetReceiver);
        // Tasks already queued still run after shutdown; only new ones are refused.
        mWorker.shutdown();
    }

    @Override
    public void onBackPressed() {
        // Back closes the folder, the sidebar and the widgets panel together; it never leaves the
        // home screen, because super is not called.
        closeFolder();
        mSidebar.setVisibility(View.GONE);
        showWidgetsView(false);
    }

    private void askDefaultHome() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        ResolveInfo home = getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        // Asks at most once, and not at all when this app already resolves as the home activity.
        if (prefs.getBoolean("pref_default_home_asked", false) || (home != null && getPackageName().equals(home.activityInfo.packageName))) {
            return;
        }
        // The flag is set before the dialog shows, so dismissing the dialog without a choice still
        // counts as asked.
        prefs.edit().putBoolean("pref_default_home_asked", true).apply();
        new MaterialDialog(this).setTitle(R.string.set_default_home).setMessage(R.string.set_default_home_des)
                .setPositiveButton(R.string.taboola_continue, new FontScanDialogListener(this, 1)).setNegativeButton(R.string.cancel, null).show();
    }

    public static void onDialogClick(Launcher launcher, DialogInterface dialog) {
        // Opens the system home settings, where the user picks the default home app.
        launcher.startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        dialog.dismiss();
    }

    public Hotseat getHotseat() {
        return mHotseat;
    }

    void setIcon(TextView view, Drawable icon) {
        // The bounds are set by hand, because setCompoundDrawables uses a drawable's bounds as
        // given instead of its intrinsic size.
        int size = getResources().getDimensionPixelSize(R.dimen.icon_size);
        icon.setBounds(0, 0, size, size);
        view.setCompoundDrawables(null, icon, null, null);
    }

    /** Also gives the shortcut its component: the intent's, the one it resolves to, or the Launcher. */
    TextView createShortcut(ShortcutInfo info) {
        ComponentName component = info.intent.resolveActivity(getPackageManager());
        info.componentName = component != null ? component : new ComponentName(this, Launcher.class);
        TextView view = new TextView(this);
        view.setText(info.title);
        view.setGravity(Gravity.CENTER);
        setIcon(view, mAppState.mIconCache.getIcon(info.componentName));
        // Taps go through startItemIntent, so the launcher's own action shortcuts run in place.
        view.setOnClickListener(v -> startItemIntent(info.intent));
        return view;
    }

    /** The view of a saved item; null for a built-in widget that has none. */
    View createItemView(ItemInfo item) {
        if (item instanceof ShortcutInfo) {
            return createShortcut((ShortcutInfo) item);
        }
        if (item instanceof FolderInfo) {
            return new FolderIcon(this, (FolderInfo) item);
        }
        // Anything that is neither a shortcut nor a folder must be a LauncherAppWidgetInfo, or the
        // cast fails.
        LauncherAppWidgetInfo widget = (LauncherAppWidgetInfo) item;
        // Item type 4 gets its view from the AppWidgetHost, using the bound id and that id's
        // provider info; every other widget type is built by LauncherKKWidgetHost.
        if (item.itemType == 4) {
            return mAppWidgetHost.createView(this, widget.appWidgetId, AppWidgetManager.getInstance(this).getAppWidgetInfo(widget.appWidgetId));
        }
        return LauncherKKWidgetHost.createView(this, widget.appWidgetId, widget, item.id);
    }

    void bindItem(ItemInfo item, View view) {
        mWorkspace.addInScreen(view, item);
        // Views that accept drops, such as folder icons, are registered with the drag controller.
        if (view instanceof DropTarget) {
            mWorkspace.mDragController.addDropTarget((DropTarget) view);
        }
        // Items of type 5 are also registered with addTimeTickObserver under their screen id.
        if (item.itemType == 5) {
            mWorkspace.addTimeTickObserver(view, item.screenId);
        }
        mBoundItems.add(item);
    }

    /**
     * Saves and shows a new item where mPendingAddInfo says, or in the first vacant cell of that
     * page when its cell is unset or taken.
     */
    public boolean completeAdd(ItemInfo item) {
        item.container = mPendingAddInfo.container;
        item.screenId = mPendingAddInfo.screenId;
        // Items in the dock container go to the dock's layout, and all others go to the workspace
        // page for that screen id.
        CellLayout layout = item.container == LauncherModel.CONTAINER_HOTSEAT ? mHotseat.getCurLayout() : mWorkspace.getScreen(item.screenId);
        int[] cell = {mPendingAddInfo.cellX, mPendingAddInfo.cellY};
        // For example, a pending cell (2,1) is kept if the 2x2 region from there is free;
        // otherwise the first free region from the top-left is used. A full page shows a toast and
        // returns false, and nothing is saved.
        if (!layout.findCellFrom(cell, item.spanX, item.spanY)) {
            Toast.makeText(this, R.string.out_of_space, Toast.LENGTH_SHORT).show();
            return false;
        }
        item.cellX = cell[0];
        item.cellY = cell[1];
        // The item is saved first and shown after; its span comes with the item and is not changed
        // here.
        LauncherModel.addItemToDatabase(this, item);
        bindItem(item, createItemView(item));
        return true;
    }

    void startItemIntent(Intent intent) {
        // Launcher actions are handled in place and never started as activities.
        if (ACTION_KK.equals(intent.getAction())) {
            int action = intent.getIntExtra(EXTRA_KK_ACTION, 0);
            if (action == 0) {
                showWidgetsView(true);
            } else if (action == 1) {
                startActivity(new Intent(this, LauncherSetting.class));
            } else {
                mSidebar.setVisibility(View.VISIBLE);
            }
            return;
        }
        try {
            // NEW_TASK is added to a copy, so the stored intent is left unchanged.
            startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    void openFolder(FolderInfo info) {
        // The open folder is removed before the new one is added, so at most one folder is shown.
        closeFolder();
        mOpenFolder = new Folder(this, info);
        mDragLayer.addView(mOpenFolder);
    }

    private void closeFolder() {
        mDragLayer.removeView(mOpenFolder);
        mOpenFolder = null;
    }

    /**
     * True shows the widgets panel with the built-in widgets, the installed app widgets and the
     * shortcuts other apps make; false hides the panel.
     */
    public void showWidgetsView(boolean show) {
        if (!show) {
            mWidgetsView.setVisibility(View.GONE);
            return;
        }
        ArrayList<PendingAddItemInfo> entries = new ArrayList<>();
        // The panel lists built-in widgets first, then installed providers, then activities that
        // make shortcuts.
        for (LauncherAppWidgetInfo info : LauncherKKWidgetHost.getKKWidgetInfo()) {
            entries.add(new PendingAddWidgetInfo(info));
        }
        PackageManager pm = getPackageManager();
        for (AppWidgetProviderInfo provider : AppWidgetManager.getInstance(this).getInstalledProviders()) {
            LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(0, 4);
            info.providerName = provider.provider;
            info.title = provider.loadLabel(pm);
            // A provider that gives 0 for its target cell size gets a span of 1 in that direction.
            info.spanX = Math.max(1, provider.targetCellWidth);
            info.spanY = Math.max(1, provider.targetCellHeight);
            entries.add(new PendingAddWidgetInfo(info));
        }
        for (ResolveInfo activity : pm.queryIntentActivities(new Intent(Intent.ACTION_CREATE_SHORTCUT), 0)) {
            PendingAddItemInfo info = new PendingAddItemInfo();
            // Shortcut makers are entries of type 1 that name the activity to run.
            info.itemType = 1;
            info.componentName = new ComponentName(activity.activityInfo.packageName, activity.activityInfo.name);
            info.title = activity.loadLabel(pm);
            entries.add(info);
        }
        showPanel(entries);
    }

    /** The panel a long press on empty desktop opens: widgets, a shortcut, a launcher action. */
    void showAddPanel() {
        ArrayList<PendingAddItemInfo> entries = new ArrayList<>();
        String[] titles = getResources().getStringArray(R.array.add_panel_entries);
        for (int i = 0; i < titles.length; i++) {
            // Each entry gets its own negative id: -1000 for the first title, -1001 for the
            // second, and so on, all of type 5.
            LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(-1000 - i, 5);
            info.title = titles[i];
            entries.add(new PendingAddWidgetInfo(info));
        }
        showPanel(entries);
    }

    private void showPanel(ArrayList<PendingAddItemInfo> entries) {
        // getView is overridden, so the layout id 0 is never inflated; each row is built fresh.
        mWidgetsView.setAdapter(new ArrayAdapter<PendingAddItemInfo>(this, 0, entries) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                PendingAddItemInfo info = getItem(position);
                TextView view = new TextView(getContext());
                view.setText(info.title);
                view.setGravity(Gravity.CENTER);
                // Entries that are not widgets use resource 0, which shows no image above the
                // text.
                int preview = info instanceof PendingAddWidgetInfo ? LauncherKKWidgetHost.getPreviewImage(((PendingAddWidgetInfo) info).widgetInfo) : 0;
                view.setCompoundDrawablesWithIntrinsicBounds(0, preview, 0, 0);
                return view;
            }
        });
        mWidgetsView.setVisibility(View.VISIBLE);
    }

    /**
     * Records where the next add goes; completeAdd reads this record, so it must be set before the
     * add completes.
     */
    private void setPendingAddInfo(long container, long screenId, int[] cell) {
        mPendingAddInfo.container = container;
        mPendingAddInfo.screenId = screenId;
        mPendingAddInfo.cellX = cell[0];
        mPendingAddInfo.cellY = cell[1];
    }

    public void preparePendingAddInfo(long screenId) {
        // A cell of (-1,-1) means no cell was chosen, and findCellFrom then searches for the first
        // free one.
        setPendingAddInfo(LauncherModel.CONTAINER_DESKTOP, screenId, new int[]{-1, -1});
    }

    public void processShortcutFromDrop(ComponentName componentName, long container, long screenId, int[] cell) {
        setPendingAddInfo(container, screenId, cell);
        // The shortcut maker's result comes back as REQUEST_CREATE_SHORTCUT and completes the add
        // at the recorded place.
        Utilities.startActivityForResultSafely(this, new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(componentName), REQUEST_CREATE_SHORTCUT);
    }

    public void addAppWidgetFromDrop(PendingAddWidgetInfo info, long container, long screenId, int[] cell, int[] span) {
        setPendingAddInfo(container, screenId, cell);
        mPendingAddWidgetInfo = info;
        // The drop's span overrides the span the entry had.
        mPendingAddWidgetInfo.spanX = span[0];
        mPendingAddWidgetInfo.spanY = span[1];
        int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
        // When binding is allowed without asking, the widget is added at once; otherwise the id is
        // kept and the user is asked, and onActivityResult either finishes the add or releases the
        // id.
        if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, info.componentName)) {
            completeAddAppWidget(appWidgetId);
            return;
        }
        mPendingAppWidgetId = appWidgetId;
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.componentName);
        Utilities.startActivityForResultSafely(this, intent, REQUEST_BIND_APPWIDGET);
    }

    private void completeAddAppWidget(int appWidgetId) {
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(appWidgetId, 4);
        item.providerName = mPendingAddWidgetInfo.componentName;
        item.spanX = mPendingAddWidgetInfo.spanX;
        item.spanY = mPendingAddWidgetInfo.spanY;
        if (!completeAdd(item)) {
            // A widget that finds no room gives its id back, so the id does not stay allocated.
            mAppWidgetHost.deleteAppWidgetId(appWidgetId);
        }
    }

    private void completeAddShortcut(Intent data, boolean application) {
        ShortcutInfo info = new ShortcutInfo();
        // An application pick builds a launch intent for the picked component and takes that
        // component's label; a shortcut result takes the intent and name its maker returned.
        if (application) {
            info.itemType = 0;
            info.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(data.getComponent());
            ResolveInfo resolved = getPackageManager().resolveActivity(info.intent, 0);
            // The label is null when the component no longer resolves.
            info.title = resolved == null ? null : resolved.loadLabel(getPackageManager());
        } else {
            info.itemType = 1;
            info.intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        }
        // A result without an intent adds nothing.
        if (info.intent != null) {
            completeAdd(info);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bind result is handled before the general check, so a cancelled bind, even one with
        // no data, still frees the allocated id.
        if (requestCode == REQUEST_BIND_APPWIDGET) {
            if (resultCode == RESULT_OK) {
                completeAddAppWidget(mPendingAppWidgetId);
            } else {
                mAppWidgetHost.deleteAppWidgetId(mPendingAppWidgetId);
            }
            return;
        }
        // Every other request needs a successful result that carries data.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PICK_SHORTCUT:
                // The picker's own "Applications" entry leads to a pick of an app.
                if (getString(R.string.group_applications).equals(data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))) {
                    Intent pickIntent = new Intent(Intent.ACTION_PICK_ACTIVITY).putExtra(Intent.EXTRA_TITLE, getString(R.string.select_application))
                            .putExtra(Intent.EXTRA_INTENT, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
                    Utilities.startActivityForResultSafely(this, pickIntent, REQUEST_PICK_APPLICATION);
                } else {
                    // Any other pick is itself a shortcut-maker intent; starting it leads back
                    // here as REQUEST_CREATE_SHORTCUT.
                    Utilities.startActivityForResultSafely(this, data, REQUEST_CREATE_SHORTCUT);
                }
                break;
            case REQUEST_CREATE_SHORTCUT:
                completeAddShortcut(data, false);
                break;
            case REQUEST_PICK_APPLICATION:
                completeAddShortcut(data, true);
                break;
            case REQUEST_ADD_CLOCK_WIDGET:
            case SelectRahmenActivity.REQUEST_CODE:
            case FreeStyleSelectStyleActivity.REQUEST_CODE:
                // All three of these results add the built-in widget the workspace holds as
                // pending.
                addPendingKKWidget();
                break;
        }
    }

    private void addPendingKKWidget() {
        PendingAddKKWidgetInfo pending = mWorkspace.mPendingAddKKWidgetInfo;
        // Adds the workspace's pending built-in widget at the workspace's target cell.
        Workspace.addKKWidget(mWorkspace, pending.widgetInfo, pending, mWorkspace.mTargetCell);
    }
}
