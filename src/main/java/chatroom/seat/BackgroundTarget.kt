/*
 * Lets a Glide transition, such as a cross-fade, read a ViewGroup's current background and set the
 * new drawable as that group's background.
 */
package chatroom.seat

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.transition.Transition

internal class BackgroundTarget(
    private val group: ViewGroup
) : Transition.ViewAdapter {

    override fun setDrawable(drawable: Drawable?) {
        group.setBackground(drawable)
    }

    override fun getCurrentDrawable(): Drawable? {
        return group.background
    }

    override fun getView(): View = group
}
