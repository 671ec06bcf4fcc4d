/*
 * Holds a turntable game event in a room: the game_id, its creator as a string, the ChatRoomUser
 * concerned and a TurntableGift. Because no field is renamed, Gson builds the nested objects from
 * the keys "user" and "gift".
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class ChatRoomTurntableOperationMessage implements Serializable {
    private String game_id;
    private String creator;
    private ChatRoomUser user;
    private TurntableGift gift;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public ChatRoomUser getUser() {
        return user;
    }

    public void setUser(ChatRoomUser user) {
        this.user = user;
    }

    public TurntableGift getGift() {
        return gift;
    }

    public void setGift(TurntableGift gift) {
        this.gift = gift;
    }
}
