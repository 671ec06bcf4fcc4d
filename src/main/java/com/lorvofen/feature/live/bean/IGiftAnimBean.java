package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class IGiftAnimBean implements Serializable {
    @SerializedName("gift_result") private String giftResult;

    public String getGiftResult() {
        return giftResult;
    }

    public void setGiftResult(String giftResult) {
        this.giftResult = giftResult;
    }
}
