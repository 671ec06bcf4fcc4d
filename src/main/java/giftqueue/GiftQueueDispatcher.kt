package giftqueue

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import app.util.DensityUtils
import java.util.LinkedList

/**
 * Plays small gift animations one after another in a container: each gift image appears in the
 * middle of the container and flies to its target point (targetX, targetY, in the container's
 * coordinates), then goes away. At most [maxConcurrent] gifts fly at once; later ones wait.
 */
class GiftQueueDispatcher(activity: Activity, private val maxConcurrent: Int) {

    private val pending = LinkedList<GiftGiveResult>()
    private val running = ArrayList<AnimatorSet>()
    private var container: ViewGroup? = null
    private val iconSize = DensityUtils.dp2px(activity, 60f)

    /** Gifts are drawn in [container] from now on; queued gifts start. */
    fun attach(activity: Activity, container: ViewGroup) {
        if (activity.isFinishing) return
        this.container = container
        next()
    }

    fun addGift(result: GiftGiveResult) {
        pending.add(result)
        next()
    }

    /** Drops the waiting gifts and ends those in flight. */
    fun pause() {
        pending.clear()
        ArrayList(running).forEach { it.end() }
        running.clear()
    }

    /** Like [pause], and lets go of the container. */
    fun release() {
        pause()
        container?.removeAllViews()
        container = null
    }

    private fun next() {
        val parent = container ?: return
        while (running.size < maxConcurrent && pending.isNotEmpty()) {
            fly(parent, pending.poll() ?: return)
        }
    }

    private fun fly(parent: ViewGroup, gift: GiftGiveResult) {
        val image = ImageView(parent.context)
        parent.addView(image, FrameLayout.LayoutParams(iconSize, iconSize))
        Glide.with(image).load(gift.gift_url).into(image)
        val startX = (parent.width - iconSize) / 2f
        val startY = (parent.height - iconSize) / 2f
        image.translationX = startX
        image.translationY = startY
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(image, "translationX", startX, gift.targetX - iconSize / 2f),
            ObjectAnimator.ofFloat(image, "translationY", startY, gift.targetY - iconSize / 2f),
            ObjectAnimator.ofFloat(image, "scaleX", 1f, 0.3f),
            ObjectAnimator.ofFloat(image, "scaleY", 1f, 0.3f)
        )
        set.duration = 800L
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                parent.removeView(image)
                running.remove(set)
                next()
            }
        })
        running.add(set)
        set.start()
    }
}
