/*
 * Wraps an asset's name, which is set once and read through its getter.
 */
package com.ironsource.sdk.handler;

public class AssetFile {
    private final String mName;

    public AssetFile(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
