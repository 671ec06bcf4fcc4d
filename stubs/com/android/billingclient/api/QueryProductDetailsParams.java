// Stand-in for Play Billing's QueryProductDetailsParams (billing is a service that cannot be had here).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    private List<Product> productList = new ArrayList<>();

    public List<Product> getProductList() {
        return productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        /**
         * Copies the list without checks, while Play Billing rejects an empty list or one mixing
         * product types.
         */
        public Builder setProductList(List<Product> productList) {
            params.productList = new ArrayList<>(productList);
            return this;
        }

        public QueryProductDetailsParams build() {
            return params;
        }
    }

    public static final class Product {
        private String productId;
        private String productType;

        public String getProductId() {
            return productId;
        }

        public String getProductType() {
            return productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final Product product = new Product();

            public Builder setProductId(String productId) {
                product.productId = productId;
                return this;
            }

            public Builder setProductType(String productType) {
                product.productType = productType;
                return this;
            }

            /**
             * No check here; Play Billing's Product builder throws when the product id or type was
             * never set.
             */
            public Product build() {
                return product;
            }
        }
    }
}
