/*
 * Builds a group search screen with two lists that share one `GroupEditViewModel`: a
 * recommendation list with a header of browse history and a banner, and a search result list.
 * `onInit` inflates the header, wires both adapters and observes `recommendData`, `searchData` and
 * `searchState`. `searchState` switches which `RecyclerView` is shown. `startSearch` starts page 1
 * of a search. Browse history is read from `UserHelper` as a JSON string list under
 * `search_browse_history_group` when the header is set up, and written back in `onStop`.
 */
package com.lorvofen.liaoba.view.group.fragment

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.chatRoom.PKActiveInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.databinding.FragmentGroupListSearchBinding
import com.lorvofen.liaoba.databinding.HeaderTopicSearchBinding
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.lorvofen.liaoba.view.main.activity.SearchActivity
import com.lorvofen.liaoba.view.main.adapter.BrowseHistoryAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import app.util.DensityUtils
import app.util.GsonUtils
import app.util.ResourceUtils
import app.util.UserDataCache
import app.util.UserHelper
import app.util.loadRounded
import app.group.GroupEditViewModel

class GroupListSearchFragment : BaseMvvmFragment<FragmentGroupListSearchBinding, GroupEditViewModel>(),
    OnItemClickListener {

    override fun getLayout(): Int = R.layout.fragment_group_list_search


    /**
     * Created in `setupHeader`. It is shared by the history tag list, the result click handler
     * that prepends names, and `onStop`, which persists its data.
     */
    private var historyAdapter: BrowseHistoryAdapter? = null


    /**
     * Hides the history section, deletes the stored key and empties the adapter. If `onStop` runs
     * later, it writes back an empty array.
     */
    private fun clearHistory(binding: HeaderTopicSearchBinding, view: View) {
        binding.historyGroup.visibility = View.GONE
        UserHelper.removeKey("search_browse_history_group")
        historyAdapter?.setList(null)
    }

    private fun openBannerUrl(imgBanner: RatioImageView, banner: PKActiveInfo?, view: View) {
        // The `!!` cannot fail here, because this listener is only attached after `setupHeader`
        // has checked that the banner is non-null.
        WebViewActivity.startWithTitle(imgBanner.context, banner!!.jumpUrl, "")
    }


    private fun onHistoryItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // History chips hold plain strings, so a click feeds the keyword back to the host search.
        // Nothing happens if the fragment is not hosted by `SearchActivity`.
        if (adapter !is BrowseHistoryAdapter) return
        val key = adapter.getItem(position)
        val activity = activity
        if (activity == null || activity !is SearchActivity) return
        activity.searchKeyword(key)
    }

    private fun onGroupItemClick(
        adapter: GroupListAdapter,
        _adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Opens the details of the tapped item by its id.
        GroupInfoDetailsActivity.start(requireContext(), adapter.getItem(position).id)
    }

    private fun onRecommendItemClick(
        adapter: GroupListAdapter,
        binding: HeaderTopicSearchBinding,
        _adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Wired to the search result adapter: it opens the group, then records its name as a
        // history keyword.
        val group = adapter.getItem(position)
        GroupInfoDetailsActivity.start(requireContext(), group.id)

        var key = group.name
        // Names are cut to their first 20 characters, so a 25-character name is stored as
        // characters 0–19.
        if (key.length > 20) {
            key = key.subSequence(0, 20).toString()
        }
        // Inserts the name at position 0, so the newest entry shows first.
        historyAdapter?.addData(0, key)

        // 显示历史记录
        if (binding.historyGroup.visibility == View.GONE) {
            binding.historyGroup.visibility = View.VISIBLE
        }
    }


    /**
     * Must run before any history click or save, since it creates `historyAdapter`. The history
     * and recommend tags and the banner all live in the header passed in.
     */
    fun setupHeader(binding: HeaderTopicSearchBinding) {
        // 历史
        historyAdapter = BrowseHistoryAdapter().apply {
            setOnItemClickListener { adapter, view, position->
                onHistoryItemClick(adapter, view, position)
            }
        }
        binding.tagHistory.apply {
            textSize = 14f
            setTextColor(ResourceUtils.getColor(com.turtalk.ziya.R.color.text_title_normal))
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            val params = layoutParams
            (params as ViewGroup.MarginLayoutParams).topMargin = DensityUtils.dp2px(15f)
            layoutParams = params
        }
        binding.tagRecommend.apply {
            textSize = 14f
            setTextColor(ResourceUtils.getColor(com.turtalk.ziya.R.color.text_title_normal))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Stays hidden until `RecommendListCallback` receives non-empty data.
            visibility = View.GONE
        }
        binding.searchHistory.apply {
            // 历史记录流式排列，不单独滚动
            val flex = object : FlexboxLayoutManager(context) {
                // Vertical scrolling is turned off so the chip list does not scroll on its own
                // inside the header of the outer list.
                override fun canScrollVertically(): Boolean = false
            }
            layoutManager = flex
            adapter = historyAdapter
        }
        binding.historyDel.setOnClickListener {
            view -> clearHistory(binding, view)
        }
        val type = object : TypeToken<List<String>>() {}.type
        // If nothing is stored, the default `"[]"` parses to an empty list, so the history section
        // keeps its layout visibility.
        val datas: List<String> = GsonUtils.getGson().fromJson(UserHelper.getString("search_browse_history_group", "[]"), type)
        if (datas.isNotEmpty()) {
            binding.historyGroup.visibility = View.VISIBLE
            // 最多显示10条
            historyAdapter?.setList(if (datas.size > 10) datas.subList(0, 10) else datas)
        }

        // banner
        val banner = UserDataCache.getInstance().getObject("common_config_search_banner_group", PKActiveInfo::class.java)
        // The banner appears only when a cached config exists with both an image URL and a jump
        // URL.
        if (null != banner && banner.showUrl.isNotEmpty() && banner.jumpUrl.isNotEmpty()) {
            val imgBanner = binding.imgBanner
            imgBanner.visibility = View.VISIBLE
            Glide.with(imgBanner)
                .loadRounded(
                    banner.showUrl,
                    DensityUtils.dp2px(10f),
                    com.turtalk.ziya.R.drawable.default_banner
                )
                .into(imgBanner)
            imgBanner.setOnClickListener { view: View ->
                openBannerUrl(
                    imgBanner,
                    banner,
                    view
                )
            }
        }
    }


    override fun onStop() {
        super.onStop()

        // 保存历史记录
        val historyJson = GsonUtils.getGson().toJson(historyAdapter?.data ?: ArrayList<String>())
        UserHelper.putString("search_browse_history_group", historyJson)
    }

    fun startSearch(keyword:String){
        // The request is always sent with page 1. The loading view is shown only for a non-empty
        // keyword, so an empty keyword does not leave the spinner up.
        viewModel.searchGroups(keyword,1)
        if (keyword.length > 0){
            binding.progressActivity.showLoading()
        }

    }


    /**
     * Order matters: `setupHeader` must create `historyAdapter` before any click on a search
     * result can reach it. The header is attached only to the recommendation adapter.
     */
    override fun onInit() {
        val headerBinding = HeaderTopicSearchBinding.inflate(LayoutInflater.from(requireContext()))
        val groupAdapter = GroupListAdapter(requireContext()).apply {
            setOnItemClickListener { adapter, view, position ->
                onGroupItemClick(this, adapter, view, position)
            }
        }
        val searchAdapter = GroupListAdapter(requireContext()).apply {
            setOnItemClickListener { adapter, view, position ->
                onRecommendItemClick(this, headerBinding,adapter, view, position)
            }
        }
        groupAdapter.setHeaderView(headerBinding.root)
        setupHeader(headerBinding)

        viewModel.searchData.observe(this, CallbackObserver(object : Function1<DataListBean<GroupBean>, Unit> {
            fun showSearchResult(beanDataListBean: DataListBean<GroupBean>) {
                // 搜索结果
                if (beanDataListBean.data.isNullOrEmpty()) {
                    binding.progressActivity.showEmpty(
                        R.drawable.default_empty,getString(R.string.search_result_empty_hint),""
                    )
                }else{
                    binding.progressActivity.showContent()
                    searchAdapter.setList(beanDataListBean.data)
                }
            }

            override fun invoke(p1: DataListBean<GroupBean>) {
                showSearchResult(p1)
            }
        }))

        // Recommendations fill `groupAdapter`, the adapter that carries the header.
        viewModel.recommendData.observe(
            this,
            CallbackObserver(RecommendListCallback(headerBinding, groupAdapter))
        )
        viewModel.searchState.observe(this, CallbackObserver<Int?>(object : Function1<Int?, Unit> {
            fun showListMode(state: Int?) {
                // Only states 0 and 1 change the lists. Any other value, including null, leaves
                // the current views as they are.
                when(state) {
                    // 搜索为空，显示默认
                    0 -> {
                        // State 0 also clears any loading or empty view that `startSearch` or an
                        // empty result left behind.
                        binding.progressActivity.showContent()
                        binding.recycler.visibility = View.VISIBLE
                        binding.recyclerSearch.visibility = View.GONE
                    }
                    // 显示搜索
                    1 -> {
                        // State 1 does not change `progressActivity`, so the loading or empty view
                        // set by `startSearch` or `searchData` stays.
                        binding.recycler.visibility = View.GONE
                        binding.recyclerSearch.visibility = View.VISIBLE
                    }
                }
            }

            override fun invoke(p1: Int?) {
                showListMode(p1)
            }
        }))


        binding.recyclerSearch.layoutManager = LinearLayoutManager(this.context)
        binding.recyclerSearch.adapter = searchAdapter
        // 推荐列表
        binding.recycler.layoutManager = LinearLayoutManager(this.context)
        binding.recycler.adapter = groupAdapter

        //拉取推荐话题
        viewModel.loadRecommendGroups(1)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Opens details only for `GroupListAdapter` items; any other adapter is ignored.
        if(adapter !is GroupListAdapter) return
        GroupInfoDetailsActivity.start(requireContext(),adapter.getItem(position).id)
    }

    /**
     * Adapts a plain Kotlin function to a LiveData `Observer` by forwarding each value.
     */
    private class CallbackObserver<T>(private val function: Function1<T, Unit>) :
        Observer<T> {
        override fun onChanged(t: T) {
            function.invoke(t)
        }
    }

    /**
     * Holds the header binding and the recommendation adapter so that it can reveal the tag and
     * fill the list when data arrives.
     */
    private class RecommendListCallback(
        private val binding: HeaderTopicSearchBinding,
        private val adapter: GroupListAdapter
    ) : Function1<DataListBean<GroupBean>, Unit> {
        fun showRecommend(bean: DataListBean<GroupBean>) {
            val data = bean.data
            if (!data.isNullOrEmpty() && data.isNotEmpty()) {
                // 话题推荐
                binding.tagRecommend.visibility = View.VISIBLE
                // At most 10 recommendations are shown, e.g. 15 returned items display the first
                // 10. Empty or null data leaves both the tag and the list unchanged.
                adapter.setList(if (data.size > 10) data.subList(0, 10) else data)
            }
        }

        override fun invoke(p1: DataListBean<GroupBean>) {
            showRecommend(p1)
        }
    }
}
