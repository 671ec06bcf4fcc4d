package com.lorvofen.feature.live

import app.util.DensityUtils

import com.turtalk.ziya.R
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.LivePKCloseMatchEvent
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.databinding.ViewConnectMicContainerBinding
import com.lorvofen.feature.live.databinding.ViewPkMicContainerBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.bean.TextMessageBean
import io.agora.rtc.IRtcEngineEventHandler
import org.greenrobot.eventbus.EventBus

class ChatLiveFragment : Fragment() , EventHandler , OnNewMessageListener {
    companion object

    private var isBroadcaster = false
    private var mRoomId :String? = null
    lateinit var binding:FragmentRoomChatLiveBinding
    lateinit var mLiveViewModel:LiveViewModel
    private val mChatLiveManager: BaseLiveManager? = null
    private val mHandler = Handler()


    /**
     * Marks the room as PKing when this room is either side of the pair. For a broadcaster it also
     * requests a token and clears a pending match. It then shows the opponent's side of the PK.
     */
    private fun startPking(
        info: PkInfo,
        isReceiver: Boolean = false
    ) {
        // This room may be the left or the right side, and both branches store the same info.
        if (info.left_info?.roomId == mLiveViewModel.mLiveInfo?.room_id){
            mLiveViewModel.mIsRoomPKing.setValue(true)
            mLiveViewModel.mCurRoomPkInfo = info
        } else if (info.right_info?.roomId== mLiveViewModel.mLiveInfo?.room_id){
            mLiveViewModel.mIsRoomPKing.setValue(true)
            mLiveViewModel.mCurRoomPkInfo = info
        }
        if(isBroadcaster) {
            // The token request always puts this broadcaster's room first: the left user passes
            // (left, right), the right user passes (right, left). This branch is keyed on mUid,
            // while the PK view below is keyed on liveUid, so the view is also added when
            // isBroadcaster is false.
            if (info.left_info?.userId == mLiveViewModel.mLiveInfo?.mUid) {
                mLiveViewModel.mIsMinePKing.setValue(true)
                binding.viewLiveCover.mIvPkConnect.visibility = View.GONE
                binding.viewLiveCover.mPkWaitSvga.visibility = View.GONE
                mLiveViewModel.getAgoraTokenStr(info.left_info?.roomId,info.right_info?.roomId)


            } else if (info.right_info?.userId == mLiveViewModel.mLiveInfo?.mUid) {
                mLiveViewModel.mIsMinePKing.setValue(true)
                binding.viewLiveCover.mIvPkConnect.visibility = View.GONE
                binding.viewLiveCover.mPkWaitSvga.visibility = View.GONE

                mLiveViewModel.getAgoraTokenStr(info.right_info?.roomId,info.left_info?.roomId)
            }

            // The pending PK match was answered: stop waiting for it
            if (mLiveViewModel.mPkMatchInfo?.left_info?.userId == info.right_info?.userId
                || mLiveViewModel.mPkMatchInfo?.left_info?.userId == info.left_info?.userId
            ) {
                binding.viewLiveCover.mPkWaitSvga.visibility = View.GONE
                mLiveViewModel.mPkMatchInfo = null
                EventBus.getDefault().post(LivePKCloseMatchEvent())
            }
        }

        // Whichever side is the host (liveUid), the other side's info is passed, so the PK view
        // always shows the opponent.
        if (info.left_info?.userId == mLiveViewModel.mLiveInfo?.liveUid){
            addLivePkView(info.right_info,isReceiver)
        } else if (info.right_info?.userId == mLiveViewModel.mLiveInfo?.liveUid){
            addLivePkView(info.left_info,isReceiver)
        }
    }



