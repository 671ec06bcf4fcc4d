/*
 * Holds the top section of the couple page: a jump_url, a prop_show String, and left and right
 * avatars, each read by Gson from its snake_case key. Its avatar fields share their names with
 * those in HomeCoupleInfoBean but are declared in the opposite order, right before left, which has
 * no effect on parsing.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HomeCoupleTopBean implements Serializable {
    @SerializedName("jump_url") private String jumpUrl;
    @SerializedName("prop_show") private String propShow;
    @SerializedName("right_avatar") private String rightAvatar;
    @SerializedName("left_avatar") private String leftAvatar;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPropShow() {
        return propShow;
    }

    public void setPropShow(String propShow) {
        this.propShow = propShow;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }
}
