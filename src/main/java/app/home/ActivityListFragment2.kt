/*
 * Shows activities in two grids: ongoing ones in a nested grid placed in the header of the outer
 * coming-soon grid, both inside a pull-to-refresh layout. On view creation it builds both
 * adapters, attaches the header, fills the lists from a cache and then asks the presenter for page
 * 1. The presenter answers through the getPartyingActivity, getComingSoonActivity, getActivityList
 * and showErrorWithStatus callbacks. A tap on either grid stores that grid's adapter in
 * currentAdapter, which subscribeSuccess and onActivityResult later use to update one item's
 * follow flag and count. The subscribing flag blocks further subscribe requests and item taps
 * until a success or error callback clears it.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.LiveRoomNavigator
import toast.ToastUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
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
import skin.CacheManager
import java.util.ArrayList

/**
 * Serves as the presenter's list view and as the click listener for both adapters, so the same
 * handlers serve both grids and tell them apart only by the adapter passed in.
 */
class ActivityListFragment2() : BaseVBFragment<FragmentActivityListBinding, ActivityLogic, ActivityListPresenterImp>(), ActivityContract.ViewList, OnItemClickListener, OnItemChildClickListener {

    /**
     * Holds status-2 items in the nested header grid; created in onViewCreated before
     * addHeaderView, which needs both adapters.
     */
    private lateinit var partyingAdapter: ActivityNewListAdapter;
    /**
     * Adapter of the outer RecyclerView; its page field holds the next page number used by
     * load-more.
     */
    private lateinit var soonAdapter: ActivityNewListAdapter;
    private lateinit var partyingTag: TextView
    private lateinit var soonTag: TextView
    /**
     * Set to 2 or 1 by whichever callback last received a non-empty list, and passed as the type
     * argument of load-more requests.
     */
    private var listType: Int = 0
    /**
     * Pixel value computed once, used for both grids' item spacing and the outer grid's start
     * margin.
     */
    private var spacing = DensityUtils.dp2px(7f)
    /**
     * Position in the adapter's data, without the header, of the last tapped item;
     * onActivityResult looks that item up again.
     */
    private var clickedPosition = 0
    private var subscribing = false;

    /**
     * The adapter of the last click; null until a click happens, in which case the result
     * callbacks change nothing.
     */
    private var currentAdapter: ActivityNewListAdapter? = null;

    // The ongoing activities are shown in a nested grid inside the header of the coming-soon list.
    private fun addHeaderView() {
        context?.run {
            // One params object serves the container and the nested grid: full width, height
            // wrapping content.
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val container = LinearLayout(this).apply {
                layoutParams = params;
            }
            partyingTag = TextView(this).apply {
                styleTag(this, R.string.activity_status_party)
            }
            soonTag = TextView(this).apply {
                styleTag(this, R.string.activity_status_coming_soon)
            }
            val recyclerView = RecyclerView(this).apply {
                layoutParams = params;
            }
            container.orientation = LinearLayout.VERTICAL;
            // Order is ongoing label, ongoing grid, coming-soon label, so the last label sits
            // directly above the outer grid's first items.
            container.addView(partyingTag)
            container.addView(recyclerView)
            container.addView(soonTag)

            // The header occupies the first adapter positions of soonAdapter, so its item
            // positions are shifted by headerLayoutCount when notifying changes.
            soonAdapter.setHeaderView(container);
            recyclerView.layoutManager = GridLayoutManager(this, 2);
            recyclerView.adapter = partyingAdapter;
            recyclerView.addItemDecoration(SpaceItemDecoration(spacing, spacing));
        }

    }

    override fun getViewImp(): BaseView<*>? {
        return this;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        partyingAdapter = ActivityNewListAdapter(view.context)
        soonAdapter = ActivityNewListAdapter(view.context)

        viewBinding?.refreshLayout?.setRefreshFooter(MaterialFooter(context));
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 2);
        viewBinding?.recyclerView?.adapter = soonAdapter;
        viewBinding?.recyclerView?.addItemDecoration(SpaceItemDecoration(spacing, spacing, 1));
        (viewBinding?.recyclerView?.layoutParams as SmartRefreshLayout.LayoutParams).marginStart = spacing
        addHeaderView()

