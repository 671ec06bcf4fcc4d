/*
 * Gson maps one game's section of the home answer into this bean: an item type, the game's rooms,
 * a total player count and a rank list held as one raw string. Each @SerializedName ties a
 * camel-case field to its snake-case key, so a field may be renamed freely, but the annotation
 * string must keep matching the key.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GameInfo implements Serializable {
    @SerializedName("item_type") private int itemType;
    @SerializedName("room_list") private List<Room> roomList;
    @SerializedName("total_player") private int totalPlayer;
    @SerializedName("rank_list") private String rankList;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public List<Room> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<Room> roomList) {
        this.roomList = roomList;
    }

    public int getTotalPlayer() {
        return totalPlayer;
    }

    public void setTotalPlayer(int totalPlayer) {
        this.totalPlayer = totalPlayer;
    }

    public String getRankList() {
        return rankList;
    }

    public void setRankList(String rankList) {
        this.rankList = rankList;
    }
}
