/*
 * Builds its layout in code: a TabLayout above a ViewPager2 that fills the rest, holding a room
 * list page and a user list page. Both pages get the same Bundle, whose "chat_room_type" is the
 * int extra "type" (0 when it is missing). TabLayoutMediator titles each tab from the adapter. The
 * pager is given its adapter before attach, which the mediator requires.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.home.ChatRoomUserListFragment
import app.home.TypeOfChatRoomListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R

/**
 * The rooms of one kind (the "type" extra: 1 red packets, 2 finger guessing, 3 new rooms) and the
 * users of that kind, as two pages; a tap on a room enters it.
 */
class TypeOfChatRoomActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window title is the room list's title.
        title = getString(R.string.room_type_list_title)
        val args = Bundle().apply { putInt("chat_room_type", intent.getIntExtra(EXTRA_TYPE, 0)) }
        val tabs = TabLayout(this)
        val pager = ViewPager2(this)
        pager.adapter = TabPagerAdapter(
            listOf(TypeOfChatRoomListFragment::class.java, ChatRoomUserListFragment::class.java),
            supportFragmentManager, lifecycle, listOf(args, args),
            listOf(getString(R.string.room_type_list_title), getString(R.string.room_type_user_list_title))
        )
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 lets the pager take all the space left under the tabs.
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.text = (pager.adapter as TabPagerAdapter).getPageTitle(position)
        }.attach()
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun start(context: Context?, type: Int) {
            // With a null context the call does nothing.
            context ?: return
            context.startActivity(Intent(context, TypeOfChatRoomActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
