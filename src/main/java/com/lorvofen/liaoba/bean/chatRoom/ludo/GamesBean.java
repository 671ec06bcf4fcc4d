package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GamesBean implements Serializable {
    private String ludo;
    @SerializedName("game_info") private String gameInfo;
    private String domino;
    private String okey;
    private String drum;
    private String uno;
    @SerializedName("common_game") private String commonGame;

    public String getLudo() {
        return ludo;
    }

    public void setLudo(String ludo) {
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

    public String getOkey() {
        return okey;
    }

    public void setOkey(String okey) {
        this.okey = okey;
    }

    public String getDrum() {
        return drum;
    }

    public void setDrum(String drum) {
        this.drum = drum;
    }

    public String getUno() {
        return uno;
    }

    public void setUno(String uno) {
        this.uno = uno;
    }

    public String getCommonGame() {
        return commonGame;
    }

    public void setCommonGame(String commonGame) {
        this.commonGame = commonGame;
    }
}
