/*
 * Describes a room member as the server lists it; Gson parses it from JSON, and it travels between
 * Android components as a Parcelable. Fields hold identity, VIP and SVIP marks, wealth, charm and
 * active levels with their values, role flags and timestamps. The parcel form is the member's
 * whole JSON text: writeToParcel turns the object into one string and CREATOR parses that string
 * back. Any field Gson sees therefore survives the trip.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;

public class ChatRoomOnlineMember implements Parcelable {
    private String avatar;
    private String user_id;
    private String nickname;
    private String user_no;
    private int vip;
    private long vip_time;
    private int user_rank;
    private int user_type;
    private boolean vote;
    private String sex;
    @SerializedName("wealth_level") private int wealthLevel;
    @SerializedName("charm_level") private int charmLevel;
    @SerializedName("active_level") private int activeLevel;
    @SerializedName("nickname_or_remark") private String nicknameOrRemark;
    private double active_value;
    private double charm_value;
    private double contribution_value;
    @SerializedName("rank_hint") private boolean rankHint;
    private int is_admin;
    private int isGet;
    @SerializedName("level_resource") private int levelResource;
    private boolean support;
    private boolean on_seat;
    /** 2 marks a nice (premium) user number. */
    private int is_number;
    private String label;
    /**
     * SVIP and sVIP are separate fields: this one reads the JSON key "SVIP" and sVIP reads
     * "s_vIP", each with its own getter and setter.
     */
    private int SVIP;
    @SerializedName("charm_hint") private boolean charmHint;
    @SerializedName("text_time") private String textTime;
    private long add_time;
    private long join_time;
    /**
     * selected and online have no annotation, so they are also written into the JSON, and so into
     * the parcel, under the keys "selected" and "online".
     */
    private boolean selected;
    private boolean online;
    @SerializedName("s_vIP") private int sVIP;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public boolean isVote() {
        return vote;
    }

    public void setVote(boolean vote) {
        this.vote = vote;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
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

    /** The viewer's remark for the member when the server gives one, else the nickname. */
    public String getNicknameOrRemark() {
        // A null remark and an empty remark both count as no remark. A remark of "" returns the
        // nickname, a remark "Ann" returns "Ann", and if both fields are null the result is null.
        return nicknameOrRemark == null || nicknameOrRemark.isEmpty() ? nickname : nicknameOrRemark;
    }

    public void setNicknameOrRemark(String nicknameOrRemark) {
        this.nicknameOrRemark = nicknameOrRemark;
    }

    public double getActive_value() {
        return active_value;
    }

    public void setActive_value(double active_value) {
        this.active_value = active_value;
    }

    public double getCharm_value() {
        return charm_value;
    }

    public void setCharm_value(double charm_value) {
        this.charm_value = charm_value;
    }

    public double getContribution_value() {
        return contribution_value;
    }

    public void setContribution_value(double contribution_value) {
        this.contribution_value = contribution_value;
    }

    public boolean isRankHint() {
        return rankHint;
    }

    public void setRankHint(boolean rankHint) {
        this.rankHint = rankHint;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getIsGet() {
        return isGet;
    }

    public void setIsGet(int isGet) {
        this.isGet = isGet;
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

    public boolean getOn_seat() {
        return on_seat;
    }

    public void setOn_seat(boolean on_seat) {
        this.on_seat = on_seat;
    }

    public boolean isNiceNumber() {
        // Only the exact value 2 counts, so 0, 1 or any other is_number gives false.
        return is_number == 2;
    }

    public int getIs_number() {
        return is_number;
    }

    public void setIs_number(int is_number) {
        this.is_number = is_number;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSVIP() {
        return SVIP;
    }

    public void setSVIP(int SVIP) {
        this.SVIP = SVIP;
    }

    public boolean isCharmHint() {
        return charmHint;
    }

    public void setCharmHint(boolean charmHint) {
        this.charmHint = charmHint;
    }

    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getTextTime() {
        return textTime;
    }

    public void setTextTime(String textTime) {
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

    public int getsVIP() {
        return sVIP;
    }

    public void setsVIP(int sVIP) {
        this.sVIP = sVIP;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        // The parcel carries a single string and no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson serializes every non-static, non-transient field, so CREATOR is left out.
        // This single writeString must stay matched by the single readString in createFromParcel,
        // or the two sides fall out of step.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ChatRoomOnlineMember> CREATOR = new Creator<ChatRoomOnlineMember>() {
        @Override
        public ChatRoomOnlineMember createFromParcel(Parcel in) {
            // Rebuilds a new member from the JSON string that writeToParcel wrote; a field absent
            // from that JSON keeps its default of 0, false or null.
            return new Gson().fromJson(in.readString(), ChatRoomOnlineMember.class);
        }

        @Override
        public ChatRoomOnlineMember[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // requires.
            return new ChatRoomOnlineMember[size];
        }
    };

    public long getJoin_time() {
        return join_time;
    }

    public void setJoin_time(long join_time) {
        this.join_time = join_time;
    }
}
