package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean

/**
 * One row of the game center: itemType 1 is the row of hot games, itemType 2 a banner.
 */
class GameCenterItemBean(
    @SerializedName("hot_list") var hotList: List<HotGame>? = null,
    @SerializedName("banner_info") val bannerInfo: NewHomeDiscoverBean? = null,
    @SerializedName("item_type") override var itemType: Int = 0,
) : MultiItemEntity
