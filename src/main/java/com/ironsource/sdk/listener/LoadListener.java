/*
 * Callback for an asset load: one method for success, and one that takes the error on failure.
 */
package com.ironsource.sdk.listener;

import com.ironsource.sdk.error.LoadError;
import com.ironsource.sdk.handler.AssetFile;

public interface LoadListener {
    void onLoaded(AssetFile asset);

    void onLoadFailed(AssetFile asset, LoadError error);
}
