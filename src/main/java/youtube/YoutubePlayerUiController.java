package youtube;

import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The room's own controls over the YouTube player, in place of the player's: a plain overlay (the
 * room's video float carries the buttons); a tap on it toggles play and pause.
 */
public class YoutubePlayerUiController {

    private final FrameLayout playerUiView;
    private boolean playing = true;

    public YoutubePlayerUiController(YouTubePlayerView playerView, YouTubePlayer player) {
        playerUiView = new FrameLayout(playerView.getContext());
        player.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                playing = state == PlayerConstants.PlayerState.PLAYING
                        || state == PlayerConstants.PlayerState.BUFFERING;
            }
        });
        playerUiView.setOnClickListener(v -> {
            if (playing) player.pause(); else player.play();
            playing = !playing;
        });
    }

    public View getPlayerUiView() {
        return playerUiView;
    }
}
