/*
 * Shows a paged list of chat rooms for one country and room type, and opens a room when a row is
 * tapped. The country and type come from the "bundle" argument, and the first page is requested
 * when the fragment first becomes visible. Later pages are requested by the adapter's load-more
 * hook. Every page comes back through roomsWithPage.
 */
package app.home

import androidx.recyclerview.widget.LinearLayoutManager
import app.home.chatroom.CountryViewModel
import com.lorvofen.liaoba.databinding.FragmentCountryChatRoomListNewBinding
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import room.RoomNavigator

class ChatRoomListFragment :
    BaseMvvmFragment<FragmentCountryChatRoomListNewBinding, CountryViewModel>() {

    private var adapter: ChatRoomListNewAdapter? = null
    /**
     * Used as the room type when no bundle argument supplies one.
     */
    private var type: Int = 1
    private var countryId: String = ""

    override fun getLayout(): Int = R.layout.fragment_country_chat_room_list_new

    override fun onFirstVisible() {
        arguments?.getBundle("bundle")?.let {
            type = it.getInt("type")
            countryId = it.getString("country_id") ?: ""
        }
        viewModel.loadCountryRooms(1, countryId, type)
    }

    override fun onInit() {
        binding.recycler.let { rec ->
            rec.layoutManager = LinearLayoutManager(context)
            ChatRoomListNewAdapter(requireContext()).also { adapter = it }?.let {
                // The listener reads countryId and type when it fires, so it uses the values set
                // in onFirstVisible. The page number comes from the adapter's page field.
                it.loadMoreModule.setOnLoadMoreListener {
                    viewModel.loadCountryRooms(it.page, countryId, type)
                }
                it.setOnItemClickListener { _, _, position ->
                    RoomNavigator.enterRoom(
                        context,
                        it.getItem(position).room_id
                    )
                }
                rec.adapter = it
            }
        }

        viewModel.roomsWithPage.observe(this) { r ->
            if (r.first == 1 && r.second.isEmpty()) adapter?.setEmptyView(R.layout.empty_view)
            adapter?.addDataWithPage(r.first, r.second)
        }
    }
}
