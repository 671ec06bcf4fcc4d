/*
 * Holds one entry with an item type, a type with a string parameter, a gift image and count,
 * sender and accept avatars, a user id, a room id and an s_vip_level. Gson maps the snake_case
 * keys through SerializedName, while type, param and avatar match by field name. Nothing in the
 * class interprets the numbers, so the meaning of each itemType or type value is left to the code
 * that reads it.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BriroRoBean implements Serializable {
    @SerializedName("item_type") private int itemType;
    private int type;
    private String param;
    @SerializedName("gift_img_url") private String giftImgUrl;
    @SerializedName("accept_avatar") private String acceptAvatar;
    private String avatar;
    @SerializedName("user_id") private String userId;
    @SerializedName("room_id") private String roomId;
    /**
     * The accessors are named getSVipLevel and setSVipLevel. This does not affect the JSON key,
     * because Gson reads and writes the field directly.
     */
    @SerializedName("s_vip_level") private int sVipLevel;
    /**
     * The int fields here are 0 when their keys are missing.
     */
    @SerializedName("gift_num") private int giftNum;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public void setGiftImgUrl(String giftImgUrl) {
        this.giftImgUrl = giftImgUrl;
    }

    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSVipLevel() {
        return sVipLevel;
    }

    public void setSVipLevel(int sVipLevel) {
        this.sVipLevel = sVipLevel;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
