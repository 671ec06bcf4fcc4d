/*
 * Shows a list of reward entries, each with a user avatar, an optional receiver avatar, a reward
 * icon and a value label. When there are more entries than `limit`, the list scrolls by itself in
 * a loop. To get that loop, the adapter reports a huge item count and wraps every position back
 * into the data in `getItem` and `getItemOrNull`. Auto-scrolling starts when the adapter is
 * attached to an `AutoScrollRecyclerView`, when the list is replaced with `start` set, and on
 * lifecycle `ON_START`. It stops on detach, `ON_STOP` and `ON_DESTROY`.
 */
package com.lorvofen.liaoba.view.chatRoom.view.briroro

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.BriroRoBean
import com.lorvofen.liaoba.databinding.ItemChatRoomBriroRoListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.format.NumberFormatter
import room.RoomNavigator
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.loadAvatar
import java.lang.ref.WeakReference
import java.util.Locale

class BriroRoListAdapter(context: Context, private var mode: Int, lifecycleOwner: LifecycleOwner?) : BaseDBAdapter<BriroRoBean, ItemChatRoomBriroRoListBinding>(R.layout.item_chat_room_party_moment_list), LifecycleEventObserver {

    /**
     * One Glide request manager, bound to the constructor context, serves every image load in
     * `convert`.
     */
    private val requestManager: RequestManager = Glide.with(context)
    /**
     * The list is held weakly so the adapter never keeps it alive. It is set in
     * `onAttachedToRecyclerView` and cleared on detach, so scroll calls made while detached do
     * nothing.
     */
    private var recyclerViewRef: WeakReference<AutoScrollRecyclerView>? = null
    /**
     * Looping starts once the data size is above this value. With mode 1 the limit is 0, so any
     * non-empty list loops. With any other mode, up to 9 entries are shown once, and 10 or more
     * loop.
     */
    private val limit: Int = if (mode == 1) 0 else 9

    init {
        // Registers the adapter so that `onStateChanged` starts and stops scrolling with the
        // owner; a null owner means scrolling follows only attach, detach and `setDataList`.
        lifecycleOwner?.lifecycle?.addObserver(this)

        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
        addChildClickViewIds(R.id.user_avatar, R.id.bg_round)
        setOnItemChildClickListener { _, view, position ->
            val data = getItemOrNull(position) ?: return@setOnItemChildClickListener

            // Rows whose `itemType` is not 0 are drawn invisible in `convert`, so taps on them are
            // ignored here as well.
            if (data.itemType != 0) return@setOnItemChildClickListener

            when (view.id) {
                R.id.user_avatar -> {
                    UserDetailActivity.start(context, data.userId)
                }

                R.id.bg_round -> {
                    // Entering a room needs mode 1 and a non-empty `roomId`; in any other case a
                    // tap on the background does nothing.
                    if (!TextUtils.isEmpty(data.roomId) && mode == 1) {
                        RoomNavigator.enterRoom(context, data.roomId)
                    }
                }
            }
        }
    }

