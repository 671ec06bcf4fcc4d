/*
 * Holds a display URL and a jump URL; getRealJumpUrl appends a room_id query parameter to the jump
 * URL.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class RoomActivity implements Serializable {
    private String show_url;
    private String jump_url;

    public String getShow_url() {
        return show_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    public String getJump_url() {
        return jump_url == null ? "" : jump_url;
    }

    /** The jump URL with the room it is opened from (room_id) added. */
    public String getRealJumpUrl(String roomId) {
        String url = getJump_url();
        // A null jump_url reads as "", which yields "?room_id=..."; a URL that already has a
        // query, such as "page?x=1" with room 7, gives "page?x=1&room_id=7".
        return url + (url.contains("?") ? "&" : "?") + "room_id=" + roomId;
    }
}
