/*
 * Shows the music list for the chat room player, with a delete and a move-to-top control on each
 * row. When a search keyword is set, rows highlight the match in the title and hide the
 * move-to-top control. The row of the track that is playing now gets a playing icon beside its
 * title, read from the shared `MusicPlayerManager`.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.databinding.ItemChatRoomMusicListBinding
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.lorvofen.liaoba.view.common.adapter.BaseDBAdapter
import com.turtalk.ziya.R
import app.music.player.MusicPlayerManager
import app.chatroom.dialog.ChatRoomMusicDialog.PlayState
import app.util.ResourceUtils
import app.util.ViewUtils

class MyMusicListAdapter : BaseDBAdapter<MusicLoader.MusicInfo, ItemChatRoomMusicListBinding>(R.layout.item_chat_room_music_list) {

    /**
     * An empty keyword means plain list mode; any other value switches `convert` to highlight
     * mode.
     */
    private var keyword: String = ""

    init {
        addChildClickViewIds(R.id.del, R.id.top)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChatRoomMusicListBinding>, item: MusicLoader.MusicInfo) {
        val binding = holder.dataBinding ?: return
        if (TextUtils.isEmpty(keyword)) {
            // In plain mode the move-to-top control is hidden only on the row at adapter position
            // 0.
            binding.top.visibility = if (holder.adapterPosition == 0) View.GONE else View.VISIBLE
            binding.title.text = item.title
        } else {
            binding.top.visibility = View.GONE
            binding.title.text = ViewUtils.highlight(item.title, keyword, R.color.colorAccent)
        }

        binding.artist.text = item.artist

        // The icon is shown only while the player state is PLAY and the current track's id equals
        // this row's id. In every other case the title drawable is cleared, so a reused holder
        // does not keep an old icon.
        if (MusicPlayerManager.getInstance().playState == PlayState.PLAY && MusicPlayerManager.getInstance().currentMusic != null) {
            val info = MusicPlayerManager.getInstance().currentMusic
            if (info != null && item.id == info.id) {
                ViewUtils.setTextDrawable(binding.title, ResourceUtils.getDrawable(R.drawable.chat_room_music_icon_playing))
            } else {
                ViewUtils.setTextDrawable(binding.title, null)
            }
        } else {
            ViewUtils.setTextDrawable(binding.title, null)
        }
    }

    fun setKeyword(keyWord: String) {
        // This only stores the keyword; rows bound earlier keep their look until the caller
        // refreshes the adapter.
        keyword = keyWord
    }
}
