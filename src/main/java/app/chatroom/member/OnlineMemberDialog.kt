/*
 * Shows a group's online members in a full-window dialog with two tabs, users and admins, each
 * page built from PickerDialog. Construction first passes the group id to the view model and then
 * builds the pager and its tabs. The tab title list and the argument bundle list share one order.
 * initView stretches the content container and wires the back button, and a member-selected
 * callback can be stored through setOnMemberSelected.
 */
package app.chatroom.member

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.databinding.DialogAvChatRoomUserListBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.mvvm.BaseDialog
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R
import app.chatroom2.PickerDialog
import app.group.GroupMemberViewModel2
import app.util.ResourceUtils
import app.util.UserHelper

class OnlineMemberDialog(private var groupId: String?, activity: FragmentActivity) :
    BaseDialog<DialogAvChatRoomUserListBinding, GroupMemberViewModel2>(
        activity
    ) {

    /**
     * A null value means no member-selected callback is set.
     */
    private var onMemberSelected: ((ChatRoomOnlineMember) -> Unit)? = null

    init {
        viewModel.setGroupId(groupId)
        setupViewPager()
    }

    override fun getLayout(): Int = R.layout.dialog_av_chat_room_user_list

    private fun setupViewPager() {
        val fm = activity.supportFragmentManager
        val lifecycle = activity.lifecycle
        // The "type" value tells the pages apart: 0 goes with the user title and 1 with the
        // admin-list title, matched by list index.
        val arguments1 = Bundle().apply {
            putInt("type", 0)
            putString("group_id", groupId)
        }
        val arguments2 = Bundle().apply {
            putInt("type", 1)
            putString("group_id", groupId)
        }
        val arguments = arrayListOf(arguments1, arguments2)
        val pagerAdapter = TabPagerAdapter(PickerDialog::class.java, fm, lifecycle, arguments)
        val tabTitles = arrayListOf(
            context.getString(R.string.user),
            context.getString(R.string.admin_list)
        )
        pagerAdapter.setTitles(tabTitles)

        with(binding) {
            onlineViewPager.adapter = pagerAdapter
            // The two flags are TabLayoutMediator's autoRefresh and smoothScroll, so the tabs
            // follow adapter changes and a tab click scrolls the pager smoothly.
            TabLayoutMediator(
                tabLayout,
                onlineViewPager,
                true,
                true
            ) { tab, position ->
                configureTab(pagerAdapter, tab, position)
            }.attach()
        }
    }

    private fun configureTab(pagerAdapter: TabPagerAdapter, tab: TabLayout.Tab, i: Int) {
        // The layout is inflated without a parent and then set as the tab's custom view, so the
        // default tab view is replaced.
        val tabBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
        tabBinding.apply {
            tvTab.text = pagerAdapter.getPageTitle(i)
            tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            tvTab.setTextColor(ResourceUtils.getColorStateList(R.color.av_chat_room_online_tab_text_color1))
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        tab.customView = tabBinding.root
    }

    override fun initOptions() = with(mPickerOptions) {
        backgroundColor = ResourceUtils.getColor(R.color.transparent)
        // The animation side follows the layout direction: start in right-to-left locales and end
        // otherwise.
        animGravity = if (UserHelper.isRtlLocale()) Gravity.START else Gravity.END
    }

    override fun initView() {
        // Let the content fill the whole window
        contentContainer?.let {
            val layoutParams = it.layoutParams
            // -1 is MATCH_PARENT, so the container fills both dimensions.
            layoutParams.width = -1
            layoutParams.height = -1
            it.layoutParams = layoutParams
        }
        binding.imageBack.setOnClickListener { view: View -> this@OnlineMemberDialog.onCloseClick(view) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setOnMemberSelected(listener: ((ChatRoomOnlineMember) -> Unit)?) {
        this.onMemberSelected = listener
    }

    /**
     * Nothing is added here; this only hands off to the base dialog's show.
     */
    override fun show() {
        super.show()
    }
}
