/*
 * A gift category decoded from JSON for a multi-item list. getItemType overrides MultiItemEntity
 * and returns item_type, so the adapter's view type comes straight from the server value.
 */
package com.lorvofen.liaoba.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GiftType implements Serializable, MultiItemEntity {
    /** 1 for a type that shows its order icon, 0 for one that does not. */
    @SerializedName("item_type") private int itemType;
    @SerializedName("type_name") private String typeName;
    /**
     * order_type is stored as read, and nothing here restricts its values.
     */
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

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
