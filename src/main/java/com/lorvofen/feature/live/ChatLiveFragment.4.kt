package com.lorvofen.feature.live

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.SurfaceView
import android.view.View
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler

class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {
    lateinit var binding: FragmentRoomChatLiveBinding
    val mChatLiveManager: BaseLiveManager? = null

    /**
     * Ratio of the split offset to screen height, about 0.93. With a screenHeight of 1720 the
     * broadcast view starts 1600 px down when restored.
     */
    private val topScale = 160 / 172f
    private var mOriginHeight = 0
    private var mOriginWidth = 0

    internal var isBroadcaster = false

    /**
     * All three maps are keyed by the remote uid as a string, matching the keys used by
     * mMicContainer.
     */
    private var mEnableVideoMap = HashMap<String, Boolean>()
    private var mConnectLocalVideoMap = HashMap<String, Boolean>()
    private var mConnectLocalAudioMap = HashMap<String, Boolean>()

    private var mConnectVideoOn = false
    private var mConnectMicOff = false

    companion object {

        private fun handleUserJoined(i: Int, frag: ChatLiveFragment) {
            frag.apply {
                // Engine uids arrive as Int and are compared as strings with liveUid to tell the
                // host apart from co-hosts.
                if (i.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                    mLiveViewModel.mLiveInfo?.let { liveInfo ->
                        if (liveInfo.liveMode == 2) {
                            setLoadingViewVis(false)
                            setHeadSoundIconVis(true)
                        }
                    }
                }
            }
        }

        private fun handleUserMuteAudio(i: Int, frag: ChatLiveFragment, muted: Boolean) {
            frag.apply {
                if (i.toString() != mLiveViewModel.mLiveInfo?.liveUid) {
                    //气泡麦、PK麦麦克风图标
                    if (mLiveViewModel.mIsRoomPKing.value == true) {
                        binding.mLivePkView.binding?.mIvMinMic?.visibility =
                            if (muted) View.VISIBLE else View.GONE
                    } else {
                        binding.mMicContainer.getMicViewBind(i.toString())?.mIvMinMic?.visibility =
                            if (muted) View.VISIBLE else View.GONE
                    }
                    // Only non-host uids are recorded here. The host's audio state drives the head
                    // sound icon instead.
                    mConnectLocalAudioMap[i.toString()] = muted
                } else {
                    setHeadSoundIconVis(!muted)
                }
            }
        }

        private fun handleUserMuteVideo(i: Int, frag: ChatLiveFragment, muted: Boolean) {
            frag.apply {
                if (i.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                    setLoadingViewVis(muted)
                } else {
                    if (mLiveViewModel.mIsRoomPKing.value == true) {
                        setPkVideoEnable(!muted, i)
                    } else {
                        binding.mMicContainer.getMicViewBind(i.toString())?.playerMinLoading?.visibility =
                            if (muted) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        private fun handleUserEnableLocalVideo(
            i: Int,
            frag: ChatLiveFragment,
            enable: Boolean
        ) {
            frag.apply {
                if (i.toString() != mLiveViewModel.mLiveInfo?.liveUid) {
                    if (mLiveViewModel.mIsRoomPKing.value == true) {
                        setPkVideoEnable(enable, i)
                    } else {
                        //气泡麦小窗视频状态处理
                        binding.mMicContainer.getMicViewBind(i.toString())?.videoMinContainer?.visibility =
                            if (enable) View.VISIBLE else View.GONE
                        // ViewGroup.get throws on an empty container, so the SurfaceView is only
                        // toggled once a video child exists.
                        if ((binding.mMicContainer.getMicViewBind(i.toString())?.videoMinContainer?.childCount ?: 0) > 0) {
                            (binding.mMicContainer.getMicViewBind(i.toString())?.videoMinContainer?.get(
                                0
                            ) as? SurfaceView)?.visibility = if (enable) View.VISIBLE else View.GONE
                        }
                        //气泡麦，连麦空状态处理
                        setConnectMicViewVis(i.toString(), !enable)
                        // The sound spread is only hidden when video turns on. Turning video off
                        // leaves it alone.
                        if (enable) binding.mMicContainer.hideSoundSpreadView(i.toString(), true)
                    }
                    mConnectLocalVideoMap[i.toString()] = enable
                } else {
                    setBroadcastSoundModeVis(enable)
                }
                // Unlike mConnectLocalVideoMap, this records every uid, including the host.
                mEnableVideoMap[i.toString()] = enable
            }
        }

        private fun handleRemoteVideoStateChanged(
            state: Int,
            frag: ChatLiveFragment,
            i: Int
        ) {
            when (state) {
                //隐藏loading
                2, 4, 6, 9 -> {
                    frag.apply {
                        if (mLiveViewModel.mLiveInfo?.liveUid == i.toString()) {
                            setLoadingViewVis(false)
                        }
                        if (mLiveViewModel.mIsRoomPKing.value == true) {
                            binding.mLivePkView.binding?.playerMinLoading?.visibility = View.GONE
                        } else {
                            if (binding.mMicContainer.mConnectMicMap.containsKey(i.toString())) {
                                binding.mMicContainer.getMicViewBind(i.toString())?.playerMinLoading?.visibility =
                                    View.GONE
                            }
                        }
                    }
                }
                //显示loading
                1, 8, 10 -> {
                    frag.apply {
                        // In sound mode the background stays up and the host loading view is not
                        // shown over it.
                        if (mLiveViewModel.mLiveInfo?.liveUid == i.toString() && binding.mSoundModeBg.visibility != View.VISIBLE) {
                            setLoadingViewVis(true)
                        }
                        // During PK, only the opponent's uid drives the PK loading view. Anyone
                        // else falls through to the connect-mic windows.
                        if (mLiveViewModel.mIsRoomPKing.value == true && frag.opponentPkUid == i.toString()) {
                            binding.mLivePkView.binding?.playerMinLoading?.visibility =
                                View.VISIBLE
                        } else if (binding.mMicContainer.mConnectMicMap.containsKey(i.toString())) {
                            //连麦状态
                            binding.mMicContainer.getMicViewBind(i.toString())?.playerMinLoading?.visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }


        private fun handleUserOffline(i: Int, frag: ChatLiveFragment) {
            frag.apply {
                if (i.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                    setLoadingViewVis(true, true)
                }
                // mEnableVideoMap is not cleared here, so the uid's last video state remains after
                // it goes offline.
                mConnectLocalVideoMap.remove(i.toString())
                mConnectLocalAudioMap.remove(i.toString())
            }
        }
    }

    /**
     * Width, height and translationY animate together over 500 ms back to the stored original
     * size. If mOriginWidth or mOriginHeight is still 0, the view shrinks to nothing.
     */
    private fun recoverSplitBroadcastView(view: View) {
        //创建属性动画对象
        val animatorW = ValueAnimator.ofInt(view.width, mOriginWidth) //宽属性
        animatorW.duration = 500
        animatorW.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            view.layoutParams = view.layoutParams.apply {
                this?.width = animatedValue
            }
        }
        animatorW.start()

        //创建属性动画对象
        val animator = ValueAnimator.ofInt(view.height, mOriginHeight) //高属性
        animator.duration = 500
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            view.layoutParams = view.layoutParams.apply {
                this?.height = animatedValue
            }
        }
        animator.start()

        val animator2 = ObjectAnimator.ofFloat(
            view,
            "translationY",
            screenHeight * (topScale),
            0f
        )
        animator2.duration = 500
        animator2.start()

    }



    private fun removeConnectMicWindow(uid: String?) {
        // Our own window ends our connection and resets the local mic/video flags. Another user's
        // window only drops its view and mutes its streams.
        if (uid == mLiveViewModel.mLiveInfo?.mUid) {
            mLiveViewModel.mIsConnecting.setValue(false)
            mConnectMicOff = false
            mConnectVideoOn = false
            mChatLiveManager?.stopConnectMic(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer)
        } else {
            mChatLiveManager?.removeRtcView(
                binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, uid, false
            )
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid?.toIntOrNull() ?: 0, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid?.toIntOrNull() ?: 0, true)
        }
        // This runs after the engine calls above, because they still read the window's container
        // through getMicViewBind.
        binding.mMicContainer.removeConnectMicView(uid)
    }

    private fun removePkView(uid: String?) {
        // A null uid does nothing.
        uid?.let {
            mChatLiveManager?.removeRtcView(binding.mLivePkView, it, false)
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(it.toIntOrNull() ?: 0, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(it.toIntOrNull() ?: 0, true)

            splitPkScreen(false)
            binding.mLivePkCoverView.endPk()
            mLiveViewModel.mIsRoomPKing.setValue(false)
            mLiveViewModel.mCurRoomPkInfo = null
            // Only the broadcaster stops the media relay and restores the PK entry button. The
            // waiting animation returns only while a match is pending.
            if (isBroadcaster) {
                mChatLiveManager?.mRtcEngine?.stopChannelMediaRelay()
                binding.viewLiveCover.mIvPkConnect.visibility = View.VISIBLE
                mLiveViewModel.mIsMinePKing.setValue(false)
                if (mLiveViewModel.mPkMatchInfo != null) binding.viewLiveCover.mPkWaitSvga.visibility =
                    View.VISIBLE
            }

            binding.viewLiveCover.mScreenView.recoverScreenHeight()
        }
    }


    private fun removePreAndRenderNewRtcView(uid: Int) {
        val preRtcView = binding.videoContainer.getChildAt(0)
        // The uid comes from the tag set in renderBroadcastRtcView. A missing view or tag gives 0,
        // which is removed with the last flag set to true.
        val preUid = (preRtcView?.tag as? Int) ?: 0

        LogUtils.debug("aaa", "preRtcView  : $preUid , $uid")

        // When the same uid is already rendered, nothing is torn down or re-rendered.
        if (preUid != uid) {
            LogUtils.debug("aaa", "preUid != uid renderBroadcastRtcView : $uid")
            mChatLiveManager?.removeRtcView(binding.videoContainer, preUid.toString(), preUid == 0)
            renderBroadcastRtcView(cUid = uid)
        }
    }


    private fun removeRtcViewById(uid: Int) {
        if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
            mChatLiveManager?.removeRtcView(binding.videoContainer, uid.toString(), false)

            // Our own connect-mic window, if any, is closed before every remaining window is
            // removed.
            binding.mMicContainer.getMicViewBind((mLiveViewModel.mLiveInfo?.mUid ?: 0).toString())
                ?.let {
                    closeConnectMic((mLiveViewModel.mLiveInfo?.mUid ?: 0).toString())
                }
            binding.mMicContainer.mConnectMicMap.keys.forEach {
                removeConnectMicWindow(it)
            }

            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid, true)

            // In this mode the host also uses the custom player, so it is released along with the
            // RTC view.
            if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
                binding.mCustomVideoPlayerView.visibility = View.GONE
                binding.mCustomVideoPlayerView.release()
            }
        } else {
            removeConnectMicWindow(uid.toString())
        }
    }

    private fun renderBroadcastRtcView(cUid: Int) {
        mChatLiveManager?.renderRtcView(binding.videoContainer, cUid.toString(), false)?.apply {
            // The tag lets removePreAndRenderNewRtcView find the uid later. Keeping the
            // media-overlay Z order off leaves this surface below overlay surfaces.
            setZOrderMediaOverlay(false)
            tag = cUid
        }
    }
}
