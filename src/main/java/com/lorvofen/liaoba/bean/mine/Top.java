/*
 * Carries three strings read by Gson: avatar, other_avatar and level. Because level arrives as
 * text, Gson keeps a JSON number as its digits and any numeric use must parse it; an absent key
 * leaves null.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class Top implements Serializable {
    private String avatar;
    @SerializedName("other_avatar") private String otherAvatar;
    private String level;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
