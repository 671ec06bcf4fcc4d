/*
 * Binds a list of game rooms. Each row shows the room name, online count, an optional gold amount,
 * a country image, a join-or-watch button, a game icon and a horizontal strip of seat occupants.
 * Tapping the row or its enter_room button opens the room by roomId through RoomNavigator.
 * onCreateDefViewHolder builds each row's nested RecyclerView once, with its own RoomOnlineAdapter
 * and a view pool shared across rows, and convert only swaps that nested adapter's data on each
 * bind. One Glide RequestManager, built from the constructor's context, serves both the country
 * images and the nested adapters.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.ResourceUtils
import com.bumptech.glide.RequestManager
import room.RoomNavigator

class HomeNewGameAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<GameRoomBean?, BaseViewHolder>(
        R.layout.item_home_game_room
    ) {

    /**
     * Created once from the constructor context and handed to every nested RoomOnlineAdapter, so
     * all image loads in this list go through the same manager.
     */
    private val requestManager: RequestManager

    init {
        requestManager = Glide.with(context)
        // The child click listener below only receives clicks for ids registered here, so
        // enter_room must be added for its branch to run.
        addChildClickViewIds(R.id.enter_room)
        // Both listeners navigate with the constructor's context and the clicked item's roomId, so
        // the button and the rest of the row lead to the same room.
        setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            if (view.id == R.id.enter_room) {
                RoomNavigator.enterRoom(context, getItem(position)!!.roomId)
            }
        }
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view1: View?, position: Int ->
            RoomNavigator.enterRoom(
                context,
                getItem(position)!!.roomId
            )
        }
    }

    override fun convert(holder: BaseViewHolder?, item: GameRoomBean?) {
        // A null holder or item skips binding entirely, so no view in that row is updated.
        if (holder != null && item != null) {
            holder.setText(R.id.room_name, item.roomName)
            holder.setText(R.id.room_online, item.onlineNum)

            // Gold is shown only for positive amounts: gold 50 shows "50", while gold 0 or below
            // hides the view with GONE.
            if (item.gold > 0) {
                holder.setText(R.id.gold, item.gold.toString());
                holder.setGone(R.id.gold, false)
            } else {
                holder.setGone(R.id.gold, true)
            }

            requestManager.load(item.country).into(holder.getView<ImageView>(R.id.country))

            // status 0 gives the bg_common_btn background with white join text, and any other
            // status gives the task_action_go background with accent-coloured watch text.
            if (item.status == 0) {
                holder.setBackgroundResource(R.id.enter_room, R.drawable.bg_common_btn)
                holder.setTextColor(R.id.enter_room, ResourceUtils.getColor(R.color.white))
                holder.setText(R.id.enter_room, R.string.turntable_join)
            } else {
                holder.setBackgroundResource(R.id.enter_room, R.drawable.task_action_go)
                holder.setTextColor(
                    R.id.enter_room,
                    ResourceUtils.getColor(R.color.colorAccent)
                )
                holder.setText(R.id.enter_room, R.string.watch)
            }

            // Only gameType 1 and 5 show the game_type icon, and every other value hides it. For
            // 1, number 2 picks icon_game_ludo_2 and any other number picks icon_game_ludo_1. For
            // 5, type values 1 to 7 each pick a drawable and anything else falls back to the
            // turn_lucky icon.
            when (item.gameType) {
                1 -> {
                    holder.setGone(R.id.game_type, false)
                    if (item.number == 2) {
                        holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_game_ludo_2)
                        )
                    } else {
                        holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_game_ludo_1)
                        )
                    }
                }

                5 -> {
                    holder.setGone(R.id.game_type, false)
                    when (item.type) {
                        1 -> holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_home_game_turn_gift)
                        )

                        2 -> holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_home_game_turn_specific)
                        )

                        3 -> holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_home_game_turn_custom)
                        )

                        4 -> holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_prize_b)
                        )

                        5 -> holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_mora_b)
                        )

                        6 -> holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_treasure_b)
                        )

                        7 -> holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_home_game_calculator)
                        )

                        else -> holder.setImageDrawable(
                            R.id.game_type,
                            ResourceUtils.getDrawable(R.drawable.icon_home_game_turn_lucky)
                        )
                    }
                }

                else -> {
                    holder.setGone(R.id.game_type, true)
                }
            }
            // The nested adapter was attached in onCreateDefViewHolder, and the type check skips
            // rows whose RecyclerView holds some other adapter. setNewInstance replaces the data
            // with this room's seats rather than appending to it.
            val roomOnlineAdapter =
                holder.getView<RecyclerView>(R.id.recycler_user).adapter;
            if (roomOnlineAdapter is RoomOnlineAdapter) {
                roomOnlineAdapter.setNewInstance(item.getSeatInfoToView())
            }
        }
    }

    /**
     * Runs once per created row. The nested RecyclerView gets a horizontal LinearLayoutManager and
     * one RoomOnlineAdapter that later binds reuse, so convert never creates adapters.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
        val recyclerView = baseViewHolder.getView<RecyclerView>(R.id.recycler_user)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        // Returning child views to the pool when the nested list detaches lets other rows reuse
        // them through the shared pool.
        layoutManager.recycleChildrenOnDetach = true
        recyclerView.layoutManager = layoutManager
        recyclerView.setRecycledViewPool(recycledViewPool)
        val roomOnlineAdapter = RoomOnlineAdapter(requestManager, 1);
        recyclerView.adapter = roomOnlineAdapter
        return baseViewHolder!!
    }

    /**
     * Shared by every row's nested list. Property initialisers run during construction, so this
     * exists before the first onCreateDefViewHolder call even though it is declared last.
     */
    private var recycledViewPool = RecyclerView.RecycledViewPool()
}
