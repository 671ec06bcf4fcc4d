/*
 * Shows one post ranking list in a pull-to-refresh RecyclerView, with the list kind fixed at
 * creation from the "rank_type" argument. Refresh and load-more both ask the presenter for the
 * same rank type: refresh asks for page 1 and load-more asks for the adapter's page. Results come
 * back through getRankingListByType, which hands them to the adapter. The first load starts when
 * the fragment first becomes visible. Taps on an item open the post detail, and child taps open
 * the author's profile.
 */
package app.community2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean
import com.lorvofen.liaoba.databinding.LayoutBaseRefreshRecyclerBinding
import com.lorvofen.liaoba.model.community.RankingListOfPostLogic
import com.lorvofen.liaoba.presenter.community.impl.RankingListOfPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.adapter.PostRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.util.DensityUtils
import toast.ToastUtils

class PostRankingFragment : BaseVBFragment<LayoutBaseRefreshRecyclerBinding, RankingListOfPostLogic, RankingListOfPostPresenterImp>(), RankingListOfPostContract.View {

    private var adapter: PostRankingListAdapter? = null
    private var rankType = 2

    override fun onInitView(savedInstanceState: Bundle?) {
        // The default 2 applies only when there is no arguments Bundle at all; a Bundle without
        // the key makes getInt return 0.
        rankType = arguments?.getInt("rank_type") ?: 2
        adapter = PostRankingListAdapter(rankType, requireContext())
        viewBinding?.recycler?.run {
            // Adds 15dp of padding at the start and end and no vertical padding.
            setPaddingRelative(DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f), 0)
            layoutManager = LinearLayoutManager(requireContext())
            // The this@ qualifier is needed because, inside run, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@PostRankingFragment.adapter
        }
    }

    override fun lazyFetchData() {

    }

    override fun onEvent() {
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadMore()
        }
        viewBinding?.refresh?.setOnRefreshListener {
            onRefresh(it)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    override fun onFirstVisible() {
        // Fires the refresh listener, which requests page 1.
        viewBinding?.refresh?.autoRefresh()
    }

    override fun getRankingListByType(rankingListByType: Int, rankingBean: RankingListOfPostBean?) {
        // Only a result tagged 1 closes the refresh spinner; every result, including a null bean
        // (passed on as a null list), still goes to the adapter.
        if (rankingListByType == 1) {
            viewBinding?.refresh?.finishRefresh()
        }
        adapter?.addDataWithPage(rankingListByType, rankingBean?.list)
    }

    override fun showErrorWithStatus(desc: String?) {
        // Closing the spinner here stops it from spinning on after a failed request.
        viewBinding?.refresh?.finishRefresh()
        ToastUtils.show(requireContext(), desc)
    }

    override fun getViewImp(): BaseView<*> = this

    private fun loadMore() {
        // Falls back to page 1 when the adapter is null.
        mPresenter?.getRankingListByType(rankType, adapter?.page ?: 1)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getRankingListByType(rankType, 1)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is PostRankingListAdapter) {
            // Expects every item to carry a postId; the !! assertion throws on a null id.
            PostDetailActivity.launchByPostId(view.context, adapter.getItem(position).postId!!, true)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is PostRankingListAdapter) {
            // Expects a non-null userId in the same way; it opens the author's detail page.
            UserDetailActivity.start(view.context, adapter.getItem(position).userId!!)
        }
    }
}
