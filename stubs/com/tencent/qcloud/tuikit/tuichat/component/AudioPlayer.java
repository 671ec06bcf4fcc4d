// Stand-in for Tencent TUIKit's tuichat AudioPlayer (plays voice messages; the in-memory IM carries none, so nothing ever plays)
// (TUIKit is not served; the IM behind it is the in-memory V2TIMManager stand-in).
package com.tencent.qcloud.tuikit.tuichat.component;

public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private boolean playing;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlay() {
        playing = false;
    }
}
