/*
 * Shows the room music screen in a tab layout placed inside the toolbar, once storage permission
 * is granted. Users at level 7 or above see two tabs, a music list and hot music; others see only
 * the list. The toolbar's add button posts an empty MusicItem on the default EventBus, for
 * whichever subscriber handles adding music. No model or presenter is used, so getView returns
 * null.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityChatRoomMusicBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.chatroom.model.MusicItem
import music.HotMusicFragment
import music.MusicListFragment
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import org.greenrobot.eventbus.EventBus
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import toast.ToastUtils
import app.util.LevelBadges
import app.util.PermissionRequester
import app.util.UserHelper

@Deprecated("Deprecated")
class ChatRoomMusicActivity : ModelVBActivity<ActivityChatRoomMusicBinding, BaseModel, BasePresenter<*, *>>() {
    /**
     * Returns null, because this screen uses the base model and presenter types and takes no
     * callbacks.
     */
    override fun getView(): Nothing? = null

    override fun setToolbar(): CommonToolbar {
        setShowFloatView(false)
        setBindWithChatRoom(true)
        return CommonToolbar.Builder().setTitleTextColor(R.color.white)
            .setBackgroundColor(R.color.chat_room_dark_theme_color)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .showImageRight(R.drawable.icon_add) {
                EventBus.getDefault().post(MusicItem())
            }
            .build(this)
    }

    override fun onInitView(bundle: Bundle?) {
        // The tabs are built only inside the permission callback; if permission is refused, the
        // pager stays empty and a hint toast is shown.
        PermissionRequester.requestStoragePermission(this) { isGranted ->
            if (isGranted) {
                setupTabs()
            } else {
                ToastUtils.show(this, R.string.permission_apply_hint)
            }
        }
    }

    override fun onEvent() {

    }
    private fun setupTabs() {
        val customView =
            LayoutInflater.from(this).inflate(R.layout.toolbar_chat_room_themes, null) as SmartTabLayout
        commonToolbar?.addCustomView(customView)

        // Hot music is shown only when LevelBadges reports a level of at least 7.
        if (LevelBadges.isAnyLevelAtLeast(7)) {
            val adapter = FragmentPagerItemAdapter(
                supportFragmentManager, FragmentPagerItems.with(this)
                    .add(R.string.chat_room_music_list, MusicListFragment::class.java)
                    .add(R.string.chat_room_music_hot, HotMusicFragment::class.java)
                    .create()
            )
            viewBinding.viewpager.setAdapter(adapter)
            customView.setViewPager(viewBinding.viewpager)
            // In a right-to-left locale, the pager starts on the second tab (hot music).
            if (UserHelper.isRtlLocale()) {
                viewBinding.viewpager.setCurrentItem(1)
            }
        } else {
            // This adapter has only the list tab, so there is no index 1 here for an RTL locale to
            // select.
            val accept = FragmentPagerItemAdapter(
                supportFragmentManager, FragmentPagerItems.with(this)
                    .add(R.string.chat_room_music_list, MusicListFragment::class.java)
                    .create()
            )
            viewBinding.viewpager.setAdapter(accept)
            customView.setViewPager(viewBinding.viewpager)
        }
    }
}
