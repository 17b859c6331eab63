package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.widget.HotseatCellLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

/**
 * The desktop: one CellLayout page per screen id, of which the page mCurrentPage shows. Pending
 * items are dropped on it, and a long press on an item offers its removal.
 */
public class Workspace extends ViewGroup implements DropTarget, DragSource {
    public final Launcher mLauncher;
    public final int[] mTargetCell = new int[2];
    public PendingAddKKWidgetInfo mPendingAddKKWidgetInfo;
    public final DragController mDragController = new DragController();
    public boolean mReduceInfo = true;
    public final boolean mIsLandscape;
    public HotseatCellLayout mHotseatCellLayout;
    public int mCurrentPage;
    private final ArrayList<Long> mScreenIds = new ArrayList<>();
    final HashMap<Long, ArrayList<View>> mTimeTickObservers = new HashMap<>();

    public Workspace(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = (Launcher) context;
        mIsLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public long getScreenIdForPageIndex(int index) {
        return mScreenIds.get(index);
    }

    public long getIdForScreen(CellLayout layout) {
        int index = indexOfChild(layout);
        return index < 0 ? -1 : mScreenIds.get(index);
    }

    public CellLayout getParentCellLayoutForView(View view) {
        return view.getParent() instanceof CellLayout ? (CellLayout) view.getParent() : null;
    }

    /** The page of that screen, made on first use with the desktop grid's size. */
    CellLayout getScreen(long screenId) {
        int index = mScreenIds.indexOf(screenId);
        if (index >= 0) {
            return (CellLayout) getChildAt(index);
        }
        CellLayout page = new CellLayout(getContext(), SettingData.getDesktopGridColumn(getContext()), SettingData.getDesktopGridRow(getContext()));
        page.setOnLongClickListener(v -> {
            mLauncher.showAddPanel();
            return true;
        });
        page.setVisibility(getChildCount() == mCurrentPage ? VISIBLE : GONE);
        mScreenIds.add(screenId);
        addView(page);
        return page;
    }

    CellLayout getCurrentPage() {
        return (CellLayout) getChildAt(mCurrentPage);
    }

    void addInScreen(View view, ItemInfo info) {
        CellLayout layout = info.container == LauncherModel.CONTAINER_HOTSEAT ? mHotseatCellLayout : getScreen(info.screenId);
        layout.addView(createDraggable(view, info, this), new CellLayout.LayoutParams(info.cellX, info.cellY, info.spanX, info.spanY));
    }

    View createDraggable(View view, ItemInfo info, DragSource source) {
        view.setTag(info);
        view.setOnLongClickListener(v -> {
            startDrag(v, source);
            return true;
        });
        return view;
    }

    void startDrag(View view, DragSource source) {
        DragObject dragObject = new DragObject();
        dragObject.dragInfo = view.getTag();
        dragObject.dragSource = source;
        new Workspace$25(this, (ItemInfo) view.getTag()).show(view, dragObject);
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
        post(new Workspace$19(this, info, info, LauncherModel.CONTAINER_DESKTOP, getScreenIdForPageIndex(mCurrentPage)));
    }

    /**
     * Finds room on the current page, at the span or else at the minimum span, and keeps it in
     * mTargetCell. Without room a toast says so.
     */
    static boolean _access$2100(Workspace workspace, int spanX, int spanY, int minSpanX, int minSpanY) {
        CellLayout page = workspace.getCurrentPage();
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
    static boolean _access$2200(Workspace workspace, LauncherAppWidgetInfo widgetInfo, PendingAddKKWidgetInfo pending, int[] cell) {
        LauncherAppWidgetInfo item = new LauncherAppWidgetInfo(widgetInfo.appWidgetId, 5);
        item.id = LauncherAppState.getLauncherProvider().getNextNewItemId();
        item.container = LauncherModel.CONTAINER_DESKTOP;
        item.screenId = workspace.getScreenIdForPageIndex(workspace.mCurrentPage);
        item.spanX = pending.spanX;
        item.spanY = pending.spanY;
        View view = workspace.mLauncher.createItemView(item);
        CellLayout page = workspace.getCurrentPage();
        if (view == null) {
            return false;
        }
        int[] target = cell.clone();
        if (!page.findCellFrom(target, item.spanX, item.spanY)) {
            item.spanX = pending.minSpanX;
            item.spanY = pending.minSpanY;
            if (!page.findCellFrom(target, item.spanX, item.spanY)) {
                return false;
            }
        }
        item.cellX = target[0];
        item.cellY = target[1];
        LauncherModel.addItemToDatabase(workspace.mLauncher, item);
        workspace.mLauncher.bindItem(item, view);
        return true;
    }

    void addTimeTickObserver(View view, long screenId) {
        mTimeTickObservers.computeIfAbsent(screenId, id -> new ArrayList<>()).add(view);
    }

    public void removeTimeTickObserver(View view, long screenId) {
        ArrayList<View> observers = mTimeTickObservers.get(screenId);
        if (observers != null) {
            observers.remove(view);
        }
    }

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
            mHotseatCellLayout.mCountY--;
        } else {
            mHotseatCellLayout.mCountX--;
        }
        mHotseatCellLayout.requestLayout();
    }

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
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
