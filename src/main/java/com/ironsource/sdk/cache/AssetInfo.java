/*
 * Holds an asset's URL, which is fixed when the object is built.
 */
package com.ironsource.sdk.cache;

public class AssetInfo {
    public final String url;

    public AssetInfo(String url) {
        this.url = url;
    }
}
