/*
 * Maps names to cache entries in a concurrent map; updating a name replaces its earlier entry.
 */
package com.ironsource.sdk.handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AssetStorage {
    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    public void updateEntry(String name, CacheEntry entry) {
        entries.put(name, entry);
    }
}
