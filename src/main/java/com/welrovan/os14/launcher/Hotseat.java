/*
 * Builds the dock's single cell layout once, at construction, and hands it out through
 * getCurLayout. The dock icon count of screen 0 sets its length.
 */
package com.welrovan.os14.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.welrovan.os14.launcher.setting.data.SettingData;
import com.welrovan.os14.launcher.widget.HotseatCellLayout;

/**
 * The dock. It holds as many cells as the saved dock icon count of its screen.
 */
public class Hotseat extends FrameLayout {
    private final HotseatCellLayout mContent;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The count is read only here, so a later change to the setting shows only when the view
        // is built again.
        int count = SettingData.getDockIconNum(context, 0);
        // Landscape swaps the two arguments: a count of 5 gives (5, 1) in portrait and (1, 5) in
        // landscape.
        mContent = new HotseatCellLayout(context, landscape ? 1 : count, landscape ? count : 1);
        addView(mContent);
    }

    public HotseatCellLayout getCurLayout() {
        return mContent;
    }
}
