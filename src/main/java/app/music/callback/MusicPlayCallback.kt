package app.music.callback

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader

/**
 * What MusicPlayerManager tells the music screens: list changes, the track and playback state.
 * Every event has an empty default, so a screen overrides only what it shows.
 */
interface MusicPlayCallback {
    fun onSelectionChanged(position: Int, count: Int) {}

    fun onItemInserted(position: Int) {}

    fun onItemRemoved(position: Int) {}

    fun onItemMoved(position: Int) {}

    fun onMusicInfoChanged(info: MusicLoader.MusicInfo, position: Int) {}

    fun onMusicItemClicked(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicLoader.MusicInfo, position: Int) {}

    /** The RTC engine's audio-mixing event (710 playing, 711 paused, 713 stopped) and reason. */
    fun onPositionEvent(event: Int, code: Int) {}

    /** state 0: the track started. */
    fun onPlaybackStarted(state: Int) {}

    fun onPlaybackEnded(state: Int) {}

    /** state 0: stopped by the user. */
    fun onPlaybackStopped(state: Int) {}

    /** reason 0: the track was picked to play now. */
    fun onMusicChanged(info: MusicLoader.MusicInfo, reason: Int) {}
}
