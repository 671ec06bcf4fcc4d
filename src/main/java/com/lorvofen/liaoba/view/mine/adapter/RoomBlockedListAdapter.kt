package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.TextView
import app.question.BlockedUser
import app.util.ImageLoader2
import app.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.turtalk.ziya.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Rows of the users blocked on this device (LocalDb): avatar, nickname and user number, with a remove
 * button whose taps go to the child-click listener.
 */
class RoomBlockedListAdapter(context: Context) :
    BaseQuickAdapter<BlockedUser, BaseViewHolder>(R.layout.item_chat_room_black_list) {

    private val imageLoader = Glide.with(context)

    /** Rows of the user's own blocked list: the remove button reads "Remove from black list". */
    var isBlockedList = false

    init {
        addChildClickViewIds(R.id.remove)
    }

    override fun convert(holder: BaseViewHolder, item: BlockedUser) {
        imageLoader.load(item.avatar).apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar))
            .into(holder.getView<CircleImageView>(R.id.avatar))
        holder.setText(R.id.nickname, item.nickname)
        holder.setText(R.id.userNo, "(" + StringUtils.format(R.string.user_id_format, item.userNo) + ")")
        if (isBlockedList && holder.getView<android.view.View>(R.id.remove) is TextView) {
            holder.setText(R.id.remove, R.string.remove_from_black_list)
        }
    }
}
