/*
 * Shows two topic lists: the topics the user follows, which page in through pull-to-refresh and
 * load-more, and the user's own topics. onInitView builds both adapters. onFirstVisible binds them
 * to their RecyclerViews, shows the cached follow list at once and starts a refresh. onEvent
 * attaches the refresh, load-more and click listeners. Those listeners send requests to the
 * presenter, and its callbacks (getFollowTopicList, getMyTopicList, followTopicSuccess,
 * showErrorWithStatus) write results back into the adapters. onEvent only reaches listeners
 * through the adapters' safe calls, so it relies on onInitView having created them.
 */
package app.community2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentTopicFollowingBinding
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicListPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.community.activity.TopicListActivity
import com.lorvofen.liaoba.view.community.activity.TopicRuleActivity
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ResourceUtils
import app.util.UserHelper
import skin.CacheManager
import toast.ToastUtils

class TopicFollowingFragment : BaseVBFragment<FragmentTopicFollowingBinding, TopicListLogic, TopicListPresenterImp>(), TopicListContract.View, OnItemClickListener {
    /**
     * Backs recyclerView. It is the only adapter given load-more and child-click (follow/unfollow)
     * handling.
     */
    private var followTopicAdapter: TopicListAdapter? = null
    /**
     * Backs recyclerMy. getMyTopicList replaces its whole data set on each load.
     */
    private var myTopicAdapter: TopicListAdapter? = null
    /**
     * Read from the "type" argument and defaults to 0 when there are no arguments. It is passed
     * unchanged to the host activity on item click.
     */
    private var topicType = 0

