package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class CpRingsBean implements Serializable {
    @SerializedName("item_type") private int itemType;
    @SerializedName("ring_url") private String ringUrl;
    private String ring;
    private int type;

    public CpRingsBean() {
    }

    public CpRingsBean(String ring, int type) {
        this.ring = ring;
        this.type = type;
    }


    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getRingUrl() {
        return ringUrl;
    }

    public void setRingUrl(String ringUrl) {
        this.ringUrl = ringUrl;
    }

    public String getRing() {
        return ring;
    }

    public void setRing(String ring) {
        this.ring = ring;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
