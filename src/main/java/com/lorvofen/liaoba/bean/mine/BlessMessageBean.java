/*
 * Holds one message entry as Gson reads it from JSON: who left it (id, avatar, nickname), its
 * text, its creation time as sent, and an int top value. Annotated fields map snake_case keys, and
 * the rest use their own field names.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BlessMessageBean implements Serializable {
    /**
     * leave_id is read into leaveId and kept apart from id, since the two are separate keys and
     * nothing here links them.
     */
    @SerializedName("leave_id") private String leaveId;
    private String id;
    private String avatar;
    private String nickname;
    private String content;
    @SerializedName("create_time") private String createTime;
    /**
     * top is an int read as sent, and a missing key leaves 0, so an absent value reads the same as
     * a real zero.
     */
    private int top;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }
}
