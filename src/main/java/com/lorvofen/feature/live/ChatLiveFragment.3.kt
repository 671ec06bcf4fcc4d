package com.lorvofen.feature.live

import com.turtalk.ziya.R
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.dialog.LiveShareDialog
import com.lorvofen.feature.live.dialog.LiveToolsDialog
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import io.agora.rtc.IRtcEngineEventHandler

class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {
    lateinit var binding: FragmentRoomChatLiveBinding
    val mLiveViewModel: LiveViewModel by activityViewModels()

    /** 聊天室直播相关 */
    private var isBroadcaster = false
    private var mChatLiveManager: BaseLiveManager? = null

    private fun initListener() {
        binding.mIvLiveExit.onSingleClick {
            showExitDialog()
        }

        binding.mTvLiveRoomBottomInput.onSingleClick {
            // The `== true` comparison treats a null mute value as not muted.
            if (mLiveViewModel.muteStatus.value == true) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getText(R.string.mute_broadcast_tips),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return@onSingleClick
            }
            val screen = mLiveViewModel.mLiveInfo?.live_info?.screen
            // Only broadcasters and admins may type while the screen text is muted
            if (screen == "0" && !mLiveViewModel.isAdmin() && !mLiveViewModel.isSuperAdmin() && mLiveViewModel.mLiveInfo?.clientRole != 1) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getText(R.string.chat_room_screen_text_mute_tip),
                    Toast.LENGTH_SHORT
                ).show()
                return@onSingleClick
            }
            binding.mFlInputView.visibility = View.VISIBLE
            binding.inputView.requestFocusable()
        }
        // Pressing enter re-checks mute and screen restrictions, because the state can change
        // after the input was opened.
        binding.inputView.setOnEnterSendListener { it ->
            if (mLiveViewModel.muteStatus.value == true) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getText(R.string.mute_broadcast_tips),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnEnterSendListener
            }
            if (mLiveViewModel.mLiveInfo?.live_info?.screen == "1" && mLiveViewModel.mLiveInfo?.clientRole != 1 && !mLiveViewModel.isAdmin() && !mLiveViewModel.isSuperAdmin()) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getText(R.string.chat_room_screen_text_mute_tip),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return@setOnEnterSendListener
            }

            // The timestamp is epoch milliseconds sent as a string, and each message takes a fresh
            // sequence id from nextSeqId().
            val msg = LiveSocketMsg(
                mLiveViewModel.meInfo?.avatar,
                mLiveViewModel.channelId(),
                mLiveViewModel.chatDataId(),
                mLiveViewModel.meInfo?.nickname,
                "",
                System.currentTimeMillis().toString(),
                "living",
                it,
                "subtitle",
                "0",
                nextSeqId(),
                mLiveViewModel.meUid()
            )

            val josnString = Gson().toJson(msg)

            // When mWebSocket is null, nothing is sent, but the input is still hidden and cleared
            // below.
            mLiveViewModel.mWebSocket?.send(josnString)

            binding.mFlInputView.gone()
            binding.inputView.setTextString("")
        }

        binding.emojiInputView.setOnEnterSendListener {
            // 封装聊天和弹幕样式
            val msg = LiveSocketMsg(
                mLiveViewModel.meInfo?.avatar,
                mLiveViewModel.channelId(),
                mLiveViewModel.chatDataId(),
                mLiveViewModel.meInfo?.nickname,
                "",
                System.currentTimeMillis().toString(),
                "living",
                it,
                "subtitle",
                "0",
                nextSeqId(),
                mLiveViewModel.meUid()
            )

            // 发送
            val josnString = Gson().toJson(msg)
            mLiveViewModel.mWebSocket?.send(josnString)

            // After sending, the chat list scrolls back to position 0.
            binding.chatList.smoothScrollToPosition(0)
        }


        binding.mIvLiveRemoteConnect.onSingleClick {
            mChatLiveManager?.eventController?.clickConnect()
        }

        binding.mIvLiveMessage.onSingleClick {
            mChatLiveManager?.eventController?.clickMessage()
        }

        binding.mIvLiveGift.onSingleClick {
            mChatLiveManager?.eventController?.clickGift()
        }

        binding.mIvLiveMember.onSingleClick {
            mChatLiveManager?.eventController?.clickMemberList()
        }

        binding.viewLiveCover.mIvRestore.onSingleClick {
            binding.viewLiveCover.mLlScreenExit.visibility = View.GONE
            binding.viewLiveCover.mCslView.restoreWithAnim()
        }

        // Any touch on the video closes the open input box. Returning false leaves the event
        // unconsumed, so the container still receives it.
        binding.videoContainer.setOnTouchListener { v, event ->
            if (binding.mFlInputView.visibility == View.VISIBLE) {
                binding.mFlInputView.visibility = View.GONE
                binding.inputView.clearFocusable()
            }

            false
        }

        binding.mIvLiveShare.onSingleClick {
            LiveShareDialog(LiveShareDialogCallback(this))
                .show(childFragmentManager, "LiveShareDialog")
        }

        // Only the broadcaster can start PK from this button.
        binding.mIvLiveRoomPkBottom.onSingleClick {
            if (isBroadcaster) {
                mChatLiveManager?.eventController?.clickPk(mLiveViewModel.mLiveInfo?.room_id)
            }
        }

        binding.mIvPkAccept.onSingleClick {
            mChatLiveManager?.eventController?.clickPkAccept(mLiveViewModel.mLiveInfo?.room_id)
        }

        binding.mIvLiveRoomLiveSetting.onSingleClick {
            LiveToolsDialog(
                isBroadcaster,
                mLiveViewModel.mHighClassifyOff,
                mLiveViewModel.mMicOn,
                mLiveViewModel.mCameraOn,
                LiveToolsDialogCallback(this)
            ).show(childFragmentManager, "LiveToolsDialog")
        }

        binding.ivExitShop.onSingleClick {
            mLiveViewModel.closeMall()
        }


        binding.mMicContainer.setOnClickListener {
            // The mic area opens the tool dialog only in split screen and while no PK is running.
            if (mLiveViewModel.mIsSplitScreen && mLiveViewModel.mIsRoomPKing.value != true) {
                showLiveToolDialog(mLiveViewModel.mLiveInfo?.mUid)
            }
        }
    }

    private fun initLiveStreaming() {
        mChatLiveManager?.setClientRole(isBroadcaster)
        mChatLiveManager?.initConfig(requireContext())
        mChatLiveManager?.initBeauty(mLiveViewModel.beautyConfig)
        // The handler is registered before joinChannel so the join and first-frame callbacks reach
        // this fragment.
        mChatLiveManager?.addHandler(this)
        mChatLiveManager?.joinChannel(
            mLiveViewModel.mLiveInfo?.agoratoken_new,
            mLiveViewModel.mLiveInfo?.text_room,
            mLiveViewModel.mLiveInfo?.mUid
        )
        // The broadcaster starts local publishing. liveMode 1 is passed through only when the
        // camera is on; with the camera off it is always false.
        if (isBroadcaster) {
            if (mLiveViewModel.mCameraOn) {
                mChatLiveManager?.startBroadcast(
                    binding.videoContainer,
                    mLiveViewModel.mLiveInfo?.liveMode == 1
                )
            } else {
                mChatLiveManager?.startBroadcast(binding.videoContainer, false)
            }
            // The local audio stream mirrors the stored mic state on every start.
            if (mLiveViewModel.mMicOn) {
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(false)
            } else {
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(true)
            }
        } else {
            // A null or non-numeric liveUid falls back to 0.
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(
                mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0, false
            )
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(
                mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0,
                false
            )
        }
    }


    override fun onAudioVolumeIndication(
        infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?,
        totalVolume: Int
    ) {
        // Engine callbacks can arrive off the main thread, and every branch below touches views,
        // so the work is posted to the UI thread. requireActivity() throws if the fragment is no
        // longer attached.
        requireActivity().runOnUiThread {
            infos?.forEach {
                // A uid of 0 is the local user. Every other uid is a remote user, handled in the
                // else branch.
                if (it?.uid == 0) {
                    // local audio
                    if (!isBroadcaster) {
                        if (binding.mMicContainer.getMicViewBind(mLiveViewModel.mLiveInfo?.mUid)?.mIvMicAvatar?.visibility == View.VISIBLE) {
                            // A volume of 5 or less counts as silence and hides the ripple, so
                            // background noise does not keep it animating.
                            if (it.volume > 5) {
                                binding.mMicContainer.showSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid)
                            } else {
                                binding.mMicContainer.hideSoundSpreadView(
                                    mLiveViewModel.mLiveInfo?.mUid
                                )
                            }
                        }
                    }
                    if (binding.mSoundModeBg.visibility == View.VISIBLE && isBroadcaster) {
                        if (it.volume > 5) {
                            binding.mSoundSpreadView.show()
                        } else {
                            binding.mSoundSpreadView.dismiss()
                        }
                    }
                } else {
                    // During PK, only the opponent's uid drives the PK view's ripple, and mic-seat
                    // ripples are not updated at all. A null PK state counts as not PKing.
                    if (mLiveViewModel.mIsRoomPKing.value == true) {
                        if (binding.mLivePkView.visibility == View.VISIBLE &&
                            binding.mLivePkView.binding?.mIvMicAvatar?.visibility == View.VISIBLE
                        ) {
                            if (it?.uid?.toString() == getOpponentPkUid()) {
                                if (it != null && it.volume > 5) {
                                    binding.mLivePkView.showSoundSpreadView(it.uid.toString())
                                } else {
                                    binding.mLivePkView.hideSoundSpreadView(it?.uid?.toString())
                                }
                            }
                        }
                    } else {
                        // remote audio
                        if (binding.mMicContainer.getMicViewBind(it?.uid?.toString())?.mIvMicAvatar?.visibility == View.VISIBLE) {
                            if (it != null && it.volume > 5) {
                                binding.mMicContainer.showSoundSpreadView(it.uid.toString())
                            } else {
                                binding.mMicContainer.hideSoundSpreadView(it?.uid?.toString())
                            }
                        }
                    }
                    // This check runs whether or not PK is active. In sound mode, the main ripple
                    // follows only the broadcaster's uid.
                    if (binding.mSoundModeBg.visibility == View.VISIBLE && it?.uid?.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                        if (it != null && it.volume > 5) {
                            binding.mSoundSpreadView.show()
                        } else {
                            binding.mSoundSpreadView.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Relay events are only logged, and codes other than 0 and 1 are ignored.
     */
    override fun onChannelMediaRelayEvent(code: Int) {
        requireActivity().runOnUiThread {
            when (code) {
                0 -> {
                    LogUtils.debug("aaa", "onChannelMediaRelayEvent RELAY_EVENT_NETWORK_DISCONNECTED")
                }

                1 -> {
                    LogUtils.debug("aaa", "onChannelMediaRelayEvent RELAY_EVENT_NETWORK_CONNECTED")
                }
            }
        }
    }

    /**
     * Only states 1 and 3 are logged. All other relay states pass silently.
     */
    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        requireActivity().runOnUiThread {
            when (state) {
                1 -> {
                    LogUtils.debug("aaa", "channel media Relay connecting...")
                }

                3 -> {
                    LogUtils.debug(
                        "aaa",
                        "state: $state channel media Relay failed at error code: $code"
                    )
                }
            }
        }
    }

    /**
     * An audience member joining with its own uid in liveMode 1 keeps the loading view shown and
     * stops there. In liveMode 2, loading is hidden once the broadcaster's uid joins.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        requireActivity().runOnUiThread {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.mUid && !isBroadcaster) {
                if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
                    setLoadingViewVis(true, true)
                    return@runOnUiThread
                }
            }

            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
                    setLoadingViewVis(false)
                }
            }
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        requireActivity().runOnUiThread {
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                // If the container already holds a view, the broadcaster's view is replaced rather
                // than added, so only one render view remains.
                if (binding.videoContainer.childCount <= 0) {
                    LogUtils.debug("aaa",  "childCount <= 0 renderBroadcastRtcView : $uid")
                    renderBroadcastRtcView(uid)
                } else {
                    removePreAndRenderNewRtcView(uid)
                }
                setLoadingViewVis(false)
            } else {
                // For any other uid, only the small loading indicator is hidden: on the PK view
                // during PK, otherwise on that uid's mic seat.
                if (mLiveViewModel.mIsRoomPKing.value == true) {
                    binding.mLivePkView.binding?.playerMinLoading?.visibility = View.GONE
                } else {
                    binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility = View.GONE
                }
            }
        }
    }
}
