/*
 * Shows a transfer summary screen: a header filled from the view model's agent info, above two
 * TransferAnalyticFragment pages for this month and last month. onInit builds the pager, the
 * custom tabs and a page-change callback, and createObserver wires the search box and the
 * agent-info observer. A search keyword is sent through dispatchSearch only to the page at
 * tabIndex. When the selected page changes, the current search text is sent again so the newly
 * shown page gets the same keyword. The "get_type" extra read from the intent goes to both pages
 * and to the record screen opened from the toolbar.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTransferAnalyticBinding
import com.lorvofen.liaoba.databinding.ViewCustomTabThemeBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R
import room.KeyboardUtils
import com.bumptech.glide.Glide
import app.transfer.TransferAnalyticFragment
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
import app.util.loadPlaceholder
import viewmodel.TransferViewModel

class TransferAnalyticActivity : ModelMVVMActivity<ActivityTransferAnalyticBinding,TransferViewModel>() {

    private var pagerAdapter: TabPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Index of the page last reported by onPageSelected; it starts at 0 to match the first page,
     * and dispatchSearch uses it to pick the target fragment.
     */
    var tabIndex = 0
    /**
     * Stays 0 until onInit replaces it with the "get_type" extra.
     */
    private var transferType = 0

    fun setProtectHintVisible(visible: Boolean) {
        binding.tvProtectHint.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        super.createObserver()
        // An empty keyword is still forwarded to the current page, but the keyboard is hidden only
        // when some text was entered.
        binding.search.setOnCompleteListener {
            dispatchSearch(it)
            if (!TextUtils.isEmpty(it)) {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        // Null values are ignored, so the header group is made visible only once real info
        // arrives.
        viewModel.agentInfoLiveData.observe(this){it?:return@observe
            binding.groupTransfer.isVisible = true
            binding.textId.text = StringUtils.format(R.string.user_id_format, it.userNo)
            binding.textNickname.text = it.nickname
            binding.imageSex.setImageDrawable(UserHelper.getSexIcon(it.sex))
            Glide.with(this).loadPlaceholder(it.countryFlag).into(binding.imageFlag)
            Glide.with(this).loadAvatar(it.avatar).into(binding.imageAvatar)
            // Each header line is a plain label followed by ": " and a value colored by
            // highlightText.
            binding.textBalance.text = SpannableStringBuilder(getString(R.string.balance))
                .append(": ", it.credit4.highlightText())
            val day = StringUtils.format(R.string.mall_cost_number, it.dayGolds)
            // Joins the formatted gold count with the dollar amount as "<golds>($<dollars>)"; for
            // example, a dayDollar of "1.5" ends with "($1.5)".
            val dayContent = String.format("%s($%s)", day, it.dayDollar)
            binding.textDay.text = SpannableStringBuilder(getString(R.string.chat_room_operation_kill_out_of_room_for_twenty_four_hours))
                .append(": ", dayContent.highlightText())
            val week = StringUtils.format(R.string.mall_cost_number, it.thisWeekGolds)
            val weekContent = String.format("%s($%s)", week, it.thisWeekDollar)
            binding.textThisWeek.text = SpannableStringBuilder(getString(R.string.this_week))
                .append(": ", weekContent.highlightText())
            val lastWeek = StringUtils.format(R.string.mall_cost_number, it.lastWeekGolds)
            val lastWeekContent = String.format("%s($%s)", lastWeek, it.lastWeekDollar)
            binding.textLastWeek.text = SpannableStringBuilder(getString(R.string.last_week))
                .append(": ", lastWeekContent.highlightText())
        }
    }

    override fun getViewModelKey(): String {
        return TransferAnalyticActivity::class.java.simpleName
    }

    override fun onInit() {
        // Falls back to 1 when the launching intent has no "get_type" extra.
        transferType = intent.getIntExtra("get_type", 1)
        val titles = arrayListOf(getString(R.string.this_month), getString(R.string.last_month))
        val fragments = listOf(
            TransferAnalyticFragment::class.java,
            TransferAnalyticFragment::class.java
        )
        // Both pages use the same fragment class and differ only by "type" (1 for this month, 2
        // for last month). Fragments, bundles and titles are matched by index, so the three lists
        // must keep the same order and length.
        val bundleList = listOf(
            Bundle().apply {
                putInt("type", 1)
                putInt("get_type", transferType)
            },
            Bundle().apply {
                putInt("type", 2)
                putInt("get_type", transferType)
            },
        )
        pagerAdapter = TabPagerAdapter(
            fragments,
            supportFragmentManager,
            lifecycle,
            bundleList,
            titles
        )
        binding.viewPager.adapter = pagerAdapter
        // Each tab gets an inflated custom view whose text is the adapter's title for that
        // position, or "" if the adapter is gone.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabView = ViewCustomTabThemeBinding.inflate(layoutInflater)
            tabView.textView.text = pagerAdapter?.getPageTitle(position) ?: ""
            tab.customView = tabView.root
        }
        tabLayoutMediator?.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Re-dispatches only on a real page change. If the adapter has no
                // TransferAnalyticFragment for the new index, dispatchSearch sends nothing.
                if (tabIndex != position) {
                    tabIndex = position
                    dispatchSearch(binding.search.text)
                }
            }
        })
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_analytic)
            .showImageRight(R.drawable.icon_transfer_record){
                // Passes the same transfer type on, so the record screen opens for the type this
                // screen was started with.
                val intent = Intent(this, TransferRecordNewActivity::class.java)
                intent.putExtra("get_type", transferType)
                startActivityForResult(intent, 4353)
            }
            .build(this)
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return this
    }

    // Forwards the search keyword to the fragment of the current tab
    private fun dispatchSearch(key: String) {
        val fragment: Fragment? = pagerAdapter?.getFragment(tabIndex)
        if (fragment is TransferAnalyticFragment) {
            fragment.setKeyword(key)
        }
    }

    /**
     * The span covers the whole string, from 0 to its length. With SPAN_EXCLUSIVE_EXCLUSIVE, text
     * appended after it does not take on the color.
     */
    private fun String.highlightText(): CharSequence {
        val builder = SpannableStringBuilder(this)
        builder.setSpan(ForegroundColorSpan(ResourceUtils.getColor(R.color.text_555)), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
