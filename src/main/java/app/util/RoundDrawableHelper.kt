/*
 * Builds solid-colour drawables with equal rounded corners, from a colour int or a colour string.
 */
package app.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

object RoundDrawableHelper {
    fun createRoundDrawable(radius: Float, color: Int): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        gradientDrawable.cornerRadius = radius
        return gradientDrawable
    }

    fun createRoundDrawableFromHex(radius: Float, colorStr: String): GradientDrawable? {
        val color = try {
            // A string parseColor rejects, such as "#12345", makes the method return null.
            Color.parseColor(colorStr)
        } catch (e: Exception) {
            return null
        }
        return createRoundDrawable(radius, color)
    }
}
