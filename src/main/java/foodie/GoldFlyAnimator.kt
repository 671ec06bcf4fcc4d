/*
 * Flies a small coin image from one view to another across the activity's content area. It reads
 * both views' screen positions and adds a 25 dp image to the content container at the start point.
 * It then animates translationX and translationY together for 400 ms and removes the image after
 * the same 400 ms.
 */
package foodie

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils

class GoldFlyAnimator(private val mActivity: Activity) {
    private val contentView by lazy {
        mActivity.findViewById<ViewGroup>(android.R.id.content)
    }

    fun animateGoldFly(fromView: View, toView: View) {
        val startLocation = IntArray(2)
        fromView.getLocationOnScreen(startLocation)
        val startX = startLocation[0]
        val startY = startLocation[1]

        val endLocation = IntArray(2)
        toView.getLocationOnScreen(endLocation)
        val endX = endLocation[0]
        val endY = endLocation[1]

        val imageView = ImageView(mActivity).apply {
            setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_gold))
            contentView.addView(this)
        }
        // The cast relies on the content container supplying FrameLayout parameters when addView
        // sets the defaults.
        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = DensityUtils.dp2px(25)
        layoutParams.height = DensityUtils.dp2px(25)
        imageView.layoutParams = layoutParams
        val targetX: Float
        val targetY: Float
        if (contentView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            imageView.x = startX.toFloat()
            imageView.y = startY.toFloat()
            // Aims the coin near the target's centre: with endX 300, width 100 and 12 dp equal to
            // 36 px, targetX is 300 + 50 - 36 = 314.
            targetX = endX + (toView.width / 2f - DensityUtils.dp2px(12))
            targetY = endY + (toView.height / 2f - DensityUtils.dp2px(12))
        } else {
            // In right-to-left layout the screen width is subtracted: startX 900 on a 1080 px
            // screen, with 25 dp equal to 75 px, gives x = 900 - 1080 + 75 = -105.
            imageView.x = startX.toFloat() - DensityUtils.getScreenWidth() + DensityUtils.dp2px(25)
            imageView.y = startY.toFloat()
            targetX = endX + (toView.width / 2f + DensityUtils.dp2px(12)) - DensityUtils.getScreenWidth()
            targetY = endY + (toView.height / 2f - DensityUtils.dp2px(12))
        }
        with(AnimationHelper) {
            imageView.createAnimatorViewSet(
                AnimProperty.TranslationX,
                imageView.x,
                targetX,
                400L
            )
                .withAnimator {
                    it.buildPropertyAnimator(AnimProperty.TranslationY, imageView.y, targetY, 400L)
                }
                .runAfterDelay(400L) {
                    contentView.removeView(imageView)
                }
                .start5()
        }
    }
}
