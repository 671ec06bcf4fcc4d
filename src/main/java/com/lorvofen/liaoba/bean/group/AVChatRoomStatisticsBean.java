package com.lorvofen.liaoba.bean.group;

import java.io.Serializable;

public class AVChatRoomStatisticsBean implements Serializable {
    private int page;


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
