package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GiftType implements Serializable {
    @SerializedName("type_name") private String typeName;
    @SerializedName("order_type") private int orderType;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
