/*
 * Holds two avatar strings, left and right. Gson fills them from the keys left_avatar and
 * right_avatar, which match the field names exactly.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

/** A bound pair's avatars, shown together on an entry effect. */
public class BindInfo implements Serializable {
    private String left_avatar;
    private String right_avatar;

    public String getLeft_avatar() {
        return left_avatar;
    }

    public void setLeft_avatar(String left_avatar) {
        this.left_avatar = left_avatar;
    }

    public String getRight_avatar() {
        return right_avatar;
    }

    public void setRight_avatar(String right_avatar) {
        this.right_avatar = right_avatar;
    }
}
