/*
 * Opens the chat room screen for one country and fills it from a view model. The companion start
 * methods pass the CountryBean in the serializable extra "country", and onInit reads it back to
 * build two ChatRoomListFragment pages that share the same country id. onInit then registers
 * observers for the country module, rank list, gift walls and errors. Only after that does it show
 * loading and call loadCountryModule. The observers set the toolbar title, flag and two marquees.
 * An error swaps in a retry view that repeats the same load.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.databinding.ActivityCountryChatRoomListNewBinding
import com.lorvofen.liaoba.databinding.ItemFragmentTabCommonBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabFragmentAdapter
import com.turtalk.ziya.R
import app.home.ChatRoomListFragment
import app.home.chatroom.CountryViewModel
import app.marquee.GiftWallMarqueeAdapter
import app.marquee.RankMarqueeAdapter
import app.util.DensityUtils
import app.util.ImageLoader
import app.util.ResourceUtils
import app.util.UserHelper
import toast.ToastUtils

class CountryChatRoomListNewActivity : ModelMVVMActivity<ActivityCountryChatRoomListNewBinding, CountryViewModel>() {

    companion object {

        fun startWithCache(context: Context, country: CountryBean?, cache: Boolean) {
            // A null country does nothing: no toast and no activity.
            country?.let {
                // Country "41" is only reachable for users who belong to it
                if (country.id == "41" && UserHelper.getCountryId() != country.id) {
                    ToastUtils.show(context, R.string.area_unavailable)
                } else {
                    // The null options argument starts the activity without a transition bundle.
                    ContextCompat.startActivity(
                            context,
                            Intent(context, CountryChatRoomListNewActivity::class.java).apply {
                                putExtra("country", country)
                                putExtra("cache", cache)
                            },
                            null
                    )
                }
            }
        }

        /**
         * This entry point always passes false for the "cache" extra.
         */
        fun start(context: Context, country: CountryBean?) {
            startWithCache(context, country, false)
        }

    }

    /**
     * Each tab gets a freshly inflated custom view. Position 0 shows the recommend title and
     * position 1 the ranking title, so these must match the order of the pager's argument bundles.
     * Any other position keeps the layout's default text. The activity parameter serves only as
     * the inflation context.
     */
    private fun setTabTitle(view: CountryChatRoomListNewActivity, tab: TabLayout.Tab, position: Int) {
        val inflate = ItemFragmentTabCommonBinding.inflate(LayoutInflater.from(view), null, false)
        when (position) {
            0 -> {
                inflate.tvTab.setText(R.string.fragment_home_tab_recommend)
            }
            1 -> {
                inflate.tvTab.setText(R.string.ranking_cp_new)
            }
        }
        tab.customView = inflate.root
    }

    override fun onInit() {
        binding.viewRank.viewModel = viewModel

        // The code treats the TabLayout's first child as the LinearLayout holding the tab views
        // and puts a divider between tabs with 8 dp padding. If that child is not a LinearLayout,
        // the as? cast skips the styling.
        binding.tabLayout.let {
            if (it.childCount > 0) {
                val vg = it.getChildAt(0)
                (vg as? LinearLayout)?.let { ll ->
                    ll.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                    ll.dividerPadding = DensityUtils.dp2px(8f)
                    ll.dividerDrawable = ResourceUtils.getDrawable(R.drawable.divider_common)
                }
            }
        }

        // A missing or wrongly typed extra ends setup here, after the divider styling. The pager
        // stays empty and no load starts.
        val country = intent.getSerializableExtra("country") as? CountryBean ?: return

        // The two bundles differ only in "type" (1, then 2). Their list order fixes page order,
        // and setTabTitle titles pages by that order.
        binding.viewPager.adapter = TabFragmentAdapter(
                ChatRoomListFragment::class.java,
                supportFragmentManager,
                lifecycle,
                arrayListOf(
                        Bundle().apply {
                            putInt("type", 1)
                            putString("country_id", country.id)
                        },
                        Bundle().apply {
                            putInt("type", 2)
                            putString("country_id", country.id)
                        }
                )
        )

        // The two true flags are autoRefresh and smoothScroll. attach() needs the pager adapter
        // set first, which is why the adapter assignment comes above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            setTabTitle(this@CountryChatRoomListNewActivity, tab, position)
        }.attach()

        // A successful module load leaves the loading or error state. The title comes from
        // country_info and may be null. The flag image is keyed by the intent's country.id, not by
        // the loaded module, with a transparent placeholder.
        viewModel.countryModule.observe(this) {
            binding.progressLayout.showContent()
            commonToolbar?.setToolbarTitle(it.country_info?.name)
            ImageLoader.getInstance().loadUrlIntoWithPlaceholder(
                this@CountryChatRoomListNewActivity,
                "https://cdn.example/image/country/flag_new/${country.id}.png",
                binding.viewRank.countryFlag,
                R.color.transparent
            )
        }

        // Every emission builds a new adapter and reconfigures the marquee, which flips every 3000
        // ms. A click opens the ranking page at the tapped item's position.
        viewModel.rankList.observe(this) {
            val adapter = RankMarqueeAdapter(this).also { adapter -> adapter.data = it }
            binding.viewRank.rankMarquee.apply {
                animateFirstView = false
                flipInterval = 3000
                setAnimations(R.anim.country_chat_room_rank_in_new, R.anim.country_chat_room_rank_out_new)
                setOnItemClickListener { _, _, position ->
                    CountryUserRankingListActivity.start(this@CountryChatRoomListNewActivity, country, position)
                }
                setMarqueeFactory(adapter)
                setLifecycleOwner(this@CountryChatRoomListNewActivity)
                startFlipping()
            }
        }

        // This setup matches the rank marquee, except that any item opens the country's gift page
        // and the position is ignored.
        viewModel.giftWalls.observe(this) {
            val adapter = GiftWallMarqueeAdapter(this).also { adapter -> adapter.data = it }
            binding.viewGift.giftMarquee.apply {
                animateFirstView = false
                flipInterval = 3000
                setAnimations(R.anim.country_chat_room_rank_in_new, R.anim.country_chat_room_rank_out_new)
                setOnItemClickListener { _, _, _ ->
                    NationalGiftActivity.start(this@CountryChatRoomListNewActivity, country)
                }
                setMarqueeFactory(adapter)
                setLifecycleOwner(this@CountryChatRoomListNewActivity)
                startFlipping()
            }
        }

        // Retry goes back to loading and repeats the exact initial request, so a later success
        // passes through the countryModule observer above and shows the content again.
        viewModel.onErrorAction.observe(this) {
            binding.progressLayout.showError(getString(R.string.check_network_hint)) {
                binding.progressLayout.showLoading()
                viewModel.loadCountryModule(country.id)
            }
        }

        binding.progressLayout.showLoading()

        viewModel.loadCountryModule(country.id)
    }

    override fun getLayout(): Int = R.layout.activity_country_chat_room_list_new

    override fun getVariableId(): Int = 5

    /**
     * Only the toolbar's styling is set here. The title is filled in later from the loaded country
     * module.
     */
    override fun setToolbar(): CommonToolbar? = CommonToolbar.Builder()
            .setStatusBarBgRes(R.drawable.bg_country_top)
            .setBackButton(R.drawable.icon_arrow_left)
            .isDarkTheme(true)
            .setTitleTextColor(R.color.white)
            .build(this)

}