    /**
     * Binds the header, menu actions, avatar list, and camera, mic, PK and jackpot buttons. It
     * must run after binding and mLiveViewModel are set.
     */
    private fun initListener() {
        Glide.with(this).load(mLiveViewModel.mLiveInfo?.mCurUserInfo?.avatar).into(binding.viewLiveCover.mIvAvatar)
        binding.viewLiveCover.mTvName.text = mLiveViewModel.mLiveInfo?.mCurUserInfo?.nick_name
        binding.viewLiveCover.mIvBack.setOnClickListener {
            showExitDialog()
        }
        mLiveViewModel.setOnNewMessageListener(this)
        binding.viewLiveCover.mMenuView.setOnMenuClickListener { menu, isSelected, menuStr ->
            when(menu) {
                MenuType.COMMENT -> {
                    requireActivity().apply {
                        GiftPannelDialog(this).show()
                    }
                }
                MenuType.SEND_MSG -> {
                    requireActivity().apply {
                        var keyboardHeight = 0L
                        KeyBoardUtil(
                            window,
                            onKeyBoardChangeListener = object :
                            KeyBoardUtil.OnKeyBoardChangeListener {
                                override fun onKeyBoardPop(keyBoardheight: Int) {
                                    keyboardHeight = keyBoardheight.toLong()
                                    ImmersionBar.with(requireActivity()).titleBar(binding.mLayout).init()
                                    ImmersionBar.setTitleBar(requireActivity(), binding.mLayout)
                                }

                                override fun onKeyBoardClose(keyBoardheight: Int) {
                                    // An empty menuStr means there is no selected menu to cancel.
                                    if (menuStr.isNotEmpty()) {
                                        binding.viewLiveCover.mMenuView.cancelSelectedMenu(menuStr)
                                    }
                                    // Closing the keyboard tears the immersion bar down and
                                    // rebuilds it with the dark status bar, undoing the title-bar
                                    // setup done when the keyboard popped.
                                    ImmersionBar.destroy(requireActivity(), null);
                                    ImmersionBar.with(requireActivity()).statusBarColor(com.turtalk.ziya.R.color.color_0A0D17)
                                        .statusBarDarkFont(false, 0.2f).titleBarMarginTop(binding.root).init()
                                    ImmersionBar.setTitleBar(requireActivity(), binding.mLayout);
                                }
                            })

                        SendMsgDialog(this,object :
                            SendMsgDialog.OnMessageSendListener {
                            override fun msgSend() {
                                mLiveViewModel.sendMessage(MsgType.MSG_TYPE_MESSAGE, "")
                                mLiveViewModel.sendRequest(name = "chat-send"){}
                            }
                        }).show(keyboardHeight)
                    }

                }
                MenuType.EXPRESSION -> {

                }
                MenuType.AFTER_IMAGE -> {

                }
                MenuType.MIC -> {
                    BottomSheetDialog(requireContext(),BuildConfig.Live,BuildConfig.User)
                }
                MenuType.FACE_BEAUTY -> {
                    EditInfoDialog(this).show()
                }
                MenuType.MALL -> {
                    mLiveViewModel.sendRequest(name = "uni-gift:goods-list"){
                        MallDialog(this,it!!).show{
                            arguments = Bundle().apply {
                                putString(Constants.PARAM_BEAN, mLiveViewModel.mLiveInfo?.room_owner?.uid)
                            }
                        }.setOnWithdrawListener(object: MallDialog.OnWithdrawListener{
                            override fun withdraw(id: Int) {
                            }
                        })
                    }
                }
                MenuType.WISH_LIST -> {
                    EditWishDialog(this).show()
                }
                MenuType.LUCK_GIFT -> {
                    CreateFortuneGiftDialog(this).show()
                }
                MenuType.DOUBLE_HIT -> {
                    mLiveViewModel.sendMessage(MsgType.MSG_TYPE_MESSAGE, menuStr)
                }
                else -> {

                }
            }

        }
        binding.viewLiveCover.mRVAvatarList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        binding.viewLiveCover.mRVAvatarList.addItemDecoration(CenterItemDecoration())
        // No item animator, so list updates are applied without animation.
        binding.viewLiveCover.mRVAvatarList.itemAnimator = null
        binding.viewLiveCover.mRVAvatarList.adapter = AvatarListAdapter(mLiveViewModel).apply {
            setOnItemClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.mIvPlus -> {

                    }
                    else -> {
                        //未登录进行登录
                        if (!UserModel.isLogin()) {
                            UserModel.loginOut()
                            arouter(RouterTable.LOGIN).navigation()
                            return@setOnItemClickListener
                        }

                        // The clicked position indexes adapter.data, whose items are expected to
                        // be LiveUserInfo.
                        UserDetailDialog.show(
                            Constant.USER_DETAIL_TAG,
                            (adapter.data[position] as LiveUserInfo).uid
                        )
                    }
                }
            }
        }

        binding.viewLiveCover.mIvCamera.setOnClickListener {
            if (isBroadcaster) {
                // The icon is chosen from the state before the toggle. For example,
                // mIsCameraUnFront true shows icon_camera, and the flag then becomes false.
                if (mLiveViewModel.mIsCameraUnFront) {
                    binding.viewLiveCover.mIvCamera.setImageResource(R.mipmap.icon_camera)
                } else {
                    binding.viewLiveCover.mIvCamera.setImageResource(R.mipmap.icon_camera_flip)
                }
                mLiveViewModel.mIsCameraUnFront = !mLiveViewModel.mIsCameraUnFront
                mChatLiveManager?.switchCamera()
            }
        }

        binding.viewLiveCover.mIvMic.setOnClickListener {
            if (isBroadcaster) {
                // The flag is toggled first, then the new value goes to the engine. Only muting
                // sets icon_mic_not and pauses the timer; after unmuting, the icon and timer are
                // restored by onAudioVolumeIndication.
                mLiveViewModel.mIsMuteAudio = !mLiveViewModel.mIsMuteAudio
                BaseLiveManager.mChatLiveManager?.muteLocalAudioStream(mLiveViewModel.mIsMuteAudio)
                mLiveViewModel.mIsMuteAudio.apply {
                    if (this) {
                        binding.viewLiveCover.mIvMic.setImageResource(R.mipmap.icon_mic_not)
                        WorkTimer.getInstance().pause()

                    }
                }

            } else {
                // Requires mMicContainerList and mCurUserInfo to be non-null. If the user has no
                // seat in the list, indexOf gives -1.
                mChatLiveManager?.updateList(
                    mLiveViewModel.mMicContainerList!!.indexOf(
                        mLiveViewModel.mLiveInfo?.mCurUserInfo!!
                    )
                )
            }
        }

        binding.viewLiveCover.mIvPkConnect.setOnClickListener{
            // The wait animation is cleared before the checks. The tap is ignored while the room
            // is PKing or mIsTimeRoll is false.
            binding.viewLiveCover.mPkWaitSvga.clear()
            if(mLiveViewModel.mIsRoomPKing.value == true || mLiveViewModel.mIsTimeRoll.value == false){
                return@setOnClickListener
            }
            // The waiting state is shown before the reply arrives. matching == true keeps it,
            // stores the match and fetches a token; any other reply, including null, restores the
            // button.
            binding.viewLiveCover.mIvPkConnect.visibility = View.GONE
            binding.viewLiveCover.mPkWaitSvga.visibility = View.VISIBLE
            mLiveViewModel.sendRequest("live-pk:match", mapOf("liveUid" to mLiveViewModel.mLiveInfo?.live_info?.userId)) {
                binding.viewLiveCover.mIvPkConnect.visibility = if(it?.matching == true) View.GONE else View.VISIBLE
                if (it?.matching == true){
                    mLiveViewModel.mPkMatchInfo = it
                    mLiveViewModel.getAgoraTokenStr(mLiveViewModel.mPkMatchInfo?.left_info?.roomId,mLiveViewModel.mPkMatchInfo?.right_info?.roomId,false)
                }
                binding.viewLiveCover.mPkWaitSvga.visibility = if(it?.matching == true) View.VISIBLE else View.GONE
            }
        }
        binding.viewLiveCover.mIvJackpot.setOnClickListener(View.OnClickListener {
            binding.root.toast(R.string.coming_soon)
        })
    }


    private fun showExitDialog() {
        BnUtils.showExitLiveDialog(requireContext(), isBroadcaster,
            onExitLiveClick = {
                exit()
            },
            onFollowClick = {
                mLiveViewModel.follow(it)
                exit()
            })
    }

    fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        // Keyed on the activity under "LiveViewModel", so every holder using that key gets the
        // same instance.
        mLiveViewModel = ViewModelProvider(activity).get("LiveViewModel", LiveViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, com.turtalk.ziya.R.layout.fragment_room_chat_live, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() needs the inflated binding, so it runs here and not in onCreateView.
        init()
    }

    override fun onDestroyView() {
        // Released before super so the binding's views are still in place.
        release()
        super.onDestroyView()
    }

    fun exit() {
        // The live is ended before the activity finishes.
        mLiveViewModel.endLive(isBroadcaster,mLiveViewModel.mLiveInfo?.room_id,mLiveViewModel.mLiveInfo?.mUid)
        activity?.finish()
    }

    fun init() {
        // A missing "room_id" argument passes null on to joinAndGetRoomLiveInfo.
        mRoomId = arguments?.getString("room_id")
        mLiveViewModel.joinAndGetRoomLiveInfo(mRoomId)
        initListener()
    }

    /**
     * Idempotent: the listener is cleared first, so a second call returns at the guard.
     */
    fun release() {
        // Already released
        if (mLiveViewModel.newMessageListener == null) {
            return
        }
        mLiveViewModel.setOnNewMessageListener(null)
        // liveMode 2 plays through mCustomVideoPlayerView, which is released separately.
        if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
            binding.mCustomVideoPlayerView.release()
        }
        if (isBroadcaster) {
            mChatLiveManager?.stopBroadcast(binding.videoContainer)
        } else {
            mChatLiveManager?.removeRtcView(binding.videoContainer, mLiveViewModel.mLiveInfo?.liveUid, false)
            // Viewers also drop the PK opponent view, found through the tag on the first child of
            // videoMinContainer.
            val pkBinding = binding.mLivePkView.binding
            if (pkBinding != null) {
                val videoMinContainer = pkBinding.videoMinContainer
                if (videoMinContainer != null && videoMinContainer.childCount > 0) {
                    // The PK video view is tagged with the remote user's id
                    val uid = binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0)?.tag as? String
                    if (uid != null) {
                        mChatLiveManager?.removeRtcView(binding.mLivePkView.binding?.videoMinContainer, uid, false)
                    }
                }
            }
        }
        // Every connected-mic view is unbound. The local user is unbound under "0", everyone else
        // under their own uid.
        for (uid in binding.mMicContainer.mConnectMicMap.keys) {
            if (uid == mLiveViewModel.mLiveInfo?.mUid) {
                // The local user's view is bound to uid "0"
                val connectMicBinding = binding.mMicContainer.mConnectMicMap[uid] as ViewConnectMicContainerBinding?
                mChatLiveManager?.removeRtcView(connectMicBinding?.videoMinContainer, "0", true)
                continue
            }
            val connectMicBinding = binding.mMicContainer.mConnectMicMap[uid] as ViewConnectMicContainerBinding?
            mChatLiveManager?.removeRtcView(connectMicBinding?.videoMinContainer, uid, false)
        }
        // The handler is removed before the channel is left. Posted tasks are cleared last.
        mChatLiveManager?.removeHandler(this)
        mChatLiveManager?.leaveChannel()
        // This clears only mHandler's queue. The delayed PK teardown posts use their own
        // main-looper Handler and are not removed here.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * No-op without an rtcToken or a roomId. The info is stored in the arguments under
     * KEY_USER_BEAN. A break-relay or evenly-matched result ends the PK at once; otherwise a
     * countdown is started.
     */
    private fun addLivePkView(info: PkUserInfo?, isReceiver: Boolean) {
        val token = info?.rtcToken
        if (token.isNullOrEmpty()) {
            return
        }
        info?.roomId?.let {
            binding.mLivePkView.isGone = false
            // requireArguments throws if the fragment was created without arguments.
            val arg = requireArguments()
            arg.putParcelable(Constant.KEY_USER_BEAN, info)
            binding.mLivePkView.binding?.viewModel = mLiveViewModel
            binding.mLivePkView.binding?.fragment = this
            binding.mLivePkView.binding?.lifecycleOwner = this
            mLiveViewModel.mPkMaiInfo.bindSocketData(this) {
                LogUtils.debug("aaa","info="+info.score)
                // The left value shows this info's score and the right value is fixed at "0".
                binding.mLivePkView.binding?.mIvPKLeftValue?.text = info.score.toString()
                binding.mLivePkView.binding?.mIvPKRightValue?.text = "0"
            }
            // Break-relay and evenly-matched are handled the same way: the timer shows 00:00, the
            // PK flag goes false, and the view is hidden after 10 000 ms.
            if(info.isBreakRelay()){
                binding.mLivePkView.binding?.mIVPKEndTimer?.text = "00:00"
                WorkTimer.getInstance().stop()
                mLiveViewModel.mIsRoomPKing.setValue(false)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.mLivePkView.isGone = true
                    val connectMicBinding = binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0)?.tag as ViewPkMicContainerBinding
                    if(connectMicBinding!=null){
                        mChatLiveManager?.removeRtcView(binding.mLivePkView.binding?.videoMinContainer,info.getRightId(),false)
                        binding.mLivePkView.binding?.videoMinContainer?.removeAllViews()
                        binding.mLivePkView.binding?.videoMinContainer2?.removeAllViews()
                    }
                },10000)
            }else if(info.isEvenlyMatched()){
                binding.mLivePkView.binding?.mIVPKEndTimer?.text = "00:00"
                WorkTimer.getInstance().stop()
                mLiveViewModel.mIsRoomPKing.setValue(false)
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.mLivePkView.isGone = true
                    val connectMicBinding = binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0)?.tag as ViewPkMicContainerBinding
                    if(connectMicBinding!=null){
                        mChatLiveManager?.removeRtcView(binding.mLivePkView.binding?.videoMinContainer,info.getRightId(),false)
                        binding.mLivePkView.binding?.videoMinContainer?.removeAllViews()
                        binding.mLivePkView.binding?.videoMinContainer2?.removeAllViews()
                    }
                },10000)
            }
            else{
                binding.mLivePkView.binding?.mIVPKEndTimer?.text = "05:00"
                // WorkTimer is a single shared instance that the mic button and
                // onAudioVolumeIndication also pause and resume.
                WorkTimer.getInstance()
                    .init(
                        this@ChatLiveFragment.lifecycleScope,
                        5*1000,
                        1000
                    ,
                        object : WorkTimer.PlayNextListener {
                            override fun complete() {
                                binding.mLivePkView.binding?.mIVPKEndTimer?.text = "00:00"
                                mLiveViewModel.mIsRoomPKing.setValue(false)
                                WorkTimer.getInstance().stop()
                                // After completion the PK view stays visible for 60 * 1000 = 60
                                // 000 ms before it is hidden.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.mLivePkView.isGone = true
                                    val connectMicBinding = binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0)?.tag as ViewPkMicContainerBinding
                                    if(connectMicBinding!=null){
                                        mChatLiveManager?.removeRtcView(binding.mLivePkView.binding?.videoMinContainer,info.getRightId(),false)
                                        binding.mLivePkView.binding?.videoMinContainer?.removeAllViews()
                                        binding.mLivePkView.binding?.videoMinContainer?.removeAllViews()
                                    }
                                },60*1000)
                            }

                            override fun onNext(s: String) {
                                // Only values with exactly one ':' are shown, with ":00" appended.
                                // For example, "04:59" is displayed as "04:59:00".
                                val data = s.split(":")
                                if (data.size==2){
                                    binding.mLivePkView.binding?.mIVPKEndTimer?.text = "$s:00"
                                }
                            }

                            override fun onError(code: Int, msg: String) {
                            }
                        }
                    )
                    .start()
            }
            // Runs on every branch, including the ones that just ended the PK. `it` is the roomId,
            // and the !! requires the PK binding to exist.
            mChatLiveManager?.addPkRtcView(binding.mLivePkView.binding?.videoMinContainer2!!, token, false, 1, it)

        }
    }

    override fun onNewMessage(msg: TextMessageBean) {
        binding.viewLiveCover.mScreenView.addNewMessage(msg)
    }

    override fun onGiftMessage(bean: IGiftAnimBean?) {
        // The full effect plays only when is_effect() is "0". The dispatch and seat animations
        // always run.
        if(mLiveViewModel.mLiveInfo?.live_info?.is_effect()=="0"){
            mChatLiveManager?.eventController?.onReceiveGiftMessage(binding.mEffectContainer , bean)
        }

        mChatLiveManager?.eventController?.onReceiveGiftDispatch(binding.viewLiveCover.giftDispatcher , bean)

        try{
            // The animation origin is the avatar centre in the parent's coordinates: avatar left +
            // title background left + width / 2. For example, 20 + 10 + 40 / 2 = 50. Y adds
            // dp2sp(33) below the centre. Any exception is swallowed so gift handling goes on.
            var mYavatarPosition =33f
            val animX = binding.viewLiveCover.mIvAvatar.getLeft() + binding.viewLiveCover.mViewTitleBg.getLeft() + binding.viewLiveCover.mIvAvatar.getWidth()/2f
            val animY = binding.viewLiveCover.mIvAvatar.getTop() + binding.viewLiveCover.mViewTitleBg.getTop() + binding.viewLiveCover.mIvAvatar.getHeight()/2f+ ScreenUtils.dp2sp(mYavatarPosition)
            mChatLiveManager?.eventController?.onReceiveGiftOfSeatDispatch(binding.mEffectOfSeatContainer,animX.toInt(),animY.toInt() , bean)
        }catch (e:Exception){

        }



    }

    // 声网回调
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        LogUtils.debug("aaa","onJoinChannelSuccess")
        // mHandler was built without a Looper, so it posts to the looper of the thread that
        // created the fragment.
        mHandler.post {
            LogUtils.debug("onJoinChannelSuccess")
        }
    }

    override fun onFirstRemoteVideoDecoded(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int
    ) {
        LogUtils.debug("aaa","onFirstRemoteVideoDecoded: $uid")
        mHandler.post {
            LogUtils.debug("onFirstRemoteVideoDecoded: $uid")
        }
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        LogUtils.debug("aaa","onLeaveChannel")
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        LogUtils.debug("aaa","onUserOffline:$uid"+"  reason:$reason")
        mHandler.post {
            LogUtils.debug("onUserOffline:$uid")
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        LogUtils.debug("aaa","onUserJoined:$uid")
        mHandler.post {
            LogUtils.debug("onUserJoined:$uid")
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa","onUserMuteVideo:$muted")
        mHandler.post {
            LogUtils.debug("onUserMuteVideo:$muted")
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa","onUserMuteAudio:$muted")
        mHandler.post {
            LogUtils.debug("onUserMuteAudio:$muted")
        }
    }

    override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
        LogUtils.debug("aaa","onUserEnableVideo:$enabled")

    }

    override fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
        LogUtils.debug("aaa","onUserEnableLocalVideo:$enabled")
        mHandler.post {
        }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtils.debug(
            "aaa",
            "onRemoteVideoStateChanged uid:$uid state:$state reason:$reason elapsed:$elapsed"
        )
        mHandler.post {
            LogUtils.debug("onRemoteVideoStateChanged uid:$uid state:$state reason:$reason elapsed:$elapsed")
        }
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtils.debug(
            "aaa",
            "onRemoteAudioStateChanged:uid:$uid state:$state reason:$reason elapsed:$elapsed"
        )
    }

    override fun onChannelMediaRelayEvent(code: Int) {
        mHandler.post {
            LogUtils.debug("onChannelMediaRelayEvent:$code")
        }
    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {
        mHandler.post {
            LogUtils.debug("onChannelMediaRelayStateChanged state:$state code:$code")
        }
    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
    }

    override fun onLastmileQuality(quality: Int) {
    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        // Volume updates are applied on mHandler's thread because they touch views and the mic
        // list.
        mHandler.post {
            speakers?.forEach {
                // For a broadcaster every speaker entry is matched to the seat with uid "0", the
                // id the local user's mic view uses.
                val uid = if (isBroadcaster) "0" else it.uid.toString()
                val user = mLiveViewModel.mMicContainerList?.find { it?.uid == uid }
                // mRateNum ends up holding the volume of the last entry in speakers.
                mLiveViewModel.mRateNum = it.volume.toInt()
                LogUtils.debug("rateNum$uid=" + it?.volume)
                LogUtils.debug("isSpeaker$uid=" + it.vad)
                LogUtils.debug("userVolume$uid=${user?.userVolume}")
                user?.apply {
                    userVolume = it.volume
                    isSpeaker = it.vad
                }
                mChatLiveManager?.updateList(
                    mLiveViewModel.mMicContainerList!!.indexOf(
                        user ?: return@forEach
                    )
                )
            }
            // A broadcaster mutes its own stream whenever another seat (uid not "0") is speaking
            // with volume above 0.
            if(isBroadcaster && mLiveViewModel.mMicContainerList?.find { it?.isSpeaker == 1 && it.uid != "0"  && it.userVolume > 0f }!=null){
                BaseLiveManager.mChatLiveManager?.muteLocalAudioStream(true)
            }

            // Throws if mMicContainerList is null. The mic shows muted and the timer pauses while
            // others speak. Otherwise they resume only for a broadcaster with full seats who is
            // not self-muted.
            if(mLiveViewModel.mMicContainerList?.filter { it?.isSpeaker == 1 && it.uid != "0" && it.userVolume > 0f }?.size!! > 0){
                binding.viewLiveCover.mIvMic.setImageResource(R.mipmap.icon_mic_not)
                WorkTimer.getInstance().pause()

            }else{

                //开始继续直播计时器
                if (isBroadcaster && mLiveViewModel.checkSeatsFull()&&!mLiveViewModel.mIsMuteAudio) {
                    binding.viewLiveCover.mIvMic.setImageResource(R.mipmap.icon_mic)
                    WorkTimer.getInstance().resume()
                }

            }
        }
    }
}
