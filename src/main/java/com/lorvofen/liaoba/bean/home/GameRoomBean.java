/*
 * One game room as Gson reads it: name, online count, country, avatar, game type, seats, gold and
 * status, plus an item type and a nested list of further GameRoomBean objects under game_rooms.
 * Because the type nests itself, one object can carry a list of other rooms as well as its own
 * room fields, and nothing here keeps the two apart. Annotated fields read snake-case keys, while
 * number, isMagic, status, gold, type and country read keys spelled exactly like the field names.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GameRoomBean implements Serializable {
    @SerializedName("item_type") private int itemType;
    /**
     * Self-typed list: Gson parses each element with this same class, so a nested entry may carry
     * its own game_rooms in turn.
     */
    @SerializedName("game_rooms") private java.util.List<GameRoomBean> gameRooms;
    @SerializedName("room_name") private String roomName;
    /**
     * The online count is kept as text, so any numeric use needs its own parse and its own
     * handling of null.
     */
    @SerializedName("online_num") private String onlineNum;
    private String country;
    @SerializedName("room_avatar") private String roomAvatar;
    @SerializedName("game_type") private int gameType;
    private int number;
    private int isMagic;
    private int status;
    @SerializedName("seat_info") private java.util.List<String> seatInfo;
    private int gold;
    private int type;
    @SerializedName("seat_info_to_view") private java.util.List<String> seatInfoToView;
    @SerializedName("room_id") private String roomId;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public java.util.List<GameRoomBean> getGameRooms() {
        return gameRooms;
    }

    public void setGameRooms(java.util.List<GameRoomBean> gameRooms) {
        this.gameRooms = gameRooms;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Returns the raw int read from the isMagic key, not a boolean, despite the is prefix; it is
     * zero when the key was absent, the int default.
     */
    public int isMagic() {
        return isMagic;
    }

    public void setIsMagic(int isMagic) {
        this.isMagic = isMagic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public java.util.List<String> getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(java.util.List<String> seatInfo) {
        this.seatInfo = seatInfo;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public java.util.List<String> getSeatInfoToView() {
        return seatInfoToView;
    }

    public void setSeatInfoToView(java.util.List<String> seatInfoToView) {
        this.seatInfoToView = seatInfoToView;
    }

    /**
     * roomId has no setter, so only Gson's field reflection fills it from room_id, and it is null
     * when that key is missing.
     */
    public String getRoomId() {
        return roomId;
    }
}
