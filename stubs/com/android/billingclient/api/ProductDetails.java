// Stand-in for Play Billing's ProductDetails (a product offered in Play). Billing is a service that cannot be had here, so
// no product is ever offered and the stand-in client never builds one.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private String productId;
    private List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails() {
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private String basePlanId;
        private String offerToken;
        private PricingPhases pricingPhases;

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private List<PricingPhase> pricingPhaseList;

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private String formattedPrice;

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
