package com.lorvofen.feature.live

import app.util.DensityUtils

import com.turtalk.ziya.R
import android.os.Build
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.Fragment
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.RankUser
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import com.lorvofen.feature.live.view.ClearScreenLayout
import com.lorvofen.feature.live.view.LivePkCoverView

import java.util.ArrayList
import java.util.HashMap

import com.bumptech.glide.Glide

// This file holds one part of the ChatLiveFragment class. This part handles PK status
// changes, the PK video view, the top rank avatars and the setup of the cover view.
// Members used here but declared in other parts of the class:
//   private fun getOpponentPkUid(): String
//   private fun removePkView(s: String)
//   fun setBroadcastSoundModeVis(z: Boolean)
//   fun setHeadSoundIconVis(z: Boolean)
//   private fun setLinkNumTextView()
//   private fun setPKViewVis(s: String, z: Boolean)
//   private fun startPking(info: PkInfo, z: Boolean)
//   val binding: FragmentRoomChatLiveBinding
//   val mLiveViewModel: LiveViewModel
class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {

    //当前是否为主播
    var isBroadcaster: Boolean = false

    // 直播管理器
    val mChatLiveManager: BaseLiveManager?

    //存放所有人的视频打开状态
    private var mEnableVideoMap: HashMap<String, Boolean> = HashMap()

    //存放所有人麦克风打开状态
    private var mConnectLocalAudioMap: HashMap<String, Boolean> = HashMap()

    /**
     * PK状态，处理显示和关闭pk视频
     */
    private fun setPkStatus(info: PkInfo?, direct: Boolean = false) {
        // A null PkInfo is ignored and leaves every PK view as it was.
        if (info == null) return
        when (info.status) {
            0 -> {
                //被请求
                //记录PK匹配信息
                mLiveViewModel.mPkMatchInfo = info
                // mIsMinePKing counts as "not in PK" unless it is exactly true, so a null value
                // still shows the waiting animation.
                if (isBroadcaster && mLiveViewModel.mIsMinePKing.value != true) {
                    binding.viewLiveCover.mPkWaitSvga.visibility = View.VISIBLE
                }
            }
            1 -> {
                //PK正式开始
                startPking(info, direct)
            }
            2 -> {
                //结果展示
                if (direct) {
                    // With direct set, the whole PK view is rebuilt through startPking. Otherwise
                    // only the result is pushed onto the existing cover view.
                    startPking(info, true)
                } else {
                    binding.mLivePkCoverView.setResultData(mLiveViewModel.mLiveInfo?.liveUid, info.winner, info.total_time, false)
                }
                // The listener is registered on both paths. onResult reports the scores captured
                // from this info, not from a later update.
                binding.mLivePkCoverView.setStatus2TimeFinishListener(object: LivePkCoverView.Status2TimeFinishListener {

                    override fun onResult() {
                        mChatLiveManager?.eventController?.clickPkResult(mLiveViewModel.mCurRoomPkInfo,info.winner,info.left_score,info.right_score)
                    }

                    override fun onFinish() {
                        // The opponent uid is looked up when the result timer ends, not when the
                        // listener is registered.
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

    private fun setPkVideoEnable(enable: Boolean, userId: Int) {
        binding.mLivePkView.binding?.videoMinContainer?.visibility =
            if (enable) View.VISIBLE else View.GONE
        // Only the first child is toggled, and only if it is a SurfaceView. The count check keeps
        // getChildAt(0) from returning null on an empty container.
        if ((binding.mLivePkView.binding?.videoMinContainer?.childCount ?: 0) > 0) {
            //在此处设置当前的显示状态
            (binding.mLivePkView.binding?.videoMinContainer?.getChildAt(0) as? SurfaceView)?.visibility =
                if (enable) View.VISIBLE else View.GONE
        }
        // The PK view visibility is set to the opposite of enable.
        setPKViewVis(userId.toString(), !enable)
        //关闭声波
        if (enable){
            // Sound waves are hidden only when video turns on. Turning video off leaves them as
            // they are.
            binding.mLivePkView.hideSoundSpreadView(userId.toString(),true)
        }
    }

    private fun setTopRankView(rankList: ArrayList<RankUser>?) {

        // All three heads are reset first, so a shorter or null list leaves no stale avatars.
        // Entries past index 2 are ignored.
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
                        // Each click handler keeps the rankUser from this pass and is replaced on
                        // the next call.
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

    private fun setUpCoverView() {
        val liveInfo = mLiveViewModel.mLiveInfo
        // Without live info nothing is set up, and earlier values stay on screen.
        if (liveInfo == null) return
        binding.viewLiveCover.mTvRoomName.text = liveInfo.live_info?.nickname
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // setFallbackLineSpacing exists only from API 28 (P) onward.
            binding.viewLiveCover.mTvRoomName.setFallbackLineSpacing(false)
        }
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

        // The radius is half of 57dp, for example 57px at density 2 (114px / 2). The max radius is
        // set to the same value.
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
            // The uid is read from mLiveInfo at click time, not from the liveInfo captured above.
            mLiveViewModel.focusLiveUser(mLiveViewModel.mLiveInfo?.liveUid)
        }

        // A missing or non-numeric height falls back to 1.
        binding.viewLiveCover.mScreenView.setScreenHeight(mLiveViewModel.mLiveInfo?.live_info?.high?.toIntOrNull() ?: 1)
        binding.viewLiveCover.mIvSetting.visibility = if (isBroadcaster || mLiveViewModel.isSuperAdmin()) View.VISIBLE else View.GONE

        binding.viewLiveCover.mIvPkConnect.visibility = if (isBroadcaster) View.VISIBLE else View.GONE

        //麦克风
        setHeadSoundIconVis(if (isBroadcaster) mLiveViewModel.mMicOn else mConnectLocalAudioMap[liveInfo.liveUid]
            ?: false )

        binding.mLivePkCoverView.binding.mLlLeftAvatar.setOnClickListener {
            // Left avatar passes true, right avatar passes false.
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
            // Only viewers get slide-to-clear. The exit control stays visible while the cover is
            // cleared.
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
            // The agency label and its icon are shown or hidden together, and only for a non-empty
            // name.
            binding.viewLiveCover.mTvLiveAgencyName.visibility = View.VISIBLE
            binding.viewLiveCover.mIvLiveAgencyName.visibility = View.VISIBLE
            binding.viewLiveCover.mTvLiveAgencyName.text = mLiveViewModel.mLiveInfo?.live_info?.agencyName
        } else {
            binding.viewLiveCover.mTvLiveAgencyName.visibility = View.GONE
            binding.viewLiveCover.mIvLiveAgencyName.visibility = View.GONE
        }

    }

}
