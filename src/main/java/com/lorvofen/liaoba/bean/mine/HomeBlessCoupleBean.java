package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class HomeBlessCoupleBean implements Serializable {
    @SerializedName("other_avatar") private String otherAvatar;
    private String avatar;
    @SerializedName("other_nick_format") private String otherNickFormat;
    private String nickname;
    @SerializedName("bless_num") private int blessNum;
    @SerializedName("bless_avatar") private String blessAvatar;
    private String svga;
    private String drawable;
    @SerializedName("other_nickname") private String otherNickname;
    @SerializedName("bless_list") private List<Object> blessList;

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public void setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOtherNickFormat() {
        return otherNickFormat;
    }

    public void setOtherNickFormat(String otherNickFormat) {
        this.otherNickFormat = otherNickFormat;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getBlessNum() {
        return blessNum;
    }

    public void setBlessNum(int blessNum) {
        this.blessNum = blessNum;
    }

    public String getBlessAvatar() {
        return blessAvatar;
    }

    public void setBlessAvatar(String blessAvatar) {
        this.blessAvatar = blessAvatar;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getDrawable() {
        return drawable;
    }

    public void setDrawable(String drawable) {
        this.drawable = drawable;
    }

    public String getOtherNickname() {
        return otherNickname;
    }

    public void setOtherNickname(String otherNickname) {
        this.otherNickname = otherNickname;
    }

    public List<Object> getBlessList() {
        return blessList;
    }

    public void setBlessList(List<Object> blessList) {
        this.blessList = blessList;
    }
}
