/*
 * Shows image URLs as square cells, each `itemWidth` px on a side, with rounded corners. It loads
 * thumbnails requested at `itemWidth`. `itemHeight` is passed to Glide's Int overloads of
 * `placeholder` and `error`, which take a drawable resource id.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageUrlUtils

class CommonImageAdapter(
    mContext: Context,
    private val itemWidth: Int,
    private val imageRadius: Int,
    private val itemHeight:Int
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_image) {
    private val requestManager = Glide.with(mContext)
    override fun convert(holder: BaseViewHolder, item: String) {
        requestManager.load(ImageUrlUtils.thumbUrl(item, itemWidth)).placeholder(itemHeight).error(itemHeight)
            .into(holder.getView<ImageView>(com.turtalk.ziya.R.id.image))
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val image = holder.getViewOrNull<RoundRectImageView>(com.turtalk.ziya.R.id.image)
        // Replaces the layout's params with a square of `itemWidth` by `itemWidth`, once for each
        // holder, so every cell has the same size whatever the image.
        image?.layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
        image?.setImageRadius(imageRadius)
        return holder
    }
}
