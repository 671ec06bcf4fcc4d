// Stand-in for Play Billing's QueryPurchasesParams (billing is a service that cannot be had here).
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    private String productType;

    public String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryPurchasesParams params = new QueryPurchasesParams();

        public Builder setProductType(String productType) {
            params.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            return params;
        }
    }
}
