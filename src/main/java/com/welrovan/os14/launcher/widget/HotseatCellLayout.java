/*
 * A CellLayout with countX by countY cells that also carries mHotseatScreenId, which this class
 * never sets.
 */
package com.welrovan.os14.launcher.widget;

import android.content.Context;

import com.welrovan.os14.launcher.CellLayout;

public class HotseatCellLayout extends CellLayout {
    public long mHotseatScreenId;

    public HotseatCellLayout(Context context, int countX, int countY) {
        super(context, countX, countY);
    }
}
