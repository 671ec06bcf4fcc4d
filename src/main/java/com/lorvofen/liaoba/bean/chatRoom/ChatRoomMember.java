/*
 * Describes a room member or seat occupant as the server sends it: identity, name and avatar,
 * charm value, voice statuses, couple data, headwear, VIP and rank fields, and who last operated
 * on it. It implements MultiItemEntity, whose getItemType returns the value read from the
 * "item_type" key, so a multi-type list adapter can choose a view for each entry. The one
 * transient field, isShowCoupleHeart, is skipped by both Gson and Java serialization, so it must
 * be set again after every parse or deserialization. Some fields use SerializedName keys; the
 * snake_case fields serve as their own keys.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomMember implements Serializable, MultiItemEntity {
    private String user_id;
    /**
     * This is an int, so a JSON value beyond the int range makes Gson fail to parse the member
     * rather than wrap the number.
     */
    @SerializedName("charm_value") private int charmValue;
    private boolean top;
    private int voice_status;
    @SerializedName("operate_user_name") private String operateUserName;
    @SerializedName("operate_user_no") private String operateUserNo;
    private String name;
    @SerializedName("cp_id") private String cpId;
    @SerializedName("cp_level") private int cpLevel;
    @SerializedName("cp_heart_effect") private String cpHeartEffect;
    @SerializedName("mute_remote_audio") private boolean muteRemoteAudio;
    private String room_id;
    private int status;
    /** Whether the seat shows the couple heart; set locally when the partner sits too. */
    public transient boolean isShowCoupleHeart;
    private int seat_voice_status;
    @SerializedName("rank_hint") private boolean rankHint;
    /**
     * Gson binds this field to the key string exactly as written. The field can be renamed freely,
     * but editing the key string changes what Gson reads.
     */
    @SerializedName("hearwear_svga") private String hearwearSvga;
    @SerializedName("cp_avatar") private String cpAvatar;
    private String headwear;
    @SerializedName("charm_header") private String charmHeader;
    private String avatar;
    @SerializedName("vip_level") private int vipLevel;
    /**
     * This defaults to 0 when the JSON omits it, and the class cannot tell a missing value from a
     * real 0; the same holds for the other int fields.
     */
    @SerializedName("vip_time") private int vipTime;
    @SerializedName("user_rank") private int userRank;
    /**
     * This is the value getItemType returns for MultiItemEntity, so a list adapter's view choice
     * for this member comes directly from the server.
     */
    @SerializedName("item_type") private int itemType;
    /**
     * This has no SerializedName, so the JSON key must be "user_type_res". The setter allows it to
     * be set locally as well.
     */
    private int user_type_res;
    /**
     * The field name is the JSON key, and the value is false when that key is absent.
     */
    private boolean live;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(int charmValue) {
        this.charmValue = charmValue;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(int voice_status) {
        this.voice_status = voice_status;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public String getOperateUserNo() {
        return operateUserNo;
    }

    public void setOperateUserNo(String operateUserNo) {
        this.operateUserNo = operateUserNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCpId() {
        return cpId;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public int getCpLevel() {
        return cpLevel;
    }

    public void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public String getCpHeartEffect() {
        return cpHeartEffect;
    }

    public void setCpHeartEffect(String cpHeartEffect) {
        this.cpHeartEffect = cpHeartEffect;
    }

    public boolean isMuteRemoteAudio() {
        return muteRemoteAudio;
    }

    public void setMuteRemoteAudio(boolean muteRemoteAudio) {
        this.muteRemoteAudio = muteRemoteAudio;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSeat_voice_status() {
        return seat_voice_status;
    }

    public void setSeat_voice_status(int seat_voice_status) {
        this.seat_voice_status = seat_voice_status;
    }

    public boolean isRankHint() {
        return rankHint;
    }

    public void setRankHint(boolean rankHint) {
        this.rankHint = rankHint;
    }

    public String getHearwearSvga() {
        return hearwearSvga;
    }

    public void setHearwearSvga(String hearwearSvga) {
        this.hearwearSvga = hearwearSvga;
    }

    public String getCpAvatar() {
        return cpAvatar;
    }

    public void setCpAvatar(String cpAvatar) {
        this.cpAvatar = cpAvatar;
    }

    public String getHeadwear() {
        return headwear;
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
    }

    public String getCharmHeader() {
        return charmHeader;
    }

    public void setCharmHeader(String charmHeader) {
        this.charmHeader = charmHeader;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getUser_type_res() {
        return user_type_res;
    }

    public void setUser_type_res(int user_type_res) {
        this.user_type_res = user_type_res;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }
}
