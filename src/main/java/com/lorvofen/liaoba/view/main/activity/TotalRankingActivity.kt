package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.home.RankingCpMineFragment
import app.home.RankingTimeSortFragment
import app.home.TotalRankingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTotalRankingBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 * The rankings, one tab a kind as the ranking pages number them: charm (0), tycoon (1), couples (2,
 * by day, week and blessing), rooms (3), then the user's own couples. Each of kinds 0, 1 and 3 has
 * its periods (hour, day, week, month). It opens on the kind and period asked for.
 */
class TotalRankingActivity : ModelMVVMActivity<ActivityTotalRankingBinding, BaseViewModel>() {

    override fun onInit() {
        val type = intent.getIntExtra(EXTRA_TYPE, 0).coerceIn(0, 3)
        val period = intent.getIntExtra(EXTRA_PERIOD, 0)
        val kinds = listOf(0, 1, 2, 3).map { kind ->
            // the couples' pages count their own periods: only a couples ranking asked for starts on one
            Bundle().apply {
                putInt("type", kind)
                putInt("type_time", if (kind != 2 || type == 2) period else 0)
            }
        }
        val pages = listOf(TotalRankingFragment::class.java, TotalRankingFragment::class.java,
            RankingTimeSortFragment::class.java, TotalRankingFragment::class.java, RankingCpMineFragment::class.java)
        val titles = listOf(R.string.ranking_list_charm, R.string.ranking_list_tycoon, R.string.ranking_cp,
            R.string.ranking_list_chat_room, R.string.ranking_cp_mine).map { getString(it) }
        val adapter = TabPagerAdapter(pages, supportFragmentManager, lifecycle, kinds + Bundle(), titles)
        binding.viewPager.adapter = adapter
        // the kinds are picked with the tabs; a swipe moves between a kind's periods
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
        binding.viewPager.setCurrentItem(type, false)
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder().setTitle(getString(R.string.ranking_list)).build(this)

    override fun getLayout(): Int = R.layout.activity_total_ranking

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_PERIOD = "period"

        @JvmStatic
        fun start(context: Context, type: Int, period: Int) {
            context.startActivity(
                Intent(context, TotalRankingActivity::class.java).putExtra(EXTRA_TYPE, type).putExtra(EXTRA_PERIOD, period)
            )
        }
    }
}
