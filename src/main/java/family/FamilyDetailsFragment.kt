/*
 * Shows one family's details screen and routes the user's actions on it to a view model. The
 * family id comes from the arguments, or else from the current user's stored family. The family
 * LiveData drives the display: its first emission builds the three-tab pager and wires the join
 * button, and every emission refreshes the rank badge, member count and join button. Menu and
 * dialog actions end in view model calls. Their success LiveData clear the stored family and post
 * an empty family id. An app bar listener turns the collapse offset into an alpha for the parent
 * fragment or the activity, depending on is_main.
 */
package family

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.guild.ActivityInfo
import com.lorvofen.liaoba.databinding.FragmentFamilyDetailsBinding
import com.lorvofen.liaoba.databinding.ItemFragmentTabCommonBinding
import com.lorvofen.liaoba.databinding.ViewDialogCardTipsBinding
import com.lorvofen.liaoba.view.common.adapter.ListFragmentAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity
import com.lorvofen.liaoba.view.main.activity.FamilyRankingActivity
import com.lorvofen.liaoba.view.mine.activity.FeedbackNewActivity
import com.turtalk.ziya.R
import event.FamilyIdEvent
import app.event.FamilyJoinEvent
import app.home.FamilyDiamondFragment
import app.home.FamilyMembersFragment
import app.home.FamilyTrendFragment
import app.home.chatroom.FamilyDetailsViewModel
import listener.ScrollAlphaListener
import number.NumberParser
import app.picker.BaseLoadingFragment
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.MenuPickerDialog
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper

