/*
 * One ring prop as Gson reads it: its name, story, a numeric price with a separate price text,
 * count, an in-use flag, an SVGA URL, a prop id and display text.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RingPropBean implements Serializable {
    @SerializedName("ring_name") private String ringName;
    @SerializedName("ring_story") private String ringStory;
    /**
     * A double from "price"; priceText is sent separately, and nothing here formats one from the
     * other.
     */
    private double price;
    private int number;
    /**
     * This int is read from the key "isUse" and is 0 when the key is missing.
     */
    private int isUse;
    private String svga;
    @SerializedName("price_text") private String priceText;
    @SerializedName("prop_id") private String propId;
    /**
     * This is read from "prop_show" as plain text.
     */
    @SerializedName("prop_show") private String propShow;

    public String getRingName() {
        return ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public String getRingStory() {
        return ringStory;
    }

    public void setRingStory(String ringStory) {
        this.ringStory = ringStory;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getIsUse() {
        return isUse;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getPropShow() {
        return propShow;
    }

    public void setPropShow(String propShow) {
        this.propShow = propShow;
    }
}
