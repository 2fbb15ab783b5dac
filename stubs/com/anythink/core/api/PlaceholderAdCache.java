// Part of the AnyThink/TopOn stand-in (no SDK class): one placement's placeholder ad, loaded asynchronously on the main looper; no network.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class PlaceholderAdCache {
    private final String placementId;
    private final String adFormat;
    private ATAdInfo cached;

    public PlaceholderAdCache(String placementId, String adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Caches a new placeholder ad on the main looper, then runs onLoaded there. */
    public void load(Runnable onLoaded) {
        post(() -> {
            cached = new ATAdInfo(placementId, adFormat);
            onLoaded.run();
        });
    }

    public boolean isReady() {
        return cached != null;
    }

    public List<ATAdInfo> validCaches() {
        List<ATAdInfo> list = new ArrayList<>();
        if (cached != null) list.add(cached);
        return list;
    }

    /** Hands the cached ad out once: null when none is loaded. */
    public ATAdInfo take() {
        ATAdInfo ad = cached;
        cached = null;
        return ad;
    }
}
