// Stand-in for AnyThink/TopOn's ATRewardVideoAd: loads a placeholder ad; showing it reports play start and end, the reward, then close.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlaceholderAdCache;

public class ATRewardVideoAd {
    private final PlaceholderAdCache cache;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        cache = new PlaceholderAdCache(placementId, "RewardedVideo");
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        cache.load(() -> {
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return cache.isReady();
    }

    public void show(Activity activity) {
        ATAdInfo info = cache.take();
        if (info == null) return;
        // All four callbacks run at once on the main looper; the real ad spaces them over playback
        // and the user's close.
        PlaceholderAdCache.post(() -> {
            if (listener == null) return;
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }
}
