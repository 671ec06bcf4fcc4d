/*
 * Carries one page of member rows from the server: admin_count and member_count are bound by
 * @SerializedName, and list is matched by its own name.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** One page of a group's admins or members, with the group's admin and member counts. */
public class GroupMemberListBean implements Serializable {
    @SerializedName("admin_count") private int adminCount;
    @SerializedName("member_count") private int memberCount;
    /**
     * Null when the JSON has no list key. The counts are read separately, and nothing here checks
     * them against this list's size.
     */
    private List<GroupMemberBean> list;

    public int getAdminCount() {
        return adminCount;
    }

    public void setAdminCount(int adminCount) {
        this.adminCount = adminCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public List<GroupMemberBean> getList() {
        return list;
    }

    public void setList(List<GroupMemberBean> list) {
        this.list = list;
    }
}
