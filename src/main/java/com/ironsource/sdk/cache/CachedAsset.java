/*
 * Pairs an asset's info with an Android context; both are set once, at construction.
 */
package com.ironsource.sdk.cache;

import android.content.Context;

public class CachedAsset {
    public final AssetInfo info;
    public final Context context;

    public CachedAsset(AssetInfo info, Context context) {
        this.info = info;
        this.context = context;
    }
}
