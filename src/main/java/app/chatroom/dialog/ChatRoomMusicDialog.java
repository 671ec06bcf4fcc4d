/*
 * Drives a centered music player dialog whose sound is played through the RTC engine's audio
 * mixing in ChatRoomManager. show() takes a MusicPlayer from ChatRoomManager, but only while the
 * user is in a room, then tries autoPlay if permission is granted and reads the current position
 * and duration from the engine. Player events reach the dialog through MusicPlayerCallback, which
 * moves each one onto the UI thread. The callback then starts, pauses, resumes or stops mixing and
 * updates the play icon and the player state only when the engine returns 0. The player's progress
 * listener posts message 1 to MusicHandler, which rebinds the controls. A one-second Rx interval
 * advances the shown position locally, and stopProgressTimer, dismiss() or a non-710 status
 * cancels it.
 */
package app.chatroom.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.databinding.ViewChatRoomMusicPlayerBinding;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomMusicActivity;
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.turtalk.ziya.R;

import app.util.DateUtils;
import app.util.PermissionRequester;
import app.util.ResourceUtils;

import chatroom.ChatRoomManager;
import chatroom.MusicPlayer;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import analytics.Analytics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

@Deprecated
public class ChatRoomMusicDialog extends BasePickerDialog
{

	private ViewChatRoomMusicPlayerBinding binding;
	/**
	 * Created together with the dialog and holds it only weakly, so queued messages do not keep a
	 * closed dialog alive.
	 */
	private MusicHandler handler = new MusicHandler(this);

	/**
	 * Non-null once the callback has been registered with the player; bindPlayer checks it so a
	 * second call does not add a second listener.
	 */
	private MusicPlayerCallback listener;

	private MusicPlayer player;
	private ChatRoomSoundEffectDialog soundEffectDialog;

	private Disposable progressSubscription;
	/**
	 * Playback position in milliseconds: it is divided by 1000 for display, and updateProgress
	 * adds 1000 on each one-second tick.
	 */
	private int position;
	private int duration;

	public ChatRoomMusicDialog(Context context)
	{
		super(context);
	}

	/**
	 * Handles only message 1, which postUiUpdate sends when the player reports progress, and
	 * answers it by calling bindControls on the dialog if the dialog still exists.
	 */
	private static class MusicHandler extends Handler
	{

		WeakReference<ChatRoomMusicDialog> activityRef;

