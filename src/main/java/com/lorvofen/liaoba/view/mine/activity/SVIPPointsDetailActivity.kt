/*
 * Shows an SVIP points total and a paged list of point records. start passes the total as the
 * "total_points" extra, which onInitView renders in a gradient header above the list. onEvent
 * shows a loading HUD and asks the presenter for page 1. The presenter answers through
 * getPointsList, which appends each page to the adapter. Scrolling to the end fires the adapter's
 * load-more listener, which requests the page number the adapter currently holds.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.databinding.ActivitySvipPointsDetailBinding
import com.lorvofen.liaoba.model.mine.SVIPDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.SVIPDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.SVIPDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.SVIPPointDetailAdapter
import com.turtalk.ziya.R
import app.format.Router
import app.util.DensityUtils
import app.util.ResourceUtils

class SVIPPointsDetailActivity : ModelVBActivity<ActivitySvipPointsDetailBinding, SVIPDetailLogic,
        SVIPDetailPresenterImp>(), SVIPDetailContract.View {
    companion object {
        /**
         * The total is only displayed: the header reads it back and falls back to 0 when it is
         * absent.
         */
        fun start(context: Context, totalPoints: Long) {
            val intent = Intent(context, SVIPPointsDetailActivity::class.java)
            intent.putExtra("total_points", totalPoints)
            context.startActivity(intent)
        }
    }

    /**
     * Created in onInitView and null before that, so the safe calls in getPointsList skip any data
     * that arrives earlier.
     */
    private var adapter: SVIPPointDetailAdapter? = null

    override fun getDetailData(data: SVipDetailBean) {

    }

    /**
     * Only the first page dismisses the HUD shown in onEvent, so later pages load without it. An
     * empty first page also installs the empty layout, and the data still goes to addDataWithPage
     * with its page number.
     */
    override fun getPointsList(page: Int, data: MutableList<SVipInfoBean.Record>) {
        if (page == 1) {
            dismiss()
            if (data.size == 0) {
                adapter?.setEmptyView(R.layout.empty_view)
            }
        }
        adapter?.addDataWithPage(page, data)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = SVIPPointDetailAdapter()
        viewBinding.recycler.adapter = adapter
        adapter?.run {
            // header view
            val headerView = TextView(this@SVIPPointsDetailActivity).also {
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The fixed 84dp height replaces the WRAP_CONTENT height passed to the
                // constructor.
                layoutParams.height = DensityUtils.dp2px(84f)

                it.gravity = Gravity.CENTER
                it.setTextColor(ResourceUtils.getColor(R.color.white))
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
                it.layoutParams = layoutParams
                val bgDrawable = GradientDrawable().apply {
                    // BOTTOM_TOP puts the first color at the bottom, so the header shades from the
                    // first hex value to the second going upward.
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    colors = IntArray(2).also {
                        it[0] = Color.parseColor("#b043ff")
                        it[1] = Color.parseColor("#9036ff")
                    }
                }
                it.background = bgDrawable

                // Reads the Activity's intent, so a missing intent or extra shows "0".
                val totalPoints = intent?.getLongExtra("total_points", 0) ?: 0L
                it.text = totalPoints.toString()
            }
            addHeaderView(headerView)

            // load more
            loadMoreModule.setOnLoadMoreListener {
                // The adapter decides which page comes next through its page property.
                loadNextPage(this)
            }
        }

    }

    override fun onEvent() {
        // The HUD stays up until the first page reaches getPointsList.
        showHUD(R.string.loading)
        mPresenter?.getSVIPPointsList(1)

        viewBinding.toRecharge.setOnClickListener {
            jumpToRecharge(it)
        }
    }

    private fun loadNextPage(adapter: SVIPPointDetailAdapter) {
        mPresenter?.getSVIPPointsList(adapter.page)
    }

    private fun jumpToRecharge(v: View) {
        Router.openAccountDetail(this)
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.svip_points).build(this)
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(message: String?) {
    }
}
