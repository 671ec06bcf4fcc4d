/*
 * Shows a scrolling list of game rooms for one numeric type. Pages come from the view model's
 * loadGameRooms and are appended to the adapter by a LiveData observer. Tapping a row opens that
 * room.
 */
package app.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.chatroom.PartyGamesViewModel
import app.util.DensityUtils
import com.lorvofen.liaoba.databinding.FragmentHomeGamesWithTypeBinding
import com.lorvofen.liaoba.view.main.adapter.HomeGamesListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import room.RoomNavigator

class HomeGamesFragment2 : BaseMvvmFragment<FragmentHomeGamesWithTypeBinding, PartyGamesViewModel>() {

    private var adapter: HomeGamesListAdapter? = null

    /**
     * Defaults to 1 until onInit reads the "type" argument.
     */
    private var type: Int = 1

    companion object {
        /**
         * Stores type under the "type" key, which onInit reads back.
         */
        fun newInstance(type: Int): HomeGamesFragment2 {
            val fragment = HomeGamesFragment2()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_home_games_with_type

    fun loadFirstPage() {
        // Calls made before the view is ready are dropped, not queued.
        if (!isViewPrepared) {
            return
        }
        viewModel.loadGameRooms(type, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onInit() {
        if (!this.isAdded) return

        val recyclerView = binding.recyclerView
        // Sets only the top padding to 10dp and keeps the other three sides.
        recyclerView.setPaddingRelative(
            recyclerView.getPaddingStart(), DensityUtils.dp2px(10f),
            recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom()
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val adapter = HomeGamesListAdapter(requireContext())
        this.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val context = requireContext()
            val entity = adapter.getItemOrNull(position)
            // A position with no item passes an empty room id.
            RoomNavigator.enterRoom(context, entity?.roomId ?: "")
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The adapter's page counter picks the next page; loadFirstPage always requests page
            // 1.
            viewModel.loadGameRooms(type, adapter.page)
        }
        recyclerView.adapter = adapter

        // This must run before loadFirstPage so the first request uses the argument's type; the
        // listeners read type only when they fire.
        type = arguments?.getInt("type") ?: 1
        // The observer is bound to the fragment rather than its view, so it survives view
        // recreation; this check stops a duplicate from being added.
        if (!viewModel.roomData.hasObservers()) {
            viewModel.roomData.observe(this) { data ->
                // The adapter is released in onDestroyView, so read the current field
                this.adapter?.addPageData(data)
            }
        }

        loadFirstPage()
    }
}
