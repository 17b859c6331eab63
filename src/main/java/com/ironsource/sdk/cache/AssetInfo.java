package com.ironsource.sdk.cache;

/**
 * Where an asset comes from.
 */
public class AssetInfo {
    public final String url;

    public AssetInfo(String url) {
        this.url = url;
    }
}
