/*
 * Shows a paged list of family members under a header that holds group binding, an invite button,
 * monthly task progress and the latest trends, and lets higher-ranked members manage lower-ranked
 * ones. The ViewModel is shared with the host activity's other fragments, so `familyId` and
 * `identity` can be set elsewhere and are read here. `onInit` builds the adapter and header,
 * `onFirstVisible` requests page 1, and the load-more listener requests later pages. Member
 * actions go from an avatar click to a menu, then to a ViewModel call carrying the list position.
 * Results return through LiveData observers that update the adapter.
 */
package app.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.guild.GuildTaskBean
import com.lorvofen.liaoba.databinding.FragmentFamilyMembersBinding
import com.lorvofen.liaoba.databinding.ViewFamilyMembersHeaderBinding
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity
import com.lorvofen.liaoba.view.main.adapter.FamilyMembersAdapter
import com.lorvofen.liaoba.view.main.adapter.FamilyTrendAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import app.home.chatroom.FamilyDetailsViewModel
import delegate.ILoadingDelegate
import family.FamilyDetailsFragment
import app.util.ViewUtils
import room.RoomNavigator
import toast.ToastUtils
import app.util.DialogUtils
import app.util.StringUtils
import app.util.UserHelper
import com.turtalk.ziya.R
import java.math.BigDecimal

