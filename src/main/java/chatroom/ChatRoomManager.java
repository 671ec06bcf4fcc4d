/*
 * Keeps, in one process-wide instance, the state of the voice chat room the user is in: the room
 * record, the seat list, a public-screen message buffer, the online list, treasures, votes, charm
 * counting and crystal progress. enterRoom stores the room and its session, installs a socket
 * channel listener, registers for RTC events and joins the RTC channel; onJoinChannelSuccess then
 * joins the socket room, and a successful socket join result resets the seats and starts a 30 s
 * heartbeat. Socket events are either applied here directly or parsed and handed to GiftManager,
 * which calls back into roomEventListener. Changes reach the screen through the ChatRoomInfo
 * listener and handlers looked up in HandlerRegistry. exitRoom leaves both channels and resets
 * nearly every field, and every public-screen line passes through postMessage.
 */
package chatroom;

import number.NumberParser;

import app.handler.HandlerRegistry;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase;
import com.lorvofen.game.bean.Player;
import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.YoutubeVideoData;
import com.lorvofen.liaoba.bean.chatRoom.AgoraToken;
import com.lorvofen.liaoba.bean.chatRoom.BigEffect;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.bean.chatRoom.GiftBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.H5ActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.SeatCharmInfo;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.games.FoodieHandleBean;
import com.lorvofen.liaoba.bean.chatRoom.games.GalriVanGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveBroadcastMessage;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.CrushInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.DominoInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.DrumInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.DuckInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.MagicLudoInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.OKeyInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.ludo.UnoInfoBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.socket.bean.receive.CrystalBean;
import com.lorvofen.liaoba.socket.bean.receive.PKChannelBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRoomHelper;
import com.welnotec.live.bean.LiveMsgUpdateBean;
import com.stfalcon.chatkit.commons.models.AtUser;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.GsonUtils;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.StringUtils;
import app.util.UserDataCache;
import app.util.UserHelper;

import chat.socket.ChatSocketManager;
import chat.socket.SocketClient;

import chatroom.action.AdminActions;
import chatroom.action.ChatRoomActionHandler;
import chatroom.action.CreatorActions;
import chatroom.action.MemberActions;
import chatroom.action.SuperAdminActions;
import chatroom.action.TouristChatRoomActions;

import app.chatroom.model.ChatRoomStatusEvent;
import app.chatroom.model.ToggleCount;

import room.EmojiPlayItem;
import room.RoomStateHelper;
import room.RtcTokenUtils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import network.ApiClient;

import game.TypeThreeHandler;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import roomdata.GiftManager;
import roomsession.MicSeatInfo;
import roomdata.RoomEventCallback;
import roomdata.SeatFactory;

import rtc.RoomEngineHolder;
import rtc.RtcChannelInfo;
import rtc.RtcEventDispatcher;
import rtc.RtcEventListener;

import analytics.Analytics;

import roomhandler.TypeOneHandler;
import roomhandler.TypeTwoHandler;

import listener.ReceiveContext;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

/**
 * Implements RtcEventListener so that RTC engine callbacks such as channel join, volume reports,
 * remote users joining or going offline and token expiry arrive here. enterRoom adds this object
 * to the application's event dispatcher and exitRoom removes it, so outside a room these callbacks
 * stop.
 */
public class ChatRoomManager implements RtcEventListener {

    /**
     * Created on the first getInstance call and never cleared; isInRoom also checks it, so that
     * check is only meaningful together with the session and room tests.
     */
    private static ChatRoomManager instance;
    /**
     * The room screen currently shown, or null. Many handlers branch on it; for example a kick or
     * a failed join with no screen posts a ToggleCount event and calls exitRoom here instead of
     * letting the screen decide.
     */
    private ChatRoomInfo roomListener = null;
    private int receiverCount = 0;
    private ChatRoom chatRoom = null;
    /**
     * The action set built by setRoleView for the user's role; cleared together with the listener
     * in clearReferences.
     */
    private ChatRoomActionHandler roleView = null;
    /**
     * Number of seats; onSeatTaken and setSeatTotal change it and rebuild seatMembers to this
     * size, and onMemberAction accepts action values from 1 up to it.
     */
    private int seatTotal = 5;
    /**
     * One entry per seat, indexed from 0, while socket seat positions count from 1 (onSeatPosition
     * subtracts 1). An empty seat has an empty user id. The list object is replaced, not cleared,
     * on seat count changes, socket joins and exit, so a caller holding the list from
     * getSeatMemberList keeps an old copy after those events.
     */
    private List<ChatRoomMember> seatMembers = SeatFactory.create(seatTotal);
    /**
     * Made on the first enterRoom and kept across rooms; it turns socket chat messages into calls
     * on roomEventListener, so before the first entry onChatMessage drops everything.
     */
    private GiftManager giftManager = null;
    /**
     * Set to the online count reported by onOnlineMembers, raised by one for each new id in
     * onMicOrderAdded and lowered when removeOnlineMember drops an id from blockedUserIds;
     * exitRoom resets it to 0.
     */
    private int micOrderCount = 0;
    /**
     * User ids in mic order: onMicOrderList replaces the whole list, onMicOrderAdded puts
     * newcomers at the head and removeOnlineMember takes leavers out. exitRoom swaps in a new
     * empty list.
     */
    private List<String> blockedUserIds = new ArrayList<>();
    /**
     * Public-screen buffer, newest first and capped at 100 entries by addMessage. Every reader and
     * writer locks on this list itself, since socket callbacks and the UI both touch it.
     */
    private final List<ChatRoomMessage> messages = new ArrayList<>(100);
    /**
     * The shown online list, at most 10 entries ordered by VIP level from high to low. Entries
     * past the tenth move to waitingOnlineMembers. Both lists are guarded by locking on this one.
     */
    private final List<ChatRoomOnlineMember> onlineMembers = new ArrayList<>();
    /**
     * Overflow of the shown online list, newest overflow first; removeOnlineMember moves its head
     * back into the shown list when a shown member leaves.
     */
    private List<ChatRoomOnlineMember> waitingOnlineMembers = new ArrayList<>();

    /**
     * RTC uids known to be in the channel: onUserJoined adds remote users, taking a seat adds the
     * local user, and going offline or leaving a seat removes them. Static, and replaced by a new
     * list in exitRoom.
     */
    private static List<Integer> ownerUids = new ArrayList<>();
    public static boolean hasSeatLock = false;
    /**
     * True only after a socket join result names the current room id; leaving, socket failure,
     * join failure and exitRoom set it back to false. Remote seat audio is unmuted only while it
     * holds.
     */
    public static boolean isJoined = false;
    private int seatMaxCount = 0;
    /**
     * Successful socket joins to the current room since entry; a value above 1 tells the screen
     * the join is a rejoin, and the heartbeat is started only on the first. exitRoom resets it.
     */
    private int joinCount = 0;
    /**
     * Bound to the main looper so that onCharmTick can move its work onto the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Per-message-id counters kept by incrementMessageCount; they start at 0 for unknown ids and
     * are cleared on exit.
     */
    private final Map<String, Integer> messageCounts = new HashMap<>();

