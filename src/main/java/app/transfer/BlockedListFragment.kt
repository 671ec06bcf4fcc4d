/*
 * Shows blocked users in a RecyclerView, using one of two adapters depending on the mode read from
 * the fragment's "type" argument. onInit stores that mode in the view model before branching on
 * it. In each branch, a tap on an item child calls blockUser with the row's id and position, and
 * the unblock result removes that row. Mode 1 feeds pages from getBlackList2 into its adapter,
 * while the other mode replaces its list with each getSearchResult emission.
 */
package app.transfer

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.databinding.FragmentBlockedListBinding
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomBlackListNewAdapter
import com.lorvofen.liaoba.view.mine.adapter.RoomBlockedListAdapter
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import viewmodel.BlackListViewModel

class BlockedListFragment : BaseMvvmFragment<FragmentBlockedListBinding, BlackListViewModel>() {
    private var roomAdapter: RoomBlockedListAdapter? = null
    private var chatRoomAdapter: ChatRoomBlackListNewAdapter? = null

    fun search(key: String?) {
        // TextUtils.isEmpty is true for null, so the !! below only ever sees a non-null key; an
        // empty key reloads page 1 instead of searching.
        if (!TextUtils.isEmpty(key)) {
            viewModel.searchBlackUser(key!!)
        } else {
            viewModel.loadBlackList(1)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_blocked_list
    }

    override fun onInit() {
        // Defaults to 1 only when arguments is null; a bundle lacking "type" makes getInt return
        // 0, which selects the other branch.
        viewModel.setMode(arguments?.getInt("type") ?: 1)
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        // Mode 1 shows the paged chat room black list, any other mode the room blocked list
        if (viewModel.getMode() == 1) {
            chatRoomAdapter = ChatRoomBlackListNewAdapter(R.layout.item_user_black_list, context, 1).apply {
                isBlockedList = true
                loadMoreModule.setOnLoadMoreListener { viewModel.loadBlackList(page) }
                setOnItemChildClickListener { _, _, pos ->
                    getItemOrNull(pos)?.let {
                        viewModel.blockUser(it.id, pos)
                    }
                }
                viewModel.getUnblockResult().observe(this@BlockedListFragment) {
                    // The result pairs a position with an id, so a result for position 5 after the
                    // list shrank to 3 rows, or for a row whose id changed, is ignored.
                    if (it.first >= data.size) return@observe
                    if (!TextUtils.equals(it.second, getItem(it.first).id)) return@observe
                    remove(it.first)
                }
            }
            binding.recycler.adapter = chatRoomAdapter
            viewModel.getBlackList2().observe(this) {
                chatRoomAdapter?.addDataWithPage(it.page, it.data)
            }
        } else {
            roomAdapter = RoomBlockedListAdapter(context!!).apply {
                isBlockedList = true
                setOnItemChildClickListener { _, _, pos ->
                    getItemOrNull(pos)?.let {
                        // A null targetId is sent as an empty string.
                        viewModel.blockUser(it.targetId ?: "", pos)
                    }
                }
                viewModel.getUnblockResult().observe(this@BlockedListFragment) {
                    if (it.first >= data.size) return@observe
                    if (!TextUtils.equals(it.second, getItem(it.first).targetId)) return@observe
                    remove(it.first)
                }
            }
            binding.recycler.adapter = roomAdapter
            viewModel.getSearchResult().observe(this) {
                // setList replaces all rows, so an empty result clears the list before the empty
                // view is set.
                roomAdapter?.setList(it.data)
                if (it.data.size == 0) {
                    roomAdapter?.setEmptyView(R.layout.empty_view)
                }
            }
        }
        // Both modes start from page 1 once their observers are attached.
        viewModel.loadBlackList(1)
    }
}
