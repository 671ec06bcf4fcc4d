/*
 * Holds one decoded page of the nearby feed as three lists that Gson fills from the response. The
 * keys group_list and room_list land in groupList and roomList, while list keeps its own name. A
 * list whose key is absent stays null, so read each one with that in mind.
 */
package com.lorvofen.liaoba.bean.friend;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** A page of the nearby feed: users, and (first page) the groups and rooms nearby. */
public class NearbyDataBean implements Serializable {
    private List<FriendSquareBean> list;
    @SerializedName("group_list") private List<NearbyGroup> groupList;
    @SerializedName("room_list") private List<NearbyRoom> roomList;

    public List<FriendSquareBean> getList() {
        return list;
    }

    public void setList(List<FriendSquareBean> list) {
        this.list = list;
    }

    public List<NearbyGroup> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<NearbyGroup> groupList) {
        this.groupList = groupList;
    }

    public List<NearbyRoom> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<NearbyRoom> roomList) {
        this.roomList = roomList;
    }
}