class FamilyMembersFragment :
    BaseMvvmFragment<FragmentFamilyMembersBinding, FamilyDetailsViewModel>() {

    companion object {
        /**
         * Stores the id under "family_id". A null or empty id leaves the shared ViewModel's
         * current `familyId` unchanged in `onInit`.
         */
        fun newInstance(familyId: String?): FamilyMembersFragment {
            val f = FamilyMembersFragment()
            f.arguments = Bundle().apply {
                putString("family_id", familyId)
            }
            return f
        }
    }

    /**
     * Null until `onInit` runs, so every use goes through a safe call.
     */
    var adapter: FamilyMembersAdapter? = null
        private set
    /**
     * Ids given to `MenuItem` in `showMemberMenu` and matched in `onMemberMenuSelected`; they must
     * stay distinct.
     */
    private val menuProfile = 1
    private val menuRemoveAdmin = 2
    private val menuAddAdmin = 3
    private val menuRemove = 4

    override fun getViewModelKey(): String {
        // 使用与 FamilyDetailsFragment 相同的 ViewModel
        return "FamilyDetails"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        // 以 Activity 作为 ViewModel 的持有者，便于共享同一个实例
        return requireActivity()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_family_members
    }

    override fun onInit() {
        // Only a non-empty argument overwrites `familyId`.
        arguments?.getString("family_id", "")?.takeIf { it.isNotEmpty() }?.let {
            viewModel.familyId = it
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = FamilyMembersAdapter(context).apply {
                // Read once when the adapter is created; a later change to `identity` does not
                // toggle room state on existing rows.
                setShowRoomState(viewModel.identity > 0)
                setShowEmptyView(true)
                setShowLoadingView(true)
            }.also { this@FamilyMembersFragment.adapter = it }
        }
        // Runs after the field is set, because `bindHeader` reaches the adapter through that
        // field.
        adapter?.run {
            // Asks the ViewModel for the page number the adapter currently holds; the page arrives
            // later through `memberPageLiveData`.
            loadMoreModule.setOnLoadMoreListener { loadMoreMembers(this) }
            bindHeader()

            setOnItemChildClickListener { adapter2, view, position ->
                onMemberChildClick(this, adapter2, view, position)
            }
        }
    }

    /**
     * The first page is requested lazily, when the fragment first becomes visible rather than when
     * it is created.
     */
    override fun onFirstVisible() {
        viewModel.loadFamilyMembers(1)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.memberPageLiveData.observe(viewLifecycleOwner){
            adapter?.addPageData(it)
        }
        // first: userId，second: 操作结果(0 移除，1/2 更新身份)，third: 列表位置
        viewModel.memberActionResult.observe(viewLifecycleOwner) {
            // A result is applied only if its position is still inside the list and the row there
            // has the same user id. For example, if the list changed after the menu opened and row
            // 3 now holds another member, the result is dropped instead of editing the wrong row.
            adapter?.let { a ->
                if (it.third < a.data.size && a.data[it.third].user_id == it.first) {
                    val action = it.second
                    if (action == 0) {
                        a.remove(it.third)
                    } else if (action == 1 || action == 2) {
                        a.data[it.third].role = action
                        // Data indexes exclude the header, so the adapter position is shifted.
                        // With one header, data index 0 is adapter position 1.
                        a.notifyItemChanged(it.third + a.headerLayoutCount)
                    }
                }
            }
        }
    }

    private fun bindHeader() {
        adapter?.run {
            // Inflated with no parent, then handed to the adapter as its header view.
            val headerBinding = DataBindingUtil.inflate<ViewFamilyMembersHeaderBinding>(
                LayoutInflater.from(this@FamilyMembersFragment.context),
                R.layout.view_family_members_header,
                null,
                false
            )
            setHeaderView(headerBinding.root)
            headerBinding.run {
                // 800ms 内防止重复点击
                bindGroup.setOnClickListener {
                    // The last click time is kept per view and updated only when a click gets
                    // through, so taps within 800ms of an accepted tap are ignored.
                    val now = System.currentTimeMillis()
                    if (now - ViewUtils.getLastClickTime(it) > 800) {
                        val ct = this@FamilyMembersFragment.context
                        if (ct != null) {
                            val info = viewModel.groupInfo
                            // An empty group id means no group is bound. The creator gets a
                            // confirm dialog that opens the family edit page, and anyone else gets
                            // a toast. Nothing happens if the family has not loaded yet.
                            if (TextUtils.isEmpty(info?.id ?: null)) {
                                val familyBean = viewModel.familyLiveData.value
                                familyBean?.let { f ->
                                    if (f.isCreator) {
                                        DialogUtils.showConfirmDialog(
                                            ct,
                                            getString(R.string.family_details_member_un_bing_group_hint1)
                                        ) {
                                            FamilyCreateActivity.startEdit(activity, f)
                                        }
                                    } else {
                                        ToastUtils.show(
                                            ct,
                                            R.string.family_details_member_un_bing_group_hint2
                                        )
                                    }
                                }
                            } else {
                                info?.run {
                                    // A positive `groupType` opens the group chat directly;
                                    // otherwise the group detail page opens, with an empty id if
                                    // `id` is null.
                                    if (groupType > 0) {
                                        IMManager.getInstance().startGroupChat(ct, groupId, name)
                                    } else {
                                        GroupInfoDetailsActivity.start(ct, id ?: "")
                                    }
                                }
                            }
                        }
                        // Recorded even when the context was null, so the throttle still applies.
                        ViewUtils.setLastClickTime(it, now)
                    }
                }
                share.setOnClickListener {
                    val now = System.currentTimeMillis()
                    if (now - ViewUtils.getLastClickTime(it) > 800) {
                        (parentFragment as? FamilyDetailsFragment)?.inviteMembers()
                        ViewUtils.setLastClickTime(it, now)
                    }
                }
                // Each new task value rebinds the same header section.
                viewModel.taskLiveData.observe(viewLifecycleOwner) {
                    bindTask(headerBinding, it)
                }
                // An empty trend list hides the whole trend block.
                viewModel.trendLiveData.observe(viewLifecycleOwner) { list ->
                    if (list.isEmpty()) {
                        viewTrendDetails.visibility = View.GONE
                    } else {
                        viewTrendDetails.visibility = View.VISIBLE
                        this@FamilyMembersFragment.context?.run {
                            latestTrendRecycler.layoutManager = LinearLayoutManager(this)
                            latestTrendRecycler.isNestedScrollingEnabled = false
                            // A new adapter is built on every non-empty update, using the family
                            // name known at that moment, or an empty name if the family is not
                            // loaded yet.
                            latestTrendRecycler.adapter =
                                FamilyTrendAdapter(this, viewModel.familyLiveData.value?.family_name ?: "").apply {
                                setList(list)
                            }
                        }
                        moreTrend.setOnClickListener {
                            openTrendPage(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Load-more requests go through the same ViewModel call as the first page.
     */
    private fun loadMoreMembers(a: FamilyMembersAdapter) {
        viewModel.loadFamilyMembers(a.page)
    }

    private fun onMemberChildClick(
        a: FamilyMembersAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clicks on positions with no item are ignored.
        val bean = a.getItemOrNull(position) ?: return
        when (view.id) {
            R.id.image_room_state -> {
                val ct = context
                // Room entry only happens when the hosting context can show a loading state. The
                // loading shown here is dismissed in the callback.
                if (ct is ILoadingDelegate) {
                    ct.onLoading(UserHelper.getString(R.string.loading))
                    RoomNavigator.enterRoom(
                        ct,
                        bean.user_id,
                        bean.room_id,
                        viewModel.compositeDisposable
                    ) {
                        dismissLoading(ct, it)
                    }
                }
            }

            R.id.avatar -> {
                // Members without a user id get no menu.
                if (!TextUtils.isEmpty(bean.user_id)) {
                    showMemberMenu(bean.user_id, bean.role, position, bean.nicknameOrRemark)
                }
            }
        }
    }

    /**
     * Dismisses the loading state whatever the error flag says.
     */
    private fun dismissLoading(loading: ILoadingDelegate, error: Boolean?) {
        loading.onLoadingDismiss()
    }

    /**
     * `identity` and `role` are compared as ranks, where a higher number means a higher rank.
     */
    private fun showMemberMenu(uid: String, role: Int, position: Int, nickname: String) {
        // 对方身份不低于自己时只能查看资料
        if (role >= viewModel.identity) {
            UserDetailActivity.start(context, uid)
        } else {
            // For example, with `identity` 3, a role-1 member gets profile, add admin and remove,
            // and a role-2 member gets profile, remove admin and remove. With `identity` 2, a
            // role-1 member gets only profile and remove.
            val menus = mutableListOf<MenuItem>()
            menus.add(MenuItem(menuProfile, R.string.profile))
            when (role) {
                1 -> {
                    if (viewModel.identity == 3) {
                        menus.add(MenuItem(menuAddAdmin, R.string.group_member_manager_add_admin))
                    }
                }

                2 -> {
                    menus.add(
                        MenuItem(
                            menuRemoveAdmin,
                            R.string.group_member_manager_remove_admin
                        )
                    )
                }
            }
            menus.add(MenuItem(menuRemove, R.string.remove))
            // The position captured here travels through to the ViewModel and comes back in
            // `memberActionResult`, where it is checked against the user id.
            ItemMenuDialog.show(
                context, menus
            ) { _, item ->
                onMemberMenuSelected(uid, position, nickname, item)
            }
        }
    }

    private fun onMemberMenuSelected(
        uid: String,
        position: Int,
        nickname: String,
        item: MenuItem
    ) {
        when (item.id) {
            menuProfile -> {
                UserDetailActivity.start(context, uid)
            }

            // Both admin actions pass the uid and position so the result can be matched back to
            // the row.
            menuRemoveAdmin -> {
                viewModel.setMemberManager(uid, position)
            }

            menuAddAdmin -> {
                viewModel.setMemberAdmin(uid, position)
            }

            menuRemove -> {
                // Removal happens only after the user confirms a dialog that names the member.
                DialogUtils.showConfirmDialog(
                    context,
                    StringUtils.format(R.string.guild_remove_member_hint, nickname)
                ) {
                    removeMember(uid, position, it)
                }
            }
        }
    }

    private fun removeMember(uid: String, position: Int, reason: String) {
        viewModel.removeMember(uid, position)
    }

    private fun bindTask(
        headerBinding: ViewFamilyMembersHeaderBinding, bean: GuildTaskBean
    ) {
        // Without a jump URL the task section is hidden and no progress is computed.
        if (TextUtils.isEmpty(bean.jumpUrl)) {
            headerBinding.groupTask.visibility = View.GONE
            return
        }
        // When the bean has no levels, a single target of 25000 is used.
        val levelInfo = bean.levelInfo ?: arrayOf(25000L)
        // These defaults apply when income has reached every target. For example, with levels
        // [1000, 5000, 20000]: income 3000 gives next 5000, level 2, progress 60 and 2000
        // remaining. Income 25000 gives level 3, next 20000, progress 125 and 0 remaining.
        var level = levelInfo.size
        var next = levelInfo.last()
        // 找到第一个尚未达到的等级目标
        for ((index, value) in levelInfo.withIndex()) {
            if (bean.monthIncome < value) {
                next = value
                level = index + 1
                break
            }
        }
        // Progress is the percentage of the next target, truncated to an Int.
        headerBinding.progressBar.progress = (bean.monthIncome * 100 / next).toInt()
        headerBinding.textTaskProgress.text = String.format(
            "%s/%s",
            BigDecimal.valueOf(bean.monthIncome).toPlainString(),
            next.toString()
        )
        var remain = BigDecimal.valueOf(next).subtract((BigDecimal.valueOf(bean.monthIncome)))
        // Once the target is met or passed, the remaining amount shown is zero rather than
        // negative.
        if (remain.signum() <= 0) {
            remain = BigDecimal.valueOf(0.0)
        }
        headerBinding.textTaskDesc.text = StringUtils.format(
            R.string.guild_task_desc,
            remain.toPlainString(),
            level.toString()
        )
        headerBinding.groupTask.setOnClickListener {
            openTaskPage(bean, it)
        }
        headerBinding.groupTask.visibility = View.VISIBLE
    }

    private fun openTaskPage(bean: GuildTaskBean, v: View) {
        // The task page receives the current `familyId` and `identity` as URL parameters.
        WebViewActivity.start(
            v.context, UserHelper.buildUrlWithParams(
                bean.jumpUrl, "family_id=" + viewModel.familyId, "identity=" + viewModel.identity
            )
        )
    }

    private fun openTrendPage(v: View) {
        // 切换父 Fragment 的 Tab（position=2）
        (parentFragment as? FamilyDetailsFragment)?.selectTab(2)
    }
}
