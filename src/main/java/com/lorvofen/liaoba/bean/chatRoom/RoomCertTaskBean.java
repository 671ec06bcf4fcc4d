/*
 * Describes one task as a type code, a finished count from the "finish_number" key, a number and a
 * description text; the getters and setters pass values through untouched.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RoomCertTaskBean implements Serializable {
    private int type;
    /**
     * finishNumber is not capped by number here, so progress shown from the pair can exceed the
     * total if the data says so.
     */
    @SerializedName("finish_number") private int finishNumber;
    private int number;
    private String desc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFinishNumber() {
        return finishNumber;
    }

    public void setFinishNumber(int finishNumber) {
        this.finishNumber = finishNumber;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
