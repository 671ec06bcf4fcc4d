/*
 * Shows a pull-to-refresh, load-more list of friend-square users and lets the viewer greet one.
 * onInitView creates the adapter, onEvent wires listeners to it, and onFirstVisible attaches it to
 * the list and starts a refresh. Refresh and load-more both ask the presenter for a page, and
 * results come back through getDataList, which ends the refresh on page 1.
 */
package app.friend.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics
import toast.ToastUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.UserHelper
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.friend.FriendSquareBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.friend.FriendSquareLogic
import com.lorvofen.liaoba.presenter.friend.impl.FriendSquarePresenterImp
import com.lorvofen.liaoba.presenter.friend.interfaces.FriendSquareContract
import com.lorvofen.liaoba.view.friend.activity.FriendGreetUserActivity
import com.lorvofen.liaoba.view.friend.adapter.FriendSquareAdapter
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R

class FriendSquareFragment :
    BaseVBFragment<FragmentHomeNewChatRoomBinding, FriendSquareLogic, FriendSquarePresenterImp>(),
    FriendSquareContract.View {
    /**
     * Null until onInitView; onEvent attaches listeners only if the adapter already exists,
     * because every use goes through a safe call.
     */
    private var mFriendSquareAdapter: FriendSquareAdapter? = null
    override fun onEvent() {
        // Each refresh first schedules its own end as unsuccessful after 10000 ms, so the spinner
        // stops even if no data arrives; getDataList ends it sooner. A refresh always restarts
        // from page 1 with an empty list.
        viewBinding?.refreshLayout?.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(10000, false, false)
            mPresenter?.getFriendSquareData(1, ArrayList())
        }
        mFriendSquareAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The adapter supplies both the next page number and its current items, so the paging
            // position comes from the adapter.
            mFriendSquareAdapter?.let { mPresenter?.getFriendSquareData(it.getPage(), it.data) }
        }
        mFriendSquareAdapter?.let {
            it.setOnItemChildClickListener { _, view, position ->
                val bean = it.getItem(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.image_avatar -> UserDetailActivity.start(context, bean.userId)
                }
            }
            it.setOnItemClickListener { _, _, position ->
                val bean = it.getItem(position) ?: return@setOnItemClickListener
                // The say-hi setting counts as on when it was never stored; when it is off, the
                // user is offered the settings screen instead of the greet screen.
                if (!UserHelper.getBoolean("user_say_hi_status", true)) {
                    showOpenSayHiDialog()
                    return@setOnItemClickListener
                }
                openGreetUser(bean)
                Analytics.getInstance().logEvent("SC_Popular_Social_SayHi_Male", "SC_Popular_Social_SayHi_Female")
            }
        }
    }

    private fun showOpenSayHiDialog() {
        DialogUtils.showConfirmDialog(context,getString(R.string.sure),
            getString(R.string.open_say_hi_status_tips),true) {
            startActivity(Intent(activity,SetActivity::class.java))
        }
    }

    private fun openGreetUser(bean: FriendSquareBean) {
        val intent = Intent(activity,FriendGreetUserActivity::class.java)
        val bundle = Bundle()
        // The receiving screen must read the "bundle" extra first and then the parcelable stored
        // under friend_square_item inside it.
        bundle.putParcelable("friend_square_item",bean)
        intent.putExtra("bundle",bundle)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.pickerview_slide_in_bottom, 0)
    }

    override fun getDataList(
        page: Int,
        listData: List<FriendSquareBean>
    ) {
        // Only a first-page result ends the pull-to-refresh and can show the empty view; later
        // pages skip both.
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (listData.isEmpty()) {
                mFriendSquareAdapter?.setEmptyView(R.layout.empty_view)
            }
        }
        mFriendSquareAdapter?.addDataWithPage(page, listData)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onFirstVisible() {
        viewBinding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(this@FriendSquareFragment.context)
            addItemDecoration(
                DividerItemDecoration(
                    this@FriendSquareFragment.context,
                    R.color.main_bg,
                    DensityUtils.dp2px(1f),
                    0,
                    DensityUtils.dp2px(12f)
                )
            )
            adapter = mFriendSquareAdapter
        }
        // Fires the refresh listener, which loads page 1 the first time the fragment becomes
        // visible.
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onInitView(bundle: Bundle?) {

        mFriendSquareAdapter = FriendSquareAdapter(context!!)
    }

    override fun showErrorWithStatus(error: String?) {
        // A null error returns before any toast is shown; the application context is used instead
        // of the fragment's own.
        ToastUtils.show(BaseApplication.context, error?:return)
    }
}
