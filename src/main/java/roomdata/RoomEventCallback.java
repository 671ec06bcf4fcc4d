/*
 * Lists every event handleMessage can raise, with arguments decoded as GiftManager shows. Each
 * method runs on the thread that called handleMessage and returns nothing to the sender.
 */
package roomdata;

import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.H5ActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;

import java.util.List;

/**
 * The room events GiftManager decodes from the room's socket messages, one method per event.
 * ChatRoomManager implements it to update the room state and the screen.
 */
public interface RoomEventCallback {
    /**
     * Both values come from data's open and countdown fields; missing ones arrive as false and 0.
     */
    void onMeetingChanged(boolean isMeetingOpen, long countdownSeconds);

    /** opCode 1 opens charm calculation, 0 closes it, 2 announces its end. */
    void onCharmCalculation(int opCode, CharmCalculationBean charmCalculationBean);

    /**
     * list and members are empty when data lacks them; turntableGift is null when data has no
     * gift.
     */
    void onGameResult(List<String> list, List<ChatRoomUser> members, TurntableGift turntableGift);

    /** roomId carries the kicked user's id. */
    void onKickedOut(String roomId, String userId, String userNo, int userRole);

    void onCharmTick(CharmCalculationBean charmCalculationBean);

    void onMemberAction(String operatorId, String accountId, int action);

    void onTurntableUserAdded(ChatRoomUser user);

    void onTurntableOperation(ChatRoomTurntableOperationMessage opMessage);

    void onTurntableStopped();

    void onOperation(ChatRoomOperationMessage opMessage);

    void onMuteChanged(boolean isEnabled);

    /**
     * user is message_content's user and may be null. A result with an effect_url is then also
     * sent to onBigEffectGift.
     */
    void onGiftGiven(GiftGiveResult result, ChatRoomUser user);

    void onSeatBackgroundChanged(String backgroundUrl);

    /**
     * accountName receives data's user_id, not a name.
     */
    void onSeatOperation(ChatRoomSeatOperationMessage opMessage, String accountName);

    void onMessageRecalled(String messageId);

    void onBigEffectGift(GiftGiveResult result);

    /**
     * seatNumber is -1 when data has no seat_number.
     */
    void onSeatTaken(int seatNumber, int seatStyle, String seatBackgroundUrl);

    void onDiceRolled(int diceCount);

    void onUserEntered(ChatRoomOperationMessage opMessage, ChatRoomUser user);

    void onH5Activity(H5ActivityBean h5ActivityBean);

    /**
     * Called for every message_type that GiftManager has no case for.
     */
    void onReserved();

    void onSeatAuthChanged(int authType, int authValue);

    /**
     * Also receives plain text relays, whose user carries only an id.
     */
    void onMessage(ChatRoomMessage message);

    void onPkOperation(PkOperationMessage opMessage);

    void onRoomBackground(String backgroundUrl);

    void onCrystalSystemMessage(String userName, String giftName);
}
