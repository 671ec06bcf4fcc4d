/*
 * Shows a bottom sheet with a tab bar over a view pager of member lists. A broadcaster gets two
 * RoomLiveMemberBlockFragment pages with type 1 and 2 (blacklist, muted list). Everyone else gets
 * three RoomLiveMemberFragment pages with type 1 to 3 (online, ranking, admins). A
 * TabLayoutMediator is created and attached in init, gives each tab a custom bold view titled from
 * the adapter, and is detached in dismiss. initView closes the dialog whenever getClickUser emits.
 */
package com.welnotec.live.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.DialogRoomLiveMembersBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.welnotec.live.fragment.RoomLiveMemberBlockFragment
import com.welnotec.live.fragment.RoomLiveMemberFragment
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.turtalk.ziya.R
import app.util.ResourceUtils

class RoomLiveMemberDialog(activity: FragmentActivity, isOwner: Boolean) :
    BaseDialog<DialogRoomLiveMembersBinding, RoomLiveMemberViewModel>(activity) {

    /**
     * The pages are hosted by the activity's fragment manager and lifecycle, not by anything the
     * dialog owns.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private val tabMediator: TabLayoutMediator

    init {
        // The fragment classes, argument bundles and titles passed to TabPagerAdapter line up by
        // index, so all three lists must keep the same length and order.
        var adapter: TabPagerAdapter
        if (isOwner) {
            adapter = TabPagerAdapter(
                arrayListOf<Class<out Fragment>>(
                    RoomLiveMemberBlockFragment::class.java,
                    RoomLiveMemberBlockFragment::class.java
                ),
                fragmentManager,
                activity.lifecycle,
                arrayListOf(
                    Bundle().apply {
                        // The "type" argument is the only thing that tells apart pages built from
                        // the same fragment class.
                        putInt("type", 1)
                    },
                    Bundle().apply {
                        putInt("type", 2)
                    }
                ),
                arrayListOf(
                    context.getString(R.string.channel_blacklist_management),
                    context.getString(R.string.channel_muted_list)
                )
            )
        } else {
            adapter = TabPagerAdapter(
                arrayListOf<Class<out Fragment>>(
                    RoomLiveMemberFragment::class.java,
                    RoomLiveMemberFragment::class.java,
                    RoomLiveMemberFragment::class.java
                ),
                fragmentManager,
                activity.lifecycle,
                arrayListOf(
                    Bundle().apply {
                        putInt("type", 1)
                    },
                    Bundle().apply {
                        putInt("type", 2)
                    },
                    Bundle().apply {
                        putInt("type", 3)
                    }
                ),
                arrayListOf(
                    context.getString(R.string.online),
                    context.getString(R.string.ranking_list),
                    context.getString(R.string.chat_room_operation_auth_admin)
                )
            )
        }
        binding.viewPager.adapter = adapter
        // The callback runs for each page when the mediator attaches and again whenever the
        // pager's adapter data changes, and it replaces the default tab view.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val colorList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                ),
                intArrayOf(
                    ResourceUtils.getColor(R.color.white),
                    Color.parseColor("#67648A")
                )
            )
            // The view is inflated without a parent so the tab can take it as its custom view.
            val b = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
            b.tvTab.text = adapter.getPageTitle(position)
            b.tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            b.tvTab.setTextColor(colorList)
            b.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tab.setCustomView(b.root)
        }
        // attach() requires the pager adapter to be set already, which is why it comes after the
        // adapter is assigned.
        tabMediator.attach()
    }

    override fun dismiss() {
        super.dismiss()
        // Detaching removes the mediator's listeners from the tab layout and pager once the dialog
        // is gone.
        tabMediator.detach()
    }

    override fun initOptions() {
        mPickerOptions.apply {
            backgroundColor = 0
            gravity = Gravity.BOTTOM
            // Touches outside the sheet do not close it, so it closes only through dismiss.
            cancelOnTouchOutside = false
        }
        animGravity = Gravity.BOTTOM
    }
    override fun getLayout(): Int = R.layout.dialog_room_live_members

    override fun initView() {
        binding.setDialog(this)
        // Observed with the activity's lifecycle, so each value set on getClickUser closes this
        // dialog.
        viewModel.getClickUser().observe(activity) {
            dismiss()
        }
    }

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }
}
