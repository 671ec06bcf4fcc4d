/*
 * Pairs a rank_name with a list of strings and a room flag, built empty by the no-arg constructor
 * or filled at once by the three-argument one.
 */
package com.lorvofen.liaoba.bean.discovery;

import java.io.Serializable;
import java.util.List;

public class CountryMarqueeRankBean implements Serializable {
    private boolean room;
    private List<String> list;
    private String rank_name;

    public CountryMarqueeRankBean() {
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getList.
     */
    public CountryMarqueeRankBean(String rank_name, List<String> list, boolean room) {
        this.rank_name = rank_name;
        this.list = list;
        this.room = room;
    }


    public boolean isRoom() {
        return room;
    }

    public void setRoom(boolean room) {
        this.room = room;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }
}
