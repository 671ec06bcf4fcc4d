/*
 * Drives the home recommend feed, a multi-type list where each ChatRoom's item type picks the row:
 * 0 a popular room card, 1 a horizontal strip of new rooms, 2 a flipping weekly-activity marquee,
 * 3 a nested list of gather rooms and 4 a game shortcut bar. onCreateViewHolder does the one-time
 * setup for each row type (sizing, nested adapters, listeners, marquee timing), and convert only
 * pushes item data into views prepared that way. Taps in the nested new-room and gather lists are
 * forwarded to this adapter's own item listeners. The gatherAdapter field links the type-3 row to
 * prependNextGather and removeLastGather, while onTimerTick and refreshTimerItems drive the
 * activity countdown on room cards.
 */
package com.lorvofen.liaoba.view.main.adapter

import analytics.Analytics
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemAdapter
import com.lorvofen.liaoba.view.common.wedget.CustomHorizontalView
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.marquee.WeekActivityMarqueeAdapter
import overlay.SvgaDrawableTarget
import com.opensource.svgaplayer.SVGAVideoEntity
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.loadRoundedCorners
import com.bumptech.glide.RequestManager
import app.util.ViewUtils

/**
 * 首页推荐列表adapter
 */
class HomeRecommendListAdapter(context: Context) :
    BaseLoadMoreMultipleItemAdapter<ChatRoom, BaseViewHolder>() {

    /**
     * Maps each view type number to its row layout; convert and onCreateViewHolder switch on these
     * same numbers.
     */
    init {
        addItemType(0, R.layout.item_home_popular_room_list)
        addItemType(1, R.layout.layout_home_new_room)
        addItemType(2, R.layout.item_home_recommend_week_activity)
        addItemType(3, R.layout.item_home_recommend_gather_room)
        addItemType(4, R.layout.layout_home_game)
        setShowLoadingView(false)

        // Registers the game tag views of the type-4 row, so taps on them reach the adapter's
        // child click listener instead of the item click listener.
        addChildClickViewIds(
            R.id.tag_ludo,
            R.id.tag_domino,
            R.id.tag_table,
            R.id.tag_drum,
            R.id.tag_okey,
            R.id.tag_uno,
            R.id.tag_magic_ludo
        )
    }

    /**
     * One Glide request manager, bound to the context given at construction, is reused for every
     * image that bindRoomItem loads.
     */
    private val glideRequests: RequestManager = Glide.with(context)

    /**
     * Binds data only, relying on the views, nested adapters and listeners that onCreateViewHolder
     * set up for the same type; type 4 has no per-item data and stays as created.
     */
    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        when (holder.itemViewType) {
            0 -> {
                bindRoomItem(holder, item)
            }

            3 -> {
                // Replaces the whole nested gather list; gatherAdapter is the adapter made for the
                // most recently created type-3 holder.
                gatherAdapter?.setNewInstance(item.homePopularGather)
            }

            2 -> {
                holder.getViewOrNull<MarqueeView<View?, WeekActivityRankListBean?>>(R.id.marquee_view)?.apply {
                    // A new marquee adapter is built on every bind so the flipping rows follow the
                    // current rank list; flipping starts right away here and again whenever the
                    // row attaches.
                    val adapter: MarqueeAdapter<View?, WeekActivityRankListBean?> =
                        WeekActivityMarqueeAdapter(this@HomeRecommendListAdapter.context)
                    adapter.data = item.homeWeekActivityRankList
                    setMarqueeFactory(adapter)
                    startFlipping()
                }
            }

            1 -> {
                // Binds only when the strip's adapter is the ChatRoomNewAdapter installed in
                // onCreateViewHolder; load-more is enabled above four rooms, so 5 rooms enable it
                // and 4 or fewer disable it.
                holder.getViewOrNull<RecyclerView>(R.id.new_room_list)?.also {
                    (it.adapter as? ChatRoomNewAdapter)?.also { adapter ->
                        holder.getView<CustomHorizontalView>(R.id.load_more_view)
                            .setLoadMoreEnable(item.homePopularLastHourHot.size > 4)
                        adapter.setList(item.homePopularLastHourHot)
                    }
                }
            }
        }
    }


    /**
     * Runs once per new holder, so the per-type setup done here survives recycling and convert
     * only reuses it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            0 -> {
                val screenWidth = DensityUtils.getScreenWidth()
                viewHolder.getViewOrNull<TextView>(R.id.chat_room_title)?.let {
                    ViewUtils.enableMarquee(it)
                }
                viewHolder.getViewOrNull<ConstraintLayout>(R.id.group_item)?.let {
                    // 按750设计稿宽度等比缩放
                    val layoutParams = it.layoutParams as ViewGroup.LayoutParams
                    // Scales from a 750-wide design: on a 1080 px screen the card becomes
                    // 710*1080/750 = 1022 px wide and 1080*184/750 = 264.96, truncated to 264 px,
                    // high.
                    layoutParams.width = (710.0 * screenWidth / 750).toInt()
                    layoutParams.height = (screenWidth * 184.0 / 750).toInt()
                    it.layoutParams = layoutParams
                }
            }

            1 -> {
                viewHolder.getViewOrNull<RecyclerView>(R.id.new_room_list)?.also {
                    it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = ChatRoomNewAdapter(context)
                    // Forwards taps in the strip to this adapter's item click listener, passing
                    // the nested adapter and the nested position, so the listener must read the
                    // room from the adapter it receives.
                    adapter.setOnItemClickListener { adapter, view, position ->
                        getOnItemClickListener()?.onItemClick(adapter, view, position)
                    }
                    it.adapter = adapter
                }
                // The load-more callback opens ChatRoomListActivity with 1 rather than loading
                // more rooms into the strip.
                viewHolder.getViewOrNull<CustomHorizontalView>(R.id.load_more_view)
                    ?.setOnLoadMoreListener {
                        ChatRoomListActivity.start(context, 1)
                    }
            }

            2 -> {
                viewHolder.getViewOrNull<MarqueeView<View?, WeekActivityRankListBean?>>(R.id.marquee_view)?.apply {
                    // Configured once per holder: a 3000 ms flip interval with the week-activity
                    // in and out animations; data and the start of flipping come later in convert.
                    visibility = View.VISIBLE
                    setAnimateFirstView(false)
                    setFlipInterval(3000)
                    setAnimations(R.anim.recommend_week_activity_in, R.anim.recommend_week_activity_out)
                    // Each tap logs the click event, then opens a web page with an empty title
                    // only when the bean has a non-empty jump URL.
                    setOnItemClickListener { _, bean, _ ->
                        Analytics.getInstance().logEvent("SC_Home_Recommend_Week_Rank_click")
                        if (!TextUtils.isEmpty(bean?.jumpUrl)) {
                            WebViewActivity.startWithTitle(this@HomeRecommendListAdapter.context, bean?.jumpUrl, "")
                        }
                    }
                }
            }

            3 -> {
                viewHolder.getViewOrNull<RecyclerView>(R.id.recycler_gather)?.apply {
                    // 500 ms change and remove animations apply to the nested gather rows, such as
                    // the row dropped by removeLastGather.
                    itemAnimator?.changeDuration = 500L
                    itemAnimator?.removeDuration = 500L
                    layoutManager = LinearLayoutManager(this@HomeRecommendListAdapter.context)
                    // Overwrites the shared gatherAdapter field, so convert, prependNextGather and
                    // removeLastGather all act on the adapter of the newest type-3 holder.
                    this@HomeRecommendListAdapter.gatherAdapter =
                        ChatRoomListNewAdapter(this@HomeRecommendListAdapter.context, true)
                    this@HomeRecommendListAdapter.gatherAdapter?.setOnItemClickListener { adapter, view, position ->
                        getOnItemClickListener()?.onItemClick(adapter, view, position)
                    }
                    // Long clicks return the outer listener's result, or false when none is set,
                    // so the event is not consumed.
                    this@HomeRecommendListAdapter.gatherAdapter?.setOnItemLongClickListener { adapter, view, position ->
                        getOnItemLongClickListener()?.onItemLongClick(adapter, view, position) ?: false
                    }
                    adapter = this@HomeRecommendListAdapter.gatherAdapter!!
                }
            }

            4 -> {
                // game list item
                val triad = DensityUtils.dp2px(4f)
                viewHolder.getViewOrNull<ConstraintLayout>(R.id.parent)?.let {
                    it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.setPadding(0, triad, 0, triad)
                }
                viewHolder.setGone(R.id.tag_quick, true)
                viewHolder.setGone(R.id.tag_create, true)
            }
        }
        return viewHolder
    }

    /**
     * Flipping is tied to visibility: it starts when a marquee row attaches and stops in
     * onViewDetachedFromWindow, so off-screen rows do not keep animating.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            2 -> {
                holder.getViewOrNull<MarqueeView<*, *>>(R.id.marquee_view)?.apply {
                    startFlipping()
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemViewType) {
            2 -> {
                holder.getViewOrNull<MarqueeView<*, *>>(R.id.marquee_view)?.apply {
                    stopFlipping()
                }
            }
        }
    }

    //<editor-fold desc="popular room">
    private fun bindRoomItem(holder: BaseViewHolder, item: ChatRoom) {
        // Only type-0 rows are bound here; any other type returns at once.
        if (holder.itemViewType != 0) return
        // 封面
        glideRequests.loadRoundedCorners(item.room_avatar).into(holder.getView<ImageView>(R.id.chat_room_avatar))
        // 房间标题
        holder.setText(R.id.chat_room_title, item.room_name)
            .setText(R.id.chat_room_introduction, item.room_report)

        // 右上角标签
        val drawable = getRecommendIcon(item.homeRecommendType)
        // Types without an icon in getRecommendIcon, meaning anything but 1, 2 or 3, hide the
        // corner tag.
        if (drawable == null) {
            holder.setGone(R.id.chat_room_tag, true)
        } else {
            holder.setGone(R.id.chat_room_tag, false)
                .setImageDrawable(R.id.chat_room_tag, drawable)
        }

        // 在线人数
        holder.setGone(R.id.chat_room_online, item.online_num == 0)
            .setText(R.id.chat_room_online, item.online_num.toString())
        // 房间家族
        holder.setText(R.id.chat_room_family, item.family_name)
            .setGone(R.id.chat_room_family, TextUtils.isEmpty(item.family_name))
        // 是否有密码
        holder.setGone(R.id.is_lock, TextUtils.isEmpty(item.password))
        // 国家标识
        holder.setGone(R.id.country, TextUtils.isEmpty(item.country))
        // The flag image is still requested when the country is empty and the view is hidden.
        glideRequests.load(item.country).into(holder.getView<ImageView>(R.id.country))

        // 活动标签
        val active = item.active_info
        // The tag shows only when the room has activity info marked for display; status 1 shows a
        // countdown icon with start_time formatted as a duration, which onTimerTick lowers each
        // second, and status 2 shows the partying text with no icon.
        if (active != null && active.isShowActivityStatus) {
            holder.setGone(R.id.activity_tag, false)
            when (active.status) {
                1 -> {
                    ViewUtils.setTextDrawable(holder.getView<TextView>(R.id.activity_tag), R.drawable.icon_chat_room_countdown, 0)
                    holder.setText(R.id.activity_tag, DateUtils.formatDuration(active.start_time))
                }

                2 -> {
                    ViewUtils.setTextDrawable(holder.getView<TextView>(R.id.activity_tag), 0, 0)
                    holder.setText(R.id.activity_tag, R.string.partying)
                }
            }
        } else {
            holder.setGone(R.id.activity_tag, true)
        }

        // 房间信息logo
        ViewUtils.setRoomTypeIcon(holder.getView<ImageView>(R.id.chat_room_type), item.room_type)

        // 是否是官方房
        holder.setGone(R.id.chat_room_official, !item.isOfficial)

        LevelBadges.setCrystalIcons(holder.getView<TextView>(R.id.crystal_level), item.crystalLevel)

        // 房间爆灯
        val meal = LevelBadges.getMealDrawable(item.costMoney)
        // The medal drawable comes from LevelBadges for the room's costMoney, and a null result
        // means there is none.
        if (meal == null) {
            // 没有爆灯就隐藏
            holder.setGone(R.id.room_medal, true)
        } else {
            holder.setGone(R.id.room_medal, false)
            holder.setImageDrawable(R.id.room_medal, meal)
        }

        val rUrl = item.room_honour
        // A null or empty honour list hides the medal image view.
        if (rUrl == null || rUrl.isEmpty()) {
            holder.setGone(R.id.room_url_medal, true)
        } else {
            holder.setGone(R.id.room_url_medal, false)
            // Only the last entry of room_honour picks the medal image; for example, a list ending
            // in 3 loads room_3.png, requested as a 150 thumbnail.
            val url = "https://media.example/room_medal/room_${rUrl[rUrl.size - 1]}.png"
            glideRequests.load(ImageUrlUtils.thumbUrl(url, 150))
                .into(holder.getView<ImageView>(R.id.room_url_medal))
        }

        // The certification badge shows only for a positive certLevel on a room without a
        // password.
        if (item.certLevel > 0 && TextUtils.isEmpty(item.password)) {
            holder.setGone(R.id.icon_room_cert, false)
            holder.setImageDrawable(R.id.icon_room_cert, LevelBadges.certLevelIcon(item.certLevel))
        } else {
            holder.setGone(R.id.icon_room_cert, true)
        }

        // Holders whose layout has no SVIP frame view stop here, after all other fields are bound.
        val frameView = holder.getViewOrNull<SVGAImageView>(R.id.bg_view_svip) ?: return
        // With no SVGA frame URL, a static border chosen from svipLevel and frameUrl is loaded;
        // otherwise Glide decodes the SVGA into an SVGAVideoEntity and hands it to
        // SvgaDrawableTarget for the frame view.
        if (item.frameUrlSvga.isNullOrEmpty()) {
            glideRequests.load(LevelBadges.svipRoomBorderUrl(item.svipLevel, item.frameUrl)).into(frameView)
        } else {
            glideRequests.`as`(SVGAVideoEntity::class.java)
                .load(item.frameUrlSvga)
                .into(SvgaDrawableTarget(frameView))
        }
    }

    companion object {
        /**
         * Maps a homeRecommendType to the corner tag icon: 1 gather, 2 top, 3 hot; any other value
         * returns null, which bindRoomItem treats as no tag.
         */
        fun getRecommendIcon(type: Int): Drawable? = when (type) {
            1 -> ResourceUtils.getDrawable(R.drawable.icon_home_recommend_gather)
            2 -> ResourceUtils.getDrawable(R.drawable.icon_home_recommend_top)
            3 -> ResourceUtils.getDrawable(R.drawable.icon_home_recommend_hot)
            else -> null
        }
    }
    //</editor-fold>

    //<editor-fold desc="timer">
    /**
     * One second passes for the rooms whose activity counts down to its start: the seconds left go
     * down by one, and at zero the activity is on (status 2, partying).
     */
    fun onTimerTick() {
        // Changes data only and sends no notification, so refreshTimerItems does the redraw; a
        // start_time of 3 goes to 2, then 1, and on the next tick becomes 0 with status 2, while a
        // value already at 1 or below switches on the first tick.
        data.forEach { room ->
            val active = room.active_info ?: return@forEach
            if (active.status == 1) {
                if (active.start_time > 1) {
                    active.start_time = active.start_time - 1
                } else {
                    active.start_time = 0
                    active.status = 2
                }
            }
        }
    }

    /** Redraws the room rows that show an activity (countdown or partying). */
    fun refreshTimerItems() {
        data.forEachIndexed { index, room ->
            val active = room.active_info
            if (room.itemType == 0 && active != null && active.isShowActivityStatus) {
                // Adds headerLayoutCount because adapter positions count header views before the
                // data rows; only type-0 rows showing an activity are redrawn.
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }
    //</editor-fold>

    //assemble room/gather item

    private var gatherAdapter: ChatRoomListNewAdapter? = null

    /**
     * Inserts the first row's nextGather at the top of the nested gather list; nothing happens
     * unless row 0 is the type-3 gather row and a gather adapter has been created.
     */
    fun prependNextGather() {
        if (data.isEmpty()) return
        if (data[0].itemType != 3) return
        gatherAdapter?.addData(0, data[0].nextGather)
    }

    fun removeLastGather() {
        if (data.isEmpty()) return
        if (data[0].itemType != 3) return
        gatherAdapter?.apply {
            // Inside apply, data is the gather adapter's list rather than this adapter's rows, so
            // its last nested gather row is removed.
            val lastIndex = data.size - 1
            remove(lastIndex)
        }
    }

}
