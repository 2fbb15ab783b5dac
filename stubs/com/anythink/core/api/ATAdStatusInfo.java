// Stand-in for AnyThink/TopOn's ATAdStatusInfo: whether a placement has an ad cached.
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
