/*
 * Builds a four-tab pager of the user's props. Each tab is the same fragment class, given a Bundle
 * holding its own "type", and a TabLayoutMediator labels the tabs from the adapter's titles. The
 * mediator is kept in a field so onDestroy can detach it before the base class tears down.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import app.transfer.PropOfMyFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.databinding.ActivityPropOfMyBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.turtalk.ziya.R

/**
 * The props the user owns, one tab a kind (headwear, mounts, bubbles, frames), each a
 * PropOfMyFragment for that mall type.
 */
class PropOfMyActivity : ModelMVVMActivity<ActivityPropOfMyBinding, BaseViewModel>() {

    private var tabMediator: TabLayoutMediator? = null

    override fun getLayout(): Int = R.layout.activity_prop_of_my

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.my_props).build(this)
    }

    override fun onInit() {
        isShowBroadcast = false
        // types and titles are matched by index, so 3 gets the headwear title and 13 the frame
        // title; a new tab needs an entry in both lists at the same position.
        val types = intArrayOf(3, 1, 10, 13)
        val titles = listOf(
            getString(R.string.mall_headwear),
            getString(R.string.mall_mounts),
            getString(R.string.mall_bubble),
            getString(R.string.mall_frame)
        )
        val args = types.map { Bundle().apply { putInt("type", it) } }
        val adapter = TabPagerAdapter(List(types.size) { PropOfMyFragment::class.java }, supportFragmentManager, lifecycle, args, titles)
        binding.viewpager.adapter = adapter
        // A limit equal to the tab count keeps every created page alive, so switching tabs does
        // not recreate a fragment.
        binding.viewpager.offscreenPageLimit = types.size
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.also { it.attach() }
    }

    override fun onDestroy() {
        tabMediator?.detach()
        super.onDestroy()
    }
}
