package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class NewHomeDiscoverBean implements Serializable {
    @SerializedName("item_type") private int itemType;
    private int type;
    private String url;
    @SerializedName("room_id") private String roomId;
    private String id;
    private String title;
    @SerializedName("bind_id") private String bindId;
    @SerializedName("room_rank_info") private Object roomRankInfo;
    @SerializedName("gift_wall_info") private Object giftWallInfo;
    @SerializedName("top_cp_info") private Object topCpInfo;
    @SerializedName("couple_info") private String coupleInfo;
    private List<Object> countrys;
    @SerializedName("live_rooms") private List<Object> liveRooms;
    private String avatar;
    private List<Object> roomAvatar;
    @SerializedName("hot_games") private List<Object> hotGames;
    @SerializedName("broadcast_list") private List<Object> broadcastList;
    @SerializedName("room_activity_list") private List<Object> roomActivityList;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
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
}
