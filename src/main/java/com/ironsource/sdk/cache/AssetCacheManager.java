package com.ironsource.sdk.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cached assets, by the id of the activity they were cached for.
 */
public class AssetCacheManager {
    public final Map<String, CachedAsset> cachedAssets = new ConcurrentHashMap<>();
}
