package com.lorvofen.feature.live

import app.util.DensityUtils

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

class ChatLiveFragment(private val mChatLiveManager: BaseLiveManager?) : Fragment(), EventHandler,
    OnNewMessageListener {

    companion object {
        const val ROOM_ID = "room_id"
        const val TAG = "ChatLiveFragment"
    }

    lateinit var binding: FragmentRoomChatLiveBinding
    lateinit var mLiveViewModel: LiveViewModel
    private val topScale = 0.17f
    private var mRoomId: String? = null
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private var isBroadcaster = false
    private var mAppObserver: Observer<Boolean>? = null
    private val mConnectLocalVideoMap = HashMap<String, Boolean>()
    private val mEnableVideoMap = HashMap<String, Boolean>()
    private val mConnectLocalAudioMap = HashMap<String, Boolean>()
    private var mApplicationObserver = ApplicationObserver()
    private var mConnectMicOff = false
    private var mConnectVideoOn = false
    private lateinit var mLiveScreenHeightView: LiveScreenHeightView
    private var mOriginWidth: Int = 0
    private var mOriginHeight: Int = 0
    /**
     * Lazy and needs an attached context on first read, which happens inside the delayed PK cover
     * block.
     */
    private val screenWidth: Int by lazy {
        DensityUtils.getScreenWidth(requireContext())
    }
    private val screenHeight: Int by lazy {
        DensityUtils.getScreenHeight(requireContext())
    }

    private fun addLivePkView(userInfo: PkUserInfo?, userDialog: Boolean = false) {
        if (userInfo != null) {
            // A missing or non-numeric userId falls back to uid 0 for both unmute calls.
            mChatLiveManager
                ?.mRtcEngine?.muteRemoteAudioStream(userInfo.userId?.toIntOrNull() ?: 0, false)
            mChatLiveManager
                ?.mRtcEngine?.muteRemoteVideoStream(userInfo.userId?.toIntOrNull() ?: 0, false)
            binding.mLivePkView.visibility = View.VISIBLE
            binding.mLivePkView.addPkView(userInfo.userId)
            binding.mLivePkView.getBinding()?.mIvMinMic?.visibility = View.GONE
            binding.mLivePkView.getBinding()?.mTvMicName?.text = userInfo.nickname
            binding.mLivePkView.getBinding()?.mIvMicAvatar?.let {
                Glide.with(this).load(userInfo.avatar).into(it)
            }
            setPKViewVis(userInfo.userId, true)
            setPkRtcView(userInfo.userId)
            // Posted, so the split runs after the current main-thread message, once the PK view
            // has been added.
            mHandler.post {
                splitPkScreen(true)
            }
            // The cover setup is delayed 500 ms, so it reads mScreenView.bottom and the PK state
            // as they are then, not at call time.
            mHandler.postDelayed({
                // Example: screenHeight 2000 and screenWidth 1080 give a top offset of 340 and a
                // video bottom of 340 + 1080 = 1420.
                val liweVideoHeight = ((screenHeight * topScale).toInt()) + screenWidth
                binding.mLivePkCoverView.setPkCoverView((screenHeight * topScale).toInt(), liweVideoHeight)
                binding.viewLiveCover.mScreenView.setCustomScreenHeight(binding.viewLiveCover.mScreenView.bottom - liweVideoHeight)
                // A null PK info or status counts as 0. Status 2 shows the result with the winner,
                // status 1 starts the countdown, and any other status does neither.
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
                // This runs for every status, after the result or countdown branch.
                binding.mLivePkCoverView.initPkCoverData(
                    mLiveViewModel.mLiveInfo?.room_id,
                    mLiveViewModel.mCurRoomPkInfo
                )
            }, 500)

        }
    }

    private fun closeConnectMic(connectUid: String) {
        // Both connect flags are cleared before the disconnect request and the window removal.
        mConnectMicOff = false
        mConnectVideoOn = false
        mLiveViewModel.disconnectMic(mLiveViewModel.mLiveInfo?.mUid, connectUid, mLiveViewModel.mLiveInfo?.room_id)
        removeConnectMicWindow(connectUid)
        Toast.makeText(
            requireContext().applicationContext,
            getText(R.string.chat_room_live_public_connect_finish_tips), Toast.LENGTH_SHORT
        ).show()
    }

    private fun getOpponentPkUid(): String? {
        // Whichever side is not the live host is the opponent. If both the left userId and liveUid
        // are null they compare equal, and the right side is returned.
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
        // A null or empty list hides the banner.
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

        // If no activity has a show_url, this returns without changing the banner's visibility.
        if (imageList.size == 0) return

        binding.viewLiveCover.actBanner.visibility = View.VISIBLE
        binding.viewLiveCover.actBanner.setLoopTime(4000)
        binding.viewLiveCover.actBanner.addBannerLifecycleObserver(this)
        binding.viewLiveCover.actBanner.setAdapter(object : BannerImageAdapter<String>(imageList) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                Glide.with(this@ChatLiveFragment).load(data).into(holder.imageView)
            }
        })
        // A click on an activity with no jump_url does nothing. A null room_id is passed as "".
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

}
