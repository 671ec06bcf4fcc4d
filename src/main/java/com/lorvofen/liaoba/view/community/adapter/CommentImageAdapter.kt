/*
 * Loads the image URLs of one comment into rounded grid cells. It requests thumbnails sized to one
 * third of the screen width less 46 dp. It clears the Glide request when a holder is recycled, so
 * a reused cell does not keep an old load or bitmap.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.base.BaseApplication
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils

/**
 * 评论列表内图片适配器
 */
class CommentImageAdapter(context: Context) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_image) {
    private val requestManager = Glide.with(context)
    /**
     * Integer division. For example, a 1080 px screen at density 3 gives (1080 − 138) / 3 = 314 px
     * for both sides of the thumbnail.
     */
    private var imageSize =
        (DensityUtils.getScreenWidth(BaseApplication.instance) -
                DensityUtils.dp2px(BaseApplication.instance, 46f)) / 3
    private val imageOption = ImageLoader2.placeholderOptions(R.color.image_preload_color)

    override fun convert(holder: BaseViewHolder, item: String) {
        // For an empty URL no request is made, and the view keeps whatever it currently shows.
        if (item.isNotEmpty()) {
            requestManager.asDrawable().load(ImageUrlUtils.thumbUrl(item, imageSize, imageSize))
                .apply(imageOption)
                .into(holder.getView<ImageView>(R.id.post_image))
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Clearing cancels any pending load for this view and releases its image before the holder
        // is reused.
        holder.getView<ImageView>(R.id.post_image)?.run { requestManager.clear(this) }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The corner radius is set once for each holder rather than on every bind.
        holder.getViewOrNull<CardView>(R.id.cardView)?.radius = DensityUtils.dp2px(8f).toFloat()
        return holder
    }

}
