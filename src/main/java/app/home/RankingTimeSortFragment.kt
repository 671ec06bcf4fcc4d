/*
 * Shows a three-tab ranking pager whose pages are all TotalRankingCpFragment instances. They share
 * type 2 and differ only in type_time, which is 0, 1 and 2. A TabLayoutMediator joins the tabs to
 * the ViewPager and gives each tab a custom 12sp text view. The page first shown comes from the
 * "type_time" argument. The mediator is detached in onPause and onDestroyView and re-attached in
 * onResume, so the tabs are only linked to the pager while the fragment is resumed.
 */
package app.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.databinding.FragmentTotalRankingTimeSortBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import app.util.ResourceUtils

class RankingTimeSortFragment :
    BaseMvvmFragment<FragmentTotalRankingTimeSortBinding, BaseViewModel>() {

    /**
     * Held so the tab link can be detached and re-attached across pause, resume and view
     * destruction.
     */
    private var mediator: TabLayoutMediator? = null

    companion object {

    }

    override fun getLayout(): Int = R.layout.fragment_total_ranking_time_sort

    override fun onDestroyView() {
        // Detaching before the base teardown removes the mediator's listeners from the pager and
        // tab layout before the view is released.
        mediator?.detach()
        super.onDestroyView()
    }

    override fun onInit() {
        binding.imgBg.setImageDrawable(
            ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg)
        )
        binding.imgBgTop.setImageDrawable(
            ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg2)
        )

        // The argument is used directly as the page index, so 0, 1 and 2 pick the daily, weekly
        // and third tab; with no arguments it falls back to 0.
        val timeType = arguments?.getInt("type_time") ?: 0
        // Bundle order defines page order, so index i carries type_time i, matching the selection
        // made from timeType.
        val adapter = TabPagerAdapter(
            TotalRankingCpFragment::class.java,
            childFragmentManager,
            lifecycle,
            arrayListOf(
                Bundle().apply {
                    putInt("type", 2)
                    putInt("type_time", 0)
                },
                Bundle().apply {
                    putInt("type", 2)
                    putInt("type_time", 1)
                },
                Bundle().apply {
                    putInt("type", 2)
                    putInt("type_time", 2)
                }
            )
        )
        // Titles must stay in the same order as the bundles above, since configureTab looks each
        // title up by page position.
        adapter.setTitles(
            arrayListOf(
                getString(R.string.ranking_list_daily),
                getString(R.string.ranking_list_weekly),
                getString(R.string.blessing)
            )
        )
        binding.viewPager.adapter = adapter

        val tabColorCp = ResourceUtils.getColorStateList(R.color.total_rank_tab_text_cp)

        // The two true flags ask the mediator to rebuild tabs when the adapter changes and to
        // scroll smoothly when a tab is tapped.
        mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, true
        ) { tab, position ->
            configureTab(adapter, tabColorCp, tab, position)
        }.apply {
            attach()
        }
        // Runs after attach so the matching tab is selected along with the page.
        binding.viewPager.setCurrentItem(timeType)
    }

    private fun configureTab(
        pagerAdapter: TabPagerAdapter,
        list: ColorStateList,
        tab: TabLayout.Tab,
        i: Int
    ) {
        // A fresh tab view is inflated for every tab each time the mediator builds the tabs, with
        // no parent, since TabLayout adds it itself.
        val binding = ItemTabCommonFixedBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        val tvTab = binding.tvTab
        tvTab.text = pagerAdapter.getPageTitle(i)
        // The colour state list lets the text colour follow the tab's selected state.
        tvTab.setTextColor(list)
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        tab.setCustomView(binding.root)
    }

    override fun onPause() {
        super.onPause()
        mediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        // Only re-attaches when detached, since attaching an already attached mediator is not
        // allowed.
        mediator?.apply {
            if (!this.isAttached) {
                this.attach()
            }
        }
    }
}