        viewBinding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the stored next page; after page 1 is shown, page is 2, so the call is
                // getActivityList(2, listType, 1).
                mPresenter?.getActivityList(soonAdapter.page, listType, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull to refresh always starts again from page 1 with type 0.
                mPresenter?.getActivityList(1, 0, 1)
            }

        })

        partyingAdapter.setOnItemChildClickListener(this)
        soonAdapter.setOnItemChildClickListener(this)
        partyingAdapter.setOnItemClickListener(this)
        soonAdapter.setOnItemClickListener(this)

        // The spinner shows first; cached lists that are not empty replace it, and the network
        // result later overwrites them because page 1 replaces adapter data.
        viewBinding?.progressLayout?.showLoading()
        loadCachedActivities()
        mPresenter?.getActivityList(1, 0, 1)
    }

    // Shows the cached activities until the network result arrives; status 2 is ongoing, 1 is coming soon.
    private fun loadCachedActivities() {
        // A null or empty cache leaves the spinner until the network answers.
        val cacheList = CacheManager.getInstance().getList("activity_cache1", ActivityBean::class.java)
        if (cacheList != null && cacheList.isNotEmpty()) {
            val partying = ArrayList<ActivityBean>()
            val soon = ArrayList<ActivityBean>()
            // Items whose status is neither 2 nor 1 are dropped.
            for (i in cacheList.indices) {
                when (cacheList[i].status) {
                    2 -> partying.add(cacheList[i])
                    1 -> soon.add(cacheList[i])
                }
            }
            // Page 1 makes both callbacks replace adapter data rather than append to it.
            getPartyingActivity(1, partying)
            getComingSoonActivity(1, soon)
        }
    }

    private fun styleTag(tag: TextView, @StringRes res: Int) {
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.marginStart = DensityUtils.dp2px(6f);
        tag.layoutParams = params;
        // Start margin and the starting drawable follow the locale's direction, so in
        // right-to-left languages they appear on the right.
        tag.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        tag.setPadding(0, DensityUtils.dp2px(6f), 0, 0)
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tag.setTextColor(ResourceUtils.getColor(R.color.text_normal))
        tag.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.drawable_view_tag_line, 0, 0, 0)
        tag.setText(res)
        tag.compoundDrawablePadding = DensityUtils.dp2px(8f)
    }



    override fun getActivityList(page: Int, list: List<ActivityBean>?) {

        // Only an empty first page is handled here: the full empty state with retry if both grids
        // are empty, otherwise a toast that keeps the current items.
        if (page == 1 && list.isNullOrEmpty()) {
            if (partyingAdapter.data.isEmpty() && soonAdapter.data.isEmpty()) {
                showEmptyState(R.drawable.default_empty, getString(R.string.empty_hint));
            } else {
                ToastUtils.show(context, R.string.empty_hint)
            }
        }
    }

    override fun getComingSoonActivity(page: Int, list: MutableList<ActivityBean>) {

        // Stops whichever animation matches the request: load-more for later pages, refresh for
        // page 1.
        if (page > 1) viewBinding?.refreshLayout?.finishLoadMore() else viewBinding?.refreshLayout?.finishRefresh()
        // An empty list leaves listType and the loading state unchanged.
        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listType = 1
        }
        soonAdapter.page = page + 1
        // Appends only for a later page with existing data; page 1, or any page arriving when the
        // grid is empty, replaces the list, e.g. page 3 into an empty adapter becomes the whole
        // list.
        if (page != 1 && soonAdapter.data.isNotEmpty()) {
            soonAdapter.addData(list)
        } else {
            soonAdapter.setNewInstance(list)
            // The coming-soon label is hidden whenever the replacing list is empty.
            soonTag.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun getPartyingActivity(page: Int, list: MutableList<ActivityBean>) {
        if (page > 1) viewBinding?.refreshLayout?.finishLoadMore() else viewBinding?.refreshLayout?.finishRefresh()
        if (list.isNotEmpty()) {
            viewBinding?.progressLayout?.showContent()
            listType = 2
        }
        soonAdapter.page = page + 1
        // Same append-or-replace rule as the coming-soon grid, applied to the nested grid.
        if (page != 1 && partyingAdapter.data.isNotEmpty()) partyingAdapter.addData(list)
        else {
            partyingAdapter.setNewInstance(list)
            partyingTag.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Ended activities are not shown; this callback ignores its arguments.
     */
    override fun getOverActivity(page: Int, list: List<ActivityBean>?) {
    }

    override fun onFirstVisible() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
    }

    override fun onEvent() {
    }

    private fun showEmptyState(imageRes: Int, emptyText: String) {
        // reloadActivities is passed as the retry action of the error screen.
        viewBinding?.progressLayout?.showError(imageRes, emptyText, "", "", this::reloadActivities)
    }

    private fun reloadActivities(reload: View) {
        viewBinding?.progressLayout?.showLoading()
        mPresenter?.getActivityList(1, 0, 1)

    }

    override fun showErrorWithStatus(message: String?) {
        // Any error, including a failed subscribe, clears the flag so taps work again; both
        // animations stop because the failed request may be either kind.
        subscribing = false
        viewBinding?.refreshLayout?.finishRefresh()
        viewBinding?.refreshLayout?.finishLoadMore()
        // The full error screen appears only when nothing is shown; otherwise a toast keeps the
        // current items visible.
        if (partyingAdapter.data.isEmpty() && soonAdapter.data.isEmpty()) {
            showEmptyState(R.drawable.default_no_netword, message ?: "");
        } else {
            ToastUtils.show(context, message)
        }
    }

    /**
     * Relies on currentAdapter set by onItemChildClick; position is the value that was passed to
     * presenter.subscribe.
     */
    override fun subscribeSuccess(activityId: String?, isSubscript: Boolean, position: Int) {
        subscribing = false;
        ToastUtils.show(context, if (isSubscript) R.string.subscribe_success else R.string.unsubscribe_success);
        currentAdapter?.apply {
            val item = getItem(position);
            item?.run {
                setIs_follow(if (isSubscript) 1 else 0);
                // A count of 10 becomes 11 after subscribing and 9 after unsubscribing.
                number = if (isSubscript) number + 1 else number - 1;
            }
            // Adds headerLayoutCount to turn a data position into an adapter position, e.g. data
            // position 3 in soonAdapter becomes 4; payload 1 requests a partial rebind.
            notifyItemChanged(position + headerLayoutCount, 1);
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results count; missing extras default to false and an empty id.
        if (resultCode != Activity.RESULT_OK) return;
        val isSubscript = data?.getBooleanExtra("subscribe", false) ?: false;
        val activityId = data?.getStringExtra("activityId") ?: "";
        currentAdapter?.run {
            // getItemOrNull gives null when the stored position is out of range, so nothing is
            // updated then.
            val item = getItemOrNull(clickedPosition);
            item?.run {
                // This return leaves onActivityResult itself, since run is inline: nothing changes
                // when the follow state already matches or the ids differ.
                if (isSubscript == Is_follow() || activityId != id) return;
                currentAdapter?.run {
                    item.setIs_follow(if (isSubscript) 1 else 0);
                    item.number = if (isSubscript) item.number + 1 else item.number - 1;
                    notifyItemChanged(clickedPosition + headerLayoutCount, 1);
                }
            }
        }


    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks from any other adapter are ignored; the check also lets adapter be used as
        // ActivityNewListAdapter below.
        if (adapter !is ActivityNewListAdapter) return;
        val item = adapter.getItem(position);
        item?.run {
            // Only one subscribe request may be pending; a second tap shows a loading toast
            // instead.
            if(!subscribing){
                subscribing = true
                currentAdapter = adapter;
                // Requests the opposite of the current follow state and hands position on so
                // subscribeSuccess can find the item.
                mPresenter?.subscribe(id, !Is_follow(), position);
            }else{
                ToastUtils.show(context,getString(R.string.loading))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is ActivityNewListAdapter) {
            return;
        }
        // Item taps are ignored while a subscribe request is pending.
        if(subscribing) return;
        // Position and adapter are stored so onActivityResult can find this item again.
        clickedPosition = position;
        currentAdapter = adapter;
        val item = adapter.getItem(position)
        item?.run {
            // Opens the voice room identified by the item's room_id.
            LiveRoomNavigator.startVoiceRoom(view.context, item.room_id)
        }
    }

}
