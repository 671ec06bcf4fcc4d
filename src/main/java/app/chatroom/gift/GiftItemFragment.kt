package app.chatroom.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom3.GiftViewModel
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.view.chatRoom.view.gift.GiftListAdapter
import com.turtalk.ziya.R

/**
 * One gift tab of the gift panel: the gifts of one type (-1 live gifts, 0 to 6 the panel's
 * partitions) in a grid, paged. It shares the panel's GiftViewModel (the activity's, key
 * "gift_dialog") with the backpack tabs.
 */
class GiftItemFragment : Fragment() {

    private var type = 0
    private var adapter: GiftListAdapter? = null
    private lateinit var viewModel: GiftViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gift_item_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt(ARG_TYPE) ?: 0
        viewModel = ViewModelProvider(requireActivity())["gift_dialog", GiftViewModel::class.java]
        val listAdapter = GiftListAdapter(requireContext(), type)
        adapter = listAdapter
        listAdapter.loadMoreModule.setOnLoadMoreListener { load(listAdapter.page) }
        view.findViewById<RecyclerView>(R.id.gift_list).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = listAdapter
        }
        viewModel.giftListEvent.observe(viewLifecycleOwner) { (listType, page) ->
            if (listType == type) listAdapter.addPageData(page)
        }
        load(1)
    }

    private fun load(page: Int) {
        if (type == -1) viewModel.loadLiveGiftList(page) else viewModel.loadGiftList(viewModel.roomId, type, page)
    }

    /** The gift picked on this tab; null when none is. */
    fun getSelectedGift(): Gift? {
        val id = adapter?.getSelectedGiftId() ?: return null
        return adapter?.data?.firstOrNull { it.id == id }
    }

    companion object {
        private const val ARG_TYPE = "gift_type"

        fun newInstance(type: Int) = GiftItemFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TYPE, type) }
        }
    }
}
