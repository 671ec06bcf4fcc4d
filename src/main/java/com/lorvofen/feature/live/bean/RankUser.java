/*
 * Holds only a user_id and an avatar as Strings; with no annotations, the JSON keys must match
 * these field names.
 */
package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class RankUser implements Serializable {
    private String user_id;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
