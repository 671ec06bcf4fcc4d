package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class MineUnReadCount implements Serializable {
    private int user_fans;
    private int user_see;
    private boolean game;
    @SerializedName("game_list") private List<Object> gameList;
    @SerializedName("guide_score") private boolean guideScore;
    private boolean scored;
    private String credit2;
    private int go_time;

    public int getUser_fans() {
        return user_fans;
    }

    public void setUser_fans(int user_fans) {
        this.user_fans = user_fans;
    }

    public int getUser_see() {
        return user_see;
    }

    public void setUser_see(int user_see) {
        this.user_see = user_see;
    }

    public boolean isGame() {
        return game;
    }

    public void setGame(boolean game) {
        this.game = game;
    }

    public List<Object> getGameList() {
        return gameList;
    }

    public void setGameList(List<Object> gameList) {
        this.gameList = gameList;
    }

    public boolean isGuideScore() {
        return guideScore;
    }

    public void setGuideScore(boolean guideScore) {
        this.guideScore = guideScore;
    }

    public boolean isScored() {
        return scored;
    }

    public void setScored(boolean scored) {
        this.scored = scored;
    }

    public String getCredit2() {
        return credit2;
    }

    public void setCredit2(String credit2) {
        this.credit2 = credit2;
    }

    public int getGo_time() {
        return go_time;
    }

    public void setGo_time(int go_time) {
        this.go_time = go_time;
    }
}
