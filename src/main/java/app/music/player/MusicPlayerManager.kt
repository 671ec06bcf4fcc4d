package app.music.player

import app.chatroom.dialog.ChatRoomMusicDialog.PlayState
import app.music.callback.MusicPlayCallback
import app.util.UserHelper
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader.MusicInfo
import io.agora.rtc.RtcEngine
import rtc.RtcEventListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The room music player behind the music screens: the device's music, the user's own list (kept
 * across restarts as track ids, newest first), the track in play through the RTC engine's audio
 * mixing, the play mode and the mixing volume. Listeners hear about playback and list changes.
 */
class MusicPlayerManager private constructor() : RtcEventListener {

    companion object {
        const val MODE_CYCLE = 0
        const val MODE_SINGLE = 1
        const val MODE_RANDOM = 2

        private const val KEY_MY_LIST = "my_music_list"
        private const val MIXING_PLAYING = 710
        private const val MIXING_PAUSED = 711
        private const val MIXING_STOPPED = 713
        private const val REASON_ALL_LOOPS_COMPLETED = 723

        private val manager by lazy { MusicPlayerManager() }

        @JvmStatic
        fun getInstance(): MusicPlayerManager = manager
    }

    private val listeners = CopyOnWriteArrayList<MusicPlayCallback>()
    private val screens = mutableSetOf<Any>()
    private var prepared = false

    var playState: PlayState = PlayState.STOP
    var currentMusic: MusicInfo? = null
    var playMode: Int = MODE_CYCLE
        private set

    /** The audio-mixing volume, 0..100. */
    var playbackProgress: Int = 50
        private set

    val rtcEngine: RtcEngine?
        get() = BaseApplication.instance.appComponent.rtcEngine

    private val loader: MusicLoader
        get() = MusicLoader(BaseApplication.context.contentResolver)

    /** Starts hearing the engine's audio-mixing events; each call after the first does nothing. */
    fun prepare() {
        if (prepared) return
        prepared = true
        BaseApplication.instance.appComponent.eventDispatcher.addListener(this)
    }

    fun release() {
        prepared = false
        BaseApplication.instance.appComponent.eventDispatcher.removeListener(this)
    }

