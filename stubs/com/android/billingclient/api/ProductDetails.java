// Stand-in for Play Billing's ProductDetails (a subscription with one offer of one pricing phase).
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class ProductDetails {
    private final String productId;
    private final String name;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String name, long priceAmountMicros, String currencyCode) {
        this.productId = productId;
        this.name = name;
        // The offer token is "offer-" plus the product id, whereas Play Billing's tokens are
        // opaque strings from the store.
        this.offers = Collections.singletonList(new SubscriptionOfferDetails("offer-" + productId,
                new PricingPhase(priceAmountMicros, currencyCode)));
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    @Override
    public String toString() {
        return "ProductDetails{" + productId + "}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(phase));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;
        private final String priceCurrencyCode;

        PricingPhase(long priceAmountMicros, String priceCurrencyCode) {
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        /**
         * The price is formatted here from micros with the JVM's default locale: 4990000 micros in
         * USD gives $4.99 in a US locale. Play Billing instead returns the store's own
         * preformatted string.
         */
        public String getFormattedPrice() {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(priceCurrencyCode));
            return format.format(priceAmountMicros / 1_000_000.0);
        }
    }
}
