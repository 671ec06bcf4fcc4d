/*
 * Plays one foodie sound at a time, picked by WheelPhase, and keeps the mute flag in UserHelper
 * across sessions.
 */
package foodie

import android.content.Context
import android.media.MediaPlayer
import app.util.UserHelper
import com.turtalk.ziya.R

// 音频管理器，负责播放/停止/静音
class FoodieMusicPlayer (private val context: Context) {
    private var player: MediaPlayer? = null
    private var currentType: WheelPhase? = null
    private var muted = UserHelper.getBoolean(KEY_MUTE, false)

    /**
     * The previous player is released first, so switching phase cuts off the old sound. Only
     * BACKGROUND loops.
     */
    private fun playTrack(type: WheelPhase) {
        player?.release()
        when (type) {
            WheelPhase.WHEELING      -> {
                player = MediaPlayer.create(context, R.raw.foodie_wheeling_music)
                player?.isLooping = false
            }

            WheelPhase.SMALL_REWARD  -> {
                player = MediaPlayer.create(context, R.raw.foodie_small_reward_music)
                player?.isLooping = false
            }

            WheelPhase.BIG_REWARD    -> {
                player = MediaPlayer.create(context, R.raw.foodie_big_reward_music)
                player?.isLooping = false
            }

            WheelPhase.BACKGROUND    -> {
                player = MediaPlayer.create(context, R.raw.foodie_background_music)
                player?.isLooping = true
            }

            else -> {
            }
        }
        player?.start()
    }

    fun setTrack(type: WheelPhase) {
        // Asking again for the phase that is already playing does nothing, while a stopped or
        // finished track restarts.
        if (currentType == type && player?.isPlaying == true) return
        currentType = type
        // The phase is recorded even while muted, so unmuting in toggleMute plays it.
        if (muted) return
        playTrack(type)
    }

    fun release() {
        player?.release()
        player = null
    }

    val isMuted get() = muted

    /** @return 切换后的静音状态 */
    fun toggleMute(): Boolean {
        muted = !muted
        UserHelper.putBoolean(KEY_MUTE, muted)
        if (muted) {
            // Stopping keeps the player object for release(), and unmuting builds a fresh one
            // through playTrack.
            player?.stop()
        } else {
            currentType?.let { playTrack(it) }
        }
        return muted
    }

    companion object {
        private const val KEY_MUTE = "key_foodie_music_mute"
    }
}
