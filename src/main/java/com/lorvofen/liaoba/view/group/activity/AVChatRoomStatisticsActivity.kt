/*
 * Shows one group's statistics as two tabs, each an AVChatRoomStatisticsFragment for the same
 * group id with type 1 or 2. A ViewPager holds the fragments, and a TabLayoutMediator links it to
 * the tab strip and supplies each tab's label. The mediator is attached after the adapter is set
 * and detached in onDestroy.
 */
package com.lorvofen.liaoba.view.group.activity

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.chatroom2.AVChatRoomStatisticsFragment
import com.lorvofen.liaoba.view.common.adapter.ListFragmentAdapter
import app.util.ResourceUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityAvChatRoomStatisticsBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R

class AVChatRoomStatisticsActivity :
    ModelVBActivity<ActivityAvChatRoomStatisticsBinding, BaseModel, BasePresenter<*, *>>() {

    private var tabMediator: TabLayoutMediator? = null

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the mediator stops listening to the pager and tab
        // layout.
        tabMediator?.detach()
        super.onDestroy()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing group id becomes an empty string and is passed to both fragments unchanged.
        val groupId = intent?.getStringExtra("group_id") ?: ""
        // Position 0 holds type 1 and position 1 holds type 2; the tab labels below follow this
        // order.
        val fragments = arrayListOf<Fragment>(
            AVChatRoomStatisticsFragment.newInstance(
                1,
                groupId
            ),
            AVChatRoomStatisticsFragment.newInstance(
                2,
                groupId
            )
        )
        val adapter = ListFragmentAdapter(
            supportFragmentManager,
            lifecycle,
            fragments
        )
        viewBinding.viewPager.adapter = adapter
        tabMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager
        ) { tab, position ->
            TextView(this@AVChatRoomStatisticsActivity).let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                it.setTextColor(ResourceUtils.getColor(R.color.white))
                it.gravity = Gravity.CENTER
                // Position 1 is labelled last week and every other position this week; with two
                // pages, position 0 is this week.
                it.setText(if (position == 1) R.string.last_week else R.string.this_week)
                // This color state list replaces the white set above, so tab text color follows
                // the tab's state.
                it.setTextColor(ResourceUtils.getColorStateList(R.color.av_chat_room_online_tab_text_color1))
                tab.setCustomView(it)
            }
        }
        tabMediator?.attach()
    }
}
