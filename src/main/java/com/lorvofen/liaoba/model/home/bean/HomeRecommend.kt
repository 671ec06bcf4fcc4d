package com.lorvofen.liaoba.model.home.bean

import com.lorvofen.liaoba.bean.Banner
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.OperationBean

/** A page of the home screen's recommend tab: the banners, the promotions to show once, and the rooms. */
class HomeRecommend {
    var ad_list: List<Banner>? = null
    var operation_list: List<OperationBean>? = null
    var room_list: MutableList<ChatRoom>? = null
}
