package adapter

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The image loading the data-bound layouts call: a picture by its url into an image view.
 */
object RatioImageViewBindingAdapter {

    /** Loads url into view, showing the placeholder drawable (0 for none) until it arrives. */
    @JvmStatic
    fun urlById(view: ImageView, url: String?, placeholder: Int) {
        val request = Glide.with(view).load(url)
        if (placeholder != 0) {
            request.placeholder(placeholder).error(placeholder).into(view)
        } else {
            request.into(view)
        }
    }

    /** Loads url into view cropped to a circle (avatars). */
    @JvmStatic
    fun circleUrl(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }
}
