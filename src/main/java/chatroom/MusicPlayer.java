package chatroom;

import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chatroom.dialog.ChatRoomMusicDialog.PlayState;

/**
 * The room's music player: the device's music list, the track in play, the play mode and volume.
 * It decides what to play and tells its listeners; the listeners (the music dialog) drive the RTC
 * engine's audio mixing and report the resulting state back through setState.
 */
public class MusicPlayer {
    public static final int MODE_CYCLE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_RANDOM = 2;

    public interface Listener {
        void onStarted(MusicLoader.MusicInfo music);

        void onChanged(MusicLoader.MusicInfo music);

        void onPrepared(MusicLoader.MusicInfo music);

        void onPause();

        void onResume();

        void onStop();
    }

    public interface ProgressListener {
        void onProgress();
    }

    private final MusicLoader loader;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private List<MusicLoader.MusicInfo> musicList = new ArrayList<>();
    private ProgressListener progressListener;
    private PlayState state = PlayState.STOP;
    private int playMode = MODE_CYCLE;
    private int volume = 50;
    private int index = -1;

    public MusicPlayer(MusicLoader loader) {
        this.loader = loader;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public PlayState getState() {
        return state;
    }

    public void setState(PlayState state) {
        this.state = state;
        if (progressListener != null) progressListener.onProgress();
    }

    public int getVolume() {
        return volume;
    }

    /** Stores the volume (0..100) picked on the volume slider. */
    public void seek(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public int getPlayMode() {
        return playMode;
    }

    /** Steps cycle, single, random and back; returns the new mode. */
    public int nextPlayMode() {
        playMode = (playMode + 1) % 3;
        return playMode;
    }

    public MusicLoader.MusicInfo getCurrentMusic() {
        return index >= 0 && index < musicList.size() ? musicList.get(index) : null;
    }

    /** Starts the first track when nothing plays yet and the device has music. */
    public void autoPlay() {
        if (state != PlayState.STOP) return;
        reload();
        if (musicList.isEmpty()) return;
        play();
    }

    /** Plays the current track, or the first one. */
    public void play() {
        if (musicList.isEmpty()) reload();
        if (musicList.isEmpty()) return;
        if (index < 0 || index >= musicList.size()) index = 0;
        MusicLoader.MusicInfo music = musicList.get(index);
        for (Listener l : listeners) l.onStarted(music);
    }

    public void pause() {
        if (state != PlayState.PLAY) return;
        for (Listener l : listeners) l.onPause();
    }

    public void resume() {
        if (state != PlayState.PAUSE) return;
        for (Listener l : listeners) l.onResume();
    }

    /** Pauses (true) or resumes (false), e.g. while the RTC engine asks for quiet. */
    public void setPaused(boolean paused) {
        if (paused) pause();
        else resume();
    }

    public void stop() {
        if (state == PlayState.STOP) return;
        for (Listener l : listeners) l.onStop();
    }

    /** Stops and forgets the track, e.g. when the user leaves the seat. */
    public void reset() {
        stop();
        state = PlayState.STOP;
        index = -1;
        MusicLoader.setCurrentMusic(null);
    }

    /**
     * The next track by play mode. fromCompletion is true when the last track ended on its own; in
     * single mode that replays it, while a user's "next" always moves on.
     */
    public void playNext(boolean fromCompletion) {
        if (musicList.isEmpty()) reload();
        if (musicList.isEmpty()) return;
        if (playMode == MODE_RANDOM) {
            index = random.nextInt(musicList.size());
        } else if (!(playMode == MODE_SINGLE && fromCompletion)) {
            index = (index + 1) % musicList.size();
        }
        MusicLoader.MusicInfo music = musicList.get(index);
        for (Listener l : listeners) l.onChanged(music);
    }

    public void playPrevious() {
        if (musicList.isEmpty()) reload();
        if (musicList.isEmpty()) return;
        if (playMode == MODE_RANDOM) {
            index = random.nextInt(musicList.size());
        } else {
            index = index <= 0 ? musicList.size() - 1 : index - 1;
        }
        MusicLoader.MusicInfo music = musicList.get(index);
        for (Listener l : listeners) l.onChanged(music);
    }

    private void reload() {
        MusicLoader.MusicInfo current = getCurrentMusic();
        musicList = loader.getMusicList();
        index = -1;
        if (current != null) {
            for (int i = 0; i < musicList.size(); i++) {
                if (musicList.get(i).getId() == current.getId()) index = i;
            }
        }
    }
}
