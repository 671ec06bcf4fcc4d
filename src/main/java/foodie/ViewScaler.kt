/*
 * Plays a short bounce on a view. scaleX and scaleY grow together from 1.0 to 1.2 over 200 ms,
 * then after 200 ms a second set shrinks both back to 1.0, so the whole bounce takes about 400 ms.
 */
package foodie

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class ViewScaler {
    fun playScaleBounce(view: View) {
        with(AnimationHelper) {
            view.createAnimatorViewSet(
                AnimProperty.ScaleX,
                1.0f,
                1.2f,
                200L,
                interpolator = AccelerateDecelerateInterpolator()
            )
                .withAnimator(ScaleYUpProvider)
                .runAfterDelay(200) {
                    // Runs 200 ms after the call, which matches the grow duration, so the shrink
                    // set begins about when the first set ends.
                    view.createAnimatorViewSet(
                        AnimProperty.ScaleX,
                        1.2f,
                        1.0f,
                        200L,
                        interpolator = AccelerateDecelerateInterpolator()
                    )
                        .withAnimator(ScaleYDownProvider)
                        .start5()
                }
                .start5()
        }
    }

    /**
     * Stateless function object passed to withAnimator, adding the matching scaleY growth to the
     * scaleX set.
     */
    private object ScaleYUpProvider : (AnimatorViewSet) -> ObjectAnimator {
        override fun invoke(viewSet: AnimatorViewSet): ObjectAnimator {
            return with(AnimationHelper) {
                viewSet.buildPropertyAnimator(
                    AnimProperty.ScaleY,
                    1.0f,
                    1.2f,
                    200L,
                    interpolator = AccelerateDecelerateInterpolator()
                )
            }
        }
    }

    /**
     * Shrinks scaleY from 1.2 back to 1.0 alongside the scaleX shrink in the second set.
     */
    private object ScaleYDownProvider : (AnimatorViewSet) -> ObjectAnimator {
        override fun invoke(viewSet: AnimatorViewSet): ObjectAnimator {
            return with(AnimationHelper) {
                viewSet.buildPropertyAnimator(
                    AnimProperty.ScaleY,
                    1.2f,
                    1.0f,
                    200L,
                    interpolator = AccelerateDecelerateInterpolator()
                )
            }
        }
    }
}
