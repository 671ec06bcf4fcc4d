package com.lorvofen.feature.live

import com.turtalk.ziya.R
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveInfo
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.bumptech.glide.Glide

/**
 * Live room screen that lays out the linked-mic windows, PK windows and sound-mode views on top of
 * the RTC streams held by mChatLiveManager.
 */
class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {
	
	lateinit var binding: FragmentRoomChatLiveBinding
	//是否是主播 true 是主播
	private var isBroadcaster = false
	//连麦视频开关，默认为关
	private var mConnectVideoOn = false
	//直播间id
	private var mRoomId: String? = null
	//直播业务处理
	private var mChatLiveManager: BaseLiveManager? = null
	private val mHandler = Handler(Looper.getMainLooper())
	//连麦用户的视频开关
	private var mConnectLocalVideoMap: HashMap<String, Boolean> = hashMapOf()
	//连麦用户的音频开关
	private var mConnectLocalAudioMap: HashMap<String, Boolean> = hashMapOf()
	
	private fun resetConnectMicView(liveInfo: LiveInfo?) {
		val lists: MutableSet<String> = binding.mMicContainer.mConnectMicMap.keys
		//初始化连麦
		for (userId in lists) {
			removeConnectMicWindow(userId)
		}
		var hasDataSelf = false
		
		// With no link info the room is not connecting, and split screen is turned off only if
		// there is no PK either.
		if (liveInfo?.link_info.isNullOrEmpty()) {
			mLiveViewModel.mIsRoomConnecting.setValue(false)
			mHandler.post {
				if (mLiveViewModel.mIsSplitScreen && liveInfo?.pk_info == null) {
					splitScreen(false)
					binding.mMicContainer.splitScreen(false)
				}
			}
		} else {
			// Each entry overwrites mIsRoomConnecting, so the last entry decides its final value.
			// hasDataSelf lets only the first entry post a split-screen change.
			liveInfo?.link_info?.forEach { item ->
				if (item.user_id != liveInfo.mUid) {
					mLiveViewModel.mIsRoomConnecting.setValue(true)
					val seatInfo = item.seat_info
					setConnectMicView(seatInfo)
					setConnectRtcView(item.user_id)
					if (!hasDataSelf) {
						hasDataSelf = true
						//连麦类型为 2 时打开分屏
						mHandler.post {
							// Reads link_type from the view model's current live info when the
							// post runs, not from the liveInfo argument.
							if (mLiveViewModel.mLiveInfo?.live_info?.link_type == "2") {
								if (!mLiveViewModel.mIsSplitScreen) {
									splitScreen(true)
								}
								binding.mMicContainer.splitScreen(true)
							}
						}
					}
				} else {
					mLiveViewModel.mIsRoomConnecting.setValue(false)
					if (!hasDataSelf) {
						hasDataSelf = true
						mHandler.post {
							if (mLiveViewModel.mIsSplitScreen) {
								splitScreen(false)
								binding.mMicContainer.splitScreen(false)
							}
						}
					}
				}
			}
		}
	}
	
