/*
 * Renders a two-sided PK bar inside a live room: each side's total score, a split progress bar
 * with a moving SVGA marker, up to three top supporter avatars per side, the countdown and the
 * final win, lose or draw result. The left side is always the room passed in as roomId, and the
 * opposing room is drawn on the right. initPkCoverData seeds both sides and updatePkCoverData
 * merges single supporter updates; both feed the shared scores and supporter maps, then redraw the
 * avatars and the bar. startPkCountTimeDown runs the fight timer, and setResultData runs the
 * result animations and the victory-lap timer on the same CountdownTimer. endPk resets every field
 * and view, and it also runs on detach.
 */
package com.lorvofen.feature.live.view

import app.util.DensityUtils

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.turtalk.ziya.R
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.feature.live.bean.PkSupportUser
import com.lorvofen.feature.live.databinding.LayoutLivePkBarBinding
import com.lorvofen.feature.live.utils.CountdownTimer
import com.lorvofen.feature.live.utils.secondsToMinutes
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGACallback
import kotlin.math.max

@SuppressLint("SuspiciousIndentation")
class LivePkCoverView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's children become direct children of this
     * ConstraintLayout.
     */
    val binding =
        LayoutLivePkBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One timer serves both the fight countdown and the victory lap, so each start first cancels
     * whatever is running.
     */
    private val countdownTimer = CountdownTimer()
    /**
     * onResult fires when the right result SVGA ends. onFinish fires when a draw's right SVGA
     * ends, or when the victory-lap timer expires after a win or loss.
     */
    interface Status2TimeFinishListener {
        fun onResult()

        fun onFinish()
    }

    private var mStatus2TimeFinishListener: Status2TimeFinishListener? = null

    /**
     * Scores for the current room (left) and the opponent (right), parsed from server strings.
     * Unparsable values become 0.
     */
    private var leftScore: Long = 0
    private var rightScore: Long = 0
    /**
     * Supporters keyed by userId, so a repeated user replaces the earlier entry. After each show
     * call, a map keeps at most three entries.
     */
    private val mLeftPkSupportUserList = mutableMapOf<Int, PkSupportUser>()

    private val mRightPkSupportUserList = mutableMapOf<Int, PkSupportUser>()

    fun setStatus2TimeFinishListener(mStatus2TimeFinishListener: Status2TimeFinishListener?) {
        this.mStatus2TimeFinishListener = mStatus2TimeFinishListener
    }

    /**
     * 显示前三条助力信息
     */
    private fun showLeftSupportUser() {
        // Sorts by supportScore parsed as Int, with null or non-numeric scores ranked as 0. The
        // sort is stable, so ties keep their insertion order. Example: scores 50, "x", 30, 10
        // become 50, 30, 10, "x", and "x" is dropped from the map below.
        val sortedList = mLeftPkSupportUserList.entries.sortedByDescending {
            it.value.supportScore?.toIntOrNull() ?: 0
        }
        val removeSupportUserIdList = mutableListOf<Int>()
        sortedList.forEachIndexed { index, map ->
            when (index) {
                // The top supporter takes the first slot and hides the empty-seat image. Its
                // margin resets to 0 only while slots 2 and 3 are still hidden from an earlier
                // call.
                0 -> {
                    Glide.with(context).load(map.value.avatar)
                        .into(binding.mIvLeftAvatar1)
                    binding.mFlLeftAvatar1.visibility = VISIBLE
                    binding.mIvLeftEmptySeat.visibility = GONE
                    if (binding.mFlLeftAvatar2.visibility != VISIBLE) {
                        if (binding.mFlLeftAvatar3.visibility != VISIBLE) {
                            setSupportAvatarMargin(0F, binding.mFlLeftAvatar1, true)
                        }
                    }
                }

                // With exactly two visible, the first avatar gets a -5dp left margin so the two
                // overlap.
                1 -> {
                    Glide.with(context).load(map.value.avatar)
                        .into(binding.mIvLeftAvatar2)
                    binding.mFlLeftAvatar2.visibility = VISIBLE
                    if (binding.mFlLeftAvatar3.visibility != VISIBLE) {
                        setSupportAvatarMargin(-5F, binding.mFlLeftAvatar1, true)
                        setSupportAvatarMargin(0F, binding.mFlLeftAvatar2, true)
                    }
                }

                2 -> {
                    Glide.with(context).load(map.value.avatar)
                        .into(binding.mIvLeftAvatar3)
                    // The third slot is shown once, and the margins are adjusted only when it
                    // first appears. A later call with three supporters only reloads its image.
                    if (binding.mFlLeftAvatar3.visibility != VISIBLE) {
                        binding.mFlLeftAvatar3.visibility = VISIBLE
                        setSupportAvatarMargin(-5F, binding.mFlLeftAvatar1, true)
                        setSupportAvatarMargin(-5F, binding.mFlLeftAvatar2, true)
                    }
                }

                else -> {
                    removeSupportUserIdList.add(map.key)
                }
            }
        }
        // Removes supporters ranked below third, so the map never grows beyond the three that are
        // displayed.
        removeSupportUserIdList.forEach {
            mLeftPkSupportUserList.remove(it)
        }
    }

    /**
     * Mirrors showLeftSupportUser for the opponent side. Here the offsets are positive right
     * margins (22dp, 44dp) that shift the earlier avatars left as more slots fill.
     */
    private fun showRightSupportUser() {
        val sortedList = mRightPkSupportUserList.entries.sortedByDescending {
            it.value.supportScore?.toIntOrNull() ?: 0
        }
        val removeSupportUserIdList = mutableListOf<Int>()
        sortedList.forEachIndexed { index, map ->
            when (index) {
                0 -> {
                    Glide.with(context).load(map.value.avatar)
                        .into(binding.mIvRightAvatar1)
                    binding.mFlRightAvatar1.visibility = VISIBLE
                    binding.mIvRightEmptySeat.visibility = GONE
                    if (binding.mFlRightAvatar2.visibility != VISIBLE) {
                        if (binding.mFlRightAvatar3.visibility != VISIBLE) {
                            setSupportAvatarMargin(0F, binding.mFlRightAvatar1, false)
                        }
                    }
                }

                1 -> {
                    Glide.with(context).load(map.value.avatar)
                        .into(binding.mIvRightAvatar2)
                    binding.mFlRightAvatar2.visibility = VISIBLE
                    if (binding.mFlRightAvatar3.visibility != VISIBLE) {
                        setSupportAvatarMargin(22F, binding.mFlRightAvatar1, false)
                        setSupportAvatarMargin(0F, binding.mFlRightAvatar2, false)
                    }
                }

                2 -> {
                    Glide.with(context).load(map.value.avatar)
                        .into(binding.mIvRightAvatar3)
                    if (binding.mFlRightAvatar3.visibility != VISIBLE) {
                        binding.mFlRightAvatar3.visibility = VISIBLE
                        setSupportAvatarMargin(44F, binding.mFlRightAvatar1, false)
                        setSupportAvatarMargin(22F, binding.mFlRightAvatar2, false)
                    }
                }

                else -> {
                    removeSupportUserIdList.add(map.key)
                }
            }
        }
        removeSupportUserIdList.forEach {
            mRightPkSupportUserList.remove(it)
        }
    }

    /**
     * Changes only the left or right margin, according to isLeft, converting dp through
     * DensityUtils.dp2px and reassigning layoutParams so the change is applied.
     */
    private fun setSupportAvatarMargin(margin: Float, viewGroup: ViewGroup, isLeft: Boolean) {
        viewGroup.layoutParams = (viewGroup.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            if (isLeft) {
                leftMargin = DensityUtils.dp2px(margin)
            } else {
                rightMargin = DensityUtils.dp2px(margin)
            }
        }
    }


    /**
     * currentId is compared with winUserId to decide whether the left side (current room) won.
     * isOffLiveTag skips the per-side result animations, which carry the listener callbacks.
     */
    fun setResultData(
        winUserId: String?,
        currentId: String?,
        endTime: Int,
        isOffLiveTag: Boolean = false,
    ) {
        binding.apply {
            centerLine.visibility = VISIBLE
            mIvLeftWin.visibility = VISIBLE
            mIvRightWin.visibility = VISIBLE
            // A null, empty or "0" currentId is treated as a draw, whatever winUserId holds.
            if (currentId.isNullOrEmpty() || currentId == "0") {
                //平局
                binding.mIvLeftWin.setImageResource(R.drawable.ic_live_pk_draw)
                binding.mIvRightWin.setImageResource(R.drawable.ic_live_pk_draw)
                // In a draw, the MVP badge goes to the side whose single best supporter scored
                // higher, parsed as Long. With equal maxima, such as both 0, neither badge is
                // shown.
                var leftMax = 0L
                mLeftPkSupportUserList.forEach {
                    val leftMvpScore = it.value.supportScore?.toLongOrNull() ?: 0L
                    leftMax = max(leftMvpScore, leftMax)
                }
                var rightMax = 0L
                mRightPkSupportUserList.forEach {
                    val rightMvpScore = it.value.supportScore?.toLongOrNull() ?: 0L
                    rightMax = max(rightMvpScore, rightMax)
                }
                if (rightMax > leftMax) {
                    binding.mIvRightAvatar1Mvp.visibility = VISIBLE
                } else if (leftMax > rightMax) {
                    binding.mIvLeftAvatar1Mvp.visibility = VISIBLE
                }
                playSvgaIcon(binding.ivProgress, "live_pk_draw_progress_icon.svga")
                if (!isOffLiveTag) {
                    playSvgaIcon(binding.mSvgaLeft, "live_pk_draw_icon.svga")
                    // Only the right animation carries the callback, so onResult and onFinish fire
                    // once, after it completes. In a draw with isOffLiveTag, neither is called
                    // from here.
                    playSvgaIcon(binding.mSvgaRight, "live_pk_draw_icon.svga",
                        callback = object : SVGACallback {
                            override fun onStep(frame: Int, percentage: Double) {
                            }

                            override fun onFinished() {
                                mStatus2TimeFinishListener?.onResult()
                                mStatus2TimeFinishListener?.onFinish()
                            }

                            fun onPause() {
                            }

                            override fun onRepeat() {
                            }
                        })
                }
            } else {
                // A winUserId equal to currentId means the left side won. Any other value,
                // including a null winUserId, shows the right side as the winner.
                val currentWin = winUserId == currentId
                val progressIcon: String
                val leftIcon: String
                val rightIcon: String
                if (currentWin) {
                    //左边赢了
                    binding.mIvLeftWin.setImageResource(R.drawable.ic_live_pk_win)
                    binding.mIvRightWin.setImageResource(R.drawable.ic_live_pk_lose)
                    binding.mIvLeftAvatar1Mvp.visibility = VISIBLE
                    progressIcon = "live_pk_success_progress_icon.svga"
                    leftIcon = "live_pk_win_icon.svga"
                    rightIcon = "live_pk_lose_icon.svga"
                } else {
                    //右边赢了
                    binding.mIvLeftWin.setImageResource(R.drawable.ic_live_pk_lose)
                    binding.mIvRightWin.setImageResource(R.drawable.ic_live_pk_win)
                    binding.mIvRightAvatar1Mvp.visibility = VISIBLE
                    progressIcon = "live_pk_fail_progress_icon.svga"
                    leftIcon = "live_pk_lose_icon.svga"
                    rightIcon = "live_pk_win_icon.svga"
                }
                playSvgaIcon(binding.ivProgress, progressIcon)
                if (!isOffLiveTag) {
                    playSvgaIcon(binding.mSvgaLeft, leftIcon)
                    // After a win or loss, the finished right animation reports only onResult.
                    // onFinish comes later, from the victory-lap timer below.
                    playSvgaIcon(binding.mSvgaRight, rightIcon, object : SVGACallback {
                        override fun onStep(frame: Int, percentage: Double) {

                        }

                        override fun onFinished() {
                            mStatus2TimeFinishListener?.onResult()
                        }

                        fun onPause() {

                        }

                        override fun onRepeat() {

                        }

                    })
                }
                binding.mTvState.text = context.getString(R.string.live_room_pk_victory_lap)
                // Cancels the fight countdown before reusing the timer for the victory lap. Each
                // tick writes the remaining time, formatted by secondsToMinutes, to mTvTime.
                countdownTimer.cancelTimer()
                countdownTimer.startTimer(
                    endTime,
                    { remainingTime ->
                        binding.mTvTime.text = secondsToMinutes(remainingTime)
                    }, {
                        mStatus2TimeFinishListener?.onFinish()
                    })
            }
        }
    }

    /**
     * Returns the view to its initial hidden state so the next PK starts clean. Progress 50 and
     * translationX 0 put the marker back at the bar's centre.
     */
    fun endPk() {
        visibility = GONE
        countdownTimer.cancelTimer()
        leftScore = 0L
        rightScore = 0L
        mLeftPkSupportUserList.clear()
        mRightPkSupportUserList.clear()
        binding.apply {
            // Passing true to stopAnimation also clears the loaded progress SVGA, which
            // setPkCoverView or startPkCountTimeDown must play again.
            binding.ivProgress.stopAnimation(true)
            pbProgress.progress = 50
            mTvTime.text = ""
            tvLeftScore.text = "0"
            tvRightScore.text = "0"
            mFlLeftAvatar1.visibility = GONE
            mFlLeftAvatar2.visibility = GONE
            mFlLeftAvatar3.visibility = GONE
            mIvLeftEmptySeat.visibility = VISIBLE

            mFlRightAvatar1.visibility = GONE
            mFlRightAvatar2.visibility = GONE
            mFlRightAvatar3.visibility = GONE
            mIvRightEmptySeat.visibility = VISIBLE

            mIvLeftWin.visibility = GONE
            mIvRightWin.visibility = GONE
            mIvRightWin.visibility = GONE
            ivProgress.translationX = 0F
            mTvState.text = "PK"

            // The MVP badges use INVISIBLE rather than GONE, so they keep their layout space while
            // hidden.
            mIvLeftAvatar1Mvp.visibility = INVISIBLE
            mIvRightAvatar1Mvp.visibility = INVISIBLE
            centerLine.visibility = GONE
        }
    }

    /**
     * Supporters are placed by room, not by position: if roomId is not the left_info room, the
     * payload's right side is drawn on the left. Each supporter is tagged with pkId, its side's
     * totalScore and its roomId, which updatePkCoverData later uses to choose a side.
     */
    fun initPkCoverData(roomId: String?, pkInfo: PkInfo?) {
        if (pkInfo != null) {
            if (pkInfo.left_info?.roomId == roomId) {
                pkInfo.left_info?.supportList?.forEach {
                    // The side score is assigned inside the supporter loop, so it is read only
                    // when that side's supportList has entries.
                    leftScore = pkInfo.left_score?.toLongOrNull() ?: 0L
                    it.pkId = pkInfo.pk_id
                    it.totalScore = pkInfo.left_score
                    it.roomId = pkInfo.left_info.roomId
                    mLeftPkSupportUserList[it.userId] = it
                }
                pkInfo.right_info?.supportList?.forEach {
                    rightScore = pkInfo.right_score?.toLongOrNull() ?: 0L
                    it.pkId = pkInfo.pk_id
                    it.totalScore = pkInfo.right_score
                    it.roomId = pkInfo.right_info.roomId
                    mRightPkSupportUserList[it.userId] = it
                }
            } else {
                pkInfo.right_info?.supportList?.forEach {
                    leftScore = pkInfo.right_score?.toLongOrNull() ?: 0L
                    it.pkId = pkInfo.pk_id
                    it.totalScore = pkInfo.right_score
                    it.roomId = pkInfo.right_info.roomId
                    mLeftPkSupportUserList[it.userId] = it
                }
                pkInfo.left_info?.supportList?.forEach {
                    rightScore = pkInfo.left_score?.toLongOrNull() ?: 0L
                    it.pkId = pkInfo.pk_id
                    it.totalScore = pkInfo.left_score
                    it.roomId = pkInfo.left_info.roomId
                    mRightPkSupportUserList[it.userId] = it
                }
            }
        }
        // These run even when pkInfo is null, redrawing from whatever state is already stored.
        showLeftSupportUser()
        showRightSupportUser()
        showProgressBarValue()
    }

    @SuppressLint("SetTextI18n")
    private fun showProgressBarValue() {
        binding.tvLeftScore.text = leftScore.toString()
        binding.tvRightScore.text = rightScore.toString()
        // Left share of the bar in percent. Both scores 0 gives 50, right 0 gives 100, and
        // otherwise left / (left + right). Example: 300 vs 100 gives 75. Left 0 against any
        // positive right gives 0.
        val leftWeight: Float = if (leftScore == 0L && rightScore == 0L) {
            50f
        } else if (rightScore == 0L) {
            100f
        } else {
            100 * ((leftScore * 1f) / (leftScore + rightScore))
        }
        // The update is skipped when the whole percentage matches the current progress. It is
        // posted because moveProgressIcon reads pbProgress.width, which is 0 until layout has run.
        if (leftWeight.toInt() != binding.pbProgress.progress) {
            post {
                performUpdateProgress(leftWeight)
            }
        }
    }

    private fun moveProgressIcon(progress: Int, isAnim: Boolean) {
        val pbWidth = binding.pbProgress.width

        // The offset from the bar's centre in pixels. Example: a 1000px bar at 75 gives 750 - 500
        // = 250px to the right, and at 25 it gives -250px.
        var moveWidth = progress * pbWidth / 100f - pbWidth / 2f
        if (moveWidth < 0) {
            // If the marker would cross the left score text, it is pinned so its centre sits at
            // 10% of the screen width. The right branch pins it at 90% when it would cross the
            // right score text.
            if (binding.ivProgress.left + moveWidth < binding.tvLeftScore.right) {
                moveWidth =
                    DensityUtils.getScreenWidth(context) * 0.1f - binding.ivProgress.left - binding.ivProgress.width / 2
            }
        } else {
            if (binding.ivProgress.right + moveWidth > binding.tvRightScore.left) {
                moveWidth =
                    DensityUtils.getScreenWidth(context) * 0.9f - binding.ivProgress.right + binding.ivProgress.width / 2
            }
        }
        if (isAnim) {
            binding.ivProgress.animate().apply {
                duration = 80
                translationX(moveWidth)
                start()
            }
        } else {
            binding.ivProgress.translationX = moveWidth
        }

    }

    private fun performUpdateProgress(progress: Float) {
        // Clamps to 10..90 so the marker and bar never reach either end. Example: a 100 (right
        // score 0) is shown as 90.
        val tempProgress = when {
            progress < 10 -> {
                10F
            }

            progress > 90 -> {
                90F
            }

            else -> {
                progress
            }
        }

        // The animated setProgress(int, boolean) exists only from API 24 (N). Older devices jump
        // straight to the value and move the marker without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.pbProgress.setProgress(tempProgress.toInt(), true)
            moveProgressIcon(tempProgress.toInt(), true)

        } else {
            binding.pbProgress.progress = tempProgress.toInt()
            moveProgressIcon(tempProgress.toInt(), false)
        }
    }

    /**
     * Plays a bundled SVGA asset through the shared parser. The callback is attached before
     * decoding, so it is in place when playback starts in onComplete. Decode failures and
     * exceptions are silently ignored, leaving the view as it was.
     */
    private fun playSvgaIcon(
        view: SVGAImageView?,
        fileName: String,
        callback: SVGACallback? = null,
    ) {
        val parser = SVGAParser.shareParser()
        try {
            view?.callback = callback
            parser.decodeFromAssets(fileName,
                object : SVGAParser.ParseCompletion {

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        view?.setVideoItem(videoItem)
                        view?.startAnimation()
                    }

                    override fun onError() {
                    }
                })
        } catch (e: Exception) {
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun setCountTimeDownAnim(view: TextView) {
        // ObjectAnimator drives TextView.setTextSize(float) by name, in sp. repeatCount 1 plays
        // the 14→16.8 growth twice, over about two seconds in total.
        val sizeAnimator = ObjectAnimator.ofFloat(view, "textSize", 14f, 16.8f)
        sizeAnimator.apply {
            duration = 1000
            repeatCount = 1
        }
        sizeAnimator.start()
    }

    @SuppressLint("SuspiciousIndentation")
    fun startPkCountTimeDown(endTime: Int, isOffLiveTag: Boolean = false) {
        if (!isOffLiveTag) {
            binding.mLlTime.visibility = GONE
            binding.mIvPKCountDown.visibility = VISIBLE
            binding.mSvgaStart.visibility = GONE
            val drawable = ContextCompat.getDrawable(
                context,
                R.drawable.icon_live_pk_countdown
            ) as? AnimationDrawable
            binding.mIvPKCountDown.setImageDrawable(drawable)
            drawable?.start()
            postDelayed({
                binding.mIvPKCountDown.visibility = GONE
                binding.mSvgaStart.visibility = VISIBLE
                binding.mSvgaStart.callback = object : SVGACallback {
                    override fun onStep(frame: Int, percentage: Double) {
                    }

                    override fun onFinished() {
                        binding.mLlTime.visibility = VISIBLE
                    }

                    fun onPause() {
                    }

                    override fun onRepeat() {
                    }

                }
                binding.mSvgaStart.startAnimation()
            }, 3000)
            playSvgaIcon(binding.ivProgress, "live_pk_progress_bar.svga")
        }
        countdownTimer.cancelTimer()
        // Each tick updates the text. Under 10 seconds remaining, every tick also restarts the
        // pulse animation. The finish callback is empty, because the end of the fight is reported
        // through setResultData.
        countdownTimer.startTimer(
            endTime,
            { remainingTime ->
                binding.mTvTime.text = secondsToMinutes(remainingTime)
                if (remainingTime < 10) {
                    setCountTimeDownAnim(binding.mTvTime)
                }
            }, {})
    }

    /**
     * Makes the bar visible and positions it. The bar's top margin is progressMarginTop minus its
     * current height, so its bottom lands at progressMarginTop once it has been measured. The
     * centre line sits 5dp below the supporter rows.
     */
    fun setPkCoverView(progressMarginTop: Int, supportUserInfoMarginTop: Int) {
        visibility = VISIBLE
        binding.apply {
            ivProgress.startAnimation()
            pbProgress.layoutParams = (pbProgress.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = progressMarginTop - pbProgress.height
            }
            mLlLeftAvatar.layoutParams = (mLlLeftAvatar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = supportUserInfoMarginTop
            }
            mLlRightAvatar.layoutParams = (mLlRightAvatar.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = supportUserInfoMarginTop
            }
            centerLine.layoutParams = (centerLine.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = supportUserInfoMarginTop + DensityUtils.dp2px(5F)
            }
        }
    }

    /**
     * Detaching runs endPk, which cancels the timer, so no tick writes to a detached view.
     */
    override fun onDetachedFromWindow() {
        endPk()
        super.onDetachedFromWindow()
    }

    /**
     * A supporter whose roomId equals the current room goes left, and any other goes right. That
     * side's score is replaced by the supporter's totalScore rather than added to. The map entry
     * replaces any earlier one for the same userId, then the side is re-ranked and trimmed to
     * three.
     */
    fun updatePkCoverData(roomId: String?, pkUserInfo: PkSupportUser?) {
        pkUserInfo?.let {
            if (it.roomId == roomId) {
                leftScore = pkUserInfo.totalScore?.toLongOrNull() ?: 0L
                binding.mIvLeftEmptySeat.visibility = GONE
                mLeftPkSupportUserList[pkUserInfo.userId] = pkUserInfo
                showLeftSupportUser()
            } else {
                rightScore = pkUserInfo.totalScore?.toLongOrNull() ?: 0L
                binding.mIvRightEmptySeat.visibility = GONE
                mRightPkSupportUserList[pkUserInfo.userId] = pkUserInfo
                showRightSupportUser()
            }
        }
        showProgressBarValue()
    }
}
