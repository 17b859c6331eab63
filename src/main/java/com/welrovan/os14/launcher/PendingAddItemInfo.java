/*
 * An item waiting to be placed, naming the component it will add.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;

public class PendingAddItemInfo extends ItemInfo {
    public ComponentName componentName;
}
