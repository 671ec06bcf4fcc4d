package com.lorvofen.feature.live.bean;

import java.io.Serializable;

/** A link (connect-mic) push: the live room it is addressed to. */
public class LivePushConnect implements Serializable {
    private String live_id;

    public String getLive_id() {
        return live_id;
    }
}
