/*
 * Lays children out on a fixed grid. Each child's LayoutParams give a top-left cell and a span;
 * measure sizes the child to its span times the cell size, and layout places it at its cell's
 * corner. Occupancy is worked out from the children themselves, with no separate map, so a cell is
 * taken exactly when some child's rectangle covers it. findCellFrom and findCellForSpan use that
 * test to choose a place for a new item.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A grid of mCountX by mCountY cells. Each child covers the cells its layout params name.
 */
public class CellLayout extends ViewGroup {
    /**
     * Column and row counts; both divide the size in onMeasure and onLayout, so they must be above
     * zero.
     */
    public int mCountX;
    public int mCountY;

    public CellLayout(Context context, int countX, int countY) {
        super(context);
        mCountX = countX;
        mCountY = countY;
    }

    /**
     * The cell position and span of one child; the MATCH_PARENT base size plays no part, since
     * onMeasure sizes children from their spans.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan;
        public int cellVSpan;

        public LayoutParams(int cellX, int cellY, int cellHSpan, int cellVSpan) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.cellX = cellX;
            this.cellY = cellY;
            this.cellHSpan = cellHSpan;
            this.cellVSpan = cellVSpan;
        }
    }

    public boolean isRegionVacant(int x, int y, int spanX, int spanY) {
        // A region that runs off the grid is never vacant: on a 4-column grid, x=3 with spanX=2
        // ends at 5, which is past 4.
        if (x < 0 || y < 0 || x + spanX > mCountX || y + spanY > mCountY) {
            return false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            // Cells are half-open ranges, and two rectangles overlap when each starts before the
            // other ends. A child at cellX 1 with span 2 covers columns 1 and 2, so a region
            // starting at x=3 does not touch it.
            if (x < lp.cellX + lp.cellHSpan && lp.cellX < x + spanX && y < lp.cellY + lp.cellVSpan && lp.cellY < y + spanY) {
                return false;
            }
        }
        return true;
    }

    /**
     * Puts the first vacant cell of that span, row by row, into cell.
     */
    public boolean findCellForSpan(int[] cell, int spanX, int spanY) {
        // The loop bounds keep the whole span on the grid, and scanning y in the outer loop makes
        // the first hit the topmost, then the leftmost. On a 4x4 grid with only (0,0) taken, a 1x1
        // span gives (1,0).
        for (int y = 0; y + spanY <= mCountY; y++) {
            for (int x = 0; x + spanX <= mCountX; x++) {
                if (isRegionVacant(x, y, spanX, spanY)) {
                    cell[0] = x;
                    cell[1] = y;
                    return true;
                }
            }
        }
        // Gives false when nothing fits, and cell keeps its earlier values in that case.
        return false;
    }

    /**
     * Keeps the cell already in the array if its region is vacant, and otherwise searches from the
     * top-left. A cell of (-1,-1) always fails the bounds test, so it always leads to the search.
     */
    public boolean findCellFrom(int[] cell, int spanX, int spanY) {
        return isRegionVacant(cell[0], cell[1], spanX, spanY) || findCellForSpan(cell, spanX, spanY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            // Integer division drops the remainder: 1080 px over 4 columns gives 270 per cell, so
            // a span of 2 is measured at exactly 540 px.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / mCountX * lp.cellHSpan, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height / mCountY * lp.cellVSpan, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The cell size is taken from the assigned bounds; it matches the size used in onMeasure
        // when those bounds equal the measured size.
        int cellWidth = (r - l) / mCountX;
        int cellHeight = (b - t) / mCountY;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = lp.cellX * cellWidth;
            int top = lp.cellY * cellHeight;
            // Children are placed relative to this view's origin and extend by their measured
            // size.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
