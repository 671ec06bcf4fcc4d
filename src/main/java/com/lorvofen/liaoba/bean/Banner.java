package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class Banner implements Serializable {
    private String image;
    private String id;
    /** What a tap opens: a live room, a voice room (with its text room), or a page (shared with shareInfo when given). */
    private String live_room_id;
    private String room_id;
    private String text_room;
    private String url;
    private String title;
    private ShareInfo shareInfo;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLive_room_id() {
        return live_room_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public static class ShareInfo implements Serializable {

    }
}
