package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class H5GamesBean implements Serializable {
    @SerializedName("item_type") private int itemType;
    @SerializedName("style_type") private int styleType;
    @SerializedName("theme_color") private String themeColor;
    private String rate;
    private String url;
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

    /**
     * A header row (itemType 1) for the group of games that share first's styleType.
     */
    public H5GamesBean(H5GamesBean first) {
        this.itemType = 1;
        this.styleType = first.styleType;
    }

    public H5GamesBean() {
    }
}
