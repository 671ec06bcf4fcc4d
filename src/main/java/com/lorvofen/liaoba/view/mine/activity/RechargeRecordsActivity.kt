/*
 * Shows the user's recharge history as two swipeable tabs. Both tabs use the same fragment, told
 * apart by a "type" argument of 1 or 2. The toolbar title adds the user's number. Of the presenter
 * callbacks, only the bean total does anything: it hands the value to a bill details helper.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import app.transfer.RechargeRecordFragment
import billdetails.BillDetailsHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.databinding.ActivityRechargeRecordsBinding
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.util.UserHelper
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class RechargeRecordsActivity : ModelVBActivity<ActivityRechargeRecordsBinding, BillDetailLogic, BillDetailPresenterImp>(), BillDetailsContract.View {

    override fun onInitView(savedInstanceState: Bundle?) {
        // Produces, for example, the recharge record title followed by "(ID:12345)" for user
        // number 12345.
        val customTitle = "${getString(R.string.recharge_record)}(ID:${UserHelper.getUserNo()})"
        commonToolbar?.setToolbarTitle(customTitle)

        val builder = FragmentPagerItems.with(this)
        val tabs = builder.add(
            R.string.recharge_record_ordinary,
            RechargeRecordFragment::class.java,
            Bundle().apply { putInt("type", 1) }
        ).add(
            R.string.recharge_record_agent,
            RechargeRecordFragment::class.java,
            Bundle().apply { putInt("type", 2) }
        ).create()
        // supportFragmentManager owns the two tab fragments.
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, tabs)
        viewBinding.viewpager.adapter = adapter
        viewBinding.tabLayout.setViewPager(viewBinding.viewpager)
        if(UserHelper.isRtlLocale())
            // In a right-to-left locale the pager starts on index 1, the agent tab, instead of the
            // ordinary tab.
            viewBinding.viewpager.setCurrentItem(1)
    }

    override fun setToolbar(): CommonToolbar {
        // Builds a plain toolbar with no title; onInitView sets the title afterwards.
        return CommonToolbar.Builder()
            .build(this)
    }

    override fun onEvent() {

    }

    override fun getBillDetailList(page: Int, data: MutableList<Record>?) {

    }

    override fun getTotalRecharge(recharge: String?) {

    }

    override fun getTotalRechargeBeans(beans: String?) {
        // Passes the bean total, which may be null, to the helper, with this activity as its
        // context.
        BillDetailsHelper.showBillDetails(this, beans)
    }

    override fun showErrorWithStatus(s: String?) {

    }

    override fun getView(): BaseView<*> = this
}
