package com.lorvofen.feature.live

import com.turtalk.ziya.R
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.bean.AtUser
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.message.input.MessageInput
import com.lorvofen.feature.live.utils.format
import com.lorvofen.feature.live.view.ConnectMicView
import com.lorvofen.feature.live.view.LivePKView
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration

class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {

    private val topScale: Float


    private val mChatLiveManager: BaseLiveManager?
    lateinit var mLiveViewModel: LiveViewModel

    private var mRoomId: String? = null
    private var isBroadcaster = false
    private var mConnectLocalVideoMap: HashMap<String, Boolean>
    private var mConnectLocalAudioMap: HashMap<String, Boolean>




    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {

        mLiveViewModel.setOnNewMessageListener(this)

        mLiveViewModel.roomLiveInfoData.observe(viewLifecycleOwner) {
            // An empty or null liveUid means nobody is streaming. The end view is shown and all
            // setup below is skipped.
            if (it?.liveUid.isNullOrEmpty()) {
                mChatLiveManager?.eventController?.toEndLiveView(it?.live_info?.creater,mRoomId)
                return@observe
            }
            // This is re-read on every room info update so later checks, such as the follow button
            // and the finish toast, use the current role.
            isBroadcaster = mChatLiveManager?.isBroadcaster ?: false

            resetConnectMicView(it)
            resetPkView(it)

            initLiveStreaming()
            // 设置直播画面
            setUpLiveModeView()
            // 设置直播封面
            setUpCoverView()

            // The room report is the entry hint. When it is null or empty, the default enter-room
            // text is used.
            mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                hintName = true
                content = if (it?.live_info?.room_report.isNullOrEmpty()) getString(R.string.chat_room_hint_enter_room) else it?.live_info?.room_report
                    ?: getString(R.string.chat_room_hint_enter_room)
            })