    // A near-endless count lets the list scroll in a loop; positions wrap in getItem
    override fun getDefItemCount(): Int {
        // Example: with mode 0 and 5 entries, the count is 5 and nothing loops; with 10 entries,
        // the count jumps to the large value.
        if (data.size <= limit) return data.size
        return Int.MAX_VALUE - 100
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        return when (type) {
            // The two listed view types from the base adapter are folded into type 0; every other
            // type passes through unchanged.
            268436002, 268436275 -> 0
            else -> {
                return type
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatRoomBriroRoListBinding>, item: BriroRoBean) {
        holder.dataBinding?.let {
            // The spacer is shown only for positions 0 and 2 after any headers. Because those are
            // raw adapter positions, later passes through the looped list get no spacer on those
            // rows.
            if (holder.adapterPosition - headerLayoutCount == 0 || holder.adapterPosition - headerLayoutCount == 2) {
                it.viewSpace.visibility = View.VISIBLE
            } else {
                it.viewSpace.visibility = View.GONE
            }

            // Rows with a non-zero `itemType` stay in the layout but are hidden, and the rest of
            // the binding is skipped.
            if (item.itemType != 0) {
                it.llItem.visibility = View.INVISIBLE
                return
            } else {
                it.llItem.visibility = View.VISIBLE
            }

            when (item.type) {
                1, 2 -> {
                    it.imgReward.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_float_treasure))
                }

                3 -> {
                    // Type 3 picks a crystal icon from `param`. `"1"` to `"4"` each map to their
                    // own icon, and any other value, null included, uses `crystal_icon_5`.
                    val resId = when (item.param) {
                        "1" -> R.drawable.crystal_icon_1
                        "2" -> R.drawable.crystal_icon_2
                        "3" -> R.drawable.crystal_icon_3
                        "4" -> R.drawable.crystal_icon_4
                        else -> R.drawable.crystal_icon_5
                    }
                    it.imgReward.setImageDrawable(ResourceUtils.getDrawable(resId))
                }

                else -> {
                    // Every type other than 1, 2 and 3 loads `giftImgUrl` remotely. The
                    // placeholder shows both while loading and on failure.
                    requestManager.load(item.giftImgUrl)
                        .placeholder(R.drawable.icon_gift_placeholder)
                        .error(R.drawable.icon_gift_placeholder)
                        .into(it.imgReward)
                }
            }
            it.tvValue.text = formatValue(item)
            // The receiver avatar is hidden when empty. It is set in both branches because holders
            // are reused.
            if (item.acceptAvatar.isNullOrEmpty()) {
                it.avatarAccept.visibility = View.GONE
            } else {
                it.avatarAccept.visibility = View.VISIBLE
                requestManager.loadAvatar(item.acceptAvatar).into(it.avatarAccept)
            }
            requestManager.loadAvatar(item.avatar).into(it.userAvatar)
            LevelBadges.setVipLevelIcon(it.iconSvip, item.sVipLevel)
        }
    }

    private fun formatValue(bean: BriroRoBean): String {

        // Types 1 and 2 show `param` in compact English form after an "x". Type 4 shows `giftNum`
        // after an "x". Type 3 shows a fixed label, and any other type shows an empty string.
        return when (bean.type) {
            1, 2 -> {
                StringUtils.format("x%s", NumberFormatter.formatCompact(bean.param, Locale.ENGLISH))
            }

            4 -> {
                StringUtils.format("x%s", bean.giftNum)
            }

            3 -> {
                "Crystal"
            }

            else -> {
                ""
            }
        }
    }

    override fun getItem(position: Int): BriroRoBean {
        // An empty list is treated as size 1 so the modulo never divides by zero. Example:
        // position 12 with 5 entries reads entry 2.
        val size = data.size.let { if (it <= 0) 1 else it }
        return super.getItem(position % size)
    }

    override fun getItemOrNull(position: Int): BriroRoBean? {
        val size = data.size.let { if (it <= 0) 1 else it }
        return super.getItemOrNull(position % size)
    }

    private fun startScroll() {
        // This uses the same test as `getDefItemCount`, so auto-scroll starts only when the list
        // is actually looping.
        if (data.size <= limit) return
        recyclerViewRef?.get()?.startAutoScroll()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView is AutoScrollRecyclerView) {
            recyclerViewRef = WeakReference(recyclerView)
            startScroll()
        }
    }

    fun stopScroll() {
        recyclerViewRef?.get()?.stopAutoScroll(false)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Scrolling is stopped before the weak reference is dropped; in the other order the stop
        // would reach nothing.
        stopScroll()
        recyclerViewRef = null
    }

    fun setDataList(data: Collection<BriroRoBean>, start: Boolean) {
        // This replaces the whole list. `start` decides whether scrolling is asked to begin at
        // once, and even then it only starts above `limit`.
        super.setList(data)
        if (start) startScroll()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                startScroll()
            }

            Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                stopScroll()
            }

            else -> {

            }
        }
    }
}