    override fun onInitView(bundle: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            topicType = arguments.getInt("type", 0)
        }
        // context!! throws if the fragment is not attached at this point.
        followTopicAdapter = TopicListAdapter(context!!, false)
        myTopicAdapter = TopicListAdapter(context!!, false)
    }

    override fun onFirstVisible() {
        initRecyclerViews()

        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(
            context
        )
        viewBinding?.recyclerView?.addItemDecoration(
            DividerItemDecoration(context, R.color.main_bg, 2, 1, DensityUtils.dp2px(15.0f))
        )
        viewBinding?.recyclerView?.adapter = followTopicAdapter

        followTopicAdapter?.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.community_empty_view, viewBinding?.recyclerView, false).apply {
                findViewById<TextView>(R.id.community_empty_text).setText(R.string.empty_hint)
            }
        )
        // The cached follow list fills the screen before the network answers. autoRefresh then
        // fires the refresh listener from onEvent, which reloads both lists.
        val list = CacheManager.getInstance().getList(
            "community_follow_topic_list_cache", TopicBean::class.java
        )
        followTopicAdapter?.setNewInstance(list)
        viewBinding?.refreshLayout?.autoRefresh()
        viewBinding?.topicCreate?.setOnClickListener { v: View ->
            openTopicRule(v)
        }
    }

    protected override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Builds the empty view for the my-topics list in code: a 100dp-high container with the hint
     * text centred horizontally, 20dp below its top edge.
     */
    private fun createEmptyView(): View {
        val relativeLayout = RelativeLayout(context)
        relativeLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(100.0f))
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        textView.setTextColor(ResourceUtils.getColor(R.color.special_login))
        textView.setText(R.string.my_topic_empty_tips)
        val textParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        textParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        textParams.setMargins(0, DensityUtils.dp2px(20.0f), 0, 0)
        textView.layoutParams = textParams
        relativeLayout.addView(textView)
        return relativeLayout
    }

    private fun initRecyclerViews() {
        myTopicAdapter?.setEmptyView(createEmptyView())
        viewBinding?.recyclerMy?.layoutManager = LinearLayoutManager(
            context
        )
        viewBinding?.recyclerMy?.addItemDecoration(
            DividerItemDecoration(context, R.color.main_bg, 2, 1, DensityUtils.dp2px(context, 15.0f))
        )
        viewBinding?.recyclerMy?.adapter = myTopicAdapter
    }

    /**
     * A refresh always restarts the followed list at page 1 and reloads the my-topics list in
     * full.
     */
    private fun refreshTopics(refreshLayout: RefreshLayout) {
        mPresenter?.getMyTopicList()
        mPresenter?.getFollowTopicList(1)
    }

    private fun loadMoreFollowTopics() {
        // Asks the presenter for the adapter's current page value, or 1 if the adapter is null.
        mPresenter?.getFollowTopicList(followTopicAdapter?.page ?: 1)
    }

    /**
     * For a followed topic, a confirm dialog runs before unfollowing; an unfollowed topic is
     * followed at once. The row position goes to the presenter so followTopicSuccess can find the
     * row again.
     */
    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (adapter is TopicListAdapter) {
            val item = adapter.getItem(i)
            if (item.isFollowed) {
                DialogUtils.showConfirmDialog(
                    context, UserHelper.getString(R.string.user_data_cancel_follow), UserHelper.getString(R.string.un_follow_topic_tip), true
                ) { s: String? ->
                    unfollowTopic(
                        item, i, s
                    )
                }
            } else {
                mPresenter?.followTopic(item.id, true, i)
            }
        }
    }

    private fun unfollowTopic(bean: TopicBean, i: Int, s: String?) {
        mPresenter?.followTopic(bean.id, false, i)
    }

    private fun openTopicRule(view: View) {
        startActivityForResult(Intent(context, TopicRuleActivity::class.java), REQUEST_TOPIC_RULE)
    }

    /**
     * Runs after both follow and unfollow; the toast appears only for follow.
     */
    override fun followTopicSuccess(topicId: Int, follow: Boolean, position: Int) {
        if (follow) {
            ToastUtils.show(context, R.string.follow_success)
        }
        followTopicAdapter?.let { adapter ->
            if (adapter.getItemOrNull(position)?.id == topicId) {
                adapter.remove(position)
            }
        }
    }

    override fun getFollowTopicList(data: List<TopicBean>, page: Int) {
        // Page 1 ends the refresh spinner. An empty page 1 also clears the adapter, so cached
        // items do not stay on screen.
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (data.isEmpty()) followTopicAdapter?.setNewInstance(null)
        }
        followTopicAdapter?.addDataWithPage(page, data)
    }

    override fun getMyTopicList(data: MutableList<TopicBean>) {
        myTopicAdapter?.setNewInstance(data)
    }

    override fun getTopicList(data: List<TopicBean>, page: Int) {}
    override fun getTopicCate(data: List<TopicCateBean>) {}
    /**
     * Stops the refresh spinner, hands page -1 and null data to addDataWithPage, then toasts the
     * message.
     */
    override fun showErrorWithStatus(s: String?) {
        viewBinding?.refreshLayout?.finishRefresh()
        followTopicAdapter?.addDataWithPage(-1, null)
        ToastUtils.show(context, s)
    }

    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener { refreshLayout: RefreshLayout ->
            refreshTopics(
                refreshLayout
            )
        }
        // Load-more exists only on the followed list; the my-topics list is always loaded whole.
        followTopicAdapter?.loadMoreModule?.setOnLoadMoreListener { loadMoreFollowTopics() }
        followTopicAdapter?.setOnItemClickListener(this)
        // Both adapters share this fragment's onItemClick.
        myTopicAdapter?.setOnItemClickListener(this)
        followTopicAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            handleItemChildClick(
                adapter, view, i
            )
        }
    }

    /**
     * Forwards the tapped topic and topicType only when the host is a TopicListActivity; under any
     * other host the click does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is TopicListAdapter) {
            val item = adapter.getItem(position)
            if (activity is TopicListActivity) {
                (activity as TopicListActivity).onTopicItemClick(item, topicType)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == REQUEST_TOPIC_RULE) {
            // Returning from the topic rule screen reloads only the my-topics list. Any other
            // request code triggers a full refresh of both lists.
            mPresenter?.getMyTopicList()
        } else {
            viewBinding?.refreshLayout?.autoRefresh()
        }
    }

    companion object {
        /**
         * Request code used to tell the TopicRuleActivity result apart in onActivityResult.
         */
        private const val REQUEST_TOPIC_RULE = 8193
    }
}
