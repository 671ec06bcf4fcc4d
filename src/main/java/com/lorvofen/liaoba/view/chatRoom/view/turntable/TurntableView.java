package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;

/**
 * The room's turntable: which of the room's games it turns to (its position, a game type), that
 * game's state as the room info last gave it, and its panel, opened from the room screen.
 */
public class TurntableView {

    private final ChatRoomActivity activity;
    private ChatRoom room;
    private int position;

    public TurntableView(ChatRoomActivity activity) {
        this.activity = activity;
    }

    /** The room info arrived (first load or a refresh). */
    public void updateRoom(ChatRoom room, boolean isRefresh) {
        this.room = room;
    }

    public void setTurntablePosition(int type) {
        position = type;
    }

    /** The room's turntable game is not running: none, or its status is at least that (2 result out, 3 ended). */
    public boolean canTurntable(int type) {
        return room != null && (room.getGame_info() == null || room.getGame_info().getStatus() >= type);
    }

    /** The game the turntable is on, or null. */
    public GameInfoBase getGameInfo() {
        return room == null ? null : room.getGameInfo(position);
    }

    /** Opens the turntable's panel (its setup, or its progress while it runs). */
    public void show() {
        activity.onTurntableClick();
    }
}
