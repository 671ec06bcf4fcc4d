/*
 * Shows a list of photo URLs as image cells loaded with a placeholder. Tapping a cell opens the
 * photo viewer with the tapped position, the tapped view and the whole URL list.
 */
package com.lorvofen.liaoba.view.friend.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import app.util.ImageLoader2
import com.bumptech.glide.RequestManager
import app.format.Router

class FriendPhotoAdapter(mContext: Context, requestManager: RequestManager) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_friend_photo) {

    private val mContext = mContext

    /**
     * Supplied by the parent adapter, so photo loads share its Glide request manager.
     */
    private val requestManager = requestManager

    init {
        setOnItemClickListener { adapter, view, position ->
            Router.openPhotoViewer(view.context, position, view, data)
        }
    }

    private val cacheOption = ImageLoader2.placeholderOptions(R.drawable.default_preloading)
    private val background: GradientDrawable = GradientDrawable()

    /**
     * This listener passes the adapter's mContext, not the clicked view's context, to the viewer.
     */
    init {
        //替换前面设置的点击监听
        setOnItemClickListener { _, view, position ->
            Router.openPhotoViewer(mContext, position, view, data)
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        requestManager.load(item).apply(cacheOption).into(helper.getView<ImageView>(R.id.photo))
    }
}
