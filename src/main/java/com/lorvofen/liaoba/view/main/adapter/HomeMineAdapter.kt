/*
 * A multi-type list of ChatRoom rows where each row's itemType picks the layout registered in
 * init. Rows of types 0 and 1 each host a horizontal RecyclerView. Its adapter is made once per
 * view holder in onCreateDefViewHolder and refilled by convert on every bind, so the nested
 * adapters are reused as rows recycle. One Glide RequestManager is shared by this adapter and its
 * nested ones. Type 2 rows bind nothing here; their create button and the recent-delete icon reach
 * callers as child clicks.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.turtalk.ziya.R

/**
 * The rooms of the home "mine" tab and of the room lists that share its look. Row types: 0 a room
 * card, 1 the recommended users, 2 the "create my room" row shown while the user has no room.
 * With [showOwner] a long press tells the room owner's number.
 */
class HomeMineAdapter @JvmOverloads constructor(val mContext: Context, showOwner: Boolean = false) :
    BaseLoadMoreMultipleItemQuickAdapter<ChatRoom, BaseViewHolder>(null) {

    private val requestManager = Glide.with(mContext)
    /**
     * Room avatars get corners of 10dp, converted to pixels once for all rows.
     */
    private val requestOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(mContext, 10f))
    /**
     * One GradientDrawable serves as the background of every row's online count; the 200px radius,
     * far above a text row's height, gives it round ends.
     */
    private val onlineBg = GradientDrawable()

    init {
        addItemType(0, R.layout.item_home_mine)
        addItemType(1, R.layout.item_home_mine_user)
        addItemType(2, R.layout.item_home_mine_create)
        onlineBg.setColor(mContext.resources.getColor(R.color.item_room_online_num_bg))
        onlineBg.cornerRadius = 200f
        // Applies the constructor flag once; callers may change it later through
        // setShowWonerProfile.
        setShowWonerProfile(showOwner)
        addChildClickViewIds(R.id.image_recently_delete, R.id.image_create)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (viewType == 0 || viewType == 1) {
            // Type 0 rows show online avatars in recycler_room_online; type 1 rows show
            // recommended users in recommend_user.
            val recyclerView: RecyclerView = holder.getView(if (viewType == 0) R.id.recycler_room_online else R.id.recommend_user)
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = if (viewType == 0) RoomOnlineAdapter(requestManager) else HomeMineRecommendUserAdapter(requestManager)
        }
        return holder
    }

    /** With [isAdmin] a long press on a room shows its owner's number; false removes that. */
    fun setShowWonerProfile(isAdmin: Boolean) {
        if (isAdmin) {
            // The tip shows "Owner ID: " with the room's user_no, or repeats the dialog title's
            // string when user_no is empty; returning true consumes the long press.
            setOnItemLongClickListener { _, _, position ->
                val room = getItem(position)
                app.util.DialogUtils.showTipDialog(
                    mContext, app.util.UserHelper.getString(R.string.chat_room_operation_member_detail),
                    if (TextUtils.isEmpty(room.user_no)) app.util.UserHelper.getString(R.string.chat_room_operation_member_detail)
                    else "Owner ID: " + room.user_no, true
                )
                true
            }
        } else {
            // With the listener cleared, a long press does nothing.
            setOnItemLongClickListener(null)
        }
    }

    override fun convert(holder: BaseViewHolder, room: ChatRoom) {
        when (room.itemType) {
            0 -> convertRoom(holder, room)
            1 -> {
                // The cast relies on onCreateDefViewHolder having set this adapter on type 1
                // holders; the avatar list is handed to setList as it is, null included.
                val adapter = holder.getView<RecyclerView>(R.id.recommend_user).adapter as HomeMineRecommendUserAdapter
                adapter.setList(room.user_avatar?.avatar)
            }
            else -> {}
        }
    }

    private fun convertRoom(holder: BaseViewHolder, room: ChatRoom) {
        LevelBadges.setCrystalLevel(holder.getView(R.id.crystal_level), room.crystalLevel)
        requestManager.load(ImageUrlUtils.thumbUrl(room.room_avatar, 150)).apply(requestOptions)
            .into(holder.getView<ImageView>(R.id.chat_room_avatar))
        holder.setText(R.id.text_room_name, room.room_name)
        holder.setText(R.id.text_room_description, room.room_report)
        // The lock icon shows only for rooms with a password.
        holder.setGone(R.id.is_lock, TextUtils.isEmpty(room.password))

        val userAvatar = room.user_avatar
        val tvOnlineNum = holder.getView<TextView>(R.id.text_online_num)
        // The count shows only when user_avatar is present and its count is above zero; for
        // example, a count of 0 hides it.
        if (userAvatar != null) {
            (holder.getView<RecyclerView>(R.id.recycler_room_online).adapter as RoomOnlineAdapter).setList(userAvatar.avatar)
            tvOnlineNum.text = userAvatar.count.toString()
            tvOnlineNum.background = onlineBg
            tvOnlineNum.visibility = if (userAvatar.count > 0) View.VISIBLE else View.GONE
        } else {
            tvOnlineNum.visibility = View.GONE
        }
        // An online_num of 0 hides the chat_room_online label; any other value shows it.
        if (room.online_num == 0) {
            holder.setGone(R.id.chat_room_online, true)
        } else {
            holder.setGone(R.id.chat_room_online, false)
            holder.setText(R.id.chat_room_online, room.online_num.toString())
        }

        val active = room.active_info
        // The tag needs active_info with isShowActivityStatus on and a category other than 4.
        // Status 2 shows the partying text with no icon; status 1 shows a countdown icon and
        // start_time formatted as a duration.
        if (active != null && active.isShowActivityStatus && room.category != 4) {
            holder.setGone(R.id.activity_tag, false)
            val tag = holder.getView<TextView>(R.id.activity_tag)
            when (active.status) {
                2 -> {
                    ViewUtils.setTextDrawable(tag, 0, 0)
                    holder.setText(R.id.activity_tag, R.string.partying)
                }
                1 -> {
                    ViewUtils.setTextDrawable(tag, R.drawable.icon_chat_room_countdown, 0)
                    holder.setText(R.id.activity_tag, DateUtils.formatDuration(active.start_time))
                }
                else -> {}
            }
        } else {
            holder.setGone(R.id.activity_tag, true)
        }
        ViewUtils.setRoomTypeIcon(holder.getView(R.id.image_room_type), room.room_type)
        // The recent rooms (category 3) can be taken off the list from the row.
        holder.setGone(R.id.image_recently_delete, room.category != 3)
        // The cert badge needs a cert level above 0 and no password, so a locked room never shows
        // it.
        if (room.certLevel > 0 && TextUtils.isEmpty(room.password)) {
            holder.setGone(R.id.icon_room_cert, false)
            holder.setImageDrawable(R.id.icon_room_cert, LevelBadges.certLevelIcon(room.certLevel))
        } else {
            holder.setGone(R.id.icon_room_cert, true)
        }
    }
}
