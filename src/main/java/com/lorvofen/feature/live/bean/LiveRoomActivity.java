package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class LiveRoomActivity implements Serializable {
    private String show_url;

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    private String jump_url;

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    /** The jump url with the live room's id added as the room_id query parameter. */
    public String getRealJumpUrl(String roomId) {
        if (jump_url == null) return null;
        return jump_url + (jump_url.contains("?") ? "&" : "?") + "room_id=" + roomId;
    }
}
