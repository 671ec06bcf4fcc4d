/*
 * Shows a family's gift rankings as tabbed pages, reading the family id and identity from a
 * FamilyDetailsViewModel. onInit always builds one weekly FamilyDiamondRankFragment page. It adds
 * two monthly pages when identity is above 0, and configureTab labels the tabs by position. It
 * then observes familyLiveData to show the tab strip, and for identity above 1 it also shows the
 * income header, which links to the member list.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.home.chatroom.FamilyDetailsViewModel
import app.util.DialogUtils
import app.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.databinding.FragmentFamilyDiamondBinding
import com.lorvofen.liaoba.databinding.ItemFragmentTabCommon2Binding
import com.lorvofen.liaoba.view.common.adapter.ListFragmentAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyMemberActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R

/**
 * 家族收礼
 */
class FamilyDiamondFragment  : BaseMvvmFragment<FragmentFamilyDiamondBinding, FamilyDetailsViewModel>() {
    /**
     * The host activity is returned as the view model store owner, so the view model follows the
     * activity's lifetime rather than this fragment's view.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return "FamilyDetails"
    }

    override fun getLayout(): Int {
        return R.layout.fragment_family_diamond
    }

    override fun onInit() {

        val fragmentList = mutableListOf<Fragment>()
        // The tab labels follow the page position, not this second argument: the page built with 3
        // sits at position 0 and is labelled weekly, 1 is this month and 2 is last month.
        fragmentList.add(FamilyDiamondRankFragment.newInstance(viewModel.familyId, 3, viewModel.identity))
        // Members of the family also get the monthly pages
        if(viewModel.identity > 0 ){
            fragmentList.add(FamilyDiamondRankFragment.newInstance(viewModel.familyId, 1, viewModel.identity))
            fragmentList.add(FamilyDiamondRankFragment.newInstance(viewModel.familyId, 2, viewModel.identity))
        }
        val adv = ListFragmentAdapter(childFragmentManager,lifecycle,fragmentList)
        binding.viewPager.adapter = adv
        // With identity 0 only one page exists, so only the weekly tab is created.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            configureTab(this, tab, position)
        }.attach()

        // The page list above is fixed from viewModel.identity at init, while this observer reads
        // the identity of each emitted FamilyBean. Views are only ever set to VISIBLE here, so a
        // later lower identity does not hide them again.
        viewModel.familyLiveData.observe(this){ it: FamilyBean ->
            if(it.identity > 0 ){
                binding.viewTab.visibility = View.VISIBLE;
            }
            if(it.identity > 1){
                binding.viewTop.visibility = View.VISIBLE
                binding.viewDiamondReceived.visibility = View.VISIBLE
                binding.tvFamilyReward.text = StringUtils.format(it.month_income)
                binding.viewDiamondReceived.setOnClickListener {
                    FamilyMemberActivity.start(context,viewModel.familyId)
                }
            }
        }
        binding.rule.setOnClickListener{
            onRuleClick(it)
        }
    }

    /**
     * The view is inflated without a parent so it can be handed to the tab as its custom view. A
     * position above 2 keeps the layout's default text.
     */
    private fun configureTab(fragment: FamilyDiamondFragment, tab: TabLayout.Tab, i: Int) {
        val binding: ItemFragmentTabCommon2Binding =
            ItemFragmentTabCommon2Binding.inflate(
                LayoutInflater.from(
                    fragment.context
                ), null, false
            )
        when (i) {

            0 -> {
                binding.tvTab.setText(R.string.ranking_list_weekly)
            }

            1 -> {
                binding.tvTab.setText(R.string.this_month)
            }

            2 -> {
                binding.tvTab.setText(R.string.last_month)
            }
        }
        tab.setCustomView(binding.root)
    }

    private fun onRuleClick(view: View) {
        DialogUtils.showTipDialog(
            context,
            StringUtils.format(R.string.country_rank, ""),
            getString(R.string.family_diamond_rank_rule)
        )
    }

    companion object Factory{
        fun newInstance(familyId:String):FamilyDiamondFragment{
            val args = Bundle()
            val fragment = FamilyDiamondFragment()
            args.putString("family_id",familyId)
            fragment.arguments = args
            return fragment
        }
    }
}
