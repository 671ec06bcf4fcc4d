/*
 * Holds one greeting entry from a friend list as Gson reads it, and serves as a chad adapter list
 * item whose getItemType returns the item_type value. Annotated fields take snake_case keys, while
 * nickname, content, sign, avatar, sex, number and id are matched by field name.
 */
package com.lorvofen.liaoba.bean.friend;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Being both Serializable and a MultiItemEntity, the same object can feed a multi-type adapter and
 * be passed whole through Java serialization.
 */
public class FriendGreetBean implements Serializable, MultiItemEntity {
    private String nickname;
    @SerializedName("user_no") private String userNo;
    @SerializedName("country_name") private String countryName;
    private String content;
    private String sign;
    private String avatar;
    @SerializedName("country_flag") private String countryFlag;
    /**
     * sex is an int here, so Gson needs a JSON number; when absent, it is 0.
     */
    private int sex;
    /**
     * A boolean read from the number key, so Gson expects JSON true or false here; a numeric value
     * would fail to parse.
     */
    private boolean number;
    /**
     * messageSize is read on its own from message_size; nothing here derives it from messageList,
     * so the two can differ.
     */
    @SerializedName("message_size") private int messageSize;
    @SerializedName("album_list") private List<String> albumList;
    @SerializedName("message_list") private List<String> messageList;
    /**
     * Backs getItemType; when item_type is missing the row reports type 0.
     */
    @SerializedName("item_type") private int itemType;
    /**
     * tipsType is separate from itemType and is not consulted by getItemType.
     */
    @SerializedName("tips_type") private int tipsType;
    /**
     * Kept as the String the server sends; this class does no date parsing.
     */
    @SerializedName("add_time") private String addTime;
    @SerializedName("message_temp") private String messageTemp;
    /**
     * id and userId are separate Strings, filled from the id and user_id keys.
     */
    private String id;
    @SerializedName("user_id") private String userId;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isNumber() {
        return number;
    }

    public void setNumber(boolean number) {
        this.number = number;
    }

    public int getMessageSize() {
        return messageSize;
    }

    public void setMessageSize(int messageSize) {
        this.messageSize = messageSize;
    }

    public List<String> getAlbumList() {
        return albumList;
    }

    public void setAlbumList(List<String> albumList) {
        this.albumList = albumList;
    }

    public List<String> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<String> messageList) {
        this.messageList = messageList;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getTipsType() {
        return tipsType;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getMessageTemp() {
        return messageTemp;
    }

    public void setMessageTemp(String messageTemp) {
        this.messageTemp = messageTemp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
