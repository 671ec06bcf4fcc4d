/*
 * Hosts the chat-room music screens as tabs in a view pager under the room-themed toolbar. The
 * tabs are built only after storage permission is granted; on denial a toast is shown and the
 * pager gets no adapter. Users for whom any level badge is at least 7 get a hot-music tab beside
 * the music list. The toolbar's add button posts a new MusicItem on the default EventBus for any
 * subscriber. The activity stays registered with MusicPlayerManager between onCreate and
 * onDestroy.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import app.chatroom.model.MusicItem
import music.MusicListFragment
import music.HotMusicFragment
import app.music.player.MusicPlayerManager
import app.util.LevelBadges
import app.util.PermissionRequester
import app.util.UserHelper
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomMusicBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 音乐播放器
 **/
class MusicPlayerActivity: ModelMVVMActivity<ActivityChatRoomMusicBinding, BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MusicPlayerManager.getInstance().register(this)
    }

    override fun onDestroy() {
        MusicPlayerManager.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onInit() {
        PermissionRequester.requestStoragePermission(this) {
            if (it) {
                setupViewPager()
            } else {
                ToastUtils.show(this, R.string.permission_apply_hint)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        val toolbar = super.getRoomThemeToolbar()
        toolbar.showImageRight(R.drawable.icon_add) {
            // The item is posted as freshly constructed, with no fields set here.
            val item = MusicItem()
            EventBus.getDefault().post(item)
        }

        return toolbar
    }

    private fun setupViewPager() {
        val tabStrip =
            LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null) as SmartTabLayout
        commonToolbar?.addCustomView(tabStrip)

        // The level check decides between two tabs and one; only the two-tab branch adjusts the
        // start page for right-to-left locales.
        if (LevelBadges.isAnyLevelAtLeast(7)) {
            val tabBuilder = FragmentPagerItems.with(this)
                .add(R.string.chat_room_music_list, MusicListFragment::class.java)
                .add(R.string.chat_room_music_hot, HotMusicFragment::class.java)
            val adapter = FragmentPagerItemAdapter(supportFragmentManager, tabBuilder.create())
            binding.viewpager.adapter = adapter
            tabStrip.setViewPager(binding.viewpager)

            if (UserHelper.isRtlLocale()) {
                // In right-to-left locales the pager opens on index 1, which here is the hot-music
                // tab.
                binding.viewpager.currentItem = 1
            }
        } else {
            val tabBuilder = FragmentPagerItems.with(this)
                .add(R.string.chat_room_music_list, MusicListFragment::class.java)
            val adapter = FragmentPagerItemAdapter(supportFragmentManager, tabBuilder.create())
            binding.viewpager.adapter = adapter
            tabStrip.setViewPager(binding.viewpager)
        }
    }
}
