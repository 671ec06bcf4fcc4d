/*
 * Shows activities in three sections: in progress, starting soon and past. The past-list adapter
 * drives the main grid and carries a header that holds the other two grids. On first display it
 * paints any cached first page, then asks the presenter for page 1. The presenter replies through
 * three section callbacks, which stop the refresh indicators, replace or append adapter data and
 * toggle the section labels, while `listState` and `overAdapter.page` decide what a later
 * load-more requests. A subscribe tap sets `subscribing`, which blocks further taps until
 * `subscribeSuccess` or `showErrorWithStatus` clears it.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.LiveRoomNavigator
import app.util.DensityUtils
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.FragmentActivityListBinding
import com.lorvofen.liaoba.model.home.ActivityLogic
import com.lorvofen.liaoba.presenter.home.impl.ActivityListPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract
import com.lorvofen.liaoba.view.common.wedget.MaterialFooter
import com.lorvofen.liaoba.view.main.adapter.ActivityNewListAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.turtalk.ziya.R
import toast.ToastUtils
import skin.CacheManager

class ActivityListFragment : BaseVBFragment<FragmentActivityListBinding, ActivityLogic, ActivityListPresenterImp>(), ActivityContract.ViewList {
    private lateinit var partyAdapter: ActivityNewListAdapter
    private lateinit var soonAdapter: ActivityNewListAdapter
    private lateinit var overAdapter: ActivityNewListAdapter
    /**
     * Adapter of the last tapped item; `subscribeSuccess` and `onActivityResult` read the item
     * back through it, and it stays null until the first tap.
     */
    private var clickedAdapter: ActivityNewListAdapter? = null
    private lateinit var statusParty: AppCompatTextView //派对中文本 tag
    private lateinit var statusSoon: AppCompatTextView//即将开始状态 tag
    private lateinit var statusOver: AppCompatTextView//往期清单状态文本 tag
    /**
     * Pixel spacing computed in `onInitView` before `initHeaderView` runs, because the header
     * grids' decoration is built from it.
     */
    private var spacing = 0
    /**
     * Read from the "activityType" argument, default 0. It picks the cache key, and value 1 makes
     * subscription results update the item in place, while other values remove the item.
     */
    private var activityType = 0
    /**
     * 0 until a section callback receives non-empty data, then 1, 2 or 3 for the section that did
     * so last; load-more sends it back to the presenter.
     */
    private var listState = 0
    /**
     * Set only by plain item clicks, not by subscribe-button clicks, and read by
     * `onActivityResult`.
     */
    private var clickedPosition = 0
    private var subscribing = false//正在订阅

    /****活动分类头部布局***/
    private fun initHeaderView() {
        // `context!!` throws if the fragment is detached; this runs from `onInitView`.
        val inflater = LayoutInflater.from(context!!)
        // The header goes on `overAdapter`, so the party and soon grids scroll above the past
        // items in the single outer list.
        val headerView = inflater.inflate(R.layout.activity_list_header, null)
        overAdapter.addHeaderView(headerView)
        val partyRecyclerView = headerView.findViewById<RecyclerView>(R.id.recycler_view_party)
        val soonRecyclerView = headerView.findViewById<RecyclerView>(R.id.recycler_view_soon)
        statusParty = headerView.findViewById<View>(R.id.text_activity_status) as AppCompatTextView
        statusSoon = headerView.findViewById<View>(R.id.text_activity_status_1) as AppCompatTextView
        statusOver = headerView.findViewById<View>(R.id.text_activity_status_2) as AppCompatTextView


        partyRecyclerView.layoutManager = GridLayoutManager(context, 2)
        partyRecyclerView.adapter = partyAdapter
        soonRecyclerView.layoutManager = GridLayoutManager(context, 2)
        soonRecyclerView.adapter = soonAdapter


        // One decoration instance is shared by both inner grids.
        val decoration = SpaceItemDecoration(spacing, spacing)
        partyRecyclerView.addItemDecoration(decoration)
        soonRecyclerView.addItemDecoration(decoration)
    }

    /****读取缓存中的活动列表数据（仅限第一页）***/
    private fun loadCachedActivities(activityType: Int) {
        // The key is built from the type, so type 2 reads "activity_cache2", the key
        // `subscribeSuccess` clears when everything is gone.
        val cachedData = CacheManager.getInstance().getList("activity_cache$activityType", ActivityBean::class.java)

        if (cachedData != null && !cachedData.isEmpty()) {
            // 创建临时变量，以便重新构建数据
            var listOver = ArrayList<ActivityBean>()//派对中
            var tmpList = ArrayList<ActivityBean>()//即将开始
            var listParty = ArrayList<ActivityBean>()//往期列表
            // When the last non-empty section was 3, the whole cache is passed to
            // `getOverActivity`; otherwise items are split by status.
            when (listState) {
                3 -> {
                    //往期列表
                    listParty.addAll(cachedData)
                }
                else -> {
                    // Status 1 goes to `getComingSoonActivity` and 2 to `getPartyingActivity`;
                    // status 3 is kept only for type 2, and other statuses are dropped. For
                    // example, statuses [1,2,3] with type 1 fill two lists and leave the third
                    // empty.
                    for (i in cachedData.indices) {
                        when (cachedData[i].status) {
                            1 -> {
                                tmpList.add(cachedData[i])//即将开始
                            }
                            2 -> {
                                listOver.add(cachedData[i])//派对中
                            }
                            3 -> {
                                if (activityType == 2) listParty.add(cachedData[i])//往期
                            }
                        }
                    }
                }
            }
            // Page 1 makes each callback replace its data and hide its label when empty. Each
            // non-empty list also sets `listState`, so the last non-empty one wins, checked in the
            // order party(2), soon(1), over(3).
            getPartyingActivity(1, listOver)
            getComingSoonActivity(1, tmpList)
            getOverActivity(1, listParty)
        }
    }

    /****显示缺省页 视图***/
    private fun showStatusView(defaultResId: Int, msg: String) {
        // The retry action shows loading and re-requests page 1 with state 0.
        viewBinding?.progressLayout?.showError(defaultResId, msg, "", "") {
            viewBinding?.progressLayout?.showLoading()
            mPresenter?.getActivityList(1, 0, activityType)
        }
    }

    /****获取活动回调***/
    override fun getActivityList(page: Int, datas: List<ActivityBean>?) {
        // Only an empty first page is handled here; the full empty screen appears only if no
        // section holds data, otherwise a toast. Non-empty data arrives through the section
        // callbacks.
        if (page == 1 && (datas == null || datas.isEmpty())) {
            if (partyAdapter.data.isEmpty() && soonAdapter.data.isEmpty() && overAdapter.data.isEmpty()) {
                showStatusView(R.drawable.default_empty, getString(R.string.empty_hint))
            } else {
                ToastUtils.show(context, R.string.empty_hint)
            }
        }
    }

    //即将开始清单回调
    override fun getComingSoonActivity(page: Int, datas: MutableList<ActivityBean>) {
        // A page above 1 is a load-more, so only the matching indicator is stopped.
        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()
        }
        if (!datas.isEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listState = 1//最后一次请求的列表
        }
        // The next page is stored on `overAdapter` because `onLoadMore` reads only that adapter's
        // page; page 1 stores 2.
        overAdapter.page = page + 1
        // Data is replaced on page 1 or when the adapter is empty, otherwise appended; the label
        // visibility changes only on replace.
        if (page == 1 || soonAdapter.data.isEmpty()) {
            soonAdapter.setNewData(datas)
            statusSoon.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
        } else {
            soonAdapter.addData(datas)
        }
    }

    //往期清单回调
    override fun getOverActivity(page: Int, datas: MutableList<ActivityBean>) {
        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()
        }
        if (!datas.isEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listState = 3//最后一次请求的列表
        }
        // As in the other callbacks, a received page 3 stores 4 for the next load-more.
        overAdapter.page = page + 1
        if (page == 1 || overAdapter.data.isEmpty()) {
            overAdapter.setNewData(datas)
            statusOver.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
        } else {
            overAdapter.addData(datas)
        }
    }

    //派对中清单回调
    override fun getPartyingActivity(page: Int, datas: MutableList<ActivityBean>) {
        if (page > 1) {
            viewBinding?.refreshLayout?.finishLoadMore()
        } else {
            viewBinding?.refreshLayout?.finishRefresh()
        }
        if (!datas.isEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listState = 2//最后一次请求的列表
        }
        overAdapter.page = page + 1
        // Replacing on page 1 drops earlier party items, so a refresh never duplicates rows.
        if (page == 1 || partyAdapter.data.isEmpty()) {
            partyAdapter.setNewData(datas)
            statusParty.visibility = if (datas.isEmpty()) View.GONE else View.VISIBLE
        } else {
            partyAdapter.addData(datas)
        }
    }


    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Handles the return from a room opened by an item click; results are ignored unless OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val subscribe = data?.getBooleanExtra("subscribe", false) ?: false
        val activityId = data?.getStringExtra("activityId") ?: ""
        // Uses the stored position straight as a data index, then checks the returned id so a
        // shifted list cannot update the wrong item.
        val item = clickedAdapter?.getItem(clickedPosition) ?: return
        if (activityId != item.id) return
        if (activityType == 1) {
            // The count changes only when the state really flips: subscribing to an unfollowed
            // item with number 5 sets follow 1 and number 6.
            if (subscribe != item.Is_follow()) {
                item.setIs_follow(if (subscribe) 1 else 0)
                item.number += ((if (subscribe) 1 else -1).toInt())
            }
            // Payload 1 asks the adapter for a partial rebind of that row.
            clickedAdapter?.notifyItemChanged(clickedPosition, 1)
        } else {
            // For other types an unsubscribe removes the row, and a label is hidden once its
            // section is empty.
            if (!subscribe) {
                clickedAdapter?.remove(clickedPosition)
                if (partyAdapter.data.isEmpty()) statusParty.visibility = View.GONE
                if (soonAdapter.data.isEmpty()) statusSoon.visibility = View.GONE
                if (overAdapter.data.isEmpty()) statusOver.visibility = View.GONE
            }
        }
    }

    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more sends the stored next page and the last non-empty section; a refresh
                // resets to page 1, state 0.
                mPresenter?.getActivityList(overAdapter.page, listState, activityType)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPresenter?.getActivityList(1, 0, activityType)
            }
        })


        // The subscribe button on any row sends the opposite of its follow state. The position
        // given to the presenter comes back in `subscribeSuccess`.
        partyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = partyAdapter.getItem(position) as ActivityBean?
            if (item == null) return@setOnItemChildClickListener
            // The flag is cleared only by `subscribeSuccess` or `showErrorWithStatus`, so a second
            // tap meanwhile just shows a loading toast.
            if (subscribing) {
                ToastUtils.show(context, getString(R.string.loading))
                return@setOnItemChildClickListener
            }
            subscribing = true
            clickedAdapter = partyAdapter
            mPresenter?.subscribe(item.id, !item.Is_follow(), position)
        }
        soonAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = soonAdapter.getItem(position) as ActivityBean?
            if (item == null) return@setOnItemChildClickListener
            if (subscribing) {
                ToastUtils.show(context, getString(R.string.loading))
                return@setOnItemChildClickListener
            }
            subscribing = true
            clickedAdapter = soonAdapter
            mPresenter?.subscribe(item.id, !item.Is_follow(), position)
        }

        overAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = overAdapter.getItem(position) as ActivityBean?
            if (item == null) return@setOnItemChildClickListener
            if (subscribing) {
                ToastUtils.show(context, getString(R.string.loading))
                return@setOnItemChildClickListener
            }
            subscribing = true
            clickedAdapter = overAdapter
            mPresenter?.subscribe(item.id, !item.Is_follow(), position)
        }

        // Row clicks are ignored while a subscribe request is in flight; adapter and position are
        // recorded for `onActivityResult`.
        partyAdapter.setOnItemClickListener { adapter, view, position ->
            if (subscribing) return@setOnItemClickListener
            clickedPosition = position
            clickedAdapter = partyAdapter
            val item = partyAdapter.getItem(position) as ActivityBean?
            if (item != null) {
                // Opens the room by the item's `room_id`.
                LiveRoomNavigator.enterRoomSimple(view.context, item.room_id, false)
            }
        }
        soonAdapter.setOnItemClickListener { adapter, view, position ->
            if (subscribing) return@setOnItemClickListener
            clickedPosition = position
            clickedAdapter = soonAdapter
            val item = soonAdapter.getItem(position) as ActivityBean?
            if (item != null) {
                LiveRoomNavigator.enterRoomSimple(view.context, item.room_id, false)
            }
        }
        overAdapter.setOnItemClickListener { adapter, view, position ->
            if (subscribing) return@setOnItemClickListener
            clickedPosition = position
            clickedAdapter = overAdapter
            val item = overAdapter.getItem(position) as ActivityBean?
            if (item != null) {
                LiveRoomNavigator.enterRoomSimple(view.context, item.room_id, false)
            }
        }
    }

    /**
     * Shows loading, paints cached data at once, then requests a fresh first page that replaces
     * it.
     */
    override fun onFirstVisible() {
        viewBinding?.progressLayout?.showLoading()
        loadCachedActivities(activityType)
        mPresenter?.getActivityList(1, 0, activityType)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        if (arguments != null) {
            activityType = arguments!!.getInt("activityType")
        }
        // All three adapters must exist before `initHeaderView` and `onEvent` use them.
        partyAdapter = ActivityNewListAdapter(requireContext())
        soonAdapter = ActivityNewListAdapter(requireContext())
        overAdapter = ActivityNewListAdapter(requireContext())
        viewBinding?.refreshLayout?.setRefreshFooter(MaterialFooter(context))
        spacing = DensityUtils.dp2px(context, 7f)
        // The cast assumes the list's parent is a `SmartRefreshLayout` and throws otherwise; the
        // list gets a start margin of `spacing`.
        val lp = viewBinding?.recyclerView?.layoutParams as SmartRefreshLayout.LayoutParams
        lp.setMarginStart(spacing)

        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        viewBinding?.recyclerView?.adapter = overAdapter
        viewBinding?.recyclerView?.addItemDecoration(SpaceItemDecoration(spacing, spacing, 1))
        // Runs last, after the adapters and `spacing` are ready.
        initHeaderView()
    }

    /****刷新失败时调用***/
    override fun showErrorWithStatus(msg: String) {
        // A failed request may be a refresh, a load-more or a subscribe, so both indicators are
        // stopped and `subscribing` is reset.
        subscribing = false
        viewBinding?.refreshLayout?.finishRefresh()
        viewBinding?.refreshLayout?.finishLoadMore()
        // The full error page appears only when no section shows data; otherwise a toast keeps the
        // content visible.
        if (partyAdapter.data.isEmpty() && soonAdapter.data.isEmpty() && overAdapter.data.isEmpty()) {
            showStatusView(R.drawable.default_no_netword, msg)
        } else {
            ToastUtils.show(context, msg)
        }
    }

    /****订阅结果回调***/
    override fun subscribeSuccess(id: String, subscribe: Boolean, position: Int) {
        // Cleared before the early return, so taps are unblocked even when no adapter was
        // recorded.
        subscribing = false
        ToastUtils.show(context, if (subscribe) R.string.subscribe_success else R.string.unsubscribe_success)
        if (clickedAdapter == null) return
        if (activityType == 1) {
            val item = clickedAdapter!!.getItem(position) as ActivityBean?
            if (item != null) {
                item.setIs_follow(if (subscribe) 1 else 0)
                item.number += ((if (subscribe) 1 else -1).toInt())
            }
            // The header count turns a data position into an adapter position: on `overAdapter`,
            // with one header, data 0 becomes row 1.
            clickedAdapter!!.notifyItemChanged(position + clickedAdapter!!.headerLayoutCount, 1)
        } else {
            // Other types drop the row on any result, then hide labels for empty sections.
            clickedAdapter!!.remove(position)
            if (partyAdapter.data.isEmpty()) statusParty.visibility = View.GONE
            if (soonAdapter.data.isEmpty()) statusSoon.visibility = View.GONE
            if (overAdapter.data.isEmpty()) statusOver.visibility = View.GONE

            // Once all sections are empty, the "activity_cache2" entry is removed so the next
            // visit does not paint stale rows, and the empty page is shown.
            if (partyAdapter.data.isEmpty() && soonAdapter.data.isEmpty() && overAdapter.data.isEmpty()) {
                CacheManager.getInstance().remove("activity_cache2")
                showStatusView(R.drawable.default_empty, getString(R.string.empty_hint))
            }
        }

    }

    companion object

}
