/*
 * Shows one tab of a group's people: the admin list (type 1) or the member list (type 2, the
 * default), backed by a view model taken from the hosting activity. Pages are requested through
 * loadMembers on pull-to-refresh (page 1) and on load-more, and arrive through memberList or
 * adminList, where each tab ignores the stream that is not its own. A tap stores the member and
 * its index, then opens a menu chosen from the view model's page and the member's type, and the
 * picked option calls back into the view model. Results come back through memberOperation for the
 * paged list and adminOperation for the search list, which also carries search results and the
 * exit-search signal, and are applied by adjusting the shared counts and removing rows locally.
 */
package app.chatroom2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.member.GroupMemberDeleteDialog
import app.chatroom.member.GroupNameDialog
import app.decor.TitleDecoration
import app.group.GroupMemberViewModel3
import app.util.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.FragmentGroupMemberManagerBinding
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInManagerAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.turtalk.ziya.R
import room.KeyboardUtils

/**
 * The fragment is the click listener of both adapters and the menu's option listener, so the
 * tapped member is handed between these callbacks through fields rather than parameters.
 */
class GroupMemberManagerFragment :
    BaseMvvmFragment<FragmentGroupMemberManagerBinding, GroupMemberViewModel3>(),
    OnItemClickListener,
    OnOptionListener<MenuItem> {
    /**
     * True from the moment a search result for this tab is shown until the exit-search signal; it
     * is sent along with selectedPosition because while it is true that position indexes the
     * search list, not the paged list.
     */
    private var searching = false
    /**
     * The paged list of this tab; the only adapter with load-more, filled page by page through
     * addDataWithPage.
     */
    private var memberAdapter: GroupMemberInManagerAdapter? = null
    /**
     * Holds search results, replaced as a whole with setList and never paged.
     */
    private var searchAdapter: GroupMemberInManagerAdapter? = null

    /**
     * Set on each tap in onItemClick and never cleared, so a menu option always acts on the last
     * tapped member.
     */
    private var selectedMember: GroupMemberBean? = null
    /**
     * An index into whichever adapter was tapped, not a stable id, so rows removed in between
     * shift what it points at.
     */
    private var selectedPosition = 0

    /**
     * Created on the first use of option 5 and reused for later ones.
     */
    private var nameDialog: GroupNameDialog? = null

    // 列表类型, 由参数 group_member_manager_type 传入, 默认 2
    private var managerType = 2

    companion object {
        private const val ARG_TYPE = "group_member_manager_type"

        /**
         * Keeping the type in the arguments lets it come back when the system recreates the
         * fragment; onInit reads it again.
         */
        fun newInstance(type: Int): GroupMemberManagerFragment {
            val args = Bundle()
            args.putInt(ARG_TYPE, type)
            val fragment = GroupMemberManagerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_group_member_manager
    }

    /**
     * With the activity as owner and the fixed key below, the tabs of one activity can share one
     * view model, which is why every observer checks managerType before acting.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getViewModelKey(): String {
        return "group_member_manager"
    }

    override fun onInit() {
        // Null arguments and a missing key both fall back to 2, the member list.
        managerType = arguments?.getInt(ARG_TYPE, 2) ?: 2

        memberAdapter = GroupMemberInManagerAdapter(requireContext()).apply {
            // Inside apply, this is the adapter, so the next page number is taken from the
            // adapter's own page counter.
            loadMoreModule.setOnLoadMoreListener {
                loadNextPage(this)
            }
            setOnItemClickListener(this@GroupMemberManagerFragment)
        }
        // No load-more here, since a search result arrives as one list.
        searchAdapter = GroupMemberInManagerAdapter(requireContext()).apply {
            setOnItemClickListener(this@GroupMemberManagerFragment)
        }

        binding.recyclerSearch.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerSearch.context,
                R.color.view_line_normal,
                DensityUtils.dp2px(1f),
                0,
                DensityUtils.dp2px(15f)
            )
        )
        binding.recyclerSearch.layoutManager = LinearLayoutManager(context)
        binding.recyclerSearch.adapter = searchAdapter

        binding.recyclerMember.addItemDecoration(
            DividerItemDecoration(
                binding.recyclerMember.context,
                R.color.view_line_normal,
                DensityUtils.dp2px(1f),
                0,
                DensityUtils.dp2px(15f)
            )
        )

        // Section titles are drawn only on the admin list, and the decoration reads its items from
        // memberAdapter.
        if (managerType == 1) {
            binding.recyclerMember.addItemDecoration(
                TitleDecoration<GroupMemberBean>(requireContext()).apply {
                    setAdapter(memberAdapter)
                }
            )
        }

        binding.recyclerMember.layoutManager = LinearLayoutManager(context)
        binding.recyclerMember.adapter = memberAdapter

        // 获取群成员
        viewModel.memberList.observe(this) {
            // The shared view model publishes member pages to every tab, so the admin tab drops
            // them; finishRefresh ends the pull spinner started by onRefresh.
            if (managerType == 1) {
                return@observe
            }

            binding.refreshLayout.finishRefresh()
            memberAdapter?.addDataWithPage(it.page, it.data)
        }

        // 获取管理员
        viewModel.adminList.observe(this) {
            if (managerType == 2) {
                return@observe
            }

            binding.refreshLayout.finishRefresh()
            memberAdapter?.addDataWithPage(it.page, it.data)
        }

        // 成员操作结果; 只更新本地计数与列表
        viewModel.memberOperation.observe(this) {
            // Each code is acted on by exactly one tab, so the shared counts change once although
            // both tabs observe: 1 on the member tab turns counts of 3 admins and 20 members into
            // 4 and 19; 2 on the admin tab does the reverse; 3 on the admin tab lowers only
            // adminCount; 4 on the member tab lowers only memberCount. A null count stays null.
            when (it.operateType) {
                1 -> {
                    if (managerType == 2) {
                        viewModel.adminCount.value?.let { old ->
                            viewModel.adminCount.value = old + 1
                        }
                        viewModel.memberCount.value?.let { old ->
                            viewModel.memberCount.value = old - 1
                        }
                        // Here it.position indexes the paged list, so the row is removed directly
                        // rather than through removeMemberAt.
                        memberAdapter?.remove(it.position)
                    }
                }

                2 -> {
                    if (managerType == 1) {
                        viewModel.adminCount.value?.let { old ->
                            viewModel.adminCount.value = old - 1
                        }
                        viewModel.memberCount.value?.let { old ->
                            viewModel.memberCount.value = old + 1
                        }
                        memberAdapter?.remove(it.position)
                    }
                }

                3 -> {
                    if (managerType == 1) {
                        viewModel.adminCount.value?.let { old ->
                            viewModel.adminCount.value = old - 1
                        }
                        memberAdapter?.remove(it.position)
                    }
                }

                4 -> {
                    if (managerType == 2) {
                        viewModel.memberCount.value?.let { old ->
                            viewModel.memberCount.value = old - 1
                        }
                        memberAdapter?.remove(it.position)
                    }
                }
            }
        }

        // 搜索结果及搜索列表中的操作结果
        viewModel.adminOperation.observe(this) {
            // A search result (it has a list) of this fragment's type is shown, another tab's is
            // left alone. The value 3 closes search. Any other value falls through and is handled
            // as an operation result from the search list.
            if (it.operateType == managerType && it.list != null) { // 显示搜索结果
                searching = true
                binding.refreshLayout.visibility = View.GONE
                binding.recyclerSearch.visibility = View.VISIBLE

                searchAdapter?.setList(it.list)

                // The branch needs a non-null list, so this only catches an empty result, which
                // then gets the empty placeholder.
                if (it.list.isNullOrEmpty()) {
                    searchAdapter?.setEmptyView(
                        binding.recyclerSearch,
                        R.drawable.default_empty,
                        getString(R.string.search_result_empty_hint)
                    )
                }

                return@observe
            }

            if (it.list != null) return@observe
            if (it.operateType == 3) { // 退出搜索, 显示原列表
                searching = false
                binding.refreshLayout.visibility = View.VISIBLE
                binding.recyclerSearch.visibility = View.GONE
                return@observe
            }

            // 只更新本地计数与列表
            when (it.operateType) {
                // Same count arithmetic as memberOperation, but the position indexes the search
                // list, so removeMemberAt also drops the matching row from the paged list.
                1 -> {
                    if (managerType == 2) {
                        viewModel.adminCount.value?.let { old ->
                            viewModel.adminCount.value = old + 1
                        }
                        viewModel.memberCount.value?.let { old ->
                            viewModel.memberCount.value = old - 1
                        }
                        removeMemberAt(it.position)
                    }
                }

                2 -> {
                    if (managerType == 1) {
                        viewModel.adminCount.value?.let { old ->
                            viewModel.adminCount.value = old - 1
                        }
                        viewModel.memberCount.value?.let { old ->
                            viewModel.memberCount.value = old + 1
                        }
                        removeMemberAt(it.position)
                    }
                }

                3 -> {
                    if (managerType == 1) {
                        viewModel.adminCount.value?.let { old ->
                            viewModel.adminCount.value = old - 1
                        }
                        removeMemberAt(it.position)
                    }
                }

                4 -> {
                    if (managerType == 2) {
                        viewModel.memberCount.value?.let { old ->
                            viewModel.memberCount.value = old - 1
                        }
                        removeMemberAt(it.position)
                    }
                }
            }
        }

        // A pull always restarts from page 1.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }

        // Fires the refresh listener once at start, so the first page loads without a separate
        // call.
        binding.refreshLayout.autoRefresh()
    }

    /**
     * isAdmin picks which list the view model loads; the reply arrives through adminList or
     * memberList.
     */
    private fun loadNextPage(adapter: GroupMemberInManagerAdapter) {
        viewModel.loadMembers(
            isAdmin = managerType == 1,
            pageNumber = adapter.page
        )
    }

    /**
     * Asks for page 1; the observer that receives the reply ends the refresh.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadMembers(
            isAdmin = managerType == 1,
            pageNumber = 1
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both adapters are of this type, so only clicks from other adapters are rejected.
        if (adapter !is GroupMemberInManagerAdapter) {
            return
        }

        // The item comes from the clicked adapter, so while searching it is a search result.
        val member = adapter.getItem(position)
        selectedMember = member
        selectedPosition = position

        val menus = menuFor(member)
        ItemMenuDialog.show(requireContext(), menus, this)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    override fun onOptionSelected(position: Int, menu: MenuItem) {
        // With no member tapped yet, the option is ignored.
        val member = selectedMember ?: return
        when (menu.id) {
            1 -> {
                UserDetailActivity.start(requireContext(), member.userId)
            }

            // Options 2 and 3 make the same call; which change is made follows from isAdmin in the
            // view model, not from the menu id.
            2 -> {
                viewModel.modifyGroupMember(
                    managerType == 1,
                    searching,
                    member.userId,
                    selectedPosition
                )
            }

            3 -> {
                viewModel.modifyGroupMember(
                    managerType == 1,
                    searching,
                    member.userId,
                    selectedPosition
                )
            }

            4 -> {
                // The current search state and index are copied into the dialog here, not read
                // again when it is confirmed.
                showConfirmDialog(member.userId, member.nickname, searching, selectedPosition)
            }

            5 -> {
                if (nameDialog == null) {
                    nameDialog = GroupNameDialog(requireActivity())
                }
                nameDialog?.showFor(member.userId, member.nameInGroup)
            }
        }
    }

    // 按当前页面与成员类型选择菜单
    private fun menuFor(member: GroupMemberBean): List<MenuItem> {
        // The menu depends on viewModel.page and member.type, not on managerType: page 1 with type
        // 3 gives profile, join detail, add admin and delete; page 2 with type 2 gives profile and
        // join detail; page 1 with type 1 falls through to profile only.
        return if (viewModel.page == 1 && member.type == 3) {
            add_admin_menus
        } else if (viewModel.page == 1 && member.type == 2) {
            remove_admin_menus
        } else if (viewModel.page == 2 && member.type == 3) {
            member_menus
        } else if (viewModel.page == 2 && member.type == 2) {
            no_action_menus
        } else {
            profile_only_menus
        }
    }

    /**
     * Built once on first use and reused for every dialog; these ids are the ones onOptionSelected
     * switches on.
     */
    private val add_admin_menus by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(2, R.string.group_member_manager_add_admin),
            MenuItem(4, R.string.delete),
        )
    }

    private val remove_admin_menus by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(3, R.string.group_member_manager_remove_admin),
            MenuItem(4, R.string.delete)
        )
    }

    private val member_menus by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail),
            MenuItem(4, R.string.delete)
        )
    }

    private val no_action_menus by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(5, R.string.join_detail)
        )
    }

    private val profile_only_menus by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile)
        )
    }

    /**
     * Called only for search-list results: the userId is read before the row is removed, and then
     * the first paged row with the same userId goes too, so both lists agree without a reload. If
     * the userId is null or empty, or that member is not in the loaded pages, only the search row
     * is removed, and no counts are touched here.
     */
    private fun removeMemberAt(position: Int) {
        // 搜索结果, 更新搜索列表
        val selected = searchAdapter?.getItem(position)
        val selectedUserId = selected?.userId
        searchAdapter?.remove(position)

        // 更新原来列表
        if (!selectedUserId.isNullOrEmpty()) {
            memberAdapter?.let { adapter ->
                adapter.data.firstOrNull { selectedUserId == it.userId }?.let {
                    adapter.remove(it)
                }
            }
        }
    }

    private fun showConfirmDialog(
        userId: String,
        nickname: String,
        searching: Boolean,
        position: Int
    ) {
        // The listener captures the parameters, which shadow the fields, so a later change of
        // search state or selection does not change what the delete reports.
        GroupMemberDeleteDialog(requireActivity()).run {
            setListener {
                // The two calls differ only in isAdmin; searching goes in as inAdminList, and the
                // value the dialog passes to the listener goes in as typeFlag.
                if (managerType == 1) {
                    viewModel.deleteGroupMember(
                        isAdmin = true,
                        inAdminList = searching,
                        target = userId,
                        typeFlag = it,
                        position = position
                    )
                    return@setListener
                }

                viewModel.deleteGroupMember(
                    isAdmin = false,
                    inAdminList = searching,
                    target = userId,
                    typeFlag = it,
                    position = position
                )
            }
            // The listener is set before the dialog is shown, so a confirm always reaches it.
            showForMember(nickname)
        }
    }
}
