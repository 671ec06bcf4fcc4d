/*
 * Maps one activity entry from JSON. room_id, is_follow and online_number keep the JSON spelling
 * as field names, while remaining_time and start_animator are bound to camelCase fields by
 * @SerializedName.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class ActivityBean implements Serializable {
    /**
     * id and room_id have getters but no setters, so only deserialization fills them.
     */
    private String id;
    private String room_id;
    /**
     * Kept as the raw int code: Is_follow counts only 1 as followed, so 2 or -1 read as not
     * followed, and setIs_follow stores whatever code it is given.
     */
    private int is_follow;
    private int online_number;
    private int number;
    private String title;
    private int status;
    /**
     * Read once from the JSON; nothing here counts it down, so it is only as current as the
     * response.
     */
    @SerializedName("remaining_time") private int remainingTime;
    private String url;
    @SerializedName("start_animator") private boolean startAnimator;

    public int getOnline_number() {
        return online_number;
    }

    public void setOnline_number(int online_number) {
        this.online_number = online_number;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isStartAnimator() {
        return startAnimator;
    }

    public void setStartAnimator(boolean startAnimator) {
        this.startAnimator = startAnimator;
    }

    public String getId() {
        return id;
    }

    public String getRoom_id() {
        return room_id;
    }

    /** Whether the current user subscribed to the activity. */
    public boolean Is_follow() {
        return is_follow == 1;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }
}
