/*
 * Shows the premium subscription screen. It has plan choices in a three-column grid, an
 * auto-advancing carousel of privileges with a page indicator, the current expiry time, and links
 * to subscription management and legal pages. onInit wires the views, starts the premium-detail
 * fetch and starts the carousel loop. createObserver asks the view model to load plans for the
 * configured subscription product and preselects the first. Selecting a plan updates the subscribe
 * button text, and the subscribe button passes the selected plan id and product id to the view
 * model's purchase flow. The carousel loop and PageChangeListener share currentPage and pageCount,
 * and finish unregisters the callback and releases the view model.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.databinding.ActivitySubsVipDetailsBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.PremiumPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.SubPremiumListAdapter
import app.format.ConfigData
import number.NumberParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uievent.DialogInterceptor
import app.util.DateUtils
import app.util.LevelBadges
import app.util.StringUtils
import utils.addClickSpan
import app.util.ViewUtils
import viewmodel.PremiumSubscriptionViewModel

class SubsPremiumDetailsActivity :
    ModelMVVMActivity<ActivitySubsVipDetailsBinding, PremiumSubscriptionViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SubsPremiumDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Read once when the activity is constructed; its productId is used for loading plans, for the
     * purchase flow and for the subscription management page.
     */
    private val productDetail = ConfigData.getSubscriptionProduct()

    private var planAdapter: SubPremiumListAdapter? = null

    /**
     * Index of the privilege page last reported by PageChangeListener; the loop advances from it,
     * so a manual swipe changes where auto-advance continues.
     */
    private var currentPage = 0
    /**
     * Overwritten in onInit with the privilege adapter's item count, so 8 only applies before
     * that.
     */
    private var pageCount = 8
    /**
     * Checked before each wait in startPageLoop; no code here sets it to false, so the loop runs
     * until lifecycleScope is cancelled.
     */
    private var autoLoop = true
    override fun createObserver() {
        super.createObserver()

        // Plans for productDetail replace the list, and the first plan becomes the selection that
        // onSubscribeClick reads.
        viewModel.loadPlanDetails(productDetail) {
            planAdapter?.setList(it.plans)
            // 默认选择第一个
            planAdapter?.setSelectedPosition(0)
        }
    }

    override fun finish() {
        super.finish()
        // Removing the callback stops it from updating currentPage and the indicator; the view
        // model is released on every finish, including back via onBackClick.
        binding.mPrivileges.unregisterOnPageChangeCallback(pageChangeListener)
        viewModel.release()
    }

    override fun onInit() {
        isShowBroadcast = false
        // Both hooks answer true for every dialog and popup request that goes through the common
        // controller.
        getCommonController()?.setDialog(object : DialogInterceptor() {
            override fun interceptDialog(): Boolean {
                return true
            }

            override fun interceptPopup(): Boolean {
                return true
            }
        })
        val adapter = SubPremiumListAdapter().apply {
            // Each selection rewrites the button text with price/duration; for example, a plan
            // with price "9.99" and duration "month" puts "9.99/month" into the
            // premium_detail_to_sub string.
            setOnPlanSelectedListener {
                binding.mBtnToSub.text = StringUtils.format(com.turtalk.ziya.R.string.premium_detail_to_sub, "${it.price}/${it.duration}")
            }
        }
        planAdapter = adapter

        binding.apply {

            mIconBack.setOnClickListener(this@SubsPremiumDetailsActivity::onBackClick)

            // Three plans per row.
            subsList.layoutManager = GridLayoutManager(this@SubsPremiumDetailsActivity, 3)
            subsList.adapter = planAdapter

            mBtnToSub.setOnClickListener(this@SubsPremiumDetailsActivity::onSubscribeClick)

            // Underline and anti-aliasing style the restore and manage links, which both open the
            // same store subscription page.
            ViewUtils.setUnderline(mTvRestore)
            mTvRestore.paint.isAntiAlias = true
            ViewUtils.setUnderline(mTvTips1)
            mTvTips1.paint.isAntiAlias = true
            mTvTips1.setOnClickListener(this@SubsPremiumDetailsActivity::onManageClick)
            mTvRestore.setOnClickListener(this@SubsPremiumDetailsActivity::onRestoreClick)

            // The indicator dot count and the loop's wrap limit both come from the adapter's data
            // size, so the carousel wraps after the last privilege.
            mPrivileges.adapter = PremiumPrivilegeAdapter(this@SubsPremiumDetailsActivity).also { adapter ->
                mIndicator.setCounts(adapter.data.size)
                pageCount = adapter.data.size
            }
            mPrivileges.registerOnPageChangeCallback(pageChangeListener)

            // The expiry line becomes visible only when expiredTime, parsed as a long, is later
            // than the server time; otherwise it keeps its layout visibility and shows no date.
            viewModel.premiumDetailLiveData.observe(this@SubsPremiumDetailsActivity) {
                it!!.apply {
                    if (NumberParser.parseLong(it.expiredTime) > LevelBadges.getServerTime()) {
                        mTvExpiredTime.visibility = View.VISIBLE
                        mTvExpiredTime.text = StringUtils.format(com.turtalk.ziya.R.string.expired_on, DateUtils.format(it.expiredTime, "yyyy/MM/dd HH:mm"))
                    }
                }
            }
            // The result arrives through the observer registered just above.
            viewModel.fetchPremiumDetail()
            startPageLoop()

            // 用户隐私和服务协议
            val tipStr = StringUtils.format(com.turtalk.ziya.R.string.premium_detail_hint2, getString(com.turtalk.ziya.R.string.chose_login_register_rule), getString(com.turtalk.ziya.R.string.chose_login_permission_rule))
            binding.mTvTips.text = tipStr
            // The click spans are located by the same rule titles that were formatted into tipStr,
            // so the format arguments and the span targets must stay the same strings.
            var textSpannable = SpannableString(tipStr)

            textSpannable = mTvTips.addClickSpan(textSpannable, getString(com.turtalk.ziya.R.string.chose_login_register_rule)) {
                onPrivacyTermsClick(it)
            }

            textSpannable = mTvTips.addClickSpan(textSpannable, getString(com.turtalk.ziya.R.string.chose_login_permission_rule)) {
                onUserPrivacyClick(it)
            }

        }
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }


    /**
     * 返回页面点击事件
     *
     * @param view 控件View
     */
    private fun onBackClick(view: View) {
        finish()
    }
    /**
     * 订阅点击事件
     *
     * @param view 控件View
     */
    private fun onSubscribeClick(view: View) {
        // Nothing happens when no plan is selected, for example before the plans have loaded.
        val plan = planAdapter?.getSelectedPlan()
        if(plan != null){
            viewModel.launchSubscriptionFlow(this@SubsPremiumDetailsActivity, productDetail.productId, plan.planId)
        }
    }

    /**
     * 管理
     *
     * @param view 控件View
     */
    private fun onManageClick(view: View) {
        openPlayStoreSubscriptions()
    }

    /**
     * 管理
     *
     * @param view 控件View
     */
    private fun onRestoreClick(view: View) {
        openPlayStoreSubscriptions()
    }

    /**
     * 管理
     */
    private fun openPlayStoreSubscriptions() {
        // Any failure to start the view, such as no app being able to handle the link, is caught
        // and only logged.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=${productDetail.productId}&package=com.example.app")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * 点击服务条款
     *
     */
    private fun onPrivacyTermsClick(view: View) {
        // 跳转H5 页面
        WebViewActivity.start(this, H5constant.URL_PRIVACY_TEAMS_OF_SERVICE)
    }


    /**
     * 点击用户隐私协议
     *
     */
    private fun onUserPrivacyClick(view: View) {
        // 跳转H5 页面
        WebViewActivity.start(this, H5constant.URL_POLICY_USER_PRIVACY)
    }

    /**
     * Keeps the indicator and currentPage in step with the shown page, whether the user or
     * startPageLoop changed it.
     */
    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.mIndicator.setCurrentPosition(position)
            currentPage = position
        }
    }

    /**
     * Runs in lifecycleScope: it waits 4 s, then repeatedly moves to the next page and waits
     * again. For example, with pageCount 3 on page 2, nextPage becomes 3 and wraps to 0, and that
     * jump back is made without smooth scrolling.
     */
    private fun startPageLoop() {
        var nextPage = 0
        lifecycleScope.launch {
            if (!autoLoop) return@launch
            delay(4000)
            while (true) {
                nextPage = currentPage + 1
                if (nextPage >= pageCount) {
                    nextPage = 0
                }
                withContext(Dispatchers.Main) {
                    binding.mPrivileges.setCurrentItem(nextPage, nextPage != 0)
                }
                if (!autoLoop) return@launch
                delay(4000)
            }
        }
    }

    /**
     * One instance is used both for registering in onInit and for unregistering in finish, so the
     * same object is removed.
     */
    private val pageChangeListener = PageChangeListener()
}
