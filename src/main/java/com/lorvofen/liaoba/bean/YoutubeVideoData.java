/*
 * Holds a room video's state: ids, url, current position, duration, a live flag string and a
 * status string. The field names double as JSON keys. Every field has a setter except status, so
 * status can only arrive through deserialization.
 */
package com.lorvofen.liaoba.bean;

import java.io.Serializable;

public class YoutubeVideoData implements Serializable {
    private String id;
    private String video_id;
    private String video_url;
    /**
     * The int fields default to 0 when the JSON omits them, so a missing position cannot be told
     * apart from a real 0.
     */
    private int current_time;
    private String live;
    private int duration;
    /** The video's play state in the room (as onCharmCalculation's actions number it). */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(int current_time) {
        this.current_time = current_time;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status;
    }
}
