/*
 * Binds each game room row: name, online count, country and room images, a game-type badge and
 * icon, a status pill, and a horizontal strip of seat avatars. onCreateDefViewHolder builds the
 * strip once per holder with its own AvatarAdapter, and convert only replaces its data through
 * buildSeatList. Taps on a seat avatar are rerouted to the outer list's item click listener, so a
 * row and its avatars act as one target. AvatarAdapter draws an empty-seat icon for blank entries
 * and loads an avatar for every other entry.
 */
package com.lorvofen.liaoba.view.main.adapter

import app.util.ViewUtils

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.databinding.ItemHomeGamesListBinding
import com.lorvofen.liaoba.databinding.ItemHomeGamesUserListBinding
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.turtalk.ziya.R
import app.util.ResourceUtils
import app.util.loadAvatar
import app.util.loadRoundedCorners
import com.bumptech.glide.Glide
class HomeGamesListAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<GameRoomBean, ItemHomeGamesListBinding>(R.layout.item_home_games_list) {

    private val mContext = mContext
    /**
     * One Glide RequestManager for this adapter, tied to the context passed in.
     */
    private val requestManager = Glide.with(mContext)
    /**
     * Two-entry background color arrays for the status pill: waitingColors when status is 0,
     * gamingColors for every other status.
     */
    private val gamingColors = intArrayOf(Color.parseColor("#FF754F"), Color.parseColor("#FC9C4E"))
    private val waitingColors = intArrayOf(Color.parseColor("#8E7AFF"), Color.parseColor("#BF9BFF"))


    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeGamesListBinding>,
        item: GameRoomBean
    ) {
        holder.dataBinding?.run {
            (recyclerUser.adapter as? AvatarAdapter)?.run {
                // The click listener below is set again on every bind and reads the holder
                // position only when tapped, minus headerLayoutCount, so with one header a row at
                // adapter position 5 reports 4.
                setList(buildSeatList(item))
                // 点击座位头像时转交给外层列表的点击监听
                setOnItemClickListener { adapter, view, position ->
                    this@HomeGamesListAdapter.getOnItemClickListener()?.onItemClick(
                        this@HomeGamesListAdapter, holder.itemView,
                        holder.adapterPosition - this@HomeGamesListAdapter.headerLayoutCount)
                }
            }

            // 房间名称
            roomName.text = item.roomName

            // 房间在线人数
            roomOnline.text = item.onlineNum

            // 国家icon
            requestManager.load(item.country).into(country)

            // 房间图标
            requestManager.loadRoundedCorners(item.roomAvatar).into(roomAvatar)

            // 房间类型
            when (item.gameType) {
                // LUDO
                1 -> {
                    // Only LUDO shows the mode badge, picking the second variant when number is 2
                    // and the first for any other value.
                    gameType.visibility = View.VISIBLE
                    gameType.setImageDrawable(
                        ResourceUtils.getDrawable(
                            if (item.number == 2) R.drawable.icon_game_ludo_2 else R.drawable.icon_game_ludo_1
                        )
                    )
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_ludo_s))
                }
                // 多米诺
                2 -> {
                    gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_domino_s))
                }
                // Dump
                4 -> {
                    gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_dump_s))
                }
                // UNO
                7 -> {
                    gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_uno_s))
                }
                // 魔术飞行棋
                8 -> {
                    // Magic ludo shows its badge only when isMagic() returns 1.
                    if (item.isMagic() == 1) {
                        gameType.visibility = View.VISIBLE
                        gameType.setImageDrawable(ResourceUtils.getDrawable(R.drawable.home_games_list_icon_magic))
                    } else {
                        gameType.visibility = View.GONE
                    }
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_magic_ludo_s))
                }
                // Crush
                12 -> {
                    gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_crush_s))
                }
                // Baloot
                13 -> {
                    gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_baloot_s))
                }
                // Carrom
                14 -> {
                    gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_carrom_s))
                }

                else -> {
                    // Unknown game types clear both badge and icon, so a recycled row does not
                    // keep the previous room's images.
                    gameType.visibility = View.GONE
                    gameIcon.setImageDrawable(null)
                }
            }

            // 房间状态
            if (item.status == 0) {
                // Status 0 counts as waiting; any other value shows the gaming label and colors.
                gameState.helper.setBackgroundColorNormalArray(waitingColors)
                gameState.setText(R.string.waiting)
            } else {
                gameState.helper.setBackgroundColorNormalArray(gamingColors)
                gameState.setText(R.string.gaming)
            }
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemHomeGamesListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.run {
            // Seat avatars scroll horizontally; recycleChildrenOnDetach makes the inner list
            // recycle its item views when the row is detached from the window.
            recyclerUser.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                recycleChildrenOnDetach = true
            }
            // Created once per holder and reused for every room this row later shows.
            recyclerUser.adapter = AvatarAdapter(mContext)
            ViewUtils.enableMarquee(roomName)
        }
        return holder
    }


    // 最多取 4 个座位，等待中且未满时补一个空位
    private fun buildSeatList(bean: GameRoomBean): MutableList<String> {
        // Null seat info gives an empty list, and longer lists are copied down to their first four
        // entries, so six seats become the first four.
        val list = if (bean.seatInfo == null) ArrayList<String>() else {
            val rawList = bean.seatInfo!!
            if (rawList.size > 4) ArrayList(rawList.subList(0, 4)) else ArrayList(rawList)
        }
        // A blank entry marks a free seat that AvatarAdapter draws as the empty icon: a waiting
        // room with seats a and b becomes a, b and a blank, while a full four-seat room or a
        // non-waiting room gets no blank.
        if (bean.status == 0 && list.size < 4) list.add("")
        return list
    }

    // 用户头像
    class AvatarAdapter(mContext: Context) :
        BaseDBAdapter<String, ItemHomeGamesUserListBinding>(R.layout.item_home_games_user_list) {

        private val requestManager = Glide.with(mContext)

        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeGamesUserListBinding>,
            item: String
        ) {
            holder.dataBinding?.run {
                when {
                    // An empty entry, such as the blank from buildSeatList, shows the empty-seat
                    // drawable instead of loading an image.
                    item.isEmpty() -> imageUserAvatar.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.icon_home_game_online_empty)
                    )
                    else -> requestManager.loadAvatar(item)
                        .into(imageUserAvatar)
                }
            }
        }
    }
}
