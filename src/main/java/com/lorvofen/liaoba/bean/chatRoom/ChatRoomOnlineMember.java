package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomOnlineMember implements Serializable {
    private String user_id;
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
    @SerializedName("show_couple_heart") private boolean showCoupleHeart;
    private int seat_voice_status;
    private int vip;
    private int vip_time;
    private int user_type;
    private String nickname;
    private String avatar;
    private int user_rank;
    private boolean vote;
    private String family_avatar;
    private String family_name;
    @SerializedName("star_num_drawable2") private String starNumDrawable2;
    private int member_number;
    private String family_id;
    private int sex;
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    @SerializedName("nickname_or_remark") private String nicknameOrRemark;
    @SerializedName("upgrade_gold") private int upgradeGold;
    @SerializedName("attack_gold") private int attackGold;
    @SerializedName("rescue_gold") private int rescueGold;
    @SerializedName("group_title") private String groupTitle;
    @SerializedName("group_avatar") private String groupAvatar;
    @SerializedName("message_count") private int messageCount;
    private int role;
    @SerializedName("group_introduce") private String groupIntroduce;
    @SerializedName("rank_avatar_list") private String rankAvatarList;
    @SerializedName("message_top_info") private String messageTopInfo;
    private String active_value;
    private String charm_value;
    private String contribution_value;
    @SerializedName("rank_hint") private boolean rankHint;
    private String user_no;
    private boolean _admin;
    private boolean get;
    @SerializedName("level_resource") private int levelResource;
    private boolean support;
    private int on_seat;
    @SerializedName("nice_number") private boolean niceNumber;
    private String label;
    private String SVIP;
    @SerializedName("charm_hint") private boolean charmHint;
    @SerializedName("text_time") private int textTime;
    private boolean selected;
    private boolean online;
    @SerializedName("s_vIP") private String sVIP;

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

    public boolean getTop() {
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

    public boolean isShowCoupleHeart() {
        return showCoupleHeart;
    }

    public void setShowCoupleHeart(boolean showCoupleHeart) {
        this.showCoupleHeart = showCoupleHeart;
    }

    public int getSeat_voice_status() {
        return seat_voice_status;
    }

    public void setSeat_voice_status(int seat_voice_status) {
        this.seat_voice_status = seat_voice_status;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getVip_time() {
        return vip_time;
    }

    public void setVip_time(int vip_time) {
        this.vip_time = vip_time;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = user_rank;
    }

    public boolean isVote() {
        return vote;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }

    public String getFamily_avatar() {
        return family_avatar;
    }

    public void setFamily_avatar(String family_avatar) {
        this.family_avatar = family_avatar;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getStarNumDrawable2() {
        return starNumDrawable2;
    }

    public void setStarNumDrawable2(String starNumDrawable2) {
        this.starNumDrawable2 = starNumDrawable2;
    }

    public int getMember_number() {
        return member_number;
    }

    public void setMember_number(int member_number) {
        this.member_number = member_number;
    }

    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public int getActiveLevel() {
        return activeLevel;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public String getNicknameOrRemark() {
        return nicknameOrRemark;
    }

    public void setNicknameOrRemark(String nicknameOrRemark) {
        this.nicknameOrRemark = nicknameOrRemark;
    }

    public int getUpgradeGold() {
        return upgradeGold;
    }

    public void setUpgradeGold(int upgradeGold) {
        this.upgradeGold = upgradeGold;
    }

    public int getAttackGold() {
        return attackGold;
    }

    public void setAttackGold(int attackGold) {
        this.attackGold = attackGold;
    }

    public int getRescueGold() {
        return rescueGold;
    }

    public void setRescueGold(int rescueGold) {
        this.rescueGold = rescueGold;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getGroupIntroduce() {
        return groupIntroduce;
    }

    public void setGroupIntroduce(String groupIntroduce) {
        this.groupIntroduce = groupIntroduce;
    }

    public String getRankAvatarList() {
        return rankAvatarList;
    }

    public void setRankAvatarList(String rankAvatarList) {
        this.rankAvatarList = rankAvatarList;
    }

    public String getMessageTopInfo() {
        return messageTopInfo;
    }

    public void setMessageTopInfo(String messageTopInfo) {
        this.messageTopInfo = messageTopInfo;
    }

    public String getActive_value() {
        return active_value;
    }

    public void setActive_value(String active_value) {
        this.active_value = active_value;
    }

    public String getCharm_value() {
        return charm_value;
    }

    public void setCharm_value(String charm_value) {
        this.charm_value = charm_value;
    }

    public String getContribution_value() {
        return contribution_value;
    }

    public void setContribution_value(String contribution_value) {
        this.contribution_value = contribution_value;
    }

    public boolean isRankHint() {
        return rankHint;
    }

    public void setRankHint(boolean rankHint) {
        this.rankHint = rankHint;
    }

    public String getUser_no() {
        return user_no;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public boolean is_admin() {
        return _admin;
    }

    public void set_admin(boolean _admin) {
        this._admin = _admin;
    }

    public boolean isGet() {
        return get;
    }

    public void setGet(boolean get) {
        this.get = get;
    }

    public int getLevelResource() {
        return levelResource;
    }

    public void setLevelResource(int levelResource) {
        this.levelResource = levelResource;
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public int getOn_seat() {
        return on_seat;
    }

    public void setOn_seat(int on_seat) {
        this.on_seat = on_seat;
    }

    public boolean isNiceNumber() {
        return niceNumber;
    }

    public void setNiceNumber(boolean niceNumber) {
        this.niceNumber = niceNumber;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSVIP() {
        return SVIP;
    }

    public void setSVIP(String SVIP) {
        this.SVIP = SVIP;
    }

    public boolean isCharmHint() {
        return charmHint;
    }

    public void setCharmHint(boolean charmHint) {
        this.charmHint = charmHint;
    }

    public int getTextTime() {
        return textTime;
    }

    public void setTextTime(int textTime) {
        this.textTime = textTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getsVIP() {
        return sVIP;
    }

    public void setsVIP(String sVIP) {
        this.sVIP = sVIP;
    }
}
