/*
 * Builds and drives the chat room's seat area. attach takes a main container and an optional
 * secondary one. setMembers then picks a seat style from the member count and the mode and fills
 * that style, and later calls rebind one seat or all seats through it. In live mode the seats go
 * into the secondary container and the main one is hidden; otherwise a grid or recycler style
 * fills the main container, whose aspect ratio follows the member count. A background image is
 * loaded by URL with Glide into the main container. After registerBus the panel receives seat
 * effects from HandlerRegistry and runs them on the UI thread, and releaseSeats unregisters it and
 * stops seat animations.
 */
package chatroom.seat

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.handler.HandlerRegistry
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import com.lorvofen.liaoba.view.chatRoom.view.SeatView
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout
import com.turtalk.ziya.R
import roomhandler.TypeTwoHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget

class ChatRoomSeatPanel(
    private val context: Context
) : TypeTwoHandler() {

    /**
     * Main container for non-live seats; until attach sets it, setMembers and rebuildStyle do
     * nothing.
     */
    private var rootView: ViewGroup? = null
    /**
     * Optional container that holds the seats in live mode and is emptied when a non-live style is
     * built.
     */
    private var secondaryView: ViewGroup? = null

    /**
     * Current seat style; it stays null until setMembers runs with a non-null list after attach,
     * so style-based calls are no-ops until then.
     */
    private var style: SeatAdapter? = null
    /**
     * URL last requested for the background. It is used to skip repeat loads and to drop Glide
     * results that arrive after a newer request.
     */
    private var backgroundUrl: String? = null

    private var memberCount = 0
    private var columns = 0
    private var liveMode = false

    /**
     * 配置或更新麦位
     */

    fun setMembers(

        members: List<ChatRoomMember>?,

        columnCount: Int,

        backgroundUrl: String?

    ) {

        rootView ?: return

        // A null list keeps the current style and passes null to its updateItems; any non-null
        // list rebuilds the style, even when the count is unchanged.
        if (members != null) {

            memberCount = members.size

            columns = columnCount

            rebuildStyle()

        }

        style?.updateItems(members)

        // Listeners are copied into the style on each call, so a listener set later only takes
        // effect on the next setMembers.
        style?.itemClickListener = itemClickListener

        style?.childClickListener = itemChildClickListener

        showBackground(backgroundUrl)

    }
    private var itemClickListener: SeatAdapter.OnItemClickListener2? = null
    private var itemChildClickListener: SeatAdapter.OnChildClickListener? = null
    private fun rebuildStyle() {
        val root = rootView ?: return
        // liveMode is read here, so a mode change only moves the seats once the next non-null
        // setMembers rebuilds the style.
        if (liveMode) {
            style = LiveSeatStyle(memberCount, context)
            root.removeAllViews()
            if (root is RatioFrameLayout) {
                root.setRatio(0f)
            }
            // 直播模式的麦位放在副容器中
            secondaryView?.let {
                it.removeAllViews()
                style?.createView()?.let { view ->
                    it.addView(view)
                }
            }
        } else {
            // Counts 14, 19, 0 and anything above 20 fall through to the recycler style, for
            // example 14 members gives RecyclerSeatStyle.
            style = when (memberCount) {
                in 1..13 -> GridSeatStyle(context, memberCount, columns)
                in 15..18 -> GridSeatStyle(context, memberCount, columns)
                20 -> GridSeatStyle(context, memberCount, columns)
                else -> RecyclerSeatStyle(context)
            }
            secondaryView?.removeAllViews()
            root.removeAllViews()
            if (root is RatioFrameLayout) {
                // For example, 12 seats give 0.8028, 17 give 1.0306, and 14 give 0f.
                val ratio = when (memberCount) {
                    in 1..10 -> 0.589f
                    11, 12, 13 -> 0.8028f
                    15 -> 0.8028f
                    in 16..18, 20 -> 1.0306f
                    else -> 0f
                }
                root.setRatio(ratio)
            }
            style?.createView()?.let {
                root.addView(it)
            }
        }
    }

    /**
     * 更新某个位置
     */
    fun updateSeat(position: Int, payload: Any?) {
        style?.bindItem(position, payload)
    }

    /**
     * VIP主题
     */
    fun applySeatTheme(vipGrade: Int) {
        // Grade 9 or higher gets the vip9 lock and theme, grade 8 the vip lock and vip8 theme, and
        // grade 7 only the vip7 theme with lock res 0. Lower grades return without touching any
        // seat.
        val (iconLock, themeUrl) = when {
            vipGrade > 8 -> R.drawable.chat_room_seat_icon_lock_vip9 to "svga_source/seat_view_theme_vip9.svga"
            vipGrade > 7 -> R.drawable.chat_room_seat_icon_lock_vip to "svga_source/seat_view_theme_vip8.svga"
            vipGrade > 6 -> 0 to "svga_source/seat_view_theme_vip7.svga"
            else -> return
        }

        // Only style item views that are SeatEffectView get the theme; other views are skipped.
        style?.itemViews?.mapNotNull { it as? SeatEffectView }?.forEach {
            it.setSeatThemeAsset(themeUrl)
            it.setSeatLockRes(iconLock)
        }
    }

    /**
     * 播放麦位特效
     */
    private fun runSeatEffect(position: Int, playing: Boolean, url: String) {
        // The view comes from the style's getViewAt, so a position it cannot resolve, or a view
        // that is not a SeatEffectView, drops the effect.
        val view = getSeatView(position) as? SeatEffectView ?: return
        view.setCoupleHeart(playing, url)
    }

    /**
     * 释放资源
     */
    fun releaseSeats() {
        // Unregistering comes before the style check, so it also happens when no style was ever
        // built.
        HandlerRegistry.obtain().unregister(this)
        val style = style ?: return
        // Recycler seats are looked up through the adapter by position; any position whose lookup
        // is not a SeatView is skipped.
        if (style is RecyclerSeatStyle) {
            val adapter = style.getAdapter() ?: return
            for (i in 0 until adapter.data.size) {
                val view = adapter.getViewByPosition(i, R.id.seat_view) as? SeatView
                view?.stopAnimations()
            }
        } else for (i in 0 until style.itemViews.size) {
            val seatView = style.itemViews[i] as? SeatView
            seatView?.stopAnimations()
        }
    }

    /**
     * The effect is posted to the UI thread through the Activity; if the context is not an
     * Activity, it is dropped.
     */
    override fun playEffect(playing: Boolean, position: Int, url: String) {
        (context as? Activity)?.runOnUiThread { runSeatEffect(position, playing, url) }
    }

    fun registerBus() = HandlerRegistry.obtain().register(this)


    fun attach(rootView: ViewGroup, secondaryView: ViewGroup?) {

        this.rootView = rootView

        this.secondaryView = secondaryView

        // Mode comes from ChatRoomManager at attach time and only sets visibility here; call
        // attach before setMembers so the style is built for that mode.
        setLiveMode(ChatRoomManager.getInstance().isLiveMode)

    }


    fun showBackground(url: String?) {

        // Resetting backgroundUrl in live mode and on an empty URL makes a later call with the old
        // URL load it again.
        if (liveMode) {

            backgroundUrl = ""

            rootView?.background = null

            return

        }

        if (TextUtils.isEmpty(url)) {

            backgroundUrl = ""

            rootView?.background = null

            return

        }

        // The same URL as the last request is not reloaded, even if that earlier load failed.
        if (TextUtils.equals(backgroundUrl, url)) {

            return

        }

        backgroundUrl = url

        // The old background is cleared first, so the area stays blank until the new image
        // arrives.
        rootView?.background = null

        // Memory and disk caching are both off, so each new URL is fetched again; the placeholder
        // and error images are transparent.
        Glide.with(context)

            .load(url)

            .apply(

                RequestOptions()

                    .skipMemoryCache(true)

                    .diskCacheStrategy(DiskCacheStrategy.NONE)

                    .placeholder(R.color.transparent)

                    .error(R.color.transparent)

            )

            .transition(DrawableTransitionOptions.withCrossFade(500))

            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(

                    resource: Drawable,

                    transition: Transition<in Drawable>?

                ) {

                    resource.isAutoMirrored = UserHelper.isRtlLayout

                    // A late result is dropped. For example, if A is requested and then B, A's
                    // result finds backgroundUrl equal to B and returns.
                    if (!TextUtils.equals(backgroundUrl, url)) return

                    val view = rootView ?: return

                    // With a transition, the cross-fade runs through BackgroundTarget on the
                    // container's background; without one, the drawable is set directly.
                    transition?.transition(resource, BackgroundTarget(view)) ?: view.setBackground(resource)

                }

                // Clearing the request leaves the current background in place.
                override fun onLoadCleared(placeholder: Drawable?) = Unit

            })

    }


    fun getSeatView(position: Int): View? =

        style?.getViewAt(position)


    fun setItemClickListener(listener: SeatAdapter.OnItemClickListener2?) {

        itemClickListener = listener

    }


    fun setItemChildClickListener(listener: SeatAdapter.OnChildClickListener?) {

        itemChildClickListener = listener

    }


    fun getSeatCount(): Int = style?.getItemCount() ?: 0


    fun getMembers(): List<ChatRoomMember> = style?.items ?: mutableListOf()


    /**
     * Only visibility changes here; the seat views stay in their old container until the style is
     * rebuilt.
     */
    fun setLiveMode(live: Boolean) {

        liveMode = live

        if (live) {

            rootView?.visibility = View.GONE

            secondaryView?.visibility = View.VISIBLE

        } else {

            rootView?.visibility = View.VISIBLE

            secondaryView?.visibility = View.GONE

        }

    }

    fun isLiveMode(): Boolean = liveMode

    /** The room's live mode (its live seat count): above 0 shows the live seats. */
    fun updateMode(mode: Int) = setLiveMode(mode > 0)

    fun notifyDataChanged() {

        style?.bindAllViews()

    }

    /**
     * Passing a null payload rebinds the whole seat at that position through the style's bindItem.
     */
    fun clearSeatItem(position: Int) {

        bindSeatItem(position, null)

    }

    private fun bindSeatItem(index: Int, payload: Any?) {

        style?.bindItem(index, payload)

    }
}
