/*
 * Takes one room channel message, unwraps it if it is a relay, and turns it into at most one
 * RoomEventCallback call, or two for a gift with an effect. handleMessage reads message_type to
 * choose the event. It parses data once as a JSONObject for plain fields, and again with Gson
 * through parse for events shaped as beans. The sender comes from message_content's user. The
 * class holds no fields, so one instance can decode any number of messages.
 */
package roomdata;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.bean.chatRoom.H5ActivityBean;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.bean.chatRoom.PkOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;

import org.json.JSONObject;

import java.util.List;

import app.util.GsonUtils;

/**
 * Decodes the room channel's messages into RoomEventCallback calls. message_type selects the
 * event; a chat line travels in message_content, every other event in data (a JSON object whose
 * fields are the event's bean, or the few plain values named below). The same codes are what
 * room.EmojiPlayItem writes when the app sends an event itself.
 */
public class GiftManager {
    /**
     * These are the message_type values handleMessage switches on. A sender must use the same
     * number for the same event, because a changed code lands in another case or in onReserved.
     */
    public static final int MESSAGE = 1;
    public static final int GIFT = 2;
    public static final int ENTER = 3;
    public static final int OPERATION = 4;
    public static final int KICK_OUT = 5;
    public static final int SCREEN_MUTE = 6;
    public static final int SEAT_EMOJI = 7;
    public static final int RECALL = 8;
    public static final int SEAT_COUNT = 9;
    public static final int DICE_COUNT = 10;
    public static final int SEAT_BACKGROUND = 11;
    public static final int ROOM_BACKGROUND = 12;
    public static final int MEETING = 13;
    public static final int CHARM = 14;
    public static final int CHARM_TICK = 15;
    public static final int TURNTABLE_USER = 16;
    public static final int TURNTABLE_OPERATION = 17;
    public static final int TURNTABLE_STOP = 18;
    public static final int GAME_RESULT = 19;
    public static final int MEMBER_ACTION = 20;
    public static final int H5_ACTIVITY = 21;
    public static final int SEAT_AUTH = 22;
    public static final int PK = 23;
    public static final int CRYSTAL_SYSTEM = 24;

