// Stand-in for Play Billing's QueryPurchaseHistoryParams (billing is a service that cannot be had here).
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {
    private String productType;

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryPurchaseHistoryParams params = new QueryPurchaseHistoryParams();

        public Builder setProductType(String productType) {
            params.productType = productType;
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            return params;
        }
    }
}
