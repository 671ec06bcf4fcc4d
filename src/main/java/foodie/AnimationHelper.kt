/*
 * Extension helpers that build and run property animations on one view. createAnimatorViewSet
 * wraps the view with a new AnimatorSet, builds the first ObjectAnimator and keeps the Builder
 * returned by play(). withAnimator adds more animators through that Builder so they run together
 * with the first. runAfterDelay schedules a main-thread callback that is separate from the set,
 * and start5 starts the set. Chains therefore create first, add animators, then start.
 */
package foodie

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AnimationHelper {
    /**
     * 创建属性动画集合
     */
    fun View.createAnimatorViewSet(
        type: AnimProperty,
        from: Float,
        to: Float,
        duration: Long,
        repeatCount: Int = 1,
        interpolator: Interpolator? = null
    ): AnimatorViewSet {
        val animatorViewSet = AnimatorViewSet(
            AnimatorSet(),
            this
        )

        // The Builder from play() is anchored on this first animator, and every later with() call
        // joins it, so all of them start at the same moment.
        val objectAnimator = animatorViewSet.buildPropertyAnimator(type, from, to, duration, repeatCount, interpolator)
        val builder = animatorViewSet.animatorSet.play(objectAnimator)
        animatorViewSet.animatorSetBuilder = builder
        return animatorViewSet
    }

    /**
     * 创建属性动画
     */
    fun AnimatorViewSet.buildPropertyAnimator(
        type: AnimProperty,
        from: Float,
        to: Float,
        duration: Long,
        repeatCount: Int = 1,
        interpolator: Interpolator? = null
    ): ObjectAnimator {
        // Each case passes a property name to ObjectAnimator, which calls the view's matching
        // setter on every frame; for example, "alpha" drives setAlpha.
        val animator = when (type) {
            AnimProperty.ALPHA -> {
                ObjectAnimator.ofFloat(view, "alpha", from, to)
            }

            AnimProperty.ScaleX -> {
                ObjectAnimator.ofFloat(view, "scaleX", from, to)
            }

            AnimProperty.ScaleY -> {
                ObjectAnimator.ofFloat(view, "scaleY", from, to)
            }

            AnimProperty.TranslationX -> {
                ObjectAnimator.ofFloat(view, "translationX", from, to)
            }

            AnimProperty.TranslationY -> {
                ObjectAnimator.ofFloat(view, "translationY", from, to)
            }

            AnimProperty.Rotation -> {
                ObjectAnimator.ofFloat(view, "rotation", from, to)
            }

            AnimProperty.RotationY -> {
                ObjectAnimator.ofFloat(view, "rotationY", from, to)
            }

            else -> null
        }

        // ValueAnimator defaults to 0 repeats, so 1 or less plays once; 2 plays twice in
        // total.
        if (repeatCount > 1) {
            animator!!.repeatCount = repeatCount - 1
        }
        // With no interpolator given, values change at a constant rate: alpha going from 0 to 1
        // over 400 ms is 0.5 at 200 ms.
        animator!!.interpolator = interpolator ?: LinearInterpolator()
        animator.duration = duration
        return animator
    }


    /**
     * 与{@link buildPropertyAnimator} 配合使用
     */
    fun AnimatorViewSet.withAnimator(
        method: (AnimatorViewSet) -> ObjectAnimator
    ): AnimatorViewSet {
        // If the builder is null, the safe call skips the whole expression, so method is never
        // invoked.
        animatorSetBuilder?.with(method(this))
        return this
    }

    /**
     * 延迟 delay 毫秒后在主线程执行 method
     */
    fun AnimatorViewSet.runAfterDelay(
        delay: Long,
        method: () -> Unit
    ): AnimatorViewSet {
        // The wait counts from this call, not from when the set starts, and the callback runs on
        // the main thread so it can touch views.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(delay)
            }
            method.invoke()
        }
        return this
    }

    fun AnimatorViewSet.start5() {
        animatorSet.start()
    }
}
