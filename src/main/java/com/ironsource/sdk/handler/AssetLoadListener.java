package com.ironsource.sdk.handler;

import com.ironsource.sdk.error.LoadError;
import com.ironsource.sdk.listener.LoadListener;

/**
 * Forwards load results to the wrapped listener and, after a successful load,
 * passes the file's name on to the loader's storage.
 */
public final class AssetLoadListener implements LoadListener {
    private AssetLoader loader; 
    private LoadListener listener;

    public AssetLoadListener(AssetLoader caller, LoadListener listener) {
        loader = caller;
        this.listener = listener;
    }

    @Override
    public final void onLoaded(AssetFile asset) {
        // The wrapped listener is told first, so a failing storage update cannot hold back or
        // cancel the callback.
        listener.onLoaded(asset);

        // Storage errors are printed and swallowed; they never reach whoever called onLoaded.
        try {
            CacheEntry cacheEntry = new CacheEntry();
            loader.storage.updateEntry(asset.getName(), cacheEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onLoadFailed(AssetFile asset, LoadError error) {
        // Failures are only forwarded; storage is left unchanged.
        listener.onLoadFailed(asset, error);
    }
}
