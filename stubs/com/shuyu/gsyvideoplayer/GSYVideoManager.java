// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): remembers the player that started last, so
// that releasing all videos stops it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer currentPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setCurrentPlayer(GSYBaseVideoPlayer player) {
        currentPlayer = player;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.currentPlayer != null) INSTANCE.currentPlayer.release();
        INSTANCE.currentPlayer = null;
    }
}
