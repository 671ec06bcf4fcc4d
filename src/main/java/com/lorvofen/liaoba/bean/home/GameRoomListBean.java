package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One page of a game's rooms, with the rooms that roll across the top on the first page. */
public class GameRoomListBean implements Serializable {
    @SerializedName("roll_list") private List<GameRoomBean> rollList;
    @SerializedName("game_list") private List<GameRoomBean> gameList;

    public List<GameRoomBean> getRollList() {
        return rollList;
    }

    public List<GameRoomBean> getGameList() {
        return gameList;
    }
}
