/*
 * Holds one value from a JSON reply: the premium expiry time as a string, which Gson maps from the
 * "expired_time" key.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class SubPremiumDetail implements Serializable {
    @SerializedName("expired_time") private String expiredTime;

    public String getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

}
