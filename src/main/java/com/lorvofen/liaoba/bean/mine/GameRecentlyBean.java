/*
 * Pairs an isGame int, read from the JSON key "isGame" exactly as spelled, with a list of HotGame
 * entries read from "game_list". Either stays 0 or null when its key is missing.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GameRecentlyBean implements Serializable {
    private int isGame;
    @SerializedName("game_list") private List<HotGame> gameList;

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }

    public List<HotGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<HotGame> gameList) {
        this.gameList = gameList;
    }
}
