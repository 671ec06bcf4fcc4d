/*
 * Builds the home discover feed as a multi-type list in which each row is either a header or a
 * section that hosts its own nested RecyclerView. The init block maps item types -1 to 5 to
 * layouts. onCreateDefViewHolder wires each section's nested adapter, layout manager, spacing and
 * click targets once per created holder, and convert later only pushes the bean's matching list
 * into that nested adapter. The inner adapters render countries, live rooms, room activities and
 * topic avatars, and they share the outer Glide request manager and option sets. Clicks leave the
 * list by starting activities or by entering rooms and group chats through the navigators and the
 * IM manager.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.NewHomeDiscoverBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity
import com.lorvofen.liaoba.view.main.activity.CountryChatRoomListNewActivity
import com.lorvofen.liaoba.view.main.activity.CountryListNewActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.lib.widget.ratioview.RatioLinearLayout
import com.turtalk.ziya.R

import com.bumptech.glide.Glide

import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils

import room.RoomNavigator
import app.format.LiveRoomNavigator

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.RequestManager

import analytics.Analytics
import com.lorvofen.liaoba.view.main.activity.HomeBroadcastActivity

/**
 * Takes the Context used to start activities, build nested adapters and bind Glide; the data list
 * comes from the base adapter, and each bean's itemType picks both its layout and its branch in
 * onCreateDefViewHolder and convert.
 */
