/*
 * Shows a paged list of recommended live rooms in which one item can be highlighted as selected.
 * addDataWithPage receives a page number and its items: page 1 replaces the list, later pages
 * append, and -1 reports a failed load. A page with at least 5 items keeps load-more going, and a
 * shorter one ends it. The selection is held in currentSelect and changed by payload
 * notifications, which the payload overload of convert handles by flipping only the cover's
 * selected state, without reloading images.
 */
package com.welnotec.live.adapter

import app.util.DensityUtils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.feature.live.bean.RecommendRoomInfo
import com.turtalk.ziya.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.ResourceUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide

class ChatLiveRoomListAdapter :
    BaseQuickAdapter<RecommendRoomInfo, BaseViewHolder>(R.layout.item_room_live_list),
    LoadMoreModule {

    /**
     * Next page to request; it advances only after a non-empty result, for example page 1 with 8
     * items sets it to 2.
     */
    var page = 1


    /**
     * Data index of the highlighted item, not counting headers; -1 means nothing is selected.
     */
    private var currentSelect = -1

    /**
     * Shared Glide options with 10dp rounded corners, source-data disk caching and transparent
     * placeholder and error; the cover overrides both with the preload image.
     */
    private val requestOptions: RequestOptions =
        RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(10f)))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)

    fun addDataWithPage(page: Int, data: MutableList<RecommendRoomInfo>?) {
        // -1 marks a failed request: the load-more footer shows failure, and data and page stay
        // unchanged.
        if (page == -1) {
            loadMoreModule.loadMoreFail()
            return
        }
        if (data != null && data.isNotEmpty()) {

            if (page == 1) {
                setNewInstance(data)
                // The threshold of 5 decides whether more pages are expected: 8 items enables
                // load-more, 3 items ends it at once.
                if (data.size >= 5) {
                    loadMoreModule.isEnableLoadMore = true
                } else {
                    loadMoreModule.loadMoreEnd(true)
                }

            } else {
                addData(data)
                if (data.size >= 5) {
                    loadMoreModule.loadMoreComplete()
                } else {
                    loadMoreModule.loadMoreEnd(true)
                }

            }
            this.page = page + 1

        } else {
            // A null or empty first page clears the list and shows the dark empty view; an empty
            // later page only ends load-more.
            if (page == 1) {
                setList(data)
                setEmptyView(R.layout.empty_view_dark)
            }
            loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Returns the newly selected item, or null when the index is out of range or already selected,
     * so the caller can ignore repeat taps.
     */
    fun setSelectItem(index: Int): RecommendRoomInfo? {
        if (index >= 0 && index < data.size) {
            if (index == currentSelect) {
                return null
            }
            // payload 2 clears the old selection, payload 1 marks the new one
            if (currentSelect >= 0) {
                notifyItemChanged(currentSelect, 2)
            }
            notifyItemChanged(index, 1)
            currentSelect = index
            return getItem(currentSelect)
        } else {
            return null
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecommendRoomInfo) {
        Glide.with(holder.getView<ImageView>(R.id.image_stream_screen).context)
            .load(item.live_picture).apply(requestOptions).placeholder(R.drawable.image_preload_live)
            .error(R.drawable.image_preload_live)
            .into(holder.getView(R.id.image_stream_screen))
        Glide.with(holder.getView<ImageView>(R.id.mIvArea).context)
            .load(item.country_flag)
            .into(holder.getView(R.id.mIvArea))
        Glide.with(holder.getView<ImageView>(R.id.mIvAvatar).context)
            .load(item.avatar)
            .apply(requestOptions)
            .into(holder.getView(R.id.mIvAvatar))
        holder.getView<TextView>(R.id.image_stream_name).text = item.nickname
        holder.getView<TextView>(R.id.hot_num).text = item.online_num.toString()
        holder.getView<View>(R.id.mIvRec).visibility =
            if (item.is_recommend == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val tagId = if (item.type == "1") R.drawable.ic_live_house else R.drawable.icon_home_recommend_live_tag
        holder.getView<ImageView>(R.id.image_live_tag).setImageDrawable(ResourceUtils.getDrawable(tagId))
        // A full bind recomputes the highlight by converting layoutPosition to a data index,
        // subtracting headerLayoutCount, and comparing it with currentSelect.
        holder.getView<ImageView>(R.id.image_stream_screen).isSelected =
            holder.layoutPosition - headerLayoutCount == currentSelect
    }

    override fun convert(holder: BaseViewHolder, item: RecommendRoomInfo, payloads: List<Any>) {
        // Only the first payload is read: 1 selects the cover, and any other value such as 2
        // clears it.
        holder.getView<ImageView>(R.id.image_stream_screen).isSelected =
            payloads[0] == 1
    }
}