    /**
     * Read by configureRtc when entering, to decide whether local audio capture starts enabled.
     */
    public boolean localAudioEnabled = false;
    public boolean isVideoOn = false;
    public int roomFlag;
    /**
     * Set by exitRoom and cleared by enterRoom; markHintShown ignores hints while it is set.
     */
    private boolean isExiting = false;
    private boolean isSettingUp = false;
    public int speakMode = 0;
    /**
     * When false, each message that reaches the screen also raises unreadCount; enterRoom and
     * exitRoom set it back to true.
     */
    private boolean notifyEnabled = true;
    private int unreadCount = 0;
    /**
     * The content type last asked for through getMessagesByType; postMessage only forwards new
     * lines to the screen when this is 0 or equals the line's type. exitRoom resets it to 0.
     */
    public byte contentFilter = 0;
    /**
     * Set by onLocalStateChanged from the engine's local state and cleared on exit.
     */
    private boolean isConnectionLost = false;
    /**
     * Seat and RTC session handed to enterRoom: client role (1 on a seat and sending, 2
     * listening), user role, token, channel name, speakers and mute state. Null outside a room,
     * and most methods test for that before using it.
     */
    private MicSeatInfo rtcSession;
    /**
     * Set on entry when the user neither follows the room nor created it; the first gift received
     * by the user then posts system notice 0 and clears it.
     */
    private boolean isFollowing = false;
    /**
     * Overwritten on every gift event with whether the signed-in user was the receiver.
     */
    public boolean isAcceptedGift = false;
    /**
     * Set on entry from a LevelBadges level check, and changeable through setInteractive.
     */
    private boolean isInteractive = false;
    private boolean isEasyMode = false;
    public boolean isAutoPlay = true;
    public String liveSource = "";
    public boolean isRecording = false;
    /**
     * The heartbeat subscription from startHeartbeat; stopHeartbeat disposes it.
     */
    private Disposable timerDisposable = null;
    public boolean isSwitching = false;
    public int hintShown = 0;
    /**
     * Crystals reported as created in this room, keyed by crystal id; filled only while a screen
     * is shown and cleared on each enterRoom.
     */
    private final Map<String, CrystalMessageStructBean> crystalBeans = new ArrayMap<>();
    /**
     * H5 activities per user id. Entries are added by onH5Activity, removed when their user leaves
     * a seat, and all cleared on a successful socket join and on exit.
     */
    private final Map<String, H5ActivityBean> h5Activities = new ArrayMap<>();
    private int rechargeState = 0;
    /**
     * The treasure now on screen. showTreasure replaces it after archiving a copy of the old one
     * in treasureMap; a grab of it clears it. While null, grab, win and receive events are
     * ignored.
     */
    private TreasureBean currentTreasure;
    /**
     * Treasures no longer current, keyed by red id, each stored as a copy of the bean.
     */
    private ArrayMap<String, TreasureBean> treasureMap = new ArrayMap<>();
    public int giftCount = 0;
    private Observable pendingSubscription = null;
    /**
     * Latest crystal progress for this room, from progress or countdown events; cleared on exit.
     */
    private CrystalMessageStructBean crystalBean;
    /**
     * Charm counting state for the room. Together with an RTC role value of 1 it turns on charm
     * updates for seats and gifts, and the methods that change seat ranks lock on it, so it must
     * be non-null there.
     */
    private CharmCalculationBean charmCalculation;
    public TurntableGift turntableGift = null;
    public int gameIndex = -1;
    /** The game (1, 2) to resume when the room screen comes back; 0 for none. */
    public int pendingGameType = 0;
    /** The H5 game type the game list opens directly; 0 for none. */
    public int pendingH5Type = 0;
    /** What the room screen does once it is shown (201: the H5 game list); -1 for nothing. */
    public int pendingAction = -1;
    /** The seat the room screen takes on entering; -1 for none. */
    public int defaultSeat = -1;
    public boolean musicEntryEnabled = true;
    /** Whether the signed-in user's profile is complete (avatar, nickname, birthday); set when the user's details come in. */
    public boolean profilePerfected;
    /** The room's music source; the music entry shows only when it is set. */
    public String musicUrl = "";
    /** The tab the room list reopens at when the user shares back into a room. */
    public int unusedCount = 0;
    private boolean backpackDirty = false;
    private int charmMode = 0;
    private int roomState = 0;
    private String rankValues = "";
    /**
     * Built by initMusicPlayer, reset whenever the user stops sending audio (leaving a seat,
     * socket failure, seat layout change) and dropped on exit.
     */
    private MusicPlayer musicPlayer;
    private BroadcastBean broadcastBean;
    private VoteHistoryBean voteHistory;
    /**
     * Callbacks for chat messages decoded by GiftManager. Each one updates the room record or
     * seats, may post a public-screen line, and forwards to the screen or to a handler from
     * HandlerRegistry.
     */
    private final RoomEventCallback roomEventListener = new RoomEventCallback() {

        // Copies the video fields of the charm bean into a YoutubeVideoData and hands it to the
        // screen with the bean's type. Skipped in live mode, with no screen, or when the screen's
        // turntable reference exists and reports itself as creator.
        private void dispatchDorvoRo(CharmCalculationBean charmCalculationBean) {
            if (roomListener != null && !isLiveMode()) {
                if (roomListener.getTurntableRef() == null || !roomListener.getTurntableRef().isCreator()) {
                    YoutubeVideoData youtubeVideoData = new YoutubeVideoData();
                    youtubeVideoData.setId(charmCalculationBean.getId());
                    youtubeVideoData.setVideo_id(charmCalculationBean.getVideo_id());
                    youtubeVideoData.setVideo_url(charmCalculationBean.getVideo_url());
                    youtubeVideoData.setCurrent_time(charmCalculationBean.getCurrent_time());
                    youtubeVideoData.setLive(charmCalculationBean.getLive());
                    roomListener.onCharmCalculation(charmCalculationBean.getType(), youtubeVideoData);
                }
            }
        }

        // Ignored outside a room. Otherwise stores the meeting flag and countdown on the room,
        // posts the easy-mode on or off line, and tells the screen.
        @Override
        public void onMeetingChanged(boolean isMeetingOpen, long countdownSeconds) {
            if (chatRoom != null) {
                chatRoom.setMeetingOn(isMeetingOpen, countdownSeconds);
                sendMessage(EmojiPlayItem.createMessage(isMeetingOpen ? UserHelper.getString(R.string.chat_room_operation_easy_mode_on) : UserHelper.getString(R.string.chat_room_operation_easy_mode_off)));
                if (roomListener != null) {
                    roomListener.onMeetingToggled(isMeetingOpen);
                }
            }
        }

        // Only events whose room id matches the current room change state; the screen still gets
        // onDorvoRoChanged for every opCode. Code 1 starts counting, 0 stops it and 2 posts an end
        // reminder.
        @Override
        public void onCharmCalculation(int opCode, CharmCalculationBean charmCalculationBean) {
            if (charmCalculationBean.getRoomId().equals(getRoomId())) {
                switch (opCode) {
                    case 1:
                        charmCalculation = charmCalculationBean;
                        // setRtcRole(1) is the switch that onGiftGiven and updateSeatMemberInfo
                        // test, so charm updates begin only after this line.
                        setRtcRole(1);
                        // Every occupied seat starts again from zero charm with no top marker
                        // before the start line is posted.
                        if (seatMembers != null) {
                            for (ChatRoomMember member : seatMembers) {
                                if (!member.getUser_id().isEmpty()) {
                                    member.setCharmValue(0);
                                    member.setTop(false);
                                }
                            }
                            ChatRoomMessage opMessage = EmojiPlayItem.createMessage(StringUtils.format(R.string.calculation_open_user_name_format, charmCalculationBean.getNickname()));
                            sendMessage(opMessage);
                        }
                        break;
                    case 0:
                        charmCalculation = charmCalculationBean;
                        // Role value 0 stops charm updates; the bean is still stored so later code
                        // sees the closing state.
                        setRtcRole(0);
                        if (seatMembers != null) {
                            for (ChatRoomMember member : seatMembers) {
                                if (!member.getUser_id().isEmpty()) {
                                    member.setCharmValue(0);
                                    member.setTop(false);
                                }
                            }
                            // The stop line names who closed counting when the event carries a
                            // nickname, and uses a generic line otherwise.
                            if (!TextUtils.isEmpty(charmCalculationBean.getNickname())) {
                                ChatRoomMessage opMessage = EmojiPlayItem.createMessage(StringUtils.format(R.string.calculation_close_user_name_format, charmCalculationBean.getNickname()));
                                sendMessage(opMessage);
                            } else {
                                ChatRoomMessage opMessage = EmojiPlayItem.createMessage(UserHelper.getString(R.string.charm_calculation_close_tips));
                                sendMessage(opMessage);
                            }
                        }
                        break;
                    case 2:
                        // The reminder shows only for total times above 0 and up to 900 s. Minutes
                        // come from integer division, so 600 s shows 10 and 59 s shows 0.
                        int calcTime = charmCalculationBean.getTotalTime();
                        if (calcTime > 0 && calcTime <= 15 * 60) {
                            ChatRoomMessage chatRoomMessage = new ChatRoomMessage((byte) 1, null, "");
                            ChatRoomNotice notice = new ChatRoomNotice();
                            notice.setType(-2);
                            notice.setContent(StringUtils.format(R.string.charm_calculation_end_tips, calcTime / 60));
                            chatRoomMessage.setChatRoomNotice(notice);
                            sendMessage(chatRoomMessage);
                        }
                        break;
                }
            }
            if (roomListener != null) {
                roomListener.onDorvoRoChanged(opCode);
            }
        }

        // Marks the room's game info finished with status 2 and the result list. Members and gift
        // are replaced only when the event carries them, so an empty member list keeps the old
        // members. The type-three handler is told even outside a room.
        @Override
        public void onGameResult(List<String> list, List<ChatRoomUser> members, TurntableGift turntableGift) {
            if (chatRoom != null && chatRoom.getGame_info() != null) {
                chatRoom.getGame_info().setStatus(2);
                chatRoom.getGame_info().setResult(list);
                if (members != null && members.size() != 0)
                    chatRoom.getGame_info().setMembers(members);
                if (turntableGift != null)
                    chatRoom.getGame_info().setGift_info(turntableGift);

            }
            TypeThreeHandler typeThreeHandler = HandlerRegistry.obtain().findTypeThreeHandler();
            if (typeThreeHandler != null) {
                typeThreeHandler.onGameResultReady();
            }
        }

        // When the first argument equals the signed-in user's id, the user is the one removed:
        // with no screen, a ToggleCount carrying the role is posted and the room is left here;
        // otherwise the screen decides. Any other id is dropped from the online and mic order
        // lists and a kick line is posted.
        @Override
        public void onKickedOut(String roomId, String userId, String userNo, int userRole) {
            if (roomId.equals(UserHelper.getUserId())) {
                if (roomListener == null) {
                    ToggleCount toggleCount = new ToggleCount(true, userRole);
                    EventBus.getDefault().post(toggleCount);
                    exitRoom();
                } else {
                    roomListener.onKicked(userRole);
                }
            } else {
                removeOnlineMember(roomId);
                ChatRoomMessage opMessage = EmojiPlayItem.createMessage(StringUtils.format(R.string.chat_room_kill_out_of_room_hint, userNo, userId));
                sendMessage(opMessage);
            }
            // That id's remote audio is muted in both cases; any exception from parsing the id or
            // from the engine is ignored.
            try {
                getRtcEngine().muteRemoteAudioStream(NumberParser.parseInt(roomId), true);
            } catch (Exception e) {
            }
        }

        // Runs off the calling thread, so the room state read in dispatchDorvoRo is the state at
        // the time the main looper gets to it, not at delivery.
        @Override
        public void onCharmTick(CharmCalculationBean charmCalculationBean) {
            // Posted to the main looper so that dispatchDorvoRo and the listener run on the UI
            // thread, whichever thread delivered the event.
            mainHandler.post(() -> dispatchDorvoRo(charmCalculationBean));
        }

        // Forwarded only when the signed-in user is the operator and the action lies in
        // 1..seatTotal; with 5 seats, action 6 or 0 is dropped.
        @Override
        public void onMemberAction(String operatorId, String accountId, int action) {
            if (roomListener != null) {
                if (operatorId.equals(UserHelper.getUserId()) && action >= 1 && action <= seatTotal)
                    roomListener.onRemoteAction(accountId, action);
            }
        }

        // Adds the user to the room's turntable players, then lets the type-three handler update
        // its view, even when no room is set.
        @Override
        public void onTurntableUserAdded(ChatRoomUser user) {
            if (chatRoom != null) chatRoom.addTurntableUser(user);
            TypeThreeHandler typeThreeHandler = HandlerRegistry.obtain().findTypeThreeHandler();
            if (typeThreeHandler != null) {
                typeThreeHandler.onTurntableUserAdded(user);
            }
        }

        // Records game id and creator on the room. A player is added only when the event carries
        // one with a non-empty id, and the gift is stored only when game info already exists. The
        // handler is told afterwards.
        @Override
        public void onTurntableOperation(ChatRoomTurntableOperationMessage opMessage) {
            if (chatRoom != null) {
                chatRoom.setTurntableGameId(opMessage.getGame_id());
                chatRoom.setTurntableCreator(opMessage.getCreator());
                if (opMessage.getUser() != null && !opMessage.getUser().getId().isEmpty()) {
                    chatRoom.addTurntableUser(opMessage.getUser());
                }
                if (opMessage.getGift() != null && chatRoom.getGame_info() != null) {
                    chatRoom.getGame_info().setGift_info(opMessage.getGift());
                }
            }
            TypeThreeHandler typeThreeHandler = HandlerRegistry.obtain().findTypeThreeHandler();
            if (typeThreeHandler != null) {
                typeThreeHandler.onTurntableOperation(opMessage);
            }
        }

        // The handler is told before the game id is cleared, so it can still read the stopped
        // game's id from the room.
        @Override
        public void onTurntableStopped() {
            TypeThreeHandler typeThreeHandler = HandlerRegistry.obtain().findTypeThreeHandler();
            if (typeThreeHandler != null) {
                typeThreeHandler.onTurntableStopped();
            }
            if (chatRoom != null) {
                chatRoom.setTurntableGameId("");
            }
        }

        @Override
        public void onOperation(ChatRoomOperationMessage opMessage) {
            if (roomListener != null) {
                roomListener.onOperation(opMessage);
            }
        }

        // Ignored outside a room. The line is posted with content type 1, overriding its own type,
        // so getMessagesByType(1) lists it.
        @Override
        public void onMuteChanged(boolean isEnabled) {
            if (chatRoom != null) {
                chatRoom.setMute(isEnabled);
                if (isEnabled) {
                    ChatRoomMessage chatRoomMessage = EmojiPlayItem.createMessage(UserHelper.getString(R.string.chat_room_screen_mute_on_system_tip));
                    postMessage(chatRoomMessage, (byte) 1);
                } else {
                    ChatRoomMessage chatRoomMessage = EmojiPlayItem.createMessage(UserHelper.getString(R.string.chat_room_screen_mute_off_system_tip));
                    postMessage(chatRoomMessage, (byte) 1);
                }
                if (roomListener != null) {
                    roomListener.onMuteChanged(isEnabled);
                }
            }
        }

        // Seat charm changes apply only while counting runs. The screen hears of every gift, and
        // the follow notice goes out once, for the first gift received by the signed-in user.
        @Override
        public void onGiftGiven(GiftGiveResult result, ChatRoomUser user) {
            if (getRtcRole() == 1 && charmCalculation != null) {
                updateSeatCharm(result);
            }
            if (roomListener != null) {
                roomListener.onGiftGiven(result, user);
            }
            isAcceptedGift = result.getAccepter_id().equals(UserHelper.getUserId());
            if (isFollowing && isAcceptedGift) {
                isFollowing = false;
                sendSystemNotice(0);
            }
        }

        @Override
        public void onSeatBackgroundChanged(String backgroundUrl) {
            if (chatRoom != null) {
                chatRoom.setSeatBackgroundUrl(backgroundUrl);
            }
            if (roomListener != null) {
                roomListener.onSeatBackgroundChanged(backgroundUrl);
            }
        }

        // An emoji with no local animation but with a url and a message is posted as a line when
        // the room's emoji switch is on.
        @Override
        public void onSeatOperation(ChatRoomSeatOperationMessage opMessage, String accountName) {
            boolean chatRoomEmojiOpen = chatRoom != null && chatRoom.isEmojiOn();
            if (TextUtils.isEmpty(DynamicEmoji.getLocalSvga(opMessage.getEmoji_type()))) {
                if (!TextUtils.isEmpty(opMessage.getEmoji_url()) && opMessage.getChatRoomMessage() != null) {
                    if (chatRoomEmojiOpen)
                        sendMessage(opMessage.getChatRoomMessage());
                }
            }
            // With a screen and no live mode the screen plays the seat operation; otherwise an
            // emoji that has a local animation is posted as a line instead, again only when emojis
            // are on.
            if (roomListener != null && !isLiveMode()) {
                roomListener.onSeatOperation(opMessage, accountName);
            } else {
                if (opMessage.getChatRoomMessage() != null) {
                    if (chatRoomEmojiOpen && !TextUtils.isEmpty(DynamicEmoji.getLocalSvga(opMessage.getEmoji_type()))) {
                        sendMessage(opMessage.getChatRoomMessage());
                    }
                }
            }
        }

        // Drops the recalled line from the buffer and passes its id to the screen so it can remove
        // it too.
        @Override
        public void onMessageRecalled(String messageId) {
            removeMessageById(messageId);
            if (roomListener != null) {
                roomListener.onStringEvent(messageId);
            }
        }

        // Needs a screen and a non-empty effect url; without either, neither the effect nor the
        // gift result reaches the screen.
        @Override
        public void onBigEffectGift(GiftGiveResult result) {
            if (roomListener != null && !result.getEffect_url().isEmpty()) {
                BigEffect bigEffect = new BigEffect();
                bigEffect.setEffectUrl(result.getEffect_url());
                bigEffect.setDynamicSender(result.getSender_avatar());
                bigEffect.setDynamicReceiver(result.getAccepterAvatar());
                roomListener.showBigEffect(bigEffect);
                roomListener.onGiftResult(result);
            }
        }

        // Negative seat counts are ignored. A new seat layout drops every occupant: all remote
        // audio is muted, then live members' audio is reapplied by refreshRemoteAudio.
        @Override
        public void onSeatTaken(int seatNumber, int seatStyle, String seatBackgroundUrl) {
            if (seatNumber < 0) return;
            getRtcEngine().muteAllRemoteAudioStreams(true);
            refreshRemoteAudio();
            // setSeatTotal rebuilds the seat list with all seats empty; occupants come back
            // through later seat position events.
            setSeatTotal(seatNumber);
            if (chatRoom != null) {
                chatRoom.setSeatNumber(seatNumber);
                chatRoom.setSeatStyleType(seatStyle);
                chatRoom.setSeatBackgroundUrl(seatBackgroundUrl);
            }
            // A user who was sending audio is returned to listening, both in the session and in
            // the engine, and the local uid leaves ownerUids.
            if (rtcSession != null && rtcSession.getClientRole() != 2) {
                rtcSession.setClientRole(2);
                getAppComponent().getRtcEngine().setClientRole(2);
                removeOwnerUid(indexOfOwnerUid(NumberParser.parseInt(UserHelper.getUserId())));
            }
            if (roomListener != null) {
                roomListener.onSeatAssigned(seatNumber);
                roomListener.onRoleChanged(false);
            }
            if (musicPlayer != null) {
                musicPlayer.reset();
            }
        }

        @Override
        public void onDiceRolled(int diceCount) {
            if (chatRoom != null)
                chatRoom.setDiceCount(diceCount);
        }

        // A null user ends the call. With a screen: the user's name and CP info are filled in and
        // shown, and unless a meeting is on or the user enters hidden (rank hint), the entry line
        // and effect may follow.
        @Override
        public void onUserEntered(ChatRoomOperationMessage opMessage, ChatRoomUser user) {
            if (user == null) {
                return;
            }
            if (roomListener != null) {
                user.setName(opMessage.getUser_name());
                user.cpInfo = opMessage.cp_info;
                roomListener.onUserEnter(user);
                if (!isMeetingOn() && !user.isRankHint()) {
                    // The entry line appears only when the room is not muted and the user has an
                    // entry effect.
                    if (chatRoom == null || !chatRoom.isMute()) {
                        if (!opMessage.getEnter_effect().isEmpty()) {
                            ChatRoomMessage chatRoomMessage = EmojiPlayItem.createUserMessage(StringUtils.format(R.string.chat_room_operation_enter_room_with_effect, opMessage.getUser_name())
                                    , user);
                            sendMessage(chatRoomMessage);
                        }
                    }
                    // The big effect plays for the user's own entry, or for others unless the
                    // hint_mount_effect_in_room preference is set.
                    if (TextUtils.equals(opMessage.getSender_id(), UserHelper.getUserId()) || !UserHelper.getBoolean("hint_mount_effect_in_room", false)) {
                        if (!opMessage.getEnter_effect().isEmpty()) {
                            BigEffect bigEffect = new BigEffect();
                            bigEffect.setEffectUrl(opMessage.getEnter_effect());
                            // With no bound pair avatars, the effect shows the entering user's
                            // avatar; otherwise it shows the left and right bound avatars.
                            if (TextUtils.isEmpty(opMessage.getBindInfo().getLeft_avatar()) && TextUtils.isEmpty(opMessage.getBindInfo().getRight_avatar())) {
                                bigEffect.setDynamicSender(ImageUrlUtils.getFullUrl(user.getAvatar()));
                            } else {
                                bigEffect.setDynamicSender(ImageUrlUtils.getFullUrl(opMessage.getBindInfo().getLeft_avatar()));
                                bigEffect.setDynamicReceiver(ImageUrlUtils.getFullUrl(opMessage.getBindInfo().getRight_avatar()));
                            }
                            roomListener.showBigEffect(bigEffect);
                        }
                    }
                }
            }
            // Runs with or without a screen: the entering user is added to the online list, which
            // notifies the screen.
            if (!opMessage.getSender_id().isEmpty()) {
                ChatRoomOnlineMember person = new ChatRoomOnlineMember();
                person.setUser_id(opMessage.getSender_id());
                person.setAvatar(user.getAvatar());
                person.setNickname(user.getNickname());
                person.setVip(user.getVip());
                person.setVip_time(user.getVip_time());
                person.setUser_rank(user.getUser_rank());
                person.setUser_type(user.getUser_type());
                addOnlineMemberIfShown(person, true);
                // For the signed-in user's own entry, the hidden-entry flag is saved, and when set
                // the nickname is stored under the mystery key.
                if (TextUtils.equals(UserHelper.getUserId(), opMessage.getSender_id())) {
                    if (user.isRankHint()) {
                        UserHelper.putString("mystery", user.getNickname());
                    }
                    UserDataCache.getInstance().putBoolean("is_rank_hint", user.isRankHint());
                }
                // 24*60*60*3 is 259200, three days in seconds; a user registered more recently
                // than that, other than the signed-in one, gets a type-111 line.
                if (LevelBadges.getServerTime() - user.getRegisterTime() < 24 * 60 * 60 * 3 && !UserHelper.getUserId().equals(opMessage.getSender_id())) {
                    ChatRoomUser sendUser = new ChatRoomUser(opMessage.getSender_id(), user.getNickname(), user.getAvatar());
                    ChatRoomMessage chatRoomMessage = new ChatRoomMessage((byte) 111, sendUser, "");
                    sendMessage(chatRoomMessage);
                }
            }
        }

        @Override
        public void onH5Activity(H5ActivityBean h5ActivityBean) {
            // A null bean removes the user's entry and notifies the screen.
            setH5ActivityMap(h5ActivityBean.getUserId(), h5ActivityBean);
        }

        @Override
        public void onReserved() {
        }

        // Maps the auth kind to a room field: 1 seat, 2 text, 3 picture, 4 finger game on seat, 5
        // member gold (stored as text). Other kinds and events outside a room are ignored.
        @Override
        public void onSeatAuthChanged(int authType, int authValue) {
            if (chatRoom == null) return;
            switch (authType) {
                case 4:
                    chatRoom.setFingerGameOnSeat(authValue);
                    break;
                case 2:
                    chatRoom.setTextAuth(authValue);
                    break;
                case 1:
                    chatRoom.setSeat_auth(authValue);
                    break;
                case 3:
                    chatRoom.setPicture_auth(authValue);
                    break;
                case 5:
                    chatRoom.setMember_gold(String.valueOf(authValue));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onMessage(ChatRoomMessage message) {
            sendMessage(message);//转发房间文字
        }

        // Builds the PK record from the event: current_* fields describe this side and other_* the
        // opposing side, both scores start at 0, and the total time is end minus start, so start
        // 1000 and end 1300 give 300. Nothing happens outside a room.
        @Override
        public void onPkOperation(PkOperationMessage opMessage) {
            if (chatRoom != null) {
                PkInfoBean info = new PkInfoBean();
                info.setUser_room(opMessage.getCurrent_room_id());
                info.setUser_id(opMessage.getCurrent_user_id());
                info.setUser_no(opMessage.getCurrent_user_no());
                info.setUser_nickname(opMessage.getCurrent_user_name());
                info.setUser_avatar(opMessage.getCurrent_user_avatar());
                info.setUser_text_room(opMessage.getCurrent_text_room());
                info.setUser_room_number(opMessage.getCurrent_room_number());
                info.setUser_room_password(opMessage.getCurrent_password());
                info.setUser_score(0);
                info.setUser_score_number(0);
                info.setTotal_time(opMessage.getEnd_time() - opMessage.getStart_time());
                info.setAttach_room(opMessage.getOther_room_id());
                info.setAttack_id(opMessage.getOther_user_id());
                info.setAttack_user_no(opMessage.getOther_user_no());
                info.setAttack_nickname(opMessage.getOther_user_name());
                info.setAttack_avatar(opMessage.getOther_user_avatar());
                info.setAttack_text_room(opMessage.getOther_text_room());
                info.setAttack_room_number(opMessage.getOther_room_number());
                info.setAttack_room_password(opMessage.getOther_password());
                info.setAttack_score(0);
                info.setAttack_score_number(0);
                info.setPk_id(opMessage.getPk_id());
                info.setStart_time(opMessage.getStart_time());
                info.setEnd_time(opMessage.getEnd_time());
                info.setThumb(opMessage.getGift_url());
                info.setGift_id(opMessage.getGift_id());
                chatRoom.setPk_info(info);
                // the PK runs now: its score updates (onPkChannel) count until setPkOver
                chatRoom.setPKInProgress(true);
                if (roomListener != null) {
                    roomListener.onPkUpdated(opMessage);
                }
            }
        }

        // The screen is told with a false second argument whether or not a room is set.
        @Override
        public void onRoomBackground(String backgroundUrl) {
            if (chatRoom != null) {
                chatRoom.setBackground(backgroundUrl);
            }
            if (roomListener != null) {
                roomListener.onBackgroundChanged(backgroundUrl, false);
            }
        }

        @Override
        public void onCrystalSystemMessage(String userName, String giftName) {
            // Builds the line from the user and gift names in the crystal message format.
            String msg = StringUtils.format(R.string.chat_room_crystal_system_message, userName, giftName);
            ChatRoomMessage chatRoomMessage = EmojiPlayItem.createMessage(msg);
            sendMessage(chatRoomMessage);
        }
    };

    /**
     * Latest hint string from socket system notices.
     */
    String gameHint = "";

    /**
     * Double-checked locking: the class lock is taken only while no instance exists, and the
     * second test keeps two racing threads from each creating one.
     */
    public static ChatRoomManager getInstance() {
        if (instance == null) {
            synchronized (ChatRoomManager.class) {
                if (instance == null) {
                    instance = new ChatRoomManager();
                }
            }
        }
        return instance;
    }

    /**
     * The dispatcher that enterRoom registers this object with and exitRoom unregisters it from.
     */
    private RtcEventDispatcher getRoomService() {
        return BaseApplication.getInstance().getAppComponent().getEventDispatcher();
    }

    /**
     * Heartbeat counters used by onRoomTick. stopHeartbeat resets them to 0 and -1, and -1 blocks
     * the seated write until taking a seat copies tickCount into lastCheckedTick.
     */
    private int tickCount = 0, lastCheckedTick = 0;

    /**
     * Returns a positive value when b has more votes, so sorting with it puts the highest count
     * first.
     */
    private static int compareVoteNumbers(VoteUserBean a, VoteUserBean b) {
        return b.getNumber() - a.getNumber();
    }

    /**
     * liveId is looked up as a seated user id; a user who is not on a seat is skipped, and only
     * the seat's live flag and its row on the screen change.
     */
    private synchronized void setMemberLive(boolean isLive, String liveId) {
        int pos = indexOfSeatMember(liveId);
        if (pos < 0) return;
        seatMembers.get(pos).setLive(isLive);
        if (roomListener != null)
            roomListener.onMemberUpdated(pos);
    }

    /**
     * Runs once per heartbeat, every 30 s, on the io scheduler rather than the main thread. Every
     * 10th tick (300 s) the room state is written as not seated. While the user sits on a seat, it
     * is also written as seated 10 ticks after lastCheckedTick. For example, taking a seat at tick
     * 3 sets lastCheckedTick to 3, so the seated write happens at tick 13, then 23, and so on.
     * When both writes land on the same tick, the seated write comes last and wins.
     */
    private void onRoomTick(Long interval) throws Exception {
        tickCount++;
        if (tickCount % 10 == 0)
            RoomStateHelper.setRoomState(getRoomId(), false);
        if (lastCheckedTick >= 0 && tickCount == lastCheckedTick + 10 && isUserOnSeat(UserHelper.getUserId())) {
            lastCheckedTick = tickCount;
            RoomStateHelper.setRoomState(getRoomId(), true);
        }
        // The socket ping goes out on every tick, whatever the room state writes did.
        SocketClient.Companion.getInstance().sendPing();
    }

    /**
     * Installs the socket client's channel listener. The setter takes one listener, so each
     * enterRoom replaces the last one and exitRoom clears it.
     */
    private void registerSocketListener() {

        SocketClient.Companion.getInstance().setChannelListener(new ReceiveContext() {
            @Override
            public void onSystemNotice(int type, String hint) {
                sendSystemNotice(type);
                setGameHint(hint);
            }

            @Override
            public void onGalriVanGame(String data) {
                // A parse failure leaves the bean null and the event is dropped.
                GalriVanGameInfo galriVanGameInfo;
                try {
                    galriVanGameInfo = GsonUtils.getGson().fromJson(data, GalriVanGameInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    galriVanGameInfo = null;
                }
                if (galriVanGameInfo != null && roomListener != null) {
                    roomListener.onGalriVanGame(galriVanGameInfo);
                }
            }

            @Override
            public void onRoomSettingChanged(int type, int value, String data) {
                // Type 1 sets the room's emoji switch, type 2 empties the public-screen buffer
                // (clearOnlineList clears messages), other types are ignored.
                if (type == 1) {
                    if (chatRoom != null) {
                        chatRoom.setEmojiOn(value);
                    }
                } else if (type == 2) {
                    clearOnlineList();
                }
            }

            @Override
            public void onChatMessage(String data) {
                // Every raw chat message is logged before parsing; a parse or handling exception
                // is logged and the message dropped.
                ToastUtils.log("socket_message", data);
                try {
                    Message message = GsonUtils.getGson().fromJson(data, Message.class);
                    if (giftManager != null) {
                        giftManager.handleMessage(message, roomEventListener);
                    }
                } catch (Exception e) {
                    ToastUtils.log("message_parse", e.getMessage());
                }
            }

            @Override
            public void onPkChannel(PKChannelBean pkChannelBean) {
                // Score updates go to the screen only for type 1 while a PK is running in this
                // room.
                if (roomListener != null && isPkInProgress() && pkChannelBean.getType() == 1) {
                    roomListener.onPkChannel(pkChannelBean);
                }
            }

            @Override
            public void onCrystalProgress(CrystalMessageStructBean progressBean) {
                // Progress for a room that is not a crystal room is ignored.
                if (!getChatRoomRef().getIs_crystal_room()) {
                    return;
                }
                crystalBean = progressBean;
                if (roomListener != null) {
                    roomListener.onCrystalProgress(progressBean);
                    // the top level is full, so the progress starts again from level 1
                    if (progressBean.getCrystal_level() == 5 && progressBean.getCrystal_total_count() == progressBean.getCrystal_current_count()) {
                        CrystalMessageStructBean nextLevelBean = new CrystalMessageStructBean();
                        nextLevelBean.setCrystal_level(1);
                        nextLevelBean.setCrystal_current_count(0L);
                        nextLevelBean.setCrystal_total_count(100L);
                        roomListener.onCrystalProgress(nextLevelBean);
                    }
                }
            }

            @Override
            public void onFoodieGame(FoodieHandleBean foodieHandleBean) {
                if (roomListener != null) {
                    roomListener.onFoodieGame(foodieHandleBean);
                }
            }

            @Override
            public void onUserLeft(int userId, int roomId) {
                // The numeric id is turned into text for the online and mic order lists.
                removeOnlineMember(String.valueOf(userId));
            }

            @Override
            public void onLiveBroadcast(String roomId, String data) {
                // Events naming another room are dropped; an empty room id is taken as this room.
                if (!TextUtils.isEmpty(roomId) && !TextUtils.equals(roomId, getRoomId())) {
                    return;
                }
                LiveBroadcastMessage liveMessage;
                try {
                    liveMessage = GsonUtils.getGson().fromJson(data, LiveBroadcastMessage.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    liveMessage = null;
                }
                if (liveMessage == null) {
                    return;
                }
                TypeOneHandler typeOneHandler = HandlerRegistry.obtain().findTypeOneHandler();
                switch (liveMessage.getType()) {
                    // Type 1 sets how many members may stream. When the new count is positive and
                    // the live list holds more entries than it, entries with a non-zero live id
                    // are counted in order and every one past the count is muted, reported stopped
                    // and removed.
                    case 1:
                        if (chatRoom != null) {
                            if (liveMessage.getLiveNumber() > 0 && chatRoom.getLiveMemInfo() != null
                                    && chatRoom.getLiveMemInfo().size() > liveMessage.getLiveNumber()) {
                                Iterator<LiveMemberInfo> iterator = chatRoom.getLiveMemInfo().iterator();
                                int liveCount = 0;
                                // For example with count 2 and live ids 5, 0, 7, 9: 5 counts 1, 0
                                // is skipped, 7 counts 2 and 9 counts 3, so only 9 is removed.
                                while (iterator.hasNext()) {
                                    int liveId = iterator.next().getLiveId();
                                    if (liveId != 0) {
                                        liveCount++;
                                        if (liveCount > liveMessage.getLiveNumber()) {
                                            muteRemoteUser(liveId, true);
                                            if (typeOneHandler != null) {
                                                typeOneHandler.onLiveMemberChanged(false, liveId, liveMessage.getUserNo(), liveMessage.getStreamSource());
                                            }
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            chatRoom.setLiveMode(liveMessage.getLiveNumber());
                        }
                        if (roomListener != null) {
                            roomListener.onLiveModeChanged(liveMessage.getLiveNumber());
                        }
                        break;
                    // Type 2 starts a member's stream: seat live flag, room live list, handler,
                    // then that uid's audio is unmuted unless the member is seated or audio is
                    // otherwise off.
                    case 2:
                        setMemberLive(true, liveMessage.getLiveId());
                        if (chatRoom != null) {
                            chatRoom.changeLiveMem(true, liveMessage.getLiveId(), liveMessage.getUserNo(), liveMessage.getStreamSource());
                        }
                        if (typeOneHandler != null) {
                            typeOneHandler.onLiveMemberChanged(true, NumberParser.parseInt(liveMessage.getLiveId()), liveMessage.getUserNo(), liveMessage.getStreamSource());
                        }
                        muteRemoteUser(NumberParser.parseInt(liveMessage.getLiveId()), false);
                        break;
                    // Type 3 reverses type 2: the live flag clears, the live list entry empties
                    // and the uid's audio is muted.
                    case 3:
                        setMemberLive(false, liveMessage.getLiveId());
                        if (chatRoom != null) {
                            chatRoom.changeLiveMem(false, liveMessage.getLiveId(), liveMessage.getUserNo(), "");
                        }
                        if (typeOneHandler != null) {
                            typeOneHandler.onLiveMemberChanged(false, NumberParser.parseInt(liveMessage.getLiveId()), liveMessage.getUserNo(), liveMessage.getStreamSource());
                        }
                        muteRemoteUser(NumberParser.parseInt(liveMessage.getLiveId()), true);
                        break;
                    // Type 4 changes a member's stream source; an empty source ends the whole
                    // method.
                    case 4:
                        if (TextUtils.isEmpty(liveMessage.getStreamSource())) {
                            return;
                        }
                        if (chatRoom != null) {
                            chatRoom.changeLiveStream(liveMessage.getLiveId(), liveMessage.getStreamSource());
                        }
                        if (typeOneHandler != null) {
                            typeOneHandler.onLiveStreamChanged(NumberParser.parseInt(liveMessage.getLiveId()), liveMessage.getStreamSource());
                        }
                        break;
                }
            }

            @Override
            public void onMicOrderAdded(int userId, int roomId) {
                // Ignored for another room, for the signed-in user and for an id already in the
                // mic order list; otherwise the count rises and the id goes to the head of the
                // list.
                String uid = String.valueOf(userId);
                if (!String.valueOf(roomId).equals(getRoomId())) {
                    return;
                }
                if (uid.equals(UserHelper.getUserId())) {
                    return;
                }
                if (indexOfSeatUser(uid) >= 0) {
                    return;
                }
                micOrderCount++;
                blockedUserIds.add(0, uid);
            }

            @Override
            public void onNetWorkStateChange(boolean isDisconnected) {
                if (roomListener != null) {
                    roomListener.onNetWorkStateChange(isDisconnected);
                }
            }

            // errCode 1 is success. Any success first puts the session back to listening, then
            // checks whether the joined id is the current room.
            @Override
            public void onJoinChannelResult(int errCode, int accountInt) {
                if (errCode == 1) {
                    if (rtcSession != null) {
                        rtcSession.setClientRole(2);
                    }
                    Analytics.getInstance().logEvent("SC_Socket_Join_Channel_Success", null);
                    isJoined = String.valueOf(accountInt).equals(getRoomId());
                    // The screen learns whether this join is the first (false) or a rejoin (true).
                    if (isJoined) {
                        joinCount++;
                        if (roomListener != null) {
                            roomListener.onJoinStateChanged(joinCount > 1);
                        }
                    }
                    try {
                        // A join that named another room is retried for the current room when one
                        // is set; a non-numeric id throws and is swallowed.
                        if (!isJoined) {
                            if (!TextUtils.isEmpty(getRoomId())) {
                                SocketClient.Companion.getInstance().joinRoom(Integer.valueOf(getRoomId()));
                            }
                        } else {
                            // A fresh join starts with empty seats and no H5 activities; seat
                            // occupants come back through seat position events.
                            seatMembers = SeatFactory.create(seatTotal);
                            h5Activities.clear();
                            if (roomListener != null) {
                                roomListener.onSeatAssigned(seatTotal);
                                roomListener.onSeatInfoChanged(null, false);
                            }
                            // Only the first join starts the heartbeat; on a rejoin the running
                            // timer keeps its counts.
                            if (joinCount <= 1) {
                                startHeartbeat();
                            }
                        }
                        // Seat audio is reapplied for the new joined state, whichever branch ran.
                        refreshAllRemoteAudio();
                    } catch (Exception e) {
                    }
                } else {
                    Analytics.getInstance().logEvent("SC_Socket_join_channel_Failure", Analytics.getInstance().newParams().put("code", String.valueOf(errCode)).build());
                    isJoined = false;
                    refreshAllRemoteAudio();
                    if (roomListener != null) {
                        roomListener.onJoinFailed();
                    } else {
                        ToggleCount toggleCount = new ToggleCount();
                        EventBus.getDefault().post(toggleCount);
                        exitRoom();
                    }
                }
            }

            @Override
            public void onLeaveChannelResult(int seq, int accountInt) {
                // Any socket leave result marks the room as not joined, whichever room it names.
                isJoined = false;
            }

            @Override
            public void onCrystalBroadcast(CrystalMessageStructBean crystalMessageStructBean) {
                // Broadcasts from other rooms are dropped while isRoomBlocked holds, and reach the
                // screen only when they are for this crystal room.
                if (getInstance().isRoomBlocked(crystalMessageStructBean.getRoom_id())) {
                    return;
                }
                if (roomListener != null) {
                    if (crystalMessageStructBean.getRoom_id().equals(getRoomId()) && getChatRoomRef().getIs_crystal_room())
                        roomListener.onCrystalEvent(crystalMessageStructBean);
                }

            }

            @Override
            public void onCrystalCountdown(CrystalBean crystalBean) {
                // The stored progress takes the next level while a countdown runs and the current
                // level once it is at zero or below.
                ChatRoomManager.this.crystalBean = new CrystalMessageStructBean();

                if (crystalBean.getCount_down_time() > 0) {
                    ChatRoomManager.this.crystalBean.setCrystal_level(crystalBean.getNextType());
                } else {
                    ChatRoomManager.this.crystalBean.setCrystal_level(crystalBean.getType());
                }

                ChatRoomManager.this.crystalBean.setCrystal_current_count(crystalBean.getCrystal_current_count());
                ChatRoomManager.this.crystalBean.setCrystal_total_count(crystalBean.getCrystal_total_count());
                ChatRoomManager.this.crystalBean.setRoom_id(crystalBean.getRoomId());
                if (roomListener != null) {
                    roomListener.onCrystalCountdown(crystalBean);
                }
            }

            @Override
            public void onCrystalLevels(CrystalMessageStructBean crystalLevelInfo) {
                // Copies the five level values into the room's crystal level record when both
                // exist.
                if (getChatRoomRef() != null && getChatRoomRef().getCrystal_level() != null) {

                    getChatRoomRef().getCrystal_level().setCrystal_level_1(crystalLevelInfo.getCrystal_level_1());
                    getChatRoomRef().getCrystal_level().setCrystal_level_2(crystalLevelInfo.getCrystal_level_2());
                    getChatRoomRef().getCrystal_level().setCrystal_level_3(crystalLevelInfo.getCrystal_level_3());
                    getChatRoomRef().getCrystal_level().setCrystal_level_4(crystalLevelInfo.getCrystal_level_4());
                    getChatRoomRef().getCrystal_level().setCrystal_level_5(crystalLevelInfo.getCrystal_level_5());
                }

            }

            @Override
            public void onCrystalCreated(CrystalMessageStructBean crystalMessageStructBean) {
                // Crystals are kept only for crystal rooms and only while a screen is shown.
                if (!getChatRoomRef().getIs_crystal_room()) {
                    return;
                }
                if (roomListener != null) {
                    crystalBeans.put(crystalMessageStructBean.getCrystalId(), crystalMessageStructBean);
                }
            }

            @Override
            public void onGameMessage(int type, String json) {
                GameBase game = null;
                int gameType = 0;
                try {
                    // Maps the socket game type to its bean class and to the internal game type:
                    // 12, 13, 14 and 16 keep their number, 1 to 4 become -1 to -4, 11 becomes 3, 7
                    // becomes 1 and 8 becomes 2. Some kinds get a fixed default game id when the
                    // message carries 0. Unknown types leave game null and the message is dropped.
                    switch (type) {
                        case 12:
                            game = GsonUtils.getGson().fromJson(json, CrushInfoBean.class);
                            if (game.getSudGameId() == 0)game.setSudGameId(1664525565526667266L);
                            gameType = 12;
                            break;
                        case 13:
                            game = GsonUtils.getGson().fromJson(json, CrushInfoBean.class);
                            if (game.getSudGameId() == 0)game.setSudGameId(1759471374694019074L);
                            gameType = 13;
                            break;
                        case 14:
                            game = GsonUtils.getGson().fromJson(json, CrushInfoBean.class);
                            if (game.getSudGameId() == 0)game.setSudGameId(1777154372100497410L);
                            gameType = 14;
                            break;
                        case 16:
                            game = GsonUtils.getGson().fromJson(json, CrushInfoBean.class);
                            if (game.getSudGameId() == 0)game.setSudGameId(1848188045807976450L);
                            gameType = 16;
                            break;
                        case 1:
                            game = GsonUtils.getGson().fromJson(json, LudoInfoBean.class);
                            gameType = -1;
                            break;
                        case 2:
                            game = GsonUtils.getGson().fromJson(json, DominoInfoBean.class);
                            gameType = -2;
                            break;
                        case 3:
                            game = GsonUtils.getGson().fromJson(json, OKeyInfoBean.class);
                            gameType = -3;
                            break;
                        case 4:
                            game = GsonUtils.getGson().fromJson(json, DrumInfoBean.class);
                            gameType = -4;
                            break;
                        case 11:
                            game = GsonUtils.getGson().fromJson(json, DuckInfoBean.class);
                            gameType = 3;
                            break;
                        case 7:
                            game = GsonUtils.getGson().fromJson(json, UnoInfoBean.class);
                            if (game.getSudGameId() == 0)game.setSudGameId(1472142559912517633L);
                            gameType = 1;
                            break;
                        case 8:
                            game = GsonUtils.getGson().fromJson(json, MagicLudoInfoBean.class);
                            if (game.getSudGameId() == 0) game.setSudGameId(1468180338417074177L);
                            gameType = 2;
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (game != null && chatRoom != null) {
                    game.setGameType(gameType);
                    // This switch is on the event kind inside the bean, not on the socket type.
                    switch (game.getType()) {
                        // Kind 3 stores the game, tells the screen and posts a type-113 line
                        // naming the game's user.
                        case 3:
                            chatRoom.setGameInfo(gameType, game);
                            if (roomListener != null) {
                                roomListener.onGameStateChanged(type, game.getStatus(), game);
                            }
                            ChatRoomUser chatRoomUser = game.getChatUser();
                            ChatRoomMessage chatRoomMessage = new ChatRoomMessage((byte) 113, chatRoomUser, "");
                            chatRoomMessage.setGameType(type);
                            sendMessage(chatRoomMessage);
                            break;
                        // Kind 4 clears the stored game. When the status is 5 and the signed-in
                        // user is the creator and the other party but not the sender, the screen
                        // first hears that the user left the game. The status is then forced to 5
                        // for every kind-4 event.
                        case 4:
                            chatRoom.setGameInfo(gameType, null);
                            if (roomListener != null) {
                                if (game.getStatus() == 5
                                        && UserHelper.getUserId().equals(game.getCreator())
                                        && !UserHelper.getUserId().equals(game.getSenderId())
                                        && UserHelper.getUserId().equals(game.getOtherId())
                                ) {
                                    Player onGameMember = new Player();
                                    onGameMember.setUserId(game.getOtherId() != null ? game.getOtherId() : "");
                                    roomListener.onGameMember(type, false, onGameMember, game.getSenderId());
                                }
                                game.setStatus(5);
                                roomListener.onGameStateChanged(type, game.getStatus(), game);
                            }
                            break;
                        // Kind 1 stores the game, tells the screen and posts a type-112 line.
                        case 1:
                            chatRoom.setGameInfo(gameType, game);
                            if (roomListener != null) {
                                roomListener.onGameStateChanged(type, game.getStatus(), game);
                            }
                            ChatRoomUser chatUser = game.getChatUser();
                            ChatRoomMessage chatMessage = new ChatRoomMessage((byte) 112, chatUser, "");
                            chatMessage.setGameType(type);
                            sendMessage(chatMessage);
                            break;
                        // Kind 2 announces a joining member only while the stored game is in
                        // status 0.
                        case 2:
                            GameInfoBase gameInfo = chatRoom.getGameInfo(gameType);
                            if (game.getMemberChangeInfo() != null
                                    && gameInfo != null
                                    && gameInfo.getStatus() == 0
                            ) {
                                String content = StringUtils.format(R.string.games_joined_tips, game.getMemberChangeInfo().getNickname());
                                ChatRoomMessage joinMsg = new ChatRoomMessage((byte) 109, null, content);
                                joinMsg.setGameId(type);
                                sendMessage(joinMsg);
                                if (roomListener != null) {
                                    roomListener.onGameMember(type,
                                            true,
                                            game.getMemberChangeInfo(),
                                            game.getSenderId()
                                    );
                                }
                            }
                            break;
                        // Kind 6 reports the other id as leaving, again only while the stored game
                        // is in status 0.
                        case 6:
                            GameInfoBase gameInfo2 = chatRoom.getGameInfo(gameType);
                            if (!TextUtils.isEmpty(game.getOtherId())
                                    && gameInfo2 != null
                                    && gameInfo2.getStatus() == 0
                            ) {
                                Player player = new Player();
                                player.setUserId(game.getOtherId());
                                if (roomListener != null) {
                                    roomListener.onGameMember(type,
                                            false,
                                            player,
                                            game.getSenderId()
                                    );
                                }
                            }
                            break;
                        // Kind 7 stores the game and posts its result text when there is any.
                        case 7:
                            chatRoom.setGameInfo(gameType, game);
                            if (roomListener != null) {
                                roomListener.onGameStateChanged(type, game.getStatus(), game);
                            }
                            String gameResult = game.getResultString();
                            if (!TextUtils.isEmpty(gameResult)) {
                                ChatRoomManager.getInstance().sendMessage(EmojiPlayItem.createMessage(gameResult));
                            }
                            break;
                    }
                }

            }

            @Override
            public void onTreasureGrabbed(TreasureBean treasureBean) {
                // Acts only when the grabbed treasure is the current one in this room: the screen
                // refreshes, a copy is archived, the current one is cleared, and a type-108 line
                // carries the copy.
                if (currentTreasure == null) return;
                if (getRoomId().equals(treasureBean.getRoomId())) {
                    if (currentTreasure.getRedId().equals(treasureBean.getRedId())) {
                        if (roomListener != null) {
                            roomListener.onTreasureRefresh();
                        }
                        TreasureBean showTreasureBean = new TreasureBean(currentTreasure);
                        if (treasureMap != null) {
                            treasureMap.put(currentTreasure.getRedId(), showTreasureBean);
                        }
                        setCurrentTreasure(null);
                        String content = StringUtils.format(R.string.treasure_win_message, treasureBean.getSenderName(), treasureBean.getGold());
                        ChatRoomMessage message = new ChatRoomMessage((byte) 108, null, content);
                        message.setTreasureBean(showTreasureBean);
                        sendMessage(message);
                    }
                }

            }

            @Override
            public void onTreasureWin(TreasureBean treasureBean) {
                // Needs some current treasure and a room match, but does not compare red ids.
                if (currentTreasure == null) return;
                if (getRoomId().equals(treasureBean.getRoomId())) {
                    String content = StringUtils.format(R.string.treasure_win_message, treasureBean.getSenderName(), treasureBean.getGold());
                    ChatRoomMessage message = new ChatRoomMessage((byte) 1, null, content);
                    sendMessage(message);
                }

            }

            @Override
            public void onTreasureOpened(TreasureBean treasureBean) {
                // Opening a treasure in this room always goes to showTreasure, even when another
                // is current.
                if (getRoomId().equals(treasureBean.getRoomId())) {
                    showTreasure(treasureBean);
                }
            }

            @Override
            public void onTreasureReceived(TreasureBean treasureBean) {
                // For the current treasure in this room the receive count rises by one, then type
                // 1 posts a room receive line and type 2 a world claim line; other types post
                // nothing.
                if (currentTreasure == null) return;
                if (getRoomId().equals(treasureBean.getRoomId())) {
                    if (currentTreasure.getRedId().equals(treasureBean.getRedId())) {
                        currentTreasure.setTotalReceive(currentTreasure.getTotalReceive() + 1);
                        switch (treasureBean.getType()) {
                            case 1:
                                String contentMap = StringUtils.format(R.string.treasure_room_receive, treasureBean.getNickname(), treasureBean.getSenderName(), treasureBean.getGold());
                                ChatRoomMessage messageMap = EmojiPlayItem.createMessage(contentMap);
                                sendMessage(messageMap);
                                return;
                            case 2:
                                String contentRoomMap = StringUtils.format(R.string.treasure_world_claim, treasureBean.getNickname(), treasureBean.getSenderName());
                                ChatRoomMessage messageRoomMap = EmojiPlayItem.createMessage(contentRoomMap);
                                sendMessage(messageRoomMap);
                                return;
                            default:
                                return;
                        }
                    }
                }

            }

            @Override
            public void onSeatPosition(String positionAndData) {
                ToastUtils.log("socket_seat_position", positionAndData);
                try {
                    JSONObject json = new JSONObject(positionAndData);
                    int position = json.optInt("position");
                    String data = json.optString("data", "");
                    // Position 0 or less changes nothing; position 3, for example, updates seat
                    // index 2.
                    if (position > 0) {
                        ChatRoomMember member = updateSeatMemberInfo(position - 1, data);
                        JSONObject operationMsg = json.optJSONObject("operation_info");

                        if (operationMsg != null) {
                            // The operation line is posted only when getUserRole() is above 2. A
                            // missing name ends the whole call, so the mic-off line below is
                            // skipped too.
                            if (getUserRole() > 2) {
                                String accountName = operationMsg.optString("user_name");
                                String accountNo = operationMsg.optString("user_no");
                                String operationUserName = operationMsg.optString("other_name");
                                if (UserHelper.isAnyEmpty(accountName, accountNo, operationUserName)) return;
                                ChatRoomMessage message = EmojiPlayItem.createMessage(StringUtils.format(R.string.chat_room_seat_operation_hint, accountName, accountNo, operationUserName));
                                sendMessage(message);
                            }
                        }
                        if (member != null) {
                            // The mic-off line appears when the new member has voice status 1 with
                            // the operator's name and number, again only for roles above 2.
                            if (member.getVoice_status() == 1 && !UserHelper.isAnyEmpty(member.getOperateUserName(), member.getOperateUserNo())) {
                                if (getUserRole() > 2) {
                                    ChatRoomMessage message = EmojiPlayItem.createMessage(StringUtils.format(R.string.chat_room_seat_operation_close_mic_hint
                                            , member.getOperateUserName(), member.getOperateUserNo(), member.getName()));
                                    sendMessage(message);
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOnlineMembers(List<? extends ChatRoomOnlineMember> members, int onlineCount) {
                // The count from the server replaces micOrderCount; members are then inserted one
                // by one, and the screen is notified per member only when it is a
                // ChatRoomActivity.
                micOrderCount = onlineCount;
                for (ChatRoomOnlineMember member : members) {
                    addOnlineMemberIfShown(member, roomListener instanceof ChatRoomActivity);
                }

            }

            @Override
            public void onSocketFailure(Throwable e) {
                isJoined = false;
                refreshAllRemoteAudio();
                if (rtcSession != null) {
                    rtcSession.setClientRole(2);
                }
                getAppComponent().getRtcEngine().setClientRole(2);
                if (musicPlayer != null) {
                    musicPlayer.reset();
                }
                if (roomListener != null) {
                    roomListener.onRoleChanged(false);
                }

            }

            @Override
            public void onJoinChannel(int code) {
                // Only code 100 triggers a join; a missing or non-numeric room id makes the join
                // throw, which leaves the room unjoined and muted.
                if (code != 100) return;
                try {
                    SocketClient.Companion.getInstance().joinRoom(Integer.valueOf(getRoomId()));
                } catch (Exception e) {
                    isJoined = false;
                    refreshAllRemoteAudio();
                }


            }

            @Override
            public void onRawMessage(String data) {
            }

            @Override
            public void onWheelGame(String data) {
                WheelGameInfo wheelGameInfo = null;
                try {
                    wheelGameInfo = GsonUtils.getGson().fromJson(data, WheelGameInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Wheel updates with type above 3 or that fail to parse are ignored.
                if (wheelGameInfo != null && wheelGameInfo.getType() <= 3) {
                    if (chatRoom != null) {
                        chatRoom.setWheel_info(wheelGameInfo);
                    }
                    TypeThreeHandler typeThreeHandler = HandlerRegistry
                            .obtain()
                            .findTypeThreeHandler();
                    if (typeThreeHandler != null) {
                        typeThreeHandler.onWheelUpdate(wheelGameInfo);
                    }
                }
            }

            @Override
            public void onVote(VoteHistoryBean voteHistoryBean) {
                switch (voteHistoryBean.getType()) {
                    // Type 1 opens a vote: the list is sorted, and a positive remaining time
                    // becomes an absolute end, so 120 s left at 1000 s gives 1120.
                    case 1:
                        voteHistory = voteHistoryBean;
                        voteHistory.getListToSort();
                        if (voteHistory.getRemain_time() > 0) {
                            long m_end_time = voteHistory.getRemain_time() + DateUtils.currentTimeSeconds();
                            voteHistory.setM_end_time(m_end_time);
                        }
                        break;
                    // Type 3 updates one user's count and resorts.
                    case 3:
                        if (voteHistoryBean.getUser_info() != null)
                            updateVoteNumber(voteHistoryBean.getUser_info());
                        break;
                    // Type 2 closes the vote and posts up to three leaders, the header before the
                    // first; five voters give three rows, and no voters give an empty line.
                    case 2:
                        voteHistory = voteHistoryBean;
                        List<VoteUserBean> voters = voteHistory.getListToSort();
                        StringBuilder builder = new StringBuilder();
                        int showLength = 3 < voters.size() ? 3 : voters.size();
                        for (int i = 0; i < showLength; i++) {
                            if (i == 0)
                                builder.append(UserHelper.getString(R.string.vote_finish));
                            builder.append("\n").append(i + 1)
                                    .append(" ").append(voters.get(i).getNickname())
                                    .append(" , ").append(voters.get(i).getNumber())
                                    .append(" votes");
                        }
                        ChatRoomMessage message = EmojiPlayItem.createMessage(builder.toString());
                        getInstance().sendMessage(message);
                        break;
                    default:
                        break;
                }
                // The screen gets the type for every event, including unknown types.
                if (roomListener != null) {
                    roomListener.onVoteTypeChanged(voteHistoryBean.getType());
                }
            }

            @Override
            public void onMicOrderList(List<String> userIds) {
                // Replaces the whole mic order list; micOrderCount is left as it was.
                blockedUserIds.clear();
                blockedUserIds.addAll(userIds);

            }

            @Override
            public void onLottery(String data) {
                LotteryInfoBean lotteryInfoBean = null;
                try {
                    lotteryInfoBean = GsonUtils.getGson().fromJson(data, LotteryInfoBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (lotteryInfoBean == null) {
                    return;
                }
                // A finished lottery (status 2) is applied only when none is stored or its id
                // matches the stored one, and finishing clears the progress flag.
                if (lotteryInfoBean.getStatus() == 2) {
                    if (chatRoom != null) {
                        if (chatRoom.getLotteryInfo() == null || (!TextUtils.isEmpty(chatRoom.getLotteryInfo().getId()) && chatRoom.getLotteryInfo().getId().equals(lotteryInfoBean.getId()))) {
                            chatRoom.setLotteryInfo(lotteryInfoBean);
                            chatRoom.setLotteryProgress(false);
                            if (roomListener != null) {
                                roomListener.onLotteryChanged(lotteryInfoBean);
                            }
                        }
                    }
                } else {
                    // Any other status replaces the stored lottery; progress is true only for
                    // status 1.
                    if (chatRoom != null) {
                        chatRoom.setLotteryInfo(lotteryInfoBean);
                        chatRoom.setLotteryProgress(lotteryInfoBean.getStatus() == 1);
                    }
                    if (roomListener != null) {
                        roomListener.onLotteryChanged(lotteryInfoBean);
                    }
                }
                // A line carrying the lottery is posted for every parsed event, even a finished
                // one for a different lottery: winners' names, a no-winner text, or the starter's
                // name.
                ChatRoomMessage msgBean = EmojiPlayItem.createMessage("");
                msgBean.setLotteryInfo(lotteryInfoBean);
                if (lotteryInfoBean.getStatus() == 2) {
                    if (lotteryInfoBean.getLuckyList() != null && !lotteryInfoBean.getLuckyList().isEmpty()) {
                        msgBean.setText(StringUtils.format(R.string.chat_room_lottery_sys_hint2, lotteryInfoBean.getLuckyNames()));
                    } else {
                        msgBean.setText(UserHelper.getString(R.string.chat_room_lottery_sys_hint3));
                    }
                } else {
                    msgBean.setText(StringUtils.format(R.string.chat_room_lottery_sys_hint1, lotteryInfoBean.getUserName()));
                }
                sendMessage(msgBean);

            }

        });
    }


    /**
     * Despite its name, searches the mic order list (blockedUserIds), not the seats, returning the
     * position or -1.
     */
    private int indexOfSeatUser(String userId) {
        if (blockedUserIds != null) {
            for (int i = 0; i < blockedUserIds.size(); i++) {
                if (blockedUserIds.get(i).equals(userId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void removeOnlineMember(String uid) {
        // The count drops only when the id was actually in the mic order list.
        if (blockedUserIds.remove(uid))
            micOrderCount--;
        if (onlineMembers == null) return;
        synchronized (onlineMembers) {
            // Each loop breaks right after its removal, since continuing a for-each loop after
            // removing from its list would throw ConcurrentModificationException.
            for (ChatRoomOnlineMember waitingMember : waitingOnlineMembers) {
                if (waitingMember.getUser_id().equals(uid)) {
                    waitingOnlineMembers.remove(waitingMember);
                    break;
                }
            }
            for (ChatRoomOnlineMember onlineMember : onlineMembers) {
                if (onlineMember.getUser_id().equals(uid)) {
                    // A freed shown slot is filled from the head of the waiting list, so the shown
                    // list stays at 10 while others wait.
                    if (onlineMembers.remove(onlineMember)) {
                        if (waitingOnlineMembers.size() > 0) {
                            onlineMembers.add(waitingOnlineMembers.get(0));
                            waitingOnlineMembers.remove(0);
                        }
                    } else {
                        if (waitingOnlineMembers.size() > 0) {
                            waitingOnlineMembers.remove(onlineMember);
                        }
                    }
                    break;
                }
            }

            // The screen is told about every removal request, including ids that were on neither
            // list.
            if (roomListener != null) {
                roomListener.onUserRemoved(uid);
            }

        }

    }

    /**
     * Adds the uid only when it is not already present.
     */
    private void addOwnerUid(int owner) {
        for (Integer ownerUid : ownerUids) {
            if (ownerUid == owner) {
                return;
            }
        }
        ownerUids.add(owner);
    }

    private void updateVoteNumber(VoteUserBean userInfo) {
        // Copies the new count onto matching entries and resorts highest first; nothing happens
        // without a vote or with an empty list.
        if (voteHistory != null && voteHistory.getList().size() != 0) {
            for (VoteUserBean userBean : voteHistory.getList()) {
                if (userBean.getUser_id().equals(userInfo.getUser_id())) {
                    userBean.setNumber(userInfo.getNumber());
                }
            }
            Collections.sort(voteHistory.getList(), (o1, o2) -> compareVoteNumbers(o1, o2));
        }
    }

    /**
     * Shows or hides the couple heart on the partner's seat. Both ids must be set, the CP level at
     * least 5 and the partner seated. Type 0 hides and returns false; 1 (taking a seat) and 2
     * (update) show and return true.
     */
    private boolean updateCoupleHeart(int type, int position, ChatRoomMember member) {
        if (TextUtils.isEmpty(member.getUser_id()) || TextUtils.isEmpty(member.getCpId())) return false;
        if (member.getCpLevel() < 5) return false;
        // The flag and effect land on the partner's seat while the return value becomes the
        // member's own flag: A taking seat 0 with partner B on seat 3 marks seat 3 and plays the
        // effect there.
        int index = indexOfSeatMember(member.getCpId());
        if (index < 0) return false;
        TypeTwoHandler handler = HandlerRegistry.obtain().findTypeTwoHandler();
        switch (type) {
            case 0:
                seatMembers.get(index).isShowCoupleHeart = false;
                if (handler != null) handler.playEffect(false, index, member.getCpHeartEffect());
                return false;
            case 1:
            case 2:
                seatMembers.get(index).isShowCoupleHeart = true;
                if (handler != null) handler.playEffect(true, index, member.getCpHeartEffect());
                return true;
        }
        return false;
    }

    private void refreshRemoteAudio() {
        // Only in live mode: each member with a non-zero live id is muted when the session is
        // muted or live audio is not allowed, and unmuted otherwise.
        if (isLiveMode() && chatRoom.getLiveMemInfo() != null) {
            for (LiveMemberInfo memberInfo : chatRoom.getLiveMemInfo()) {
                if (getRtcEngine() != null && memberInfo.getLiveId() != 0) {
                    getRtcEngine().muteRemoteAudioStream(memberInfo.getLiveId(), isRtcMuted() || !LiveRoomHelper.isAllowed());
                }
            }
        }
    }

    private void refreshAllRemoteAudio() {

        // Seat audio follows each member's own mute flag only while joined with an unmuted
        // session; otherwise every remote stream is muted. Live members are reapplied either way.
        if (isJoined && rtcSession != null && !rtcSession.isMuted()) {
            try {
                for (ChatRoomMember member : seatMembers) {
                    if (TextUtils.isEmpty(member.getUser_id())) continue;
                    // A non-numeric user id throws here and ends the loop silently, leaving later
                    // seats as they were.
                    if (getRtcEngine() != null)
                        getRtcEngine().muteRemoteAudioStream(Integer.parseInt(member.getUser_id()), member.isMuteRemoteAudio());
                }
            } catch (Exception ignored) {
            }
        } else {
            if (getRtcEngine() != null) getRtcEngine().muteAllRemoteAudioStreams(true);
        }
        refreshRemoteAudio();
    }

    private void clearOnlineList() {
        // Clears the public-screen buffer, not the online list, and tells the screen.
        synchronized (messages) {
            messages.clear();
            if (roomListener != null) {
                roomListener.onOnlineCleared();
            }
        }
    }

    /**
     * Takes a position, not a uid, because ownerUids.remove(int) removes by index; callers pass
     * indexOfOwnerUid, whose -1 for a missing uid is skipped here.
     */
    private void removeOwnerUid(int owner) {
        if (owner > -1) {
            ownerUids.remove(owner);
        }
    }

    /**
     * Needs rtcSession set, so it runs at the end of enterRoom. The user joins as a listener (role
     * 2) with video off, local audio as localAudioEnabled says, and volume reports every 1200 ms.
     */
    private void configureRtc() {
        rtcSession.setClientRole(2);
        if (!localAudioEnabled) {
            getRtcEngine().enableLocalAudio(false);
        } else {
            getRtcEngine().enableLocalAudio(true);
        }
        getRtcEngine().enableLocalVideo(false);
        getRtcEngine().muteLocalVideoStream(true);
        getRtcEngine().muteAllRemoteVideoStreams(true);
        getAgoraConfig().setUid(NumberParser.parseInt(UserHelper.getUserId()));
        getAppComponent().getRtcEngine().setClientRole(rtcSession.getClientRole());
        getAppComponent().getRtcEngine().enableAudioVolumeIndication(1200, 3, false);
        // New remote users start muted; refreshAllRemoteAudio later unmutes seated members once
        // the socket join is confirmed.
        getRtcEngine().setDefaultMuteAllRemoteAudioStreams(true);
        getAppComponent().getRtcEngine().setParameters("{\"che.audio.SL.outStereo\":false}");
        getAppComponent().getRtcEngine().setAudioProfile(2
                , 1);
        // Joins with the session's channel name, the user's numeric id and the session token
        // passed through RtcTokenUtils.
        getAppComponent().joinChannel(rtcSession.getChannelName(), getAgoraConfig().getUid(), RtcTokenUtils.buildToken(rtcSession.getToken()));
    }

    private void insertOnlineMember(ChatRoomOnlineMember onlineMember) {
        if (onlineMembers == null) return;
        synchronized (onlineMembers) {
            // A user already shown is not added again; the waiting list is not checked.
            for (ChatRoomOnlineMember onlineMember1 : onlineMembers) {
                if (onlineMember1.getUser_id().equals(onlineMember.getUser_id())) {
                    return;
                }
            }
            int index = -1;
            // Finds the first member whose VIP level is not above the newcomer's, so the newcomer
            // goes ahead of equals: levels 5, 3, 3, 0 plus a 3 give 5, new 3, 3, 3, 0.
            for (int i = 0; i < onlineMembers.size(); i++) {
                ChatRoomOnlineMember curMember = onlineMembers.get(i);
                int curMemberLevel = LevelBadges.validLevel(curMember.getVip(), curMember.getVip_time());
                int cmingMemberLevel = LevelBadges.validLevel(onlineMember.getVip(), onlineMember.getVip_time());
                if (curMemberLevel > cmingMemberLevel) {
                    continue;
                } else {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                onlineMembers.add(index, onlineMember);
            } else {
                onlineMembers.add(onlineMember);
            }
            // When the list reaches 11, the last entry moves to the head of the waiting list,
            // keeping 10 shown.
            if (onlineMembers.size() == 11) {
                waitingOnlineMembers.add(0, onlineMembers.get(10));
                onlineMembers.remove(10);
            }

        }
    }

    /**
     * Null is ignored; both branches insert, and only a shown insert notifies the screen.
     */
    private void addOnlineMemberIfShown(ChatRoomOnlineMember onlineMember, boolean isShown) {
        if (onlineMember == null) return;
        if (isShown) {
            insertOnlineMember(onlineMember);
            if (roomListener != null) {
                roomListener.onOnlineChanged();
            }
        } else {
            insertOnlineMember(onlineMember);
        }
    }

    private void startHeartbeat() {
        // Any running timer is disposed first, so one heartbeat runs at a time; the first tick
        // comes after 30 s, and ticks run on the io scheduler.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.interval(30000L, 30000L, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(interval -> onRoomTick(interval));
    }

    private void stopHeartbeat() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Resetting lastCheckedTick to -1 stops the seated write until the user takes a seat
        // again.
        tickCount = 0;
        lastCheckedTick = -1;
    }

    @Override
    public void onTokenExpiring() {
        // The RTC token is about to expire, so a new one is requested for the current room.
        refreshAgoraToken(getRoomId());
    }

    /**
     * Asks the server for a new RTC token. It is used only when the response has data, error code
     * 200 and a non-empty token, and the room has not changed since the request; the session keeps
     * it and the engine renews with it. Failures are ignored.
     */
    private void refreshAgoraToken(String roomId) {
        ApiClient.getInstance().withAuth(false).build()
                .create(ChatRoomApi.class)
                .refreshToken(ChatRoomParamsMapUtils.getRefreshTokenParams(roomId))
                .enqueue(new retrofit2.Callback<HttpResponse<AgoraToken>>() {
                    @Override
                    public void onResponse(retrofit2.Call<HttpResponse<AgoraToken>> call
                            , retrofit2.Response<HttpResponse<AgoraToken>> response) {
                        try {
                            if (response != null && response.body() != null
                                    && response.body().data != null
                                    && response.body().error == 200) {
                                String agoraToken = response.body().data.getAgoratoken();
                                if (!TextUtils.isEmpty(agoraToken) && getRoomId().equals(roomId)) {
                                    if (rtcSession != null) {
                                        rtcSession.setToken(agoraToken);
                                    }
                                    getRtcEngine().renewToken(RtcTokenUtils.buildToken(agoraToken));
                                    ToastUtils.log("agora_token_new", "token renewed");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<HttpResponse<AgoraToken>> call, Throwable t) {

                    }
                });

    }

    private RtcChannelInfo getAgoraConfig() {
        return BaseApplication.getInstance().getAppComponent().getChannelInfo();
    }

    /**
     * A null bean removes the user's entry; either way the screen hears whether the user now has
     * an activity.
     */
    private void setH5ActivityMap(String userId, H5ActivityBean h5ActivityBean) {
        if (h5ActivityBean == null) {
            if (h5Activities.containsKey(userId)) {
                h5Activities.remove(userId);
            }
        } else {
            h5Activities.put(userId, h5ActivityBean);
        }
        if (roomListener != null) {
            roomListener.onSeatInfoChanged(userId, h5ActivityBean != null);
        }
    }

    /**
     * 更新麦位成员信息
     */
    private ChatRoomMember updateSeatMemberInfo(int position, String memberInfo) {
        // position is a 0-based seat index; out of range returns null without change. A member
        // from another room also returns null, while unparsable data becomes an empty member that
        // clears the seat.
        if (position >= seatMembers.size() || position < 0) return null;
        ChatRoomMember member = null;
        try {
            member = GsonUtils.getGson().fromJson(memberInfo, ChatRoomMember.class);
            if (!TextUtils.isEmpty(member.getRoom_id()) && !member.getRoom_id().equals(getRoomId()))
                return null;
        } catch (Exception e) {
            member = new ChatRoomMember();
        }

        // While charm counting runs, the new occupant's charm and top marker are carried over or
        // ranked before the seat is replaced.
        if (getRtcRole() == 1 && charmCalculation != null) {
            applyCharmRank(position, member);
        }

        // A seated member is marked status 1 and their audio muted when they have remote audio
        // muted or the session is muted.
        if (!TextUtils.isEmpty(member.getUser_id())) {
            member.setStatus(1);

            getRtcEngine().muteRemoteAudioStream(NumberParser.parseInt(member.getUser_id()),
                    member.isMuteRemoteAudio() || (rtcSession != null && rtcSession.isMuted()));

            int cpType;
            if (TextUtils.isEmpty(seatMembers.get(position).getUser_id())) {
                cpType = 1;//上麦
            } else {
                cpType = 2;//更新
            }
            member.isShowCoupleHeart = updateCoupleHeart(cpType, position, member);
        } else {
            // When a seat empties, its previous occupant is muted, their partner's heart is hidden
            // and their H5 activity dropped.
            ChatRoomMember oldMember = seatMembers.get(position);
            if (!TextUtils.isEmpty(oldMember.getUser_id())) {
                getRtcEngine().muteRemoteAudioStream(NumberParser.parseInt(oldMember.getUser_id()), true);//下麦 恢复静音状态
                updateCoupleHeart(0, position, oldMember);
                setH5ActivityMap(oldMember.getUser_id(), null);
            }
        }
        seatMembers.set(position, member);
        // If the user is on no seat but is still sending, they drop to listening, lastCheckedTick
        // becomes -1 so the seated heartbeat write stops, and music resets.
        if (indexOfSeatMember(UserHelper.getUserId()) < 0 && this.rtcSession.getClientRole() == 1) {
            lastCheckedTick = -1;
            this.rtcSession.setClientRole(2);
            getAppComponent().getRtcEngine().setClientRole(2);
            removeOwnerUid(indexOfOwnerUid(NumberParser.parseInt(UserHelper.getUserId())));
            if (roomListener != null) roomListener.onRoleChanged(false);
            if (musicPlayer != null) musicPlayer.reset();
        } else if (!TextUtils.isEmpty(member.getUser_id()) && member.getUser_id().equals(UserHelper.getUserId())) {
            if (this.rtcSession.getClientRole() == 2) {
                lastCheckedTick = tickCount;
                this.rtcSession.setClientRole(1);
                getAppComponent().getRtcEngine().setClientRole(1);
                addOwnerUid(NumberParser.parseInt(UserHelper.getUserId()));
                if (roomListener != null) roomListener.onRoleChanged(true);
            }

            if (roomListener != null)
                roomListener.onVoiceStatusChanged(member.getVoice_status() != 1);
            // A seat silenced by its seat voice status mutes the local stream outright; otherwise
            // voice status 1 stops music and sets recording volume to 0, muting the stream only if
            // that call returns a negative result.
            if (member.getSeat_voice_status() == 1)
                getRtcEngine().muteLocalAudioStream(true);//管理麦位禁言
            else {
                getRtcEngine().muteLocalAudioStream(false);
                if (member.getVoice_status() == 1) {//用户禁言
                    stopMusic();
                    if (getRtcEngine().adjustRecordingSignalVolume(0) < 0) {
                        getRtcEngine().muteLocalAudioStream(member.getVoice_status() == 1);
                    }
                } else { // 自己恢复发言
                    getRtcEngine().adjustRecordingSignalVolume(100);
                }
            }

        }
        if (roomListener != null)
            roomListener.onMemberUpdated(position);
        return member;
    }

    public boolean isFollowingChat() {
        return isFollowing;
    }

    /**
     * Locks on charmCalculation, so the caller must have checked it is set. An empty new occupant
     * drops the top marker, and clears the top position when this seat held it.
     */
    public void applyCharmRank(int position, ChatRoomMember newMemberInfo) {
        synchronized (charmCalculation) {
            if (newMemberInfo.getUser_id().isEmpty()) {
                if (position == charmCalculation.getSeatPosition()) charmCalculation.setSeatPosition(-1);
                newMemberInfo.setTop(false);
            } else {
                ChatRoomMember originMemberInfo = seatMembers.get(position);
                // The same user staying on the seat keeps their charm and top marker;
                // upSeatUpdateRank can then mark them top.
                if (originMemberInfo.getUser_id().equals(newMemberInfo.getUser_id())) {
                    newMemberInfo.setCharmValue(originMemberInfo.getCharmValue());
                    newMemberInfo.setTop(originMemberInfo.isTop());
                }
                if (charmCalculation.upSeatUpdateRank(position, newMemberInfo.getUser_id())) {
                    newMemberInfo.setTop(true);
                }
            }
        }
    }

    public int getSeatMaxCount() {
        return seatMaxCount;
    }

    /**
     * When not joined: logs in to the socket if needed, otherwise joins the current room when its
     * id parses to non-zero. The result is isJoined as it stands now; the join completes later
     * through the socket callbacks.
     */
    public boolean ensureRtcConnected() {
        if (!isJoined) {
            if (!ChatSocketManager.Companion.isLoggedIn()) {
                SocketClient.Companion.getInstance().login(NumberParser.parseInt(UserHelper.getUserId()), UserHelper.getToken());
            } else {
                int numericRoomId = 0;
                try {
                    numericRoomId = NumberParser.parseInt(getRoomId());
                } catch (NumberFormatException ignored) {
                }
                if (numericRoomId != 0) {
                    SocketClient.Companion.getInstance().joinRoom(numericRoomId);
                }
            }
        }
        return isJoined;
    }

    public Map<String, H5ActivityBean> getH5Activities() {
        return h5Activities;
    }

    /**
     * True inside a room when the role level is tourist or lower.
     */
    public boolean isGuestRole() {
        return isInRoom() && getUserRole() <= UserRole.TOURIST.getLevel();
    }

    @Override
    public void onPauseMusic() {
        if (musicPlayer != null)
            musicPlayer.setPaused(true);
    }

    /**
     * Null or empty ids return -1 so that they never match empty seats.
     */
    public int indexOfSeatMember(String userId) {
        if (userId == null || userId.isEmpty()) return -1;
        for (int i = 0; i < seatMembers.size(); i++) {
            if (userId.equals(seatMembers.get(i).getUser_id())) {
                return i;
            }
        }

        return -1;
    }

    public boolean isTurntableCreator(){
        return chatRoom != null && chatRoom.isTurntableCreator();
    }

    /**
     * Returns the position of the uid in ownerUids, or -1, for use with removeOwnerUid.
     */
    public int indexOfOwnerUid(int owner) {
        for (int i = 0; i < ownerUids.size(); i++) {
            if (owner == ownerUids.get(i)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isTurntableRotating() {
        return chatRoom != null && chatRoom.isTurntableRotatingOrJoining();
    }

    /**
     * False outside live mode or without a live list; otherwise true when the user's id is among
     * the live members.
     */
    public boolean isUserInLive() {
        if (!isLiveMode()) return false;
        if (chatRoom.getLiveMemInfo() == null) return false;
        for (LiveMemberInfo info : chatRoom.getLiveMemInfo()) {
            if (TextUtils.equals(UserHelper.getUserId(), info.getId())) {
                return true;
            }
        }
        return false;
    }

    public BroadcastBean getBroadcastBean() {
        return broadcastBean;
    }

    public boolean hasVoteActive() {
        return voteHistory != null && voteHistory.getStatus() == 1;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean hasVideoInfo() {
        return chatRoom != null && chatRoom.getVideoInfo() != null && !TextUtils.isEmpty(chatRoom.getVideoInfo().getId());
    }

    /**
     * Also stores contentType as the screen filter used by postMessage. Returns a new list, newest
     * first: everything for 0, otherwise only lines of that type.
     */
    public List<ChatRoomMessage> getMessagesByType(byte contentType) {
        contentFilter = contentType;
        List<ChatRoomMessage> result = new ArrayList<>();
        synchronized (messages) {
            if (contentType == 0) {
                result.addAll(messages);
            } else {
                for (ChatRoomMessage msg : messages) {
                    if (msg.getContentType() == contentType) {
                        result.add(msg);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Creates the player once, using the application's content resolver; the context argument is
     * not used.
     */
    public MusicPlayer initMusicPlayer(Context context) {
        if (musicPlayer == null) {
            musicPlayer = new MusicPlayer(new MusicLoader(BaseApplication.getInstance().getContentResolver()));
        }
        return musicPlayer;
    }

    public MusicPlayer getMusicPlayer() {
        return musicPlayer;
    }

    /**
     * 直播成员流活动状态变化通知静音
     */
    @Deprecated
    public void muteRemoteUser(int accountInt, boolean isMuteAudio) {
        // Seated users keep their seat audio; anyone else is muted when asked, when the session is
        // muted or when live audio is not allowed.
        if (isUserOnSeat(String.valueOf(accountInt))) {
            return;//不影响麦位
        }
        if (getRtcEngine() != null)
            getRtcEngine().muteRemoteAudioStream(accountInt, isMuteAudio || isRtcMuted() || !LiveRoomHelper.isAllowed());
    }

    public List<Integer> getOwnerUids() {
        return ownerUids;
    }

    /**
     * true mutes every remote stream; false unmutes each seated member not flagged as muted and
     * leaves everyone else unchanged.
     */
    public void muteAllSeats(boolean muteRemoteAudio) {
        if (muteRemoteAudio) {
            getRtcEngine().muteAllRemoteAudioStreams(true);
        } else {
            for (ChatRoomMember member : seatMembers) {
                if (TextUtils.isEmpty(member.getUser_id())) continue;
                if (member.isMuteRemoteAudio()) continue;
                getRtcEngine().muteRemoteAudioStream(NumberParser.parseInt(member.getUser_id()), false);
            }
        }
    }

    public List<ChatRoomOnlineMember> getOnlineMembers() {
        return onlineMembers;
    }

    public int getMicOrderCountValue() {
        return micOrderCount;
    }

    /**
     * Acts once per room: only for type 1 on the current room, while not exiting, and only when
     * the hint has not been shown.
     */
    public void markHintShown(int typeJson, String roomIdJson) {
        if (isExiting) return;
        if (typeJson != 1) return;
        if (!TextUtils.equals(getRoomId(), roomIdJson)) return;
        if (hintShown == 0) {
            hintShown = 1;
            if (roomListener != null) {
                roomListener.onLocalModeChanged(hintShown);
            }
        }
    }

    /**
     * Notice types 0 to 4 post an empty local line of content type 101, 102, 103, 105 or 107;
     * other types post nothing.
     */
    public void sendSystemNotice(int type) {
        switch (type) {
            case 0:
                sendMessage(new ChatRoomMessage((byte) 101, null, ""));
                break;
            case 1:
                sendMessage(new ChatRoomMessage((byte) 102, null, ""));
                break;
            case 2:
                sendMessage(new ChatRoomMessage((byte) 103, null, ""));
                break;
            case 3:
                sendMessage(new ChatRoomMessage((byte) 105, null, ""));
                break;
            case 4:
                sendMessage(new ChatRoomMessage((byte) 107, null, ""));
                break;
        }
    }

    /**
     * The per-entry flags reset even when the room is unchanged. Entering the room already held
     * returns false and keeps the current session; another room is left first.
     */
    public boolean enterRoom(ChatRoom room, MicSeatInfo session) {
        crystalBeans.clear();
        isSettingUp = false;
        notifyEnabled = true;
        unreadCount = 0;
        isExiting = false;
        if (giftManager == null) {
            giftManager = new GiftManager();
        }
        if (chatRoom != null && chatRoom.getRoom_id().equals(room.getRoom_id())) return false;//不需要改变状态
        if (chatRoom != null) exitRoom();
        chatRoom = room;
        rtcSession = session;
        isFollowing = !room.isFollow() && !isCreator();
        isInteractive = LevelBadges.checkLevelCondition(4, 2);

        // The socket and RTC listeners go in before configureRtc joins the channel, so the join
        // callback finds this object registered.
        registerSocketListener();
        getRoomService().addListener(this);
        configureRtc();
        return true;
    }

    public String getRegion() {
        return chatRoom == null ? "" : chatRoom.getRegion();
    }

    public void stopMusic() {
        if (musicPlayer != null) musicPlayer.stop();
    }

    public void clearReferences() {
        roomListener = null;
        roleView = null;
    }

    /**
     * At 100 entries the oldest one (index 99) is dropped before the new line goes to the head.
     */
    public void addMessage(ChatRoomMessage mess) {
        synchronized (messages) {
            if (messages.size() == 100) {
                messages.remove(99);
            }
            messages.add(0, mess);
        }
    }

    /**
     * A previous treasure is archived as a copy before the new one becomes current; the timer
     * starts only for a positive continue time.
     */
    public void showTreasure(TreasureBean treasureBean) {
        if (currentTreasure != null) {
            TreasureBean showTreasureBean = new TreasureBean(currentTreasure);
            treasureMap.put(currentTreasure.getRedId(), showTreasureBean);
            currentTreasure = null;
        }
        currentTreasure = treasureBean;
        ChatRoomMessage message = EmojiPlayItem.createMessage(StringUtils.format(R.string.treasure_world_notice_go, treasureBean.getSenderName(), treasureBean.getNumber()));
        sendMessage(message);
        if (roomListener != null) {
            if (treasureBean.getContinueTime() > 0) {
                roomListener.startTreasureTimer(treasureBean.getContinueTime(), treasureBean.getRedId());
            }
        }
    }

    @Override
    public void onRejoinChannel(String channel, int uid, int reason) {
        ToastUtils.log("m_agora_rtc_onRejoinChannel", "channel=" + channel + "-----uid=" + uid + "-----elapsed=" + reason);
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        //do nothing
    }

    public String getTextRoom() {
        return chatRoom == null ? "" : chatRoom.getText_room();
    }

    public void setSeatMaxCount(int seatMaxCount) {
        this.seatMaxCount = seatMaxCount;
    }

    public void putTreasure(TreasureBean treasure) {
        if (treasureMap != null) {
            treasureMap.put(treasure.getRedId(), treasure);
        }
    }

    public TreasureBean getCurrentTreasureRef() {
        return currentTreasure;
    }

    public void setSettingUp(boolean isSettingUp) {
        this.isSettingUp = isSettingUp;
    }

    /**
     * Recreates the map if it is null, so callers can use the result without a check.
     */
    public ArrayMap<String, TreasureBean> getTreasureMapSafe() {
        if (treasureMap == null) {
            treasureMap = new ArrayMap<>();
        }
        return treasureMap;
    }

    public void setBroadcastBean(BroadcastBean broadcastBean) {
        this.broadcastBean = broadcastBean;
    }

    public ChatRoomActionHandler getRoleView() {
        return roleView;
    }

    /**
     * The IM listener is removed first so repeated calls never register it twice; with a new
     * screen the unread count is recomputed at once.
     */
    public void setRoomListener(ChatRoomInfo listener) {
        roomListener = listener;
        // the room's inbox button follows the private messages' unread count
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(imUnreadListener);
        if (listener != null) {
            V2TIMManager.getMessageManager().addAdvancedMsgListener(imUnreadListener);
            countImUnread();
        }
    }

    /**
     * Recounts unread private messages whenever a new IM message arrives.
     */
    private final V2TIMAdvancedMsgListener imUnreadListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            countImUnread();
        }
    };

    /** Sums the unread messages of the IM's conversations and hands the count to the room. */
    private void countImUnread() {
        // Reads conversations 0 to 1000; unread counts beyond those are not counted, and errors
        // leave the screen's count unchanged.
        V2TIMManager.getConversationManager().getConversationList(0, 1000, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                int count = 0;
                for (V2TIMConversation conversation : result.getConversationList()) count += conversation.getUnreadCount();
                if (roomListener != null) roomListener.onUnreadChanged(count);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Clears the room's unread count and tells the screen.
     */
    public void resetUnreadCount() {
        unreadCount = 0;
        if (roomListener != null) {
            roomListener.onUnreadCountChanged(0);
        }
    }

    public int getSessionFlag() {
        if (rtcSession != null) {
            return rtcSession.getSessionFlag();
        }
        return 0;
    }

    public void setMyVoteNumber(int number) {
        if (voteHistory != null) {
            voteHistory.setMy_number(String.valueOf(number));
            if (roomListener != null) {
                roomListener.onMyVoteNumberChanged(number);
            }
        }
    }

    @Override
    public void onConnectionLost() {
        isConnectionLost = false;
        ToastUtils.log("m_agora_rtc_onConnection_lost");
    }

    /**
     * Tourist outside a room. A super admin session in a room the user created reports the creator
     * level instead.
     */
    public int getUserRole() {
        if (rtcSession == null) {
            return UserRole.TOURIST.getLevel();
        }
        if (rtcSession.getRole() == UserRole.SUPER_ADMIN) {
            if (chatRoom != null && chatRoom.getCreater().equals(UserHelper.getUserId())) {
                return UserRole.CREATOR.getLevel();
            }
        }
        return rtcSession.getRole().getLevel();
    }

    /**
     * State 1 is also saved under a per-user key; other states live only in memory.
     */
    public void setRechargeState(int state) {
        rechargeState = state;
        if (state == 1) {
            UserHelper.putBoolean("is_recharge_" + UserHelper.getUserId(), true);
        }
    }

    public VoteHistoryBean getVoteHistory() {
        return voteHistory;
    }

    /**
     * Stores the role value on the session (1 while charm counting runs, 0 after); ignored outside
     * a room.
     */
    public void setRtcRole(int role) {
        if (rtcSession != null) {
            rtcSession.setRoleValue(role);
        }
    }

    /**
     * Returns false with no user id or when already listening. Otherwise the screen is told and
     * music reset before the seat search, and true comes back only when the user is found on a
     * seat and demoted.
     */
    public boolean leaveSeat() {
        if (UserHelper.getUserId().isEmpty()) return false;
        if (rtcSession.getClientRole() == 2) return false;
        if (roomListener != null) roomListener.onRoleChanged(false);
        if (musicPlayer != null) musicPlayer.reset();
        for (int i = 0; i < seatMembers.size(); i++) {
            if (seatMembers.get(i).getUser_id().equals(UserHelper.getUserId())) {
                rtcSession.setClientRole(2);
                getAppComponent().getRtcEngine().setClientRole(2);
                removeOwnerUid(indexOfOwnerUid(NumberParser.parseInt(UserHelper.getUserId())));
                Analytics.getInstance().logEvent("SC_Room_Down_Mic", null);
                return true;
            }
        }
        return false;
    }

    public Map<String, CrystalMessageStructBean> getCrystalBeans() {
        return crystalBeans;
    }

    /**
     * Removes the first line with that id, and returns straight away so iteration never continues
     * over a changed list.
     */
    public void removeMessageById(String msgId) {
        synchronized (messages) {
            for (ChatRoomMessage msg : messages) {
                if (msgId.equals(msg.getId())) {
                    messages.remove(msg);
                    return;
                }
            }
        }
    }

    /**
     * 0 outside a room, otherwise the session's role value.
     */
    public int getRtcRole() {
        if (rtcSession == null) return 0;
        return rtcSession.getRoleValue();
    }

    public ChatRoom getChatRoomRef() {
        return chatRoom;
    }

    public String getRoomId() {
        return chatRoom == null ? "" : chatRoom.getRoom_id();
    }

    /** 1 when the current room takes no shared posts or comments; 0 otherwise or out of a room. */
    public int getShareRoomLimit() {
        return chatRoom == null ? 0 : chatRoom.getShareLimit();
    }

    public void sendSocketMessage(Message message) {
        sendSocketRaw(EmojiPlayItem.createFromMessage(message));
    }

    /**
     * Content type 0 means the line keeps its own type.
     */
    public void sendMessage(ChatRoomMessage mess) {
        postMessage(mess, (byte) 0);
    }

    /**
     * A type of 0 resets the line to its own content type; any other value overrides it.
     */
    public void postMessage(ChatRoomMessage mess, byte contentType) {
        if (contentType == 0) {
            mess.resetContentType();
        } else {
            mess.setContentType(contentType);
        }
        boolean isUnable = getInstance().getChatRoomRef() == null
                || getInstance().getChatRoomRef().isMute();
        // Types 7, 9 and 10 are dropped when there is no room or it is muted; otherwise they fall
        // through to the next test, which then passes too.
        switch (mess.getMessage_type()) {
            case 7:
            case 9:
            case 10:
                if (isUnable) {
                    return;
                }
            case 2:
            case 3:
            case 6:
            case 8:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 110:
                // The remaining listed types are dropped when muted unless the sender's user type
                // is 3 or more; all other types are always kept.
                if (isUnable && mess.getUser().getUser_type() < 3) {
                    return;
                }
                break;
        }
        // The line is stored even when the filter keeps it from the screen; unread counting
        // happens only for lines the screen was sent.
        addMessage(mess);
        if (roomListener != null && (contentFilter == 0 || contentFilter == mess.getContentType())) {
            roomListener.onMessageAdded(mess, notifyEnabled);
            if (!notifyEnabled) {
                unreadCount++;
                roomListener.onUnreadCountChanged(unreadCount);
            }
        }
    }

    public RtcEngine getRtcEngine() {
        return BaseApplication.getInstance().getAppComponent().getRtcEngine();
    }

    public void sendSocketRaw(String msg) {
        SocketClient.Companion.getInstance().sendChatMessage(msg);
    }


    public void sendWelcomeMessage() {
        ChatRoomUser user = null;
        synchronized (onlineMembers) {
            // Scans the first 21 shown members for an admin, a creator, or a super admin who
            // created this room; with none, no welcome is sent.
            int length = 20, count = 0;
            for (ChatRoomOnlineMember chatRoomOnlineMember : onlineMembers) {
                if (count > length) break;
                if (chatRoomOnlineMember.getUser_type() == UserRole.ADMIN.getLevel()
                        || chatRoomOnlineMember.getUser_type() == UserRole.CREATOR.getLevel()
                        || (chatRoomOnlineMember.getUser_type() == UserRole.SUPER_ADMIN.getLevel()
                        && TextUtils.equals(chatRoomOnlineMember.getUser_id(), getCreatorId()))
                ) {

                    user = new ChatRoomUser(chatRoomOnlineMember.getUser_id(), chatRoomOnlineMember.getNickname(), chatRoomOnlineMember.getAvatar());
                    user.setUser_type(chatRoomOnlineMember.getUser_type());
                    user.setUser_rank(chatRoomOnlineMember.getUser_rank());
                    user.setVip(chatRoomOnlineMember.getVip());
                    user.setVip_time(chatRoomOnlineMember.getVip_time());
                    break;
                }

                count++;

            }
        }
        if (user == null) return;
        // Math.random()*3 cast to int gives 0, 1 or 2, choosing one of three texts; the first
        // three are used when seats are open (seat auth 1) and a free seat exists.
        int welcomeType = (int) (Math.random() * 3);
        String welcomeHint = "@" + UserHelper.getUserName() + " ";
        if (getChatRoomRef() != null && getChatRoomRef().getSeat_auth() == 1 && findFreeSeatIndex() >= 0) {
            switch (welcomeType) {
                case 0:
                    welcomeHint += UserHelper.getString(R.string.chat_room_welcome_hint1);
                    break;
                case 1:
                    welcomeHint += UserHelper.getString(R.string.chat_room_welcome_hint2);
                    break;
                default:
                    welcomeHint += UserHelper.getString(R.string.chat_room_welcome_hint3);
                    break;
            }
        } else {
            switch (welcomeType) {
                case 0:
                    welcomeHint += UserHelper.getString(R.string.chat_room_welcome_hint4);
                    break;
                case 1:
                    welcomeHint += UserHelper.getString(R.string.chat_room_welcome_hint5);
                    break;
                default:
                    welcomeHint += UserHelper.getString(R.string.chat_room_welcome_hint6);
                    break;
            }
        }

        // A local type-2 line that appears to come from the chosen admin and mentions the
        // signed-in user.
        ChatRoomMessage message = new ChatRoomMessage((byte) 2, user, welcomeHint);
        List<AtUser> atUserList = new ArrayList<>();
        AtUser atUser = new AtUser();
        atUser.setUserId(UserHelper.getUserId());
        atUser.setUserName(UserHelper.getUserName());
        atUserList.add(atUser);
        message.setAtUserList(atUserList);
        sendMessage(message);
    }

    /**
     * 0 for ids never counted.
     */
    public int getMessageCount(String messageId) {
        Integer count = messageCounts.containsKey(messageId) ? messageCounts.get(messageId) : null;
        return count != null ? count : 0;
    }

    public void incrementMessageCount(String messageId) {
        int count = getMessageCount(messageId);
        count++;
        messageCounts.put(messageId, count);
    }

    public void setInteractive(boolean isInteractive) {
        this.isInteractive = isInteractive;
    }

    public String getSeatBackgroundUrl() {
        return chatRoom == null ? "" : chatRoom.getSeatBackgroundUrl();
    }

    public void setNotifyEnabled(boolean open) {
        notifyEnabled = open;
    }

    /**
     * Read as: the room exists and is not muted, or the user is a super admin, an admin, or the
     * creator.
     */
    public boolean canSpeak() {
        return getChatRoomRef() != null && !getChatRoomRef().isMute()
                || UserHelper.isSuperAdmin()
                || isAdmin()
                || isCreator()
                ;
    }

    public List<ChatRoomMember> getSeatMemberList() {
        return seatMembers;
    }

    public void setDorvoRoValue(CharmCalculationBean bean) {
        this.charmCalculation = bean;
    }

    /**
     * The role picks the action set, tourist when unknown, and a super admin user always gets the
     * super admin set.
     */
    public void setRoleView(UserRole userRole, Activity activity) {
        switch (userRole) {
            case TOURIST:
                roleView = new TouristChatRoomActions(activity);
                break;
            case MEMBER:
                roleView = new MemberActions(activity);
                break;
            case ADMIN:
                roleView = new AdminActions(activity);
                break;
            case CREATOR:
                roleView = new CreatorActions(activity);
                break;
            case SUPER_ADMIN:
                roleView = new SuperAdminActions(activity);
                break;
            default:
                roleView = new TouristChatRoomActions(activity);
                break;

        }
        if (UserHelper.isSuperAdmin()) {
            roleView = new SuperAdminActions(activity);
        }
    }

    public int getSeatTotal() {
        return seatTotal;
    }

    public void setSpeakerIds(List<Integer> speakerIds) {
        if (rtcSession != null) {
            rtcSession.setSpeakers(speakerIds);
        }
    }

    /**
     * Rebuilds the seat list empty at the new size; earlier occupants are lost until seat updates
     * arrive.
     */
    public void setSeatTotal(int seatTotal) {
        this.seatTotal = seatTotal;
        seatMembers = SeatFactory.create(seatTotal);
    }

    public int getSeatStyleType() {
        return chatRoom == null ? 0 : chatRoom.getSeatStyleType();
    }

    public void setEasyMode(boolean easyMode) {
        isEasyMode = easyMode;
    }

    public String getGameHint() {
        return gameHint;
    }

    public void setGameHint(String gameHint) {
        this.gameHint = gameHint;
    }

    /**
     * Replaces the room record directly, without any of the enterRoom steps.
     */
    public void setChatRoom(ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
    }

    @Override
    public void onRequestNewToken(String token) {
        // The passed token is not used; a fresh one is requested for the current room.
        refreshAgoraToken(getRoomId());
    }

    public RoomEngineHolder getAppComponent() {
        return BaseApplication.getInstance().getAppComponent();
    }

    public void setFollowingFlag(boolean followingFlag) {
        this.isFollowing = followingFlag;
    }

    /**
     * Sends one of two fixed sets of engine parameters, for off and for on; onJoinChannelSuccess
     * applies the saved preference.
     */
    public final void configureNoiseReduction(boolean enable) {
        RtcEngine rtcEngine = getRtcEngine();
        if (rtcEngine == null) return;
        if (!enable) {
            rtcEngine.setParameters("{\"che.audio.ains_mode\":0}");
            rtcEngine.setParameters("{\"che.audio.ns.mode\":0}");
            rtcEngine.setParameters("{\"che.audio.nsng.lowerBound\":80}");
            rtcEngine.setParameters("{\"che.audio.nsng.lowerMask\":50}");
            rtcEngine.setParameters("{\"che.audio.nsng.statisticalbound\":5}");
            rtcEngine.setParameters("{\"che.audio.nsng.finallowermask\":30}");
        } else {
            rtcEngine.setParameters("{\"che.audio.enable.nsng\":true}");
            rtcEngine.setParameters("{\"che.audio.ains_mode\":2}");
            rtcEngine.setParameters("{\"che.audio.ns.mode\":2}");
            rtcEngine.setParameters("{\"che.audio.nsng.lowerBound\":10}");
            rtcEngine.setParameters("{\"che.audio.nsng.lowerMask\":10}");
            rtcEngine.setParameters("{\"che.audio.nsng.statisticalbound\":0}");
            rtcEngine.setParameters("{\"che.audio.nsng.finallowermask\":8}");
            rtcEngine.setParameters("{\"che.audio.set_apm_para\": {\"function\": \"music_detection\", \"param\": [{\"force\": true, \"enable\": false}]}}");
        }
    }

    /**
     * True only inside a room whose session role is ADMIN.
     */
    public boolean isAdmin() {
        return isInRoom() && chatRoom != null && rtcSession.getRole() == UserRole.ADMIN;
    }

    public void setCurrentTreasure(TreasureBean currentTreasure) {
        this.currentTreasure = currentTreasure;
    }

    public boolean isInteractive() {
        return isInteractive;
    }

    /**
     * Any status other than 1 becomes 3.
     */
    public void markGameEnded() {
        if (chatRoom != null && chatRoom.getGame_info() != null
                && chatRoom.getGame_info().getStatus() != 1)
            chatRoom.getGame_info().setStatus(3);
    }

    /**
     * Leaves the room step by step: service, saved room state, audio mixing, RTC channel, RTC
     * listener, socket room, socket listener, then resets fields. giftManager and the screen
     * listener are kept.
     */
    public void exitRoom() {
        isExiting = true;
        isConnectionLost = false;
        room.ChatRoomService.stop(BaseApplication.getContext());
        if (rtcSession != null) RoomStateHelper.clearRoomState(rtcSession.getRoomKey());
        if (getRtcEngine() != null)
            getRtcEngine().stopAudioMixing();
        if (getAppComponent() != null && getAgoraConfig() != null)
            getAppComponent().leaveChannel(getAgoraConfig().getChannelName());
        if (getRoomService() != null)
            getRoomService().removeListener(this);
        // The socket leave reads the room id before chatRoom is set to null below; with no room or
        // non-numeric ids it throws, is printed and skipped.
        try {
            int numericRoomId = Integer.valueOf(chatRoom.getRoom_id());
            int uid = Integer.valueOf(UserHelper.getUserId());
            SocketClient.Companion.getInstance().leaveRoom(uid, UserHelper.getToken(), numericRoomId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SocketClient.Companion.getInstance().clearChannelListener();
        chatRoom = null;
        rtcSession = null;
        ownerUids = new ArrayList<>();
        onlineMembers.clear();
        waitingOnlineMembers = new ArrayList<>();
        // Seats are rebuilt empty at the current seatTotal, not at the default.
        seatMembers = SeatFactory.create(seatTotal);
        messages.clear();
        h5Activities.clear();
        contentFilter = 0;
        blockedUserIds = new ArrayList<>();
        musicPlayer = null;
        notifyEnabled = true;
        unreadCount = 0;
        micOrderCount = 0;
        isJoined = false;
        hasSeatLock = false;
        voteHistory = null;
        isFollowing = false;
        crystalBean = null;
        // The room-closed event is posted only when exitRoom runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper())
            EventBus.getDefault().post(new ChatRoomStatusEvent(3));
        joinCount = 0;
        currentTreasure = null;
        if (treasureMap != null) {
            treasureMap.clear();
        }
        charmCalculation = null;
        stopHeartbeat();
        ChatSocketManager.Companion.setLastRoomId(0);
        messageCounts.clear();
        turntableGift = null;
        hintShown = 0;
        LiveRoomHelper.reset();
    }

    /**
     * A uid of 0 is the local user and maps to the user's own seat; other uids map to the seat
     * they occupy. Speakers without a seat are not reported.
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        int index = -1;
        if (speakers != null && roomListener != null) {
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                if (speaker.uid != 0) {
                    index = indexOfSeatMember(speaker.uid + "");
                    ToastUtils.log("speakingUid", speaker.uid + "___" + speaker.volume + "___" + index);
                    if (index >= 0) {
                        roomListener.onVolumeChanged(index, speaker.volume);
                    }
                } else {
                    index = indexOfSeatMember(UserHelper.getUserId());
                    if (index >= 0) {
                        roomListener.onVolumeChanged(index, speaker.volume);
                    }
                }
            }
        }
    }

    @Override
    public void onStateChanged(int status, int state) {
        ChatRoomInfo roomInfo = roomListener;
        if (roomInfo != null) {
            roomInfo.onDeviceStateChanged(status, state);
        }
    }

    public void setVoteHistoryValue(VoteHistoryBean voteHistory) {
        this.voteHistory = voteHistory;
    }

    public MicSeatInfo getRtcSession() {
        return rtcSession;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public void setVideoInfo(YoutubeVideoData videoInfo) {
        if (chatRoom != null) chatRoom.setVideoInfo(videoInfo);
    }

    /**
     * If the socket room is not yet joined, it is joined and the room service started; noise
     * reduction then follows the saved preference, default off. Already joined returns before
     * either.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (isJoined) return;
        try {
            SocketClient.Companion.getInstance().joinRoom(Integer.valueOf(chatRoom.getRoom_id()));
            Analytics.getInstance().logEvent("SC_Socket_Join_Channel", null);
            room.ChatRoomService.start(BaseApplication.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        configureNoiseReduction(UserDataCache.getInstance().getBoolean("chat_room_noise_reduction_enable", false));
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int status, int reason, int elapsed) {
        TypeOneHandler typeOneHandler = HandlerRegistry
                .obtain()
                .findTypeOneHandler();
        if (typeOneHandler != null) {
            typeOneHandler.onRemoteVideoStateChanged(uid, status, reason, elapsed);
        }
    }

    /**
     * Remote uids joining the RTC channel are added to ownerUids and reported to the type-one
     * handler with state 1.
     */
    @Override
    public void onUserJoined(int accountInt, int elapsed) {
        ToastUtils.log("m_agora_rtc_on_seat_list_user_joined", accountInt + "");
        addOwnerUid(accountInt);
        TypeOneHandler typeOneHandler = HandlerRegistry
                .obtain()
                .findTypeOneHandler();
        if (typeOneHandler != null) {
            typeOneHandler.onUserStateChanged(1, accountInt);
        }
    }

    /**
     * Going offline removes the uid and reports state 0.
     */
    @Override
    public void onUserOffline(int accountInt, int reason) {
        ToastUtils.log("m_agora_rtc_on_seat_list_user_user_offline", accountInt + "---" + reason);
        removeOwnerUid(indexOfOwnerUid(accountInt));
        TypeOneHandler typeOneHandler = HandlerRegistry
                .obtain()
                .findTypeOneHandler();
        if (typeOneHandler != null) {
            typeOneHandler.onUserStateChanged(0, accountInt);
        }
    }

    /**
     * Returns a new empty bean, not stored, when counting state is absent.
     */
    public CharmCalculationBean getCharmCalculationOrDefault() {
        return charmCalculation == null ? new CharmCalculationBean() : charmCalculation;
    }

    public boolean isEasyModeOn() {
        return isEasyMode;
    }

    public int getRechargeState() {
        return rechargeState;
    }

    public List<Integer> getSeatSpeakerIds() {
        if (rtcSession == null) return new ArrayList<>();
        return rtcSession.getSpeakers();
    }

    /**
     * Needs a screen and a non-empty animation. The effect always plays then, but the line goes to
     * the public screen only when a room is set and not muted.
     */
    public void showGiftBroadcast(GiftBroadcastMessage giftBroadcastMessage) {
        if (roomListener != null) {
            if (!giftBroadcastMessage.getEffect_svga().isEmpty()) {
                BigEffect bigEffect = new BigEffect();
                bigEffect.setEffectUrl(giftBroadcastMessage.getEffect_svga());
                bigEffect.setDynamicSender(ImageUrlUtils.getFullUrl(giftBroadcastMessage.getDynamicAvatar1()));
                bigEffect.setDynamicReceiver(ImageUrlUtils.getFullUrl(giftBroadcastMessage.getDynamicAvatar2()));
                bigEffect.setDynamicContent(giftBroadcastMessage.getDynamic_text());
                bigEffect.setDynamicUID(giftBroadcastMessage.getDynamicUID());
                bigEffect.setDifferentRoom(true);
                roomListener.showGiftEffect(bigEffect);
                if (chatRoom != null && !chatRoom.isMute()) {
                    ChatRoomMessage message = EmojiPlayItem.createMessage("");
                    message.setGiftBroadcastMessage(giftBroadcastMessage);
                    sendMessage(message);
                }
            }
        }
    }

    public ChatRoomInfo getRoomListenerRef() {
        return roomListener;
    }

    /** How many open screens hold a registered chat_room_finish receiver. */
    public int getReceiverCount() {
        return receiverCount;
    }

    public void setReceiverCount(int receiverCount) {
        this.receiverCount = receiverCount;
    }

    public boolean isInRoom() {
        return instance != null && rtcSession != null && chatRoom != null;
    }

    /**
     * True inside a room when the session role is CREATOR or the room's creator id is the
     * signed-in user.
     */
    public boolean isCreator() {
        return isInRoom() && (rtcSession.getRole() == UserRole.CREATOR
                || chatRoom.getCreater().equals(UserHelper.getUserId()));
    }

    public String getCreatorId() {
        return chatRoom == null ? "" : chatRoom.getCreater();
    }

    /**
     * True while a meeting is on, a screen is shown, the id names another room, and the user ranks
     * above tourist without being super admin; crystal broadcasts from other rooms are then
     * dropped.
     */
    public boolean isRoomBlocked(String targetId) {
        return isMeetingOn() && roomListener != null
                && !getRoomId().equals(targetId)
                && getUserRole() > UserRole.TOURIST.getLevel() && !UserHelper.isSuperAdmin();
    }

    public int getVipLevel() {
        if (chatRoom == null) return 0;
        return LevelBadges.validLevel(chatRoom.vip, chatRoom.vip_time);
    }

    public boolean isBusy() {
        return chatRoom != null && (chatRoom.isTurntableRotatingOrJoining()
                || chatRoom.isPKInProgress()
                || hasVoteActive());
    }

    public CrystalMessageStructBean getCrystalBean() {
        return crystalBean;
    }

    public boolean isLiveMode() {
        return chatRoom != null && chatRoom.getLiveMode() > 0;
    }

    /**
     * Prefers an empty seat with status 0 and falls back to an empty seat with status 2; -1 when
     * neither exists.
     */
    public int findEmptySeat() {
        for (int i = 0; i < seatMembers.size(); i++) {
            if (seatMembers.get(i).getStatus() == 0 && seatMembers.get(i).getUser_id().isEmpty())
                return i;
        }
        for (int i = 0; i < seatMembers.size(); i++) {
            if (seatMembers.get(i).getStatus() == 2 && seatMembers.get(i).getUser_id().isEmpty())
                return i;
        }
        return -1;
    }

    public boolean isMeetingOn() {
        return chatRoom != null && chatRoom.isMeetingOn();
    }

    /**
     * True outside a room as well.
     */
    public boolean isRtcMuted() {
        return rtcSession == null || rtcSession.isMuted();
    }

    /**
     * The event is posted even with no screen shown.
     */
    public void notifyLiveCount(int count) {
        if (roomListener != null)
            roomListener.onLiveCountChanged(count);
        EventBus.getDefault().post(new LiveMsgUpdateBean());
    }

    /**
     * Only empty seats with status 0 count here, unlike findEmptySeat.
     */
    public int findFreeSeatIndex() {
        for (int i = 0; i < seatMembers.size(); i++) {
            if (seatMembers.get(i).getStatus() == 0 && seatMembers.get(i).getUser_id().isEmpty())
                return i;
        }
        return -1;
    }

    /** Despite its name, true while the seat's voice is on (voice_status 0): the mic toggles and icons read it so. */
    public boolean isSeatMuted(String accountId) {
        int pos = indexOfSeatMember(accountId);
        return pos >= 0 && seatMembers.get(pos).getVoice_status() == 0;
    }


    /**
     * Seat numbers count from 1, so seat 1 is index 0. Out-of-range seats or a seat whose occupant
     * is not the event's user are ignored.
     */
    public void updateSeatCharm(GiftGiveResult giftGiveResult) {
        SeatCharmInfo seatCharmInfo = giftGiveResult.getSeatCharmInfo();
        if (seatCharmInfo != null) {
            int seatGiftIndex = seatCharmInfo.getSeatNumber() - 1;
            int seatGiftCharm = seatCharmInfo.getCharmValue();
            String firstSeatUserId = seatCharmInfo.getTopUserId();
            if (seatMembers == null || seatGiftIndex < 0 || seatGiftIndex >= seatMembers.size())
                return;
            ChatRoomMember seatGiftMember = seatMembers.get(seatGiftIndex);
            if (!seatGiftMember.getUser_id().equals(seatCharmInfo.getUserId())) return;
            seatGiftMember.setCharmValue(seatGiftCharm);
            // Locks on charmCalculation, which onGiftGiven checked is set.
            synchronized (charmCalculation) {
                int firstIndex = charmCalculation.getSeatPosition();
                boolean updateRank = charmCalculation.shouldUpdateRank(firstSeatUserId);
                if (updateRank) {
                    // When the receiver becomes top, the top position moves to their seat and the
                    // old top is cleared; from index 2 to 0, both 0 and 2 are refreshed.
                    if (firstSeatUserId.equals(seatCharmInfo.getUserId())) {
                        charmCalculation.setSeatPosition(seatGiftIndex);
                        seatGiftMember.setTop(true);
                        if (roomListener != null)
                            roomListener.onTopSeatChanged(seatGiftIndex);
                        if (firstIndex >= 0 && firstIndex < seatMembers.size()) {
                            ChatRoomMember oldFirstMember = seatMembers.get(firstIndex);
                            oldFirstMember.setTop(false);
                            if (roomListener != null)
                                roomListener.onTopSeatChanged(firstIndex);
                        }
                    } else {
                        // When someone else is top, their seat is found (it may be -1 if not
                        // seated); the gift seat is refreshed separately only when it is neither
                        // the old nor the new top.
                        int pos = indexOfSeatMember(firstSeatUserId);
                        charmCalculation.setSeatPosition(pos);
                        if (pos >= 0) {
                            ChatRoomMember firstMember = seatMembers.get(pos);
                            firstMember.setTop(true);
                            if (roomListener != null)
                                roomListener.onTopSeatChanged(pos);
                        }
                        if (firstIndex >= 0 && firstIndex < seatMembers.size()) {
                            ChatRoomMember oldFirstMember = seatMembers.get(firstIndex);
                            oldFirstMember.setTop(false);
                            if (roomListener != null)
                                roomListener.onTopSeatChanged(firstIndex);
                        }
                        if (firstIndex != seatGiftIndex && pos != seatGiftIndex && roomListener != null) {
                            roomListener.onCharmUpdated(seatGiftIndex);
                        }
                    }
                } else {
                    if (roomListener != null)
                        roomListener.onCharmUpdated(seatGiftIndex);
                }
            }

        }
    }

    public boolean isPkInProgress() {
        return chatRoom != null && chatRoom.isPKInProgress();
    }

    @Override
    public void onLocalStateChanged(int local, int remote) {
        // Local state 3 marks the connection lost, 9 requests a new token, any other clears the
        // lost flag.
        if (local == 3) {
            isConnectionLost = true;
        } else if (local == 9) {
            refreshAgoraToken(getRoomId());
        } else {
            isConnectionLost = false;
        }

    }

    /**
     * An empty id always gives false.
     */
    public boolean isUserOnSeat(String userId) {
        return indexOfSeatMember(userId) >= 0;
    }


    /** The public screen takes text unless the room muted it. */
    public boolean isTextChatOpen() {
        return chatRoom == null || !chatRoom.isMute();
    }

    public int getRoomType() {
        return chatRoom == null ? 0 : chatRoom.getRoom_type();
    }

    /** True when the backpack changed since the room screen last loaded it. */
    public boolean isBackpackDirty() {
        return backpackDirty;
    }

    public void setBackpackDirty(boolean backpackDirty) {
        this.backpackDirty = backpackDirty;
    }

    /** 1 while the room's charm PK runs, 0 otherwise. */
    public int getCharmMode() {
        return charmMode;
    }

    public void setCharmMode(int charmMode) {
        this.charmMode = charmMode;
    }

    /** The user's state in the room: 0 normal, 3 off seat though allowed on, 4 in a family room without a family. */
    public void setRoomState(int roomState) {
        this.roomState = roomState;
    }

    /** The room's ranking values as the room info gives them. */
    public void setRankValues(String rankValues) {
        this.rankValues = rankValues;
    }
}
