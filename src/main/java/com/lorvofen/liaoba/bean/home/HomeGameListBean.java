/*
 * Gson fills these fields straight from the keys named in each annotation. There are no setters,
 * so nothing here writes them after parsing. A section whose key is missing stays null, so every
 * getter can return null, and a caller must check before reading a GameInfo or the red-packet
 * list.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The home games answer: the latest red-packet rooms and one section a game. */
public class HomeGameListBean implements Serializable {
    @SerializedName("red_info") private List<Room> redInfo;
    @SerializedName("wheel_info") private GameInfo wheelInfo;
    @SerializedName("drum_info") private GameInfo drumInfo;
    @SerializedName("ludo_info") private GameInfo ludoInfo;
    @SerializedName("domino_info") private GameInfo dominoInfo;
    @SerializedName("okey_info") private GameInfo okeyInfo;
    @SerializedName("mora_info") private GameInfo moraInfo;

    public List<Room> getRedInfo() {
        return redInfo;
    }

    public GameInfo getWheelInfo() {
        return wheelInfo;
    }

    public GameInfo getDrumInfo() {
        return drumInfo;
    }

    public GameInfo getLudoInfo() {
        return ludoInfo;
    }

    public GameInfo getDominoInfo() {
        return dominoInfo;
    }

    public GameInfo getOkeyInfo() {
        return okeyInfo;
    }

    public GameInfo getMoraInfo() {
        return moraInfo;
    }
}
