/*
 * Holds two values from one response: a jump boolean and user_level as an int. isJump is the
 * getter name that Java bean naming gives a boolean, while Gson sets the field directly.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class InviterConditionBean implements Serializable {
    private boolean jump;
    @SerializedName("user_level") private int userLevel;

    public boolean isJump() {
        return jump;
    }

    public void setJump(boolean jump) {
        this.jump = jump;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }
}
