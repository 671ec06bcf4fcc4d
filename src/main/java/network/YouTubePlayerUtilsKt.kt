/*
 * Starts the video at startSeconds when fullscreen, otherwise only cues it there.
 */
package network

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

internal fun YouTubePlayer.loadOrCueVideo(fullscreen: Boolean, videoId: String, startSeconds: Float) {
    if (fullscreen) loadVideo(videoId, startSeconds)
    else cueVideo(videoId, startSeconds)
}
