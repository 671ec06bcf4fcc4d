/*
 * Lists music found on the device and lets the user tick tracks into the player list held by the
 * MusicPlayerManager singleton. The view model's local list is loaded once storage permission is
 * granted, here and from the toolbar button, and is observed to fill the adapter. Single taps and
 * the pick-all control both change each item's select state, the manager's list and a local
 * selectedCount, which drives the all-selected check box. Every change sets RESULT_OK for the
 * caller. The activity registers with the manager in onCreate and unregisters in onDestroy.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.music.player.MusicPlayerManager
import app.music.player.MusicViewModel
import app.util.PermissionRequester
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityChatRoomLocalMusicListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.LocalMusicAdapter
import com.lorvofen.liaoba.view.chatRoom.helper.MusicLoader
import com.turtalk.ziya.R
import kotlinx.coroutines.launch

class LocalMusicActivity : ModelMVVMActivity<ActivityChatRoomLocalMusicListBinding, MusicViewModel>() {
    private var adapter: LocalMusicAdapter? = null
    /**
     * Number of ticked tracks. It is recounted on each list update and adjusted by taps, and
     * compared with the list size to set the all-selected box.
     */
    private var selectedCount = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onInit() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(DividerItemDecoration(this, R.color.chat_room_dark_line_color, 2, 2))

        adapter = LocalMusicAdapter()
        binding.recycler.adapter = adapter
        viewModel.getLocalMusicList().observe(this) {
            if (it.size > 0) {
                binding.progressActivity.showContent()
                adapter?.setList(it)
                adapter?.notifyDataSetChanged()
                // checkAllSelected also resets selectedCount, so each fresh list resynchronises
                // the counter.
                binding.radioCheck?.isChecked = this.checkAllSelected(it)
            } else {
                binding.progressActivity.showEmpty(R.drawable.chat_room_music_icon_music, getString(R.string.empty_music_local_list), "")
            }

        }
        requestStoragePermission()
        binding.pickAll.setOnClickListener {
            // An empty list has nothing to toggle, and the result is not set.
            if (adapter?.data.isNullOrEmpty()) return@setOnClickListener
            adapter?.data?.forEach {
                // The box still shows its old state inside this loop: checked means every item is
                // deselected, unchecked means every item is selected. The box is flipped only
                // after the loop.
                if (binding.radioCheck.isChecked) {
                    it?.setSelectState(0)
                } else {
                    it?.setSelectState(1)
                }
            }
            adapter?.notifyDataSetChanged()
            binding.radioCheck.isChecked = !binding.radioCheck.isChecked
            val musicList = adapter?.data ?: mutableListOf()
            // selectedCount takes the Int the manager returns from selectAll or clearSelection
            // rather than a local tally.
            selectedCount = if (binding.radioCheck.isChecked) {
                MusicPlayerManager.getInstance().selectAll(musicList)
            } else {
                MusicPlayerManager.getInstance().clearSelection()
            }
            setResult(Activity.RESULT_OK)
        }
        //选中
        adapter?.setOnItemClickListener { _, _, position ->
            val musicInfo = adapter?.getItem(position)?:return@setOnItemClickListener
            if (musicInfo.isSelected) {//取消 打勾
                musicInfo.setSelectState(0)
                // Removal runs in a coroutine tied to the activity's lifecycle, while adding below
                // is a direct call.
                lifecycleScope.launch {
                    MusicPlayerManager.getInstance().removeMusic(musicInfo.id)
                }
                selectedCount--
            } else {//选中
                musicInfo.setSelectState(1)
                MusicPlayerManager.getInstance().addToMyList(musicInfo.id)
                selectedCount++
            }
            // E.g. with 5 tracks and 4 ticked, ticking the fifth gives 5 == 5 and checks the box;
            // any untick clears it.
            binding.radioCheck.isChecked = adapter?.data?.size == selectedCount
            adapter?.notifyItemChanged(position)
            setResult(Activity.RESULT_OK)
        }
    }

    override fun setToolbar(): CommonToolbar {
        val toolbar = super.getRoomThemeToolbar()
        toolbar.setToolbarTitle(R.string.chat_room_local_music_list)
        toolbar.showImageRight(R.drawable.chat_room_music_icon_break) {
            requestStoragePermission()
        }
        return toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MusicPlayerManager.getInstance().register(this)
    }

    override fun onDestroy() {
        MusicPlayerManager.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * Reloads the list only when the grant result is true; a denial leaves the current content
     * unchanged.
     */
    private fun requestStoragePermission() = PermissionRequester.requestStoragePermission(this) {
        if (it) viewModel.loadLocalMusicList()
    }

    /**
     * Counts the selected items, skipping nulls, and is true only when all of them are selected.
     * An empty list gives true, but the observer calls this only for non-empty lists.
     */
    private fun checkAllSelected(list: List<MusicLoader.MusicInfo?>): Boolean {
        selectedCount = 0
        list.forEach {
            if (it?.isSelected == true) {
                selectedCount++
            }
        }
        return list.size == selectedCount
    }
}
