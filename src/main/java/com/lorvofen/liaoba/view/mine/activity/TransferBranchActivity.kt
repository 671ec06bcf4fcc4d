/*
 * Shows agent-team figures on three pages: TransferBranchFragment for this month and for last
 * month (type 1 and 2), then TransferBranchListFragment for records. The TransferBranchViewModel
 * is looked up under a fixed key and holds transferType and balance. onInit parses the balance
 * from the "available_amount" extra, and finish returns the view model's current balance under the
 * same extra name. The tab mediator is attached in onInit and detached in onDestroy.
 */
package com.lorvofen.liaoba.view.mine.activity

import number.NumberParser

import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityTransferBranchBinding
import com.lorvofen.liaoba.databinding.ViewCustomTabThemeBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R
import app.transfer.TransferBranchFragment
import app.transfer.TransferBranchListFragment
import viewmodel.TransferBranchViewModel

class TransferBranchActivity : ModelMVVMActivity<ActivityTransferBranchBinding, TransferBranchViewModel>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.my_agent_team)
            .build(this)
    }

    override fun getViewModelKey(): String {
        return "TransferAgentBranchViewModel"
    }

    override fun finish() {
        // The result carries the Double in string form, so a balance parsed from "100" comes back
        // as "100.0".
        setResult(RESULT_OK, Intent().putExtra("available_amount", viewModel.balance.toString()))
        super.finish()
    }

    override fun onInit() {
        viewModel.transferType = 1
        viewModel.balance = NumberParser.parseDouble(intent.getStringExtra("available_amount"))
        val fragments = listOf(
            TransferBranchFragment::class.java, TransferBranchFragment::class.java,
            TransferBranchListFragment::class.java)
        // The record page receives an empty bundle because it is not split by month.
        val bundleList = listOf(
            Bundle().apply { putInt("type", 1) },
            Bundle().apply { putInt("type", 2) },
            Bundle())
        val titles = arrayListOf(getString(R.string.this_month),
            getString(R.string.last_month), getString(R.string.record))
        val pagerAdapter = TabPagerAdapter(
            fragments,
            supportFragmentManager,
            lifecycle,
            bundleList,
            titles
        )
        binding.viewPager.adapter = pagerAdapter
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            val tabView = ViewCustomTabThemeBinding.inflate(layoutInflater)
            tabView.textView.text = pagerAdapter.getPageTitle(position)
            tab.customView = tabView.root
        }
        tabLayoutMediator?.attach()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the mediator so the TabLayout stops being synced from the ViewPager2 adapter
        // once the activity is gone.
        tabLayoutMediator?.detach()
    }
}
