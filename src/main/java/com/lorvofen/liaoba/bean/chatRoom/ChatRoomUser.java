/*
 * Describes a room user that Gson fills from JSON, one of the constructors fills, or the nested
 * Builder assembles. The first nine fields are public, so code can read and write them directly as
 * well as through the accessors; the rest are private. The Builder sets only public identity
 * fields and builds on one shared instance.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ChatRoomUser implements Serializable {
    /**
     * These public fields are assigned directly by the Builder. Gson reads each under its own
     * name, except cpInfo, which maps to "cp_info".
     */
    public String id;
    public String name;
    public String nickname;
    public String avatar;
    public int vip;
    public long vip_time;
    /**
     * sex is an int here, while ChatRoomOnlineMember holds sex as a String, so moving a value
     * between the two beans needs an explicit conversion.
     */
    public int sex;
    public int user_type;
    @SerializedName("cp_info") public String cpInfo;
    @SerializedName("rank_hint") private boolean rankHint;
    private int user_rank;
    @SerializedName("register_time") private int registerTime;
    private boolean online;
    @SerializedName("all_emoji") private boolean allEmoji;
    /**
     * svip is a String here, while ChatRoomOnlineMember keeps its SVIP and sVIP as ints.
     */
    private String svip;

    public ChatRoomUser() {
    }

    /**
     * Sets nickname but not name, so getName returns null until setName is called.
     */
    public ChatRoomUser(String id, String nickname, String avatar) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    /**
     * Like the three-argument constructor, this leaves name null; it only adds sex.
     */
    public ChatRoomUser(String id, String nickname, String avatar, int sex) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.sex = sex;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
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

    public int getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(int user_rank) {
        this.user_rank = user_rank;
    }

    public int getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(int registerTime) {
        this.registerTime = registerTime;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isAllEmoji() {
        return allEmoji;
    }

    public void setAllEmoji(boolean allEmoji) {
        this.allEmoji = allEmoji;
    }

    public String getSvip() {
        return svip;
    }

    public void setSvip(String svip) {
        this.svip = svip;
    }

    /**
     * Builds a user card's user from the parts a list row has.
     */
    public static class Builder {
        /**
         * Each Builder creates one user and build returns that same object, not a copy. Calling a
         * setter after build changes the user already returned, and two build calls give the same
         * instance.
         */
        private final ChatRoomUser user = new ChatRoomUser();

        public Builder setUser_id(String userId) {
            user.id = userId;
            return this;
        }

        /**
         * Sets name and nickname to the same value, so getName and getNickname agree:
         * setName("Ann") makes both "Ann".
         */
        public Builder setName(String name) {
            user.name = name;
            user.nickname = name;
            return this;
        }

        public Builder setAvatar(String avatar) {
            user.avatar = avatar;
            return this;
        }

        public Builder setVip(int vip) {
            user.vip = vip;
            return this;
        }

        public Builder setVip_time(long vipTime) {
            user.vip_time = vipTime;
            return this;
        }

        public Builder setSex(int sex) {
            user.sex = sex;
            return this;
        }

        public Builder setUser_type(int userType) {
            user.user_type = userType;
            return this;
        }

        /**
         * Fields the Builder has no setter for, such as cpInfo, svip, online and user_rank, keep
         * their defaults of null, false or 0.
         */
        public ChatRoomUser build() {
            return user;
        }
    }
}
