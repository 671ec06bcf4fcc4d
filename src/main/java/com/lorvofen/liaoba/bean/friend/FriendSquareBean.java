package com.lorvofen.liaoba.bean.friend;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class FriendSquareBean implements Serializable {
    @SerializedName("user_id") private String userId;
    @SerializedName("room_id") private String roomId;
    private String avatar;
    private int sex;
    private String nick;
    private List<Object> images;
    @SerializedName("from_uid") private String fromUid;
    private boolean delete;
    private boolean screen;
    @SerializedName("can_like") private String canLike;
    private boolean like;
    private String id;
    @SerializedName("reply_voice") private String replyVoice;
    @SerializedName("reply_seconds") private String replySeconds;
    @SerializedName("m_age_show") private String mAgeShow;
    @SerializedName("user_sign") private String userSign;
    private String url;
    private boolean online;
    private String province;
    @SerializedName("country_name") private String countryName;
    @SerializedName("m_distance_show") private String mDistanceShow;
    @SerializedName("m_nearby_group_list") private List<Object> mNearbyGroupList;
    @SerializedName("m_nearby_room_list") private List<Object> mNearbyRoomList;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public List<Object> getImages() {
        return images;
    }

    public void setImages(List<Object> images) {
        this.images = images;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public String getCanLike() {
        return canLike;
    }

    public void setCanLike(String canLike) {
        this.canLike = canLike;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReplyVoice() {
        return replyVoice;
    }

    public void setReplyVoice(String replyVoice) {
        this.replyVoice = replyVoice;
    }

    public String getReplySeconds() {
        return replySeconds;
    }

    public void setReplySeconds(String replySeconds) {
        this.replySeconds = replySeconds;
    }

    public String getmAgeShow() {
        return mAgeShow;
    }

    public void setmAgeShow(String mAgeShow) {
        this.mAgeShow = mAgeShow;
    }

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getmDistanceShow() {
        return mDistanceShow;
    }

    public void setmDistanceShow(String mDistanceShow) {
        this.mDistanceShow = mDistanceShow;
    }

    public List<Object> getmNearbyGroupList() {
        return mNearbyGroupList;
    }

    public void setmNearbyGroupList(List<Object> mNearbyGroupList) {
        this.mNearbyGroupList = mNearbyGroupList;
    }

    public List<Object> getmNearbyRoomList() {
        return mNearbyRoomList;
    }

    public void setmNearbyRoomList(List<Object> mNearbyRoomList) {
        this.mNearbyRoomList = mNearbyRoomList;
    }
}
