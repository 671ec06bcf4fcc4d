package app.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/** Glide request options the screens share, and one-call image loads into views. */
object ImageLoader2 {

    /** A request manager that keeps nothing in the memory cache, for large one-off images. */
    @JvmStatic
    fun getRmSkipMc(context: Context): RequestManager =
        Glide.with(context).applyDefaultRequestOptions(RequestOptions().skipMemoryCache(true))

    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions()

    /** [placeholder] shows while loading and after a failed load. */
    @JvmStatic
    fun placeholderOptions(@DrawableRes placeholder: Int): RequestOptions =
        RequestOptions().placeholder(placeholder).error(placeholder)

    /** As [placeholderOptions], loaded at [size] x [size] pixels. */
    @JvmStatic
    fun placeholderOptions(size: Int, @DrawableRes placeholder: Int): RequestOptions =
        placeholderOptions(placeholder).override(size)

    /** A plain colour shows while loading and after a failed load. */
    @JvmStatic
    fun colorOptions(@ColorRes color: Int): RequestOptions = RequestOptions().placeholder(color).error(color)

    /** A circle of [avatarSize] pixels (0 for the view's size), with [drawableId] as placeholder. */
    @JvmStatic
    fun circleOptions(avatarSize: Int = 0, @DrawableRes drawableId: Int): RequestOptions {
        val options = placeholderOptions(drawableId).transform(CircleCrop())
        return if (avatarSize > 0) options.override(avatarSize) else options
    }

    @JvmStatic
    fun roundedCorners(radius: Int): RequestOptions =
        RequestOptions().transform(RoundedCorners(radius.coerceAtLeast(1)))

    @JvmStatic
    fun roundedCorners(radius: Int, @DrawableRes placeholder: Int): RequestOptions =
        placeholderOptions(placeholder).transform(RoundedCorners(radius.coerceAtLeast(1)))

    @JvmStatic
    fun load(context: Context?, url: String?, view: ImageView) {
        context ?: return
        Glide.with(context).load(url).into(view)
    }

    @JvmStatic
    fun load(context: Context?, url: String?, view: ImageView, @DrawableRes placeholder: Int) {
        context ?: return
        Glide.with(context).load(url).apply(placeholderOptions(placeholder)).into(view)
    }

    /** The avatar cut to a circle; the default avatar while it loads or when there is none. */
    @JvmStatic
    fun loadAvatar(context: Context?, url: String?, view: ImageView) {
        context ?: return
        Glide.with(context).load(url).apply(circleOptions(0, com.turtalk.ziya.R.drawable.default_avatar)).into(view)
    }

    /** The avatar with rounded corners of [radius] pixels. */
    @JvmStatic
    fun loadAvatar(context: Context?, url: String?, radius: Int, view: ImageView) {
        context ?: return
        Glide.with(context).load(url).apply(roundedCorners(radius)).into(view)
    }

    @JvmStatic
    fun loadAvatar(context: Context?, url: String?, radius: Int, view: ImageView, @DrawableRes placeholder: Int) {
        context ?: return
        Glide.with(context).load(url).apply(roundedCorners(radius, placeholder)).into(view)
    }
}
