// Stand-in for Play Billing's Purchase (one subscription product).
package com.android.billingclient.api;

import java.util.UUID;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String productId;
    private final int purchaseState;
    /**
     * A random UUID in this stub; the real Purchase takes its token from Google Play's purchase
     * data.
     */
    private final String purchaseToken = UUID.randomUUID().toString();
    volatile boolean acknowledged;

    Purchase(String productId, int purchaseState) {
        this.productId = productId;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase{" + productId + " state=" + purchaseState + " acknowledged=" + acknowledged + "}";
    }
}
