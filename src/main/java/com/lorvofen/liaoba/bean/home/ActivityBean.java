package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ActivityBean implements Serializable {
    @SerializedName("start_animator") private boolean startAnimator;
    @SerializedName("item_type") private int itemType;
    @SerializedName("room_rank_info") private Object roomRankInfo;
    @SerializedName("gift_wall_info") private Object giftWallInfo;
    @SerializedName("top_cp_info") private Object topCpInfo;
    @SerializedName("couple_info") private String coupleInfo;
    private List<Object> countrys;
    @SerializedName("live_rooms") private List<Object> liveRooms;
    private String avatar;
    @SerializedName("room_avatar") private List<Object> roomAvatar;
    @SerializedName("hot_games") private List<Object> hotGames;
    @SerializedName("broadcast_list") private List<Object> broadcastList;
    @SerializedName("room_activity_list") private List<Object> roomActivityList;
    private boolean more;
    private String name;
    @SerializedName("country_flag") private String countryFlag;
    private String room_name;
    private String room_avatar;
    private int number;
    private String title;
    private int online_number;
    private String url;
    private int status;
    @SerializedName("remaining_time") private int remainingTime;

    public boolean isStartAnimator() {
        return startAnimator;
    }

    public void setStartAnimator(boolean startAnimator) {
        this.startAnimator = startAnimator;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public Object getRoomRankInfo() {
        return roomRankInfo;
    }

    public void setRoomRankInfo(Object roomRankInfo) {
        this.roomRankInfo = roomRankInfo;
    }

    public Object getGiftWallInfo() {
        return giftWallInfo;
    }

    public void setGiftWallInfo(Object giftWallInfo) {
        this.giftWallInfo = giftWallInfo;
    }

    public Object getTopCpInfo() {
        return topCpInfo;
    }

    public void setTopCpInfo(Object topCpInfo) {
        this.topCpInfo = topCpInfo;
    }

    public String getCoupleInfo() {
        return coupleInfo;
    }

    public void setCoupleInfo(String coupleInfo) {
        this.coupleInfo = coupleInfo;
    }

    public List<Object> getCountrys() {
        return countrys;
    }

    public void setCountrys(List<Object> countrys) {
        this.countrys = countrys;
    }

    public List<Object> getLiveRooms() {
        return liveRooms;
    }

    public void setLiveRooms(List<Object> liveRooms) {
        this.liveRooms = liveRooms;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<Object> getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(List<Object> roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public List<Object> getHotGames() {
        return hotGames;
    }

    public void setHotGames(List<Object> hotGames) {
        this.hotGames = hotGames;
    }

    public List<Object> getBroadcastList() {
        return broadcastList;
    }

    public void setBroadcastList(List<Object> broadcastList) {
        this.broadcastList = broadcastList;
    }

    public List<Object> getRoomActivityList() {
        return roomActivityList;
    }

    public void setRoomActivityList(List<Object> roomActivityList) {
        this.roomActivityList = roomActivityList;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public void setRoom_avatar(String room_avatar) {
        this.room_avatar = room_avatar;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOnline_number() {
        return online_number;
    }

    public void setOnline_number(int online_number) {
        this.online_number = online_number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }
}
