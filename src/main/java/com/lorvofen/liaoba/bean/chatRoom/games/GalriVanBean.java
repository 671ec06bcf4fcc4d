package com.lorvofen.liaoba.bean.chatRoom.games;

import java.io.Serializable;

public class GalriVanBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
