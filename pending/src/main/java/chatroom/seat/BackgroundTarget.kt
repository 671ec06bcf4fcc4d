package chatroom.seat

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import u5.d_2

/**
 * Lets an image transition read and set a ViewGroup background. b() supplies the drawable being
 * replaced.
 */
internal class BackgroundTarget(
    private val group: ViewGroup
) : d_2.a_2 {

    override fun a(drawable: Drawable?) {
        group.setBackground(drawable)
    }

    override fun b(): Drawable? {
        return group.background
    }
}
