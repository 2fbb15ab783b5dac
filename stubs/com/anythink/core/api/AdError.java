// Stand-in for AnyThink/TopOn's AdError (the placeholder ads never fail, so nothing makes one here).
package com.anythink.core.api;

public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }
}
