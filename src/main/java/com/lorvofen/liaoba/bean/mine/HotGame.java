/*
 * Holds one game tile: an icon, a game_type int and a url. They are named as the JSON keys, so
 * Gson needs no annotations. game_type is an int, so an absent key reads as 0.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class HotGame implements Serializable {
    private String icon;
    private int game_type;
    private String url;
    /** 1 a web game, 2 a BaiShun game, 3 a game room. */

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
