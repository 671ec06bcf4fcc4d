/*
 * Shows a music player dialog that drives the shared MusicPlayerManager singleton and copies its
 * state into the bound layout. show registers this dialog as a listener and refreshes the UI.
 * dismiss unregisters it, returns to the control panel, closes the sound-effect dialog and stops
 * the timer. Manager callbacks are posted to a main-looper handler before they touch views. The
 * playback position comes from the RTC engine's audio-mixing duration and position in
 * milliseconds, and a one-second Rx interval then moves it forward locally. Two seek bars do
 * different jobs: seek sets the mixing volume and playbackProgress seeks by percent.
 */
package app.chatroom.music

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicPlayerBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader.MusicInfo
import com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui.MusicPlayerActivity
import app.chatroom.dialog.ChatRoomSoundEffectDialog
import com.turtalk.ziya.R
import chatroom.ChatRoomManager
import app.music.callback.MusicPlayCallback
import app.music.player.MusicPlayerManager
import app.music.player.MusicViewModel
import app.chatroom.dialog.ChatRoomMusicDialog.PlayState
import app.util.DateUtils
import app.util.PermissionRequester
import app.util.ResourceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class MusicPlayerPresenter(activity: FragmentActivity) :
    BaseDialog<ViewChatRoomMusicPlayerBinding, MusicViewModel>(activity), MusicPlayCallback {
    /**
     * The same singleton instance is shared outside this dialog. playMusicInfo also writes
     * playState and currentMusic back into it.
     */
    private val musicManager = MusicPlayerManager.getInstance()
    /**
     * Created on the first tap of the sound-effect button and reused after that. dismiss closes
     * it.
     */
    private var volumeDialog: ChatRoomSoundEffectDialog? = null

    /**
     * Holds the running progress interval. It is null when no timer has been started or after
     * cancelProgressTimer disposes it.
     */
    private var progressDisposable: Disposable? = null
    /**
     * Both values are in milliseconds, as the divisions by 1000 for display show. Only the timer
     * and seekToPosition change currentPosition between refreshes.
     */
    private var currentPosition = 0
    private var totalDuration = 0
    /**
     * Bound to the main looper so callbacks from the manager can change views safely.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initView() {
        // 注册观察者
        val musicList = viewModel.getMyMusicList()
        // Bound to the activity lifecycle. Every emission runs initListener again, so the
        // listeners, title, icons and volume position are set up again each time the list changes.
        musicList.observe(activity) {
            initListener()
        }
        // The list load is only requested when the permission is already granted.
        if (PermissionRequester.isGranted()) {
            viewModel.loadMyMusicList()
        }
    }

    private fun initListener() {
        initVolume()
        binding.seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // The raw bar value goes straight into the mixing volume, so the bar's range is
                // the volume range.
                ChatRoomManager.getInstance().rtcEngine.adjustAudioMixingVolume(i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val progress = seekBar.progress
                // When a drag ends, the final value is also passed to the manager's seekTo.
                musicManager.seekTo(progress)
            }
        })
        if (musicManager.currentMusic == null) {
            binding.musicTitle.setText(R.string.chat_room_music_list_empty)
        } else {
            // Title falls back to the empty-list string when the manager has no current track.
            binding.musicTitle.text =
                musicManager.currentMusic?.title
        }
        // The play button gets a listener whether or not there is a current track.
        binding.musicPlay.setOnClickListener { v: View? ->
            if (musicManager.playState == PlayState.PLAY) {
                // 暂停
                musicManager.pause()
            } else if (musicManager.playState == PlayState.PAUSE) {
                // 播放
                musicManager.resume()
            } else {
                // 播放
                musicManager.play()
            }
        }
        // This seek bar starts at the manager's playbackProgress. The icon below shows the cease
        // drawable only in PLAY state.
        val progress = musicManager.playbackProgress
        binding.seek.progress = progress
        if (musicManager.playState == PlayState.PLAY) {
            binding.musicPlay.setImageDrawable(
                ResourceUtils.getDrawable(
                    context,
                    R.drawable.chat_room_music_icon_music_cease
                )
            )
        } else {
            binding.musicPlay.setImageDrawable(
                ResourceUtils.getDrawable(
                    context,
                    R.drawable.chat_room_music_icon_music_play
                )
            )
        }
        binding.nextOne.setOnClickListener { v: View? -> musicManager.playNext(false) }
        binding.previous.setOnClickListener { v: View? -> musicManager.playPrevious() }
        // togglePlayMode returns the new mode, so the icon changes as soon as the button is
        // tapped.
        binding.musicPlayMode.setOnClickListener { v: View? ->
            val i = musicManager.togglePlayMode()
            updatePlayModeIcon(i)
        }
        updatePlayModeIcon(musicManager.playMode)
    }

    private fun updatePlayModeIcon(playMode: Int) {
        // Value 1 gets the play_only drawable and 2 gets play_random. Any other value gets
        // play_cycle.
        when (playMode) {
            1 -> {
                binding.musicPlayMode.setImageDrawable(
                    ResourceUtils.getDrawable(
                        R.drawable.chat_room_icon_music_play_only
                    )
                )
            }

            2 -> {
                binding.musicPlayMode.setImageDrawable(
                    ResourceUtils.getDrawable(
                        R.drawable.chat_room_icon_music_play_random
                    )
                )
            }

            else -> {
                binding.musicPlayMode.setImageDrawable(
                    ResourceUtils.getDrawable(
                        R.drawable.chat_room_icon_music_play_cycle
                    )
                )
            }
        }
    }

    private fun initVolume() {
        setupProgressBar()
        // The volume panel and the control panel swap visibility. dismiss puts the control panel
        // back if the volume panel was open.
        binding.volume.setOnClickListener { v: View? ->
            binding.viewVolume.visibility = View.VISIBLE
            binding.viewControl.visibility = View.GONE
        }
        binding.cancelVolume.setOnClickListener { v: View? ->
            binding.viewVolume.visibility = View.GONE
            binding.viewControl.visibility = View.VISIBLE
        }
        binding.soundEffectList.setOnClickListener { v: View? ->
            if (volumeDialog == null) {
                volumeDialog = ChatRoomSoundEffectDialog(context)
            }
            volumeDialog?.show()
        }
        // The full song list is opened as a separate activity, started from the dialog's context.
        binding.musicList.setOnClickListener { v: View? ->
            context.startActivity(
                Intent(
                    context,
                    MusicPlayerActivity::class.java
                )
            )
        }
    }


    override fun getLayout(): Int {
        return R.layout.view_chat_room_music_player
    }


    override fun initOptions() {
        // Transparent background with centred gravity and a centred animation. mPickerOptions is
        // assumed to be set before this runs.
        mPickerOptions!!.backgroundColor = ResourceUtils.getColor(context, R.color.transparent)
        mPickerOptions!!.gravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }


    public override fun show() {
        // The dialog is shown before the listener is registered and the UI is refreshed, so
        // callbacks and the refresh write into a displayed layout.
        super.show()
        registerListener()
        refreshPlaybackUi()
    }

    private fun registerListener() {
        musicManager.addListener(this)
    }


    override fun onMusicItemClicked(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        item: MusicInfo,
        position: Int
    ) {
    }


    public override fun dismiss() {
        super.dismiss()
        // Unregistering here keeps manager callbacks from updating views while the dialog is
        // hidden.
        musicManager.removeListener(this)
        // 隐藏声音
        if (binding.viewVolume.visibility == View.VISIBLE) {
            binding.viewControl.visibility = View.VISIBLE
            binding.viewVolume.visibility = View.GONE
        }
        // 关闭音效弹窗
        if (volumeDialog != null && volumeDialog!!.isShowing) {
            volumeDialog!!.dismissImmediately()
        }
        // Without this the interval would keep moving currentPosition and writing text after the
        // dialog closes.
        cancelProgressTimer()
    }

    /**
     * 设置播放进度条拖动监听
     */
    private fun setupProgressBar() {
        binding.playbackProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // 没有正在播放的音乐或时长未知时禁用进度条
                val info = musicManager.currentMusic
                // Disables the bar at the start of a drag when there is no track or its duration
                // is 0. onStopTrackingTouch enables it again, and seekToPosition then does nothing
                // because of its own guard.
                if (info == null || info.duration == 0L) {
                    seekBar.isEnabled = false
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 用户停止拖动时，更新播放位置
                seekBar.isEnabled = true
                val progress = seekBar.progress
                seekToPosition(progress)
            }
        })
    }


    private fun dispatchEvent(event: Int) {
        handleEvent(event)
    }

    override fun onPositionEvent(event: Int, code: Int) {
        // The code argument is ignored. Only the event is handled, on the main thread.
        handler.post {
            dispatchEvent(event)
        }
    }

    private fun handleEvent(event: Int) {
        when (event) {
            // Event 710 refreshes the whole UI, which may restart the timer. Any other event only
            // stops the timer.
            710 -> {
                // 刷新UI状态
                refreshPlaybackUi()
            }

            else -> {
                // 其他事件 - 停止进度更新定时器
                cancelProgressTimer()
            }
        }
    }

    override fun onPlaybackStarted(state: Int) {
        handler.post {
            // Only state 0 switches to the cease icon. Other states leave the icon as it is.
            updatePauseIcon(state)
        }
    }

    private fun updatePauseIcon(state: Int) {
        when (state) {
            0 -> /* 播放开始 - 切换为暂停图标 */binding.musicPlay.setImageDrawable(
                ResourceUtils.getDrawable(
                    context,
                    R.drawable.chat_room_music_icon_music_cease
                )
            )

            else -> {}
        }
    }

    override fun onPlaybackEnded(state: Int) {
        handler.post {
            // The play icon is restored whatever the state value is.
            resetPlayIcon()
        }
    }

    private fun resetPlayIcon() {
        binding.musicPlay.setImageDrawable(
            ResourceUtils.getDrawable(
                context,
                R.drawable.chat_room_music_icon_music_play
            )
        )
    }

    override fun onPlaybackStopped(state: Int) {
        handler.post {
            // As in updatePauseIcon, only state 0 changes the icon, here back to play.
            updatePlayIcon(state);
        }
    }

    override fun onMusicChanged(info: MusicInfo, reason: Int) {
        handler.post {
            // Posted through onMusicReady to playMusicInfo, which changes views and manager state
            // on the main thread.
            onMusicReady(info, reason)
        }
    }

    private fun updatePlayIcon(state: Int) {
        when (state) {
            0 -> {
                binding.musicPlay.setImageDrawable(
                    ResourceUtils.getDrawable(
                        context,
                        R.drawable.chat_room_music_icon_music_play
                    )
                )
            }

            else -> {}
        }
    }

    private fun onMusicReady(
        info: MusicInfo?,
        reason: Int
    ) {
        playMusicInfo(info, reason)
    }

    private fun playMusicInfo(info: MusicInfo?, reason: Int) {
        // A null track is ignored. Otherwise the title always changes, and only reason 0 also
        // changes the icon and the manager state.
        if (info == null) {
            return
        }
        binding.musicTitle.text = info.title
        when (reason) {
            0 -> {
                // 更新UI状态
                binding.musicPlay.setImageDrawable(
                    ResourceUtils.getDrawable(
                        context,
                        R.drawable.chat_room_music_icon_music_cease
                    )
                )
                // The dialog writes PLAY and the new track into the manager itself, so later
                // refreshes and play-button taps see the new track as playing.
                musicManager.playState = PlayState.PLAY
                musicManager.currentMusic = info
            }

            else -> {}
        }
    }



    private fun refreshPlaybackUi() {
        val currentMusic = musicManager.currentMusic
        // With no current track it returns before anything else runs, so the title, icon, bar and
        // timer are left as they were.
        if (currentMusic == null) {
            return
        }

        binding.musicTitle.text = currentMusic.title
        if (musicManager.playState == PlayState.PLAY) {
            binding.musicPlay.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_music_icon_music_cease
                )
            )
        } else {
            binding.musicPlay.setImageDrawable(
                ResourceUtils.getDrawable(
                    R.drawable.chat_room_music_icon_music_play
                )
            )
        }
        // 启用进度条
        binding.playbackProgress.isEnabled = true
        // Without an engine both values become 0, which selects the fallback branch that uses the
        // track's stored duration.
        totalDuration = musicManager.rtcEngine?.audioMixingDuration ?: 0
        currentPosition = musicManager.rtcEngine?.audioMixingCurrentPosition ?: 0
        if (totalDuration > 0) {
            // The engine's duration is stored on the track so seekToPosition's duration guard and
            // scaling can use it.
            currentMusic.duration = totalDuration.toLong()
            // 更新进度条
            val progressPercent =
                (currentPosition.toFloat() / totalDuration.toFloat() * 100).toInt()
            // Example: position 45000 of 180000 gives 45000/180000*100 = 25 percent.
            binding.playbackProgress.progress = progressPercent
            // 更新时间显示
            binding.timeCurrent.text =
                DateUtils.formatDuration((currentPosition / 1000).toLong())
            binding.timeProgress.text =
                DateUtils.formatDuration((totalDuration / 1000).toLong())
            // 如果正在播放，启动进度更新定时器
            if (musicManager.playState == PlayState.PLAY) {
                // The timer only runs while playing. In a paused state the text stays fixed at the
                // sampled position.
                startProgressTimer()
            }
        } else if (currentMusic.duration > 0) {
            // 如果duration为0但music对象中有时长，使用music的时长
            binding.timeCurrent.text =
                DateUtils.formatDuration((currentPosition / 1000).toLong())
            // In this fallback the bar is not moved and no timer is started.
            binding.timeProgress.text =
                DateUtils.formatDuration(currentMusic.duration / 1000)
        }
    }


    /**
     * 启动进度更新定时器
     */
    private fun startProgressTimer() {
        // Cancels any earlier interval first, so repeated refreshes never leave two timers
        // running.
        cancelProgressTimer()
        // The first tick fires after one second, then one fires every second, delivered on the
        // main thread.
        progressDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Moves forward on its own without asking the engine. For example, 45000 becomes
                // 46000 after one tick. Only refreshPlaybackUi or a seek resets the value.
                currentPosition += 1000 // 每秒增加1秒

                if (totalDuration > 0 && binding != null) {
                    // The percentage is skipped while the bar is disabled. The time labels still
                    // change.
                    if (binding.playbackProgress.isEnabled) {
                        val progressPercent =
                            (currentPosition.toFloat() / totalDuration.toFloat() * 100).toInt()
                        binding.playbackProgress.progress = progressPercent
                    }

                    // 更新时间显示
                    binding.timeCurrent.text =
                        DateUtils.formatDuration((currentPosition / 1000).toLong())
                    binding.timeProgress.text =
                        DateUtils.formatDuration((totalDuration / 1000).toLong())
                }
            }
    }

    /**
     * 取消进度更新定时器
     */
    private fun cancelProgressTimer() {
        progressDisposable?.let {
            // The field is only cleared when the disposable was still active. One that is already
            // disposed stays referenced until the next start.
            if (!it.isDisposed) {
                it.dispose()
                progressDisposable = null
            }
        }
    }


    /**
     * 跳转到指定播放位置
     */
    private fun seekToPosition(progress: Int) {
        val currentMusic = musicManager.currentMusic
        // Requires a positive duration on the track, which refreshPlaybackUi fills in from the
        // engine.
        if (currentMusic != null && currentMusic.duration > 0) {
            // 根据进度百分比计算实际播放位置
            val seekPosition = (progress / 100f * currentMusic.duration).toInt()

            // 更新当前播放位置
            currentPosition = seekPosition

            // 更新时间显示
            binding.timeCurrent.text =
                DateUtils.formatDuration((seekPosition / 1000).toLong())
            // The total label uses totalDuration from the last refresh, not the track's duration.
            binding.timeProgress.text =
                DateUtils.formatDuration((totalDuration / 1000).toLong())

            // 跳转到指定位置
            val rtcEngine = ChatRoomManager.getInstance().rtcEngine
            // The seek goes through ChatRoomManager's engine, while the refresh reads positions
            // from musicManager.rtcEngine.
            rtcEngine.setAudioMixingPosition(seekPosition)
        }
    }

}
