package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GameRoomBean implements Serializable {
    @SerializedName("red_info") private List<Object> redInfo;
    @SerializedName("wheel_info") private Object wheelInfo;
    @SerializedName("drum_info") private Object drumInfo;
    @SerializedName("ludo_info") private Object ludoInfo;
    @SerializedName("domino_info") private Object dominoInfo;
    @SerializedName("okey_info") private Object okeyInfo;
    @SerializedName("mora_info") private Object moraInfo;
    @SerializedName("item_type") private int itemType;
    @SerializedName("game_rooms") private String gameRooms;
    @SerializedName("room_name") private Object roomName;
    @SerializedName("online_num") private int onlineNum;
    private String country;
    @SerializedName("room_avatar") private String roomAvatar;
    @SerializedName("game_type") private int gameType;
    private int number;
    private boolean magic;
    private int status;
    @SerializedName("seat_info") private String seatInfo;
    private int gold;
    private int type;
    @SerializedName("seat_info_to_view") private String seatInfoToView;

    public List<Object> getRedInfo() {
        return redInfo;
    }

    public void setRedInfo(List<Object> redInfo) {
        this.redInfo = redInfo;
    }

    public Object getWheelInfo() {
        return wheelInfo;
    }

    public void setWheelInfo(Object wheelInfo) {
        this.wheelInfo = wheelInfo;
    }

    public Object getDrumInfo() {
        return drumInfo;
    }

    public void setDrumInfo(Object drumInfo) {
        this.drumInfo = drumInfo;
    }

    public Object getLudoInfo() {
        return ludoInfo;
    }

    public void setLudoInfo(Object ludoInfo) {
        this.ludoInfo = ludoInfo;
    }

    public Object getDominoInfo() {
        return dominoInfo;
    }

    public void setDominoInfo(Object dominoInfo) {
        this.dominoInfo = dominoInfo;
    }

    public Object getOkeyInfo() {
        return okeyInfo;
    }

    public void setOkeyInfo(Object okeyInfo) {
        this.okeyInfo = okeyInfo;
    }

    public Object getMoraInfo() {
        return moraInfo;
    }

    public void setMoraInfo(Object moraInfo) {
        this.moraInfo = moraInfo;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getGameRooms() {
        return gameRooms;
    }

    public void setGameRooms(String gameRooms) {
        this.gameRooms = gameRooms;
    }

    public Object getRoomName() {
        return roomName;
    }

    public void setRoomName(Object roomName) {
        this.roomName = roomName;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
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

    public boolean isMagic() {
        return magic;
    }

    public void setMagic(boolean magic) {
        this.magic = magic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSeatInfo() {
        return seatInfo;
    }

    public void setSeatInfo(String seatInfo) {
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

    public String getSeatInfoToView() {
        return seatInfoToView;
    }

    public void setSeatInfoToView(String seatInfoToView) {
        this.seatInfoToView = seatInfoToView;
    }
}
