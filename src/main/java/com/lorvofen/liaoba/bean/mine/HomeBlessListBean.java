/*
 * Holds one entry of a bless list: avatar, thumb and nickname. The names match the JSON keys, so
 * no @SerializedName is needed, and unset fields read as null.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class HomeBlessListBean implements Serializable {
    private String avatar;
    private String thumb;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
