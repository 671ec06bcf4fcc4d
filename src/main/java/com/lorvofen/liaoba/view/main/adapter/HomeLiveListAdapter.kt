/*
 * Binds each HomeLiveItem into item_home_live: a 360-sized thumbnail of the cover loaded through
 * one Glide RequestManager tied to the constructor's context, then the title, nickname and online
 * count as text.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.HomeLiveItem
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/** The live rooms of the home live list: cover, title, host and audience; the say-hi icon is a child click. */
class HomeLiveListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<HomeLiveItem, BaseViewHolder>(R.layout.item_home_live) {

    private val requestManager = Glide.with(context)

    init {
        // Taps on the say-hi icon go to whatever child click listener the adapter's owner sets,
        // not to the item click.
        addChildClickViewIds(R.id.mIvSayHai)
    }

    override fun convert(holder: BaseViewHolder, item: HomeLiveItem) {
        requestManager.load(ImageUrlUtils.thumbUrl(item.cover, 360))
            .placeholder(R.drawable.default_preloading)
            .into(holder.getView<ImageView>(R.id.mIvCover))
        holder.setText(R.id.mTvTitle, item.title)
        holder.setText(R.id.mTvName, item.nickname)
        holder.setText(R.id.mTvOnline, item.online_num.toString())
    }
}
