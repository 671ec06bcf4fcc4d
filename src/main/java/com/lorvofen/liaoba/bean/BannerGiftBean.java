/*
 * A gift-panel banner: the image URL to show, the URL a tap goes to, and its gifts.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class BannerGiftBean implements Serializable {
    @SerializedName("show_url") private String showUrl;
    @SerializedName("jump_url") private String jumpUrl;
    /** The gifts listed under the banner in the gift panel. */
    private List<Gift> gifts;

    /**
     * No-argument form, leaving all three fields null until they are set.
     */
    public BannerGiftBean() {
    }

    /**
     * Sets only the two URLs; gifts stays null, so a caller must check it before iterating.
     */
    public BannerGiftBean(String showUrl, String jumpUrl) {
        this.showUrl = showUrl;
        this.jumpUrl = jumpUrl;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public List<Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Gift> gifts) {
        this.gifts = gifts;
    }
}
