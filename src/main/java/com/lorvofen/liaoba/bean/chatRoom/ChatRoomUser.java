package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomUser implements Serializable {
    private String name;
    @SerializedName("cp_info") public String cpInfo;
    @SerializedName("rank_hint") private boolean rankHint;
    private String avatar;
    private String nickname;
    private int vip;
    private int vip_time;
    private int user_rank;
    private int user_type;
    @SerializedName("register_time") private int registerTime;
    private String id;
    private boolean online;
    private int sex;
    @SerializedName("all_emoji") private boolean allEmoji;
    @SerializedName("vip_time") private int vipTime;
    @SerializedName("s_vip") private String sVip;
    @SerializedName("user_id") private String userId;
    private int role;
    private String svip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(String cpInfo) {
        this.cpInfo = cpInfo;
    }

    public boolean isRankHint() {
        return rankHint;
    }

    public void setRankHint(boolean rankHint) {
        this.rankHint = rankHint;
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

    public int getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = user_rank;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(int registerTime) {
        this.registerTime = registerTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isAllEmoji() {
        return allEmoji;
    }

    public void setAllEmoji(boolean allEmoji) {
        this.allEmoji = allEmoji;
    }

    public int getVipTime() {
        return vipTime;
    }

    public void setVipTime(int vipTime) {
        this.vipTime = vipTime;
    }

    public String getsVip() {
        return sVip;
    }

    public void setsVip(String sVip) {
        this.sVip = sVip;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getSvip() {
        return svip;
    }

    public void setSvip(String svip) {
        this.svip = svip;
    }
}
