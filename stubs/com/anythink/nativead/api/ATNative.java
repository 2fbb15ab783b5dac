// Stand-in for AnyThink/TopOn's ATNative: a native placement whose requests load a placeholder ad.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.PlaceholderAdCache;

import java.util.List;

public class ATNative {
    private final Context context;
    private final ATNativeNetworkListener listener;
    private final PlaceholderAdCache cache;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.listener = listener;
        this.cache = new PlaceholderAdCache(placementId, "Native");
    }

    public void makeAdRequest() {
        cache.load(() -> {
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(cache.isReady());
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return cache.validCaches();
    }

    /** The cached ad, handed out once; null when none is loaded. */
    public NativeAd getNativeAd() {
        ATAdInfo info = cache.take();
        return info == null ? null : new NativeAd(context, info);
    }
}
