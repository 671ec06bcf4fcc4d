/*
 * Pages through the current user's friends and lets the user pick some of them, then returns the
 * picked ids. Each page is requested with the current search word and the optional group id. The
 * current user is removed from the result and each user's level indices are filled in before the
 * page is handed to the adapter. Selection is kept on the user beans themselves, and toggle
 * enforces the cap. Row redraws pass payload 1 with the adapter position, which adds the header
 * count to the data index.
 */
package com.lorvofen.liaoba.view.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.LevelBadges
import app.util.UserHelper
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.databinding.ActivityChoseUserBinding
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.ChoseUserAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import network.ApiClient
import toast.ToastUtils

/**
 * Picks users among the current user's friends, searchable by name or number. Extras: "max_num"
 * caps the choice (1 makes it a single choice), "group_id" marks the members of that group, who
 * can't be picked. The result carries the picked ids as "uids".
 */
class ChoseUserActivity : ModelVBActivity<ActivityChoseUserBinding, BaseModel, BasePresenter<*, *>>() {

    private lateinit var adapter: ChoseUserAdapter
    private val disposable = CompositeDisposable()
    /**
     * Int.MAX_VALUE means no cap.
     */
    private var maxNum = Int.MAX_VALUE
    private var groupId: String? = null
    private var keyword = ""

    override fun getView(): BaseView<*>? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // Zero or a negative cap is read as no cap.
        maxNum = intent.getIntExtra(EXTRA_MAX_NUM, Int.MAX_VALUE).takeIf { it > 0 } ?: Int.MAX_VALUE
        groupId = intent.getStringExtra(EXTRA_GROUP_ID)
        adapter = ChoseUserAdapter(this)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        // Starts from the adapter's first page; load-more asks for adapter.page.
        loadUsers(adapter.initPage)
    }

    override fun onEvent() {
        viewBinding.refreshLayout.setOnRefreshListener { loadUsers(adapter.initPage) }
        adapter.loadMoreModule.setOnLoadMoreListener { loadUsers(adapter.page) }
        adapter.setOnItemClickListener { _, _, position -> toggle(position) }
        adapter.setOnItemChildClickListener { _, _, position -> toggle(position) }
        // A new search word reloads from the first page.
        viewBinding.search.setOnCompleteListener { text ->
            keyword = text?.trim() ?: ""
            loadUsers(adapter.initPage)
        }
        viewBinding.btnSubmit.setOnClickListener { submit() }
    }

    private fun loadUsers(page: Int) {
        // group_id is sent with each page so the server can mark the members of that group.
        val params = RequestParamsBuilder().put("op", "buddy_list").put("search", keyword).put("page", page)
            .put("group_id", groupId).buildParam("buddy")
        ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getUserList(params)
            .compose(ResultTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<List<User>>(disposable) {
                override fun onSuccess(list: List<User>?) {
                    viewBinding.refreshLayout.finishRefresh()
                    // Removes the current user, so the user can never pick themselves.
                    val users = (list ?: emptyList()).filter { it.id != UserHelper.getUserId() }
                    for (user in users) {
                        // The levels are computed here from the raw values (contribution, charm,
                        // active) before the rows are bound.
                        user.wealth_level = LevelBadges.wealthLevelIndex(user.contribution_value)
                        user.charm_level = LevelBadges.charmLevelIndex(user.charm_value)
                        user.active_level = LevelBadges.activeLevelIndex(user.active_value)
                    }
                    // Page and data go to the adapter together, so it can tell a first page from a
                    // following one.
                    adapter.addDataWithPage(page, users.toMutableList())
                }

                override fun onError(ex: ResponseThrowable?) {
                    viewBinding.refreshLayout.finishRefresh()
                    // Marks the load-more as failed so that it can be retried.
                    adapter.loadMoreModule.loadMoreFail()
                    ToastUtils.show(this@ChoseUserActivity, ex?.message)
                }
            })
    }

    /** Members of the group stay picked; with a single choice, picking one drops the other. */
    private fun toggle(position: Int) {
        val user = adapter.getItemOrNull(position) ?: return
        if (user.inGroup()) return
        if (!user.isSelected) {
            // Counts only users who can be picked; group members are left out.
            val picked = adapter.data.filter { it.isSelected && !it.inGroup() }
            // With a single choice, the earlier pick is cleared and its row redrawn before the new
            // user is selected.
            if (maxNum == 1) {
                picked.forEach { other ->
                    other.isSelected = false
                    adapter.notifyItemChanged(adapter.getItemPosition(other) + adapter.headerLayoutCount, 1)
                }
            } else if (picked.size >= maxNum) {
                return
            }
        }
        user.isSelected = !user.isSelected
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, 1)
    }

    private fun submit() {
        // Sends only users outside the group.
        val ids = ArrayList(adapter.data.filter { it.isSelected && !it.inGroup() }.map { it.id })
        // With nothing picked the screen finishes without setting a result.
        if (ids.isEmpty()) {
            finish()
            return
        }
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(EXTRA_UIDS, ids))
        finish()
    }

    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_UIDS = "uids"
        const val EXTRA_MAX_NUM = "max_num"
        const val EXTRA_GROUP_ID = "group_id"

        /** Opens the picker for a result; [single] lets one user be picked. */
        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int, single: Boolean) {
            val intent = Intent(activity, ChoseUserActivity::class.java)
            // Without single, no cap is sent, so any number of users can be picked.
            if (single) intent.putExtra(EXTRA_MAX_NUM, 1)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
