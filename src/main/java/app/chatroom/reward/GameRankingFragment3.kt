/*
 * Builds a three-page ranking screen: a view pager of GameRankingFragment pages with a tab strip
 * bound to it. onInit reads an optional "type" argument and turns it into one int per page for
 * TabFragmentAdapter. TabLayoutMediator then calls configureTab for each position to inflate a
 * custom tab view and set its label.
 */
package app.chatroom.reward

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.FragmentGameRanking2Binding
import com.lorvofen.liaoba.databinding.ItemFragmentGameRanking2TabBinding
import com.lorvofen.liaoba.view.common.adapter.TabFragmentAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

class GameRankingFragment3 : BaseMvvmFragment<FragmentGameRanking2Binding, BaseViewModel>() {
    override fun getLayout(): Int = R.layout.fragment_game_ranking2

    override fun onInit() {

        // Stays 0 when there are no arguments or no "type" key; for example, type 2 gives page
        // values 102, 202 and 302.
        var type = 0
        if (arguments != null) {
            type = arguments?.getInt("type", 0) ?: 0
        }

        // Pages for the daily, weekly and monthly lists, offset from the given type
        val adapter = TabFragmentAdapter(
            GameRankingFragment::class.java,
            childFragmentManager, lifecycle,
            intArrayOf(type + 100,
            type + 200, type + 300)
        )
        binding.viewPager.adapter = adapter
        // attach must come after the adapter is set on the pager, since the mediator reads it on
        // attach; the two true flags are autoRefresh and smoothScroll.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            configureTab(this, tab, position)
        }.attach()
    }


    companion object {
        private fun configureTab(
            fragment: GameRankingFragment3,
            tab: TabLayout.Tab,
            position: Int
        ) {
            // Inflated with no parent and without attaching, because the view is handed to the tab
            // as its customView below.
            val tabBinding =
                ItemFragmentGameRanking2TabBinding.inflate(
                    LayoutInflater.from(
                        fragment.context
                    ), null, false
                )
            // Positions 0 and 1 get their own labels, and any higher position falls through to the
            // monthly label.
            tabBinding.tvTab.text = when (position) {
                0 -> fragment.getString(R.string.ranking_list_daily)
                1 -> fragment.getString(R.string.ranking_list_weekly)
                else -> fragment.getString(R.string.ranking_list_monthly)
            }
            tab.customView = tabBinding.root
        }
    }
}
