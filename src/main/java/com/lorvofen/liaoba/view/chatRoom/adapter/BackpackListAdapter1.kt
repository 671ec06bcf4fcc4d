package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import app.listener.OnAdapterItemClickListener
import app.util.ImageUrlUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R

/**
 * The items of one backpack tab of the gift panel: picture, price and count. One item is selected
 * (by id); tapping another selects it and tells the listener.
 */
class BackpackListAdapter1(context: Context) :
    BaseLoadMoreQuickAdapter<BackpackBean, BaseViewHolder>(R.layout.item_chat_room_backpack_prop) {

    private val requestManager: RequestManager = Glide.with(context)
    private var selectedId = ""
    /** Where the panel was opened (0 a voice room ...); kept for the item actions. */
    private var openFrom = 0
    private var selectedListener: OnAdapterItemClickListener<BackpackBean>? = null

    init {
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            val old = data.indexOfFirst { it.id == selectedId }
            selectedId = item.id ?: ""
            if (old >= 0 && old != position) notifyItemChanged(old, 2)
            notifyItemChanged(position, 1)
            selectedListener?.onItemClick(this, view, position, item)
        }
    }

    fun setOpenFrom(openFrom: Int) {
        this.openFrom = openFrom
    }

    fun getSelectedId(): String = selectedId

    /** Does not notify; the caller refreshes the rows. */
    fun setSelectedId(id: String) {
        selectedId = id
    }

    fun setOnItemSelectedListener(listener: OnAdapterItemClickListener<BackpackBean>?) {
        selectedListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: BackpackBean) {
        requestManager.load(ImageUrlUtils.getFullUrl(item.thumb))
            .placeholder(R.drawable.icon_gift_placeholder)
            .into(holder.getView<ImageView>(R.id.prop_thumb))
        holder.setText(R.id.prop_price, item.price.toString())
        holder.setText(R.id.prop_number, "x" + (item.number ?: item.numberForInt.toString()))
        holder.setBackgroundResource(R.id.prop_body, if (item.id == selectedId) R.drawable.bg_gift_selected else 0)
    }

    override fun convert(holder: BaseViewHolder, item: BackpackBean, payloads: List<Any>) {
        holder.setBackgroundResource(R.id.prop_body, if (item.id == selectedId) R.drawable.bg_gift_selected else 0)
    }
}
