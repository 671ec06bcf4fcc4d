/*
 * Carries one nearby group as Gson decodes it from a group_list entry of NearbyDataBean. It is a
 * plain holder with a getter and setter per field and no logic of its own, and being Serializable
 * it can be put whole into a Bundle.
 */
package com.lorvofen.liaoba.bean.friend;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/** A group near the user: its id, name, avatar, member count and distance (raw metres, and as shown). */
public class NearbyGroup implements Serializable {
    @SerializedName("group_id") private String groupId;
    private String name;
    private String avatar;
    /**
     * A missing member_num key leaves this at 0, since Gson keeps primitives at their default.
     */
    @SerializedName("member_num") private int memberNum;
    private String distance;
    private String mDistance;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getMDistance() {
        return mDistance;
    }

    public void setMDistance(String mDistance) {
        this.mDistance = mDistance;
    }
}
