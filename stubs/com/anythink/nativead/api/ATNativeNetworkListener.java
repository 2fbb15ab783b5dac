// Stand-in for AnyThink/TopOn's ATNativeNetworkListener.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/**
 * Native ad load outcome.
 */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
