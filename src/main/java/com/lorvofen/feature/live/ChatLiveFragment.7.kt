package com.lorvofen.feature.live

import app.util.DensityUtils

import com.turtalk.ziya.R
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.callback.OnNewMessageListener
import com.lorvofen.feature.live.dialog.LiveConfirmDialog
import com.lorvofen.feature.live.dialog.LiveConnectMicDialog
import com.lorvofen.feature.live.manager.BaseLiveManager
import com.lorvofen.feature.live.manager.EventHandler
import java.util.HashMap
import kotlin.math.max

class ChatLiveFragment : Fragment(), EventHandler, OnNewMessageListener {

    // 静音状态
    private var mConnectMicOff = false

    // 视频开关
    private var mConnectVideoOn = false

    private var mOriginWidth = 0
    private var mOriginHeight = 0

    // 分屏时视图下移距离占屏幕高度的比例
    private val topScale: Float

    // 是否是本地用户（主播）
    var isBroadcaster = false
    lateinit var mLiveViewModel: LiveViewModel

    val mChatLiveManager: BaseLiveManager?

    private lateinit var mEnableVideoMap: HashMap<String, Boolean>

    /**
     * 设置视频正播显示 取决于直播方式
     */
    private fun setUpLiveModeView() {
        // A null mLiveInfo falls through to the player branch with a null URL.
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
        // Only the broadcaster has to confirm; viewers leave at once.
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
        // Reached by a viewer tapping the connected user, or by the broadcaster tapping anyone but
        // their own connected entry.
        LiveConnectMicDialog(isBroadcaster, mConnectVideoOn, mConnectMicOff, mLiveViewModel.mIsSplitScreen, mLiveViewModel.isLiveStreamMode, object : LiveConnectMicDialog.LiveToolListener {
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
                // The spread animation is hidden on mute; unmuting does not show it again here.
                if (mConnectMicOff) { //静音时隐藏声波扩散动画
                    binding.mMicContainer.hideSoundSpreadView(mLiveViewModel.mLiveInfo?.mUid, true)
                }
                //声音
                mChatLiveManager?.mRtcEngine?.muteLocalAudioStream(mConnectMicOff)
            }

            //摄像头切换
            override fun switchCamera() {
                mChatLiveManager?.mRtcEngine?.switchCamera()
                // The flag is flipped locally; no result from switchCamera is checked.
                mLiveViewModel.mIsFrontCamera = !mLiveViewModel.mIsFrontCamera
            }

            //切换视频
            override fun switchToVideo() {
                mConnectVideoOn = true
                mChatLiveManager?.mRtcEngine?.enableLocalVideo(mConnectVideoOn)
                mChatLiveManager?.renderRtcView(binding.mMicContainer.getMicViewBind(uid)?.videoMinContainer, "0", true)
                // The mic view is shown only while video is off.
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

    private fun splitBroadcastView(view: View) {
        // Width, height and translation run as three separate 500 ms animations started together;
        // on a 1080-wide screen the view ends at 540 x 1080.
        val animatorW = ValueAnimator.ofInt(mOriginWidth, getScreenWidth() / 2)
        animatorW.duration = 500
        animatorW.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams?.width = value
            view.layoutParams = layoutParams
        }
        animatorW.start()

        val animatorH = ValueAnimator.ofInt(mOriginHeight, getScreenWidth())
        animatorH.duration = 500
        animatorH.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams?.height = value
            view.layoutParams = layoutParams
        }
        animatorH.start()

        // With a 2340 px screen and a topScale of 0.1, the view moves down 234 px; the split
        // animation uses the same offset as its top margin.
        val animatorY = ObjectAnimator.ofFloat(view, "translationY", 0f, getScreenHeight() * topScale)
        animatorY.duration = 500
        animatorY.start()
    }

    /**
     * 分屏操作 PK 模式
     */
    private fun splitPkScreen(splitScreen: Boolean) {
        mLiveViewModel.mIsSplitScreen = splitScreen
        if (splitScreen) {
            // -1 is MATCH_PARENT here and -2 is WRAP_CONTENT when restoring.
            binding.mLivePkView.layoutParams.height = -1

            // Saved before animating so the recover step has the starting size to return to.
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
        // Set to false while split and back to true when restored.
        binding.mLivePkView.fitsSystemWindows = !splitScreen
    }

    /**
     * 分屏操作 正常视频 连麦观众等
     */
    private fun splitScreen(splitScreen: Boolean) {
        mLiveViewModel.mIsSplitScreen = splitScreen
        if (splitScreen) {
            binding.mMicContainer.layoutParams?.height = -1
            // While split, the first connected user's name is always shown.
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.getMFirstConnectUid())?.mTvMicName?.takeIf { true }?.apply {
                visibility = View.VISIBLE
            }
            // The cover only takes clicks while the screen is split.
            binding.mClickCoverBg.isClickable = true

            // Takes the larger of the two, since only one of them is shown for a given live mode
            // and the hidden one may report a smaller size.
            mOriginWidth = max(binding.videoContainer.width, binding.mCustomVideoPlayerView.width)
            mOriginHeight = max(binding.videoContainer.height, binding.mCustomVideoPlayerView.height)
            splitBroadcastView(binding.videoContainer)
            splitBroadcastView(binding.mSoundModeBg)
            splitBroadcastView(binding.mCustomVideoPlayerView)
            //直播间闪屏
            binding.mFlScreenView.indexOfChild(binding.mMicContainer).takeIf { true }?.apply {
                val liveSplitSvga = SVGAImageView(requireContext())
                // This tag is what the restore branch checks before removing the view.
                liveSplitSvga.tag = "live_split_svga.svga"
                val target = object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        liveSplitSvga.setVideoItem(videoItem)
                        liveSplitSvga.startAnimation()
                    }

                    override fun onError() {
                    }
                }
                // The view is added without waiting for parsing; it stays blank until onComplete,
                // and on error it stays blank but is still removed when the split ends.
                SVGAParser.shareParser().decodeFromAssets("live_split_svga.svga", target)
                val liveSplitSvgaParams = FrameLayout.LayoutParams(DensityUtils.dp2px(46f), DensityUtils.dp2px(22f))
                liveSplitSvgaParams.let {
                    it.gravity = Gravity.CENTER_HORIZONTAL
                    it.topMargin = ((getScreenHeight() * topScale).toInt())
                }
                // Inserted right after the mic container so the restore branch finds it at
                // micIndex + 1; the cover view is then raised so it stays above the animation.
                binding.mFlScreenView.addView(liveSplitSvga, this + 1, liveSplitSvgaParams)
                binding.mFlScreenView.bringChildToFront(binding.viewLiveCover.mCslView)
            }
            binding.mMicContainer.fitsSystemWindows = false
        } else {
            binding.mMicContainer.layoutParams?.height = -2
            binding.mMicContainer.getMicViewBind(binding.mMicContainer.getMFirstConnectUid())?.mTvMicName?.takeIf { true }?.apply {
                // A missing entry counts as video off, so the name is shown unless the map holds
                // true for that uid.
                visibility = if (mEnableVideoMap.get(binding.mMicContainer.getMFirstConnectUid()) != true) View.VISIBLE else View.GONE
            }
            binding.mClickCoverBg.isClickable = false
            recoverSplitBroadcastView(binding.videoContainer)
            recoverSplitBroadcastView(binding.mSoundModeBg)
            recoverSplitBroadcastView(binding.mCustomVideoPlayerView)

            val micIndex = binding.mFlScreenView.indexOfChild(binding.mMicContainer)
            // Removal relies on the animation still sitting directly after the mic container; both
            // the type and the tag must match, so any other child here is left alone.
            val liveSplitSvga = binding.mFlScreenView.getChildAt(micIndex + 1)?.takeIf { it is SVGAImageView }
            if (liveSplitSvga?.tag == "live_split_svga.svga") binding.mFlScreenView.removeView(liveSplitSvga)
            // Moves the mic container to the top of the z-order again.
            binding.mFlScreenView.bringChildToFront(binding.mMicContainer)
            binding.mMicContainer.fitsSystemWindows = true
        }
    }

}
