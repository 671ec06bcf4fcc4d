/*
 * Shows up to three user avatars as 24dp images loaded by Glide, with a default-avatar
 * placeholder. Each item string is passed through ImageUrlUtils.avatarUrl before loading.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import com.bumptech.glide.request.RequestOptions

class HomeOnlineAvatarListAdapter(context: Context) :
    BaseQuickAdapter<String?, BaseViewHolder>(
        R.layout.item_home_online_avatar
    ) {
    private val requestManager: RequestManager
    private val avatarSize: Int
    private val options: RequestOptions

    init {
        requestManager = Glide.with(context)
        options = ImageLoader2.placeholderOptions(R.drawable.default_avatar)
        avatarSize = DensityUtils.dp2px(24f)
    }

    /**
     * Caps the visible count at three: 5 items give 3 and 2 items give 2, so avatars past the
     * third are never bound.
     */
    override fun getItemCount(): Int {
        return if (super.getItemCount() <= 3) super.getItemCount() else 3
    }

    override fun convert(holder: BaseViewHolder, item: String?) {
        requestManager.load(ImageUrlUtils.avatarUrl(item))
            .apply(options)
            .into(holder.getView<ImageView>(R.id.item_avatar))
    }

    /**
     * Each created holder's image view is resized to avatarSize, the 24dp value converted to
     * pixels once in init, which overrides the size set in the layout.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val view = baseViewHolder.getView<ImageView>(R.id.item_avatar)
        val layoutParams = view.layoutParams
        layoutParams.width = avatarSize
        layoutParams.height = avatarSize
        view.setLayoutParams(layoutParams)
        return baseViewHolder
    }
}
