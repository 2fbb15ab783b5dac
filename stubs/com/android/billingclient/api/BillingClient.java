// Stand-in for Play Billing's BillingClient: setup succeeds; no products, no purchases and every purchase flow ends USER_CANCELED, unless a test's own *ForTest call puts them in.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    // What the store offers and the account owns: empty unless a test puts something in.
    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static Integer nextFlowPurchaseState;

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the store offers this subscription, with one offer of one pricing phase. */
    public static synchronized void addProductForTest(String productId, String name, long priceAmountMicros,
            String currencyCode) {
        products.add(new ProductDetails(productId, name, priceAmountMicros, currencyCode));
    }

    /** For tests only: the account already owns this subscription (PURCHASED, not acknowledged). */
    public static synchronized void addPurchaseForTest(String productId) {
        purchases.add(new Purchase(productId, Purchase.PurchaseState.PURCHASED));
    }

    /** For tests only: the next purchase flow ends with a purchase in this Purchase.PurchaseState. */
    public static synchronized void completeNextPurchaseFlowForTest(int purchaseState) {
        nextFlowPurchaseState = purchaseState;
    }

    /** For tests only: back to no products, no purchases and cancelled flows. */
    public static synchronized void resetForTest() {
        products.clear();
        purchases.clear();
        nextFlowPurchaseState = null;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    /** The flow's answer comes to the PurchasesUpdatedListener on the main looper. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetails.get(0).productDetails.getProductId();
        Integer state;
        synchronized (BillingClient.class) {
            state = nextFlowPurchaseState;
            nextFlowPurchaseState = null;
        }
        post(() -> {
            if (state == null) {
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "cancelled"), null);
                return;
            }
            Purchase purchase = new Purchase(productId, state);
            synchronized (BillingClient.class) {
                purchases.add(purchase);
            }
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), list);
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    // Answers for the billing-ktx calls (BillingKtx.kt).

    List<ProductDetails> productDetails(QueryProductDetailsParams params) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String id : params.productIds) {
                for (ProductDetails product : products) {
                    if (product.getProductId().equals(id)) found.add(product);
                }
            }
        }
        return found;
    }

    List<Purchase> purchases() {
        synchronized (BillingClient.class) {
            return new ArrayList<>(purchases);
        }
    }

    BillingResult acknowledge(AcknowledgePurchaseParams params) {
        for (Purchase purchase : purchases()) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                purchase.acknowledged = true;
                return new BillingResult(BillingResponseCode.OK, "");
            }
        }
        return new BillingResult(BillingResponseCode.ERROR, "no such purchase");
    }
}
