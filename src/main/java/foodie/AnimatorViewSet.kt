/*
 * Holds one view, its AnimatorSet and the Builder used to group animators.
 */
package foodie

import android.animation.AnimatorSet
import android.view.View

data class AnimatorViewSet(var animatorSet: AnimatorSet, val view: View, var animatorSetBuilder: AnimatorSet.Builder? = null)
