/*
 * Describes one gift of the lucky box as Gson reads it, with showUrl and propId renamed from
 * show_url and prop_id. count and price are ints that read 0 when missing.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ElreRexGift implements Serializable {
    @SerializedName("show_url") private String showUrl;
    private int count;
    private String id;
    private int price;
    /**
     * propId has a getter but no setter; Gson writes it by reflection, so only parsed instances
     * carry a value.
     */
    @SerializedName("prop_id") private String propId;

    /** The gift's prop; gifts of one prop are merged into one entry. */
    public String getPropId() {
        return propId;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
