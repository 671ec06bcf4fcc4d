/*
 * Pairs a product id with its list of plans. Gson fills productId from "product_id" and plans from
 * "plans". Each PlanDetail is built through its constructor, and only its price can be changed
 * afterwards. Both classes are Serializable, and Java serialization of the list needs the nested
 * PlanDetail to be Serializable too.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class SubProductDetail implements Serializable {
    @SerializedName("product_id") private String productId;
    /**
     * This is null when the JSON has no "plans" key, and the getter returns the field as it is, so
     * callers must check for null.
     */
    private List<PlanDetail> plans;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<PlanDetail> getPlans() {
        return plans;
    }

    public void setPlans(List<PlanDetail> plans) {
        this.plans = plans;
    }

    /** One subscription plan: its store plan id, the price shown, the period and the discount label. */
    public static class PlanDetail implements Serializable {
        private String planId;
        private String price;
        private String duration;
        private String discount;

        public PlanDetail(String planId, String price, String duration, String discount) {
            this.planId = planId;
            this.price = price;
            this.duration = duration;
            this.discount = discount;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPrice() {
            return price;
        }

        /**
         * This is the only setter on a plan, so price is the one field that can be replaced after
         * construction.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public String getDuration() {
            return duration;
        }

        public String getDiscount() {
            return discount;
        }
    }
}