    /**
     * A relayed message is unwrapped first: its content is the sent message, or, when that is not
     * one, a plain text line from the sender. A message without a known type, or whose data does
     * not parse, is dropped.
     */
    public void handleMessage(Message message, RoomEventCallback callback) {
        // A null message or a null callback returns before anything is read, so callers need not
        // check either one.
        if (message == null || callback == null) return;
        // Only a message with non-empty content is tried as a relay; a message with empty content
        // is decoded as it stands.
        if (!TextUtils.isEmpty(message.getContent())) {
            Message inner = null;
            try {
                // Content that is not Message JSON either throws here or yields type 0. Both cases
                // fall to the plain text branch below instead of ending handling.
                inner = parse(message.getContent(), Message.class);
            } catch (Exception ignored) {
            }
            if (inner == null || inner.getMessage_type() == 0) {
                // The text line's user carries only the relay's send_user_id, turned into a
                // string; its other two fields are left empty.
                ChatRoomUser sender = new ChatRoomUser(String.valueOf(message.getSend_user_id()), "", "");
                callback.onMessage(new ChatRoomMessage((byte) 2, sender, message.getContent()));
                return;
            }
            // Only one level is unwrapped: the inner message is decoded below even if its own
            // content is set.
            message = inner;
        }
        // Missing data becomes an empty object, so the JSONObject below still builds and every
        // optX read returns its default, for example dice_count 0 or seat_number -1.
        String data = TextUtils.isEmpty(message.getData()) ? "{}" : message.getData();
        ChatRoomMessage content = message.getMessage_content();
        // sender is taken from message_content for every type, so a non-chat event gets a null
        // sender unless message_content is also filled.
        ChatRoomUser sender = content == null ? null : content.getUser();
        // Any exception is caught at the end and the rest of the message is skipped silently. This
        // covers JSON parsing, Gson, a call on a bean Gson returned as null, and the callback
        // itself.
        try {
            JSONObject json = new JSONObject(data);
            switch (message.getMessage_type()) {
                case MESSAGE:
                    // A MESSAGE without message_content produces no call at all.
                    if (content != null) callback.onMessage(content);
                    break;
                case GIFT: {
                    GiftGiveResult result = parse(data, GiftGiveResult.class);
                    // onGiftGiven comes first. onBigEffectGift follows only when the same result
                    // has a non-empty effect_url, so a gift with an effect URL produces both calls
                    // in that order.
                    callback.onGiftGiven(result, sender);
                    if (!TextUtils.isEmpty(result.getEffect_url())) callback.onBigEffectGift(result);
                    break;
                }
                case ENTER:
                    callback.onUserEntered(parse(data, ChatRoomOperationMessage.class), sender);
                    break;
                case OPERATION:
                    callback.onOperation(parse(data, ChatRoomOperationMessage.class));
                    break;
                case KICK_OUT: {
                    ChatRoomOperationMessage op = parse(data, ChatRoomOperationMessage.class);
                    // The operation's target_id, sender_name and sender_no fill onKickedOut's
                    // roomId, userId and userNo, in that order.
                    callback.onKickedOut(op.getTarget_id(), op.getSender_name(), op.getSender_no(), op.getRole_type());
                    break;
                }
                case SCREEN_MUTE:
                    callback.onMuteChanged(json.optBoolean("enable"));
                    break;
                case SEAT_EMOJI:
                    // The whole data goes to the seat bean, and its user_id is also read as a
                    // plain string for the second argument.
                    callback.onSeatOperation(parse(data, ChatRoomSeatOperationMessage.class), json.optString("user_id"));
                    break;
                case RECALL:
                    callback.onMessageRecalled(json.optString("message_id"));
                    break;
                case SEAT_COUNT:
                    // A missing seat_number gives -1 rather than 0, so it cannot be mistaken for
                    // seat index 0. seat_style defaults to 0 and seat_background to an empty
                    // string.
                    callback.onSeatTaken(json.optInt("seat_number", -1), json.optInt("seat_style"), json.optString("seat_background"));
                    break;
                case DICE_COUNT:
                    callback.onDiceRolled(json.optInt("dice_count"));
                    break;
                case SEAT_BACKGROUND:
                    callback.onSeatBackgroundChanged(json.optString("background"));
                    break;
                case ROOM_BACKGROUND:
                    callback.onRoomBackground(json.optString("background"));
                    break;
                case MEETING:
                    callback.onMeetingChanged(json.optBoolean("open"), json.optLong("countdown"));
                    break;
                case CHARM:
                    callback.onCharmCalculation(json.optInt("op"), parse(data, CharmCalculationBean.class));
                    break;
                case CHARM_TICK:
                    callback.onCharmTick(parse(data, CharmCalculationBean.class));
                    break;
                case TURNTABLE_USER:
                    callback.onTurntableUserAdded(parse(data, ChatRoomUser.class));
                    break;
                case TURNTABLE_OPERATION:
                    callback.onTurntableOperation(parse(data, ChatRoomTurntableOperationMessage.class));
                    break;
                case TURNTABLE_STOP:
                    // Stopping carries no arguments; whatever data holds is ignored.
                    callback.onTurntableStopped();
                    break;
                case GAME_RESULT: {
                    // optString gives a nested JSON array back as its text, and Gson then parses
                    // that text. A missing field parses from "[]" as an empty list.
                    List<String> result = GsonUtils.getGson().fromJson(json.optString("result", "[]"), new TypeToken<List<String>>() {
                    }.getType());
                    List<ChatRoomUser> members = GsonUtils.getGson().fromJson(json.optString("members", "[]"), new TypeToken<List<ChatRoomUser>>() {
                    }.getType());
                    // gift is parsed only when the key exists; otherwise onGameResult receives
                    // null for it.
                    TurntableGift gift = json.has("gift") ? parse(json.optString("gift"), TurntableGift.class) : null;
                    callback.onGameResult(result, members, gift);
                    break;
                }
                case MEMBER_ACTION:
                    callback.onMemberAction(json.optString("operator_id"), json.optString("user_id"), json.optInt("action"));
                    break;
                case H5_ACTIVITY:
                    callback.onH5Activity(parse(data, H5ActivityBean.class));
                    break;
                case SEAT_AUTH:
                    callback.onSeatAuthChanged(json.optInt("auth_type"), json.optInt("auth_value"));
                    break;
                case PK:
                    callback.onPkOperation(parse(data, PkOperationMessage.class));
                    break;
                case CRYSTAL_SYSTEM:
                    callback.onCrystalSystemMessage(json.optString("user_name"), json.optString("gift_name"));
                    break;
                default:
                    // Any message_type outside 1 to 24 ends up here rather than being dropped.
                    // This includes 0 from a message that had no content to unwrap.
                    callback.onReserved();
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Relay unwrapping and every bean event both go through the shared Gson from GsonUtils. An
     * exception thrown here reaches the caller's catch.
     */
    private static <T> T parse(String json, Class<T> type) {
        return GsonUtils.getGson().fromJson(json, type);
    }
}
