/*
 * Wraps one BroadcastBean given at construction with a flagged state that starts false, exposing
 * both through getters.
 */
package app.broadcast2;

import com.lorvofen.liaoba.bean.discovery.BroadcastBean;

public class BroadcastItem {

    private boolean flagged = false;
    private BroadcastBean broadcast;

    public BroadcastItem(BroadcastBean broadcast) {
        this.broadcast = broadcast;
    }

    public BroadcastBean getBroadcast() {
        return broadcast;
    }
    public boolean isFlagged() {
        return flagged;
    }
}
