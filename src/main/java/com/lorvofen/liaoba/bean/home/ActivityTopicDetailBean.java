/*
 * Maps a topic with getters only, so its fields come solely from deserialization. room_list binds
 * to roomList by @SerializedName, and the other fields match their names.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.ChatRoom;

import java.io.Serializable;
import java.util.List;

/** An activity topic: its title, picture and text, and the rooms taking part. */
public class ActivityTopicDetailBean implements Serializable {
    private String id;
    private String title;
    private String img;
    private String desc;
    /**
     * Null when the key is missing; the getter returns this list itself, not a copy.
     */
    @SerializedName("room_list") private List<ChatRoom> roomList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public List<ChatRoom> getRoomList() {
        return roomList;
    }
}
