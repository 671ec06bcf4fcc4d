package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BannerGiftBean implements Serializable {
    @SerializedName("show_url") private String showUrl;
    @SerializedName("jump_url") private String jumpUrl;

    public BannerGiftBean() {
    }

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
}
