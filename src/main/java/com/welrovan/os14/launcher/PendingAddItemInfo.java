package com.welrovan.os14.launcher;

import android.content.ComponentName;

/**
 * An entry of the widgets panel that is not on the home screen yet.
 */
public class PendingAddItemInfo extends ItemInfo {
    public ComponentName componentName;
}
