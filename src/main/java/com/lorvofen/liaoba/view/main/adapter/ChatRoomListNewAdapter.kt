/*
 * Binds chat room cards for a load-more list. onCreateDefViewHolder sizes each card to the screen
 * once, when its holder is created. convert then fills the avatar, text and badges for each bind,
 * giving most badge views an explicit visible or gone state. The showSvip flag is fixed at
 * construction and picks one of two modes: without it a long press opens an owner dialog, and with
 * it convert also loads an SVIP frame into the card background.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.view.common.adapter.MBaseLoadMoreQuickAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import overlay.SvgaDrawableTarget
import textstyle.applyTitleStyle
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.UserHelper
import app.util.ViewUtils
import app.util.loadRoundedCorners
class ChatRoomListNewAdapter(context: Context) : MBaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder>(R.layout.item_home_popular_room_list) {
    companion object {
        /**
         * Returns true so the long press counts as handled. The dialog text is the owner ID when
         * user_no is set. Confirming opens the detail page of the room's creater through
         * openOwnerDetail.
         */
        private fun showMemberDialog(adapter: ChatRoomListNewAdapter, item: ChatRoom, v: View): Boolean {
            val operate = UserHelper.getString(R.string.chat_room_operation_member_detail)
            DialogUtils.showConfirmDialog(adapter.context, operate, if (TextUtils.isEmpty(item.user_no)) UserHelper.getString(R.string.chat_room_operation_member_detail) else "Owner ID: " + item.user_no, true) {
                openOwnerDetail(adapter, item, it)
            }
            return true
        }

        private fun openOwnerDetail(adapter: ChatRoomListNewAdapter, item: ChatRoom, content: String) {
            UserDetailActivity.start(adapter.context, item.creater)
        }
    }

    private val requestManager: RequestManager = Glide.with(context)
    /**
     * Set only by the secondary constructor. When true, rows get no long-press dialog and load an
     * SVIP frame instead.
     */
    private var showSvip = false

    init {
        setShowLoadingView(false)
        setEmptyViewLayoutResId(R.layout.empty_view_new)
    }

    constructor(context: Context, showSvip: Boolean) : this(context) {
        this.showSvip = showSvip
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val screenWidth = DensityUtils.getScreenWidth()
        holder.getViewOrNull<TextView>(R.id.chat_room_title)?.applyTitleStyle()
        holder.getViewOrNull<ConstraintLayout>(R.id.group_item)?.let {
            val layoutParams = it.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // Width and height are fixed fractions of the screen width (710/750 and 184/750), so
            // the card keeps its shape on any screen. On a 1080-wide screen, toInt truncates
            // 1022.4 and 264.96 to 1022 by 264.
            layoutParams.width = (710 * screenWidth / 750.0).toInt()
            layoutParams.height = (184 * screenWidth / 750.0).toInt()
            it.layoutParams = layoutParams
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        requestManager.loadRoundedCorners(item.room_avatar).into(holder.getView<ImageView>(R.id.chat_room_avatar))
        holder.setText(R.id.chat_room_title, item.room_name)
        .setText(R.id.chat_room_introduction, item.room_report)
        //房间标签
        val drawable = HomeRecommendListAdapter.getRecommendIcon(item.homeRecommendType)
        // getRecommendIcon gives null for a type with no icon, and that hides the tag.
        if (drawable == null) {
            holder.setGone(R.id.chat_room_tag, true)
        } else {
            holder.setGone(R.id.chat_room_tag, false)
            holder.setImageDrawable(R.id.chat_room_tag, drawable)
        }
        //在线人数
        holder.setGone(R.id.chat_room_online, item.online_num == 0)
        holder.setText(R.id.chat_room_online, item.online_num.toString())
        //工会
        holder.setText(R.id.chat_room_family, item.family_name)
        holder.setGone(R.id.chat_room_family, item.family_name.isNullOrEmpty())
        holder.setGone(R.id.is_lock, item.password.isNullOrEmpty())
        //国家
        holder.setGone(R.id.country, TextUtils.isEmpty(item.country))
        // The country value itself is passed to Glide as the image source. An empty value has
        // already hidden the view.
        requestManager.load(item.country).into(holder.getView<ImageView>(R.id.country))
        val active = item.active_info
        // The tag shows only when active_info exists and asks to be shown. Status 1 builds a
        // countdown from start_time, and status 2 clears the drawable so only the party text
        // remains.
        if (active != null && active.isShowActivityStatus) {
            holder.setGone(R.id.activity_tag, false)
            when (active.status) {
                // 未开始
                1 -> {
                    // 设置倒计时时间
                    ViewUtils.setTextDrawable(holder.getView<TextView>(R.id.activity_tag), R.drawable.icon_chat_room_countdown, 0)
                    holder.setText(R.id.activity_tag, DateUtils.formatDuration(active.start_time))
                }
                // 进行中
                2 -> {
                    // 设置 party 标签
                    ViewUtils.setTextDrawable(holder.getView<TextView>(R.id.activity_tag), 0, 0)
                    holder.setText(R.id.activity_tag, R.string.partying)
                }
            }
        } else {
            holder.setGone(R.id.activity_tag, true)
        }
        //房间类型
        ViewUtils.setRoomTypeIcon(holder.getView<ImageView>(R.id.chat_room_type), item.room_type)
        //官方房间
        holder.setGone(R.id.chat_room_official, !item.isOfficial)
        // The listener captures this row's item, so the dialog always reads the room currently
        // bound to the holder.
        if (!showSvip) {   //长按查看房主信息
            holder.itemView.setOnLongClickListener {
                showMemberDialog(this, item, it)
            }
        }
        // 设置基石标志
        LevelBadges.setCrystalIcons(holder.getView<TextView>(R.id.crystal_level), item.crystalLevel)
        //消费等级勋章
        val medal = LevelBadges.getMealDrawable(item.costMoney)
        if (medal == null) {
            holder.setGone(R.id.room_medal, true)
        } else {
            holder.setGone(R.id.room_medal, false)
            holder.setImageDrawable(R.id.room_medal, medal)
        }
        //加载荣誉数组
        val honours = item.room_honour
        // Only the last entry of room_honour picks the medal image, so for honours [3, 7] the URL
        // is built from 7 and then passed through thumbUrl with size 150.
        if (!honours.isNullOrEmpty()) {
            holder.setGone(R.id.room_url_medal, false)
            val url = "https://img.medals.example/room_medal/room_${honours[honours.size - 1]}.png"
            requestManager.load(ImageUrlUtils.thumbUrl(url, 150)).into(holder.getView<ImageView>(R.id.room_url_medal))
        } else {
            holder.setGone(R.id.room_url_medal, true)
        }
        //房间认证等级
        if (item.certLevel > 0 && item.password.isNullOrEmpty()) {
            holder.setGone(R.id.icon_room_cert, false)
            holder.setImageDrawable(R.id.icon_room_cert, LevelBadges.certLevelIcon(item.certLevel))
        } else {
            holder.setGone(R.id.icon_room_cert, true)
        }
        if (!showSvip) {
            return
        }
        val svipView = holder.getViewOrNull<SVGAImageView>(R.id.bg_view_svip) ?: return
        // An SVGA frame URL wins: it is decoded as SVGAVideoEntity and played through
        // SvgaDrawableTarget. Otherwise a static border chosen from svipLevel and frameUrl is
        // loaded as a plain image.
        if (!item.frameUrlSvga.isNullOrEmpty()) {
            requestManager.`as`(SVGAVideoEntity::class.java)
                    .load(item.frameUrlSvga)
                    .into(SvgaDrawableTarget(svipView))
        } else {
            val borderUrl = LevelBadges.svipRoomBorderUrl(item.svipLevel, item.frameUrl)
            requestManager.load(borderUrl)
                    .into(svipView)
        }
    }
}