		MusicHandler(ChatRoomMusicDialog activity)
		{
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == 1)
			{
				if (activityRef != null && activityRef.get() != null)
				{
					activityRef.get().bindControls();
				}
			}
		}
	}

	public enum PlayState
	{
		PLAY, PAUSE, STOP,
	}

	/**
	 * Each public callback posts its work to the UI thread by casting the dialog's context to
	 * Activity; any exception from the cast or post is caught and that event is dropped.
	 */
	static class MusicPlayerCallback implements MusicPlayer.Listener
	{
		WeakReference<ChatRoomMusicDialog> activityRef;

		public MusicPlayerCallback(ChatRoomMusicDialog activity)
		{
			activityRef = new WeakReference<>(activity);
		}

		private void onMusicChanged(MusicLoader.MusicInfo musicInfo) {
			if(activityRef != null && activityRef.get() != null){
				activityRef.get().playMusic(musicInfo);
			}
		}
		private void onMusicPrepared(MusicLoader.MusicInfo musicInfo) {
			if(activityRef != null && activityRef.get() != null){
				activityRef.get().playMusic(musicInfo);
			}
		}

		/**
		 * The icon and PAUSE state change only when pauseAudioMixing returns 0, so the button
		 * keeps matching what the engine really did.
		 */
		private void onPauseEvent() {
			if(activityRef != null && activityRef.get() != null){
				if (ChatRoomManager.getInstance().getRtcEngine().pauseAudioMixing() == 0) {
					activityRef.get().binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(activityRef.get().context, R.drawable.chat_room_music_icon_music_play));
					activityRef.get().player.setState(PlayState.PAUSE);
				}
			}
		}
		private void onResumeEvent() {
			if(activityRef != null && activityRef.get() != null){
				if (ChatRoomManager.getInstance().getRtcEngine().resumeAudioMixing() == 0) {
					activityRef.get().binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(activityRef.get().context, R.drawable.chat_room_music_icon_music_cease));
					activityRef.get().player.setState(PlayState.PLAY);
				}
			}
		}
		private void onStopEvent() {
			if(activityRef != null && activityRef.get() != null){
				if(ChatRoomManager.getInstance().getRtcEngine().stopAudioMixing() == 0) {
					activityRef.get().binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(activityRef.get().context, R.drawable.chat_room_music_icon_music_play));
					activityRef.get().player.setState(PlayState.STOP);
				}
			}
		}
		private void onMusicStarted(MusicLoader.MusicInfo musicInfo){
			activityRef.get().playMusic(musicInfo);
		}
		@Override
		public void onStarted(MusicLoader.MusicInfo music) {
			if(activityRef != null && activityRef.get() != null){
				try {
					((Activity)activityRef.get().context).runOnUiThread(()->onMusicStarted(music));
				} catch (Exception e) {

				}
			}
		}
		@Override
		public void onChanged(MusicLoader.MusicInfo music) {
			if(activityRef != null && activityRef.get() != null){
				try {
					((Activity)activityRef.get().context).runOnUiThread(()->onMusicChanged(music));
				} catch (Exception e) {

				}
			}

		}

		@Override
		public void onPrepared(MusicLoader.MusicInfo music) {
			if(activityRef != null && activityRef.get() != null){
				try {
					((Activity)activityRef.get().context).runOnUiThread(()->onMusicPrepared(music));
				} catch (Exception e) {

				}
			}
		}

		@Override
		public void onPause() {
			if(activityRef != null && activityRef.get() != null){
				try {
					((Activity)activityRef.get().context).runOnUiThread(()->onPauseEvent());
				} catch (Exception e) {

				}
			}
		}

		@Override
		public void onResume() {

			if(activityRef != null && activityRef.get() != null){
				try {
					((Activity)activityRef.get().context).runOnUiThread(()->onResumeEvent());
				} catch (Exception e) {

				}
			}

		}

		@Override
		public void onStop() {

			if(activityRef != null && activityRef.get() != null){
				try {
					((Activity)activityRef.get().context).runOnUiThread(()->onStopEvent());
				} catch (Exception e) {

				}
			}
		}
	}

	/**
	 * Called once per second by the interval and estimates progress locally instead of asking the
	 * engine. For example, with duration 200000 and position 50000, a tick gives 51000 and a bar
	 * value of (51000/200000)*100 = 25.5, truncated to 25. The bar is skipped while disabled, but
	 * both time labels still update.
	 */
	private void updateProgress(Long a) throws Exception
	{
		position += 1000;
		if (duration > 0 && binding != null){
			if (binding.playbackProgress.isEnabled()){
				binding.playbackProgress.setProgress((int) (((float) position / duration) * 100f));
			}
			binding.timeCurrent.setText(DateUtils.formatDuration(position / 1000));
			binding.timeProgress.setText(DateUtils.formatDuration(duration / 1000));
		}
	}

	/**
	 * A null info does nothing. The engine volume is applied even when startAudioMixing fails. The
	 * icon, PLAY state and MusicLoader's current music are set only when the engine returns 0,
	 * while the click event is logged in every case.
	 */
	private void playMusic(MusicLoader.MusicInfo info)
	{
		if (info == null)
		{
			return;
		}

		binding.musicTitle.setText(info.getTitle());
		int rst = ChatRoomManager.getInstance().getRtcEngine().startAudioMixing(info.getPath(), false, false, 1);
		ChatRoomManager.getInstance().getRtcEngine().adjustAudioMixingVolume(player.getVolume());

		if (info.isHot())
		{
			Bundle bundle = new Bundle();
			// The ".mp3" suffix is stripped for the analytics name, so "song.mp3" is logged as
			// "song".
			bundle.putString("name", info.getTitle().replace(".mp3", ""));
			Analytics.getInstance().logEvent("SC_Hot_Music_Play", bundle);
		}
		if (rst == 0)
		{
			binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.chat_room_music_icon_music_cease));
			player.setState(PlayState.PLAY);
			MusicLoader.setCurrentMusic(info);
		}
		Analytics.getInstance().logEvent("SC_Room_Music_Play_Click", null);
	}

	/**
	 * Mode 1 shows the single-track icon and mode 2 the random icon; every other value falls back
	 * to the cycle icon.
	 */
	private void updatePlayMode(int nextPlayMode)
	{
		if (player == null)
		{
			return;
		}
		switch (nextPlayMode)
		{
		case 1:
			binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_only));
			break;

		case 2:
			binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_random));
			break;

		default:
			binding.musicPlayMode.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_music_play_cycle));
			break;
		}
	}

	/**
	 * Reads the live duration and position from the engine for MusicLoader's current track and
	 * does nothing when there is none. With a positive engine duration, it stores that duration on
	 * the track and redraws the bar and labels, and it restarts the timer when the player state is
	 * PLAY. Otherwise it falls back to the track's cached duration for the labels only, and no
	 * timer starts. Both the player and the binding must be set before this runs.
	 */
	private void refreshPlayback()
	{
		MusicLoader.MusicInfo music = MusicLoader.getCurrentMusic();
		if (music != null)
		{
			binding.playbackProgress.setEnabled(true);
			duration = ChatRoomManager.getInstance().getRtcEngine().getAudioMixingDuration();
			position = ChatRoomManager.getInstance().getRtcEngine().getAudioMixingCurrentPosition();

			if (duration > 0)
			{
				music.setDuration(duration);
				binding.playbackProgress.setProgress((int) (((float) position / duration) * 100f));
				binding.timeCurrent.setText(DateUtils.formatDuration(position / 1000));
				binding.timeProgress.setText(DateUtils.formatDuration(duration / 1000));

				// 重置进度定时器刷新进度
				if(player.getState() == PlayState.PLAY){
					// Cancelling first prevents two intervals from each adding 1000 per second,
					// which would run the displayed time at double speed.
					stopProgressTimer();
					// The first tick fires after one second and then every second, delivered on
					// the main thread so updateProgress can touch views.
					progressSubscription = Observable.interval(1, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateProgress);
				}
			}
			else if (music.getDuration() > 0)
			{
				binding.timeCurrent.setText(DateUtils.formatDuration(position / 1000));
				binding.timeProgress.setText(DateUtils.formatDuration(music.getDuration() / 1000));
			}
		}
	}

	/**
	 * Converts a 0–100 bar value into a mixing position using the track's cached duration. For
	 * example, progress 40 of 180000 ms gives p = 72000, which shows 72 seconds and seeks the
	 * engine to 72000. Storing p in position makes the running timer continue counting from the
	 * seek point.
	 */
	private void seekTo(int progress)
	{
		MusicLoader.MusicInfo music = MusicLoader.getCurrentMusic();
		if (music != null)
		{
			long duration = music.getDuration();
			if (duration > 0)
			{
				int p = (int) ((progress / 100f) * duration);
				position = p;

				binding.timeCurrent.setText(DateUtils.formatDuration(p / 1000));
				// Uses the cached track duration, the local long above.
				binding.timeProgress.setText(DateUtils.formatDuration((int) (duration / 1000)));
				ChatRoomManager.getInstance().getRtcEngine().setAudioMixingPosition(p);
			}
		}
	}

	/**
	 * Runs every time the player reports progress, so each listener here is simply replaced with
	 * an equal one. binding.seek changes the mixing volume live while dragged and passes its final
	 * value to player.seek when released. The play click handler is attached only when the player
	 * has a current track.
	 */
	private void bindControls()
	{
		bindPlayer();

		binding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				if (null != seekBar)
				{
					player.seek(seekBar.getProgress());
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar arg0)
			{
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
				ChatRoomManager.getInstance().getRtcEngine().adjustAudioMixingVolume(progress);
			}
		});

		// With no current track the title shows the empty-list text, and no new play handler is
		// attached.
		if (player.getCurrentMusic() == null)
		{
			binding.musicTitle.setText(R.string.chat_room_music_list_empty);
		}
		else
		{
			binding.musicTitle.setText(player.getCurrentMusic().getTitle());
			binding.musicPlay.setOnClickListener(this::onPlayClick);
		}

		binding.seek.setProgress(player.getVolume());
		binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(context,
				(player.getState() == PlayState.PLAY) ? R.drawable.chat_room_music_icon_music_cease : R.drawable.chat_room_music_icon_music_play));

		binding.nextOne.setOnClickListener(this::onNextClick);
		binding.previous.setOnClickListener(this::onPreviousClick);
		binding.musicPlayMode.setOnClickListener(this::onPlayModeClick);

		updatePlayMode(player.getPlayMode());
	}

	//事件
	private void bindPlayer()
	{
		// Requires a player; when the player is null no callback is registered, but the buttons
		// and progress bar below are still bound.
		if (player != null && listener == null)
		{
			// Registers only the MusicPlayerCallback, once, so each event reaches the dialog
			// through one listener. This listener is kept but not registered.
			MusicPlayer.Listener uiListener = new MusicPlayer.Listener()
			{
				@Override
				public void onStarted(MusicLoader.MusicInfo music)
				{
					try {
						((Activity)context).runOnUiThread(()->onMusicStarted(music));
					} catch (Exception e) {

					}
				}

				private void onMusicStarted(MusicLoader.MusicInfo music) {
					playMusic(music);
				}

				@Override
				public void onChanged(MusicLoader.MusicInfo music)
				{
					try {
						((Activity)context).runOnUiThread(()->onMusicChanged(music));
					} catch (Exception e) {

					}
				}
				private void onMusicChanged(MusicLoader.MusicInfo musicInfo) {
					playMusic(musicInfo);
				}

				@Override
				public void onPrepared(MusicLoader.MusicInfo music)
				{
					try {
						((Activity)context).runOnUiThread(()->onMusicPrepared(music));
					} catch (Exception e) {

					}
				}
				private void onMusicPrepared(MusicLoader.MusicInfo musicInfo) {
					playMusic(musicInfo);
				}

				@Override
				public void onPause()
				{
					try {
						((Activity)context).runOnUiThread(()->onPauseEvent());
					} catch (Exception e) {

					}
				}
				private void onPauseEvent() {
					if (ChatRoomManager.getInstance().getRtcEngine().pauseAudioMixing() == 0)
					{
						binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.chat_room_music_icon_music_play));
						player.setState(PlayState.PAUSE);
					}
				}

				@Override
				public void onResume()
				{
					try {
						((Activity)context).runOnUiThread(()->onResumeEvent());
					} catch (Exception e) {

					}

				}
				private void onResumeEvent() {
					if (ChatRoomManager.getInstance().getRtcEngine().resumeAudioMixing() == 0)
					{
						binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.chat_room_music_icon_music_cease));
						player.setState(PlayState.PLAY);
					}

				}

				@Override
				public void onStop()
				{
					try {
						((Activity)context).runOnUiThread(()->onStopEvent());
					} catch (Exception e) {

					}
				}
				private void onStopEvent() {
					if (ChatRoomManager.getInstance().getRtcEngine().stopAudioMixing() == 0)
					{
						binding.musicPlay.setImageDrawable(ResourceUtils.getDrawable(context, R.drawable.chat_room_music_icon_music_play));
						player.setState(PlayState.STOP);
					}
				}
			};

			// The callback keeps only a weak reference to this dialog, so registering it with the
			// longer-lived player does not pin the dialog in memory.
			listener = new MusicPlayerCallback(this);
			player.addListener(listener);
		}

		bindProgressBar();

		binding.volume.setOnClickListener(this::showVolumePanel);
		binding.cancelVolume.setOnClickListener(this::hideVolumePanel);
		binding.soundEffectList.setOnClickListener(this::showSoundEffects);
		binding.musicList.setOnClickListener(this::openMusicList);
	}

	/**
	 * player is replaced only while in a room; otherwise it keeps whatever initView set, and if
	 * that is null nothing more happens.
	 */
	private void initPlayer()
	{
		if(ChatRoomManager.getInstance().isInRoom()){
			player = ChatRoomManager.getInstance().initMusicPlayer(context);
		}
		if (player == null)
		{
			return;
		}

		// Every progress report from the player becomes a handler message, which makes
		// bindControls run on the main thread.
		player.setProgressListener(() -> {
			postUiUpdate();
		});
		// Automatic playback is attempted only when the permission requester reports that access
		// has been granted.
		if(PermissionRequester.INSTANCE.isGranted()){
			player.autoPlay();
		}
	}

	private void bindProgressBar()
	{
		// 拖动结束后跳转到对应位置，无时长时禁用进度条
		binding.playbackProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
				if (MusicLoader.getCurrentMusic() == null || MusicLoader.getCurrentMusic().getDuration() == 0)
				{
					seekBar.setEnabled(false);
				}
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
				// Re-enabled after each drag so the next touch checks the duration again; the
				// disabled state is also what makes updateProgress leave the bar alone.
				seekBar.setEnabled(true);
				seekTo(seekBar.getProgress());

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
			{
			}
		});
	}

	// 播放或暂停
	private void onPlayClick(View view)
	{
		// Only asks the player to act: the icon and state change later, through the player
		// callbacks, once the engine confirms the change.
		if (player.getState() == PlayState.PLAY)
		{
			player.pause();
		}
		else if (player.getState() == PlayState.PAUSE)
		{
			player.resume();
		}
		else
		{
			// STOP, or a state that has never been set, starts playback from the beginning.
			player.play();
		}
	}

	// 下一首
	private void onNextClick(View view)
	{
		player.playNext(false);
	}

	// 上一首
	private void onPreviousClick(View view)
	{
		player.playPrevious();
	}

	// 循环播放模式
	private void onPlayModeClick(View view)
	{
		// The player advances its own mode and returns the new one, which then picks the icon
		// through updatePlayMode.
		int nextPlayMode = player.nextPlayMode();
		updatePlayMode(nextPlayMode);
	}

	// 音量调节
	private void showVolumePanel(View view)
	{
		binding.viewVolume.setVisibility(View.VISIBLE);
		binding.viewControl.setVisibility(View.GONE);
	}

	// 音量调节
	private void hideVolumePanel(View view)
	{
		binding.viewVolume.setVisibility(View.GONE);
		binding.viewControl.setVisibility(View.VISIBLE);
	}

	// 音效列表
	private void showSoundEffects(View view)
	{
		// Created lazily and reused on later clicks; dismiss() closes it together with this
		// dialog.
		if (soundEffectDialog == null)
		{
			soundEffectDialog = new ChatRoomSoundEffectDialog(context);
		}
		soundEffectDialog.show();
	}

	// 音乐列表
	private void openMusicList(View view)
	{
		Intent intent = new Intent(context, ChatRoomMusicActivity.class);
		context.startActivity(intent);
		// The music list activity takes over, so this dialog closes right after starting it.
		this.dismiss();
	}

	private void postUiUpdate()
	{
		// Must match the what value that MusicHandler checks for, or the update is ignored.
		handler.sendEmptyMessage(1);
	}

	@Override
	protected void initView() {
		binding = ViewChatRoomMusicPlayerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
		if(ChatRoomManager.getInstance().isInRoom()){
			player = ChatRoomManager.getInstance().initMusicPlayer(context);
		}
	}

	@Override
	protected void bindListeners() {
		bindPlayer();
	}

	public void onPlayerStatus(int state)
	{
		// Status 710 refreshes playback, which can restart the timer; any other value only stops
		// the timer and leaves the labels as they are.
		if (state == 710)
		{
			refreshPlayback();
		}
		else
		{
			stopProgressTimer();
		}
	}

	public void stopProgressTimer()
	{
		if (progressSubscription != null && !progressSubscription.isDisposed()){
			progressSubscription.dispose();
			progressSubscription = null;
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Returns the panel to the control view so the next show does not open on the volume
		// slider.
		if (binding.viewVolume.getVisibility() == View.VISIBLE){
			binding.viewControl.setVisibility(View.VISIBLE);
			binding.viewVolume.setVisibility(View.GONE);
		}
		if (soundEffectDialog != null && soundEffectDialog.isShowing()){
			soundEffectDialog.dismissImmediately();
		}
		// Without this the interval would keep ticking and writing to views after the dialog has
		// closed.
		stopProgressTimer();
	}

	@Override
	protected void initOptions() {
		mPickerOptions.backgroundColor = ResourceUtils.getColor(context, R.color.transparent);
		mPickerOptions.gravity = Gravity.CENTER;
		animGravity = Gravity.CENTER;
	}

	@Override
	public void show() {
		super.show();
		// initPlayer must run before refreshPlayback, which reads player.getState() once the
		// engine reports a positive duration.
		initPlayer();
		refreshPlayback();
	}

	@Override
	protected BaseView getBaseView() {
		return null;
	}
}
