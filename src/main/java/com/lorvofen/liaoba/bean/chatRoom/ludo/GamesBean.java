/*
 * Gson reads this from JSON. Each kind has its own GameInfoBean field, and any kind the payload
 * leaves out stays null.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The third-party games of a room by kind, and the one being played (gameInfo). */
public class GamesBean implements Serializable {
    /**
     * Null when the JSON has no ludo key.
     */
    private GameInfoBean ludo;
    /**
     * Null when the JSON has no domino key.
     */
    private GameInfoBean domino;
    /**
     * Filled from the okey key.
     */
    private GameInfoBean okey;
    /**
     * Filled from the drum key.
     */
    private GameInfoBean drum;
    /**
     * Filled from the uno key.
     */
    private GameInfoBean uno;
    /**
     * Read from common_game. It is the entry for a game not covered by the named fields.
     */
    @SerializedName("common_game") private GameInfoBean commonGame;
    /**
     * Read from game_info. It can point to a game that also appears in one of the fields above.
     */
    @SerializedName("game_info") private GameInfoBean gameInfo;

    public GameInfoBean getLudo() {
        return ludo;
    }

    public void setLudo(GameInfoBean ludo) {
        this.ludo = ludo;
    }

    public GameInfoBean getDomino() {
        return domino;
    }

    public void setDomino(GameInfoBean domino) {
        this.domino = domino;
    }

    public GameInfoBean getOkey() {
        return okey;
    }

    public void setOkey(GameInfoBean okey) {
        this.okey = okey;
    }

    public GameInfoBean getDrum() {
        return drum;
    }

    public void setDrum(GameInfoBean drum) {
        this.drum = drum;
    }

    public GameInfoBean getUno() {
        return uno;
    }

    public void setUno(GameInfoBean uno) {
        this.uno = uno;
    }

    public GameInfoBean getCommonGame() {
        return commonGame;
    }

    public void setCommonGame(GameInfoBean commonGame) {
        this.commonGame = commonGame;
    }

    public GameInfoBean getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfoBean gameInfo) {
        this.gameInfo = gameInfo;
    }
}
