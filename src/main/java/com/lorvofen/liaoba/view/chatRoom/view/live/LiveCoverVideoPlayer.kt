/*
 * Extends the GSY standard player so that a cover image stays visible until video frames arrive,
 * with the bottom control bar, progress bars and seek dialog removed. init places the cover under
 * the thumb layout, setViewShowState refuses to hide that layout, and the surface callbacks hide
 * it directly once rendering starts. Fullscreen and small-window copies get mShowFullAnimation
 * through cloneParams, and clearFullscreenLayout reads that flag to decide whether to restore the
 * normal layout at once or after the orientation delay.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

class LiveCoverVideoPlayer : StandardGSYVideoPlayer {

    var mCoverImage: ImageView? = null

    internal var mDefaultRes = 0

    var mCoverOriginUrl: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        mCoverImage = ImageView(context).apply { layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        // Index 0 puts the cover at the back of the thumb layout, so any other thumb content draws
        // on top of it.
        mThumbImageViewLayout?.addView(mCoverImage, 0)
        mThumbImageViewLayout?.apply {
            if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == 7)
                visibility = VISIBLE
        }
        // The bottom bar is hidden and these fields are cleared, so later code that reaches
        // through them finds null instead of the views.
        mBottomContainer?.visibility = GONE
        mBottomContainer = null
        mProgressBar = null
        mBottomProgressBar = null
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // This runs only for non-texture rendering; onSurfaceUpdated below hides the cover for
        // every render type once a frame arrives.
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

    private fun restoreNormalState(player: LiveCoverVideoPlayer) {
        player.backToNormal()
    }

    override fun clearFullscreenLayout() {
        if (!mFullAnimEnd) return
        mIfCurrentIsFullscreen = false
        var delay = 0
        if (mOrientationUtils != null) {
            // The orientation helper returns the delay before portrait is restored; it is then
            // disabled and released so it stops reacting to rotation.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.isEnable = false
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = CommonUtil.scanForActivity(context).findViewById<View>(android.R.id.content) as ViewGroup
        // The fullscreen copy sits in the activity's content view under fullId and is cast to this
        // class; its fullscreen flag is cleared before this player restores itself.
        val oldF = vp.findViewById<View>(fullId)
        if (oldF != null) {
            val gsyVideoPlayer = oldF as LiveCoverVideoPlayer
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed(Runnable { restoreNormalState(this) }, delay.toLong())
        }
    }

    /**
     * Left empty so that no seek progress dialog appears during drags.
     */
    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int) {}

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        var screenWidthLinear: Int = 0
        if (activityContext != null) {
            screenWidthLinear = if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) {
                mScreenHeight
            } else {
                mScreenWidth
            }
        }
        // This is half the horizontal extent, using the height in landscape: on a 1080-wide
        // portrait screen it is 540, so a touch starting at x 300 counts as the left half.
        val widthDecimal = screenWidthLinear * 0.5f
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
            cancelProgressTimer()
            // Reached only when vertical movement passes the threshold and horizontal does not, so
            // no seek gesture is ever started here.
            if (!(absDeltaX >= mThreshold)) {
                val screenHeight = CommonUtil.getScreenHeight(context)
                // This is the distance from the touch-down point to the screen bottom, and it must
                // exceed mSeekEndOffset for the move to count as a vertical adjustment.
                val curHeightDecimal = screenHeight - mDownY
                val curVKey = Math.abs(curHeightDecimal) > mSeekEndOffset
                if (mFirstTouch) {
                    mBrightness = mDownX < widthDecimal && curVKey
                    mFirstTouch = false
                }
                if (!mBrightness) {
                    mChangeVolume = curVKey
                    mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                }
                mShowVKey = !curVKey
            }
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as LiveCoverVideoPlayer
        val st = to as LiveCoverVideoPlayer
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, hideActionBar: Boolean): GSYBaseVideoPlayer {
        //利用父类的方法进行添加小窗全屏
        val player = super.showSmallVideo(size, actionBar, hideActionBar) as LiveCoverVideoPlayer
        //去掉非全屏的按键
        player.mStartButton.visibility = GONE
        player.mStartButton = null
        return player
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Hide requests for the thumb layout are dropped; only the surface callbacks above hide
        // it.
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return  //不遮挡封面
        }
        super.setViewShowState(view, visibility)
    }

    fun setLoadingView(view: View) {
        mLoadingProgressBar = view
    }
}
