/*
 * Shows one tab per SVIP privilege, and each tab is a detail fragment that receives that
 * privilege's type. Callers pick the starting tab either by index or, through startByType, by
 * privilege type. startByType also sets "refresh_info", which makes onInit load SVIP detail first
 * and build the pager only when detailLiveData emits. Otherwise the pager is built at once from
 * SVipPrivilegeManager.privileges.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.transfer.SvipPrivilegeDetailFragment
import app.util.ResourceUtils
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivitySvipPrivilegeDetailBinding
import com.lorvofen.liaoba.databinding.ViewSvipPrivilegeDetailTabBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R
import permission.SVipPrivilegeManager
import viewmodel.SVIPViewModel

class SVIPPrivilegeDetailActivity : ModelMVVMActivity<ActivitySvipPrivilegeDetailBinding, SVIPViewModel>() {
    companion object {
        fun start(context: Activity, index: Int) {
            val intent = Intent(context, SVIPPrivilegeDetailActivity::class.java)
            intent.putExtra("current_index", index)
            // The calling Activity gets request code 0x1001 back in onActivityResult.
            context.startActivityForResult(intent, 0x1001)
        }

        /**
         * A linear search finds the first privilege with a matching type; a type that matches
         * nothing falls back to tab 0.
         */
        fun startByType(context: Context, type: Int) {
            var index = 0
            for (i in 0 until SVipPrivilegeManager.privileges.size) {
                if (type == SVipPrivilegeManager.privileges[i].type) {
                    index = i
                    break
                }
            }
            val intent = Intent(context, SVIPPrivilegeDetailActivity::class.java)
            intent.putExtra("current_index", index)
            intent.putExtra("refresh_info", true)
            context.startActivity(intent)
        }
    }

    private var mediator: TabLayoutMediator? = null

    override fun createObserver() {
        // Each emission builds the pager, which is how the refresh path in onInit gets its tabs.
        viewModel.detailLiveData.observe(this) {
            setupViewPager()
        }
    }

    override fun onInit() {
        val intent = intent
        if (intent != null && intent.getBooleanExtra("refresh_info", false)) {
            viewModel.loadSvipDetail()
        } else {
            setupViewPager()
        }
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder().setTitle(R.string.svip_privileges).build(this)
    }

    private fun setupViewPager() {
        // The requested index is clamped to the last privilege, e.g. index 7 with 5 privileges
        // opens tab 4.
        val currentIndex = Math.min(intent?.getIntExtra("current_index", 0) ?: 0, SVipPrivilegeManager.privileges.size - 1)

        val fragments = ArrayList<Class<*>>()
        val fragmentArgs = ArrayList<Bundle?>()
        // Fragment classes and argument bundles are built as parallel lists, so position i in each
        // refers to privileges[i].
        SVipPrivilegeManager.privileges.forEach {
            fragments.add(SvipPrivilegeDetailFragment::class.java)
            val bundle = Bundle().apply {
                putInt("type", it.type)
            }
            fragmentArgs.add(bundle)
        }
        // Titles are left empty; each tab shows only the icon view set in setupTab.
        val titles = ArrayList<String>()
        binding.viewPager.adapter = TabPagerAdapter(fragments, supportFragmentManager, lifecycle, fragmentArgs, titles)


        mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            setupTab(tab, position)
        }

        mediator?.attach()

        // Passing false jumps to the tab without a scroll animation.
        binding.viewPager.setCurrentItem(currentIndex, false)

    }

    override fun onDestroy() {
        // Detaching before super releases the mediator's links between the tab layout and the
        // pager.
        mediator?.detach()
        super.onDestroy()
    }

    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        val bind = ViewSvipPrivilegeDetailTabBinding.inflate(layoutInflater)
        val privilege = SVipPrivilegeManager.privileges[position]
        bind.icon.setImageDrawable(ResourceUtils.getDrawable(privilege.iconRes))
        tab.customView = bind.root
    }
}
