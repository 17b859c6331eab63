/*
 * A launcher shortcut whose stored intent is what getIntent returns, so the same intent is used
 * when the item is saved.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Intent;

public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public ComponentName componentName;

    @Override
    public Intent getIntent() {
        return intent;
    }
}