            // Joining a room whose screen is already "0" posts the same tip that a live change to
            // "0" posts.
            if (it?.live_info?.screen == "0") {
                mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                    hintName = true
                    content = getString(R.string.chat_room_screen_mute_on_system_tip)
                })
            }
            initActivitiesBanner(it?.activity_info)
            mLiveViewModel.unReadMessageCountChanged

        }
        // first: stream url, second: uid of the streaming user
        mLiveViewModel.roomLiveStreamChange.observe(viewLifecycleOwner){
            // Changes for any uid other than the current streamer are ignored. An empty url
            // switches liveMode to 1 and a non-empty one to 2, then the live view is rebuilt.
            if (it.second == mLiveViewModel.mLiveInfo?.liveUid){
                mLiveViewModel.mLiveInfo?.live_info?.stream_url = it.first
                mLiveViewModel.mLiveInfo?.liveMode = if (it.first.isNullOrEmpty()) 1 else 2
                setUpLiveModeView()
            }
        }
        mLiveViewModel.roomLiveConnectData.observe(viewLifecycleOwner) {
            if (it.isConnect) {
                // Split screen is cleared before the new mic view is added. A later disconnect
                // only undoes split screen while this flag is still set.
                mLiveViewModel.mIsSplitScreen = false
                setConnectMicView(it)
                // Only the local user publishes into its own mic slot. Other users get a remote
                // RTC view.
                if (it.user_id.toString() == mLiveViewModel.mLiveInfo?.mUid) {
                    mLiveViewModel.mIsConnecting.value = true
                    mChatLiveManager?.startConnectMic(
                        binding.mMicContainer.getMicViewBind(it.user_id.toString())?.videoMinContainer
                    )
                } else {
                    setConnectRtcView(it.user_id.toString())
                }
                mLiveViewModel.mIsRoomConnecting.value = true
            } else {
                mLiveViewModel.mIsRoomConnecting.value = false
                // The finish toast is shown only to the disconnected user and to the broadcaster.
                if (it.user_id.toString() == (mLiveViewModel.mLiveInfo?.mUid)
                    || isBroadcaster
                ) {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.chat_room_live_public_connect_finish_tips),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                if (mLiveViewModel.mIsSplitScreen) {
                    splitScreen(false)
                    binding.mMicContainer.splitScreen(false)
                }
                // The per-user flags are dropped together with the window, so nothing is kept for
                // this uid.
                mConnectLocalVideoMap.remove(it.user_id.toString())
                mConnectLocalAudioMap.remove(it.user_id.toString())
                removeConnectMicWindow(it.user_id.toString())
            }
        }
        mLiveViewModel.roomLiveEndData.observe(viewLifecycleOwner) {
            // The end view is opened with the liveUid still held in mLiveInfo.
            mLiveViewModel.mIsLivingUser.value = ""
            removeRtcViewById(it)
            setLoadingViewVis(true, isAnimate = true)
            mChatLiveManager?.eventController?.toEndLiveView(mLiveViewModel.mLiveInfo?.liveUid,mRoomId)

        }


        mLiveViewModel.roomLiveStartData.observe(viewLifecycleOwner) {
            setLoadingViewVis(false)

            // This is set before the room check below, so it changes even when the event belongs
            // to another room and is dropped.
            mLiveViewModel.mIsLivingUser.value = it.user_id.toString()

            if (mLiveViewModel.mLiveInfo != null) {
                // Start events for another room are ignored.
                if (mLiveViewModel.mLiveInfo?.room_id != it.room_id) {
                    return@observe
                }
                // A different streamer took over, so mLiveInfo is rewritten in place. An empty
                // stream_url gives liveMode 1 and a non-empty one gives 2. clientRole becomes 1
                // only when the new streamer is the local mUid, otherwise 2.
                if (mLiveViewModel.mLiveInfo?.liveUid != it.user_id.toString()) {
                    mLiveViewModel.mLiveInfo?.apply {

                            text_room = it.text_room
                            live_info?.creater = it.user_id.toString()
                            live_info?.avatar = it.avatar
                            live_info?.nickname = it.nickname
                            live_info?.user_no = it.user_no
                            live_info?.stream_url = it.stream_url
                            live_info?.type = it.type.toString()
                            live_info?.status = "1"
                            liveUid = it.user_id.toString()
                            is_follow = 1
                             liveMode = if (it.stream_url.isNullOrEmpty()) 1 else 2
                            clientRole = if (it.user_id.toString() == mUid) 1 else 2

                    }
                    mLiveViewModel.getLiveUserInfo(it.user_id.toString(), it.room_id)
                    // 设置直播画面
                    setUpLiveModeView()
                    // 设置直播封面
                    setUpCoverView()

                    removePreAndRenderNewRtcView(it.user_id)
                }

                // Unmuted for the current streamer whether or not it changed. A liveUid that is
                // missing or not numeric becomes uid 0.
                mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(
                    mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0, false
                )
                mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(
                    mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0, false
                )
            }

        }


        mLiveViewModel.roomLivePushConnectData.observe(viewLifecycleOwner) {
            setLinkNumTextView()

        }

        mLiveViewModel.roomLiveFocusData.observe(viewLifecycleOwner) {
            if (mLiveViewModel.mLiveInfo?.liveUid == it.first) {
                // The follow button is hidden for the broadcaster and when second is 1. Events for
                // other uids change nothing.
                binding.viewLiveCover.mIvFocus.visibility = if ((isBroadcaster || it.second == 1)) View.GONE else View.VISIBLE

            }
        }
        mLiveViewModel.roomLiveRankListData.observe(viewLifecycleOwner) { it ->
            setTopRankView(it)
        }
        mLiveViewModel.roomLiveOnlineNumChange.observe(viewLifecycleOwner) { it ->
            binding.viewLiveCover.mTvLiveNum.text = it.toString()

        }
        // first picks the setting and second carries its value: 1 sets screen, 2 sets room_report,
        // 3 sets is_effect, 4 sets high, 5 toggles split screen. Any other value of first is
        // ignored.
        mLiveViewModel.roomLiveScreenChange.observe(viewLifecycleOwner) {
            if (it.first == 1) {
                mLiveViewModel.mLiveInfo?.live_info?.apply {
                    screen = it.second
                }
                if (it.second == "0") {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.chat_room_screen_text_mute_on),
                        Toast.LENGTH_SHORT
                    ).show()
                    mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                        hintName = true
                        content = getString(R.string.chat_room_screen_mute_on_system_tip)
                    })
                } else {
                    mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                        hintName = true
                        content = getString(R.string.chat_room_screen_mute_off_system_tip)
                    })
                }
            } else if (it.first == 2) {
                mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                    hintName = true
                    content = it.second ?: ""
                })
                mLiveViewModel.mLiveInfo?.live_info?.run {
                    room_report = it.second
                }
            } else if (it.first == 3) {
                mLiveViewModel.mLiveInfo?.live_info?.run {
                    is_effect = it.second
                }
                // is_effect "0" formats the message with R.string.on, and any other value uses
                // R.string.off.
                val msg =
                    if (it.second == "0") requireContext()
                        .format(R.string.chat_room_live_gift_effect, getString(R.string.on))
                    else requireContext()
                        .format(R.string.chat_room_live_gift_effect, getString(R.string.off))
                mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                    hintName = true
                    content = msg ?: ""
                })
            } else if (it.first == 4) {
                mLiveViewModel.mLiveInfo?.live_info?.run {
                    high = it.second
                }
                // A missing or non-numeric height is passed as 1. Only "0" and "1" have their own
                // labels; anything else gets the low label.
                binding.viewLiveCover.mScreenView.setScreenHeight(it.second?.toIntOrNull() ?:1)
                val msg = when (it.second) {
                    "0" -> requireContext()
                        .format(R.string.chat_room_live_screen_height, getString(R.string.live_dialog_setting_screen_high))

                    "1" -> requireContext()
                        .format(R.string.chat_room_live_screen_height, getString(R.string.live_dialog_setting_screen_medium))

                    else -> requireContext()
                        .format(R.string.chat_room_live_screen_height, getString(R.string.live_dialog_setting_screen_low))

                }
                mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                    hintName = true
                    content = msg ?: ""
                })
            } else if (it.first == 5) {
                // Only "2" enters split screen, and every other value leaves it. The flag checks
                // keep repeated events from switching the layout twice.
                if (it.second == "2") {
                    if (!mLiveViewModel.mIsSplitScreen) {
                        splitScreen(true)
                        binding.mMicContainer.splitScreen(true)
                    }
                } else {
                    if (mLiveViewModel.mIsSplitScreen) {
                        splitScreen(false)
                        binding.mMicContainer.splitScreen(false)
                    }
                }
            }
        }

        // true rejoins and reloads the room info. false or null releases the player when liveMode
        // is 2.
        mLiveViewModel.roomReConnectState.observe(viewLifecycleOwner) {
            if (it == true) {
                mLiveViewModel.joinAndGetRoomLiveInfo(mRoomId)
            } else {

                if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
                    binding.mCustomVideoPlayerView.release()
                }

            }
        }
        mLiveViewModel.liveMsgCountData.observe(viewLifecycleOwner) {
                binding.viewLiveCover.mIvMsg.setImageResource(if (it == true) R.drawable.ic_live_message_unread else R.drawable.ic_live_message)

        }

        mLiveViewModel.roomLivePkInfoData.observe(viewLifecycleOwner) {
            setPkStatus(it)
        }
        mLiveViewModel.roomLivePkSupportUserData.observe(viewLifecycleOwner) {
            // Support data is applied only while PK is active.
            if (mLiveViewModel.mIsRoomPKing.value == true) binding.mLivePkCoverView.updatePkCoverData(mLiveViewModel.mLiveInfo?.room_id, it)
        }

        mLiveViewModel.agoraTokenLiveData.observe(viewLifecycleOwner) {

            // The source channel uses uid 0 and the destination uses the local mUid, or 0 when
            // that is missing or not numeric. A key missing from either map yields null.
            val srcInfo = ChannelMediaInfo(it.first["text_room"], it.first["agoratoken_new"], 0)
            // 设置源频道信息
            val channelMediaRelayConfiguration = ChannelMediaRelayConfiguration().apply {
                setSrcChannelInfo(srcInfo)
            }
            // 设置目标频道信息
            val destinationChannelInfo =
                ChannelMediaInfo(it.second["text_room"], it.second["agoratoken_new"],mLiveViewModel.mLiveInfo?.mUid?.toIntOrNull() ?: 0)
            channelMediaRelayConfiguration.setDestChannelInfo(it.second["text_room"], destinationChannelInfo)

            // The return code is only logged, and the UI does not react to a failed relay.
            val code = mChatLiveManager?.mRtcEngine?.startChannelMediaRelay(channelMediaRelayConfiguration)
            LogUtils.debug("aaa","code=${code}")
        }


        mLiveViewModel.gameList_2.observe(viewLifecycleOwner){
            // The game entry is shown once a non-empty list arrives. A later empty or null list
            // does not hide it again.
            if (!it.isNullOrEmpty()){
                binding.viewLiveCover.mGameList.visibility= View.VISIBLE
                binding.viewLiveCover.mGameList.setOnClickListener {
                    mChatLiveManager?.eventController?.clickGame()
                }

            }
        }

        binding.viewLiveCover.mIvClose.setOnClickListener {
            mChatLiveManager?.eventController?.closeLive()
        }
        binding.viewLiveCover.mIvChat.setOnClickListener {
            binding.mFlInputView.visibility = View.VISIBLE
            binding.inputView.requestFocusable()
        }

        binding.viewLiveCover.mIvConnect.setOnClickListener {
            if (mLiveViewModel.isSuperAdmin()) startRoomConnect() else joinApplyConnectMic()
        }

        binding.viewLiveCover.mIvMsg.setOnClickListener {
            // Opening the message list clears the unread icon.
            mLiveViewModel.liveMsgCountData.postValue(false)
            mChatLiveManager?.eventController?.clickMsgList()
        }

        // 礼物动画
        binding.viewLiveCover.mSvgaGift.setOnClickListener {

        }
        // 用户列表
        binding.viewLiveCover.mTvLiveNum.setOnClickListener {
            mChatLiveManager?.eventController?.clickUserList()
        }

        binding.viewLiveCover.mLlScreenExit.setOnClickListener {
            // This sends the same request as leaving split screen from the mic view.
            mLiveViewModel.setLiveRoom("5", "1", mRoomId)
        }

        // Any touch on the input overlay hides it and consumes the event.
        binding.mFlInputView.setOnTouchListener { v, event ->
            binding.mFlInputView.visibility = View.GONE
            true
        }
        binding.inputView.setInputListener(object :MessageInput.InputListener{
            override fun onSubmit(input: CharSequence, atList: MutableList<AtUser>?): Boolean {
                // Muted users are refused. While screen is "0", anyone who is neither admin, super
                // admin nor clientRole 1 is refused too. Both cases return false and nothing is
                // sent.
                if (mLiveViewModel.muteStatus.value == true) {
                    Toast.makeText(
                        requireContext().applicationContext,
                        getText(R.string.mute_broadcast_tips),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
                if (mLiveViewModel.mLiveInfo?.live_info?.screen == "0" && mLiveViewModel.isAdmin().not() && mLiveViewModel.isSuperAdmin().not()){
                    if ( mLiveViewModel.mLiveInfo == null || mLiveViewModel.mLiveInfo!!.clientRole!=1 ) {
                        Toast.makeText(
                            requireContext().applicationContext,
                            getText(R.string.chat_room_screen_text_mute_tip),
                            Toast.LENGTH_SHORT
                        ).show()
                        return false

                    }

                }

                mChatLiveManager?.eventController?.clickSendMsg(
                    mLiveViewModel.buildTextMessage(
                        input,
                        atList
                    )
                )
                return true
            }

            override fun onAtListener() {
            }
        })

        binding.viewLiveCover.mIvShare.setOnClickListener {
            (mChatLiveManager?.eventController as ChatEventController).clickShare(
                isLive = true,
                mLiveViewModel.mLiveInfo
            )
        }
        binding.viewLiveCover.mIvPkConnect.setOnClickListener {
            mLiveViewModel.applyPkLiveRoom()
        }
        binding.viewLiveCover.mPkWaitSvga.setOnClickListener {
            DialogUtils.openAlertDialog(
                requireActivity(),
                title = getString(R.string.dialog_tips),
                content = getString(R.string.cancel_pk_msg),
                rightBtnText = getString(R.string.confirm),
                leftBtnText = getString(R.string.cancel),
                rightClickListener = {
                    mLiveViewModel.cancelPkLiveRoom()
                }).setWidth(270)
        }
        binding.viewLiveCover.mIvSetting.setOnClickListener {
            mChatLiveManager?.eventController?.clickSetting()
        }

        binding.mMicContainer.setOnMicClickListener(
            mLiveViewModel,
            object : ConnectMicView.MicClickListener {
                override fun onMicClick(uid: String) {
                    showLiveToolDialog(uid)
                }

                override fun onMicAvatarClick(uid: String) {
                    showLiveToolDialog(uid, true)
                }

                override fun onScreenChange(isSplitScreen: Boolean) {
                    // "5" with "2" requests split screen and "1" leaves it, the same values the
                    // screen observer reads. The local layout switches right away.
                    mLiveViewModel.setLiveRoom(
                        "5",
                        if (isSplitScreen) "2" else "1",
                        mLiveViewModel.mLiveInfo?.room_id
                    )

                    splitScreen(isSplitScreen)
                }

            })

        binding.viewLiveCover.mScreenView.setOnItemClickListener { msg, position ->

            mChatLiveManager?.eventController?.showUserDetail(msg.userId)
        }
        binding.viewLiveCover.mScreenView.setOnItemLongClickListener { msg, position ->
            binding.mFlInputView.visibility = View.VISIBLE

            // A long press mentions the message sender in the input and focuses it.
            binding.inputView.addAtUser(msg.userId, msg.nick)
            binding.inputView.requestFocusable()
        }
        binding.viewLiveCover.mScreenView.setOnMessageMentionClickListener {
            mChatLiveManager?.eventController?.showUserDetail(it)
        }
        // The tap area is sized from the screen. For example, a 1080 × 2400 px screen with
        // topScale 0.1 gives a top margin of 240 px, a width of 540 px and a height of 1080 px.
        binding.mClickCoverBg.layoutParams = (binding.mClickCoverBg.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = (getScreenHeight() * topScale).toInt()
            this.width = getScreenWidth() / 2
            this.height = getScreenWidth()
        }
        // Ending PK resets the local view and clears mIsRoomPKing before finishPKLiveRoom is
        // called.
        binding.mClickCoverBg.setOnClickListener {
            setPkStatus(null, false)
            mLiveViewModel.mIsRoomPKing.value = false
            mLiveViewModel.finishPKLiveRoom()
        }
        // The area starts non-clickable, so taps pass through until it is enabled.
        binding.mClickCoverBg.isClickable = false
        binding.mLivePkView.setOnOpponentScreenClickListener(object :
            LivePKView.OpponentScreenClickListener {
            override fun onScreenClick(uid: String) {
                // Opponent taps open a profile only while PK is active.
                if (mLiveViewModel.isPking()) {
                    mChatLiveManager?.eventController?.showUserDetail(getOpponentPkUid())
                }
            }
        })

    }

}
