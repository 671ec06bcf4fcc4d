package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GamesBean implements Serializable {
    private Object ludo;
    @SerializedName("game_info") private String gameInfo;
    private String domino;
    private Object okey;
    private Object drum;
    private String uno;
    @SerializedName("common_game") private Object commonGame;

    public Object getLudo() {
        return ludo;
    }

    public void setLudo(Object ludo) {
        this.ludo = ludo;
    }

    public String getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(String gameInfo) {
        this.gameInfo = gameInfo;
    }

    public String getDomino() {
        return domino;
    }

    public void setDomino(String domino) {
        this.domino = domino;
    }

    public Object getOkey() {
        return okey;
    }

    public void setOkey(Object okey) {
        this.okey = okey;
    }

    public Object getDrum() {
        return drum;
    }

    public void setDrum(Object drum) {
        this.drum = drum;
    }

    public String getUno() {
        return uno;
    }

    public void setUno(String uno) {
        this.uno = uno;
    }

    public Object getCommonGame() {
        return commonGame;
    }

    public void setCommonGame(Object commonGame) {
        this.commonGame = commonGame;
    }
}
