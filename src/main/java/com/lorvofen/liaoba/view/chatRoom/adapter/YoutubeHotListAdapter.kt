/*
 * Lists hot videos. Each row shows a cover image, a title and a nested horizontal list of online
 * avatars with a count. onCreateDefViewHolder gives every new holder its own layout manager and a
 * RoomOnlineAdapter that shares this adapter's Glide request manager. convert later hands
 * avatar_list to that nested adapter, so convert relies on the adapter having been installed when
 * the holder was created. The loading view is off, a dark empty view is set, and btn_block taps go
 * to the child click listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.YoutubeHotVideoData
import com.lorvofen.liaoba.databinding.EmptyViewDarkBinding
import com.lorvofen.liaoba.databinding.ItemYoutubeHotRoomBinding
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMordDBAdapter
import com.lorvofen.liaoba.view.main.adapter.RoomOnlineAdapter
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.loadWithPlaceholder

class YoutubeHotListAdapter(context: Context) :
    BaseLoadMordDBAdapter<YoutubeHotVideoData, ItemYoutubeHotRoomBinding>(R.layout.item_youtube_hot_room) {

    /**
     * One request manager serves the cover images and is passed into every nested avatar adapter.
     */
    private val requestManager = Glide.with(context)

    init {
        setShowLoadingView(false)
        val emptyViewBinding = EmptyViewDarkBinding.inflate(LayoutInflater.from(context))
        setEmptyView(emptyViewBinding.root)
        addChildClickViewIds(R.id.btn_block)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemYoutubeHotRoomBinding>,
        item: YoutubeHotVideoData
    ) {
        // The cover is loaded from item.pic through the loadWithPlaceholder extension.
        requestManager.loadWithPlaceholder(item.pic)
            .into(holder.getView<ImageView>(R.id.chat_room_avatar))
        holder.setText(R.id.text_room_name, item.title)
        // setVisible hides the nested list as invisible, not gone, so it keeps its space when
        // avatar_list is null.
        holder.setVisible(R.id.recycler_room_online, item.avatar_list != null)
        if (item.avatar_list != null) {
            // The safe cast does nothing if some other adapter is attached. setNewInstance
            // replaces the nested list's data with this row's avatars.
            val onlineRecycler = holder.getView<RecyclerView>(R.id.recycler_room_online)
            (onlineRecycler.adapter as? RoomOnlineAdapter)?.setNewInstance(item.avatar_list)
            holder.setGone(R.id.text_mine_online, false)
            holder.setText(R.id.text_online_num, item.count.toString())
            // A count of 0 hides the number but keeps its space. Any count above 0 shows it.
            holder.setVisible(R.id.text_online_num, item.count > 0)
        } else {
            // With no avatar list, both the online label and the number are removed from the
            // layout.
            holder.setGone(R.id.text_mine_online, true)
            holder.setGone(R.id.text_online_num, true)
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<ItemYoutubeHotRoomBinding> {
        // The nested list is set up here, once per holder and not on every bind, so scrolling
        // reuses the same nested adapter.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val onlineRecycler = holder.getView<RecyclerView>(R.id.recycler_room_online)
        val onlineAdapter = RoomOnlineAdapter(requestManager)
        // With recycleChildrenOnDetach set, the nested list's child views are recycled when the
        // RecyclerView is detached from the window.
        layoutManager.recycleChildrenOnDetach = true
        onlineRecycler.layoutManager = layoutManager
        onlineRecycler.adapter = onlineAdapter
        return holder
    }
}
