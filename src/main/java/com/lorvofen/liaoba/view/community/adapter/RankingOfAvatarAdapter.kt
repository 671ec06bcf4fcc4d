/*
 * Binds a short strip of avatar URLs. The first two positions get their own tag icons, and every
 * later position gets the third one. The border colour depends on type, and the Glide manager and
 * options are created lazily from the first bound view.
 */
package com.lorvofen.liaoba.view.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import com.bumptech.glide.request.RequestOptions

/**
 * 榜单大V
 */
class RankingOfAvatarAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ranking_of_avatar) {
    /**
     * Assigned on the first bind, before convert asserts both with !!.
     */
    private var requestManager: RequestManager? = null
    /**
     * Holds the size of the last list passed to setNewInstance, or 0 when that list is null.
     */
    private var itemCount = 0
    private var requestOptions: RequestOptions? = null

    /**
     * 2 使用点赞头像边框色，其余使用礼物头像边框色
     */
    private var type = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.adapterPosition
        // Only positions 0 and 1 have their own tags, so positions 2, 3 and beyond all show the
        // third tag.
        val tagRes = if (position == 0) {
            R.drawable.icon_rank_post_top_1
        } else if (position == 1) {
            R.drawable.icon_rank_post_top_2
        } else {
            R.drawable.icon_rank_post_top_3
        }
        holder.setImageResource(R.id.user_tag, tagRes)
        val userAvatar = holder.getView<CircleImageView>(R.id.user_avatar)
        // type starts at 0, so unless it is changed, every border takes the gift colour.
        val borderColor = if (type ==2) {
            ResourceUtils.getColor(R.color.bg_post_rank_like_avatar)
        } else {
            ResourceUtils.getColor(R.color.bg_post_rank_gift_avatar)
        }
        userAvatar.setBorderColor(borderColor)
        // Glide.with(View) ties the loads to the lifecycle of whatever hosts the first bound row's
        // view.
        if (requestManager == null) requestManager = Glide.with(holder.itemView)
        if (requestOptions == null) requestOptions = RequestOptions()
        requestManager!!.load(ImageUrlUtils.getFullUrl(item))
            .apply(requestOptions!!)
            .into(userAvatar)
    }

    override fun setNewInstance(list: MutableList<String>?) {
        itemCount = list?.size?:0
        super.setNewInstance(list)
    }

}
