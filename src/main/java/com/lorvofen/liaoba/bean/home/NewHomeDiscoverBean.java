/*
 * One row of the discover feed as Gson reads it, and a MultiItemEntity, so a multi-type adapter
 * picks the row's layout from getItemType, which returns the item_type key. All content blocks sit
 * side by side: type, url, room id, id, title and bind id, room ranking and couple blocks, country
 * and live-room lists, avatars, hot games, broadcasts and room activities. Nothing here checks
 * which ones a row fills, so any of them may be null. Every field has a getter and setter, so rows
 * can also be built or patched by hand.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * getItemType fulfils the MultiItemEntity contract: the multi-item adapter calls it for each
 * position to choose the view type. item_type values must therefore match the types registered
 * with that adapter.
 */
public class NewHomeDiscoverBean implements Serializable, MultiItemEntity {
    /**
     * Read from item_type. It is zero when the key is absent, the int default, and then selects
     * whatever layout the adapter maps to zero.
     */
    @SerializedName("item_type") private int itemType;
    /**
     * A type code separate from itemType; the two are independent fields, and nothing here ties
     * them together.
     */
    private int type;
    private String url;
    @SerializedName("room_id") private String roomId;
    private String id;
    private String title;
    @SerializedName("bind_id") private String bindId;
    /**
     * Gson fills this from room_rank_info using CountryBean's own fields; any keys CountryBean
     * lacks are dropped.
     */
    @SerializedName("room_rank_info") private com.lorvofen.liaoba.bean.CountryBean roomRankInfo;
    /**
     * gift_wall_info and top_cp_info share HomeCoupleTopBean, so both blocks are read with the
     * same field set.
     */
    @SerializedName("gift_wall_info") private com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean giftWallInfo;
    @SerializedName("top_cp_info") private com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean topCpInfo;
    @SerializedName("couple_info") private com.lorvofen.liaoba.bean.mine.HomeCoupleInfoBean coupleInfo;
    /**
     * Unannotated, so the key is the field name countrys, spelled exactly that way.
     */
    private List<com.lorvofen.liaoba.bean.CountryBean> countrys;
    @SerializedName("live_rooms") private List<com.lorvofen.liaoba.bean.ChatRoom> liveRooms;
    private String avatar;
    /**
     * Unannotated, so it reads the camel-case key roomAvatar, unlike the snake-case keys around
     * it; a key named room_avatar would not land here.
     */
    private List<String> roomAvatar;
    @SerializedName("hot_games") private List<com.lorvofen.liaoba.bean.games.HotGame> hotGames;
    @SerializedName("broadcast_list") private List<com.lorvofen.liaoba.bean.discovery.BroadcastBean> broadcastList;
    @SerializedName("room_activity_list") private List<ActivityBean> roomActivityList;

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

    public com.lorvofen.liaoba.bean.CountryBean getRoomRankInfo() {
        return roomRankInfo;
    }

    public void setRoomRankInfo(com.lorvofen.liaoba.bean.CountryBean roomRankInfo) {
        this.roomRankInfo = roomRankInfo;
    }

    public com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean getGiftWallInfo() {
        return giftWallInfo;
    }

    public void setGiftWallInfo(com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean giftWallInfo) {
        this.giftWallInfo = giftWallInfo;
    }

    public com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean getTopCpInfo() {
        return topCpInfo;
    }

    public void setTopCpInfo(com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean topCpInfo) {
        this.topCpInfo = topCpInfo;
    }

    public com.lorvofen.liaoba.bean.mine.HomeCoupleInfoBean getCoupleInfo() {
        return coupleInfo;
    }

    public void setCoupleInfo(com.lorvofen.liaoba.bean.mine.HomeCoupleInfoBean coupleInfo) {
        this.coupleInfo = coupleInfo;
    }

    public List<com.lorvofen.liaoba.bean.CountryBean> getCountrys() {
        return countrys;
    }

    public void setCountrys(List<com.lorvofen.liaoba.bean.CountryBean> countrys) {
        this.countrys = countrys;
    }

    public List<com.lorvofen.liaoba.bean.ChatRoom> getLiveRooms() {
        return liveRooms;
    }

    public void setLiveRooms(List<com.lorvofen.liaoba.bean.ChatRoom> liveRooms) {
        this.liveRooms = liveRooms;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(List<String> roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public List<com.lorvofen.liaoba.bean.games.HotGame> getHotGames() {
        return hotGames;
    }

    public void setHotGames(List<com.lorvofen.liaoba.bean.games.HotGame> hotGames) {
        this.hotGames = hotGames;
    }

    public List<com.lorvofen.liaoba.bean.discovery.BroadcastBean> getBroadcastList() {
        return broadcastList;
    }

    public void setBroadcastList(List<com.lorvofen.liaoba.bean.discovery.BroadcastBean> broadcastList) {
        this.broadcastList = broadcastList;
    }

    public List<ActivityBean> getRoomActivityList() {
        return roomActivityList;
    }

    public void setRoomActivityList(List<ActivityBean> roomActivityList) {
        this.roomActivityList = roomActivityList;
    }
}