class FamilyDetailsFragment :
    BaseLoadingFragment<FragmentFamilyDetailsBinding, FamilyDetailsViewModel>() {

    /**
     * Picks which host gets the scroll alpha, and whether the activity is finished after a disband
     * and details reloaded a second time after leaving; read once in onInit.
     */
    private var isMain: Boolean = false
    /**
     * Starts at 0, so the first onVisible always passes the one-minute check and loads.
     */
    private var lastVisibleTime = 0L
    /**
     * Pixels the header can collapse. It stays 0 when the status bar dimension is not found, and
     * then the offset listener computes NaN or infinity and reports nothing.
     */
    private var maxScrollRange = 0

    /**
     * Result launchers are field initializers because AndroidX requires registration before the
     * fragment is created. Only an OK result carrying a non-empty "uids" list triggers
     * shareFamily; cancelled or empty picks are ignored.
     */
    private val memberPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        val uIds = data.getStringArrayListExtra("uids")
        if (!uIds.isNullOrEmpty()) {
            viewModel.shareFamily(uIds)
        }
    }

    /**
     * Reloads details after the create screen returns OK, so edits show up; a cancelled edit
     * leaves the current data.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        viewModel.loadFamilyDetails()
    }

    @SuppressLint("InternalInsetResource")
    override fun onInit() {
        isMain = arguments?.getBoolean("is_main", false) ?: false
        binding.viewModel = viewModel

        // With no family_id argument the fragment shows the signed-in user's own family.
        val familyId = arguments?.getString("family_id") ?: UserHelper.getFamilyId()
        viewModel.familyId = familyId

        // getIdentifier returns 0 when the platform dimension is missing, which skips the
        // calculation below.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            val toolbarHeight = DensityUtils.dp2px(42)
            val fixHeight = statusBarHeight + toolbarHeight
            // Header takes about 51.67% of the screen height
            val height = DensityUtils.getScreenHeight() * 0.5167f
            // Example: screen 2000 px gives a header of 1033 px; status bar 72 px plus 42 dp (126
            // px at density 3) is 198, so maxScrollRange is 835.
            maxScrollRange = (height - fixHeight).toInt()
        }

        // Removed again in onDestroyView, so the listener does not outlive the view.
        binding.appbar.addOnOffsetChangedListener(appBarListener)
    }

    override fun onVisible() {
        super.onVisible()
        // Reload the details at most once a minute
        val currentMills = System.currentTimeMillis()
        // Example: shown at t=0 loads; shown again 30 s later skips; shown at 61 s loads and
        // resets the timestamp.
        if (currentMills - lastVisibleTime > 60 * 1000) {
            viewModel.loadFamilyDetails()
            lastVisibleTime = currentMills
        }
    }

    /**
     * Ranks 1, 2 and 3 each get their own badge background, and rank 1 also its own text color;
     * every other value, including 0 and negatives, gets the generic badge with white text.
     */
    private fun updateRank(rank: Int) {
        when (rank) {
            1 -> {
                binding.textGuildRank.background =
                    ResourceUtils.getDrawable(R.drawable.bg_guild_month_rank_1)
                binding.textGuildRank.setTextColor(ResourceUtils.getColor(R.color.color_fff45f))
            }

            2 -> {
                binding.textGuildRank.background =
                    ResourceUtils.getDrawable(R.drawable.bg_guild_month_rank_2)
                binding.textGuildRank.setTextColor(ResourceUtils.getColor(R.color.white))
            }

            3 -> {
                binding.textGuildRank.background =
                    ResourceUtils.getDrawable(R.drawable.bg_guild_month_rank_3)
                binding.textGuildRank.setTextColor(ResourceUtils.getColor(R.color.white))
            }

            else -> {
                binding.textGuildRank.background =
                    ResourceUtils.getDrawable(R.drawable.bg_guild_month_rank_other)
                binding.textGuildRank.setTextColor(ResourceUtils.getColor(R.color.white))
            }
        }
        // Examples: 42 shows "42", 150 and 0 both show "99+"; negative ranks are printed as they
        // are.
        binding.textGuildRank.text = if (rank == 0 || rank > 99) "99+" else rank.toString()
        binding.textGuildRank.setOnClickListener { view -> openRanking(view) }
    }

    private fun openRanking(view: View) {
        startActivity(Intent(view.context, FamilyRankingActivity::class.java))
    }

    /**
     * The fragment order here must match the positions in configureTab: 0 members, 1
     * FamilyDiamondFragment, 2 trend. Called only while the pager has no adapter, so once per
     * view.
     */
    private fun setupViewPager() {
        val titles = arrayListOf<Fragment>().apply {
            add(FamilyMembersFragment.newInstance(viewModel.familyId))
            add(FamilyDiamondFragment.newInstance(viewModel.familyId))
            add(FamilyTrendFragment.newInstance(viewModel.familyId))
        }
        val adapter = ListFragmentAdapter(childFragmentManager, lifecycle, titles)

        binding.viewPager.adapter = adapter
        // The two true flags are TabLayoutMediator's autoRefresh and smoothScroll.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true,
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(tab, position)
        }.attach()

        // Set here rather than in onInit, so the join button responds only after the first details
        // emission.
        binding.btnJoin.setOnClickListener { view -> onJoinClick(view) }
    }

    private fun onJoinClick(view: View) {
        // A missing levelLimit is handed to the parser as an empty string.
        val levelLimit = NumberParser.parseInt(viewModel.familyLiveData.value?.levelLimit ?: "")
        // Stops with a toast naming the required level when none of the user's levels reaches the
        // limit.
        if (!LevelBadges.isAnyLevelAtLeast(levelLimit)) {
            val string = StringUtils.format(R.string.auth_level, levelLimit.toString())
            viewModel.showToast(string)
            return
        }
        val content = StringUtils.format(R.string.family_join_hint, "1")
        DialogUtils.showConfirmDialog(
            canceledTouch = false,
            cancelVisible = true,
            content = content,
            fragmentManager = childFragmentManager
        ) {
            // Rechecked at confirm time, so no join is sent if the user got a family while the
            // dialog was open.
            if (TextUtils.isEmpty(UserHelper.getFamilyId())) {
                onJoinConfirmed(it)
            }
        }
    }

    private fun onJoinConfirmed(it: Boolean) {
        // Posts the join event before the view model request is sent.
        FamilyJoinEvent.getInstance().postValue(true)
        viewModel.joinFamily()
    }

    /**
     * Inflates a fresh custom view per tab; a position above 2 gets the view with no text.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val itemBinding = ItemFragmentTabCommonBinding.inflate(
            LayoutInflater.from(context), null, false
        )
        when (position) {
            0 -> {
                itemBinding.tvTab.setText(R.string.family_member)
            }

            1 -> {
                itemBinding.tvTab.setText(R.string.ranking_list)
            }

            2 -> {
                itemBinding.tvTab.setText(R.string.trend)
            }
        }
        tab.setCustomView(itemBinding.root)
    }

    // Fades the title bar in as the header collapses
    private val appBarListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val value = 1 - (verticalOffset + maxScrollRange) * 1.0f / maxScrollRange
        // Written as a negation so NaN is rejected too, along with values above 1.
        if (!(value <= 1f)) return@OnOffsetChangedListener
        // If the chosen host does not implement ScrollAlphaListener, the offset is dropped.
        if (isMain) {
            val parentFragment = parentFragment
            if (parentFragment is ScrollAlphaListener) {
                val alpha = (255 * value).toInt()
                parentFragment.onScrollAlpha(alpha)
            }
        } else {
            val activity = activity
            if (activity is ScrollAlphaListener) {
                val alpha = (255 * value).toInt()
                activity.onScrollAlpha(alpha)
            }
        }
    }

    override fun onDestroyView() {
        // Removed before super so the binding is still reachable.
        binding.appbar.removeOnOffsetChangedListener(appBarListener)
        super.onDestroyView()
    }

    /**
     * Positions follow the pager order set in setupViewPager.
     */
    fun selectTab(position: Int) {
        binding.viewPager.setCurrentItem(position)
    }

    /**
     * Does nothing until details are loaded. Example: a non-admin with identity 3 sees share,
     * contact, edit and dismiss; identity 0 sees only share and contact.
     */
    fun showMoreMenu() {
        val familyBean = viewModel.familyLiveData.value ?: return
        val list = ArrayList<MenuItem>().apply {
            // Super admins get exactly one of recommend and no_recommended, chosen by the current
            // recommend flag.
            if (UserHelper.isSuperAdmin()) {
                if (familyBean.recommend) {
                    add(
                        MenuItem(
                            id = 7,
                            title = R.string.no_recommended
                        )
                    )
                } else {
                    add(
                        MenuItem(
                            id = 6,
                            title = R.string.recommend
                        )
                    )
                }
            }
            add(MenuItem(id = 1, title = R.string.share))
            add(MenuItem(id = 2, title = R.string.contact_customer_service))
            if (familyBean.identity in 1..2) {
                val exit = MenuItem(id = 3, title = R.string.family_exit)
                add(exit)
            }
            if (familyBean.identity == 3) {
                add(MenuItem(4, R.string.edit))
                add(MenuItem(5, R.string.guild_dismiss_title))
            }
        }
        // The ids handled here must match the ids assigned when the list is built.
        val menuDialog = MenuPickerDialog.newInstance(list).also { dialog ->
            dialog.setItemListener { item ->
                when (item.id) {
                    1 -> {
                        inviteMembers()
                    }

                    2 -> {
                        // Needs the dialog's context; when it is gone, the click does nothing.
                        val context = dialog.context ?: return@setItemListener
                        FeedbackNewActivity.start(context, 2)
                    }

                    3 -> {
                        viewModel.leaveFamily()
                    }

                    4 -> {
                        val context = dialog.context ?: return@setItemListener
                        // The current bean and group info go to the create screen; the reload on
                        // return happens in editLauncher.
                        val intent = Intent(
                                context, FamilyCreateActivity::class.java
                            ).putExtra("family_info", familyBean)
                            .putExtra("group_info", viewModel.groupInfo)
                        editLauncher.launch(intent)
                    }

                    5 -> {
                        showDismissWarning()
                    }

                    6 -> {
                        viewModel.recommendGuild(true)
                    }

                    7 -> {
                        viewModel.recommendGuild(false)
                    }
                }
            }
        }
        menuDialog.show(childFragmentManager, "menu")
    }

    /**
     * The first of two confirmation steps: its confirm button opens showDismissGuildDialog.
     */
    private fun showDismissWarning() {
        val context = context ?: return
        val warningBinding =
            ViewDialogCardTipsBinding.inflate(LayoutInflater.from(context))
        warningBinding.textTitle.setTextColor(
            ResourceUtils.getColor(R.color.text_normal)
        )
        warningBinding.textTips.setTextColor(
            ResourceUtils.getColor(R.color.text_normal)
        )
        warningBinding.textTitle.setText(R.string.guild_dismiss_title)
        warningBinding.textTips.setText(R.string.guild_dismiss_tips)

        val dialog = ConfirmDialog.Builder()
            .setContentView(warningBinding.root)
            .setCancelVisible(true)
            .setBaseBackgroundResId(R.drawable.bg_dialog_confirm_normal)
            .setConfirmResButton(R.string.dismiss) {
                showDismissGuildDialog()
            }
            .build(context)

        dialog.show()
    }

    /**
     * Returns silently without a context or loaded details. The tip names the family, confirm goes
     * to tryDismissGuild and the centre button withdraws a pending request.
     */
    private fun showDismissGuildDialog() {
        val context = context ?: return
        val guildInfo = viewModel.familyLiveData.value ?: return

        val warningBinding =
            ViewDialogCardTipsBinding.inflate(LayoutInflater.from(context))
        warningBinding.textTitle.setTextColor(
            ResourceUtils.getColor(R.color.text_normal)
        )
        warningBinding.textTips.setTextColor(
            ResourceUtils.getColor(R.color.text_normal)
        )
        // The title is blanked so only the tip text shows.
        warningBinding.textTitle.setText("")
        val tip = StringUtils.format(R.string.dismiss_guild_confirm_tip, guildInfo.family_name)
        warningBinding.textTips.text = tip

        val dialog = ConfirmDialog.Builder()
            .setContentView(warningBinding.root)
            .setCancelVisible(true)
            .setBaseBackgroundResId(R.drawable.bg_dialog_confirm_normal)
            .setConfirmResButton(R.string.sure) {
                tryDismissGuild(guildInfo, it)
            }
            .setConfirmCenterResButton(R.string.withdraw) {
                withdrawDismiss(it)
            }
            .build(context)

        dialog.show()
    }

    /**
     * 申请解散公会
     */
    private fun tryDismissGuild(info: FamilyBean, view: View) {
        // Example: member_number "3" gives the not-met toast; "1" sends applyDisband.
        if (NumberParser.parseInt(info.member_number) > 1) {
            viewModel.showToast(R.string.not_meet_the_condition)
        } else {
            viewModel.applyDisband()
        }
    }

    /**
     * 撤回解散申请
     */
    private fun withdrawDismiss(view: View) {
        viewModel.cancelDisband()
    }

    /**
     * Null until the view model has published activity info.
     */
    fun getActivityInfo(): ActivityInfo? {
        return viewModel.activityLiveData.value
    }

    /**
     * The picked users come back through memberPickerLauncher, which calls shareFamily.
     */
    fun inviteMembers() {
        val context = this.context ?: return
        memberPickerLauncher.launch(Intent(context, ChoseUserActivity::class.java))
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is added again
     * when the view is recreated.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.familyLiveData.observe(viewLifecycleOwner) {
            // The pager adapter, the three tab fragments, the tab mediator and the join click
            // listener are set up once per view, on the first details emission.
            if (binding.viewPager.adapter == null) setupViewPager()

            val rank = NumberParser.parseInt(it.monthlyRank)
            updateRank(rank)

            // Example: member_number "12" and maxMemNum 50 show "12/50".
            val numberString = StringUtils.format("%s/%s", it.member_number, it.maxMemNum.toString())
            binding.tvFamilyMemberNumber.text = numberString

            // Join shows only when the user has no role here (identity 0) and no stored family.
            // is_apply 0 allows applying; anything else shows a disabled under-review state.
            if (it.identity == 0 && TextUtils.isEmpty(UserHelper.getFamilyId())) {
                binding.btnJoin.isVisible = true
                if (it.is_apply == 0) {
                    binding.btnJoin.isEnabled = true
                    binding.btnJoin.setText(R.string.family_apply_join)
                } else {
                    binding.btnJoin.isEnabled = false
                    binding.btnJoin.setText(R.string.under_review)
                }
            } else {
                binding.btnJoin.isGone = true
            }
        }
        viewModel.joinSuccess.observe(viewLifecycleOwner) {
            if (!it) return@observe
            // Switches the button to under review at once, without waiting for a reload.
            binding.btnJoin.isEnabled = false
            binding.btnJoin.setText(R.string.under_review)
        }
        viewModel.leaveSuccess.observe(viewLifecycleOwner) {
            if (!it) return@observe
            viewModel.showToast(R.string.action_success_tips)

            viewModel.loadFamilyDetails()

            // Clears both stored family keys and posts an empty id, so other observers learn the
            // user has no family.
            UserHelper.removeKey("user_family")
            UserHelper.removeKey("user_family_id")
            FamilyIdEvent.getInstance().postValue("")

            if (!isMain) {
                viewModel.loadFamilyDetails()
            }
        }
        viewModel.disbandSuccess.observe(viewLifecycleOwner) {
            if (!it) return@observe
            // The toast shows cord_id from the last loaded details.
            val familyId = viewModel.familyLiveData.value?.cord_id
            val notice = StringUtils.format(R.string.dismiss_guild_hint, familyId)
            viewModel.showToast(notice)

            UserHelper.removeKey("user_family")
            UserHelper.removeKey("user_family_id")
            FamilyIdEvent.getInstance().postValue("")
            if (!isMain) {
                // Only a standalone screen is closed; in the main screen the fragment stays.
                activity?.finish()
            }
        }
    }

    override fun getViewModelKey(): String = "FamilyDetails"

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
            return requireActivity()
        }
}
