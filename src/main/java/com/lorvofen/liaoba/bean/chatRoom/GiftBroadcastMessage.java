/*
 * Carries one gift or game broadcast as parsed from JSON. It holds the sender (id, name, avatar,
 * number), the accepter and receiver, a cp set, and the gift (url, count, type, gold value), plus
 * room_id, text_room and password. The fields follow two styles. camelCase fields carry a
 * @SerializedName with the snake_case key, while snake_case fields rely on Gson matching the field
 * name, so "sender_id" and "sender_no" are both read straight from the JSON. Accessors only copy
 * values, and the nested TreasureBean and CrystalMessageStructBean are parsed into objects of
 * their own.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape. Adding or
 * removing a field changes that value, and older serialized copies then fail to read back.
 */
public class GiftBroadcastMessage implements Serializable {
    /**
     * region and showInAllRoom have getters but no setters, so their values come only from Gson
     * writing the fields reflectively; otherwise they stay at 0 and false.
     */
    private int region;
    /**
     * Read from the key "show_in_all_room". A missing key leaves false, so a broadcast without the
     * key behaves like one that sends false.
     */
    @SerializedName("show_in_all_room") private boolean showInAllRoom;
    private String effect_svga;
    @SerializedName("dynamic_avatar1") private String dynamicAvatar1;
    @SerializedName("dynamic_avatar2") private String dynamicAvatar2;
    private String dynamic_text;
    /**
     * The key is "dynamic_uID" with exactly that case. Gson matches keys case-sensitively, so a
     * key of "dynamic_uid" would leave this null.
     */
    @SerializedName("dynamic_uID") private String dynamicUID;
    private int rank;
    private int type;
    /**
     * Parsed as a nested object. If the "treasure" key is absent or null this stays null, so
     * callers must check it before reading from it.
     */
    private TreasureBean treasure;
    private String room_id;
    private String text_room;
    /**
     * Kept as a plain string with the other room entry data and returned unchanged.
     */
    private String password;
    private String cp_id;
    /**
     * The accept and receiver avatars and names are separate keys with separate fields. Filling
     * one pair does not fill the other.
     */
    @SerializedName("accept_avatar") private String acceptAvatar;
    @SerializedName("receiver_avatar") private String receiverAvatar;
    private String accept_name;
    private String receiver_name;
    /**
     * The cp fields (cp_id, acceptCpAvatar, acceptCpId, cp_level, accept_cp_nickname) are each
     * read from their own key and do not depend on the accept fields.
     */
    @SerializedName("accept_cp_avatar") private String acceptCpAvatar;
    @SerializedName("sender_avatar") private String senderAvatar;
    @SerializedName("sender_id") private String senderId;
    @SerializedName("accept_id") private String acceptId;
    @SerializedName("accept_cp_id") private String acceptCpId;
    /**
     * gameType is an int code and gameId is a string. Together with gameName and gameIconUrl, they
     * are set only when the JSON sends those keys, and otherwise stay 0 or null.
     */
    @SerializedName("game_type") private int gameType;
    @SerializedName("game_id") private String gameId;
    private int vip;
    /**
     * A long, so values above Integer.MAX_VALUE (2147483647) still fit. The vip field next to it
     * is an int.
     */
    private long vip_time;
    @SerializedName("gift_type") private int giftType;
    @SerializedName("sender_name") private String senderName;
    private String sender_no;
    @SerializedName("rank_hint") private boolean rankHint;
    private int gift_number;
    private String gift_url;
    /**
     * An int read from the key "isLive", unlike the boolean live in GatherBroadcastMessage. A JSON
     * true or false here makes Gson throw a JsonSyntaxException instead of storing 0 or 1.
     */
    private int isLive;
    private String avatar;
    private String nickname;
    private String user_no;
    /**
     * golds is an int, so a gold amount above 2147483647 in the JSON cannot be read into it and
     * the parse fails.
     */
    private int golds;
    @SerializedName("jump_url") private String jumpUrl;
    @SerializedName("prop_show") private String propShow;
    private int cp_level;
    private String accept_cp_nickname;
    @SerializedName("gift_res") private int giftRes;
    private com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean bean;
    @SerializedName("game_icon_url") private String gameIconUrl;
    /**
     * is_new and s_vip are int codes stored as received. Nothing in this class checks their range.
     */
    private int is_new;
    private int s_vip;
    private String user_id;
    /**
     * "sender_nickname" is a different key from "sender_name" (senderName), so the two can differ,
     * or only one of them can be set.
     */
    private String sender_nickname;
    @SerializedName("game_name") private String gameName;

