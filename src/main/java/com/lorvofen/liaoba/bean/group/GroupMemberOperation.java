/*
 * Describes an action on a member list as an operate_type code plus either a row position or a
 * list of members, each set by its own constructor. The position constructor leaves list null and
 * the list constructor leaves position 0, so a reader must go by the operate type to know which
 * field holds data.
 */
package com.lorvofen.liaoba.bean.group;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GroupMemberOperation implements Serializable {
    @SerializedName("operate_type") private int operateType;
    private int position;
    /**
     * No setter exists, so only the list constructor or Gson fills it.
     */
    private List<GroupMemberBean> list;

    public GroupMemberOperation() {
    }

    public GroupMemberOperation(int operateType, int position) {
        this.operateType = operateType;
        this.position = position;
    }

    /** A search result: the members found (null for an empty search). */
    public GroupMemberOperation(int operateType, List<GroupMemberBean> list) {
        this.operateType = operateType;
        this.list = list;
    }

    public List<GroupMemberBean> getList() {
        return list;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
