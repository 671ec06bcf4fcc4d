/*
 * Tracks a YouTube player's last video id, playback second, playing state and a fullscreen flag
 * set by callers. onError records an HTML5 player error. loadPendingVideo uses the stored state to
 * load or cue the last video again at the last second. It acts only once per recorded error,
 * because it clears the error afterwards.
 */
package network

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubeTracker : AbstractYouTubePlayerListener() {
    private var pendingError: PlayerError? = null
    private var lastVideoId: String? = null
    private var isPlaying: Boolean = false
    private var isFullscreen: Boolean = false
    private var currentSecond: Float = 0f

    /**
     * Other errors are ignored and leave an earlier pending HTML5 error in place.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        if (error == PlayerError.HTML_5_PLAYER) {
            pendingError = error
        }
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        lastVideoId = videoId
    }

    /**
     * Buffering, cued and other states keep the previous playing flag.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        when (state) {
            PlayerState.PLAYING -> isPlaying = true
            PlayerState.PAUSED, PlayerState.ENDED -> isPlaying = false
            else -> {}
        }
    }

    fun enterFullscreen() {
        isFullscreen = true
    }

    fun exitFullscreen() {
        isFullscreen = false
    }

    fun loadPendingVideo(youTubePlayer: YouTubePlayer) {
        // With no video id seen yet, this returns before the error is cleared, so the error stays
        // pending.
        val lastVideoId = lastVideoId ?: return

        // With no pending HTML5 error, neither branch runs. When playing at 42.5 s in fullscreen,
        // loadVideo(id, 42.5) restarts playback; outside fullscreen, cueVideo runs instead.
        when {
            isPlaying && pendingError == PlayerError.HTML_5_PLAYER -> youTubePlayer.loadOrCueVideo(
                isFullscreen,
                lastVideoId,
                currentSecond
            )

            // When not playing, cueVideo is used whatever the fullscreen flag.
            !isPlaying && pendingError == PlayerError.HTML_5_PLAYER ->
                youTubePlayer.cueVideo(
                    lastVideoId,
                    currentSecond
                )
        }

        // Clearing the error stops a second call from reloading again.
        pendingError = null
    }
}
