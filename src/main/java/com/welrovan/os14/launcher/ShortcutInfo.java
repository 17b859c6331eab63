package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Intent;

/**
 * An application shortcut (item type 0) or a shortcut made by another app (item type 1).
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public ComponentName componentName;

    @Override
    public Intent getIntent() {
        return intent;
    }
}
