/*
 * Shows the list of users who visited the current user, with a visit count in the title. It uses
 * two adapters: a paged main list fed by VisitorViewModel.loadVisitors, and a search list fed by
 * VisitorViewModel.search. Observers on the view model's LiveData fill the adapters and swap which
 * RecyclerView is visible. Only subscribed premium users see the search box; other users see a
 * prompt that opens the subscription screen. The first load shows a loading state, which is
 * cleared when page 1 arrives.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.LevelBadges
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.databinding.ActivityVisitorsListBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.VisitorsListAdapter
import com.turtalk.ziya.R
import room.KeyboardUtils
import viewmodel.VisitorViewModel

/**
 * 浏览我的 - 所有访客
 */
class VisitorsListActivity : ModelMVVMActivity<ActivityVisitorsListBinding, VisitorViewModel>() {

    companion object{
        /**
         * The count passed in is shown only in the title. It is read back with a default of 0.
         */
        fun start(context: Context, seeNum: Int) {
            val intent = Intent(context, VisitorsListActivity::class.java)
            intent.putExtra("see_num", seeNum)
            context.startActivity(intent)
        }
    }

    override fun onInit() {
        commonToolbar?.setToolbarTitle(getString(R.string.user_had_look_me)+"(${intent.getIntExtra("see_num", 0)})")
        // Both adapters receive the premium flag and the view model's compositeDisposable, so work
        // they start is tied to the view model.
        val adapter = VisitorsListAdapter(this, LevelBadges.isSubPremium(),viewModel.compositeDisposable)
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Asks for the page the adapter reports as next, and the reply comes back through the
            // getPageData observer.
            viewModel.loadVisitors(adapter.page)
        }
        val searchAdapter = VisitorsListAdapter(this, LevelBadges.isSubPremium(),viewModel.compositeDisposable)
        // Search results come in one batch, so the search adapter has no loading view.
        searchAdapter.setShowLoadingView(false)

        if (LevelBadges.isSubPremium()) {
            binding.search.visibility = View.VISIBLE
            binding.toBePremium.visibility = View.GONE
        } else {
            binding.search.visibility = View.GONE
            binding.toBePremium.visibility = View.VISIBLE
            binding.toBePremium.setOnClickListener { SubsPremiumDetailsActivity.start(this@VisitorsListActivity) }
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        binding.recyclerSearch.layoutManager = LinearLayoutManager(this)
        binding.recyclerSearch.adapter = searchAdapter

        binding.refreshLayout.setOnRefreshListener {
            // Schedules the refresh indicator to close after 10000 ms as a fallback. The page-1
            // branch of the observer closes it sooner when data arrives.
            binding.refreshLayout.finishRefresh(10000)
            viewModel.loadVisitors(1)
        }

        // An empty query switches back to the main list without a request. Any other query asks
        // the view model to search and hides the keyboard.
        binding.search.setOnCompleteListener { name ->
            if (TextUtils.isEmpty(name)) {
                binding.recycler.visibility = View.VISIBLE
                binding.recyclerSearch.visibility = View.GONE
            } else {
                viewModel.search(name)
                KeyboardUtils.hideKeyboard(this)
            }
        }

        viewModel.getPageData().observe(this) { pageData ->
            if (pageData.page == 1) {
                if (binding.progressActivity.isLoadingCurrentState()) {
                    binding.progressActivity.showContent()
                }

                binding.refreshLayout.finishRefresh()
            }

            adapter.addPageData(pageData)
        }

        // Each search result switches the screen to the search list. The users are wrapped as page
        // 1 of a PageData for the adapter.
        viewModel.getUserList2().observe(this) { users ->
            binding.recycler.visibility = View.GONE
            binding.recyclerSearch.visibility = View.VISIBLE

            searchAdapter.addPageData(PageData(1, users))
        }

        // The loading state is shown before the first request, and the page-1 branch above hides
        // it again.
        binding.progressActivity.showLoading()
        viewModel.loadVisitors()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().build(this)
    }
}
