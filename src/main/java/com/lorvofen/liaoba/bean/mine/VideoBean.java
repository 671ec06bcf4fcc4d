/*
 * Holds a video's url with two int counters, percent and progress, which are kept apart; nothing
 * here derives one from the other.
 */
package com.lorvofen.liaoba.bean.mine;

import java.io.Serializable;

public class VideoBean implements Serializable {
    private int percent;
    private String url;
    private int progress;

    public VideoBean() {
    }

    /**
     * Sets progress and url only, so percent stays 0 until setPercent is called.
     */
    public VideoBean(int progress, String url) {
        this.progress = progress;
        this.url = url;
    }


    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
