/*
 * Shows a paged list of gift records for one post, whose id arrives as the "post_id" extra.
 * onInitView sizes the list, creates the adapter and asks the presenter for page 1. onEvent hooks
 * load-more, avatar taps and the dismiss button onto that adapter. The presenter answers through
 * getGiftRecord, which appends rows by page, or through showErrorWithStatus.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityPostGiftDetailBinding
import com.lorvofen.liaoba.model.community.PostGiftDetailLogic
import com.lorvofen.liaoba.presenter.community.impl.PostGiftDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostGiftDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.GiftDetailAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import app.util.DensityUtils
import com.turtalk.ziya.R
import toast.ToastUtils

class PostGiftDetailActivity : ModelVBActivity<ActivityPostGiftDetailBinding, PostGiftDetailLogic, PostGiftDetailPresenterImp>(), PostGiftDetailContract.View {

    private var adapter: GiftDetailAdapter? = null

    private var postId = 0

    override fun onEvent() {
        // adapter stays null until onInitView assigns it, so if this runs first none of these
        // listeners are attached.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            mPresenter?.getGiftRecord(adapter?.page ?: 1, postId)
        }
        adapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if (baseQuickAdapter !is GiftDetailAdapter) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.avatar) {
                // Only taps on the avatar open that user's profile.
                UserDetailActivity.start(this, baseQuickAdapter.getItem(i).userId)
            }
        }
        viewBinding.dismiss.setOnClickListener {
            finish()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.recycler.apply {
            // Example: a width of 1080, a status bar of 63 and dp2px(48f) returning 144 give a
            // margin of 873 px.
            val topMargin = (
                    DensityUtils.getScreenWidth(context) -
                    DensityUtils.getStatusBarHeight(context) -
                    DensityUtils.dp2px(48f)
            )
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.topMargin = topMargin
            }

            layoutManager = LinearLayoutManager(context)
            adapter = GiftDetailAdapter(context)
                .also { this@PostGiftDetailActivity.adapter = it }
        }

        postId = intent.getIntExtra("post_id", 0)
        // A missing extra reads as 0, so the page closes without sending any request.
        if (postId == 0) {
            finish()
        } else {
            mPresenter?.getGiftRecord(1, postId)
        }
    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    override fun getGiftRecord(currentPage: Int, data: MutableList<GiftDetailBean>) {
        adapter?.addDataWithPage(currentPage, data)
        // The empty view appears only when the first page comes back empty; an empty later page
        // leaves the rows already shown.
        if (currentPage == 1 && data.isEmpty()) {
            adapter?.setEmptyView(R.layout.empty_view)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // A null message returns early, so no toast is shown.
        ToastUtils.show(BaseApplication.instance, msg ?: return)
    }

    override fun getView(): BaseView<*> {
        return this
    }
}
