/*
 * Runs the live-room screen. It loads room state through a view model shared with the host
 * activity, joins the RTC channel through the injected live manager, and keeps several views in
 * step with server pushes and RTC callbacks: the host video, the co-host mic windows, the PK split
 * view, the chat input and the cover overlay. LiveData observers registered in initListener handle
 * room-level changes. RTC callbacks are moved onto the main thread through mHandler or
 * runOnUiThread before the companion helpers touch any view. Maps keyed by uid string cache each
 * remote user's last audio-mute and video-enable state, so windows created later start in the
 * right state. init must follow onCreateView, and release undoes the RTC and handler setup.
 */
package com.lorvofen.feature.live

import app.util.DensityUtils
import app.util.DialogUtils
import com.turtalk.ziya.R
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.lorvofen.feature.live.bean.LiveRoomActivity
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.bean.PkUserInfo
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.databinding.FragmentRoomChatLiveBinding
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.utils.ApplicationObserver
import com.lorvofen.feature.live.view.LiveScreenHeightView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.bumptech.glide.Glide
import android.annotation.SuppressLint
import android.view.ViewGroup
import com.huawei.multimedia.audiokit.utils.LogUtils
import com.lorvofen.feature.live.bean.AtUser
import com.lorvofen.feature.live.bean.TextMessageBean
import com.lorvofen.feature.live.message.input.MessageInput
import com.lorvofen.feature.live.utils.format
import com.lorvofen.feature.live.view.ConnectMicView
import com.lorvofen.feature.live.view.LivePKView
import io.agora.rtc.video.ChannelMediaInfo
import io.agora.rtc.video.ChannelMediaRelayConfiguration
import androidx.fragment.app.activityViewModels
import com.google.gson.Gson
import com.lorvofen.feature.live.dialog.LiveShareDialog
import com.lorvofen.feature.live.dialog.LiveToolsDialog
import io.agora.rtc.IRtcEngineEventHandler
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.SurfaceView
import androidx.core.view.get
import com.lorvofen.feature.live.bean.LinkUserItem
import com.lorvofen.feature.live.bean.LiveInfo
import android.os.Build
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.RankUser
import com.lorvofen.feature.live.view.ClearScreenLayout
import com.lorvofen.feature.live.view.LivePkCoverView
import java.util.ArrayList
import java.util.HashMap
import android.view.Gravity
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.feature.live.dialog.LiveConfirmDialog
import com.lorvofen.feature.live.dialog.LiveConnectMicDialog
import kotlin.math.max
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lorvofen.feature.live.bean.IGiftAnimBean
import com.lorvofen.feature.live.bean.LivePKCloseMatchEvent
import com.lorvofen.feature.live.databinding.ViewPkMicContainerBinding
import org.greenrobot.eventbus.EventBus

/**
 * The live manager comes in through the constructor and may be null. Every use goes through ?., so
 * with null the RTC work is skipped while the LiveData-driven UI still updates.
 */
