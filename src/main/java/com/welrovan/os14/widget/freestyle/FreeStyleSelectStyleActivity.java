/*
 * Shows the same style list as SelectRahmenActivity but uses request code 103. Picks are saved
 * under FreeStyleSelectStyleActivity_ plus the widget id.
 */
package com.welrovan.os14.widget.freestyle;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.widget.rahmen.SelectRahmenActivity;

public class FreeStyleSelectStyleActivity extends SelectRahmenActivity {
    public static final int REQUEST_CODE = 103;

    public static void start(Launcher launcher, int widgetId) {
        start(launcher, FreeStyleSelectStyleActivity.class, REQUEST_CODE, widgetId);
    }
}
