/*
 * Holds one entry of a hot-video list: the room id, a picture, a title, a list of avatar strings
 * and a count. No field has a SerializedName, so the JSON keys must match the snake_case field
 * names exactly.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;
import java.util.List;

public class YoutubeHotVideoData implements Serializable {
    private String room_id;
    private String pic;
    private String title;
    private List<String> avatar_list;
    /**
     * This is 0 when the key is absent, because Gson leaves primitive fields at their Java
     * default.
     */
    private int count;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getAvatar_list() {
        return avatar_list;
    }

    public void setAvatar_list(List<String> avatar_list) {
        this.avatar_list = avatar_list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
