package app.binding

import app.util.ImageLoader2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import app.util.UserHelper
import com.lorvofen.liaoba.common.widget.TextLay
import com.turtalk.ziya.R

/**
 * Helpers for loading images and setting drawables or text on views.
 */
object ImageBindings {
    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView, url: String?, placeholder: Int) {
        // The same drawable serves as both placeholder and error image.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        // A null url skips the load, so the view keeps whatever image it already shows.
        if (url != null) {
            Glide.with(view).load(url).apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar)).into(view)
        }
    }

    @JvmStatic
    fun loadCircleAvatar(view: ImageView, url: String?) {
        if (url != null) {
            // Requests the avatar resized to 150 before loading it as a circle.
            Glide.with(view).load(ImageUrlUtils.thumbUrl(url, 150))
                .apply(ImageLoader2.circleOptions(drawableId = R.drawable.default_avatar_circle)).into(view)
        }
    }

    /**
     * binding for TextLay
     * @param view TextLay view
     * @param text text content
     */
    @JvmStatic
    fun setTextContent(view: TextLay, text: String?) {
        // A null text is shown as an empty string.
        view.setContent(text ?: "")
    }

    /**
     * add an end drawable to target textView, keep existing drawables
     * while mirror it automatically if user is in RTL(right to left) layout mode
     * @param view target text view
     * @param resId target drawable resource id
     */
    @JvmStatic
    fun setEndDrawable(view: TextView, @DrawableRes resId: Int) {
        // The drawable mirrors only when the user is in RTL layout mode.
        val drawable = ResourceUtils.getDrawable(resId)
        drawable.isAutoMirrored = UserHelper.isRtlLayout
        val drawables = view.compoundDrawablesRelative
        // Slots are start, top, end, bottom. Only the end slot is replaced, and the other three
        // are passed back unchanged.
        if (drawables.size < 4) return
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
    }

    /**
     * set image view's image, mirror it automatically for RTL layout mode
     * @param view target image view
     * @param drawable target image drawable
     */
    @JvmStatic
    fun setMirroredDrawable(view: ImageView, drawable: Drawable?) {
        // A null drawable clears the image.
        drawable?.isAutoMirrored = UserHelper.isRtlLayout
        view.setImageDrawable(drawable)
    }

    /**
     * set image view's image, mirror it automatically for RTL layout mode
     * @param view target image view
     * @param resId target image resource id
     */
    @JvmStatic
    fun setMirroredResource(view: ImageView, @DrawableRes resId: Int) {
        val drawable = ResourceUtils.getDrawable(resId)
        drawable.isAutoMirrored = UserHelper.isRtlLayout
        view.setImageDrawable(drawable)
    }
}