    fun addListener(listener: MusicPlayCallback) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: MusicPlayCallback) {
        listeners.remove(listener)
    }

    /** A music screen is open; the player stays prepared while any is. */
    fun register(screen: Any) {
        screens.add(screen)
        prepare()
    }

    fun unregister(screen: Any) {
        screens.remove(screen)
    }

    /** Resumes a paused track, or plays the current one, or the first of the user's list. */
    fun play() {
        if (playState == PlayState.PAUSE) {
            resume()
            return
        }
        val music = currentMusic ?: playList().firstOrNull() ?: return
        play(music)
    }

    fun play(music: MusicInfo) {
        val engine = rtcEngine ?: return
        if (engine.startAudioMixing(music.path, false, false, 1) != 0) return
        engine.adjustAudioMixingVolume(playbackProgress)
        currentMusic = music
        playState = PlayState.PLAY
        listeners.forEach {
            it.onMusicChanged(music, 0)
            it.onPlaybackStarted(0)
        }
    }

    /** A short sound effect over the voice, by its id and file. */
    fun play(soundId: Int, filePath: String) {
        rtcEngine?.playEffect(soundId, filePath, 0, 1.0, 0.0, 100.0, true)
    }

    fun pause() {
        if (playState != PlayState.PLAY) return
        if (rtcEngine?.pauseAudioMixing() != 0) return
        playState = PlayState.PAUSE
        listeners.forEach { it.onPositionEvent(MIXING_PAUSED, 0) }
    }

    fun resume() {
        if (playState != PlayState.PAUSE) return
        if (rtcEngine?.resumeAudioMixing() != 0) return
        playState = PlayState.PLAY
        listeners.forEach { it.onPositionEvent(MIXING_PLAYING, 0) }
    }

    fun stop() {
        if (playState == PlayState.STOP) return
        rtcEngine?.stopAudioMixing()
        playState = PlayState.STOP
        listeners.forEach { it.onPlaybackStopped(0) }
    }

    /**
     * The next track of the user's list by play mode; fromCompletion is true when the last track
     * ended by itself, which in single mode plays it again.
     */
    fun playNext(fromCompletion: Boolean) {
        val list = playList()
        if (list.isEmpty()) return
        val index = list.indexOfFirst { it.id == currentMusic?.id }
        val next = when {
            playMode == MODE_RANDOM -> list.random()
            playMode == MODE_SINGLE && fromCompletion && index >= 0 -> list[index]
            else -> list[(index + 1) % list.size]
        }
        play(next)
    }

    fun playPrevious() {
        val list = playList()
        if (list.isEmpty()) return
        val index = list.indexOfFirst { it.id == currentMusic?.id }
        val previous = if (playMode == MODE_RANDOM) list.random() else list[if (index <= 0) list.size - 1 else index - 1]
        play(previous)
    }

    /** Steps cycle, single, random and back; returns the new mode. */
    fun togglePlayMode(): Int {
        playMode = (playMode + 1) % 3
        return playMode
    }

    fun seekTo(volume: Int) {
        playbackProgress = volume.coerceIn(0, 100)
        rtcEngine?.adjustAudioMixingVolume(playbackProgress)
    }

    /** local: every music file on the device; otherwise the user's own list, newest first. */
    fun loadMusicList(local: Boolean): List<MusicInfo> {
        val all = getAllMusic()
        if (local) {
            val mine = myIds()
            all.forEach { it.setSelectState(if (mine.contains(it.id.toString())) 1 else 0) }
            return all
        }
        val byId = all.associateBy { it.id.toString() }
        return myIds().mapNotNull { byId[it] }
    }

    fun getAllMusic(): List<MusicInfo> = loader.getMusicList()

    /** Puts the track at the top of the user's list. */
    fun addToMyList(id: Long) {
        val ids = myIds()
        ids.remove(id.toString())
        ids.add(0, id.toString())
        saveIds(ids)
        listeners.forEach { it.onItemInserted(0) }
    }

    fun removeMusic(id: Long) {
        val ids = myIds()
        val position = ids.indexOf(id.toString())
        if (position < 0) return
        ids.removeAt(position)
        saveIds(ids)
        if (currentMusic?.id == id) stop()
        listeners.forEach { it.onItemRemoved(position) }
    }

    /** Adds every track to the user's list; returns how many are selected. */
    fun selectAll(list: List<MusicInfo>): Int {
        val ids = myIds()
        list.forEach { if (!ids.contains(it.id.toString())) ids.add(it.id.toString()) }
        saveIds(ids)
        listeners.forEach { it.onSelectionChanged(-1, list.size) }
        return list.size
    }

    /** Empties the user's list; returns the selected count, 0. */
    fun clearSelection(): Int {
        saveIds(mutableListOf())
        listeners.forEach { it.onSelectionChanged(-1, 0) }
        return 0
    }

    /** The MediaStore id of the file the track plays from, or 0 when the device has none. */
    fun queryLocalId(music: MusicInfo): Long =
        getAllMusic().firstOrNull { it.path == music.path }?.id ?: 0L

    override fun onStateChanged(status: Int, state: Int) {
        listeners.forEach { it.onPositionEvent(status, state) }
        if (status == MIXING_STOPPED && state == REASON_ALL_LOOPS_COMPLETED) {
            playState = PlayState.STOP
            listeners.forEach { it.onPlaybackEnded(0) }
            playNext(true)
        }
    }

    private fun playList(): List<MusicInfo> = loadMusicList(false).ifEmpty { getAllMusic() }

    private fun myIds(): MutableList<String> =
        UserHelper.getString(KEY_MY_LIST, "").split(",").filter { it.isNotEmpty() }.toMutableList()

    private fun saveIds(ids: List<String>) {
        UserHelper.putString(KEY_MY_LIST, ids.joinToString(","))
    }
}
