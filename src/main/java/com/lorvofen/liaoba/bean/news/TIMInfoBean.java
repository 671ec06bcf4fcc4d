/*
 * Carries the single user_sign string of a response, read by Gson; it is null when the key is
 * absent.
 */
package com.lorvofen.liaoba.bean.news;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TIMInfoBean implements Serializable {
    @SerializedName("user_sign") private String userSign;

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }
}
