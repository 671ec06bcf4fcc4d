/*
 * Holds one bottom-bar tool: a type, a name, an int icon and an image_res string. It is built
 * either empty or through the three-argument constructor, which leaves image_res null.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomBottomToolsBean implements Serializable {
    private String name;
    private String image_res;
    private int type;
    /**
     * This is an int, so it can hold a local resource id, whereas image_res is a string.
     */
    private int icon;

    public ChatRoomBottomToolsBean() {
    }

    public ChatRoomBottomToolsBean(int type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }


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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