class ChatLiveFragment(private val mChatLiveManager: BaseLiveManager?) : Fragment(), EventHandler,
    OnNewMessageListener {

    /**
     * The helpers below take the fragment as an argument and run inside frag.apply, which gives
     * them its private fields. The RTC callbacks post them to mHandler, so they always run on the
     * main looper.
     */
    companion object {
        const val ROOM_ID = "room_id"
        const val TAG = "ChatLiveFragment"

        /**
         * Reacts only when the joined uid is the room's host and liveMode is 2, the stream-URL
         * playback mode. In that case it drops the loading view and shows the head sound icon.
         * Co-host windows are not created here; they come from LiveData instead.
         */
        private fun handleUserJoined(uid: Int, frag: ChatLiveFragment) {
            frag.apply {
                if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                    mLiveViewModel.mLiveInfo?.let { liveInfo ->
                        if (liveInfo.liveMode == 2) {
                            setLoadingViewVis(false)
                            setHeadSoundIconVis(true)
                        }
                    }
                }
            }
        }

        /**
         * For anyone other than the host, this shows the small muted-mic icon and caches the mute
         * flag. For the host, it only flips the head sound icon, inverted from muted.
         */
        private fun handleUserMuteAudio(uid: Int, frag: ChatLiveFragment, muted: Boolean) {
            frag.apply {
                if (uid.toString() != mLiveViewModel.mLiveInfo?.liveUid) {
                    //气泡麦、PK麦麦克风图标
                    if (mLiveViewModel.mIsRoomPKing.value == true) {
                        // The PK view holds a single opponent window, so the uid is not matched
                        // here.
                        binding.mLivePkView.binding?.mIvMinMic?.visibility =
                            if (muted) View.VISIBLE else View.GONE
                    } else {
                        // getMicViewBind returns null for a uid without a mic window, so no icon
                        // is touched for unknown users.
                        binding.mMicContainer.getMicViewBind(uid.toString())?.mIvMinMic?.visibility =
                            if (muted) View.VISIBLE else View.GONE
                    }
                    // The flag is cached even when no window exists yet. setConnectRtcView and
                    // setPkRtcView read it back when the window is built.
                    mConnectLocalAudioMap[uid.toString()] = muted
                } else {
                    setHeadSoundIconVis(!muted)
                }
            }
        }

        /**
         * If the host mutes video, the loading view is shown in its place. Any other user's change
         * goes to the PK window while a PK runs, or to that user's mic-window loading overlay
         * otherwise.
         */
        private fun handleUserMuteVideo(uid: Int, frag: ChatLiveFragment, muted: Boolean) {
            frag.apply {
                if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                    setLoadingViewVis(muted)
                } else {
                    if (mLiveViewModel.mIsRoomPKing.value == true) {
                        setPkVideoEnable(!muted, uid)
                    } else {
                        binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility =
                            if (muted) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        /**
         * Switches a remote user's window between video and avatar mode when they turn their local
         * camera on or off. For the host, it switches the full-screen sound-mode background
         * instead.
         */
        private fun handleUserEnableLocalVideo(
            uid: Int,
            frag: ChatLiveFragment,
            enable: Boolean
        ) {
            frag.apply {
                if (uid.toString() != mLiveViewModel.mLiveInfo?.liveUid) {
                    if (mLiveViewModel.mIsRoomPKing.value == true) {
                        setPkVideoEnable(enable, uid)
                    } else {
                        //气泡麦小窗视频状态处理
                        binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.visibility =
                            if (enable) View.VISIBLE else View.GONE
                        // The surface view is only looked up when the container has a child; index
                        // 0 is where it was rendered.
                        if ((binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.childCount ?: 0) > 0) {
                            (binding.mMicContainer.getMicViewBind(uid.toString())?.videoMinContainer?.get(
                                0
                            ) as? SurfaceView)?.visibility = if (enable) View.VISIBLE else View.GONE
                        }
                        //气泡麦，连麦空状态处理
                        setConnectMicViewVis(uid.toString(), !enable)
                        // Once video is showing, the sound ripple over the avatar is hidden, since
                        // the avatar is no longer visible.
                        if (enable) binding.mMicContainer.hideSoundSpreadView(uid.toString(), true)
                    }
                    // This cache holds only non-host users. The line below also records the host;
                    // setUpCoverView and splitScreen read that second map.
                    mConnectLocalVideoMap[uid.toString()] = enable
                } else {
                    setBroadcastSoundModeVis(enable)
                }
                // mEnableVideoMap records every uid, the host included. For example, the host
                // turning video off stores false under the host uid, and setUpCoverView then shows
                // the sound-mode background.
                mEnableVideoMap[uid.toString()] = enable
            }
        }

        /**
         * Called from onRemoteVideoStateChanged with that callback's reason value in the state
         * parameter. The values 2, 4, 6 and 9 hide loading overlays, 1, 8 and 10 show them, and
         * any other value changes nothing.
         */
        private fun handleRemoteVideoStateChanged(
            state: Int,
            frag: ChatLiveFragment,
            uid: Int
        ) {
            when (state) {
                //隐藏loading
                2, 4, 6, 9 -> {
                    frag.apply {
                        if (mLiveViewModel.mLiveInfo?.liveUid == uid.toString()) {
                            setLoadingViewVis(false)
                        }
                        if (mLiveViewModel.mIsRoomPKing.value == true) {
                            // While a PK runs, hiding clears the PK overlay for any uid. Showing,
                            // further down, applies only to the opponent's uid.
                            binding.mLivePkView.binding?.playerMinLoading?.visibility = View.GONE
                        } else {
                            // Only uids that already have a mic window are touched, so
                            // audience-only users cause no view lookup.
                            if (binding.mMicContainer.mConnectMicMap.containsKey(uid.toString())) {
                                binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility =
                                    View.GONE
                            }
                        }
                    }
                }
                //显示loading
                1, 8, 10 -> {
                    frag.apply {
                        // The host's loading view is not shown over a visible sound-mode
                        // background, so a voice-only host keeps its avatar screen.
                        if (mLiveViewModel.mLiveInfo?.liveUid == uid.toString() && binding.mSoundModeBg.visibility != View.VISIBLE) {
                            setLoadingViewVis(true)
                        }
                        // During a PK, a uid that is not the opponent falls through to the
                        // mic-window check below.
                        if (mLiveViewModel.mIsRoomPKing.value == true && frag.getOpponentPkUid() == uid.toString()) {
                            binding.mLivePkView.binding?.playerMinLoading?.visibility =
                                View.VISIBLE
                        } else if (binding.mMicContainer.mConnectMicMap.containsKey(uid.toString())) {
                            //连麦状态
                            binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }

        /**
         * When the host drops, the loading view shows with isOwner true, so the status text reads
         * the waiting string. The cached states are dropped so that a user who rejoins starts with
         * defaults.
         */
        private fun handleUserOffline(uid: Int, frag: ChatLiveFragment) {
            frag.apply {
                if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                    setLoadingViewVis(true, true)
                }
                mConnectLocalVideoMap.remove(uid.toString())
                mConnectLocalAudioMap.remove(uid.toString())
            }
        }
    }

    /**
     * Set in onCreateView; any access before then throws.
     */
    lateinit var binding: FragmentRoomChatLiveBinding
    /**
     * Taken from the activity's ViewModelProvider under the key "LiveViewModel", so other
     * fragments of the same activity using that key share this instance.
     */
    lateinit var mLiveViewModel: LiveViewModel
    /**
     * The fraction of screen height used as the top offset of the split and PK layouts. For
     * example, a 2000 px screen gives int 340 px.
     */
    private val topScale = 0.17f
    /**
     * Read from the "room_id" argument in init and used for rejoining and for the end-live view.
     */
    private var mRoomId: String? = null
    /**
     * A main-looper handler for RTC callbacks and delayed layout steps. release removes all
     * pending posts.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Copied from the manager each time room info arrives. Nearly every branch between host and
     * audience behaviour reads it.
     */
    private var isBroadcaster = false
    private var mAppObserver: Observer<Boolean>? = null
    /**
     * uid → last local-video-enabled flag of a non-host user. It is filled by
     * handleUserEnableLocalVideo and cleared when the user goes offline or disconnects.
     */
    private val mConnectLocalVideoMap = HashMap<String, Boolean>()
    private val mEnableVideoMap = HashMap<String, Boolean>()
    /**
     * uid → last audio-muted flag (true means muted) of a non-host user.
     */
    private val mConnectLocalAudioMap = HashMap<String, Boolean>()
    private var mApplicationObserver = ApplicationObserver()
    /**
     * The local user's own mute state while co-hosting on a mic. It is reset whenever the
     * connection closes and is passed to LiveConnectMicDialog.
     */
    private var mConnectMicOff = false
    /**
     * Whether the local co-host has switched to video. setIsBroadcastVideo only pushes video
     * changes for an audience member when this is true.
     */
    private var mConnectVideoOn = false
    private lateinit var mLiveScreenHeightView: LiveScreenHeightView
    /**
     * The size of the main video views before a split. The recover animations grow back to these
     * values.
     */
    private var mOriginWidth: Int = 0
    private var mOriginHeight: Int = 0
    /**
     * Lazy and read through requireContext, so the first access must happen while the fragment is
     * attached; the value is then fixed.
     */
    private val screenWidth: Int by lazy {
        DensityUtils.getScreenWidth(requireContext())
    }
    private val screenHeight: Int by lazy {
        DensityUtils.getScreenHeight(requireContext())
    }

    /**
     * Shows the PK opponent's window. A null userInfo does nothing. A userId that is not numeric
     * becomes uid 0 in the unmute calls.
     */
    private fun addLivePkView(userInfo: PkUserInfo?, userDialog: Boolean = false) {
        if (userInfo != null) {
            mChatLiveManager
                ?.mRtcEngine?.muteRemoteAudioStream(userInfo.userId?.toIntOrNull() ?: 0, false)
            mChatLiveManager
                ?.mRtcEngine?.muteRemoteVideoStream(userInfo.userId?.toIntOrNull() ?: 0, false)
            binding.mLivePkView.visibility = View.VISIBLE
            // Name, avatar and the muted icon are reset each time, because the same PK view is
            // reused across PKs.
            binding.mLivePkView.addPkView(userInfo.userId)
            binding.mLivePkView.binding?.mIvMinMic?.visibility = View.GONE
            binding.mLivePkView.binding?.mTvMicName?.text = userInfo.nickname
            binding.mLivePkView.binding?.mIvMicAvatar?.let {
                Glide.with(this).load(userInfo.avatar).into(it)
            }
            setPKViewVis(userInfo.userId, true)
            setPkRtcView(userInfo.userId)
            // The split is posted so it runs after the current main-thread message, once the PK
            // view has been made visible.
            mHandler.post {
                splitPkScreen(true)
            }
            // The delay matches the 500 ms split animation, so the cover is placed against the
            // final layout. Example: a 1080×2000 screen gives top 340 and a video bottom of 340 +
            // 1080 = 1420, and the chat list gets its own bottom minus 1420 as its height.
            mHandler.postDelayed({
                val liweVideoHeight = ((screenHeight * topScale).toInt()) + screenWidth
                binding.mLivePkCoverView.setPkCoverView((screenHeight * topScale).toInt(), liweVideoHeight)
                binding.viewLiveCover.mScreenView.setCustomScreenHeight(binding.viewLiveCover.mScreenView.bottom - liweVideoHeight)
                // Status 2 restores the result display and status 1 resumes the countdown. A
                // missing PK info counts as 0 and matches neither branch.
                if ((mLiveViewModel.mCurRoomPkInfo?.status ?: 0) == 2) {
                    binding.mLivePkCoverView.setResultData(
                        mLiveViewModel.mLiveInfo?.liveUid,
                        mLiveViewModel.mCurRoomPkInfo?.winner,
                        mLiveViewModel.mCurRoomPkInfo?.total_time ?: 0,
                        userDialog
                    )
                } else if ((mLiveViewModel.mCurRoomPkInfo?.status ?: 0) == 1) {
                    binding.mLivePkCoverView.startPkCountTimeDown(
                        mLiveViewModel.mCurRoomPkInfo?.total_time ?: 0,
                        userDialog
                    )
                }
                // Runs on every call, after the status-specific setup.
                binding.mLivePkCoverView.initPkCoverData(
                    mLiveViewModel.mLiveInfo?.room_id,
                    mLiveViewModel.mCurRoomPkInfo
                )
            }, 500)

        }
    }

    /**
     * Hangs up the mic link with connectUid: resets the local co-host flags, asks the view model
     * to disconnect using the local uid as the first argument, removes the window, and shows the
     * finished toast.
     */
    private fun closeConnectMic(connectUid: String) {
        mConnectMicOff = false
        mConnectVideoOn = false
        mLiveViewModel.disconnectMic(mLiveViewModel.mLiveInfo?.mUid, connectUid, mLiveViewModel.mLiveInfo?.room_id)
        removeConnectMicWindow(connectUid)
        Toast.makeText(
            requireContext().applicationContext,
            getText(R.string.chat_room_live_public_connect_finish_tips), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The opponent is whichever PK side is not this room's host. With no PK info, both comparisons
     * see null, so the result is null unless liveUid is also null.
     */
    private fun getOpponentPkUid(): String? {
        return if (mLiveViewModel.mCurRoomPkInfo?.left_info?.userId == mLiveViewModel.mLiveInfo?.liveUid) {
            mLiveViewModel.mCurRoomPkInfo?.right_info?.userId
        } else {
            mLiveViewModel.mCurRoomPkInfo?.left_info?.userId
        }
    }

    /**
     * 初始化直播间活动选项
     */
    private fun initActivitiesBanner(activitiesList: List<LiveRoomActivity>?) {
        // A null or empty list hides the banner and returns. Otherwise the banner is built only
        // from entries that have a show_url.
        if (activitiesList.isNullOrEmpty()) {
            binding.viewLiveCover.actBanner.visibility = View.GONE
            return
        }
        val imageList = arrayListOf<String>()
        // Banner positions follow this filtered list, not the full activities list
        val shownActivities = arrayListOf<LiveRoomActivity>()
        activitiesList.forEach {
            if (!it.show_url.isNullOrEmpty()) {
                imageList.add(it.show_url ?: "")
                shownActivities.add(it)
            }
        }

        // If no entry has an image, the method returns without changing the banner's visibility.
        if (imageList.size == 0) return

        binding.viewLiveCover.actBanner.visibility = View.VISIBLE
        // Slides change every 4000 ms. The lifecycle observer ties the banner's autoplay to the
        // fragment's lifecycle.
        binding.viewLiveCover.actBanner.setLoopTime(4000)
        binding.viewLiveCover.actBanner.addBannerLifecycleObserver(this)
        binding.viewLiveCover.actBanner.setAdapter(object : BannerImageAdapter<String>(imageList) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                Glide.with(this@ChatLiveFragment).load(data).into(holder.imageView)
            }
        })
        // The click position indexes shownActivities, which stays aligned with imageList because
        // both lists are filled in the same loop. Entries without a jump_url ignore clicks.
        binding.viewLiveCover.actBanner.setOnBannerListener { _, position ->
            if (!shownActivities[position].jump_url.isNullOrEmpty()) {
                mChatLiveManager?.eventController?.toWebView(
                    shownActivities[position].getRealJumpUrl(
                        mLiveViewModel.mLiveInfo?.room_id ?: ""
                    )
                )
            }
        }
        binding.viewLiveCover.actBanner.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {

        // release uses a null listener as its already-released marker, so this registration must
        // come first.
        mLiveViewModel.setOnNewMessageListener(this)

        // An empty liveUid means no one is broadcasting, so the user is sent to the end-live view.
        // Otherwise isBroadcaster is refreshed before anything else, because every step that
        // follows branches on it.
        mLiveViewModel.roomLiveInfoData.observe(viewLifecycleOwner) {
            if (it?.liveUid.isNullOrEmpty()) {
                mChatLiveManager?.eventController?.toEndLiveView(it?.live_info?.creater,mRoomId)
                return@observe
            }
            isBroadcaster = mChatLiveManager?.isBroadcaster ?: false

            // Existing mic and PK windows are torn down and rebuilt from the new info before the
            // channel is joined, so a repeated room info does not leave stale windows behind.
            resetConnectMicView(it)
            resetPkView(it)

            initLiveStreaming()
            // 设置直播画面
            setUpLiveModeView()
            // 设置直播封面
            setUpCoverView()

            // The room report is posted as the first chat line, or the default hint when it is
            // empty.
            mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                hintName = true
                content = if (it?.live_info?.room_report.isNullOrEmpty()) getString(R.string.chat_room_hint_enter_room) else it?.live_info?.room_report
                    ?: getString(R.string.chat_room_hint_enter_room)
            })

            // Screen "0" is the text-muted state, matching the mute-on strings used in
            // roomLiveScreenChange.
            if (it?.live_info?.screen == "0") {
                mLiveViewModel.newMessageListener?.onNewMessage(TextMessageBean().apply {
                    hintName = true
                    content = getString(R.string.chat_room_screen_mute_on_system_tip)
                })
            }
            initActivitiesBanner(it?.activity_info)
            mLiveViewModel.getUnReadMessageCountChanged()

        }
        // first: stream url, second: uid of the streaming user
        mLiveViewModel.roomLiveStreamChange.observe(viewLifecycleOwner){
            // Only stream changes for the current host are applied. An empty URL switches liveMode
            // to 1 (RTC view); a non-empty one switches it to 2 (player).
            if (it.second == mLiveViewModel.mLiveInfo?.liveUid){
                mLiveViewModel.mLiveInfo?.live_info?.stream_url = it.first
                mLiveViewModel.mLiveInfo?.liveMode = if (it.first.isNullOrEmpty()) 1 else 2
                setUpLiveModeView()
            }
        }
        // On connect, split mode is first marked off, then a window is created. The local user
        // starts publishing into their own window, while anyone else is rendered as a remote view.
        mLiveViewModel.roomLiveConnectData.observe(viewLifecycleOwner) {
            if (it.isConnect) {
                mLiveViewModel.mIsSplitScreen = false
                setConnectMicView(it)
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
                mConnectLocalVideoMap.remove(it.user_id.toString())
                mConnectLocalAudioMap.remove(it.user_id.toString())
                removeConnectMicWindow(it.user_id.toString())
            }
        }
        // The payload is the uid of the host whose live ended. It is removed before the end-live
        // view opens.
        mLiveViewModel.roomLiveEndData.observe(viewLifecycleOwner) {
            mLiveViewModel.mIsLivingUser.value = ""
            removeRtcViewById(it)
            setLoadingViewVis(true, isOwner = true)
            mChatLiveManager?.eventController?.toEndLiveView(mLiveViewModel.mLiveInfo?.liveUid,mRoomId)

        }

        // Loading is hidden and the living user is set before the room check, so these two steps
        // also happen for events from another room.
        mLiveViewModel.roomLiveStartData.observe(viewLifecycleOwner) {
            setLoadingViewVis(false)

            mLiveViewModel.mIsLivingUser.value = it.user_id.toString()

            if (mLiveViewModel.mLiveInfo != null) {
                // An event for another room stops here, after the two updates above.
                if (mLiveViewModel.mLiveInfo?.room_id != it.room_id) {
                    return@observe
                }
                // A new host in this room overwrites the cached live info in place, with no new
                // object. clientRole becomes 1 when the new host is the local user and 2
                // otherwise.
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

                    // Swaps the host surface only if the tagged uid differs from the new host.
                    removePreAndRenderNewRtcView(it.user_id)
                }

                // These run for every start event in this room, including a restart by the same
                // host, so the host's streams are always unmuted again.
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

        // The pair is (host uid, follow flag). The follow button hides for broadcasters or when
        // the flag is 1, and only events for the current host apply.
        mLiveViewModel.roomLiveFocusData.observe(viewLifecycleOwner) {
            if (mLiveViewModel.mLiveInfo?.liveUid == it.first) {
                binding.viewLiveCover.mIvFocus.visibility = if ((isBroadcaster || it.second == 1)) View.GONE else View.VISIBLE

            }
        }
        mLiveViewModel.roomLiveRankListData.observe(viewLifecycleOwner) { it ->
            setTopRankView(it)
        }
        mLiveViewModel.roomLiveOnlineNumChange.observe(viewLifecycleOwner) { it ->
            binding.viewLiveCover.mTvLiveNum.text = it.toString()

        }
        // The pair is (setting kind, value). Kind 1 is text mute, 2 the room report, 3 the
        // gift-effect flag, 4 the chat-screen height and 5 split mode. The value is stored into
        // live_info where one exists, and most kinds also post a system chat line.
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
                // An is_effect value of "0" maps to the "on" label. This matches onGiftMessage,
                // which plays full effects only when is_effect is "0".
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
                // A height value that is not numeric falls back to 1. The message label maps "0"
                // to high, "1" to medium and anything else to low.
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
                // Value "2" means split; anything else un-splits. Each branch acts only on a
                // change, so a repeated push does not restart the animations.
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

        // true rejoins the room and reloads its info. false only releases the stream player when
        // the room is in player mode.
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
        // Supporter updates are dropped unless this room is in a PK.
        mLiveViewModel.roomLivePkSupportUserData.observe(viewLifecycleOwner) {
            if (mLiveViewModel.mIsRoomPKing.value == true) binding.mLivePkCoverView.updatePkCoverData(mLiveViewModel.mLiveInfo?.room_id, it)
        }

        // The pair holds the source and destination channel data as maps. The relay joins the
        // source channel with uid 0 and the destination with the local uid, where a non-numeric
        // uid becomes 0. The returned code is only logged.
        mLiveViewModel.agoraTokenLiveData.observe(viewLifecycleOwner) {

            val srcInfo = ChannelMediaInfo(it.first?.get("text_room"), it.first?.get("agoratoken_new"), 0)
            // 设置源频道信息
            val channelMediaRelayConfiguration = ChannelMediaRelayConfiguration().apply {
                setSrcChannelInfo(srcInfo)
            }
            // 设置目标频道信息
            val destinationChannelInfo =
                ChannelMediaInfo(it.second?.get("text_room"), it.second?.get("agoratoken_new"),mLiveViewModel.mLiveInfo?.mUid?.toIntOrNull() ?: 0)
            channelMediaRelayConfiguration.setDestChannelInfo(it.second?.get("text_room"), destinationChannelInfo)

            val code = mChatLiveManager?.mRtcEngine?.startChannelMediaRelay(channelMediaRelayConfiguration)
            LogUtils.debug("aaa","code=${code}")
        }

        // The game entry is shown when the list is non-empty. An empty list leaves its visibility
        // unchanged.
        mLiveViewModel.gameList.observe(viewLifecycleOwner){
            if (!it.isNullOrEmpty()){
                binding.viewLiveCover.mGameList.visibility= View.VISIBLE
                binding.viewLiveCover.mGameList.setOnClickListener {
                    mChatLiveManager?.eventController?.clickGame()
                }

            }
        }

        binding.viewLiveCover.mIvClose.setOnClickListener {
            showExitDialog()
        }
        binding.viewLiveCover.mIvChat.setOnClickListener {
            binding.mFlInputView.visibility = View.VISIBLE
            binding.inputView.requestFocusable()
        }

        binding.viewLiveCover.mIvConnect.setOnClickListener {
            mChatLiveManager?.eventController?.clickConnect()
        }

        binding.viewLiveCover.mIvMsg.setOnClickListener {
            // Marks messages as read before opening the message screen, which swaps the icon
            // through the liveMsgCountData observer.
            mLiveViewModel.liveMsgCountData.postValue(false)
            mChatLiveManager?.eventController?.clickMessage()
        }

        // 礼物动画
        binding.viewLiveCover.mSvgaGift.setOnClickListener {

        }
        // 用户列表
        binding.viewLiveCover.mTvLiveNum.setOnClickListener {
            mChatLiveManager?.eventController?.clickMemberList()
        }

        // Sends setting kind "5" with value "1", the same pair the split toggle sends for
        // un-split.
        binding.viewLiveCover.mLlScreenExit.setOnClickListener {
            mLiveViewModel.setLiveRoom("5", "1", mRoomId)
        }

        // Any touch on the input overlay hides it and consumes the touch, so it does not reach the
        // views beneath.
        binding.mFlInputView.setOnTouchListener { v, event ->
            binding.mFlInputView.visibility = View.GONE
            true
        }
        binding.inputView.setInputListener(object :MessageInput.InputListener{
            // Send is refused while the user is muted. It is also refused while screen text is
            // muted, unless the user is an admin, a super admin or has clientRole 1. In both cases
            // it returns false without sending.
            override fun onSubmit(input: CharSequence, atList: MutableList<AtUser>?): Boolean {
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
            mChatLiveManager?.eventController?.clickShareRoom()
        }
        // Applies for a PK. The wait animation shown while a match is pending cancels it after
        // confirmation.
        binding.viewLiveCover.mIvPkConnect.setOnClickListener {
            mLiveViewModel.applyPkLiveRoom()
        }
        binding.viewLiveCover.mPkWaitSvga.setOnClickListener {
            DialogUtils.showConfirmDialog(
                requireActivity(),
                getString(R.string.confirm),
                getString(R.string.cancel),
                getString(R.string.cancel_pk_msg)
            ) {
                    mLiveViewModel.cancelPkLiveRoom()
                }
        }
        // Reuses the bottom setting button's handler, so both entry points open the same tools
        // dialog.
        binding.viewLiveCover.mIvSetting.setOnClickListener {
            binding.mIvLiveRoomLiveSetting.performClick()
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

                // Pushes the new split value to the server as kind "5" and then splits locally.
                // The server echo is skipped by the change check in roomLiveScreenChange.
                override fun onScreenChange(isSplitScreen: Boolean) {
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
        // A long press on a chat line opens the input with that sender pre-mentioned.
        binding.viewLiveCover.mScreenView.setOnItemLongClickListener { msg, position ->
            binding.mFlInputView.visibility = View.VISIBLE

            binding.inputView.addAtUser(msg.userId, msg.nick)
            binding.inputView.requestFocusable()
        }
        binding.viewLiveCover.mScreenView.setOnMessageMentionClickListener {
            mChatLiveManager?.eventController?.showUserDetail(it)
        }
        // Places the click area over the left half of the split region. Its top is topScale ×
        // screen height, and it is half the screen wide and one screen width tall. splitScreen
        // makes it clickable only while split.
        binding.mClickCoverBg.layoutParams = (binding.mClickCoverBg.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = (screenHeight * topScale).toInt()
            this.width = screenWidth / 2
            this.height = screenWidth
        }
        binding.mClickCoverBg.setOnClickListener {
            // With null, setPkStatus returns at once, so PK state is changed here only through the
            // view-model flag and finishPKLiveRoom.
            setPkStatus(null, false)
            mLiveViewModel.mIsRoomPKing.value = false
            mLiveViewModel.finishPKLiveRoom()
        }
        binding.mClickCoverBg.isClickable = false
        binding.mLivePkView.setOnOpponentScreenClickListener(object :
            LivePKView.OpponentScreenClickListener {
            override fun onScreenClick(uid: String) {
                if (mLiveViewModel.isPking()) {
                    mChatLiveManager?.eventController?.showUserDetail(getOpponentPkUid())
                }
            }
        })

        binding.mIvLiveExit.onSingleClick {
            showExitDialog()
        }

        // The same two send checks as onSubmit, applied before the input is opened.
        binding.mTvLiveRoomBottomInput.onSingleClick {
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
        // Builds a LiveSocketMsg from the local user's profile, the current time and the typed
        // text. It is serialized with Gson and sent straight over the view model's WebSocket.
        // Afterwards the input is hidden and cleared.
        binding.inputView.setOnEnterSendListener { it ->
            if (mLiveViewModel.muteStatus.value == true) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getText(R.string.mute_broadcast_tips),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnEnterSendListener
            }
            if (mLiveViewModel.mLiveInfo?.live_info?.screen == "0" && mLiveViewModel.mLiveInfo?.clientRole != 1 && !mLiveViewModel.isAdmin() && !mLiveViewModel.isSuperAdmin()) {
                Toast.makeText(
                    requireContext().applicationContext,
                    getText(R.string.chat_room_screen_text_mute_tip),
                    Toast.LENGTH_SHORT
                )
                    .show()
                return@setOnEnterSendListener
            }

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

            mLiveViewModel.mWebSocket?.send(josnString)

            binding.mFlInputView.gone()
            binding.inputView.setTextString("")
        }

        // Sends the emoji text in the same message shape over the WebSocket, then scrolls the chat
        // list back to position 0.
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

        // Only the broadcaster can open the PK entry from the bottom bar.
        binding.mIvLiveRoomPkBottom.onSingleClick {
            if (isBroadcaster) {
                mChatLiveManager?.eventController?.clickPk(mLiveViewModel.mLiveInfo?.room_id)
            }
        }

        binding.mIvPkAccept.onSingleClick {
            mChatLiveManager?.eventController?.clickPkAccept(mLiveViewModel.mLiveInfo?.room_id)
        }

        // The dialog gets the current broadcaster, classification, mic and camera flags as they
        // are now.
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

        // The container itself opens the local user's tool dialog only while split and not in a
        // PK. A null local uid returns without action.
        binding.mMicContainer.setOnClickListener {
            if (mLiveViewModel.mIsSplitScreen && mLiveViewModel.mIsRoomPKing.value != true) {
                showLiveToolDialog(mLiveViewModel.mLiveInfo?.mUid ?: return@setOnClickListener)
            }
        }
    }

    /**
     * Order matters: role, config, beauty and the event handler are set up before joinChannel, so
     * early callbacks reach this fragment. The broadcaster then starts its preview; with the
     * camera off, the second argument is always false. The broadcaster's audio is muted whenever
     * mMicOn is false.
     */
    private fun initLiveStreaming() {
        mChatLiveManager?.setClientRole(isBroadcaster)
        mChatLiveManager?.initConfig(requireContext())
        mChatLiveManager?.initBeauty(mLiveViewModel.beautyConfig)
        mChatLiveManager?.addHandler(this)
        mChatLiveManager?.joinChannel(
            mLiveViewModel.mLiveInfo?.agoratoken_new,
            mLiveViewModel.mLiveInfo?.text_room,
            mLiveViewModel.mLiveInfo?.mUid
        )
        if (isBroadcaster) {
            if (mLiveViewModel.mCameraOn) {
                mChatLiveManager?.startBroadcast(
                    binding.videoContainer,
                    mLiveViewModel.mLiveInfo?.liveMode == 1
                )
            } else {
                mChatLiveManager?.startBroadcast(binding.videoContainer, false)
            }
            if (mLiveViewModel.mMicOn) {
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(false)
            } else {
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(true)
            }
        } else {
            // An audience member only unmutes the host's streams. A host uid that is not numeric
            // becomes uid 0.
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(
                mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0, false
            )
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(
                mLiveViewModel.mLiveInfo?.liveUid?.toIntOrNull() ?: 0,
                false
            )
        }
    }

    /**
     * Uid 0 in a volume report is the local user. A volume above 5 shows the sound ripple and 5 or
     * below hides it. For example, a report of 12 on a co-host window whose avatar is visible
     * starts the ripple.
     */
    override fun onAudioVolumeIndication(
        infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo?>?,
        totalVolume: Int
    ) {
        requireActivity().runOnUiThread {
            infos?.forEach {
                if (it?.uid == 0) {
                    // local audio
                    if (!isBroadcaster) {
                        // The ripple runs only while the avatar is visible, meaning the co-host's
                        // video is off.
                        if (binding.mMicContainer.getMicViewBind(mLiveViewModel.mLiveInfo?.mUid)?.mIvMicAvatar?.visibility == View.VISIBLE) {
                            if (it.volume > 5) {
                                binding.mMicContainer.showSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid)
                            } else {
                                binding.mMicContainer.hideSoundSpreadView(
                                    mLiveViewModel.mLiveInfo?.mUid
                                )
                            }
                        }
                    }
                    // The broadcaster's own voice animates the full-screen sound-mode ripple only
                    // while that background is showing.
                    if (binding.mSoundModeBg.visibility == View.VISIBLE && isBroadcaster) {
                        if (it.volume > 5) {
                            binding.mSoundSpreadView.show()
                        } else {
                            binding.mSoundSpreadView.dismiss()
                        }
                    }
                } else {
                    if (mLiveViewModel.mIsRoomPKing.value == true) {
                        if (binding.mLivePkView.visibility == View.VISIBLE &&
                            binding.mLivePkView.binding?.mIvMicAvatar?.visibility == View.VISIBLE
                        ) {
                            // During a PK, only the opponent's volume drives the PK window.
                            // Volumes from other remote users are ignored here.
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
                    // An audience member sees the host's voice on the sound-mode ripple,
                    // independent of the PK and mic-window branches above.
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

    override fun onChannelMediaRelayEvent(code: Int) {
        // Relay events are only logged. Codes other than 0 and 1 are ignored.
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

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        requireActivity().runOnUiThread {
            // An audience member who joins while the room is in RTC mode 1 sees the waiting text
            // until the host's first video frame arrives. The method then returns.
            if (uid.toString() == mLiveViewModel.mLiveInfo?.mUid && !isBroadcaster) {
                if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
                    setLoadingViewVis(true, true)
                    return@runOnUiThread
                }
            }

            // In mode 2 the host's picture comes from the stream player, so the host's join alone
            // clears the loading view.
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
                    setLoadingViewVis(false)
                }
            }
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        requireActivity().runOnUiThread {
            // The host's first frame is rendered into an empty container, or replaces a surface
            // tagged with a different uid. Any other user's first frame only clears their small
            // loading overlay.
            if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
                if (binding.videoContainer.childCount <= 0) {
                    LogUtils.debug("aaa",  "childCount <= 0 renderBroadcastRtcView : $uid")
                    renderBroadcastRtcView(uid)
                } else {
                    removePreAndRenderNewRtcView(uid)
                }
                setLoadingViewVis(false)
            } else {
                if (mLiveViewModel.mIsRoomPKing.value == true) {
                    binding.mLivePkView.binding?.playerMinLoading?.visibility = View.GONE
                } else {
                    binding.mMicContainer.getMicViewBind(uid.toString())?.playerMinLoading?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The reverse of splitBroadcastView. Three 500 ms animations run in parallel: width and height
     * from their current values back to mOriginWidth and mOriginHeight, and translationY from
     * topScale × screen height back to 0.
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

    /**
     * The local user's window stops local publishing. A remote user's window drops the remote view
     * and mutes that uid, where a non-numeric uid becomes 0. In both cases the window is then
     * removed from the container.
     */
    private fun removeConnectMicWindow(uid: String?) {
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
        binding.mMicContainer.removeConnectMicView(uid)
    }

    /**
     * A null uid does nothing. Otherwise the opponent view is removed, the split is undone, the PK
     * cover ends and the PK state is cleared.
     */
    private fun removePkView(uid: String?) {
        uid?.let {
            mChatLiveManager?.removeRtcView(binding.mLivePkView, it, false)
            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(it.toIntOrNull() ?: 0, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(it.toIntOrNull() ?: 0, true)

            splitPkScreen(false)
            binding.mLivePkCoverView.endPk()
            mLiveViewModel.mIsRoomPKing.setValue(false)
            mLiveViewModel.mCurRoomPkInfo = null
            // The broadcaster also stops the media relay and gets the PK button back. The wait
            // animation returns if another match request is still pending.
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

    /**
     * The current host surface carries its uid as an Int tag, set in renderBroadcastRtcView. A
     * missing tag counts as 0, which is removed as a local view (third argument true). The new
     * host is rendered only when the uid differs.
     */
    private fun removePreAndRenderNewRtcView(uid: Int) {
        val preRtcView = binding.videoContainer.getChildAt(0)
        val preUid = (preRtcView?.tag as? Int) ?: 0

        LogUtils.debug("aaa", "preRtcView  : $preUid , $uid")

        if (preUid != uid) {
            LogUtils.debug("aaa", "preUid != uid renderBroadcastRtcView : $uid")
            mChatLiveManager?.removeRtcView(binding.videoContainer, preUid.toString(), preUid == 0)
            renderBroadcastRtcView(cUid = uid)
        }
    }

    private fun removeRtcViewById(uid: Int) {
        // When the ended uid is the host, everything tied to the broadcast is torn down: the host
        // view, the local user's own mic link if it has a window, every other mic window, the host
        // streams and the stream player. Any other uid only loses its mic window.
        if (uid.toString() == mLiveViewModel.mLiveInfo?.liveUid) {
            mChatLiveManager?.removeRtcView(binding.videoContainer, uid.toString(), false)

            binding.mMicContainer.getMicViewBind((mLiveViewModel.mLiveInfo?.mUid ?: 0).toString())
                ?.let {
                    closeConnectMic((mLiveViewModel.mLiveInfo?.mUid ?: 0).toString())
                }
            binding.mMicContainer.mConnectMicMap.keys.forEach {
                removeConnectMicWindow(it)
            }

            mChatLiveManager?.mRtcEngine?.muteRemoteAudioStream(uid, true)
            mChatLiveManager?.mRtcEngine?.muteRemoteVideoStream(uid, true)

            if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
                binding.mCustomVideoPlayerView.visibility = View.GONE
                binding.mCustomVideoPlayerView.release()
            }
        } else {
            removeConnectMicWindow(uid.toString())
        }
    }

    /**
     * The Int tag is what removePreAndRenderNewRtcView reads back to detect a host change.
     */
    private fun renderBroadcastRtcView(cUid: Int) {
        mChatLiveManager?.renderRtcView(binding.videoContainer, cUid.toString(), false)?.apply {
            setZOrderMediaOverlay(false)
            tag = cUid
        }
    }

	private fun resetConnectMicView(liveInfo: LiveInfo?) {
		// Every current mic window is removed first, so the rebuild from link_info starts empty.
		val lists: MutableSet<String> = binding.mMicContainer.mConnectMicMap.keys
		//初始化连麦
		for (userId in lists) {
			removeConnectMicWindow(userId)
		}
		var hasDataSelf = false
		
		// With no links, the split is undone in a post, but not while a PK is present, because
		// resetPkView manages the split then.
		if (liveInfo?.link_info.isNullOrEmpty()) {
			mLiveViewModel.mIsRoomConnecting.setValue(false)
			mHandler.post {
				if (mLiveViewModel.mIsSplitScreen && liveInfo?.pk_info == null) {
					splitScreen(false)
					binding.mMicContainer.splitScreen(false)
				}
			}
		} else {
			// Entries for other users get a window and a remote view. mIsRoomConnecting is written
			// for each entry, so the last entry decides its final value.
			liveInfo?.link_info?.forEach { item ->
				if (item.user_id != liveInfo.mUid) {
					mLiveViewModel.mIsRoomConnecting.setValue(true)
					val seatInfo = item.seat_info
					setConnectMicView(seatInfo)
					setConnectRtcView(item.user_id)
					// Only the first entry decides the split. For another user with link_type "2"
					// the screen splits; an entry for the local user un-splits instead.
					if (!hasDataSelf) {
						hasDataSelf = true
						//连麦类型为 2 时打开分屏
						mHandler.post {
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
	
	/**
	 * Tears down a running PK's opponent window first. The new pk_info is applied 600 ms later, so
	 * the 500 ms recover animations from removePkView finish before a new split starts; when
	 * nothing was torn down, it is applied in the next post.
	 */
	private fun resetPkView(liveInfo: LiveInfo?) {
		var hasCloseIsPking = false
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
			mHandler.postDelayed({ setPkStatus(liveInfo.pk_info, true) }, if (hasCloseIsPking) 600 else 0)
		} else {
			// With no PK and no links, a leftover split is undone.
			if (mLiveViewModel.mIsSplitScreen && liveInfo?.link_info.isNullOrEmpty()) {
				mHandler.post {
					splitScreen(false)
				}
			}
		}
	}
	
	
	//声音模式播主背景显示 1-口播仅声音模式
	internal fun setBroadcastSoundModeVis(isShow: Boolean) {
		// Applies only in mode 1. A false isShow, meaning no video, shows the sound-mode
		// background and cover. The loading view is always hidden here. Other modes hide both
		// layers.
		if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
			binding.mSoundModeBg.visibility = if (isShow) View.GONE else View.VISIBLE
			binding.mSoundModeCover.visibility = if (isShow) View.GONE else View.VISIBLE
			setLoadingViewVis(false)
		} else {
			binding.mSoundModeBg.visibility = View.GONE
			binding.mSoundModeCover.visibility = View.GONE
		}
	}
	
	private fun setConnectMicView(seatInfo: LinkUserItem?) {
		// A null seat does nothing. Otherwise the user's streams are unmuted and a window is
		// created in avatar mode, which stays until a video-enable event arrives.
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
	
	/**
	 * Toggles name, avatar and ripple together. In split mode the first connected user's name
	 * stays visible even over video.
	 */
	private fun setConnectMicViewVis(uid: String, isShow: Boolean) {
		binding.mMicContainer.getMicViewBind(uid)?.mTvMicName?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mMicContainer.getMicViewBind(uid)?.mIvMicAvatar?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mMicContainer.getMicViewBind(uid)?.spreadView?.visibility = if (isShow) View.VISIBLE else View.GONE
		if (mLiveViewModel.mIsSplitScreen && uid == binding.mMicContainer.mFirstConnectUid) {
			binding.mMicContainer.getMicViewBind(uid)?.mTvMicName?.visibility = View.VISIBLE
		}
	}
	
	
	/**
	 * Renders the remote view and then applies cached state. A user with no cached video flag
	 * starts in avatar mode. The muted icon is set only when an audio flag is cached; otherwise it
	 * keeps the value setConnectMicView gave it.
	 */
	private fun setConnectRtcView(uid: String) {
		var localView: SurfaceView? = null
		localView = mChatLiveManager?.renderRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, uid, false)
		localView?.setZOrderMediaOverlay(true)
		val localVideo: Boolean = mConnectLocalVideoMap[uid] ?: false
		binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer?.visibility = if (localVideo) View.VISIBLE else View.GONE
		setConnectMicViewVis(uid, !localVideo)
		//如果开启了视频那么不显示声音扩散波纹
		if (localVideo) {
			binding.mMicContainer.hideSoundSpreadView(uid, true)
		}
		val localAudio = mConnectLocalAudioMap[uid]
		localAudio?.let {
			binding.mMicContainer.getMicViewBind(uid)?.mIvMinMic?.visibility = if (!localAudio) View.GONE else View.VISIBLE
		}
	}
	
	/**
	 * The head sound icon exists only in mode 2. Every other mode hides it.
	 */
	internal fun setHeadSoundIconVis(isShow: Boolean) {
		if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
			binding.viewLiveCover.mIvSound.visibility = if (isShow) View.VISIBLE else View.GONE
		} else {
			binding.viewLiveCover.mIvSound.visibility = View.GONE
		}
	}
	
	
	//打开关闭视频推流
	private fun setIsBroadcastVideo(isBroadcastVideo: Boolean) {
		// A true argument stops video: the stream is muted and local capture is disabled. Nothing
		// happens without a room id. The broadcaster acts only in mode 1. An audience member acts
		// only while connected on a mic with video switched on.
		if (mRoomId.isNullOrEmpty()) {
			return
		}
		if (isBroadcaster) {
			//是主播
			if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
				//口播模式
				//视频取消推流
				mChatLiveManager?.mRtcEngine?.muteLocalVideoStream(isBroadcastVideo)
				mChatLiveManager?.mRtcEngine?.enableLocalVideo(!isBroadcastVideo)
			}
		} else {
			//不是主播
			//只有在连麦状态才会推流
			if (mLiveViewModel.mIsConnecting.value == true) {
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
		binding.viewLiveCover.mTvConnectNum.text = mLiveViewModel.mConnectNum.toString()
	}
	
	
	/**
	 * Two separate loaders exist, one for the PK layout and one for the normal layout. The other
	 * one is always hidden. isOwner selects the waiting text over the loading text, and the text
	 * is updated even when the loader is hidden.
	 */
	private fun setLoadingViewVis(isVisible: Boolean, isOwner: Boolean = false) {
		if (mLiveViewModel.mIsRoomPKing.value == true) {
			binding.playerPkLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
			binding.playerLoading.visibility = View.GONE
			binding.playerPkStatus.text = if (isOwner) getString(R.string.waiting) else getString(R.string.loading)
		} else {
			binding.playerPkLoading.visibility = View.GONE
			binding.playerLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
			binding.playerStatus.text = if (isOwner) getString(R.string.waiting) else getString(R.string.loading)
		}
	}
	
	
	/**
	 * The last line shows the name label in every case, overriding the isShow value set two lines
	 * above.
	 */
	private fun setPKViewVis(uid: String, isShow: Boolean) {
		binding.mLivePkView.binding?.mTvMicName?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mLivePkView.binding?.mIvMicAvatar?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mLivePkView.binding?.spreadView?.visibility = if (isShow) View.VISIBLE else View.GONE
		binding.mLivePkView.binding?.mTvMicName?.visibility = View.VISIBLE
	}
	
	/**
	 * Tags the opponent surface with the uid as a String, which release reads back to remove it.
	 * Cached video and audio flags are applied the same way as in setConnectRtcView.
	 */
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

    /**
     * PK状态，处理显示和关闭pk视频
     */
    private fun setPkStatus(info: PkInfo?, direct: Boolean = false) {
        // A null info does nothing. Otherwise the PK status selects the step.
        if (info == null) return
        when (info.status) {
            0 -> {
                //被请求
                //记录PK匹配信息
                mLiveViewModel.mPkMatchInfo = info
                // Records the incoming request. The broadcaster sees the wait animation unless it
                // is already in its own PK.
                if (isBroadcaster && mLiveViewModel.mIsMinePKing.value != true) {
                    binding.viewLiveCover.mPkWaitSvga.visibility = View.VISIBLE
                }
            }
            1 -> {
                //PK正式开始
                startPking(info, direct)
            }
            // direct is true when the status comes from a room-info reload. The PK view must then
            // be rebuilt first, and addLivePkView shows the result. For a live push, only the
            // result is set.
            2 -> {
                //结果展示
                if (direct) {
                    startPking(info, true)
                } else {
                    binding.mLivePkCoverView.setResultData(mLiveViewModel.mLiveInfo?.liveUid, info.winner, info.total_time, false)
                }
                // The cover calls onResult to open the result screen and onFinish to tear down the
                // opponent window once the result time runs out.
                binding.mLivePkCoverView.setStatus2TimeFinishListener(object: LivePkCoverView.Status2TimeFinishListener {

                    override fun onResult() {
                        mChatLiveManager?.eventController?.clickPkResult(mLiveViewModel.mCurRoomPkInfo,info.winner,info.left_score,info.right_score)
                    }

                    override fun onFinish() {
                        removePkView(getOpponentPkUid())
                    }

                })
            }
            3 -> {
                //拒绝接受
                //清空发起对方信息
                if (info.user_id == mLiveViewModel.mPkMatchInfo?.left_info?.userId) {

                    binding.viewLiveCover.mPkWaitSvga.visibility = View.GONE

                    if (info.room_id == mLiveViewModel.mLiveInfo?.room_id) {
                        mLiveViewModel.mPkMatchInfo = null
                    }

                }
            }
            4 -> {
                //PK结束
                if (info.room_id == mLiveViewModel.mLiveInfo?.room_id) {
                    removePkView(info.user_id)
                }
            }
        }
    }

    /**
     * Switches the single PK window between video and avatar mode, the same way the mic windows
     * are handled. The sound ripple is hidden while video shows.
     */
    private fun setPkVideoEnable(enable: Boolean, userId: Int) {
        binding.mLivePkView.binding?.videoMinContainer?.visibility =
            if (enable) View.VISIBLE else View.GONE
        if ((binding.mLivePkView.binding?.videoMinContainer?.childCount ?: 0) > 0) {
            //在此处设置当前的显示状态
            (binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0) as? SurfaceView)?.visibility =
                if (enable) View.VISIBLE else View.GONE
        }
        setPKViewVis(userId.toString(), !enable)
        //关闭声波
        if (enable){
            binding.mLivePkView.hideSoundSpreadView(userId.toString(),true)
        }
    }

    /**
     * All three heads are hidden first, so a shorter list does not leave stale avatars. Only
     * indexes 0 to 2 are drawn, and later entries are ignored.
     */
    private fun setTopRankView(rankList: ArrayList<RankUser>?) {

        binding.viewLiveCover.mIvHead1.visibility = View.GONE
        binding.viewLiveCover.mIvHead2.visibility = View.GONE
        binding.viewLiveCover.mIvHead3.visibility = View.GONE

        rankList?.forEachIndexed { index, rankUser ->
            when (index) {
                0 -> {
                    binding.viewLiveCover.mIvHead1.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead1)
                    binding.viewLiveCover.mIvHead1.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }

                1 -> {
                    binding.viewLiveCover.mIvHead2.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead2)
                    binding.viewLiveCover.mIvHead2.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }

                2 -> {
                    binding.viewLiveCover.mIvHead3.visibility = View.VISIBLE
                    Glide.with(this).load(rankUser.avatar)
                        .placeholder(R.drawable.default_avatar).into(binding.viewLiveCover.mIvHead3)
                    binding.viewLiveCover.mIvHead3.setOnClickListener {
                        mChatLiveManager?.eventController?.showUserDetail(rankUser.user_id)
                    }
                }
            }
        }
    }

    /**
     * Fills the overlay from the cached live info and does nothing when it is null. Many controls
     * depend on isBroadcaster, so this must run after that flag is refreshed.
     */
    private fun setUpCoverView() {
        val liveInfo = mLiveViewModel.mLiveInfo
        if (liveInfo == null) return
        binding.viewLiveCover.mTvRoomName.text = liveInfo.live_info?.nickname
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.viewLiveCover.mTvRoomName.setFallbackLineSpacing(false)
        }
        // The link count is copied into the view model before setLinkNumTextView reads it.
        mLiveViewModel.mConnectNum = liveInfo.link_number
        setLinkNumTextView()
        //房间号
        binding.viewLiveCover.mTvRoomId.text = "ID:${liveInfo.live_info?.user_no}"
        //头像
        Glide.with(binding.viewLiveCover.mIvAvatar.context)
            .load(liveInfo.live_info?.avatar)
            .into(binding.viewLiveCover.mIvAvatar)
        binding.viewLiveCover.mIvAvatar.setOnClickListener {
            mChatLiveManager?.eventController?.showUserDetail(liveInfo.live_info?.creater)
        }

        Glide.with(binding.mIvSoundAvatar.context)
            .load(liveInfo.live_info?.avatar)
            .into(binding.mIvSoundAvatar)

        // The ripple's radius and maximum radius are both half of 57 dp.
        val radius = DensityUtils.dp2px(57f) / 2
        binding.mSoundSpreadView.setRadius(radius)
        binding.mSoundSpreadView.setMaxRadius(radius)

        //关注按钮

        //观众：如果未关注 并且不是自己：设置显示
        val canFocus =
            (!isBroadcaster && liveInfo.is_follow != 1 && liveInfo.mUid != liveInfo.live_info?.creater)
        //只有是观众并且是不是自己才可以观众关注按钮
        binding.viewLiveCover.mIvFocus.visibility = if ( canFocus) View.VISIBLE else View.GONE
        binding.viewLiveCover.mIvFocus.setOnClickListener{
            mLiveViewModel.focusLiveUser(mLiveViewModel.mLiveInfo?.liveUid)
        }

        // A missing or non-numeric height falls back to 1, the same fallback used for kind 4
        // pushes.
        binding.viewLiveCover.mScreenView.setScreenHeight(mLiveViewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1)
        binding.viewLiveCover.mIvSetting.visibility = if (isBroadcaster || mLiveViewModel.isSuperAdmin()) View.VISIBLE else View.GONE

        binding.viewLiveCover.mIvPkConnect.visibility = if (isBroadcaster) View.VISIBLE else View.GONE

        //麦克风
        setHeadSoundIconVis(if (isBroadcaster) mLiveViewModel.mMicOn else mConnectLocalAudioMap[liveInfo.liveUid]
            ?: false )

        binding.mLivePkCoverView.binding.mLlLeftAvatar.setOnClickListener {
            mChatLiveManager?.eventController?.clickSupportRank(true)
        }

        binding.mLivePkCoverView.binding.mLlRightAvatar.setOnClickListener {
            mChatLiveManager?.eventController?.clickSupportRank(false)
        }

        //声音氛围模式(视频模式)
        setBroadcastSoundModeVis(if (isBroadcaster) mLiveViewModel.mCameraOn else mEnableVideoMap[liveInfo.liveUid] ?: false)

        //设置排行榜
        setTopRankView(liveInfo.rank_list)

        //提供给观众使用
        if (!isBroadcaster) {
            // Only the audience can swipe the cover away. The exit strip appears while cleared and
            // hides on restore.
            binding.viewLiveCover.mCslView.addClearViews(binding.viewLiveCover.mCoverRoot)
            binding.viewLiveCover.mCslView.setOnSlideListener(object : ClearScreenLayout.OnSlideClearListener {
                override fun onCleared() {
                    binding.viewLiveCover.mLlScreenExit.visibility = View.VISIBLE
                }

                override fun onRestored() {
                    binding.viewLiveCover.mLlScreenExit.visibility = View.GONE
                }
            })
        }
        //虚拟直播间，隐藏语音连麦
        binding.viewLiveCover.mIvLiveHouse.visibility =
            if (mLiveViewModel.mLiveInfo?.live_info?.type != "2") View.VISIBLE else View.GONE

        //展示经济公司信息
        if (!mLiveViewModel.mLiveInfo?.live_info?.agencyName.isNullOrEmpty()) {
            binding.viewLiveCover.mTvLiveAgencyName.visibility = View.VISIBLE
            binding.viewLiveCover.mIvLiveAgencyName.visibility = View.VISIBLE
            binding.viewLiveCover.mTvLiveAgencyName.text = mLiveViewModel.mLiveInfo?.live_info?.agencyName
        } else {
            binding.viewLiveCover.mTvLiveAgencyName.visibility = View.GONE
            binding.viewLiveCover.mIvLiveAgencyName.visibility = View.GONE
        }

    }

    /**
     * 设置视频正播显示 取决于直播方式
     */
    private fun setUpLiveModeView() {
        // Mode 1 shows the RTC container and releases the player. Any other mode hides the
        // container and plays stream_url in the player.
        if (mLiveViewModel.mLiveInfo?.liveMode == 1) {
            binding.videoContainer.visibility = View.VISIBLE
            binding.mCustomVideoPlayerView.visibility = View.GONE
            binding.mCustomVideoPlayerView.release()
        } else {
            binding.videoContainer.visibility = View.GONE
            binding.mCustomVideoPlayerView.visibility = View.VISIBLE
            binding.mCustomVideoPlayerView.setSource(mLiveViewModel.mLiveInfo?.live_info?.stream_url, true)
        }
    }

    //展示退出窗口
    private fun showExitDialog() {
        // The broadcaster must confirm before leaving. An audience member leaves at once.
        if (isBroadcaster) { //如果是房主
            LiveConfirmDialog(
                getString(R.string.chat_room_live_public_live_exit),
                object : LiveConfirmDialog.LiveRoomConfirmListener {
                    override fun onConfirm() {
                        exit()
                    }

                    override fun onConfirm2() {
                        super.onConfirm2()
                    }
                }).show(childFragmentManager, "LiveConfirmDialog")
        } else {
            exit()
        }
    }

    private fun showLiveToolDialog(uid: String, currentUser: Boolean = false) {
        // An audience member who taps someone else's window only sees that user's details. The
        // broadcaster does the same on an avatar tap (currentUser).
        if (!isBroadcaster && uid != mLiveViewModel.mLiveInfo?.mUid) {
            //不是主播，也不是当前已连麦用户
            mChatLiveManager?.eventController?.showUserDetail(uid)
            return
        }
        if (isBroadcaster && currentUser) {
            //是主播，但是是当前主播自己已经连麦上的用户，获取用户信息
            mChatLiveManager?.eventController?.showUserDetail(uid)
            return
        }
        // Otherwise a control dialog opens for this uid. The local flags are passed in so the
        // dialog opens showing the current state.
        LiveConnectMicDialog(isBroadcaster, mConnectVideoOn, mConnectMicOff, mLiveViewModel.mIsSplitScreen, mLiveViewModel.isLiveStreamMode(), object : LiveConnectMicDialog.LiveToolListener {
            //挂断连麦
            override fun handUp() {
                closeConnectMic(uid)
            }

            //设置/取消 分屏展示
            override fun changeDisplay() {
                val splitScreen = !mLiveViewModel.mIsSplitScreen
                splitScreen(splitScreen)
                binding.mMicContainer.splitScreen(splitScreen)
                mLiveViewModel.setLiveRoom("5", if (splitScreen) "2" else "1", mLiveViewModel.mLiveInfo?.room_id)
            }

            //静音
            override fun switchMic() {
                mConnectMicOff = !mConnectMicOff
                //处理静音view展示
                val audioIcon = binding.mMicContainer.getMicViewBind(mLiveViewModel.mLiveInfo?.mUid)?.mIvMinMic
                audioIcon?.visibility = if (mConnectMicOff) View.VISIBLE else View.GONE
                if (mConnectMicOff) { //静音时隐藏声波扩散动画
                    binding.mMicContainer.hideSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid, true)
                }
                //声音
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(mConnectMicOff)
            }

            //摄像头切换
            override fun switchCamera() {
                mChatLiveManager?.mRtcEngine?.switchCamera()
                mLiveViewModel.mIsFrontCamera = !mLiveViewModel.mIsFrontCamera
            }

            //切换视频
            override fun switchToVideo() {
                mConnectVideoOn = true
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                mChatLiveManager?.renderRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                setConnectMicViewVis(uid, !mConnectVideoOn)
            }

            //切换语音
            override fun switchToVoice() {
                mConnectVideoOn = false
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                mChatLiveManager?.removeRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                setConnectMicViewVis(uid, !mConnectVideoOn)
            }
        }).show(childFragmentManager, "LiveConnectMicDialog")
    }

    /**
     * Shrinks a view into the right-hand split slot over 500 ms: width to half the screen, height
     * to one screen width, and moved down by topScale × screen height. Example: from 1080×2000 it
     * ends as a 540×1080 box 340 px down.
     */
    private fun splitBroadcastView(view: View) {
        val animatorW = ValueAnimator.ofInt(mOriginWidth, screenWidth / 2)
        animatorW.duration = 500
        animatorW.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams?.width = value
            view.layoutParams = layoutParams
        }
        animatorW.start()

        val animatorH = ValueAnimator.ofInt(mOriginHeight, screenWidth)
        animatorH.duration = 500
        animatorH.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams?.height = value
            view.layoutParams = layoutParams
        }
        animatorH.start()

        val animatorY = ObjectAnimator.ofFloat(view, "translationY", 0f, screenHeight * topScale)
        animatorY.duration = 500
        animatorY.start()
    }

    /**
     * 分屏操作 PK 模式
     */
    private fun splitPkScreen(splitScreen: Boolean) {
        // PK split records the original size from videoContainer alone. -1 and -2 are the
        // MATCH_PARENT and WRAP_CONTENT layout sizes for the PK view.
        mLiveViewModel.mIsSplitScreen = splitScreen
        if (splitScreen) {
            binding.mLivePkView.layoutParams.height = -1

            mOriginWidth = binding.videoContainer.width
            mOriginHeight = binding.videoContainer.height

            splitBroadcastView(binding.videoContainer)
            splitBroadcastView(binding.mSoundModeBg)
            splitBroadcastView(binding.mCustomVideoPlayerView)
        } else {
            binding.mLivePkView.layoutParams?.height = -2
            binding.mLivePkView.splitScreen(false)

            recoverSplitBroadcastView(binding.videoContainer)
            recoverSplitBroadcastView(binding.mSoundModeBg)
            recoverSplitBroadcastView(binding.mCustomVideoPlayerView)
        }
        binding.mLivePkView.splitScreen(splitScreen)
        binding.mLivePkView.fitsSystemWindows = !splitScreen
    }

    /**
     * 分屏操作 正常视频 连麦观众等
     */
    private fun splitScreen(splitScreen: Boolean) {
        // Also records the split state in the view model, which other paths read to avoid
        // splitting twice.
        mLiveViewModel.mIsSplitScreen = splitScreen
        if (splitScreen) {
            binding.mMicContainer.layoutParams?.height = -1
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.mFirstConnectUid)?.mTvMicName?.takeIf { true }?.apply {
                visibility = View.VISIBLE
            }
            // The left-half click area only accepts clicks while the screen is split.
            binding.mClickCoverBg.isClickable = true

            // Uses the larger of the two sizes because one of the two views is hidden in each mode
            // and reports 0. The recover animation then returns to the visible one's size.
            mOriginWidth = max(binding.videoContainer.width, binding.mCustomVideoPlayerView.width)
            mOriginHeight = max(binding.videoContainer.height, binding.mCustomVideoPlayerView.height)
            splitBroadcastView(binding.videoContainer)
            splitBroadcastView(binding.mSoundModeBg)
            splitBroadcastView(binding.mCustomVideoPlayerView)
            //直播间闪屏
            binding.mFlScreenView.indexOfChild(binding.mMicContainer).takeIf { true }?.apply {
                val liveSplitSvga = SVGAImageView(requireContext())
                liveSplitSvga.tag = "live_split_svga.svga"
                val target = object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        liveSplitSvga.setVideoItem(videoItem)
                        liveSplitSvga.startAnimation()
                    }

                    override fun onError() {
                    }
                }
                SVGAParser.shareParser().decodeFromAssets("live_split_svga.svga", target)
                val liveSplitSvgaParams = FrameLayout.LayoutParams(DensityUtils.dp2px(46f), DensityUtils.dp2px(22f))
                liveSplitSvgaParams.let {
                    it.gravity = Gravity.CENTER_HORIZONTAL
                    it.topMargin = ((screenHeight * topScale).toInt())
                }
                binding.mFlScreenView.addView(liveSplitSvga, this + 1, liveSplitSvgaParams)
                binding.mFlScreenView.bringChildToFront(binding.viewLiveCover.mCslView)
            }
            // After a split, the mic container ignores system-window insets. Un-splitting sets
            // them back to true.
            binding.mMicContainer.fitsSystemWindows = false
        } else {
            binding.mMicContainer.layoutParams?.height = -2
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.mFirstConnectUid)?.mTvMicName?.takeIf { true }?.apply {
                // After the split ends, the first user's name shows only while that user's video
                // is not enabled.
                visibility = if (mEnableVideoMap.get(binding.mMicContainer.mFirstConnectUid) != true) View.VISIBLE else View.GONE
            }
            binding.mClickCoverBg.isClickable = false
            recoverSplitBroadcastView(binding.videoContainer)
            recoverSplitBroadcastView(binding.mSoundModeBg)
            recoverSplitBroadcastView(binding.mCustomVideoPlayerView)

            val micIndex = binding.mFlScreenView.indexOfChild(binding.mMicContainer)
            // The split animation is found as the child just above the mic container. It is
            // removed only if it is an SVGA view with the split tag, so other views at that index
            // are left alone.
            val liveSplitSvga = binding.mFlScreenView.getChildAt(micIndex + 1)?.takeIf { it is SVGAImageView }
            if (liveSplitSvga?.tag == "live_split_svga.svga") binding.mFlScreenView.removeView(liveSplitSvga)
            binding.mFlScreenView.bringChildToFront(binding.mMicContainer)
            binding.mMicContainer.fitsSystemWindows = true
        }
    }

    private fun startPking(
        info: PkInfo,
        isReceiver: Boolean = false
    ) {
        // The room is marked as in a PK when either side belongs to it.
        if (info.left_info?.roomId == mLiveViewModel.mLiveInfo?.room_id){
            mLiveViewModel.mIsRoomPKing.setValue(true)
            mLiveViewModel.mCurRoomPkInfo = info
        } else if (info.right_info?.roomId== mLiveViewModel.mLiveInfo?.room_id){
            mLiveViewModel.mIsRoomPKing.setValue(true)
            mLiveViewModel.mCurRoomPkInfo = info
        }
        // A broadcaster who is one of the two sides requests relay tokens with its own room first.
        // The token observer therefore relays from its own channel to the opponent's.
        if(isBroadcaster) {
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

        // The opponent view is built from whichever side is not this room's host. isReceiver is
        // passed on as the result-dialog flag.
        if (info.left_info?.userId == mLiveViewModel.mLiveInfo?.liveUid){
            addLivePkView(info.right_info,isReceiver)
        } else if (info.right_info?.userId == mLiveViewModel.mLiveInfo?.liveUid){
            addLivePkView(info.left_info,isReceiver)
        }
    }

    /**
     * Public so the host activity can send back presses to the exit flow.
     */
    fun onBackPressed() {
        showExitDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = requireActivity()
        // Uses the activity as the ViewModelStoreOwner, so the view model outlives this fragment's
        // view.
        mLiveViewModel = ViewModelProvider(activity).get("LiveViewModel", LiveViewModel::class.java)
        binding = FragmentRoomChatLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because initListener observes with viewLifecycleOwner.
        init()
    }

    override fun onDestroyView() {
        // Teardown runs before super so binding and the view model are still usable inside
        // release.
        release()
        super.onDestroyView()
    }

    /**
     * Tells the view model the local user is leaving (as host or audience), then finishes the
     * activity. With no activity, only the view-model call happens.
     */
    fun exit() {
        mLiveViewModel.endLive(isBroadcaster,mLiveViewModel.mLiveInfo?.room_id,mLiveViewModel.mLiveInfo?.mUid)
        activity?.finish()
    }

    fun init() {
        // The key matches the ROOM_ID constant. Info is requested before observers are registered,
        // and LiveData hands its latest value to a new observer, so an already-set value is still
        // received.
        mRoomId = arguments?.getString("room_id")
        mLiveViewModel.joinAndGetRoomLiveInfo(mRoomId)
        initListener()
    }

    /**
     * Runs at most once: the first call clears the message listener, and later calls stop at the
     * guard.
     */
    fun release() {
        // Already released
        if (mLiveViewModel.newMessageListener == null) {
            return
        }
        mLiveViewModel.setOnNewMessageListener(null)
        if (mLiveViewModel.mLiveInfo?.liveMode == 2) {
            binding.mCustomVideoPlayerView.release()
        }
        if (isBroadcaster) {
            // The broadcaster stops its broadcast. An audience member removes the host view and
            // any PK opponent surface.
            mChatLiveManager?.stopBroadcast(binding.videoContainer)
        } else {
            mChatLiveManager?.removeRtcView(binding.videoContainer, mLiveViewModel.mLiveInfo?.liveUid, false)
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
        for (uid in binding.mMicContainer.mConnectMicMap.keys) {
            // The local user's mic window was rendered under uid "0" as a local view, so it is
            // removed with that uid and the local flag.
            if (uid == mLiveViewModel.mLiveInfo?.mUid) {
                // The local user's view is bound to uid "0"
                val connectMicBinding = binding.mMicContainer.mConnectMicMap[uid]
                mChatLiveManager?.removeRtcView(connectMicBinding?.videoMinContainer, "0", true)
                continue
            }
            val connectMicBinding = binding.mMicContainer.mConnectMicMap[uid]
            mChatLiveManager?.removeRtcView(connectMicBinding?.videoMinContainer, uid, false)
        }
        // The handler is detached and the channel left before pending posts are cleared, so
        // helpers already queued do not run on a torn-down view.
        mChatLiveManager?.removeHandler(this)
        mChatLiveManager?.leaveChannel()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Chat lines, including the system hints posted through newMessageListener, are added to the
     * on-screen list.
     */
    override fun onNewMessage(msg: TextMessageBean) {
        binding.viewLiveCover.mScreenView.addNewMessage(msg)
    }

    override fun onGiftMessage(bean: IGiftAnimBean?) {
        // Full gift effects play only when is_effect is "0". The dispatcher animation runs for
        // every gift.
        if(mLiveViewModel.mLiveInfo?.live_info?.is_effect=="0"){
            mChatLiveManager?.eventController?.onReceiveGiftMessage(binding.mEffectContainer , bean)
        }

        mChatLiveManager?.eventController?.onReceiveGiftDispatch(binding.viewLiveCover.giftDispatcher , bean)

        try{
            var mYavatarPosition =33f
            // The target point is the centre of the host avatar, measured from the title
            // background's origin and moved down by 33 dp. Exceptions from this step are
            // swallowed, so a failure here does not stop the other two dispatches above.
            val animX = binding.viewLiveCover.mIvAvatar.getLeft() + binding.viewLiveCover.mViewTitleBg.getLeft() + binding.viewLiveCover.mIvAvatar.getWidth()/2f
            val animY = binding.viewLiveCover.mIvAvatar.getTop() + binding.viewLiveCover.mViewTitleBg.getTop() + binding.viewLiveCover.mIvAvatar.getHeight()/2f+ DensityUtils.dp2px(mYavatarPosition)
            mChatLiveManager?.eventController?.onReceiveGiftOfSeatDispatch(binding.mEffectOfSeatContainer,animX.toInt(),animY.toInt() , bean)
        }catch (e:Exception){

        }

    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        LogUtils.debug("aaa","onLeaveChannel")
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        LogUtils.debug("aaa","onUserOffline:$uid"+"  reason:$reason")
        // Each RTC callback below posts its companion helper to mHandler, so all view changes
        // happen on the main looper.
        mHandler.post {
            LogUtils.debug("onUserOffline:$uid")
            handleUserOffline(uid, this@ChatLiveFragment)
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        LogUtils.debug("aaa","onUserJoined:$uid")
        mHandler.post {
            LogUtils.debug("onUserJoined:$uid")
            handleUserJoined(uid, this@ChatLiveFragment)
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa","onUserMuteVideo:$muted")
        mHandler.post {
            LogUtils.debug("onUserMuteVideo:$muted")
            handleUserMuteVideo(uid, this@ChatLiveFragment, muted)
        }
    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        LogUtils.debug("aaa","onUserMuteAudio:$muted")
        mHandler.post {
            LogUtils.debug("onUserMuteAudio:$muted")
            handleUserMuteAudio(uid, this@ChatLiveFragment, muted)
        }
    }

    /**
     * Only logged. Camera on/off is handled through onUserEnableLocalVideo.
     */
    override fun onUserEnableVideo(uid: Int, enabled: Boolean) {
        LogUtils.debug("aaa","onUserEnableVideo:$enabled")

    }

    override fun onUserEnableLocalVideo(uid: Int, enabled: Boolean) {
        LogUtils.debug("aaa","onUserEnableLocalVideo:$enabled")
        mHandler.post {
            handleUserEnableLocalVideo(uid, this@ChatLiveFragment, enabled)
        }
    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtils.debug(
            "aaa",
            "onRemoteVideoStateChanged uid:$uid state:$state reason:$reason elapsed:$elapsed"
        )
        mHandler.post {
            LogUtils.debug("onRemoteVideoStateChanged uid:$uid state:$state reason:$reason elapsed:$elapsed")
            // The reason value goes in as the helper's state argument, so loading overlays follow
            // the reason values listed there.
            handleRemoteVideoStateChanged(reason, this@ChatLiveFragment, uid)
        }
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        LogUtils.debug(
            "aaa",
            "onRemoteAudioStateChanged:uid:$uid state:$state reason:$reason elapsed:$elapsed"
        )
    }

    /**
     * These callbacks are left empty and have no effect on this screen.
     */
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
}
