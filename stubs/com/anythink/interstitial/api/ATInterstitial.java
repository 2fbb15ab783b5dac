// Stand-in for AnyThink/TopOn's ATInterstitial: loads a placeholder ad; showing it reports show, then close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlaceholderAdCache;

import java.util.List;

public class ATInterstitial {
    private final PlaceholderAdCache cache;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        cache = new PlaceholderAdCache(placementId, "Interstitial");
    }

    /**
     * Empty in this stub; the real call records that the scenario was reached, for TopOn's
     * statistics.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        cache.load(() -> {
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return cache.isReady();
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return cache.validCaches();
    }

    public void show(Activity activity) {
        ATAdInfo info = cache.take();
        if (info == null) return;
        PlaceholderAdCache.post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }
}
