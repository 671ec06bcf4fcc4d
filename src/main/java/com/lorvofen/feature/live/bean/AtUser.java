/*
 * A Gson-mapped, serializable pair of user id and display name for a mention.
 */
package com.lorvofen.feature.live.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A user mentioned ("@name") in a live room chat line. */
public class AtUser implements Serializable {
    /**
     * Read from either "uid" or "user_id" in JSON; Gson writes it back as "uid".
     */
    @SerializedName(value = "uid", alternate = {"user_id"})
    private String uid;
    private String name;

    public AtUser() {
    }

    public AtUser(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
