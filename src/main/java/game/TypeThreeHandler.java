/*
 * Declares the calls a room game handler must answer on top of BaseHandler: a game result ready, a
 * turntable user added, a turntable operation, the turntable stopping and a wheel update.
 */
package game;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;

import app.base.BaseHandler;

/** The room's game handler (turntable and wheel), registered with HandlerRegistry while shown. */
public abstract class TypeThreeHandler extends BaseHandler {
    public abstract void onGameResultReady();

    public abstract void onTurntableUserAdded(ChatRoomUser user);

    public abstract void onTurntableOperation(ChatRoomTurntableOperationMessage opMessage);

    public abstract void onTurntableStopped();

    public abstract void onWheelUpdate(WheelGameInfo wheelGameInfo);
}
