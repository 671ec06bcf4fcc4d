package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A member of a group chat room as the room shows them: the member and their PK skill records. */
public class AVChatRoomUserDetailBean implements Serializable {
    @SerializedName("member_info") private GroupMemberBean memberInfo;
    @SerializedName("pk_info") private List<SkillRecordBean> pkInfo;

    public GroupMemberBean getMemberInfo() {
        return memberInfo;
    }

    public List<SkillRecordBean> getPkInfo() {
        return pkInfo;
    }
}
