package com.ironsource.sdk.cache;

import android.app.Activity;

/**
 * Creates a cached asset from the given asset info and stores it
 * in the cache manager under the activity id.
 */
public final class CacheLoadTask implements Runnable {
    
    private AssetCacheManager cacheManager;
    private AssetInfo assetInfo;
    private Activity activity;
    private String activityID;

    public CacheLoadTask(AssetCacheManager assetCache,
                  AssetInfo assetInfo,
                  Activity currentActivity,
                  String startActivityID) {

        cacheManager = assetCache;
        this.assetInfo = assetInfo;
        activity = currentActivity;
        activityID = startActivityID;
    }

    @Override
    public final void run() {
        // The activity only supplies its application context, which outlives any single activity,
        // so the cached asset is not handed the activity itself.
        CachedAsset cachedAsset = new CachedAsset(assetInfo, activity.getApplicationContext());
        cacheManager.cachedAssets.put(activityID, cachedAsset);    
    }
}
