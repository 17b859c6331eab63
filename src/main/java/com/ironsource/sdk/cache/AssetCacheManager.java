/*
 * Holds cached assets by string key in a map built for concurrent use.
 */
package com.ironsource.sdk.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AssetCacheManager {
    public final Map<String, CachedAsset> cachedAssets = new ConcurrentHashMap<>();
}
