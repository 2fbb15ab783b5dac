// Stand-in for AnyThink/TopOn's ATAdInfo: what the placeholder ad of a placement reports about itself.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String adFormat;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId, String adFormat) {
        this.placementId = placementId;
        this.adFormat = adFormat;
    }

    /** 0: no ad network behind the placeholder. */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return null;
    }

    /**
     * Always 0 in this stub; the real ATAdInfo reports the served ad's eCPM.
     */
    public double getEcpm() {
        return 0;
    }

    public String getCurrency() {
        return "USD";
    }

    public String getCountry() {
        return null;
    }

    public String getTopOnPlacementId() {
        return placementId;
    }

    public String getTopOnAdFormat() {
        return adFormat;
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{" + adFormat + " " + placementId + " showId=" + showId + "}";
    }
}
