package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class Banner implements Serializable {
    private String image;
    private String id;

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

    public static class ShareInfo implements Serializable {

    }
}
