/*
 * Owns one asset storage, created with the loader and never replaced.
 */
package com.ironsource.sdk.handler;

public class AssetLoader {
    public final AssetStorage storage = new AssetStorage();
}
