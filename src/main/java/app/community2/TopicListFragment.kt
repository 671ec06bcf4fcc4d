/*
 * Shows a pull-to-refresh, paged list of topics under a horizontal category bar, and sends all
 * loading and following through the MVP presenter. A refresh first requests categories while
 * cateId is still 0. The getTopicCate callback adds two local categories, selects the first entry
 * and requests page 1; the results come back through getTopicList. cateId and cateName hold the
 * current selection, which category clicks, load-more and the admin edit screen all read. The
 * companion topicCateList shares the last category list with every instance.
 */
package app.community2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import toast.ToastUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.StringUtils
import app.util.UserHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentTopicListBinding
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicListPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.community.activity.TopicCreateActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicListActivity
import com.lorvofen.liaoba.view.community.activity.TopicRuleActivity
import com.lorvofen.liaoba.view.community.activity.TopicSearchActivity
import com.lorvofen.liaoba.view.community.adapter.TopicCateAdapter
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.turtalk.ziya.R

class TopicListFragment : BaseVBFragment<FragmentTopicListBinding, TopicListLogic, TopicListPresenterImp>(),
    TopicListContract.View {
    /**
     * Both adapters are nulled in onDestroyView, so every later use goes through a null check.
     */
    private var cateAdapter: TopicCateAdapter? = null
    private var topicAdapter: TopicListAdapter? = null
    /**
     * 0 means categories have not been loaded yet, which makes onRefreshTopics fetch them before
     * any topics.
     */
    private var cateId = 0
    private var cateName = ""
    /**
     * Read from the "type" argument, defaulting to 0; passed to the host activity on item clicks.
     */
    private var listType = 0
    /**
     * Builds both adapters and lists; no data is requested here, because loading starts from
     * onFirstVisible.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // Reset so that the first refresh after the view is created loads categories again.
        cateId = 0
        val bundle = arguments
        if (bundle != null) {
            listType = bundle.getInt("type", 0)
        }
        cateAdapter = TopicCateAdapter()
        // The second argument is true only when listType is 0.
        topicAdapter = TopicListAdapter(requireContext(), listType == 0, 0)
        viewBinding?.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    R.color.view_line_normal,
                    2,
                    DensityUtils.dp2px(getContext(), 14f),
                    DensityUtils.dp2px(
                        getContext(),
                        15f
                    )
                )
            )
            recyclerView.setAdapter(topicAdapter)
            recyclerTopicType.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            recyclerTopicType.adapter = cateAdapter

        }
    }

    override fun onEvent() {
        viewBinding?.run {
            refreshLayout.setOnRefreshListener(
                { onRefreshTopics(it) })
        }
        topicAdapter?.run {
            loadMoreModule?.setOnLoadMoreListener {onLoadMoreTopics() }
            setOnItemClickListener { adapter, view, position ->
                onTopicItemClick(adapter, view, position)
            }
            setOnItemChildClickListener { adapter, view, position ->
                onFollowClick(
                    adapter,
                    view,
                    position
                )
            }
            setOnItemLongClickListener { adapter, view, position ->
                onTopicLongClick(
                    adapter,
                    view,
                    position
                )
            }
        }
        cateAdapter?.run {
            setOnItemClickListener { adapter, view, position ->
                onCateItemClick(adapter, view, position)
            }
        }
        viewBinding?.search?.setOnClickListener{
            openSearch(it)
        }
        viewBinding?.createTopic?.setOnClickListener {
            openTopicRule(it)
        }
    }


    /**
     * Shows a toast only on follow, then updates the row in place instead of reloading the list.
     */
    override fun followTopicSuccess(topicId: Int, follow: Boolean, position: Int) {
        if (follow) {
            ToastUtils.show(context, R.string.follow_success)
        }
        val bean = topicAdapter?.getItemOrNull(position)
        // Changes the row only if the item at that position still has the requested id, so a list
        // that was replaced while the request ran is left untouched.
        if (bean != null && bean.id == topicId) {
            bean.follow = if (follow) 1 else 0
            topicAdapter!!.notifyItemChanged(position)
        }
    }

    /**
     * Receives the server categories and adds two local ones, following (-2) and hosting (-1),
     * inserted right after the first server entry. For server [A, B], hosting is inserted at 1
     * giving [A, -1, B], then following at 1 giving [A, -2, -1, B]. An empty list becomes [-2,
     * -1].
     */
    override fun getTopicCate(datas: MutableList<TopicCateBean>) {
        viewBinding?.run {
            val hostingCate = TopicCateBean().apply {
                id = -1
                cateName = UserHelper.getString(R.string.my_hosting)
            }

            val followingCate = TopicCateBean().apply {
                id = -2
                cateName = UserHelper.getString(R.string.following)
            }
            if (datas.isEmpty()) {
                datas.add(followingCate)
                datas.add(hostingCate)
            } else {
                datas.add(1, hostingCate)
                datas.add(1, followingCate)
            }
            recyclerTopicType.visibility = View.VISIBLE
            cateAdapter?.setNewInstance(datas)
            // Selects the first entry, which is -2 when the server returned nothing. Once cateId
            // is non-zero, later refreshes skip the category request.
            cateId = datas[0].id
            cateName = datas[0].cateName

            // Stores a copy, so later changes to datas do not reach the shared list.
            topicCateList = ArrayList(datas)
            mPresenter?.getTopicList(1, cateId)
        }
    }

    /**
     * Page 1 stops the refresh spinner. An empty page 1 clears the list and shows the empty
     * layout. The data is passed to addDataWithPage for every page, including an empty first page.
     */
    override fun getTopicList(datas: List<TopicBean>, page: Int) {
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (datas.isEmpty()) {
                topicAdapter?.setNewInstance(null)
                topicAdapter?.setEmptyView(R.layout.empty_view)
            }
        }
        topicAdapter?.addDataWithPage(page, datas)
    }

    /**
     * Stops the refresh spinner whichever request failed, then shows the message.
     */
    override fun showErrorWithStatus(msg: String?) {
        viewBinding?.refreshLayout?.finishRefresh()
        topicAdapter?.addDataWithPage(-1, null)
        ToastUtils.show(context, msg)
    }

    override fun getViewImp(): BaseView<*> {
       return this
    }

    /**
     * autoRefresh fires the refresh listener, so the first load takes the same path as a manual
     * pull.
     */
    override fun onFirstVisible() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun getFollowTopicList(datas: List<TopicBean>, page: Int) {

    }

    override fun getMyTopicList(datas: List<TopicBean>) {

    }
    override fun onDestroyView() {
        super.onDestroyView()

        topicAdapter = null
        cateAdapter = null
    }

    /**
     * Any result reported as OK from a launched activity triggers a full refresh of the current
     * category.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== Activity.RESULT_OK){
            viewBinding?.refreshLayout?.autoRefresh()
        }
    }
    private fun onRefreshTopics(it: RefreshLayout) {
        if (cateId == 0) {
            mPresenter?.getTopicCate()
        } else {
            mPresenter?.getTopicList(1, cateId)
        }
    }

    private fun onLoadMoreTopics() {
        // Uses the page number tracked by the adapter, or 1 if the adapter is gone.
        mPresenter?.getTopicList(topicAdapter?.page ?: 1, cateId)
    }

    private fun onTopicItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = topicAdapter?.getItem(position) ?: return
        val activity = activity ?: return
        // Inside TopicListActivity, the host decides what a click does; elsewhere the detail
        // screen opens.
        if (activity is TopicListActivity) {
            activity.onTopicItemClick(bean, listType)
        } else {
            TopicDetailActivity.startTopicWithBean(activity, bean.id , bean)
        }
    }

    private fun onFollowClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        if (adapter !is TopicListAdapter) return

        val bean = adapter.getItem(position)
        // Unfollowing asks for confirmation and calls the presenter only if the user accepts.
        // Following is sent at once. Both pass the position back so followTopicSuccess can update
        // that row.
        if (bean.isFollowed()) {  //已经关注了
            DialogUtils.showConfirmDialog(context,
                UserHelper.getString(R.string.user_data_cancel_follow),
                UserHelper.getString(R.string.un_follow_topic_tip), true) {
                mPresenter?.followTopic(bean.id, false, position)
            }
        } else {
            mPresenter?.followTopic(bean.id, true, position)
        }
    }

    private fun onTopicLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int):Boolean {
        // Returning false leaves the long press unconsumed for users who are not super admins.
        if (!UserHelper.isSuperAdmin()) {
            return false
        }
        topicAdapter?.getItem(position)?.let { bean ->

            DialogUtils.showConfirmDialog(context, UserHelper.getString(R.string.edit),StringUtils.format(R.string.topic_long_click_tips,bean.title),true){
                val intent = Intent(activity,TopicCreateActivity::class.java)
                intent.putExtra("topicData", bean)
                intent.putExtra("topicCateId",cateId)
                intent.putExtra("topicCateName",cateName)
                topicCateList?.let {
                    intent.putParcelableArrayListExtra("topicCateData",it)
                }
                startActivity(intent)
            }
        }
      // The press is consumed even when no item exists at that position.
      return true
    }

    private fun onCateItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        cateAdapter?.let {
            val bean = it.getCate(position)
            // Tapping the category that is already selected does nothing; switching categories
            // reloads page 1.
            if (bean.id != cateId) {
                cateId = bean.id
                cateName = bean.cateName
                mPresenter?.getTopicList(1, cateId)
            }
        }
    }

    private fun openSearch(it: View?) {
        startActivity(Intent(context, TopicSearchActivity::class.java))
    }

    private fun openTopicRule(it: View?) {
        startActivity(Intent(context, TopicRuleActivity::class.java))
    }

    companion object {
        /**
         * Written only by getTopicCate and read when building the edit intent. It is null until
         * categories have loaded at least once.
         */
        var topicCateList: ArrayList<TopicCateBean>? = null
            private set
    }

}
