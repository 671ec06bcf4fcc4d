/*
 * Holds a couple's left and right avatars and cp_level as an int, filled by Gson from snake_case
 * keys. It serves as the cp_info part of HomeCoupleProposeBean, and a missing level reads as 0.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HomeCoupleInfoBean implements Serializable {
    @SerializedName("left_avatar") private String leftAvatar;
    @SerializedName("right_avatar") private String rightAvatar;
    @SerializedName("cp_level") private int cpLevel;

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }
}
