package com.ironsource.sdk.handler;

/**
 * A loaded asset file.
 */
public class AssetFile {
    private final String mName;

    public AssetFile(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
