/*
 * A full-width, dimmed bottom dialog fragment with two tabs, a playlist and a hot list, paged
 * through binding.viewPager. The tabs come from TabPagerAdapter and are linked by a
 * TabLayoutMediator. The mediator is attached in initView and detached in onDestroyView. It calls
 * configureTab for each page to build a bold custom tab whose color depends on whether the tab is
 * selected. The ask icon opens a ConfirmDialog with the rules layout, and a close icon inside that
 * layout dismisses it.
 */
package app.chatroom.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import app.chatroom.reward.YoutubeHotListFragment
import app.chatroom.reward.YoutubePlaylistFragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.DialogRoomYoutubeListBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

import app.ui.dialog.ConfirmDialog

class YoutubeListDialog : BaseDialogFragment<DialogRoomYoutubeListBinding, BaseViewModel>() {

    private var pagerAdapter: TabPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null

    override fun createConfig(): DialogConfig {
        val config = super.createConfig()
        config.isMatchParentWidth = true
        config.gravity = Gravity.BOTTOM
        config.isDimmed = true
        return config
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment classes, argument bundles and titles are parallel lists matched by index.
        // Index 0 is the playlist fragment with "type" 1, and index 1 is the hot list fragment
        // with "type" 2.
        val typeList = arrayListOf(
            YoutubePlaylistFragment::class.java,
            YoutubeHotListFragment::class.java,
        )
        pagerAdapter = TabPagerAdapter(
            typeList,
            childFragmentManager,
            lifecycle,
            arrayListOf(Bundle().apply { putInt("type", 1) },
                Bundle().apply { putInt("type", 2) }),
            arrayListOf(
                getString(R.string.room_youtube_room_play_list),
                getString(R.string.room_youtube_room_hot_list))
        )
        binding.viewPager.adapter = pagerAdapter
        // The mediator calls configureTab once for each page to build that tab's view.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }
        tabMediator?.attach()
    }

    override fun observeErrorAction() {
        super.observeErrorAction()

        binding.mIvAsk.setOnClickListener { onAskClick(it) }
    }

    // region method

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // The states and colors are matched by index. The selected state takes the first color and
        // every other state takes the second. The order matters because ColorStateList uses the
        // first state that matches.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        val colors = intArrayOf(
            Color.parseColor("#333333"),
            Color.parseColor("#999999")
        )
        val layoutBinding = ItemTabCommonFixedBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        layoutBinding.tvTab.apply {
            // If the adapter is null, the tab falls back to an empty title rather than a null.
            text = pagerAdapter?.getPageTitle(position) ?: ""
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            setTextColor(ColorStateList(states, colors))
            textSize = 14f
        }
        // The custom view replaces the tab's default text view, so the styling above is what the
        // user sees.
        tab.customView = layoutBinding.root
    }

    override fun onDestroyView() {
        // The mediator is detached before super tears down the view, so its listeners on the tab
        // layout and pager are released first.
        tabMediator?.detach()
        super.onDestroyView()
    }

    // endregion

    // region click

    private fun onAskClick(view: View) {
        // The rules layout is inflated with no parent, so ConfirmDialog decides where it is
        // placed.
        val customView: View = View.inflate(context, R.layout.dialog_youtube_rule_confirm_tips, null)
        val dialog = ConfirmDialog.Builder()
            .setContentView(customView)
            .setCancelVisible(false)
            .setConfirmTextButton(getString(R.string.sure), null)
            .build(context)
        // The close icon dismisses this same ConfirmDialog, which has no cancel button because
        // setCancelVisible is false.
        customView.findViewById<ImageView>(R.id.mIvClose)
            .setOnClickListener { onRuleDialogCloseClick(dialog, it) }
        dialog.show()
    }

    private fun onRuleDialogCloseClick(dialog: ConfirmDialog, view: View) {
        dialog.dismiss()
    }

    // endregion
}
