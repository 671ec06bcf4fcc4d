/*
 * Describes one two-player match between a creator and an acceptor, decoded by Gson from
 * snake_case keys into mirrored creator* and acceptor* fields. Each side has its own id, token,
 * name, avatar, number, sex, country flag and win count. The match shares one id, channel name,
 * game URL, status and creation time. The same object serves every pushed match event, so type
 * decides which fields matter; no method here checks or derives anything, and readers pick the
 * side and the event themselves.
 */
package com.lorvofen.liaoba.bean.games;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class DorvaNoMatchInfo implements Serializable {
    @SerializedName("match_id") private String matchId;
    /**
     * The creator* and acceptor* fields mirror each other, one set per player, and creatorId and
     * acceptorId are what tell the two sides apart, for example when deciding which side is the
     * current user.
     */
    @SerializedName("creator_id") private String creatorId;
    @SerializedName("acceptor_id") private String acceptorId;
    /**
     * The channel name is shared by both players, while the two tokens below are kept per side, so
     * a player's token has to be taken from the side that matches them.
     */
    @SerializedName("channel_name") private String channelName;
    @SerializedName("creator_token") private String creatorToken;
    @SerializedName("acceptor_token") private String acceptorToken;
    @SerializedName("game_url") private String gameUrl;
    @SerializedName("creator_name") private String creatorName;
    @SerializedName("creator_avatar") private String creatorAvatar;
    /**
     * Kept as the raw server int; this class names no status values and checks none.
     */
    private int status;
    /**
     * An int of whatever unit the server sends; nothing here converts it to a date or time.
     */
    @SerializedName("create_time") private int createTime;
    /**
     * The number is a string held apart from creatorId, and the two need not be equal.
     */
    @SerializedName("creator_no") private String creatorNo;
    /**
     * Sex is a raw int per side, with no mapping of its values defined in this class.
     */
    @SerializedName("creator_sex") private int creatorSex;
    @SerializedName("creator_country_flag") private String creatorCountryFlag;
    /**
     * Win counts are as sent when the object was decoded; nothing here updates them after a game
     * ends.
     */
    @SerializedName("creator_win_num") private int creatorWinNum;
    @SerializedName("acceptor_no") private String acceptorNo;
    @SerializedName("acceptor_avatar") private String acceptorAvatar;
    @SerializedName("acceptor_name") private String acceptorName;
    @SerializedName("acceptor_sex") private int acceptorSex;
    @SerializedName("acceptor_country_flag") private String acceptorCountryFlag;
    @SerializedName("acceptor_win_num") private int acceptorWinNum;
    /** What a pushed match event is: 1 match requested, 2 game entered, 3 game over. */
    private int type;
    /** The winner's user id once the game is over; "0" for a draw. */
    @SerializedName("winner_id") private String winnerId;
    /** 1 when the two players are already friends. */
    @SerializedName("is_friend") private int isFriend;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(String acceptorId) {
        this.acceptorId = acceptorId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCreatorToken() {
        return creatorToken;
    }

    public void setCreatorToken(String creatorToken) {
        this.creatorToken = creatorToken;
    }

    public String getAcceptorToken() {
        return acceptorToken;
    }

    public void setAcceptorToken(String acceptorToken) {
        this.acceptorToken = acceptorToken;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getCreatorNo() {
        return creatorNo;
    }

    public void setCreatorNo(String creatorNo) {
        this.creatorNo = creatorNo;
    }

    public int getCreatorSex() {
        return creatorSex;
    }

    public void setCreatorSex(int creatorSex) {
        this.creatorSex = creatorSex;
    }

    public String getCreatorCountryFlag() {
        return creatorCountryFlag;
    }

    public void setCreatorCountryFlag(String creatorCountryFlag) {
        this.creatorCountryFlag = creatorCountryFlag;
    }

    public int getCreatorWinNum() {
        return creatorWinNum;
    }

    public void setCreatorWinNum(int creatorWinNum) {
        this.creatorWinNum = creatorWinNum;
    }

    public String getAcceptorNo() {
        return acceptorNo;
    }

    public void setAcceptorNo(String acceptorNo) {
        this.acceptorNo = acceptorNo;
    }

    public String getAcceptorAvatar() {
        return acceptorAvatar;
    }

    public void setAcceptorAvatar(String acceptorAvatar) {
        this.acceptorAvatar = acceptorAvatar;
    }

    public String getAcceptorName() {
        return acceptorName;
    }

    public void setAcceptorName(String acceptorName) {
        this.acceptorName = acceptorName;
    }

    public int getAcceptorSex() {
        return acceptorSex;
    }

    public void setAcceptorSex(int acceptorSex) {
        this.acceptorSex = acceptorSex;
    }

    public String getAcceptorCountryFlag() {
        return acceptorCountryFlag;
    }

    public void setAcceptorCountryFlag(String acceptorCountryFlag) {
        this.acceptorCountryFlag = acceptorCountryFlag;
    }

    public int getAcceptorWinNum() {
        return acceptorWinNum;
    }

    public void setAcceptorWinNum(int acceptorWinNum) {
        this.acceptorWinNum = acceptorWinNum;
    }

    /**
     * Branch on this before reading winnerId or isFriend, since the same bean carries the request,
     * entry and game-over events alike.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Compare this with creatorId and acceptorId to tell which side won; the draw value matches
     * neither, so a plain equals test against one side treats a draw as a loss.
     */
    public String getWinnerId() {
        return winnerId;
    }

    public void setWinnerId(String winnerId) {
        this.winnerId = winnerId;
    }

    /**
     * Named like a boolean getter but returns the raw int, so test it with == 1 rather than as a
     * truth value.
     */
    public int isFriend() {
        return isFriend;
    }

    /**
     * Pairs with isFriend(), not with a setIsFriend, and takes the same raw int.
     */
    public void setFriend(int isFriend) {
        this.isFriend = isFriend;
    }
}
