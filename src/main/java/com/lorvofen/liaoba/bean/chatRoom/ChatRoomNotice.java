/*
 * Holds a room notice that Gson parses from JSON: a type code, content and content_en, the room_id
 * it belongs to, and a visibility level, game_new_type, H5 type and user id.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomNotice implements Serializable {
    @SerializedName("visible_level") private int visibleLevel;
    private int game_new_type;
    @SerializedName("h5_type") private int h5Type;
    private String user_id;
    private int type;
    private String content;
    private String room_id;
    private String content_en;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public int getVisibleLevel() {
        return visibleLevel;
    }

    public int getGame_new_type() {
        return game_new_type;
    }

    public int getH5Type() {
        return h5Type;
    }

    public String getUser_id() {
        return user_id;
    }
}
