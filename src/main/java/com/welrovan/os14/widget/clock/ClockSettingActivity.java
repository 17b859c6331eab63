/*
 * Reuses the style list and result handling of SelectRahmenActivity. A pick is therefore stored
 * under ClockSettingActivity_ plus the next new item id, which is narrowed here from long to int.
 */
package com.welrovan.os14.widget.clock;

import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.widget.rahmen.SelectRahmenActivity;

/**
 * Picks the style of a clock widget, as SelectRahmenActivity does, for the widget the next item
 * id names.
 */
public class ClockSettingActivity extends SelectRahmenActivity {
    public static void start(Launcher launcher, int requestCode, boolean isAdd, boolean isDrop) {
        start(launcher, ClockSettingActivity.class, requestCode, (int) LauncherAppState.getLauncherProvider().getNextNewItemId());
    }
}
