/*
 * Describes one room chat line as Gson reads it: text, content type, message type and sender, plus
 * optional payloads for notices, games, treasure, lottery, gifts, mentions, gift broadcasts,
 * finger-guessing and turntable rounds, and a quote. The byte constructor fills two parallel field
 * sets, type/sender/content and message_type/user/text, as well as contentType, so both sets agree
 * for lines built locally. contentType can be switched to a filter value and restored by
 * resetContentType, which makes message_type the lasting record of the line's own type. Each
 * nested payload is null whenever its key is absent.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomMessage implements Serializable {
    @SerializedName("chat_room_notice") private ChatRoomNotice chatRoomNotice;
    @SerializedName("game_type") private int gameType;
    @SerializedName("game_id") private int gameId;
    @SerializedName("treasure_bean") private TreasureBean treasureBean;
    @SerializedName("lottery_info") private LotteryInfoBean lotteryInfo;
    private String text;
    /**
     * This is the one field setContentType changes, so it may hold a filter value rather than the
     * line's real type.
     */
    @SerializedName("content_type") private int contentType;
    private String id;
    /**
     * Nothing but the constructor and setMessage_type changes this, so it keeps the type that
     * resetContentType restores.
     */
    private int message_type;
    private ChatRoomUser user;
    private GiftGiveResult gift;
    /**
     * Each entry is an AtUser from the ChatKit library; the list is null when the JSON has no
     * "at_user_list".
     */
    @SerializedName("at_user_list") private java.util.List<com.stfalcon.chatkit.commons.models.AtUser> atUserList;
    @SerializedName("gift_broadcast_message") private GiftBroadcastMessage giftBroadcastMessage;
    private String result;
    private String gift_thumb;
    /**
     * This is declared as Object, so Gson fills it with its generic tree form (maps, lists,
     * strings, numbers) rather than a ChatRoomUser, unlike the typed other_user inside
     * FingerGuessing.
     */
    private Object other_user;
    /**
     * This is a byte with no SerializedName, and Gson reads the "type" key into it.
     */
    private byte type;
    private ChatRoomUser sender;
    private String content;
    /** A finger-guessing round's line: its gifts, the other player and, once played, the result. */
    @SerializedName("finger_guessing") private FingerGuessing fingerGuessing;

    public ChatRoomMessage() {
    }

    /**
     * Example: new ChatRoomMessage((byte) 5, u, "hi") sets type, message_type and contentType to
     * 5, sender and user to u, and content and text to "hi". Widening a byte to int keeps its
     * sign, so (byte) -1 gives -1 in all three type fields.
     */
    public ChatRoomMessage(byte type, ChatRoomUser sender, String content) {
        this.type = type;
        this.sender = sender;
        this.content = content;
        // Copies into the Gson-facing fields, so code reading getMessage_type, getUser or getText
        // sees the same line as code reading getType, getSender or getContent.
        this.message_type = type;
        this.contentType = type;
        this.user = sender;
        this.text = content;
    }


    public ChatRoomNotice getChatRoomNotice() {
        return chatRoomNotice;
    }

    public void setChatRoomNotice(ChatRoomNotice chatRoomNotice) {
        this.chatRoomNotice = chatRoomNotice;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public TreasureBean getTreasureBean() {
        return treasureBean;
    }

    public void setTreasureBean(TreasureBean treasureBean) {
        this.treasureBean = treasureBean;
    }

    public LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfoBean lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public ChatRoomUser getUser() {
        return user;
    }

    public void setUser(ChatRoomUser user) {
        this.user = user;
    }

    public java.util.List<com.stfalcon.chatkit.commons.models.AtUser> getAtUserList() {
        return atUserList;
    }

    public void setAtUserList(java.util.List<com.stfalcon.chatkit.commons.models.AtUser> atUserList) {
        this.atUserList = atUserList;
    }

    public GiftBroadcastMessage getGiftBroadcastMessage() {
        return giftBroadcastMessage;
    }

    public void setGiftBroadcastMessage(GiftBroadcastMessage giftBroadcastMessage) {
        this.giftBroadcastMessage = giftBroadcastMessage;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getGift_thumb() {
        return gift_thumb;
    }

    public void setGift_thumb(String gift_thumb) {
        this.gift_thumb = gift_thumb;
    }

    public Object getOther_user() {
        return other_user;
    }

    public void setOther_user(Object other_user) {
        this.other_user = other_user;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public ChatRoomUser getSender() {
        return sender;
    }

    public void setSender(ChatRoomUser sender) {
        this.sender = sender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public FingerGuessing getFingerGuessing() {
        return fingerGuessing;
    }

    /**
     * Gson fills this from the "finger_guessing" key, using the snake_case field names as keys.
     * Its other_user is a typed ChatRoomUser, unlike the outer Object field.
     */
    public static class FingerGuessing implements Serializable {
        private String gift_thumb;
        private int gift_number;
        /**
         * This is null until the JSON carries a result, so readers must check it before reading
         * winner or loser.
         */
        private Result result;
        private ChatRoomUser other_user;
        /** The id of the challenge this round answers. */
        private String mora_id;

        public String getGift_thumb() {
            return gift_thumb;
        }

        public void setGift_thumb(String gift_thumb) {
            this.gift_thumb = gift_thumb;
        }

        public int getGift_number() {
            return gift_number;
        }

        public void setGift_number(int gift_number) {
            this.gift_number = gift_number;
        }

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

        public ChatRoomUser getOther_user() {
            return other_user;
        }

        public void setOther_user(ChatRoomUser other_user) {
            this.other_user = other_user;
        }

        public String getMora_id() {
            return mora_id;
        }

        public void setMora_id(String mora_id) {
            this.mora_id = mora_id;
        }
    
        /** Who won and who lost the round (user ids), and the winning hand ("1" to "3"). */
        public static class Result implements Serializable {
            private String winner;
            private String loser;
            private String win_result;

            public String getWinner() {
                return winner;
            }

            public void setWinner(String winner) {
                this.winner = winner;
            }

            public String getLoser() {
                return loser;
            }

            public void setLoser(String loser) {
                this.loser = loser;
            }

            public String getWin_result() {
                return win_result;
            }

            public void setWin_result(String win_result) {
                this.win_result = win_result;
            }
        }
    }

    /** A turntable game line; type 2 announces the wheel's result. */
    public static class Turntable implements Serializable {
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * This is null unless the line carries a "turntable" key.
     */
    private Turntable turntable;
    /**
     * This is read from the "quote" key.
     */
    private String quote;

    /** The earlier line this one quotes; empty for none. */
    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public Turntable getTurntable() {
        return turntable;
    }

    public void setTurntable(Turntable turntable) {
        this.turntable = turntable;
    }

    /**
     * Puts the message back under its own type, undoing a filter type set with setContentType.
     */
    public void resetContentType() {
        // Example: a line read with message_type 3 and then given setContentType(99) reports
        // contentType 99; after this call it reports 3 again. If message_type was never set, it is
        // 0, and contentType becomes 0.
        this.contentType = message_type;
    }

    /**
     * There is no setter, so gift can only be set by Gson from the "gift" key.
     */
    public GiftGiveResult getGift() {
        return gift;
    }
}
