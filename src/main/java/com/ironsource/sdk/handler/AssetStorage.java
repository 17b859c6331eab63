package com.ironsource.sdk.handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The loader's record of loaded files, by file name.
 */
public class AssetStorage {
    public final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    public void updateEntry(String name, CacheEntry entry) {
        entries.put(name, entry);
    }
}
