package com.ironsource.sdk.handler;

/**
 * The storage's record of a loaded file: when it was loaded.
 */
public class CacheEntry {
    public final long createdAt = System.currentTimeMillis();
}
