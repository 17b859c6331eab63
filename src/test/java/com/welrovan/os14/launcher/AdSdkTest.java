/*
 * Tests two parts of the ad SDK. First, running CacheLoadTask stores each asset in
 * AssetCacheManager.cachedAssets under its given id, together with the application context.
 * Second, AssetLoadListener passes every load and failure on to the LoadListener it wraps, but the
 * loader's storage keeps only the successful load that has a name.
 */
package com.welrovan.os14.launcher;

import static org.junit.Assert.*;

import android.app.Activity;

import com.ironsource.sdk.cache.AssetCacheManager;
import com.ironsource.sdk.cache.AssetInfo;
import com.ironsource.sdk.cache.CacheLoadTask;
import com.ironsource.sdk.error.LoadError;
import com.ironsource.sdk.handler.AssetFile;
import com.ironsource.sdk.handler.AssetLoadListener;
import com.ironsource.sdk.handler.AssetLoader;
import com.ironsource.sdk.listener.LoadListener;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class AdSdkTest extends TestSupport {
    @Test
    public void theCacheHoldsEachAssetUnderItsActivityIdWithTheApplicationContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        AssetCacheManager cache = new AssetCacheManager();
        AssetInfo info = new AssetInfo("https://ads.example/a.png");
        // run() is called directly, so the work happens on the test thread with no executor in
        // between.
        new CacheLoadTask(cache, info, activity, "one").run();
        new CacheLoadTask(cache, new AssetInfo("https://ads.example/b.png"), activity, "two").run();
        assertSame(info, cache.cachedAssets.get("one").info);
        // assertSame checks identity, so the cache must hold the application context object
        // itself, not the activity.
        assertSame(activity.getApplicationContext(), cache.cachedAssets.get("one").context);
        assertEquals("https://ads.example/b.png", cache.cachedAssets.get("two").info.url);
    }

    @Test
    public void loadsReachTheListenerAndOnlySuccessesTheStorage() {
        ArrayList<String> heard = new ArrayList<>();
        AssetLoader loader = new AssetLoader();
        AssetLoadListener listener = new AssetLoadListener(loader, new LoadListener() {
            public void onLoaded(AssetFile asset) {
                heard.add(asset.getName());
            }

            public void onLoadFailed(AssetFile asset, LoadError error) {
                heard.add(error.message);
            }
        });
        listener.onLoaded(new AssetFile("a.png"));
        listener.onLoadFailed(new AssetFile("b.png"), new LoadError("timeout"));
        // An asset with a null name still reaches the listener, which is why null appears last in
        // the expected list.
        listener.onLoaded(new AssetFile(null));
        assertEquals(java.util.Arrays.asList("a.png", "timeout", null), heard);
        // Only a.png becomes a key; neither the timeout failure nor the load with a null name
        // changes storage.
        assertEquals(java.util.Set.of("a.png"), loader.storage.entries.keySet());
    }
}