class NewHomeDiscoverAdapter(val mContext: Context) :
    BaseMultiItemQuickAdapter<NewHomeDiscoverBean, BaseViewHolder>() {

    /**
     * One Glide manager is created from mContext and reused by convert and by every inner adapter,
     * so most image loads in the feed go through the same request manager.
     */
    private val requestManager: RequestManager = Glide.with(mContext)
    private val topicOptions = ImageLoader2.placeholderOptions(R.drawable.preload_topic)
    /**
     * Activity posters skip the disk cache but keep the memory cache, and they show the same
     * default poster while loading and on failure.
     */
    private val posterOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(false)
        .placeholder(R.drawable.activity_poster_default)
        .error(R.drawable.activity_poster_default)
    /**
     * Exposes the broadcast carousel adapter to callers; it is replaced each time a type 4 holder
     * is created, so it refers to the most recently created broadcast section and stays null until
     * one exists.
     */
    var broadcastAdapter: CountryBroadcastCarouselAdapter? = null
        private set

    init {
        // Types 0 and 5 share the country layout; type 5 retitles and resizes it in
        // onCreateDefViewHolder.
        addItemType(-1, R.layout.item_view_head_discover)
        addItemType(0, R.layout.item_discover_country)
        addItemType(1, R.layout.item_discover_room)
        addItemType(2, R.layout.item_discover_activity_topic)
        addItemType(3, R.layout.item_discover_hot_game)
        addItemType(4, R.layout.item_discover_broadcast)
        addItemType(5, R.layout.item_discover_country)
        // Clicks on these ids are not handled in this class; the base adapter reports them through
        // its child click listener, which whoever owns this adapter sets.
        addChildClickViewIds(R.id.country_view, R.id.couple_view, R.id.layout_couple_banner, R.id.layout_couple_mine)
    }

    /**
     * Loads an avatar URL built by ImageUrlUtils, with the default avatar as both placeholder and
     * error image; a null view is skipped, and the avatar string is passed on as given, including
     * null.
     */
    private fun loadAvatar(view: ImageView?, avatar: String?) {
        view?.let {
            Glide.with(context).load(ImageUrlUtils.avatarUrl(avatar))
                ?.placeholder(R.drawable.default_avatar)
                ?.error(R.drawable.default_avatar)
                ?.into(it)
        }
    }

    /**
     * Does one-time setup per created holder: nested adapters, layout managers and item
     * decorations are attached here rather than in convert, because convert runs on every rebind
     * and adding a decoration there would stack extra spacing each time.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val helper = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            -1 -> {
                // The nearby tile starts its screen directly, unlike country_view and couple_view,
                // which go through the child click ids registered in init.
                helper.getViewOrNull<RatioLinearLayout>(R.id.nearby_view)?.apply {
                    setOnClickListener {
                        mContext.startActivity(android.content.Intent(mContext, ActivityNearByActivity::class.java))
                    }
                }

                // Each header tile gets its background with auto mirroring on, so the drawable
                // flips in right-to-left layouts.
                ResourceUtils.getDrawable(R.drawable.home_online_rank_bg2).apply {
                    isAutoMirrored = true
                }.let {
                    helper.getViewOrNull<RatioLinearLayout>(R.id.nearby_view)?.apply {
                        background = it
                    }
                }
                ResourceUtils.getDrawable(R.drawable.home_online_rank_bg1).apply {
                    isAutoMirrored = true
                }.let {
                    helper.getViewOrNull<RatioLinearLayout>(R.id.country_view)?.apply {
                        background = it
                    }
                }
                ResourceUtils.getDrawable(R.drawable.home_online_rank_bg3).apply {
                    isAutoMirrored = true
                }.let {
                    helper.getViewOrNull<RatioLinearLayout>(R.id.couple_view)?.apply {
                        background = it
                    }
                }
            }

            0 -> {
                // Countries show in three columns, with 8dp transparent dividers passed for both
                // spacing arguments.
                helper.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    adapter = HomeDiscoveryCountryAdapter()
                    layoutManager = GridLayoutManager(context, 3)
                    var space = DensityUtils.dp2px(8f)
                    addItemDecoration(
                        DividerItemDecoration(context, R.color.transparent, space, space)
                    )
                }
                // The more link opens the full country list, using the clicked view's context
                // rather than mContext.
                helper.getViewOrNull<TextView>(R.id.item_more)?.apply {
                    setOnClickListener {
                        ContextCompat.startActivity(
                            it.context,
                            Intent(
                                it.context,
                                CountryListNewActivity::class.java,
                            ),
                            null
                        )
                    }
                }
            }

            1 -> {
                // Live rooms use three columns with 10dp grid spacing in both directions.
                helper.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    adapter = HomeDiscoveryLiveRoomAdapter()
                    layoutManager = GridLayoutManager(context, 3)
                    val space = DensityUtils.dp2px(10f)
                    addItemDecoration(GridSpaceItemDecoration(space, space))
                }
            }

            2 -> {
                // Topic room avatars run in one horizontal row; ActivityTopicRoomAvatarAdapter
                // caps how many are shown.
                helper.getViewOrNull<RecyclerView>(R.id.room_recycler)?.apply {
                    adapter = ActivityTopicRoomAvatarAdapter()
                    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                }
            }

            3 -> {
                // Hot games use a two-column grid and get mContext, which the other nested
                // adapters do not take.
                helper.getViewOrNull<RecyclerView>(R.id.hot_game_recycler)?.apply {
                    adapter = HomeDiscoveryHotGameAdapter(mContext)
                    layoutManager = GridLayoutManager(parent.context, 2)
                }
                // The more button only acts when the adapter was created with a MainActivity as
                // its context; with any other context the click does nothing.
                helper.getViewOrNull<View>(R.id.moreHotGame)?.let {
                    it.setOnClickListener {
                        val context = mContext
                        if (context is MainActivity) {
                            context.openMessageTab()
                        }
                    }
                }
            }
            4 -> {
                helper.getViewOrNull<RecyclerView>(R.id.broadcast_recycler)?.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    addItemDecoration(
                        DividerItemDecoration(
                            context, R.color.transparent, DensityUtils.dp2px(5f), 0
                        )
                    )
                    // The carousel adapter is stored in broadcastAdapter. Its item click picks a
                    // target: a non-empty room_id enters the live room, otherwise a non-empty
                    // group_id opens the group chat, and a bean with both empty does nothing.
                    broadcastAdapter = CountryBroadcastCarouselAdapter(mContext).also {
                        it.setOnItemClickListener { _, _, position ->
                            val bean = it.getItem(position)
                            if (!TextUtils.isEmpty(bean.room_id))
                                LiveRoomNavigator.enterRoomSimple(mContext, bean.room_id, false)
                            else if (!TextUtils.isEmpty(bean.group_id))
                                IMManager.getInstance().startGroupChat(context, bean.group_id, "")
                        }
                        adapter = it
                    }
                }
                // "More" opens the world broadcasts page.
                helper.getViewOrNull<View>(R.id.item_more)?.setOnClickListener {
                    mContext.startActivity(Intent(mContext, HomeBroadcastActivity::class.java))
                }
            }

            5 -> {
                // Reuses the country layout for room activities, with two columns and 10dp
                // spacing; the height is forced to wrap content, the title is replaced, and more
                // points to the activity square.
                helper.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    adapter = HomeDiscoveryRoomActivityAdapter()
                    layoutManager = GridLayoutManager(context, 2)
                    val space = DensityUtils.dp2px(10f)
                    addItemDecoration(GridSpaceItemDecoration(space, space))
                    // The height change takes effect only because the params are assigned back to
                    // the view, which requests a new layout.
                    val pa = layoutParams as ViewGroup.LayoutParams
                    pa.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.layoutParams = pa
                }
                helper.getViewOrNull<TextView>(R.id.item_title)?.apply {
                    setText(R.string.activity_chat_room)
                }
                helper.getViewOrNull<View>(R.id.item_more)?.setOnClickListener {
                    ContextCompat.startActivity(
                        it.context,
                        Intent(
                            it.context,
                            ActivitySquareActivity::class.java
                        ),
                        null
                    )
                }
            }
        }
        return helper
    }


    /**
     * Binds one bean to a holder already prepared in onCreateDefViewHolder; list sections only
     * hand the bean's list to the nested adapter, and the type check leaves a holder without the
     * expected adapter untouched.
     */
    override fun convert(holder: BaseViewHolder, item: NewHomeDiscoverBean) {
        when (item.itemType) {
            -1 -> {
                //国家榜
                holder.getViewOrNull<TextView>(R.id.country_rank)?.apply { text = item.roomRankInfo?.name }
                // Up to two room avatars are filled: a list of one fills only the first slot, and
                // an empty or null list fills none, leaving whatever image the recycled view held.
                item.roomRankInfo?.let {
                    it.roomAvatarList?.let { list ->
                        if (list.size > 0) {
                            loadAvatar(holder.getViewOrNull(R.id.rank_avatar1), list[0])
                        }
                        if (list.size > 1) {
                            loadAvatar(holder.getViewOrNull(R.id.rank_avatar2), list[1])
                        }
                    }
                }
                // When the rank info has no id, its country_id is copied into id. This changes the
                // bean itself, so later readers of id see the country id; a null roomRankInfo is
                // skipped.
                if (item.roomRankInfo?.id.isNullOrEmpty()) {
                    if (item.roomRankInfo != null) {
                        item.roomRankInfo!!.id = item.roomRankInfo?.country_id
                    }
                }

                //女神榜
                loadAvatar(
                    holder.getViewOrNull<ImageView>(R.id.user_avatar1),
                    item.giftWallInfo?.leftAvatar
                )
                loadAvatar(
                    holder.getViewOrNull<ImageView>(R.id.user_avatar2),
                    item.giftWallInfo?.rightAvatar
                )

                //恩爱情侣榜
                holder.getViewOrNull<ImageView>(R.id.image_user_1)?.let {
                    loadAvatar(it, item.topCpInfo?.leftAvatar)
                }
                holder.getViewOrNull<ImageView>(R.id.image_user_2)?.let {
                    loadAvatar(it, item.topCpInfo?.rightAvatar)
                }

                holder.getViewOrNull<ImageView>(R.id.image_couple_ring)?.let {
                    loadAvatar(it, item.topCpInfo?.rightAvatar)
                }
                holder.getViewOrNull<ImageView>(R.id.image_couple_ring)?.let {
                    Glide.with(mContext).load(item.topCpInfo?.propShow)
                        .into(it)
                }
                //我的CP
                ResourceUtils.getDrawable(R.drawable.bg_discover_couple_mine).apply {
                    isAutoMirrored = true
                }.let {
                    holder.getViewOrNull<ConstraintLayout>(R.id.layout_couple_mine)?.apply {
                        background = it
                    }
                }
                // A non-empty leftAvatar is what marks an existing couple: both avatars and the
                // level medal are shown and the proposal text is hidden, otherwise the reverse.
                // When coupleInfo is null, neither visibility is set here, so the views keep the
                // state from the layout or an earlier bind.
                item.coupleInfo?.let {
                    if (!it.leftAvatar.isNullOrEmpty()) {
                        loadAvatar(holder.getViewOrNull(R.id.image_cp_avatar_1), it.leftAvatar)
                        loadAvatar(holder.getViewOrNull(R.id.image_cp_avatar_2), it.rightAvatar)
                        holder.getViewOrNull<ImageView>(R.id.image_cp_medal)?.apply {
                            setImageDrawable(LevelBadges.coupleMedalIcon(it.cpLevel))
                        }
                        holder.getViewOrNull<Group>(R.id.group_my_couple)?.visibility = View.VISIBLE
                        holder.getViewOrNull<TextView>(R.id.text_proposal)?.visibility = View.GONE
                    } else {
                        holder.getViewOrNull<Group>(R.id.group_my_couple)?.visibility = View.GONE
                        holder.getViewOrNull<TextView>(R.id.text_proposal)?.visibility = View.VISIBLE
                    }
                }
            }

            0 -> {
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    val adapter = this.adapter
                    if (adapter != null) {
                        if (adapter is HomeDiscoveryCountryAdapter) {
                            adapter.setList(item.countrys)
                        }
                    }
                }
            }

            1 -> {
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    val adapter = this.adapter
                    if (adapter != null) {
                        if (adapter is HomeDiscoveryLiveRoomAdapter) {
                            adapter.setList(item.liveRooms)
                        }
                    }
                }
            }

            // For example, with topic items at positions 3, 4 and 5 and another type at 2, only
            // position 3 keeps its title; position 0 never reads a previous item.
            2 -> {
                // The title is only shown on the first of consecutive topic items
                holder.setGone(
                    R.id.item_title,
                    holder.layoutPosition != 0 && getItem(holder.layoutPosition - 1).itemType == 2
                )
                // Topic covers load as a 720 thumbnail through the shared manager, with the
                // preload placeholder from topicOptions.
                requestManager.load(ImageUrlUtils.thumbUrl(item.avatar, 720))
                    .apply(topicOptions)
                    .into(holder.getView<ImageView>(R.id.topic_img))

                holder.getViewOrNull<RecyclerView>(R.id.room_recycler)?.apply {
                    val adapter = this.adapter
                    if (adapter != null) {
                        if (adapter is ActivityTopicRoomAvatarAdapter) {
                            adapter.setList(item.roomAvatar)
                        }
                    }
                }
            }

            3 -> {
                holder.getViewOrNull<RecyclerView>(R.id.hot_game_recycler)?.apply {
                    val adapter = this.adapter
                    if (adapter != null) {
                        if (adapter is HomeDiscoveryHotGameAdapter) {
                            adapter.setList(item.hotGames)
                        }
                    }
                }
            }

            4 -> {
                holder.getViewOrNull<RecyclerView>(R.id.broadcast_recycler)?.apply {
                    val adapter = this.adapter
                    if (adapter != null) {
                        if (adapter is CountryBroadcastCarouselAdapter) {
                            adapter.setList(item.broadcastList)
                        }
                    }
                }
            }

            5 -> {
                holder.getViewOrNull<RecyclerView>(R.id.item_recycler)?.apply {
                    val adapter = this.adapter
                    if (adapter != null) {
                        if (adapter is HomeDiscoveryRoomActivityAdapter) {
                            adapter.setList(item.roomActivityList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows one country per grid cell; a bean flagged isMore becomes a "more" cell instead of a
     * country.
     */
    inner class HomeDiscoveryCountryAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(
        R.layout.item_home_discovery_country
    ) {

        init {
            // A more cell opens the full country list. Any other cell opens that country's chat
            // room list, passing true to startWithCache, and logs a click event carrying the
            // country name.
            setOnItemClickListener { _, view, position ->
                val bean = getItem(position)
                if (bean.isMore) {
                    Intent(
                        view.context,
                        CountryListNewActivity::class.java
                    ).let {
                        ContextCompat.startActivity(view.context, it, null)
                    }
                } else {
                    CountryChatRoomListNewActivity.startWithCache(
                        view.context, bean, true
                    )
                    Analytics.getInstance().logEvent(
                        "SC_Home_Discovery_Country_Click",
                        Analytics.getInstance().newParams()
                            .put("country", bean.name)
                            .build()
                    )
                }
            }
        }

        override fun convert(helper: BaseViewHolder, item: CountryBean) {
            // More cells get a fixed label and icon and ignore the bean's name and flag; real
            // countries load their flag with a preloading image as placeholder and error.
            if (item.isMore) {
                helper.setText(R.id.country_name, R.string.chat_room_more)
                requestManager.load(R.drawable.country_icon_more)
                    .into(helper.getView<ImageView>(R.id.country_img))
            } else {
                helper.setText(R.id.country_name, item.name)
                requestManager.load(item.countryFlag)
                    .placeholder(R.drawable.default_preloading)
                    .error(R.drawable.default_preloading)
                    .into(helper.getView<ImageView>(R.id.country_img))
            }
        }
    }


    /**
     * Lists live rooms as tiles, and tapping one enters the room by its room_id through
     * RoomNavigator.
     */
    inner class HomeDiscoveryLiveRoomAdapter :
        BaseQuickAdapter<ChatRoom, BaseViewHolder>(R.layout.item_discover_item_room) {

        init {
            setOnItemClickListener { _, view, position ->
                RoomNavigator.enterRoom(view.context, getItem(position).room_id)
            }
        }

        /**
         * Builds a fresh gradient for each created holder, so no two room name views share one
         * drawable instance.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val helper = super.onCreateDefViewHolder(parent, viewType)
            // TOP_BOTTOM spreads the nine stops from top to bottom; the first seven share one
            // value, so the colour changes only across the last two stops near the bottom edge.
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    0x00000000,
                    0x00000000, 0x00000000, 0x00000000,
                    0x00000000, 0x00000000, 0x00000000,
                    Color.parseColor("#4D000000"),
                    Color.parseColor("#80000000")
                )
            )
            val radius = DensityUtils.dp2px(5f).toFloat()
            // GradientDrawable reads cornerRadii as x and y pairs for top-left, top-right,
            // bottom-right and bottom-left, so the top corners stay square and only the bottom two
            // are rounded by 5dp.
            drawable.cornerRadii =
                floatArrayOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    radius,
                    radius,
                    radius,
                    radius
                )
            helper.getViewOrNull<TextView>(R.id.room_name)?.apply {
                background = drawable
            }
            return helper
        }

        override fun convert(helper: BaseViewHolder, item: ChatRoom) {
            helper.setText(R.id.room_name, item.room_name)
            // Room covers load as a 200 thumbnail with no placeholder options.
            requestManager.load(ImageUrlUtils.thumbUrl(item.room_avatar, 200))
                .into(helper.getView<ImageView>(R.id.room_avatar))
        }
    }


    /**
     * Shows room activity posters; a tap enters the activity's room with false passed to
     * enterRoomSimple, the same call the broadcast carousel uses.
     */
    inner class HomeDiscoveryRoomActivityAdapter :
        BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_home_discovery_room_activity) {
        init {
            setOnItemClickListener { _, view, position ->
                val bean = getItem(position)
                LiveRoomNavigator.enterRoomSimple(view.context, bean.room_id, false)
            }
        }

        override fun convert(helper: BaseViewHolder, item: ActivityBean) {
            // The subscriber count is an Int, so it is turned into text before setText;
            // online_number is passed to setText as given.
            helper.setText(R.id.activity_subscribe_num, item.number.toString())
            helper.setText(R.id.activity_title, item.title)
            helper.setText(R.id.hot_num, item.online_number)
            requestManager.load(item.url).apply(posterOptions).into(helper.getView<ImageView>(R.id.activity_image))
        }
    }

    inner class ActivityTopicRoomAvatarAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_activity_topic_room_avatar) {

        /**
         * Each avatar gets corners rounded by 5dp, and the option set is built once per adapter
         * instance.
         */
        private val avatarOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(5f))

        override fun convert(helper: BaseViewHolder, item: String) {
            requestManager.load(ImageUrlUtils.thumbUrl(item, 100))
                .apply(avatarOptions)
                .into(helper.getView<ImageView>(R.id.image))
        }

        // At most four avatars are shown
        override fun getItemCount(): Int {
            // For example, seven avatars report four rows and three report the base count; the
            // extra entries stay in data but are never bound.
            return if (data.size <= 4) super.getItemCount() else 4
        }
    }
}
