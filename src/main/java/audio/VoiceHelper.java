package audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays the voice a web page asks for (an id and its audio url): one at a time, with pause, mute and
 * release. Playing a new id replaces the current one; playing the same id again resumes it.
 */
public class VoiceHelper {
    private final Context context;
    private MediaPlayer player;
    private String currentId;
    private boolean muted;
    private boolean prepared;

    public VoiceHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void play(String id, String url) {
        if (player != null && id != null && id.equals(currentId)) {
            if (prepared && !player.isPlaying()) player.start();
            return;
        }
        release();
        currentId = id;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        prepared = false;
        mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        mp.setOnPreparedListener(p -> {
            prepared = true;
            applyVolume();
            p.start();
        });
        try {
            mp.setDataSource(context, android.net.Uri.parse(url));
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) player.pause();
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    private void applyVolume() {
        if (player != null) {
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        currentId = null;
    }
}
