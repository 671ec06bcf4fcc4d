/*
 * Three strings mapped from JSON: a room id, a text_room value and a password. Each is returned
 * exactly as stored, with no checks and no default beyond null.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class GameRecord implements Serializable {
    private String room_id;
    private String text_room;
    private String password;

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
