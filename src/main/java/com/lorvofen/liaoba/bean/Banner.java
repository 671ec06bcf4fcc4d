package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class Banner implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
