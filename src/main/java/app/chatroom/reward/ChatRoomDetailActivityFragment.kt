/*
 * An MVP fragment: the presenter fetches pages and calls back getActivityList, which adds each
 * page to a two-column grid. lazyFetchData requests page 1, and load more requests the adapter's
 * page; both read the room id from ChatRoomManager when the request is made. Follow requests are
 * serialised by the subscribing flag. A child click sets it, and subscribeSuccess or
 * showErrorWithStatus clears it.
 */
package app.chatroom.reward

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailActivityLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailActivityPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.main.adapter.ActivityNewListAdapter
import com.turtalk.ziya.R
import mvp.BaseMvpFragment
import toast.ToastUtils

/**
 * The room detail dialog's activities tab: the room's activities a page at a time. A tap opens an
 * activity; its subscribe button follows or unfollows it, one request at a time.
 */
class ChatRoomDetailActivityFragment : BaseMvpFragment<ChatRoomDetailActivityLogic, ChatRoomDetailActivityPresenterImp>(),
    ChatRoomDetailActivityContract.View {

    private var recyclerView: RecyclerView? = null
    private var activityAdapter: ActivityNewListAdapter? = null
    /**
     * True while a follow request is running. Taps on the subscribe button are dropped until the
     * success or error callback clears it.
     */
    private var subscribing = false

    override fun getLayoutId() = R.layout.fragment_chat_room_detail_activity

    override fun getViewImp(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        recyclerView = rootView?.findViewById(R.id.recycler)
        // Without a context the adapter stays null, so onEvent sets no listeners and returned
        // pages are not shown.
        context?.let { activityAdapter = ActivityNewListAdapter(it) }
        recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = activityAdapter
        }
    }

    override fun onEvent() {
        activityAdapter?.let { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getActivityList(adapter.page, ChatRoomManager.getInstance().roomId)
            }
            adapter.setOnItemClickListener { _, _, position ->
                ActivityDetailActivity.start(context, adapter.getItem(position).id)
            }
            adapter.setOnItemChildClickListener { _, _, position ->
                if (subscribing) return@setOnItemChildClickListener
                subscribing = true
                val item = adapter.getItem(position)
                // Requests the opposite of the current follow state. The position travels with the
                // request so that the answer can find the row again.
                mPresenter?.subscribe(item.id, !item.Is_follow(), position)
            }
        }
    }

    override fun lazyFetchData() {
        // The loading view stays as the empty view until the first page arrives.
        activityAdapter?.setEmptyView(R.layout.sc_empty_view_loading)
        mPresenter?.getActivityList(1, ChatRoomManager.getInstance().roomId)
    }

    override fun getActivityList(page: Int, list: List<ActivityBean>?) {
        activityAdapter?.addDataWithPage(page, list)
        // Only an empty first page switches to the empty view; an empty later page goes to the
        // adapter unchanged.
        if (page == 1 && list.isNullOrEmpty()) activityAdapter?.setEmptyView(R.layout.empty_view_dark)
    }

    override fun subscribeSuccess(id: String?, isFollowed: Boolean, position: Int) {
        subscribing = false
        val adapter = activityAdapter ?: return
        // The list may have changed while the request ran. A missing position, or a different id
        // at that position, leaves every row as it is; the flag is already cleared at this point.
        val item = adapter.data.getOrNull(position) ?: return
        if (item.id != id) return
        item.setIs_follow(if (isFollowed) 1 else 0)
        // The follower count moves with the state. For example, 10 becomes 11 on a follow and 9 on
        // an unfollow.
        item.number += if (isFollowed) 1 else -1
        // Adapter positions include header views, so the data index is shifted by
        // headerLayoutCount. The payload makes this a partial rebind of the row rather than a full
        // one.
        adapter.notifyItemChanged(position + adapter.headerLayoutCount, 1)
    }

    override fun showErrorWithStatus(msg: String?) {
        // An error from any request clears the flag, including an error from a list load.
        subscribing = false
        ToastUtils.show(context, msg)
    }

    /** The activity list, which the room detail dialog's drag layout watches for scrolling. */
    fun getScrollView(): RecyclerView? = recyclerView
}
