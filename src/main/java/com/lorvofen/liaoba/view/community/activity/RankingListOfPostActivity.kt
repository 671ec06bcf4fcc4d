/*
 * Builds a two-tab ranking screen over a ViewPager. Both tabs show PostRankingFragment, told apart
 * by a "rank_type" of 1 or 2 and titled with the gift and like strings. TabPagerAdapter receives
 * the fragment classes, argument bundles and titles as parallel lists. A TabLayoutMediator fills
 * each tab with a custom bold view, and it is kept in a field so onDestroy can detach it.
 */
package com.lorvofen.liaoba.view.community.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivitySquareRankingBinding
import com.lorvofen.liaoba.databinding.ItemTabCommonFixedBinding
import com.lorvofen.liaoba.model.community.RankingListOfPostLogic
import com.lorvofen.liaoba.presenter.community.impl.RankingListOfPostPresenterImp
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import app.util.ResourceUtils
import app.community2.PostRankingFragment
import com.turtalk.ziya.R

class RankingListOfPostActivity : ModelVBActivity<ActivitySquareRankingBinding,  RankingListOfPostLogic, RankingListOfPostPresenterImp>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
    }

    override fun onEvent() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        initCustomToolbar(viewBinding.toolbar)

        // The three lists are matched by index, so entry 0 of each forms the gift tab and entry 1
        // the like tab; adding a tab means adding to all three.
        val fragmentList = arrayListOf(PostRankingFragment::class.java, PostRankingFragment::class.java)
        val paramsList = arrayListOf<Bundle>()
        paramsList.add(Bundle().apply {
            putInt("rank_type", 1)
        })
        paramsList.add(Bundle().apply {
            putInt("rank_type", 2)
        })
        val tabList = arrayListOf(getString(R.string.rank_list_post_gift), getString(
            R.string.rank_list_post_like))
        val pagerAdapter =
            TabPagerAdapter(
                fragmentList,
                supportFragmentManager,
                lifecycle,
                paramsList,
                tabList
            )
        viewBinding.viewPager.adapter = pagerAdapter

        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout,
            viewBinding.viewPager
        ) { tab: TabLayout.Tab, i: Int ->
            val tabBinding =
                ItemTabCommonFixedBinding.inflate(LayoutInflater.from(this), null, false)
            tabBinding.tvTab.text = pagerAdapter.getPageTitle(i)
            tabBinding.tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabBinding.tvTab.setTextColor(ResourceUtils.getColor(R.color.total_rank_tab_text_color1))
            tabBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tab.customView = tabBinding.root
        }
        tabLayoutMediator!!.attach()
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the mediator from reacting to further pager
        // changes.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }
}
