/*
 * A row of the home game ranking: a user's avatar and name, with the value they are ranked by.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HomeGameRank implements Serializable {
    private String avatar;
    /**
     * Read from nick_name, not the nickname key used by the other ranking bean.
     */
    @SerializedName("nick_name") private String nickName;
    /**
     * A String, so numeric ordering needs a parse first.
     */
    private String value;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