	private fun resetPkView(liveInfo: LiveInfo?) {
		var hasCloseIsPking = false
		// During a running PK only the opposite side's window is removed; the side whose userId
		// matches the room's liveUid is kept.
		if (mLiveViewModel.mIsRoomPKing.value == true) {
			hasCloseIsPking = true
			//pk中是否含有自己
			if (mLiveViewModel.mCurRoomPkInfo?.left_info?.userId == mLiveViewModel.mLiveInfo?.liveUid) {
				//去除右侧窗口
				removePkView(mLiveViewModel.mCurRoomPkInfo?.right_info?.userId)
			} else {
				//去除左侧窗口
				removePkView(mLiveViewModel.mCurRoomPkInfo?.left_info?.userId)
			}
		}
		if (liveInfo?.pk_info != null) {
			// Waits 600 ms only when a running PK window was just removed above; otherwise the new
			// PK state is applied on the next main-loop turn.
			mHandler.postDelayed({ setPkStatus(liveInfo.pk_info, true) }, if (hasCloseIsPking) 600 else 0)
		} else {
			if (mLiveViewModel.mIsSplitScreen && liveInfo?.link_info.isNullOrEmpty()) {
				mHandler.post {
					splitScreen(false)
				}
			}
		}
	}
	
	
	//声音模式播主背景显示 1-口播仅声音模式
	internal fun setBroadcastSoundModeVis(isShow: Boolean) {
		if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
			// Inverted on purpose: isShow true hides the sound-mode background and cover. This
			// applies only when liveMode is 1.
			binding.mSoundModeBg.visibility = if (isShow) View.GONE else View.VISIBLE
			binding.mSoundModeCover.visibility = if (isShow) View.GONE else View.VISIBLE
			setLoadingViewVis(false)
		} else {
			binding.mSoundModeBg.visibility = View.GONE
			binding.mSoundModeCover.visibility = View.GONE
		}
	}
	
	private fun setConnectMicView(seatInfo: LinkUserItem?) {
		seatInfo?.let { item ->
			//取消屏蔽远程用户音频
			mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(item.user_id, false)
			//取消屏蔽远程用户视频
			mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(item.user_id, false)
			//添加子view
			binding.mMicContainer.addConnectMicView(item.user_id.toString())
			//声音设置为开启
			binding.mMicContainer.getMicViewBind(item.user_id.toString())?.mIvMinMic?.visibility = View.GONE
			//设置昵称/头像
			binding.mMicContainer.getMicViewBind(item.user_id.toString())?.mTvMicName?.text = item.nickname
			binding.mMicContainer.getMicViewBind(item.user_id.toString())?.mIvMicAvatar?.let {
				Glide.with(this).load(item.avatar).into(it)
			}
			setConnectMicViewVis(item.user_id.toString(), true)
		}
	}
	
	private fun setConnectMicViewVis(uid: String, isShow: Boolean) {
		binding.mMicContainer.getMicViewBind(uid)?.mTvMicName?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mMicContainer.getMicViewBind(uid)?.mIvMicAvatar?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mMicContainer.getMicViewBind(uid)?.spreadView?.visibility = if (isShow) View.VISIBLE else View.GONE
		// In split screen the first connected user's name stays visible even when their video
		// hides the rest.
		if (mLiveViewModel.mIsSplitScreen && uid == binding.mMicContainer.mFirstConnectUid) {
			binding.mMicContainer.getMicViewBind(uid)?.mTvMicName?.visibility = View.VISIBLE
		}
	}
	
	
	private fun setConnectRtcView(uid: String) {
		var localView: SurfaceView? = null
		localView = mChatLiveManager?.renderRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, uid, false)
		// Puts this small surface above the main video surface in the same window.
		localView?.setZOrderMediaOverlay(true)
		// A uid missing from the map counts as video off, so the name and avatar are shown
		// instead.
		val localVideo: Boolean = mConnectLocalVideoMap[uid] ?: false
		binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer?.visibility = if (localVideo) View.VISIBLE else View.GONE
		setConnectMicViewVis(uid, !localVideo)
		//如果开启了视频那么不显示声音扩散波纹
		if (localVideo) {
			binding.mMicContainer.hideSoundSpreadView(uid, true)
		}
		// With no audio entry for this uid, the mic icon keeps its current visibility.
		val localAudio = mConnectLocalAudioMap[uid]
		localAudio?.let {
			binding.mMicContainer.getMicViewBind(uid)?.mIvMinMic?.visibility = if (!localAudio) View.GONE else View.VISIBLE
		}
	}
	
	internal fun setHeadSoundIconVis(isShow: Boolean) {
		if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
			binding.viewLiveCover.mIvSound.visibility = if (isShow) View.VISIBLE else View.GONE
		} else {
			binding.viewLiveCover.mIvSound.visibility = View.GONE
		}
	}
	
	
	//打开关闭视频推流
	private fun setIsBroadcastVideo(isBroadcastVideo: Boolean) {
		if (mRoomId.isNullOrEmpty()) {
			return
		}
		if (isBroadcaster) {
			//是主播
			if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
				//口播模式
				//视频取消推流
				mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(isBroadcastVideo)
				// Muting also stops local capture, and passing false turns both back on.
				mChatLiveManager?.mRtcEngine?.enableLocalVideo(!isBroadcastVideo)
			}
		} else {
			//不是主播
			//只有在连麦状态才会推流
			if (mLiveViewModel.mIsConnecting.value == true) {
				// A non-broadcaster pushes video only while connected and with link video switched
				// on.
				if (mConnectVideoOn) {
					//视频取消推流
					mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(isBroadcastVideo)
					mChatLiveManager?.mRtcEngine?.enableLocalVideo(!isBroadcastVideo)
				}
			}
		}
	}
	
	//设置组队数目
	private fun setLinkNumTextView() {
		//只有播主才能看到
		binding.viewLiveCover.mTvConnectNum.visibility = if (mLiveViewModel.mConnectNum > 0 && isBroadcaster) View.VISIBLE else View.GONE
		// The count text is set even while the view is hidden.
		binding.viewLiveCover.mTvConnectNum.text = mLiveViewModel.mConnectNum.toString()
	}
	
	
	private fun setLoadingViewVis(isVisible: Boolean, isOwner: Boolean = false) {
		if (mLiveViewModel.mIsRoomPKing.value == true) {
			binding.playerPkLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
			binding.playerLoading.visibility = View.GONE
			// The owner sees the waiting text and everyone else sees the loading text.
			binding.playerPkStatus.text = if (isOwner) getString(R.string.waiting) else getString(R.string.loading)
		} else {
			binding.playerPkLoading.visibility = View.GONE
			binding.playerLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
			binding.playerStatus.text = if (isOwner) getString(R.string.waiting) else getString(R.string.loading)
		}
	}
	
	
	private fun setPKViewVis(uid: String, isShow: Boolean) {
		binding.mLivePkView.binding?.mTvMicName?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mLivePkView.binding?.mIvMicAvatar?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mLivePkView.binding?.spreadView?.visibility = if (isShow) View.VISIBLE else View.GONE
		// The name is always left visible, whatever isShow is.
		binding.mLivePkView.binding?.mTvMicName?.visibility = View.VISIBLE
	}
	
	private fun setPkRtcView(uid: String) {
		val localView: SurfaceView? = mChatLiveManager?.renderRtcView(binding.mLivePkView.binding?.videoMinContainer, uid, false)
		localView?.setZOrderMediaOverlay(true)
		localView?.tag = uid
		val localVideo: Boolean = mConnectLocalVideoMap[uid] ?: false
		binding.mLivePkView.binding?.videoMinContainer?.visibility = if (localVideo) View.VISIBLE else View.GONE
		setPKViewVis(uid, !localVideo)
		if (localVideo) {
			binding.mLivePkView.hideSoundSpreadView(uid, true)
		}
		val localAudio = mConnectLocalAudioMap[uid]
		localAudio?.let {
			binding.mLivePkView.binding?.mIvMinMic?.visibility = if (!localAudio) View.GONE else View.VISIBLE
		}
	}
}
