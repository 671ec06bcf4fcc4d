/*
 * Sets the contract between the room logic and the room screen. The screen answers one query,
 * getTurntableRef, and every other method is a void notification pushed to it as room events
 * arrive. These cover the background, seats and members, gifts and big effects, games, PK,
 * crystal, lottery, treasure, voting, mute and voice state, online counts, network state and
 * messages. updateRoomNumber alone has an empty default body, so an implementation may leave it
 * out; every other method must be implemented.
 */
package chatroom;

import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

/**
 * The screen showing the current chat room. ChatRoomManager forwards every room event it handles
 * to the registered one.
 */
public interface ChatRoomInfo {
    /** The turntable game running in the room, or null. */
    GameInfoBase getTurntableRef();

    void onBackgroundChanged(String backgroundUrl, boolean fromUser);

    void onCharmCalculation(int type, YoutubeVideoData videoData);

    void onCharmUpdated(int seatIndex);

    void onCrystalCountdown(CrystalBean crystalBean);

    void onCrystalEvent(CrystalMessageStructBean crystal);

    void onCrystalProgress(CrystalMessageStructBean progress);

    void onDeviceStateChanged(int status, int state);

    void onDorvoRoChanged(int opCode);

    void onFoodieGame(FoodieHandleBean foodie);

    void onGalriVanGame(GalriVanGameInfo info);

    void onGameMember(int type, boolean joined, Player player, String senderId);

    void onGameStateChanged(int type, int status, GameBase game);

    /**
     * Carries the user along with the result, while onGiftResult below gets the result alone.
     */
    void onGiftGiven(GiftGiveResult result, ChatRoomUser user);

    void onGiftResult(GiftGiveResult result);

    /**
     * A failed join has its own callback with no arguments; the next one carries only whether the
     * join was a rejoin.
     */
    void onJoinFailed();

    void onJoinStateChanged(boolean rejoined);

    void onKicked(int userRole);

    void onLiveCountChanged(int count);

    void onLiveModeChanged(int liveNumber);

    void onLocalModeChanged(int hintShown);

    void onLotteryChanged(LotteryInfoBean lottery);

    void onMeetingToggled(boolean isMeetingOpen);

    void onMemberUpdated(int position);

    void onMessageAdded(ChatRoomMessage message, boolean notify);

    void onMuteChanged(boolean isEnabled);

    void onMyVoteNumberChanged(int number);

    void onNetWorkStateChange(boolean isDisconnected);

    void onOnlineChanged();

    void onOnlineCleared();

    void onOperation(ChatRoomOperationMessage opMessage);

    void onPkChannel(PKChannelBean bean);

    void onPkUpdated(PkOperationMessage opMessage);

    void onRemoteAction(String accountId, int action);

    void onRoleChanged(boolean raised);

    void onSeatAssigned(int seatNumber);

    void onSeatBackgroundChanged(String backgroundUrl);

    void onSeatInfoChanged(String userId, boolean hasActivity);

    void onSeatOperation(ChatRoomSeatOperationMessage opMessage, String accountName);

    void onStringEvent(String messageId);

    void onTopSeatChanged(int position);

    void onTreasureRefresh();

    /**
     * Kept separate from onUnreadChanged, whose count is the IM conversations' unread messages.
     */
    void onUnreadCountChanged(int unreadCount);

    /** The private messages' unread count (the IM's conversations). */
    void onUnreadChanged(int count);

    void onUserEnter(ChatRoomUser user);

    void onUserRemoved(String uid);

    void onVoiceStatusChanged(boolean muted);

    void onVolumeChanged(int index, int volume);

    void onVoteTypeChanged(int type);

    /**
     * Both effect callbacks take the same BigEffect type, so the method called, not the argument
     * type, tells the screen which way to show it.
     */
    void showBigEffect(BigEffect effect);

    void showGiftEffect(BigEffect effect);

    void startTreasureTimer(int continueTime, String redId);

    /** The room's number changed (upgraded to the owner's user number); a screen showing it refreshes. */
    default void updateRoomNumber(String roomNumber) {
    }
}
