/*
 * Lays out the desktop pages at full size on top of one another, showing only the current one, and
 * keeps a list of screen ids whose order matches the child views. Items are placed through
 * addInScreen, which sends hotseat items to the dock layout. A long press on a placed item opens a
 * remove popup, and the popup's dismiss listener does the actual removal: deep-shortcut unpinning,
 * the private-folder check, dock shrinking and database deletes. Drops of pending items write a
 * target cell into the shared mTargetCell, then a posted task adds the item by type, and built-in
 * widgets are dispatched by their widget id.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.MutableInt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.os14.launcher.dialog.MaterialDialog;
import com.welrovan.os14.launcher.otherappscreateshortcut.DeepShortcutManager;
import com.welrovan.os14.launcher.otherappscreateshortcut.ShortcutKey;
import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.util.GestureActionUtil;
import com.welrovan.os14.launcher.widget.HotseatCellLayout;
import com.welrovan.os14.launcher.widget.PendingAddWidgetInfo;
import com.welrovan.os14.widget.clock.ClockSettingActivity;
import com.welrovan.os14.widget.freestyle.FreeStyleSelectStyleActivity;
import com.welrovan.os14.widget.rahmen.SelectRahmenActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import compat.MutableIntCompat;

/**
 * The desktop: one CellLayout page per screen id, of which the page mCurrentPage shows. Pending
 * items are dropped on it, and a long press on an item offers its removal.
 */
public class Workspace extends ViewGroup implements DropTarget, DragSource {
    public final Launcher mLauncher;
    /**
     * The shared result of cell searches. onDrop and findTargetCell write it, and
     * AddPendingItemTask reads it later, when it runs.
     */
    public final int[] mTargetCell = new int[2];
    /**
     * Kept for use after a widget setup screen returns. No code here clears it.
     */
    public PendingAddKKWidgetInfo mPendingAddKKWidgetInfo;
    public final DragController mDragController = new DragController();
    /**
     * Cleared only while a dock removal rewrites the dock positions.
     */
    public boolean mReduceInfo = true;
    public final boolean mIsLandscape;
    public HotseatCellLayout mHotseatCellLayout;
    /**
     * An index into the child pages and mScreenIds, not a screen id.
     */
    public int mCurrentPage;
    /**
     * Runs parallel to the child views: entry i is the screen id of child i, because getScreen
     * adds both together.
     */
    private final ArrayList<Long> mScreenIds = new ArrayList<>();
    /**
     * Views registered for time ticks, grouped by screen id. A removal takes a view out of its
     * screen's list.
     */
    final HashMap<Long, ArrayList<View>> mTimeTickObservers = new HashMap<>();

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be the Launcher activity, or this cast fails.
        mLauncher = (Launcher) context;
        // The orientation is read only once, so the dock axis used later stays fixed for the life
        // of this view.
        mIsLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * An index that has no page yet makes the list throw IndexOutOfBoundsException.
     */
    public long getScreenIdForPageIndex(int index) {
        return mScreenIds.get(index);
    }

    public long getIdForScreen(CellLayout layout) {
        int index = indexOfChild(layout);
        // Returns -1 for a layout that is not one of these pages.
        return index < 0 ? -1 : mScreenIds.get(index);
    }

    public CellLayout getParentCellLayoutForView(View view) {
        // Returns null when the view sits directly in any other kind of parent.
        return view.getParent() instanceof CellLayout ? (CellLayout) view.getParent() : null;
    }

    /** The page of that screen, made on first use with the desktop grid's size. */
    CellLayout getScreen(long screenId) {
        int index = mScreenIds.indexOf(screenId);
        if (index >= 0) {
            return (CellLayout) getChildAt(index);
        }
        // The grid size is read from settings only when the page is first made, so later changes
        // to the setting do not resize existing pages.
        CellLayout page = new CellLayout(getContext(), SettingData.getDesktopGridColumn(getContext()), SettingData.getDesktopGridRow(getContext()));
        // A long press on empty page space opens the add panel.
        page.setOnLongClickListener(v -> {
            mLauncher.showAddPanel();
            return true;
        });
        // getChildCount is the index the new page is about to get, so only a page created at
        // mCurrentPage starts visible.
        page.setVisibility(getChildCount() == mCurrentPage ? VISIBLE : GONE);
        mScreenIds.add(screenId);
        addView(page);
        return page;
    }

