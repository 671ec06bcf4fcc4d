/*
 * Holds two strings from JSON, a show url from "show_url" and a jump url from "jump_url". Each
 * accessor returns its value as set.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PKActiveInfo implements Serializable {
    @SerializedName("show_url") private String showUrl;
    @SerializedName("jump_url") private String jumpUrl;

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
