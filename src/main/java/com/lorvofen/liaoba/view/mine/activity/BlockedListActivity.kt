/*
 * Hosts two pages of BlockedListFragment in a ViewPager2, with two radio buttons kept in step with
 * the pager in both directions. A tap on a radio moves the pager, and a page change checks the
 * matching radio. The search box forwards its query to whichever fragment is currently shown. The
 * page callback is registered in onInit and removed in onDestroy.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityBlockedListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabFragmentAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import app.transfer.BlockedListFragment
import room.KeyboardUtils

class BlockedListActivity :
    ModelMVVMActivity<ActivityBlockedListBinding, BaseViewModel>(),
    View.OnClickListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BlockedListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Position 0 belongs to radioUser and position 1 to radioRoom, the same mapping
     * pageChangeCallback uses in reverse.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.radioUser -> binding.viewPager.setCurrentItem(0, true)
            R.id.radioRoom -> binding.viewPager.setCurrentItem(1, true)
        }
    }

    /**
     * page切换触发
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when (position) {
                0 -> binding.radioUser.isChecked = true
                1 -> binding.radioRoom.isChecked = true
            }
        }
    }

    /**
     * The callback is removed before super.onDestroy() so the pager no longer holds a callback
     * that touches this activity's binding.
     */
    override fun onDestroy() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onInit() {
        // Both values go to TabFragmentAdapter together with the fragment class; pager positions 0
        // and 1 match the two radio buttons.
        val pageList = intArrayOf(1, 2)
        val adapter = TabFragmentAdapter(
            BlockedListFragment::class.java, supportFragmentManager,
            lifecycle, pageList
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.radioUser.setOnClickListener(this)
        binding.radioRoom.setOnClickListener(this)

        binding.search.setOnCompleteListener {
            // If the current fragment is not yet created or is not a BlockedListFragment, the safe
            // cast skips the search, but the keyboard is still hidden.
            val fragment = adapter.getFragment(binding.viewPager.currentItem)
            (fragment as? BlockedListFragment)?.search(it)
            KeyboardUtils.hideKeyboard(this@BlockedListActivity)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_blocked_list
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.channel_blacklist_management)
            .build(this)
    }

}
