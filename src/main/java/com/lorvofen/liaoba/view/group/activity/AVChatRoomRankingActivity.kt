/*
 * Builds one AVChatRoomRankingFragment for each tab title and shows them in a ViewPager2 with
 * synced tabs. Each fragment gets the ranking kind, the period and the room id. The ranking kind
 * is the title's index. start is the entry point and passes only the group id.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.chatroom2.AVChatRoomRankingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomRankingBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ListFragmentAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 * A group chat room's rankings: one page a kind (0 wealth, 1 charm, 2 active), each the week's
 * ranking of the room (period 1).
 */
class AVChatRoomRankingActivity : ModelMVVMActivity<ActivityAvChatRoomRankingBinding, BaseViewModel>() {

    override fun getLayout(): Int = R.layout.activity_av_chat_room_ranking

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.group_chat_ranking)
        .build(this)

    override fun onInit() {
        // A missing id becomes an empty string, which is passed to every page as it is.
        val groupId = intent.getStringExtra("group_id") ?: ""
        val titles = intArrayOf(R.string.ranking_list_tycoon, R.string.ranking_list_charm, R.string.active)
        val pages = ArrayList<Fragment>()
        // The loop index is both the ranking type and the tab position. Tab i therefore shows type
        // i, in the same order as titles.
        for (type in titles.indices) {
            pages.add(AVChatRoomRankingFragment().apply {
                arguments = Bundle().apply {
                    // The parameters sit in a nested Bundle under the key "bundle", not at the top
                    // level of the fragment's arguments.
                    putBundle("bundle", Bundle().apply {
                        putInt("type", type)
                        // Every page gets the same period, 1. Only the type differs between pages.
                        putInt("type_time", 1)
                        putString("group_id", groupId)
                    })
                }
            })
        }
        // If either view is missing, the fragments are built but never shown.
        val pager = findViewById<ViewPager2>(R.id.view_pager) ?: return
        val tabs = findViewById<TabLayout>(R.id.tab_layout) ?: return
        pager.adapter = ListFragmentAdapter(supportFragmentManager, lifecycle, pages)
        // The tab text comes from the same titles array by position, so the labels match the
        // pages.
        TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(titles[position]) }.attach()
    }

    companion object {
        fun start(context: Context, groupId: String?) {
            // groupId may be null. The screen then reads an empty id at its start.
            context.startActivity(Intent(context, AVChatRoomRankingActivity::class.java).putExtra("group_id", groupId))
        }
    }
}
