/*
 * Binds ChatRoom items to a multi-type list in which type 0 rows show a room card, while any other
 * item type is collapsed to zero size and hidden. Each holder gets a horizontal nested
 * RecyclerView and adapter once, at creation, and convert then only pushes data into it. One Glide
 * request manager is created from the context and shared by this adapter and the nested adapters.
 * Admin mode, applied at construction and changeable later through setShowWonerProfile, adds a
 * long-press dialog that leads to the room creator's user detail screen.
 */
package com.lorvofen.liaoba.model.home.share

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter
import com.lorvofen.liaoba.view.main.adapter.HomeMineRecommendUserAdapter
import com.lorvofen.liaoba.view.main.adapter.RoomOnlineAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ImageLoader2
import app.util.ViewUtils
import app.util.ImageUrlUtils
import app.util.DateUtils
import app.util.UserHelper
import app.util.LevelBadges
import app.util.DensityUtils
import app.util.DialogUtils

/**
 * adminCheck is used only once, passed to setShowWonerProfile during init.
 */
class HomeRoomRecentAdapter(val mContext: Context, adminCheck: Boolean) :
    BaseLoadMoreMultipleItemQuickAdapter<ChatRoom, BaseViewHolder>(null) {

    private val requestManager = Glide.with(mContext)
    /**
     * The 10dp corner radius is converted to pixels once and reused for every avatar load.
     */
    private val requestOptions =
        ImageLoader2.roundedCorners(DensityUtils.dp2px(mContext, 10f))
    /**
     * This single drawable instance becomes the background of every online-count label.
     */
    private val gd = GradientDrawable()

    private var isAdmin: Boolean = false

    /**
     * Registers layouts by item type; the delete icon is registered for child clicks, so its taps
     * go to the child click listener rather than the item click listener.
     */
    init {
        addItemType(0, R.layout.item_home_mine)
        addItemType(1, R.layout.item_home_mine_user)
        gd.setColor(mContext.getResources().getColor(R.color.item_room_online_num_bg))
        gd.setCornerRadius(200f)
        setShowWonerProfile(adminCheck)
        addChildClickViewIds(R.id.image_recently_delete)
    }

    /**
     * The nested list is built here, not in convert, so a recycled holder keeps its adapter;
     * viewType 0 gets a RoomOnlineAdapter on recycler_room_online, and every other type gets a
     * HomeMineRecommendUserAdapter on recommend_user.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val recyclerView: RecyclerView
        val adapter: BaseQuickAdapter<*, *>
        if (viewType == 0) {
            recyclerView = baseViewHolder.getView(R.id.recycler_room_online)
            adapter =
                RoomOnlineAdapter(requestManager)
        } else {
            recyclerView = baseViewHolder.getView(R.id.recommend_user)
            adapter =
                HomeMineRecommendUserAdapter(requestManager)
        }
        // Lets the nested rows return their views to the pool when the outer row is detached.
        layoutManager.recycleChildrenOnDetach = true
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        return baseViewHolder
    }

    /**
     * Each call replaces the long-click listener: true installs the dialog handler, false clears
     * it.
     */
    fun setShowWonerProfile(isAdmin: Boolean) {
        this.isAdmin = isAdmin;
        if (isAdmin) {
            setOnItemLongClickListener { _, _, position ->
                val room = getItem(position)
                // When user_no is empty the dialog repeats the title string; otherwise it shows
                // "Owner ID: " followed by user_no, and confirming opens UserDetailActivity for
                // room.creater.
                DialogUtils.showTipDialog(mContext,UserHelper.getString(R.string.chat_room_operation_member_detail),
                    if (TextUtils.isEmpty(room.user_no)) UserHelper.getString(R.string.chat_room_operation_member_detail) else "Owner ID: " + room.user_no,true){
                    UserDetailActivity.start(
                        this@HomeRoomRecentAdapter.context,
                        room.creater
                    )
                }
                // Returning true marks the long press as handled.
                true
            }
        } else {
            setOnItemLongClickListener(null)
        }
    }

    override fun convert(holder: BaseViewHolder?, room: ChatRoom?) {
        if (holder == null || room == null) return
        if(room.itemType == 0) {
            //水晶等级
            LevelBadges.setCrystalLevel(holder.getView(R.id.crystal_level), room.crystalLevel);
            if (room.crystalLevel>0){
                val url = ImageUrlUtils.thumbUrl(room.room_avatar, 150)
                requestManager.load(url).apply(requestOptions).into(holder.getView(R.id.chat_room_avatar))
            }else{
                val url = ImageUrlUtils.thumbUrl(room.room_avatar, 150)
                requestManager.load(url).apply(requestOptions).into(holder.getView(R.id.chat_room_avatar))
            }

            holder.setText(R.id.text_room_name, room.room_name)
            holder.setText(R.id.text_room_description, room.room_report)
            val password = room.password
            holder.setGone(R.id.is_lock, password.isEmpty())
            if (room.user_avatar != null) {
                // The cast holds because type 0 holders were given a RoomOnlineAdapter in
                // onCreateDefViewHolder.
                val adapter = holder.getView<RecyclerView>(R.id.recycler_room_online).adapter as RoomOnlineAdapter
                adapter.setNewData(room.user_avatar.avatar)
                val tvOnlineNum = holder.getView<TextView>(R.id.text_online_num)
                tvOnlineNum.text = room.user_avatar.count.toString()
                tvOnlineNum.background = gd
                // A count of 3 shows "3"; a count of 0 hides the label.
                tvOnlineNum.visibility =
                    if (room.user_avatar.count > 0) View.VISIBLE else View.GONE
            } else {
                holder.getView<View>(R.id.text_online_num).visibility = View.GONE
            }
            // An online_num of 0 hides the counter; any other value is shown as text.
            if (room.online_num == 0) {
                holder.getView<View>(R.id.chat_room_online).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.chat_room_online).visibility = View.VISIBLE
                holder.setText(R.id.chat_room_online, room.online_num.toString())
            }
            // The tag needs active_info to be present and flagged for display, and it stays hidden
            // for category 4.
            if (room.active_info != null && room.active_info.isShowActivityStatus) {
                if (room.category == 4) {
                    holder.setGone(R.id.activity_tag, true)
                } else {
                    holder.setGone(R.id.activity_tag, false)
                }
                // Status 2 shows the partying text with no drawable, and status 1 shows the
                // countdown icon with formatDuration(start_time); any other status leaves the
                // tag's text and icon untouched.
                when (room.active_info.status) {
                    2 -> {
                        ViewUtils.setTextDrawable(
                            holder.getView<TextView>(R.id.activity_tag),
                            0,
                            0
                        )
                        holder.setText(R.id.activity_tag, R.string.partying)
                    }
                    1 -> {
                        ViewUtils.setTextDrawable(
                            holder.getView<TextView>(R.id.activity_tag),
                            R.drawable.icon_chat_room_countdown,
                            0
                        )
                        holder.setText(
                            R.id.activity_tag,
                            DateUtils.formatDuration(room.active_info.start_time)
                        )
                    }
                    else -> {
                    }
                }
            } else {
                holder.setGone(R.id.activity_tag, true)
            }
            ViewUtils.setRoomTypeIcon(holder.getView(R.id.image_room_type), room.room_type)
            if (room.category == 3) {
                holder.getView<View>(R.id.image_recently_delete).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.image_recently_delete).visibility = View.GONE
            }
            // The certificate icon appears only for a positive certLevel on a room without a
            // password; for example, certLevel 2 with an empty password shows certLevelIcon(2),
            // while a locked room hides it.
            if (room.certLevel>0&& TextUtils.isEmpty(room.password)) {
                holder.setGone(R.id.icon_room_cert, false)
                holder.setImageDrawable(R.id.icon_room_cert, LevelBadges.certLevelIcon(room.certLevel))
            } else {
                holder.setGone(R.id.icon_room_cert, true)
            }
            // A type 0 row is reset to visible, full width and 82dp high on every bind, and
            // reassigning layoutParams makes the view lay itself out again.
            holder.itemView.visibility = View.VISIBLE
            holder.itemView.apply {
                layoutParams = layoutParams?.also {
                    it.width = ViewGroup.LayoutParams.MATCH_PARENT
                    it.height = DensityUtils.dp2px(82f)
                }
            }
        }else{
            // Any other item type is hidden and given zero width and height so it takes no space
            // in the list.
            holder.itemView.visibility = View.GONE
            holder.itemView.apply {
                layoutParams = layoutParams?.also {
                    it.width = 0
                    it.height = 0
                }
            }
        }
    }
}
