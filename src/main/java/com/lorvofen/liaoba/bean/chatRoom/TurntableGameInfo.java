/*
 * Gson fills the four fields from keys named like them; the lists start empty, and gift_info stays
 * null when missing.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The room's turntable game: its status (2 result out, 3 ended), result, players and prize. */
public class TurntableGameInfo implements Serializable {
    private int status;
    /**
     * Because the lists start empty, a missing result or members key gives an empty list. An
     * explicit JSON null, or a setter call with null, still leaves null.
     */
    private List<String> result = new ArrayList<>();
    private List<ChatRoomUser> members = new ArrayList<>();
    private TurntableGift gift_info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public List<ChatRoomUser> getMembers() {
        return members;
    }

    public void setMembers(List<ChatRoomUser> members) {
        this.members = members;
    }

    public TurntableGift getGift_info() {
        return gift_info;
    }

    public void setGift_info(TurntableGift gift_info) {
        this.gift_info = gift_info;
    }
}
