/*
 * Shows three ranking pages for one country in a tabbed pager: tycoons, charm and chat rooms. The
 * country is passed in as a serializable extra; its name goes into the toolbar title and its id
 * into each page's arguments. The position extra chooses the page shown first.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.home.CountryRankingFragment3
import app.home.CountryRankingTabsFragment
import app.util.StringUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.databinding.FragmentCountryUserRankingListVpBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.turtalk.ziya.R

/**
 * The rankings of one country, in the order its marquee shows them: tycoons, charm, chat rooms.
 * It opens on the ranking whose marquee entry was tapped.
 */
class CountryUserRankingListActivity :
    ModelVBActivity<FragmentCountryUserRankingListVpBinding, BaseModel, BasePresenter<*, *>>() {

    /**
     * The position should be 0, 1 or 2, matching the page order built in onInitView.
     */
    companion object {
        fun start(context: Context, country: CountryBean?, position: Int) {
            context.startActivity(Intent(context, CountryUserRankingListActivity::class.java).apply {
                putExtra("country", country)
                putExtra("position", position)
            })
        }
    }

    override fun getView(): BaseView<*>? = null

    override fun setToolbar(): CommonToolbar {
        // Without a country extra the title uses an empty name.
        val country = intent.getSerializableExtra("country") as? CountryBean
        return CommonToolbar.Builder()
            .setTitle(StringUtils.format(R.string.country_rank, country?.name ?: ""))
            .build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A missing country gives a null id to every page.
        val countryId = (intent.getSerializableExtra("country") as? CountryBean)?.id
        // The user rankings add their kind to the time span (1 day, 2 week, 3 month): tycoons 0,
        // charm 3.
        val pages = FragmentPagerItems.with(this)
            .add(R.string.ranking_list_tycoon, CountryRankingFragment3::class.java, Bundle().apply {
                putString("country_id", countryId)
                putInt("ranking_type", 0)
            })
            .add(R.string.ranking_list_charm, CountryRankingFragment3::class.java, Bundle().apply {
                putString("country_id", countryId)
                putInt("ranking_type", 3)
            })
            .add(R.string.ranking_list_chat_room, CountryRankingTabsFragment::class.java, Bundle().apply {
                putString("country_id", countryId)
            })
            .create()
        viewBinding.viewPager.adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        // With three pages, a limit of 2 keeps all of them alive, so switching tabs never rebuilds
        // one.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
        // Clamped to the three pages, so for example 5 opens the chat room page and -1 opens
        // tycoons.
        viewBinding.viewPager.currentItem = intent.getIntExtra("position", 0).coerceIn(0, 2)
    }

    override fun onEvent() {
    }
}
