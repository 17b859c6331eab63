/*
 * Records the wall-clock time, in milliseconds, at which the entry was created.
 */
package com.ironsource.sdk.handler;

public class CacheEntry {
    public final long createdAt = System.currentTimeMillis();
}