    CellLayout getCurrentPage() {
        return (CellLayout) getChildAt(mCurrentPage);
    }

    void addInScreen(View view, ItemInfo info) {
        // Hotseat items ignore screenId when the layout is chosen. Every other container, folder
        // ids included, goes to a desktop page, which is made if needed.
        CellLayout layout = info.container == LauncherModel.CONTAINER_HOTSEAT ? mHotseatCellLayout : getScreen(info.screenId);
        // The cell and span come from the item info as they are. Nothing here checks for overlap
        // or bounds.
        layout.addView(createDraggable(view, info, this), new CellLayout.LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY));
    }

    View createDraggable(View view, ItemInfo info, DragSource source) {
        // The tag carries the ItemInfo, which startDrag and the remove popup read back.
        view.setTag(info);
        view.setOnLongClickListener(v -> {
            startDrag(v, source);
            return true;
        });
        return view;
    }

    void startDrag(View view, DragSource source) {
        DragObject dragObject = new DragObject();
        // No real drag starts here: the drag object only records the item and its source for the
        // remove popup.
        dragObject.dragInfo = view.getTag();
        dragObject.dragSource = source;
        new RemovePopup(this, (ItemInfo) view.getTag()).show(view, dragObject);
    }

    /**
     * Drops a pending item on the current page: picks its target cell ({-1, -1} when the page
     * has no room) and adds it on the next frame.
     */
    @Override
    public void onDrop(DragObject dragObject) {
        PendingAddItemInfo info = (PendingAddItemInfo) dragObject.dragInfo;
        if (!getCurrentPage().findCellForSpan(mTargetCell, info.spanX, info.spanY)) {
            mTargetCell[0] = mTargetCell[1] = -1;
        }
        // The same info is passed as both the pending info and the item, so the spans for the add
        // come from it. post runs the task after the current event, on the UI thread.
        post(new AddPendingItemTask(this, info, info, LauncherModel.CONTAINER_DESKTOP, getScreenIdForPageIndex(mCurrentPage)));
    }

    /**
     * Finds room on the current page, at the span or else at the minimum span, and keeps it in
     * mTargetCell. Without room a toast says so.
     */
    static boolean findTargetCell(Workspace workspace, int spanX, int spanY, int minSpanX, int minSpanY) {
        CellLayout page = workspace.getCurrentPage();
        // The minimum span is tried only when the full span finds no room. mTargetCell then holds
        // the cell for whichever search succeeded, and the caller is not told which span fit.
        if (page.findCellForSpan(workspace.mTargetCell, spanX, spanY) || page.findCellForSpan(workspace.mTargetCell, minSpanX, minSpanY)) {
            return true;
        }
        Toast.makeText(workspace.getContext(), R.string.out_of_space, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Adds the built-in widget to the current page and saves it, at its span or else at its minimum
     * span, each at the cell or else at a vacant cell of that span. False without a view or room.
     */
    static boolean addKKWidget(Workspace workspace, LauncherAppWidgetInfo widgetInfo, PendingAddKKWidgetInfo pending, int[] cell) {
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(widgetInfo.appWidgetId, 5);
        // addItemToDatabase reads the next id again and stores that one, so this early id is only
        // the one createItemView sees.
        item.id = LauncherAppState.getLauncherProvider().getNextNewItemId();
        item.container = LauncherModel.CONTAINER_DESKTOP;
        item.screenId = workspace.getScreenIdForPageIndex(workspace.mCurrentPage);
        item.spanX = pending.spanX;
        item.spanY = pending.spanY;
        // The view is made before any room check and before cellX and cellY are set.
        View view = workspace.mLauncher.createItemView(item);
        CellLayout page = workspace.getCurrentPage();
        if (view == null) {
            return false;
        }
        // Searching on a copy leaves the caller's array, usually mTargetCell, as it was.
        int[] target = cell.clone();
        // Example: a 4x2 widget with a 2x2 minimum, on a page whose only gap is 2x2, fails the
        // first search, drops to 2x2 and is placed there, so its saved spans are 2x2.
        if (!page.findCellFrom(target, item.spanX, item.spanY)) {
            item.spanX = pending.minSpanX;
            item.spanY = pending.minSpanY;
            if (!page.findCellFrom(target, item.spanX, item.spanY)) {
                return false;
            }
        }
        item.cellX = target[0];
        item.cellY = target[1];
        // The item is saved with the span that actually fit, not the pending span.
        LauncherModel.addItemToDatabase(workspace.mLauncher, item);
        workspace.mLauncher.bindItem(item, view);
        return true;
    }

    void addTimeTickObserver(View view, long screenId) {
        // A screen's list is made on its first registration. Adding the same view twice lists it
        // twice.
        mTimeTickObservers.computeIfAbsent(screenId, id -> new ArrayList<>()).add(view);
    }

    public void removeTimeTickObserver(View view, long screenId) {
        ArrayList<View> observers = mTimeTickObservers.get(screenId);
        if (observers != null) {
            // Removes one matching entry. An unknown screen or view is ignored.
            observers.remove(view);
        }
    }

    /**
     * Closes the gap a removed dock icon leaves. The remaining icons are sorted along the dock
     * axis (cellY in landscape, cellX otherwise), renumbered from 0, and then the dock loses one
     * cell. Example: icons at cellX 0, 2 and 3 become 0, 1 and 2, and mCountX goes from 4 to 3. It
     * must run after the removed view has left the dock, or that view would be renumbered too.
     */
    public void removeCellToHotseat() {
        ArrayList<CellLayout.LayoutParams> cells = new ArrayList<>();
        for (int i = 0; i < mHotseatCellLayout.getChildCount(); i++) {
            cells.add((CellLayout.LayoutParams) mHotseatCellLayout.getChildAt(i).getLayoutParams());
        }
        cells.sort(Comparator.comparingInt(lp -> mIsLandscape ? lp.cellY : lp.cellX));
        for (int i = 0; i < cells.size(); i++) {
            if (mIsLandscape) {
                cells.get(i).cellY = i;
            } else {
                cells.get(i).cellX = i;
            }
        }
        if (mIsLandscape) {
            // Each call drops exactly one cell, so it is called once per removed icon.
            mHotseatCellLayout.mCountY--;
        } else {
            mHotseatCellLayout.mCountX--;
        }
        mHotseatCellLayout.requestLayout();
    }

    /**
     * Writes every dock child's current cell to the database, setting its container and the dock's
     * screen id again, so the positions renumbered by removeCellToHotseat are saved.
     */
    public void updateDockLocationsInDatabase(HotseatCellLayout dock) {
        for (int i = 0; i < dock.getChildCount(); i++) {
            View child = dock.getChildAt(i);
            CellLayout.LayoutParams lp = (CellLayout.LayoutParams) child.getLayoutParams();
            ItemInfo info = (ItemInfo) child.getTag();
            info.container = LauncherModel.CONTAINER_HOTSEAT;
            info.screenId = dock.mHotseatScreenId;
            info.cellX = lp.cellX;
            info.cellY = lp.cellY;
            LauncherModel.updateItemInDatabase(getContext(), info);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size the parent offers and gives every page exactly that size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // All pages share the same bounds, and visibility decides which one shows.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    /**
     * Runs a deferred drop: adds the pending item to the given container and screen, picking the add
     * path from the pending item's type.
     */
    static final class AddPendingItemTask implements Runnable {
    
        /**
         * pendingInfo chooses the add path and item supplies the spans. onDrop passes the same
         * object for both.
         */
        final PendingAddItemInfo pendingInfo;
        final ItemInfo item;
    
        final long container;
    
        final long screenId;
    
        final Workspace workspace;
    
        @Override
        public final void run(){
            int appWidgetId;
            // The switch uses the pending info's type rather than item's, although onDrop makes
            // them the same object.
            int itemType = this.pendingInfo.itemType;
            // Only item types 1, 4 and 5 are handled. Any other type throws, so a new pending type
            // needs its own case here.
            switch(itemType) {
                case 1:
                    // Shortcuts take the target cell as it stands when the task runs, the -1 pair
                    // included.
                    workspace.mLauncher.processShortcutFromDrop(this.pendingInfo.componentName, this.container, this.screenId, workspace.mTargetCell);
                    break;
                case 4:
                    // Spans come from the dragged item, not from the pending info, so the widget keeps
                    // the size it had when dropped.
                    int[] spanXY = new int[]{this.item.spanX, this.item.spanY};
                    // A type 4 pending info must be a PendingAddWidgetInfo, or this cast throws
                    // outside the try block below.
                    workspace.mLauncher.addAppWidgetFromDrop((PendingAddWidgetInfo) this.pendingInfo, this.container, this.screenId, workspace.mTargetCell, spanXY);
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
                            workspace.mLauncher.showWidgetsView(true);
                        } else if (appWidgetId == -1001) {
                            // Let the user pick an app that creates a shortcut
                            Launcher launcher = workspace.mLauncher;
                            // The page is taken from the launcher's own workspace reference, not
                            // from this task's workspace field.
                            Workspace launcherWorkspace = launcher.mWorkspace;
                            // The pending add targets the page currently shown, not this.screenId.
                            launcher.preparePendingAddInfo(launcherWorkspace.getScreenIdForPageIndex(launcherWorkspace.mCurrentPage));
                            Bundle bundle = new Bundle();
                            // These extras add one extra entry, with this name and icon, to the
                            // system picker's list.
                            ArrayList<String> shortcutNames = new ArrayList<>();
                            shortcutNames.add(launcher.getString(R.string.group_applications));
                            bundle.putStringArrayList("android.intent.extra.shortcut.NAME", shortcutNames);
                            ArrayList<Intent.ShortcutIconResource> shortcutIcons = new ArrayList<>();
                            shortcutIcons.add(Intent.ShortcutIconResource.fromContext(launcher, R.mipmap.ic_applications));
                            bundle.putParcelableArrayList("android.intent.extra.shortcut.ICON_RESOURCE", shortcutIcons);
                            // PICK_ACTIVITY lists the activities that answer EXTRA_INTENT, here
                            // the apps that handle CREATE_SHORTCUT, under the given title.
                            Intent pickIntent = new Intent("android.intent.action.PICK_ACTIVITY");
                            pickIntent.putExtra("android.intent.extra.INTENT", new Intent("android.intent.action.CREATE_SHORTCUT"));
                            pickIntent.putExtra("android.intent.extra.TITLE", launcher.getString(R.string.title_select_shortcut));
                            pickIntent.putExtras(bundle);
                            // Request code 7 identifies this result when it comes back to the
                            // launcher.
                            Utilities.startActivityForResultSafely(launcher, pickIntent, Launcher.REQUEST_PICK_SHORTCUT);
                        } else if (appWidgetId == -1002) {
                            GestureActionUtil.showKKAction(workspace.mLauncher, workspace.mLauncher.mWorkspace);
                        } else if (appWidgetId == 8087) {
                            // The pending record is stored before the space check and stays set even
                            // when the check returns false.
                            workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            // The selection screen only opens when findTargetCell returns true for these
                            // spans.
                            if (findTargetCell(workspace, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                                // The next new item id is narrowed from long to int before it is
                                // passed on.
                                SelectRahmenActivity.start(workspace.mLauncher, (int) LauncherAppState.getLauncherProvider().getNextNewItemId());
                            }
                        } else if (appWidgetId == 8089) {
                            // Added at once with no setup screen, at mTargetCell or another vacant
                            // cell. A false result is ignored.
                            addKKWidget(workspace, widgetInfo, pendingAddKKWidgetInfo, workspace.mTargetCell);
                        } else if (appWidgetId == 8091) {
                            workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (findTargetCell(workspace, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                                // As in the branch above, the record is kept and a setup screen
                                // opens with the next item id, but only when there is room.
                                FreeStyleSelectStyleActivity.start(workspace.mLauncher, (int) LauncherAppState.getLauncherProvider().getNextNewItemId());
                            }
                        } else if (appWidgetId == 8090) {
                            workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (findTargetCell(workspace, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                                // Here the setup screen gets a request code and two flags instead
                                // of an item id.
                                ClockSettingActivity.start(workspace.mLauncher, Launcher.REQUEST_ADD_CLOCK_WIDGET, true, true);
                            }
                        } else if (appWidgetId == 8092) {
                            // The refresh broadcast goes out only when the add returned true.
                            // setPackage limits it to this app's package.
                            if (addKKWidget(workspace, widgetInfo, pendingAddKKWidgetInfo, workspace.mTargetCell)) {
                                workspace.mLauncher.sendBroadcast(new Intent("com.welrovan.os14.launcher.ACTION_KK_BOOST_CLEAR_UPDATA").setPackage("com.welrovan.os14.launcher"));
                            }
                        } else if (appWidgetId == 8081) {
                            workspace.mPendingAddKKWidgetInfo = pendingAddKKWidgetInfo;
                            if (findTargetCell(workspace, this.item.spanX, this.item.spanY, this.item.minSpanX, this.item.minSpanY)) {
                                // Unlike the other setup branches, this one starts no activity. It
                                // sends an in-app broadcast carrying the next item id and the drop
                                // flag.
                                Intent intent = new Intent("action_create_search_widget_view");
                                // The long item id is cast to int, so values beyond int range wrap.
                                intent.putExtra("appWidgetId", (int)(LauncherAppState.getLauncherProvider().getNextNewItemId()));
                                intent.putExtra("is_drop_widget", true);
                                intent.setPackage("com.welrovan.os14.launcher");
                                workspace.mLauncher.sendBroadcast(intent);
                            }
                        } else {
                            // Any other widget id is placed directly, as with 8089.
                            addKKWidget(workspace, widgetInfo, pendingAddKKWidgetInfo, workspace.mTargetCell);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    // Reached for type 0 and every other unhandled type. onDrop posts this task,
                    // so the exception surfaces from the UI thread's looper.
                    throw new IllegalStateException("Unknown item type: " + this.pendingInfo.itemType);
            }
        }
    
        /**
         * mTargetCell is not captured here. It is read from the workspace when run() executes, so
         * changes made before then take effect.
         */
        AddPendingItemTask(Workspace workspace, PendingAddItemInfo pendingAddItemInfo, ItemInfo itemInfo, long container, long screenId) {
            this.workspace = workspace;
            this.pendingInfo = pendingAddItemInfo;
            this.item = itemInfo;
            this.container = container;
            this.screenId = screenId;
        }
    }

    /**
     * The remove popup of a dragged item. Remove marks the removal and closes the popup; the dismiss
     * listener then does it.
     */
    static final class RemovePopup {
        final Workspace workspace;
        final ItemInfo info;

        RemovePopup(Workspace workspace, ItemInfo info) {
            this.workspace = workspace;
            this.info = info;
        }

        void show(View view, DropTarget.DragObject dragObject) {
            // A one-element array lets the click lambda set a flag that the separately built
            // dismiss listener reads.
            boolean[] ensureRemove = new boolean[1];
            Button remove = new Button(view.getContext());
            remove.setText(R.string.remove);
            // The popup is focusable, so it takes key input such as Back. Any dismissal runs the
            // listener with whatever value the flag holds.
            PopupWindow popup = new PopupWindow(remove, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            remove.setOnClickListener(v -> {
                ensureRemove[0] = true;
                // The view is hidden at once and is shown again only when the removal is blocked.
                view.setVisibility(View.INVISIBLE);
                popup.dismiss();
            });
            // The same view is passed as both view and anchorView: view supplies a context, and
            // anchorView is the one removed.
            popup.setOnDismissListener(new RemoveItemDismissListener(this, ensureRemove, view, view, dragObject));
            popup.showAsDropDown(view);
        }
    }

    /**
     * Runs when the remove popup closes. It does nothing unless the shared one-element flag
     * ensureRemove[0] is true.
     */
    static final class RemoveItemDismissListener implements PopupWindow.OnDismissListener {
    
        final boolean[] ensureRemove;
    
        final View view;
    
        final View anchorView;
    
        final DropTarget.DragObject dragObject;
    
        final RemovePopup popup;
    
        RemoveItemDismissListener(RemovePopup popup, boolean[] ensureRemove, View view, View anchorView, DropTarget.DragObject dragObject) {
            this.popup = popup;
            this.ensureRemove = ensureRemove;
            this.view = view;
            this.anchorView = anchorView;
            this.dragObject = dragObject;
        }
    
        @Override
        public final void onDismiss(){
            if (this.ensureRemove[0]) {
                // showDialog marks a blocked removal. add ends true when the removal went ahead
                // and false when it was blocked.
                boolean showDialog = false;
                Workspace workspace = this.popup.workspace;
                boolean add = true;
                // Deep shortcuts are recognised by the action string appearing in the intent's text
                // form.
                if (this.popup.info instanceof ShortcutInfo && this.popup.info.getIntent() != null && this.popup.info.getIntent().toString().contains("com.welrovan.os14.launcher.DEEP_SHORTCUT")) {
                    // Counts the bound items, folder contents included, that carry the same
                    // deep-shortcut key. The removed item is still in mBoundItems here, so a
                    // shortcut pinned once counts 1, drops to 0 and is unpinned.
                    HashMap<ShortcutKey, MutableInt> appInstalls = new HashMap<>();
                    Intent intent = this.popup.info.getIntent();
                    // The removed item's user must be set, because its UserHandle is part of the
                    // key.
                    UserHandle user = this.popup.info.user.getUser();
                    String id = intent.getStringExtra("shortcut_id");
                    ShortcutKey key = new ShortcutKey(intent.getPackage(), user, id);
                    for (ItemInfo item : workspace.mLauncher.mBoundItems) {
                        // A folder adds its contents to the count, never itself.
                        for (ItemInfo copy : item instanceof FolderInfo ? ((FolderInfo) item).contents : java.util.List.of(item)) {
                            Intent other = copy.getIntent();
                            if (other != null && key.equals(new ShortcutKey(other.getPackage(), copy.user.getUser(), other.getStringExtra("shortcut_id")))) {
                                appInstalls.computeIfAbsent(key, k -> new MutableInt(0)).value++;
                            }
                        }
                    }
                    // A missing count leaves stillPinned false, so the shortcut can be unpinned.
                    MutableInt appInstall = appInstalls.get(key);
                    boolean stillPinned = false;
                    // When a count exists it is decremented, and the shortcut stays pinned unless the
                    // result is zero. For example, 2 becomes 1 and the shortcut is still pinned.
                    if (appInstall != null) {
                        int remaining = appInstall.value - 1;
                        // MutableIntCompat writes the decremented value back into the map's
                        // counter.
                        MutableIntCompat.setValue(appInstall, remaining);
                        stillPinned = remaining != 0;
                    }
                    // The shortcut is unpinned only when no count keeps it and no pending install
                    // shares the same key.
                    if (!stillPinned && !InstallShortcutReceiver.getPendingShortcuts(this.view.getContext()).contains(key)) {
                        DeepShortcutManager.getInstance(this.view.getContext()).unpinShortcut(key);
                    }
                }
                // A type -4 folder can only be removed while the stored private-folder app list is
                // empty, null or unparsable. A list with at least one entry blocks removal.
                if (this.popup.info instanceof FolderInfo && this.popup.info.itemType == -4) {
                    add = false;
                    String privateFolderAppsJson = SettingData.getPrivateFolderAppsJson(workspace.mLauncher);
                    if (!TextUtils.isEmpty(privateFolderAppsJson)) {
                        try {
                            // A raw ArrayList: only null and the size are checked, and the entries
                            // are never inspected.
                            ArrayList mRestoredApps = new Gson().fromJson(privateFolderAppsJson, new StringListType().getType());
                            if (mRestoredApps != null) {
                                // Example: "[]" parses to an empty list and allows removal, while
                                // one entry blocks it.
                                if (mRestoredApps.size() <= 0) {
                                    add = true;
                                }
                            }
                            else {
                                add = true;
                            }
                        }
                        catch (Exception e) {
                            add = true;
                        }
                    } else {
                        add = true;
                    }
                    // When removal is blocked, a dialog explains why instead of removing the folder.
                    if (!add) {
                        showDialog = true;
                        MaterialDialog dialog = new MaterialDialog(workspace.mLauncher);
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
                    CellLayout cellLayout = workspace.getParentCellLayoutForView(this.anchorView);
                    if (cellLayout != null) {
                        cellLayout.removeView(this.anchorView);
                        workspace.removeTimeTickObserver(this.anchorView, workspace.getIdForScreen(cellLayout));
                    }
                    if (this.anchorView instanceof DropTarget) {
                        // A view that is itself a drop target is also taken out of the drag
                        // controller, so drops no longer reach it.
                        workspace.mDragController.removeDropTarget((DropTarget)this.anchorView);
                    }
                    // mReduceInfo is cleared while the dock shrinks and its positions are written,
                    // then set back to true. The saved icon count uses rows in landscape and columns
                    // otherwise.
                    if (cellLayout instanceof HotseatCellLayout) {
                        workspace.mReduceInfo = false;
                        workspace.removeCellToHotseat();
                        // The count is saved under the screen id of the launcher's current dock
                        // layout, read after the dock has shrunk.
                        long appScreenId = workspace.mLauncher.getHotseat().getCurLayout().mHotseatScreenId;
                        SettingData.setDockIconNum(workspace.getContext(), workspace.mIsLandscape ? workspace.mHotseatCellLayout.mCountY : workspace.mHotseatCellLayout.mCountX, appScreenId);
                        workspace.updateDockLocationsInDatabase((HotseatCellLayout)cellLayout);
                        workspace.mReduceInfo = true;
                    }
                    // Only shortcuts are recorded here; folders and widgets are not.
                    if (Utilities.IS_OS14_LAUNCHER && this.popup.info instanceof ShortcutInfo) {
                        // Appends the component's short string plus ";" to the stored list. For
                        // example, "" becomes "{com.example/.Main};".
                        StringBuffer mBuffer = new StringBuffer(SettingData.getOS14RemoveAppsComponentName(workspace.getContext()));
                        mBuffer.append(((ShortcutInfo)this.popup.info).componentName.toShortString());
                        mBuffer.append(";");
                        SettingData.setOS14RemoveAppsComponentName(workspace.getContext(), mBuffer.toString());
                    }
                    if (this.popup.info instanceof ShortcutInfo) {
                        // Items dragged out of a folder are taken out of its contents and deleted from
                        // the database before the generic removeItem runs.
                        if (this.dragObject.dragSource instanceof Folder) {
                            Folder mFolder = (Folder)this.dragObject.dragSource;
                            // The folder's own record and its views are updated before the
                            // database row goes. removeItem then issues its own delete for the
                            // same id.
                            mFolder.mInfo.contents.remove((ShortcutInfo)this.popup.info);
                            mFolder.onRemove((ShortcutInfo)this.popup.info, false);
                            LauncherModel.deleteItemFromDatabase(workspace.getContext(), (ShortcutInfo)this.popup.info);
                        }
                    }
                    // removeItem also drops the item from mBoundItems, deletes a folder's children
                    // and frees the widget id of a type 4 widget.
                    LauncherUtils.removeItem(workspace.mLauncher, this.dragObject, this.popup.info);
                }
                // Only a removal blocked by the dialog reaches this line, and it makes the anchor view
                // visible again.
                if (!add) {
                    this.anchorView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A concrete subclass, so that Gson gets the full ArrayList<String> type at run time through
     * getType.
     */
    static final class StringListType extends TypeToken<ArrayList<String>> {
    }
}
