/*
 * Describes one group as the server sends it and as lists and data binding show it, with Gson
 * mapping the snake_case keys. As a Parcelable it writes its whole Gson JSON form as one string
 * and reads it back in CREATOR, so every field Gson sees survives a parcel round trip with no
 * hand-kept field order. It is a data-binding observable, but only setAnnouncement raises a
 * change, so the other setters do not refresh bound views. As a TitleItem it gives its identity as
 * the header type and picks a header string from it.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.Gson;
import android.os.Parcelable;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GroupBean extends androidx.databinding.BaseObservable implements Parcelable, app.decor.TitleDecoration.TitleItem {
    /**
     * groupId, id and groupNo come from three separate keys, and none is derived from another.
     */
    @SerializedName("group_id") private String groupId;
    @SerializedName("group_avatar") private String groupAvatar;
    private String name;
    private String introduction;
    @SerializedName("group_type") private int groupType;
    @SerializedName("group_verify") private int groupVerify;
    /**
     * Null when member_list is absent; when present, the whole list goes into the parcel's JSON,
     * so a large list makes a large parcel.
     */
    @SerializedName("member_list") private List<GroupMemberBean> memberList;
    private String id;
    /**
     * Declared as ArrayList, so Gson creates that class directly.
     */
    @SerializedName("question_list") private java.util.ArrayList<GroupQuestionBean> questionList;
    @SerializedName("member_amount") private int memberAmount;
    @SerializedName("group_no") private String groupNo;
    /**
     * Display strings such as this one and member_amount_string arrive ready-made beside their int
     * counterparts, so setting memberAmount or chatLimit does not update them.
     */
    @SerializedName("group_chat_limit_string") private String groupChatLimitString;
    @SerializedName("member_amount_string") private String memberAmountString;
    @SerializedName("mute_group") private boolean muteGroup;
    @SerializedName("group_question") private String groupQuestion;
    @SerializedName("show_in_room") private boolean showInRoom;
    @SerializedName("show_in_profile") private boolean showInProfile;
    private String announcement;
    @SerializedName("group_verify_for_string") private String groupVerifyForString;
    @SerializedName("group_join_level_condition") private int groupJoinLevelCondition;
    /**
     * Both TitleItem methods read this field, so changing it moves the group under another header.
     */
    private int identity;
    @SerializedName("is_apply") private int isApply;
    @SerializedName("message_count") private int messageCount;
    private boolean selected;
    private String type;
    /**
     * The int limit behind groupChatLimitString; the two are set independently.
     */
    @SerializedName("chat_limit") private int chatLimit;
    @SerializedName("announcement_time") private long announcementTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupVerify() {
        return groupVerify;
    }

    public void setGroupVerify(int groupVerify) {
        this.groupVerify = groupVerify;
    }

    public List<GroupMemberBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<GroupMemberBean> memberList) {
        this.memberList = memberList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public java.util.ArrayList<GroupQuestionBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(java.util.ArrayList<GroupQuestionBean> questionList) {
        this.questionList = questionList;
    }

    public int getMemberAmount() {
        return memberAmount;
    }

    public void setMemberAmount(int memberAmount) {
        this.memberAmount = memberAmount;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public String getGroupChatLimitString() {
        return groupChatLimitString;
    }

    public void setGroupChatLimitString(String groupChatLimitString) {
        this.groupChatLimitString = groupChatLimitString;
    }

    public String getMemberAmountString() {
        return memberAmountString;
    }

    public void setMemberAmountString(String memberAmountString) {
        this.memberAmountString = memberAmountString;
    }

    public boolean isMuteGroup() {
        return muteGroup;
    }

    public void setMuteGroup(boolean muteGroup) {
        this.muteGroup = muteGroup;
    }

    public String getGroupQuestion() {
        return groupQuestion;
    }

    public void setGroupQuestion(String groupQuestion) {
        this.groupQuestion = groupQuestion;
    }

    public boolean isShowInRoom() {
        return showInRoom;
    }

    public void setShowInRoom(boolean showInRoom) {
        this.showInRoom = showInRoom;
    }

    public boolean isShowInProfile() {
        return showInProfile;
    }

    public void setShowInProfile(boolean showInProfile) {
        this.showInProfile = showInProfile;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
        // Raises a change for BR.announcement so that views bound to that id re-read the value; no
        // other setter here does this.
        notifyPropertyChanged(com.lorvofen.liaoba.BR.announcement);
    }

    public String getGroupVerifyForString() {
        return groupVerifyForString;
    }

    public void setGroupVerifyForString(String groupVerifyForString) {
        this.groupVerifyForString = groupVerifyForString;
    }

    public int getGroupJoinLevelCondition() {
        return groupJoinLevelCondition;
    }

    public void setGroupJoinLevelCondition(int groupJoinLevelCondition) {
        this.groupJoinLevelCondition = groupJoinLevelCondition;
    }

    /**
     * Travels in intents and bundles as its JSON form, the same shape the server sends.
     */
    @Override
    public int describeContents() {
        // 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson writes every non-transient field, including selected and identity, so a field added
        // to the class is parcelled without changing this method. A null field is left out of the
        // JSON and reads back as null.
        dest.writeString(new Gson().toJson(this));
    }

    /** Groups are listed under a header per identity: the ones the user owns (1), then the others. */
    @Override
    public int getTitleType() {
        // The raw identity, so each distinct identity value forms its own header group.
        return identity;
    }

    @Override
    public int getTitleByType() {
        // For example, an identity of 1 gives R.string.group_create, while 0, 2 or any other value
        // gives R.string.join_group.
        return identity == 1 ? com.turtalk.ziya.R.string.group_create : com.turtalk.ziya.R.string.join_group;
    }

    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote and decodes it with a fresh Gson, so
            // the result is a new instance with the same field values rather than the object that
            // was sent.
            return new Gson().fromJson(in.readString(), GroupBean.class);
        }

        @Override
        public GroupBean[] newArray(int size) {
            // Only sizes an empty array, as the Parcelable contract asks.
            return new GroupBean[size];
        }
    };

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getChatLimit() {
        return chatLimit;
    }

    public void setChatLimit(int chatLimit) {
        this.chatLimit = chatLimit;
    }

    public long getAnnouncementTime() {
        return announcementTime;
    }

    public void setAnnouncementTime(long announcementTime) {
        this.announcementTime = announcementTime;
    }
}
