package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomBottomToolsBean implements Serializable {
    private String name;
    private String image_res;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage_res() {
        return image_res;
    }

    public void setImage_res(String image_res) {
        this.image_res = image_res;
    }
}
