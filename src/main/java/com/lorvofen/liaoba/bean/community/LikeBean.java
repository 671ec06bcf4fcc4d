/*
 * Holds the avatar, nickname, signature and sex for one like entry. Gson reads them from
 * from_-prefixed keys, except signature, which uses its own name.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LikeBean implements Serializable {
    @SerializedName("from_avatar") private String fromAvatar;
    @SerializedName("from_nickname") private String fromNickname;
    private String signature;
    /**
     * Sex is a String here, though other beans hold it as an int. Gson reads a JSON number into it
     * as text, so 1 arrives as "1".
     */
    @SerializedName("from_sex") private String fromSex;

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public void setFromNickname(String fromNickname) {
        this.fromNickname = fromNickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFromSex() {
        return fromSex;
    }

    public void setFromSex(String fromSex) {
        this.fromSex = fromSex;
    }
}
