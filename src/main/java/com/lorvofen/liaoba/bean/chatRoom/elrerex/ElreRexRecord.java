/*
 * Holds one lucky box draw record: an avatar and a propName read from prop_name, both null when
 * their key is missing.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ElreRexRecord implements Serializable {
    private String avatar;
    @SerializedName("prop_name") private String propName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }
}
