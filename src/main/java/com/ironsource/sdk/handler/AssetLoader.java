package com.ironsource.sdk.handler;

/**
 * Loads asset files and records them in its storage.
 */
public class AssetLoader {
    public final AssetStorage storage = new AssetStorage();
}
