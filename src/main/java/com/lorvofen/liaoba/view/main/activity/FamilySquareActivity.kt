/*
 * Shows a two-column grid of recommended families under a banner header, with links to the user's
 * own family (or the creation guide) and to the ranking screen. onInitView builds the adapter and
 * banner, and onEvent then wires the listeners and requests page 1 from the presenter. The
 * presenter answers through getFamilyList, which on page 1 clears the loading and refresh states
 * before the adapter takes the page.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.UserHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.guild.ActivityInfo
import com.lorvofen.liaoba.databinding.ActivityFamilySquareBinding
import com.lorvofen.liaoba.model.home.FamilySquareLogic
import com.lorvofen.liaoba.presenter.home.impl.FamilySquarePresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.adapter.FamilySquareListAdapter
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide

class FamilySquareActivity : ModelVBActivity<ActivityFamilySquareBinding, FamilySquareLogic, FamilySquarePresenterImp>(),
    FamilySquareContract.View {

    /**
     * Created in onInitView; onEvent reaches it through a null-safe let, so if onEvent ran first
     * the load-more and item-click listeners would not be attached.
     */
    private var listAdapter: FamilySquareListAdapter? = null

    //Banner地址
    private var bannerUrl: String = if (UserHelper.getLanguage2() in setOf("ar", "az", "es", "fa", "hi", "id", "in", "pt", "tr")) {
        "https://image.cdn.example/guild/image/banners/month_activity/square_banner_${UserHelper.getLanguage2()}.png"
    } else {
        "https://image.cdn.example/guild/image/banners/month_activity/square_banner_en.png"
    }


    override fun onEvent() {
        viewBinding.myGuide.setOnClickListener {
            val familyId = UserHelper.getFamilyId()
            // An empty family id means the user has no family yet, so the create guide opens
            // instead of a details page.
            if (TextUtils.isEmpty(familyId)) {
                startActivity(Intent(this, FamilyCreateGuideActivity::class.java))
            } else {
                FamilyDetailsActivity.start(this, familyId)
            }
        }
        viewBinding.guideRanking.setOnClickListener {
            val intent = Intent(this, FamilyRankingActivity::class.java)
            startActivity(intent)
        }
        listAdapter?.let { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Asks for the page number the adapter tracks; the second argument is 1 in every
                // request here.
                mPresenter?.getRecommendFamilyList(adapter.page, 1)
            }
            adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                adapter.getItem(i)?.let {
                    FamilyDetailsActivity.start(this, familyId = it.family_id)
                }
            }
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            // Schedules the refresh to end unsuccessfully after 10000 ms as a fallback if page 1
            // never arrives; getFamilyList ends it sooner when it does.
            it.finishRefresh(10000, false, false)
            mPresenter?.getRecommendFamilyList(1, 1)
        }
        // The first load shows the loading view until getFamilyList receives page 1.
        viewBinding.progressActivity.showLoading()
        mPresenter?.getRecommendFamilyList(1, 1)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.toolbar.showImageRight(R.drawable.icon_description) {
            DialogUtils.showTipDialog(this@FamilySquareActivity, R.string.ranking_list, R.string.country_rank_description_hot)
        }

        listAdapter = FamilySquareListAdapter(this)
        viewBinding.recycler.layoutManager = GridLayoutManager(this, 2)
        viewBinding.recycler.adapter = listAdapter

        val imageView = RatioImageView(this)
        // A width of -1 is MATCH_PARENT and a height of -2 is WRAP_CONTENT.
        val params = ViewGroup.MarginLayoutParams(-1, -2)
        params.bottomMargin = DensityUtils.dp2px(10f)
        params.marginStart = DensityUtils.dp2px(3f)
        params.marginEnd = DensityUtils.dp2px(3f)
        imageView.layoutParams = params
        imageView.ratio = 0.3333f
        // As the adapter header, the banner scrolls with the grid above the first row.
        listAdapter?.addHeaderView(imageView)

        if (!TextUtils.isEmpty(bannerUrl)) {
            // The bundled English banner is shown while the localized image loads and stays if
            // that load fails.
            Glide.with(this).load(bannerUrl)
                .placeholder(R.drawable.square_banner_en)
                .error(R.drawable.square_banner_en)
                .into(imageView)
        } else {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.square_banner_en))
        }

        imageView.setOnClickListener {
            WebViewActivity.startWithTitle(this, H5constant.URL_ACTIVITY_GUILD_MONTH, "")
        }
    }

    override fun getView(): BaseView<*> = this

    override fun getFamilyList(page: Int, list: MutableList<FamilyBean>?) {
        // Only page 1 ends the loading and refresh states, because later pages come from
        // load-more.
        if (page == 1) {
            viewBinding.progressActivity.showContent()
            viewBinding.refreshLayout.finishRefresh()
        }
        listAdapter?.addDataWithPage(page, list)
    }

    override fun getTop3(list: MutableList<FamilyBean>) {
        //do nothing
    }

    override fun getActivityInfo(activityInfo: ActivityInfo) {
        //Do nothing
    }

    /**
     * No toolbar is built here, because the binding's own toolbar is set up in onInitView.
     */
    override fun setToolbar(): CommonToolbar? = null

    override fun showErrorWithStatus(error: String) {
        //do nothing
    }

}
