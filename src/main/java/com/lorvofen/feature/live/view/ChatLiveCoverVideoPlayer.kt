/*
 * Live-stream video player built on StandardGSYVideoPlayer that shows a cover image in the
 * thumbnail area and drops the standard bottom controls and seek preview. init adds a full-size
 * ImageView at index 0 of the thumbnail layout and nulls the bottom container and progress bars.
 * The thumbnail stays visible until a render surface is ready: setViewShowState ignores every
 * request to hide it, and only the surface callbacks switch it to INVISIBLE directly. Callers set
 * the cover with loadCoverImage and start playback with setSource.
 */
package com.lorvofen.feature.live.view

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import com.turtalk.ziya.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import kotlin.math.abs
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class ChatLiveCoverVideoPlayer : StandardGSYVideoPlayer {

    /**
     * mCoverImage is created in init; mCoverOriginUrl and mDefaultRes record the last
     * loadCoverImage request.
     */
    var mCoverImage: ImageView? = null
    var mCoverOriginUrl: String? = null
    internal var mDefaultRes = 0

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun clearFullscreenLayout() {
        // Does nothing until the full-screen animation has finished.
        if (!mFullAnimEnd) return

        mIfCurrentIsFullscreen = false
        var delay = 0
        // backToProtVideo's return value is used as the wait before the normal layout is restored.
        // The listener is released so this player stops reacting to rotation.
        mOrientationUtils?.let {
            delay = it.backToProtVideo()
            it.setEnable(false)
            it.releaseListener()
            mOrientationUtils = null
        }

        // Without the full-screen animation, the normal layout comes back at once.
        if (!mShowFullAnimation) delay = 0

        // Clears the flag on the full-screen copy found by fullId in the activity's content view,
        // if one is there.
        val vp = CommonUtil.scanForActivity(context)
            .findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
        (vp.findViewById<View?>(fullId) as ChatLiveCoverVideoPlayer?)?.run {
            mIfCurrentIsFullscreen = false
        }

        if (delay == 0) backToNormal() else postDelayed({ backToNormal() }, delay.toLong())
    }

    override fun init(context: Context) {
        super.init(context)
        mCoverImage = ImageView(context)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mCoverImage?.layoutParams = lp
        // Index 0 puts the cover behind anything else in the thumbnail layout.
        mThumbImageViewLayout?.addView(mCoverImage, 0)

        // In state -1, the normal state or the error state, the thumbnail layout is made visible
        // so the cover shows.
        if (mCurrentState == -1 ||
            mCurrentState == CURRENT_STATE_NORMAL ||
            mCurrentState == CURRENT_STATE_ERROR
        ) {
            mThumbImageViewLayout?.visibility = VISIBLE
        }
        mBottomContainer?.visibility = GONE
        // After the bottom bar is hidden, these are nulled, so later base-class updates have no
        // bottom bar or progress bars to work on.
        mBottomContainer = null
        mProgressBar = null
        mBottomProgressBar = null
    }

    override fun getLayoutId(): Int = R.layout.video_layout_standard_live

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        // Copies the animation flag so a full-screen or small-window copy animates like this
        // player; both casts throw if either player is another class.
        val sf = from as ChatLiveCoverVideoPlayer
        (to as ChatLiveCoverVideoPlayer).mShowFullAnimation = sf.mShowFullAnimation
    }

    /**
     * Left empty so drags show no seek preview dialog.
     */
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Int,
        totalTime: String?,
        totalTimeDuration: Int
    ) {
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // Uses the screen width for the current orientation, or 0 without an activity. With 0, the
        // left-half test below never picks brightness for a non-negative mDownX.
        val curWidth = if (activityContext != null) {
            if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) mScreenHeight else mScreenWidth
        } else {
            0
        }
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer()
            // 横向滑动不处理快进
            if (!(absDeltaX >= mThreshold)) {
                val screenHeight = CommonUtil.getScreenHeight(context)
                // noEnd is true when the touch began farther than mSeekEndOffset from the bottom
                // of the screen.
                val noEnd = abs(screenHeight - mDownY) > mSeekEndOffset
                if (mFirstTouch) {
                    // Decided once per gesture: a touch on the left half, away from the bottom
                    // edge, adjusts brightness. Example: width 1080 and mDownX 300 picks
                    // brightness.
                    mBrightness = (mDownX < curWidth * 0.5f) && noEnd
                    mFirstTouch = false
                }
                if (!mBrightness) {
                    // Otherwise the gesture changes volume when it is away from the bottom edge,
                    // starting from the current music-stream volume.
                    mChangeVolume = noEnd
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
                mShowVKey = !noEnd
            }
        }
    }

    /** Plays the url (cached while playing); autoPlay starts it at once. */
    fun setSource(url: String?, autoPlay: Boolean) {
        // A null url is passed on as an empty string.
        setUp(url ?: "", true, "")
        if (autoPlay) startPlayLogic()
    }

    fun loadCoverImage(url: String, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        mCoverImage?.let {
            // frame(1_000_000L) asks Glide for the video frame at one second, since the value is
            // in microseconds. The res drawable serves as both placeholder and error image.
            Glide.with(context)
                .applyDefaultRequestOptions(RequestOptions().frame(1_000_000L).error(res).placeholder(res))
                .load(url)
                .into(it)
        }
    }

    override fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val player =
            super.showSmallVideo(size, actionBar, statusBar) as ChatLiveCoverVideoPlayer
        // The small-window copy gets its start button hidden and nulled, so base code has no start
        // button there.
        player.mStartButton.visibility = View.GONE
        player.mStartButton = null
        return player
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // Non-texture renders hide the cover as soon as the surface exists; texture renders keep
        // it until the first onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Blocks every attempt to hide the thumbnail layout through this path; requests to show it
        // still pass.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    fun setLoadingView(view: View) {
        // Swaps the caller's view in as mLoadingProgressBar; it is not added to the layout here,
        // so the caller must place it.
        mLoadingProgressBar = view
    }


}
