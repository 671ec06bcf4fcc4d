/*
 * Shows a row of three overlapping circular avatars that cycles through a list of image URLs about
 * every two seconds. The init block puts three views from a pool of four into the binding's root
 * container and keeps the fourth as a spare. Each startLoop pass does three things: it shrinks and
 * removes the first child, moves the other children one slot left, and grows a pooled view into
 * the last slot with the next URL. A posted Runnable calls startLoop again; the isAnimating and
 * isPaused flags, set by lifecycle events once the view is registered as an observer, decide
 * whether a pass runs. A pass can only run after setList has supplied URLs.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.loadAvatar
import com.lorvofen.liaoba.databinding.ViewLivingGroupAvatarLoopViewBinding
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

class LivingGroupAvatarLoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    val binding = ViewLivingGroupAvatarLoopViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pool of avatar views. findFreeAvatarView takes from it, and the shrink animation adds the
     * removed view back.
     */
    private val avatarViews = ArrayList<ImageView>()
    private val avatarCount = 3
    /**
     * The step between slots is avatarSize minus avatarOverlap: 32dp minus 6dp gives slots
     * starting at 0, 26 and 52dp.
     */
    private val avatarSize = DensityUtils.dp2px(32f)
    private val avatarOverlap = DensityUtils.dp2px(6f)
    /**
     * isAnimating blocks a new pass until resetCallback clears it. isPaused blocks passes between
     * ON_PAUSE and ON_RESUME.
     */
    private var isAnimating = false
    private var isPaused = false

    private val requestManager = Glide.with(context)

    private val imageUrls = ArrayList<String>()
    /**
     * Starts at -1 so the first nextImageUrl call returns index 0.
     */
    private var imageIndex = -1
    /**
     * Returns URLs round-robin. With two URLs, successive calls give index 0, 1, 0, 1. Returns
     * null on an empty list.
     */
    private fun nextImageUrl(): String? {
        if (imageUrls.isEmpty()) {
            return null
        }
        imageIndex++
        if (imageIndex >= imageUrls.size || imageIndex < 0) {
            imageIndex = 0
        }
        return imageUrls[imageIndex]
    }

    /**
     * Returns the first pooled view with no parent, or null if every pooled view is attached.
     */
    private fun findFreeAvatarView(): ImageView? {
        for (view in avatarViews) {
            if (view.parent == null) {
                return view
            }
        }
        return null
    }

    /**
     * The first child is the leftmost slot, which leaves on each pass.
     */
    private fun findRemoveView(): ImageView? {
        if (binding.rootView.childCount > 0) {
            val childAt = binding.rootView.getChildAt(0)
            if (childAt is ImageView) {
                return childAt
            }
        }
        return null
    }

    /**
     * Collects the ImageViews after the first child; these are the views that move one slot left.
     */
    private fun findTranslateViews() = ArrayList<ImageView>().apply {
        if (binding.rootView.childCount > 1) {
            for (index in 1 until binding.rootView.childCount) {
                (binding.rootView.getChildAt(index) as? ImageView)?.let { add(it) }
            }
        }
    }

    init {
        (binding.rootView.layoutParams as FrameLayout.LayoutParams).let {
            it.gravity = Gravity.START
        }
        // 创建自定义头像容器并添加到 rootView
        repeat(avatarCount + 1) {
            // One more view than visible slots, so a spare can grow in while the leftmost avatar
            // is still shrinking.
            avatarViews += CircleImageView(context).apply {
                val params = ViewGroup.MarginLayoutParams(avatarSize, avatarSize)
                borderWidth = DensityUtils.dp2px(2f)
                borderColor = Color.parseColor("#4DFFFFFF")
                layoutParams = params
            }
        }
        var index = 0
        val iterator = avatarViews.iterator()
        while (iterator.hasNext() && index < avatarCount) {
            val view = iterator.next()
            if (view.parent == null) {
                // A lower z for a higher index draws each avatar over the one to its right.
                view.z = -index.toFloat()
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    marginStart = (avatarSize - avatarOverlap) * index
                }
                view.setImageDrawable(ResourceUtils.getDrawable(R.drawable.default_avatar_circle))
                binding.rootView.addView(view)
                index++
                iterator.remove()
            }
        }
    }

    /**
     * Runs 2000 ms after each pass. Clearing isAnimating first lets the following startLoop pass
     * its guard, which keeps the cycle going.
     */
    private val resetCallback = Runnable {
        isAnimating = false
        startLoop()
    }

    private fun startLoop() {
        // A skipped pass posts no callback, so the cycle restarts only through ON_RESUME or
        // setList.
        if (isAnimating || imageUrls.isEmpty() || isPaused) {
            return
        }
        isAnimating = true
        // 只移除一个View
        val removeViews = findRemoveView()
        val addViews = findFreeAvatarView()
        // 符合条件的view进行平移
        val translateViews = findTranslateViews()
        val removeAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("animateScale", 1f, 0.3f)
        )
        if (removeViews != null) {
            val layoutParams = removeViews.layoutParams
            // z of 1 draws the leaving avatar above its neighbours while it shrinks.
            removeViews.z = 1f
            removeViews.layoutParams = layoutParams
        }
        removeAnimator.addUpdateListener { animator ->
            removeViews?.let {
                val scale = animator.getAnimatedValue("animateScale") as Float
                it.scaleX = scale
                it.scaleY = scale
                // The final update delivers exactly the end value 0.3f, so the view is detached
                // then and added back to the pool. The parent check prevents a second removal.
                if (scale == 0.3f && it.parent != null) {
                    binding.rootView.removeView(it)
                    avatarViews += it
                }
            }
        }
        removeAnimator.duration = 400
        removeAnimator.start()

        // The index counts from the second child, so each view gets the slot one to the left of
        // its old one, with a matching z.
        translateViews.forEachIndexed { index, view ->
            val animation =
                AnimationUtils.loadAnimation(
                    context, R.anim.anim_avatar_loop_view2
                ).apply {
                    fillAfter = true
                }
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                marginStart = (avatarSize - avatarOverlap) * index
                view.layoutParams = this
                view.z = (-index).toFloat()
            }
            // Clearing the old animation's listener and cancelling it stops a previous pass's
            // animation from acting on the view before the new one starts.
            view.animation?.setAnimationListener(null);
            view.animation?.cancel();
            view.animation = animation
            view.startAnimation(animation)
        }
        // 添加一个View
        val addAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("animateScale", 0f, 1f)
        )
        addAnimator.addUpdateListener { animator ->
            val scale = animator.getAnimatedValue("animateScale") as Float
            addViews?.let {
                it.scaleX = scale
                it.scaleY = scale
            }
        }

        addAnimator.duration = 500
        // If no free view is found, the pass still shrinks and shifts but leaves the last slot
        // empty.
        if (addViews != null && addViews.parent == null) {
            // 更新最后一个View的margin
            val layoutParams = addViews.layoutParams as? ViewGroup.MarginLayoutParams
            // With three avatars the last slot starts at (3 - 1) * 26dp = 52dp, and z = 1 - 3 = -2
            // puts it behind the others.
            layoutParams?.marginStart = (avatarCount - 1) * (avatarSize - avatarOverlap)
            addViews.z = (1 - avatarCount).toFloat()
            requestManager.load(nextImageUrl()).into(addViews)
            binding.rootView.addView(addViews)
            addAnimator.start()
        }
        // 重新开始
        postDelayed(resetCallback, 2000)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isPaused = false
                startLoop()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Clearing isAnimating and removing the pending callback lets the next ON_RESUME
                // start a pass at once.
                isAnimating = false
                isPaused = true
                removeCallbacks(resetCallback)
            }
            else -> {}
        }
    }

    fun setList(list: List<String>?) {
        // A null or empty list is ignored, so the previous URLs and cycle stay in effect.
        if (!list.isNullOrEmpty()) {
            // 开始加载图片
            imageUrls.clear()
            imageUrls.addAll(list)
            // Resetting to -1 makes the visible children take URLs 0, 1, 2 in order, and the next
            // entering avatar continues from there.
            imageIndex = -1
            for (index in 0 until binding.rootView.childCount) {
                val childAt = binding.rootView.getChildAt(index)
                if (childAt is ImageView) {
                    requestManager.loadAvatar(nextImageUrl(), R.drawable.default_avatar_circle).into(childAt)
                }
            }
            startLoop()
        }
    }

}
