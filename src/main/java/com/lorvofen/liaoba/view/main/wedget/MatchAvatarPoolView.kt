/*
 * Fills the image views inside an inflated container with avatars from a URL list, giving each
 * child the next URL in order. The container is looked up in a posted task, and setData posts its
 * own work too, so it runs after that lookup in queue order. While rootLayout is null, the loading
 * is skipped.
 */
package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class MatchAvatarPoolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var rootLayout: FrameLayout? = null

    private val requestManager = Glide.with(context)

    private val imageUrls = ArrayList<String>()
    private var imageIndex = 0
    private fun nextImageUrl(): String? {
        if (imageUrls.isEmpty()) {
            return null
        }
        imageIndex++
        if (imageIndex >= imageUrls.size || imageIndex < 0) {
            imageIndex = 0
        }
        return imageUrls[imageIndex]
    }

    private val placeholder = ImageLoader2.placeholderOptions(R.drawable.default_avatar)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_match_avatar_pool, this, true)
        post {
            rootLayout = view.findViewById(R.id.root_view)
        }
    }

    fun setData(list: List<String>) {
        post {
            imageUrls.clear()
            imageUrls.addAll(list)
            // Resetting to -1 makes the first child take the first URL. With fewer URLs than
            // children the URLs wrap around, and an empty list gives null URLs.
            imageIndex = -1
            rootLayout?.apply {
                for (index in 0 until childCount) {
                    val childAt = getChildAt(index)
                    if (childAt is ImageView) {
                        requestManager.load(ImageUrlUtils.getFullUrl(nextImageUrl())).apply(placeholder).into(childAt)
                    }
                }
            }
        }
    }
}
