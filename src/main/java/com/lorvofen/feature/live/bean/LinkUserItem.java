/*
 * A serializable record of a user's connect flag, numeric id, nickname and avatar, with plain
 * getters and setters; LiveInfo.LinkInfo carries one as its seat_info.
 */
package com.lorvofen.feature.live.bean;

import java.io.Serializable;

public class LinkUserItem implements Serializable {
    private boolean connect;
    /**
     * Numeric here, while LiveInfo.LinkInfo holds user_id as a String.
     */
    private int user_id;
    private String nickname;
    private String avatar;

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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
}
