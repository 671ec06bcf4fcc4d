/*
 * One gift detail row as Gson reads it: a user's id, nickname, sex and avatar, with a gift string
 * and a gift_num count.
 */
package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GiftDetailBean implements Serializable {
    /**
     * A String here, while beans such as CommentBean hold user ids as ints, so match ids as text:
     * 42 and "42" only meet after String.valueOf.
     */
    @SerializedName("user_id") private String userId;
    private String nickname;
    private int sex;
    /**
     * A missing gift_num leaves 0; the count is stored as sent and never summed here.
     */
    @SerializedName("gift_num") private int giftNum;
    private String avatar;
    private String gift;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
