package com.lorvofen.liaoba.bean.discovery;

import java.io.Serializable;

public class CountryMarqueeRankBean implements Serializable {
    private boolean room;
    private String list;
    private String rank_name;

    public boolean isRoom() {
        return room;
    }

    public void setRoom(boolean room) {
        this.room = room;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }
}