    public String getEffect_svga() {
        return effect_svga;
    }

    public void setEffect_svga(String effect_svga) {
        this.effect_svga = effect_svga;
    }

    public String getDynamicAvatar1() {
        return dynamicAvatar1;
    }

    public void setDynamicAvatar1(String dynamicAvatar1) {
        this.dynamicAvatar1 = dynamicAvatar1;
    }

    public String getDynamicAvatar2() {
        return dynamicAvatar2;
    }

    public void setDynamicAvatar2(String dynamicAvatar2) {
        this.dynamicAvatar2 = dynamicAvatar2;
    }

    public String getDynamic_text() {
        return dynamic_text;
    }

    public void setDynamic_text(String dynamic_text) {
        this.dynamic_text = dynamic_text;
    }

    public String getDynamicUID() {
        return dynamicUID;
    }

    public void setDynamicUID(String dynamicUID) {
        this.dynamicUID = dynamicUID;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TreasureBean getTreasure() {
        return treasure;
    }

    public void setTreasure(TreasureBean treasure) {
        this.treasure = treasure;
    }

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

    public String getCp_id() {
        return cp_id;
    }

    public void setCp_id(String cp_id) {
        this.cp_id = cp_id;
    }

    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public String getAccept_name() {
        return accept_name;
    }

    public void setAccept_name(String accept_name) {
        this.accept_name = accept_name;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getAcceptCpAvatar() {
        return acceptCpAvatar;
    }

    public void setAcceptCpAvatar(String acceptCpAvatar) {
        this.acceptCpAvatar = acceptCpAvatar;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public String getAcceptCpId() {
        return acceptCpId;
    }

    public void setAcceptCpId(String acceptCpId) {
        this.acceptCpId = acceptCpId;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSender_no() {
        return sender_no;
    }

    public void setSender_no(String sender_no) {
        this.sender_no = sender_no;
    }

    public boolean isRankHint() {
        return rankHint;
    }

    public void setRankHint(boolean rankHint) {
        this.rankHint = rankHint;
    }

    public int getGift_number() {
        return gift_number;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public String getGift_url() {
        return gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public int getGolds() {
        return golds;
    }

    public void setGolds(int golds) {
        this.golds = golds;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPropShow() {
        return propShow;
    }

    public void setPropShow(String propShow) {
        this.propShow = propShow;
    }

    public int getCp_level() {
        return cp_level;
    }

    public void setCp_level(int cp_level) {
        this.cp_level = cp_level;
    }

    public String getAccept_cp_nickname() {
        return accept_cp_nickname;
    }

    public void setAccept_cp_nickname(String accept_cp_nickname) {
        this.accept_cp_nickname = accept_cp_nickname;
    }

    public int getGiftRes() {
        return giftRes;
    }

    public void setGiftRes(int giftRes) {
        this.giftRes = giftRes;
    }

    public com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean getBean() {
        return bean;
    }

    public void setBean(com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean bean) {
        this.bean = bean;
    }

    public String getGameIconUrl() {
        return gameIconUrl;
    }

    public void setGameIconUrl(String gameIconUrl) {
        this.gameIconUrl = gameIconUrl;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getS_vip() {
        return s_vip;
    }

    public void setS_vip(int s_vip) {
        this.s_vip = s_vip;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSender_nickname() {
        return sender_nickname;
    }

    public void setSender_nickname(String sender_nickname) {
        this.sender_nickname = sender_nickname;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    /**
     * Returns region. Because there is no setter, copying one broadcast into another through
     * setters alone drops this value.
     */
    public int getRegion() {
        return region;
    }

    /**
     * Returns showInAllRoom. Like region it has no setter, so a broadcast built with new and
     * setters leaves it false.
     */
    public boolean isShowInAllRoom() {
        return showInAllRoom;
    }
}
