/*
 * Hosts a four-page ranking pager whose pages are TotalRankingFragment2 instances. The pages share
 * the ranking type from this fragment's arguments and differ only in a time index from 0 to 3.
 * onInit builds the page bundles and titles, picks the tab text color and backgrounds by type,
 * attaches a TabLayoutMediator and opens the page named by type_time. The mediator is kept in a
 * field so the lifecycle callbacks can detach it on pause and when the view is destroyed, and
 * attach it again on resume.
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
import app.util.ResourceUtils
import com.turtalk.ziya.R

class TotalRankingFragment : BaseMvvmFragment<FragmentTotalRankingTimeSortBinding, BaseViewModel>() {
    /**
     * This is null until onInit runs, so the lifecycle methods use safe calls and do nothing
     * before then.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun onInit() {
        // The elvis default only covers missing arguments. Bundle.getInt already returns 0 for a
        // missing key, so type 0 is the fallback either way.
        val type: Int = arguments?.getInt("type") ?: 0
        val position = arguments?.getInt("type_time") ?: 0
        // One page per time range: hour, day, week, month
        val itemTimeRankType1 = Bundle().apply {
            putInt("type", type)
            putInt("type_time", 0)
        }
        val itemTimeRankType2 = Bundle().apply {
            putInt("type", type)
            putInt("type_time", 1)
        }
        val itemTimeRankType3 = Bundle().apply {
            putInt("type", type)
            putInt("type_time", 2)
        }
        val itemTimeRankType4 = Bundle().apply {
            putInt("type", type)
            putInt("type_time", 3)
        }
        val adv = TabPagerAdapter(TotalRankingFragment2::class.java,
            childFragmentManager, lifecycle, arrayListOf(
            itemTimeRankType1,
            itemTimeRankType2,
            itemTimeRankType3,
            itemTimeRankType4
        ))
        val titles: ArrayList<String> = arrayListOf(
            getString(R.string.ranking_list_hour),
            getString(R.string.ranking_list_daily),
            getString(R.string.ranking_list_weekly),
            getString(R.string.ranking_list_monthly)
        )
        adv.setTitles(titles)
        binding.viewPager.adapter = adv
        // Any type other than 1, 2 or 3, including 0 and unknown values, gets the charm color
        // list.
        val tab = when(type){
            1 -> R.color.total_rank_tab_text_famous
            2 -> R.color.total_rank_tab_text_cp
            3 -> R.color.total_rank_tab_text_room
            else -> R.color.total_rank_tab_text_charm
        }
        val tabColors: ColorStateList = ResourceUtils.getColorStateList(tab)
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab0, position ->
                configureTab(this, adv,tabColors, tab0, position)
            }
        tabMediator?.attach()
        // The page is selected after attach, so the mediator's page callback moves the tab
        // selection too. ViewPager2 clamps an out-of-range type_time to the range 0 to 3.
        binding.viewPager.currentItem = position
        applyBackground(type)
    }

    private fun configureTab(
        fragment: TotalRankingFragment,
        adv: TabPagerAdapter,
        tabColors: ColorStateList,
        tab: TabLayout.Tab,
        i: Int,
    ) {
        val binding: ItemTabCommonFixedBinding =
            ItemTabCommonFixedBinding.inflate(
                LayoutInflater.from(
                    fragment.context
                ), null, false
            )
        // The title comes from the list passed to setTitles in onInit, so tab i shows titles[i],
        // for example index 2 shows the weekly label.
        binding.tvTab.text = adv.getPageTitle(i)
        binding.tvTab.setTextColor(tabColors)
        binding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tab.setCustomView(binding.root)
    }

    /**
     * Only types 0 to 3 set images. Any other type keeps the layout's default drawables, even
     * though it still gets the charm text color.
     */
    private fun applyBackground(type: Int) {
        when(type){
            0 ->{
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_charm_bg))
                binding.imgBgTop.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_charm_bg2))
            }
            1 ->{
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_famous_bg))
                binding.imgBgTop.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_famous_bg2))
            }
            2 ->{
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg))
                binding.imgBgTop.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_cp_bg2))
            }
            3 ->{
                binding.imgBg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_room_bg))
                binding.imgBgTop.setImageDrawable(ResourceUtils.getDrawable(R.drawable.total_ranking_room_bg2))
            }
        }
    }

    companion object {}

    override fun onDestroyView() {
        tabMediator?.detach()
        super.onDestroyView()
    }

    /**
     * Detaching here and attaching again in onResume makes the mediator repopulate the tabs, so
     * configureTab runs again for every page on each resume.
     */
    override fun onPause() {
        super.onPause()
        tabMediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        // TabLayoutMediator.attach throws if the mediator is already attached. The check therefore
        // skips the first resume after onInit, which has already attached it.
        if (tabMediator?.isAttached == false) {
            tabMediator?.attach()
        }
    }

}
