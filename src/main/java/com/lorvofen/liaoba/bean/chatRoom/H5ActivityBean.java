/*
 * Holds one user id, read from the JSON key "user_id" into userId, with a plain getter and setter.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class H5ActivityBean implements Serializable {
    @SerializedName("user_id") private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
