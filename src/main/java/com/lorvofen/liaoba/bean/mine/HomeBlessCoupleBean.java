/*
 * Describes one blessed couple entry: the two users' ids, avatars and names, a bless count with
 * the blessers' avatars and a fuller bless list, and an svga String together with an SVGADrawable.
 * Gson fills every field except the drawable, which callers attach later with setDrawable and read
 * back with getDrawable.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

import com.opensource.svgaplayer.SVGADrawable;

public class HomeBlessCoupleBean implements Serializable {
    @SerializedName("user_id") private String userId;
    @SerializedName("other_id") private String otherId;
    @SerializedName("other_avatar") private String otherAvatar;
    private String avatar;
    /**
     * other_nick_format and other_nickname are two separate fields for the other user's name, and
     * setting one leaves the other unchanged.
     */
    @SerializedName("other_nick_format") private String otherNickFormat;
    private String nickname;
    /**
     * bless_num is its own count, not derived from blessAvatar or blessList, so it can differ from
     * the size of either list.
     */
    @SerializedName("bless_num") private int blessNum;
    @SerializedName("bless_avatar") private List<String> blessAvatar;
    private String svga;
    /**
     * Marked transient, so Gson's default settings and Java serialization both skip it. After
     * parsing or deserializing it is null until it is set again, and SVGADrawable need not be
     * Serializable.
     */
    private transient SVGADrawable drawable;
    @SerializedName("other_nickname") private String otherNickname;
    @SerializedName("bless_list") private List<HomeBlessListBean> blessList;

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

    public List<String> getBlessAvatar() {
        return blessAvatar;
    }

    public void setBlessAvatar(List<String> blessAvatar) {
        this.blessAvatar = blessAvatar;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public SVGADrawable getDrawable() {
        return drawable;
    }

    public void setDrawable(SVGADrawable drawable) {
        this.drawable = drawable;
    }

    public String getOtherNickname() {
        return otherNickname;
    }

    public void setOtherNickname(String otherNickname) {
        this.otherNickname = otherNickname;
    }

    public List<HomeBlessListBean> getBlessList() {
        return blessList;
    }

    public void setBlessList(List<HomeBlessListBean> blessList) {
        this.blessList = blessList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOtherId() {
        return otherId;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }
}
