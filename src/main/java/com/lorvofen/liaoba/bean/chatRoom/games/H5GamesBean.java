package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class H5GamesBean implements Serializable {
    @SerializedName("item_type") private int itemType;
    @SerializedName("style_type") private int styleType;
    @SerializedName("theme_color") private String themeColor;
    private String rate;
    private String url;
    @SerializedName("game_banner") private String gameBanner;
    private int score;
    @SerializedName("user_id") private String userId;
    private int number;
    private int count_down_time;
    @SerializedName("crystal_level_enum") private int crystalLevelEnum;
    private String user_avatar;
    private String room_id;
    private int crystal_current_count;
    private int crystal_total_count;
    @SerializedName("full_screen") private boolean fullScreen;
    @SerializedName("H5_type") private int H5Type;
    @SerializedName("game_id") private String gameId;
    private String icon;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getGameBanner() {
        return gameBanner;
    }

    public void setGameBanner(String gameBanner) {
        this.gameBanner = gameBanner;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getCount_down_time() {
        return count_down_time;
    }

    public void setCount_down_time(int count_down_time) {
        this.count_down_time = count_down_time;
    }

    public int getCrystalLevelEnum() {
        return crystalLevelEnum;
    }

    public void setCrystalLevelEnum(int crystalLevelEnum) {
        this.crystalLevelEnum = crystalLevelEnum;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getCrystal_current_count() {
        return crystal_current_count;
    }

    public void setCrystal_current_count(int crystal_current_count) {
        this.crystal_current_count = crystal_current_count;
    }

    public int getCrystal_total_count() {
        return crystal_total_count;
    }

    public void setCrystal_total_count(int crystal_total_count) {
        this.crystal_total_count = crystal_total_count;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public int getH5Type() {
        return H5Type;
    }

    public void setH5Type(int H5Type) {
        this.H5Type = H5Type;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
