/*
 * Maps each launchable activity's component to its icon. loadIconsInBackground fills the map in
 * bulk and getIcon reads it. The map is concurrent, so a worker thread can fill it while the UI
 * thread reads. A lookup for an unknown component, or one made before the load reaches it, gets a
 * plain gray placeholder instead of null.
 */
package com.welrovan.os14.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentHashMap;

public class IconCache {
    private final ConcurrentHashMap<ComponentName, Drawable> mIcons = new ConcurrentHashMap<>();

    public static void loadIconsInBackground(Context context, IconCache cache) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Every activity with MAIN and LAUNCHER is queried; an existing entry is overwritten, so
        // running the load again refreshes the icons.
        for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
            ComponentName cn = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            cache.mIcons.put(cn, info.loadIcon(pm));
        }
    }

    public Drawable getIcon(ComponentName componentName) {
        Drawable icon = mIcons.get(componentName);
        // A new placeholder is made on each miss, so setting the bounds of one does not change
        // another.
        return icon != null ? icon : new ColorDrawable(Color.GRAY);
    }
}
