/*
 * Shows one of two paged user lists, chosen by the "value_type" extra: 1 shows the bless list for
 * the current user, and any other value shows the love list. A refresh always loads page 1, and
 * the adapter's load-more listener asks for later pages. Both view-model page streams feed a
 * single observer that appends each page to the adapter, and page 1 also ends the refresh
 * animation. valueType is set when setToolbar runs, and the refresh and load-more listeners read
 * it each time they fire.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityRecyclerBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseValueInfoAdapter
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.UserHelper
import viewmodel.CoupleHouseViewModel

class CoupleValueInfoActivity : ModelMVVMActivity<ActivityRecyclerBinding, CoupleHouseViewModel>() {

    companion object {
        /**
         * Callers pass 1 for the bless list or any other number for the love list.
         */
        fun start(context: Context, valueType: Int) {
            val intent = Intent(context, CoupleValueInfoActivity::class.java)
            intent.putExtra("value_type", valueType)
            context.startActivity(intent)
        }
    }

    // 1: bless list, anything else: love list
    private var valueType = 1
    private var adapter: CoupleHouseValueInfoAdapter? = null
    /**
     * Both lists share this observer, so a page from either stream goes into the same adapter;
     * only page 1 stops the refresh spinner, and later pages are just appended.
     */
    private val pageObserver: Observer<PageData<BlessUser>> = Observer {
        if (it.page == 1) {
            binding.refreshLayout.finishRefresh()
        }
        adapter?.addPageData(it)
    }
    /**
     * Read once when the activity is constructed, so the bless list always belongs to the
     * signed-in user.
     */
    private val targetId = UserHelper.getUserId()

    override fun setToolbar(): CommonToolbar? {
        // A missing extra defaults to 1, which means the bless list and the bless title.
        valueType = intent.getIntExtra("value_type", 1)
        return CommonToolbar
            .Builder()
            .setTitle(if (valueType == 1) R.string.bless else R.string.love)
            .build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_recycler
    }

    override fun onInit() {
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.addItemDecoration(
            DividerItemDecoration(
                this,
                R.color.view_line_normal,
                DensityUtils.dp2px(1f),
                0,
                DensityUtils.dp2px(14f)
            )
        )
        binding.recycler.setBackgroundColor(ResourceUtils.getColor(R.color.white))
        adapter = CoupleHouseValueInfoAdapter(this).apply {
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                // A child click in a row opens that row user's detail screen.
                UserDetailActivity.start(this@CoupleValueInfoActivity, item.userId)
            }
            // Load-more branches on valueType like the refresh listener, but it passes page
            // instead of a fixed 1.
            loadMoreModule.setOnLoadMoreListener {
                if (valueType == 1) {
                    viewModel.loadBlessList(page, targetId)
                } else {
                    viewModel.loadLoveList(page)
                }
            }
        }
        binding.recycler.adapter = adapter
        viewModel.loveUserPage.observe(this, pageObserver)
        viewModel.blessUserPage.observe(this, pageObserver)
        binding.refreshLayout.setOnRefreshListener {
            if (valueType == 1) {
                viewModel.loadBlessList(1, targetId)
            } else {
                viewModel.loadLoveList(1)
            }
        }
        // Starts the first load by running the refresh listener above, which asks for page 1 of
        // the selected list.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Ends the refresh animation on failure; otherwise the spinner would keep running, because no
     * page 1 would arrive in the observer.
     */
    override fun onError() {
        binding.refreshLayout.finishRefresh()
    }
}
