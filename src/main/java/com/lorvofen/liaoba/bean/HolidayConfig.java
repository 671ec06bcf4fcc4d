package com.lorvofen.liaoba.bean;

import java.io.Serializable;

/**
 * A holiday greeting: when a chat line carries the greeting text during the holiday (start_time to
 * end_time, in seconds) and the level is visible, the room opens url and plays svga.
 */
public class HolidayConfig implements Serializable {
    private String greetings;
    private int level;
    private long start_time;
    private long end_time;
    private String url;
    private String svga;

    public String getGreetings() {
        return greetings;
    }

    public int getLevel() {
        return level;
    }

    public long getStartTime() {
        return start_time;
    }

    public long getEndTime() {
        return end_time;
    }

    public String getUrl() {
        return url;
    }

    public String getSvga() {
        return svga;
    }
}
