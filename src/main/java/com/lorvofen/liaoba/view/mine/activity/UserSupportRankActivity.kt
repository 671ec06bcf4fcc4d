/*
 * Shows a two-tab ranking of a target's super supporters. Both tabs host RankListFragment with the
 * same target_id: the first uses type 1 and is labelled this month, the second uses type 2 and is
 * labelled last month. The toolbar title carries a count passed in through start, and its right
 * icon opens a rules dialog.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.transfer.RankListFragment
import app.util.DialogUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivityUserSupportRankListBinding
import com.lorvofen.liaoba.databinding.RankListCustomTabBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabPagerAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R

/**
 * 超级支持者列表
 */
class UserSupportRankActivity : ModelMVVMActivity<ActivityUserSupportRankListBinding, BaseViewModel>() {
    override fun onInit() {
        // A missing target_id becomes an empty string, and both fragments receive it.
        val targetId = intent.getStringExtra("target_id") ?: ""
        binding.viewPager.adapter = TabPagerAdapter(
            RankListFragment::class.java,
            supportFragmentManager, lifecycle,
            arrayListOf(Bundle().apply { putInt("type", 1); putString("target_id", targetId) },
                Bundle().apply { putInt("type", 2); putString("target_id", targetId) })
        )
        // Tab labels depend on position: 0 is this month and any other is last month. The two
        // booleans make the tabs refresh when the adapter changes and make page switches scroll
        // smoothly.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            tab.customView = RankListCustomTabBinding.inflate(LayoutInflater.from(this), null, false).run {
                homeCustomTabText.text = getString(if (position == 0) R.string.this_month else R.string.last_month)
                root
            }
        }.attach()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(getString(R.string.user_super_supporter) + "(" + intent.getIntExtra("count", 0) + ")")
            .showImageRight(R.drawable.icon_description) {
                // Opens the ranking rules in a confirm dialog each time the icon is tapped.
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.sure),
                    getString(R.string.user_support_rank_rule),
                    false,
                    null
                )
            }
            .build(this)
    }

    override fun getLayout(): Int = R.layout.activity_user_support_rank_list

    companion object {
        /**
         * Supplies both extras that onInit and setToolbar read.
         */
        fun start(context: Context, targetId: String, count: Int) {
            context.startActivity(
                Intent(context, UserSupportRankActivity::class.java).apply {
                    putExtra("target_id", targetId)
                    putExtra("count", count)
                }
            )
        }
    }
}
