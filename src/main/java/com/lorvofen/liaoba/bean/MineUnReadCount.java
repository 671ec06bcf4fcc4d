/*
 * Two unread counters held as ints, user_fans and user_see, each 0 when its key is missing.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class MineUnReadCount implements Serializable {
    private int user_fans;
    private int user_see;

    public int getUser_fans() {
        return user_fans;
    }

    public void setUser_fans(int user_fans) {
        this.user_fans = user_fans;
    }

    public int getUser_see() {
        return user_see;
    }

    public void setUser_see(int user_see) {
        this.user_see = user_see;
    }
}
