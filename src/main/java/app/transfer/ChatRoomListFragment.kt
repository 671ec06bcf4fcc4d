/*
 * Shows a paged, pull-to-refresh list of chat rooms for one room type and target id, and either
 * opens a tapped room or hands it to a RoomListCommonActivity host when in select mode.
 * newInstance packs the three settings into arguments, and onViewCreated reads them back and wires
 * the refresh and load-more listeners to the presenter's getRoomList. onFirstVisible starts the
 * first refresh. Results come back through the getRoomList view callback, which ends the page-1
 * refresh and either replaces or extends the adapter's data.
 */
package app.transfer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentHomeNewChatRoomBinding
import com.lorvofen.liaoba.model.mine.UserDetailRoomsLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailRoomsPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract
import com.lorvofen.liaoba.view.main.adapter.HomeMineAdapter
import com.lorvofen.liaoba.view.mine.activity.RoomListCommonActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.UserHelper
import room.RoomNavigator

class ChatRoomListFragment : BaseVBFragment<FragmentHomeNewChatRoomBinding, UserDetailRoomsLogic, UserDetailRoomsPresenterImp>(), UserDetailRoomsContract.View {

    /**
     * Passed unchanged to the presenter with every request.
     */
    private var roomType = 0
    private var targetId: String = ""
    private var adapter: HomeMineAdapter? =null
    private var isSelect = false

    companion object {
        fun newInstance(roomType: Int, targetId: String, isSelect: Boolean): ChatRoomListFragment {
            val fragment = ChatRoomListFragment()
            val args = Bundle()
            args.putInt("room_type", roomType)
            args.putString("target_id", targetId)
            args.putBoolean("is_select", isSelect)
            fragment.arguments = args
            return fragment
        }

        /**
         * Maps a tab index to its title: 0 gives "mine", 1 member auth, 2 admin, and any other
         * value, such as 3, falls back to the generic chat room string.
         */
        fun getTitle(i: Int): String {
            return when (i) {
                1 -> UserHelper.getString(R.string.chat_room_operation_auth_member_auth)
                2 -> UserHelper.getString(R.string.chat_room_operation_auth_admin)
                0 -> UserHelper.getString(R.string.mine)
                else -> UserHelper.getString(R.string.chat_room)
            }
        }
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The adapter is created here, so the click listener in onEvent and the binding in
        // onViewCreated only take effect once this has run.
        adapter = HomeMineAdapter(requireContext())
    }

    override fun onEvent() {
        adapter?.setOnItemClickListener { _, _, position ->
            val chatRoom = adapter?.getItem(position)
            if (chatRoom != null) {
                // In select mode the room goes to the host only if it is a RoomListCommonActivity;
                // with any other host the safe cast gives null and the tap does nothing.
                if (isSelect) {
                    (activity as? RoomListCommonActivity)?.onRoomSelected(chatRoom)
                } else {
                    RoomNavigator.enterRoom(context, chatRoom.room_id)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup sits inside this block, so a fragment built without arguments gets no layout
        // manager, adapter or listeners.
        arguments?.let {
            roomType = it.getInt("room_type", 0)
            targetId = it.getString("target_id", "")
            isSelect = it.getBoolean("is_select", false)

            viewBinding?.refreshLayout?.setBackgroundColor(ResourceUtils.getColor(R.color.color_f3f3fb))

            viewBinding?.recyclerView?.apply {
                // Sets 10dp sides and 8dp top while keeping the existing bottom padding.
                setPaddingRelative(DensityUtils.dp2px(10f), DensityUtils.dp2px(8f), DensityUtils.dp2px(10f), paddingBottom)
            }

            viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)

            viewBinding?.recyclerView?.addItemDecoration(
                DividerItemDecoration(
                    context,
                    R.color.transparent,
                    DensityUtils.dp2px(8f),
                    0
                )
            )

            viewBinding?.recyclerView?.adapter = adapter

            viewBinding?.refreshLayout?.setOnRefreshListener {
                mPresenter?.getRoomList(roomType, targetId, 1)
            }

            adapter?.loadMoreModule?.setOnLoadMoreListener {
                // Load-more asks for the adapter's current page, and falls back to page 1 if the
                // adapter is gone.
                mPresenter?.getRoomList(roomType, targetId, adapter?.page ?: 1)
            }
        }
    }

    override fun onFirstVisible() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    /**
     * Errors only stop the pull-to-refresh indicator; the list keeps its current data.
     */
    override fun showErrorWithStatus(info: String?) {
        viewBinding?.refreshLayout?.finishRefresh()
    }

    override fun getRoomList(
        data: MutableList<ChatRoom>,
        statusCode: Int,
        page: Int
    ) {
        // Only a first-page result ends the refresh and, when empty, shows the empty layout.
        if (page == 1) {
            viewBinding?.refreshLayout?.finishRefresh()

            if (data.isEmpty()) {
                adapter?.setEmptyView(R.layout.empty_view)
            }
        }

        // Status 0 replaces the whole list and ends load-more with the end view hidden, whatever
        // the page; with page 3 and status 0 the list still holds only this batch.
        if (statusCode == 0) {
            adapter?.setNewInstance(data)
            adapter?.loadMoreModule?.loadMoreEnd(true)
        } else {
            adapter?.addDataWithPage(page, data)
        }
    }

    override fun getJoinedRooms(data: MutableList<ChatRoom>?, page: Int) {

    }

    override fun getCreateRooms(data: MutableList<ChatRoom>?) {

    }
}
