package com.lorvofen.liaoba.bean.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class HotGame implements Serializable {
    @SerializedName("game_type") private int gameType;
    @SerializedName("game_name") private Object gameName;
    @SerializedName("game_icon_res") private int gameIconRes;
    @SerializedName("banner_url") private String bannerUrl;
    @SerializedName("total_num") private int totalNum;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public Object getGameName() {
        return gameName;
    }

    public void setGameName(Object gameName) {
        this.gameName = gameName;
    }

    public int getGameIconRes() {
        return gameIconRes;
    }

    public void setGameIconRes(int gameIconRes) {
        this.gameIconRes = gameIconRes;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
