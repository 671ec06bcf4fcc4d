/*
 * Shows a two-column grid of live streams and records the selected stream's source in an
 * activity-scoped LiveViewModel as mStreamUrl. Pull-to-refresh and load-more both call
 * getLiveStream, and results come back through the liveStream LiveData as a pair of page number
 * and items. The adapter places each page's items with addDataWithPage. A page-1 result also ends
 * the refresh animation and, after a short delay, selects the first item. The first resume after
 * each view creation starts a refresh automatically.
 */
package com.lorvofen.feature.live

import com.turtalk.ziya.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.feature.live.adapter.ChatLiveStreamAdapter
import com.lorvofen.feature.live.bean.LiveViewModel
import com.lorvofen.feature.live.databinding.FragmentRoomLiveStreamBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatLiveStreamListFragment : Fragment() {
    private lateinit var viewModel: LiveViewModel
    private lateinit var binding: FragmentRoomLiveStreamBinding
    private var adapter: ChatLiveStreamAdapter? = null
    /**
     * Makes onResume start the automatic refresh only once per view; onViewCreated resets it, so a
     * recreated view refreshes again.
     */
    private var isLoad = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomLiveStreamBinding.inflate(inflater, container, false)
        // The same key and class are used on the activity's ViewModelProvider in
        // LiveEndRecommendFragment, so both fragments share one LiveViewModel instance.
        viewModel = ViewModelProvider(requireActivity())["LiveViewModel", LiveViewModel::class.java]
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!isLoad) {
            // autoRefresh fires the refresh listener set in onViewCreated, so the first load is a
            // page-1 request.
            binding.refresh.autoRefresh()
            isLoad = true
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isLoad = false
        adapter = ChatLiveStreamAdapter().apply {
            // setSelectItem returns the chosen item, and mStreamUrl is only overwritten when that
            // item and its source are non-null.
            setOnItemClickListener { _, _, position ->
                val selectItem = setSelectItem(position);
                selectItem?.source?.let { viewModel.mStreamUrl = it }
            }
            loadMoreModule.setOnLoadMoreListener {
                viewModel.getLiveStream(page)
            }
        }
        binding.refresh.setOnRefreshListener {
            viewModel.getLiveStream(1)
        }
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = adapter
        val liveStream = viewModel.liveStream
        liveStream.observe(viewLifecycleOwner) {
            // it.first is the page number of the result; only a page-1 result ends the
            // pull-to-refresh animation.
            if (it.first == 1) {
                binding.refresh.finishRefresh()
            }
            adapter?.addDataWithPage(it.first, it.second)
            // Once the first page has been filled, select the first stream and play it
            if (it.first == 1) lifecycleScope.launch {
                // Runs only for page 1, so later pages keep the current selection.
                delay(200)
                val selectItem = adapter?.setSelectItem(0);
                selectItem?.let { item -> viewModel.mStreamUrl = item.source }
            }
        }
    }
}
