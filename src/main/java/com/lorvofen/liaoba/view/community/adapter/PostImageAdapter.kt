/*
 * Shows a post's image URLs in rounded cards loaded through Glide, and cancels a row's load when
 * the row is recycled. displayMode is fixed at construction, and only the value 2 changes the
 * layout: the card fills its parent and the ratio image gets ratio 0. This layout work happens
 * once per created holder, so convert only starts the image load.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.ImageLoader2

/**
 * 发帖图片
 */
class PostImageAdapter(context: Context, private var displayMode: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_post_image) {
    private val requestManager = Glide.with(context)
    /**
     * Rounded corners of 2dp, with image_preload_color as the placeholder.
     */
    private val cornersOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(context, 2f), R.color.image_preload_color)
    private val imageSize: Int = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 27f)) * 3 / 4

    override fun convert(holder: BaseViewHolder, item: String) {
        requestManager.asDrawable().load(item).apply(cornersOptions).into(holder.getView<ImageView>(R.id.post_image))
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.getView<ImageView>(R.id.post_image)?.run {
            // Clearing the request stops a pending load from landing in a recycled view and lets
            // Glide free the resource.
            requestManager.clear(this)
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val cardView = holder.getView<CardView>(R.id.cardView)
        if (displayMode == 2) {
            val params = cardView.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            cardView.layoutParams = params
        }
        // The radius is set in every mode; 8dp on a density-3 screen is 24px.
        cardView.radius = DensityUtils.dp2px(8f).toFloat()
        val image: RatioImageView = holder.getView(R.id.post_image)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        if (displayMode == 2) {
            image.setRatio(0f)
        }
        return holder
    }
}
