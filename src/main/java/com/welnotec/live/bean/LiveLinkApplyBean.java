package com.welnotec.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** One page of the users who asked to join the broadcaster on the mic (op live_link_list). */
public class LiveLinkApplyBean implements Serializable {
    /** 1 when the current user has an application pending. */
    @SerializedName("is_apply") private int isApply;
    /** How many users are linked now. */
    @SerializedName("link_number") private int linkNumber;
    private List<LiveUserBean> list;

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public int getLinkNumber() {
        return linkNumber;
    }

    public void setLinkNumber(int linkNumber) {
        this.linkNumber = linkNumber;
    }

    public List<LiveUserBean> getList() {
        return list;
    }

    public void setList(List<LiveUserBean> list) {
        this.list = list;
    }
}
