/*
 * Wraps one MusicLoader.MusicInfo; the no-argument constructor leaves it null.
 */
package app.chatroom.model;

import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

public final class MusicItem {
    private MusicLoader.MusicInfo music;

    public MusicItem(MusicLoader.MusicInfo music) {
        this.music = music;
    }

    public final MusicLoader.MusicInfo getMusic() {
        return music;
    }

    public MusicItem() {
    }
}
