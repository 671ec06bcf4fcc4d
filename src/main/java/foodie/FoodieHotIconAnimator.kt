/*
 * Places one hot icon beside an anchor view inside a container and wiggles it every three seconds.
 * attachIcon builds and positions the ImageView, records it with its index in pendingIcon and
 * starts an Rx interval whose ticks run a three-step rotation. removeIcon and cancelTimer dispose
 * that interval and take the icon out of the container. attachIcon does the same before it adds a
 * new icon.
 */
package foodie

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.DensityUtils
import app.util.ResourceUtils
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class FoodieHotIconAnimator(view: ViewGroup) {

    private val container: ViewGroup = view
    private var timerDisposable: Disposable? = null
    private var pendingIcon: Pair<Int, ImageView?>? = null

    /**
     * Rotates from 0 to 20 to -20 and back to 0 degrees over 100, 200 and 100 ms. Each delay
     * equals the step before it, so one wiggle takes about 400 ms, well inside the 3000 ms
     * interval.
     */
    private fun playRotationSequence(view: View) = with(AnimationHelper) {
        // 正转
        view.createAnimatorViewSet(
            AnimProperty.Rotation,
            0f,
            20f,
            100L,
            1,
            interpolator = AccelerateDecelerateInterpolator()
        ).runAfterDelay(100L) {
            // 反转
            view.createAnimatorViewSet(
                AnimProperty.Rotation,
                20f,
                -20f,
                200L,
                1,
                interpolator = AccelerateDecelerateInterpolator()
            ).runAfterDelay(200L) {
                // 恢复原转
                view.createAnimatorViewSet(
                    AnimProperty.Rotation,
                    -20f,
                    0f,
                    100L,
                    1,
                    interpolator = AccelerateDecelerateInterpolator()
                ).start5()
            }.start5()
        }.start5()
    }

    private fun startTimer(view: View) {
        // The first tick fires at once and then every 3000 ms. Ticks are moved to the main thread
        // because they animate a view.
        timerDisposable = Observable.interval(0, 3000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                playRotationSequence(view)
            }
    }

    fun cancelTimer() {
        timerDisposable?.dispose()
        removeIcon()
        pendingIcon = null
    }

    fun attachIcon(index: Int, anchorView: View) {
        // Posted so that anchorView's x, y and width are read after pending layout work.
        anchorView.post {
            // If the same index is already showing, the icon and its running timer are kept
            // instead of restarted.
            if ((pendingIcon?.first == index) && pendingIcon != null) return@post

            timerDisposable?.dispose()
            removeIcon()

            val x = anchorView.x
            val y = anchorView.y

            val imageView = ImageView(container.context).apply {
                setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_foodie_big_hot))
            }
            container.addView(imageView)
            // The cast requires container to be a FrameLayout, whose addView supplies FrameLayout
            // params.
            with(imageView.layoutParams as FrameLayout.LayoutParams) {
                width = DensityUtils.dp2px(27)
                height = DensityUtils.dp2px(20)
                imageView.layoutParams = this
            }

            if (container.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                // Example: with anchor x 100 px, width 200 px and density 3, LTR places the icon
                // at 100+200-48 = 252, overlapping the right edge by 16dp. RTL gives 100+200+42-3
                // = 339.
                imageView.x = x + (anchorView.width - DensityUtils.dp2px(16))
            } else {
                imageView.x = x + (anchorView.width + DensityUtils.dp2px(14)) - DensityUtils.getDensity()
            }
            imageView.y = y

            pendingIcon = Pair(index, imageView)

            startTimer(imageView)
        }
    }

    fun removeIcon() {
        timerDisposable?.dispose()
        pendingIcon?.let {
            it.second?.let { view ->
                container.removeView(view)
                pendingIcon = null
            }

        }
    }
}
