/*
 * A game's version entry: an id, an int version and the URL to download that version from.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GameVersionInfo implements Serializable {
    private String id;
    /**
     * An int, so versions compare numerically. For example, 12 is newer than 9.
     */
    private int version;
    /**
     * Read from game_down_url.
     */
    @SerializedName("game_down_url") private String gameDownUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getGameDownUrl() {
        return gameDownUrl;
    }

    public void setGameDownUrl(String gameDownUrl) {
        this.gameDownUrl = gameDownUrl;
    }
}
