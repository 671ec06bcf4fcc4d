package app.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.GameRecentlyBean
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.databinding.FragmentMineBinding
import com.lorvofen.liaoba.model.mine.MineLogicUtil
import com.lorvofen.liaoba.view.chatRoom.activity.YoutubeHotVideoListActivity
import com.lorvofen.liaoba.view.common.activity.BaiShunGameActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.ActivityCpSquareActivity
import com.lorvofen.liaoba.view.main.activity.ActivityNearByActivity
import com.lorvofen.liaoba.view.main.activity.CommonActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.main.adapter.MineGiftRankAdapter
import com.lorvofen.liaoba.view.main.adapter.MineRecentlyGameAdapter
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleProposeActivity
import com.lorvofen.liaoba.view.mine.activity.GameCenterActivity
import com.lorvofen.liaoba.view.mine.activity.GameLevelDetailActivity
import com.lorvofen.liaoba.view.mine.activity.MedalsActivity
import com.lorvofen.liaoba.view.mine.activity.MyInfoActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.SetActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.TasksActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserListCommonActivity
import com.lorvofen.liaoba.view.mine.activity.VisitorsListActivity
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.turtalk.ziya.R
import app.couple.dialog.UserScoreDialog
import app.broadcast2.BackpackChangeEvent
import app.format.LiveRoomNavigator
import app.format.Router
import app.home.chatroom.MineViewModel
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.bumptech.glide.Glide
import counter.CustomerUnreadCounter
import counter.UnreadCounter
import room.PushIdUploader
import skin.SkinManager
import permission.SVipPrivilegeManager
import analytics.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {
    private var user: User? = null
    private var giftRankAdapter: MineGiftRankAdapter? = null
    private var recentGameAdapter: MineRecentlyGameAdapter? = null
    private var socialMoreHeight: Int = 0

    private fun getFamousRank(rankings: List<Rankings>?) {
        giftRankAdapter?.setList(rankings)
    }

    private fun getNewCount(bean: MineUnReadCount) {
        // The time is stamped when counts arrive, not when they are requested, so the 5-minute
        // throttle in onVisible counts from the last delivered result.
        lastCountTime = System.currentTimeMillis()
        if (bean.user_fans > 0) {
            binding.fragmentMineTop.mineFansUnread.visibility = View.VISIBLE
            binding.fragmentMineTop.mineFansUnread.text =
                (if (bean.user_fans > 99) "99" else bean.user_fans).toString()
        } else {
            binding.fragmentMineTop.mineFansUnread.visibility = View.GONE
        }
        if (bean.user_see > 0) {
            binding.fragmentMineTop.mineVisitorUnread.visibility = View.VISIBLE
            binding.fragmentMineTop.mineVisitorUnread.text =
                (if (bean.user_see > 99) "99" else bean.user_see).toString()
        } else {
            binding.fragmentMineTop.mineVisitorUnread.visibility = View.GONE
        }
    }

    private fun getUserDetail(user: User?) {
        user ?: return
        // This stamp resets the 60-second throttle in onVisible, whichever path triggered the
        // load.
        lastUserDetailTime = System.currentTimeMillis()
        UserHelper.saveUserInfoCache(user)
        bindUser(user)
        // The "first_time" edit is sent only while the server still reports isReportLevel false
        // and active_value has reached 1.0.
        if (!user.isReportLevel && user.active_value >= 1.0) {
            viewModel.editInfo("first_time", "1")
        }
        val deviceId = UserHelper.getPushDeviceId()
        // The token is uploaded again whenever the server's push_id differs from the local device
        // id, so a changed device id is resynced on every detail load.
        if (!deviceId.isNullOrEmpty() && user.push_id != deviceId) {
            PushIdUploader.upload(deviceId)
        }
    }

    private fun showRecentGames(bean: GameRecentlyBean?) {
        bean ?: return
        // The recent-games group is shown only when isGame is exactly 1.
        binding.groupGame.visibility = if (bean.isGame == 1) View.VISIBLE else View.GONE
        recentGameAdapter?.setList(bean.gameList)
    }

    private fun bindUser(user: User) {
        this.user = user
        val wealthLevel = LevelBadges.wealthLevelIndex(user.contribution_value)
        val charmLevel = LevelBadges.charmLevelIndex(user.charm_value)
        val activeLevel = LevelBadges.activeLevelIndex(user.active_value)
        Glide.with(requireContext()).load(ImageUrlUtils.getFullUrl(user.avatar))
            .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar)).into(
                binding.fragmentMineTop.mineAvatar
            )
        binding.fragmentMineTop.mineNickname.text = user.nickname
        binding.fragmentMineTop.mineNo.text =
            StringUtils.format(R.string.user_id_format, user.user_no)
        binding.fragmentMineTop.mineFollowCount.text = user.follow_number2
        binding.fragmentMineTop.mineFansCount.text = user.fans_number2
        binding.fragmentMineTop.mineVisitorCount.text = user.see_number2
        LevelBadges.setWealthCharmActiveText(
            binding.fragmentMineTop.userLevels,
            wealthLevel,
            charmLevel,
            activeLevel
        )
        binding.fragmentMineTop.vipMedal.setImageDrawable(
            LevelBadges.medalDrawable(
                user.vip,
                user.vip_time
            )
        )
        binding.fragmentMineTop.imageAdmin.visibility =
            if (user.isSuper || user.isAdmin) View.VISIBLE else View.GONE
        // The video entry appears only from wealth level 10 upward.
        binding.groupVideo.visibility = if (wealthLevel >= 10) View.VISIBLE else View.GONE
        // The agent tag shows only for agent values 1 to 3. isAgentLower picks which of the two
        // icons is used.
        binding.fragmentMineTop.imageAgent.visibility =
            if (user.agent in 1..3) View.VISIBLE else View.GONE
        binding.fragmentMineTop.imageAgent.setImageDrawable(
            ResourceUtils.getDrawable(
                if (user.isAgentLower) R.drawable.icon_agent_tag_2
                else R.drawable.icon_agent_tag_1
            )
        )
    }

    private fun onMineClick(view: View) {
        when (view.id) {
            // Only the MyInfoActivity path is started for a result, so only it can trigger the
            // user reload in onActivityResult.
            R.id.mine_detail -> if (ChatRoomManager.getInstance().isAutoPlay) {
                startActivityForResult(
                    Intent(
                        context,
                        MyInfoActivity::class.java
                    ),
                    REQUEST_CODE_USER_DETAIL
                )
                Analytics.getInstance().logEvent("SC_Home_Mine_My_Info_Click", null)
            } else {
                startActivity(Intent(context, PerfectUserDetailsActivity::class.java))
            }

            R.id.mine_avatar -> {
                UserDetailActivity.start(context, UserHelper.getUserId())
                Analytics.getInstance().logEvent("SC_Home_Mine_Avatar_Click", null)
            }

            R.id.user_levels, R.id.image_level ->
                Router.openUserLevel(context)

            R.id.mine_follow_count, R.id.mine_follow_title -> {
                // The property is copied to a local val so it can be smart-cast after the null
                // check.
                val user = user
                if (user != null) {
                    UserListCommonActivity.startWithCount(
                        view.context,
                        "followlist",
                        user.follow_number
                    )
                    Analytics.getInstance().logEvent("SC_Home_Mine_Attention_List_Click", null)
                }
            }

            R.id.mine_visitor_count, R.id.mine_visitor_title -> {
                val user = user
                if (user != null) {
                    VisitorsListActivity.start(view.context, user.see_number)
                }
                // The unread report is sent only while the badge is visible, then the badge is
                // hidden locally without waiting for a new count. The wallet entry reports code 1
                // on every tap.
                if (binding.fragmentMineTop.mineVisitorUnread.visibility == View.VISIBLE) {
                    MineLogicUtil.unReadCountClick(activity, 3)
                    binding.fragmentMineTop.mineVisitorUnread.visibility = View.GONE
                }
                Analytics.getInstance().logEvent("SC_Home_Mine_See_Me_List_Click", null)
            }

            R.id.mine_fans_count, R.id.mine_fans_title -> {
                val user = user
                if (user != null) {
                    UserListCommonActivity.startWithCount(
                        view.context,
                        "fanslist",
                        user.fans_number
                    )
                }
                if (binding.fragmentMineTop.mineFansUnread.visibility == View.VISIBLE) {
                    MineLogicUtil.unReadCountClick(activity, 4)
                    binding.fragmentMineTop.mineFansUnread.visibility = View.GONE
                }
                Analytics.getInstance().logEvent("SC_Home_Mine_Fans_List_Click", null)
            }

            R.id.image_mine_svip -> SVIPDetailActivity.launch(view.context)
            R.id.image_mine_premium -> SubsPremiumDetailsActivity.start(requireContext())
            R.id.image_medal -> startActivity(
                Intent(
                    context,
                    MedalsActivity::class.java
                )
            )

            R.id.group_game -> GameCenterActivity.start(view.context)
            R.id.image_tasks -> {
                startActivity(Intent(context, TasksActivity::class.java))
                Analytics.getInstance().logEvent("SC_Home_Mine_Task_List_Click", null)
            }

            R.id.image_noble -> {
                startActivity(Intent(context, NobleDetailsActivity::class.java))
                Analytics.getInstance().logEvent("SC_Home_Mine_Vip_Click", null)
            }

            R.id.image_couple -> {
                val coupleId = UserHelper.getString("user_couple_id", "")
                if (TextUtils.isEmpty(coupleId)) {
                    ContextCompat.startActivity(
                        view.context, Intent(
                            view.context,
                            CoupleProposeActivity::class.java
                        ), null
                    )
                } else {
                    CoupleHouseActivity.start(view.context, UserHelper.getUserId())
                }
            }

            R.id.image_guild ->
                CommonActivity.start(view.context, 2)

            R.id.image_gift ->
                CommonActivity.start(view.context, 1)

            R.id.image_ranking ->
                Router.openDefaultRanking(view.context)

            R.id.image_cp ->
                startActivity(Intent(view.context, ActivityCpSquareActivity::class.java))

            R.id.image_video ->
                startActivity(Intent(view.context, YoutubeHotVideoListActivity::class.java))

            R.id.fragment_mine_prop -> {
                startActivity(Intent(context, PropMallActivity::class.java))
                Analytics.getInstance().logEvent("SC_Home_Mine_Prop_Mall_Click", null)
            }

            R.id.group_wallet -> {
                startActivityForResult(
                    Intent(context, AccountDetailActivity::class.java),
                    REQUEST_CODE_ACCOUNT
                )
                MineLogicUtil.unReadCountClick(activity, 1)
                Analytics.getInstance().logEvent("SC_Home_Mine_Account_Click", null)
            }

            R.id.fragment_mine_setting -> {
                startActivity(Intent(context, SetActivity::class.java))
                Analytics.getInstance().logEvent("SC_Home_Mine_Setting_Click", null)
            }

            R.id.image_nearby ->
                startActivity(Intent(view.context, ActivityNearByActivity::class.java))

            R.id.fragment_mine_game ->
                GameLevelDetailActivity.start(requireContext())

            R.id.fragment_mine_live_center -> {
                // The first matching role wins: super admin, then guild role 1, then live auth.
                // With none of them the whole click handler returns without opening anything. The
                // same three checks decide whether this entry is visible.
                val url = when {
                    UserHelper.isSuperAdminAccount() ->
                        H5constant.URL_LIVE_CENTER_FOR_SUPER_ADMIN

                    UserHelper.getGuildRole() == 1 ->
                        H5constant.URL_LIVE_CENTER_FOR_LIVE_GUILD_PRESIDENT

                    UserHelper.isLiveAuth() ->
                        H5constant.URL_LIVE_CENTER_FOR_LIVE_ANCHOR

                    else -> return
                }
                WebViewActivity.start(view.context, url)
            }

            R.id.image_social_more -> {
                // socialMoreHeight stays 0 until the first global layout of groupRankParent has
                // been measured, so taps before that do nothing.
                if (socialMoreHeight == 0) {
                    return
                }
                // Collapse or expand the ranking section; the collapsed height is persisted
                val rankHeight = socialMoreHeight
                // The game and other groups move 14dp less than the ranking block. For example,
                // with a 300px section and 14dp = 42px, rank moves -300px and the others -258px.
                val gameHeight = socialMoreHeight - DensityUtils.dp2px(14f)
                // The tag is true while the ranking section is shifted up (collapsed), so this
                // branch expands it back to 0 and clears the stored height; the else branch
                // collapses it.
                val isOpen = view.tag == true
                val animatorSet = AnimatorSet()
                val animators = mutableListOf<Animator>()
                if (isOpen) {
                    UserHelper.putInt("group_rank_height", 0)
                    view.tag = false
                    animators += ObjectAnimator.ofFloat(
                        binding.groupRank,
                        "translationY",
                        -rankHeight * 1.0f,
                        0f
                    )
                    animators += ObjectAnimator.ofFloat(
                        binding.groupOther,
                        "translationY",
                        -gameHeight * 1.0f,
                        0f
                    )
                    animators += ObjectAnimator.ofFloat(
                        binding.imageSocialMore,
                        "rotation",
                        0f,
                        90f
                    )
                    animators += ObjectAnimator.ofFloat(
                        binding.groupGame,
                        "translationY",
                        -gameHeight * 1.0f,
                        0f
                    )
                } else {
                    UserHelper.putInt("group_rank_height", rankHeight)
                    view.tag = true
                    animators += ObjectAnimator.ofFloat(
                        binding.groupRank,
                        "translationY",
                        0f,
                        -rankHeight * 1.0f
                    )
                    animators += ObjectAnimator.ofFloat(
                        binding.groupOther,
                        "translationY",
                        0f,
                        -gameHeight * 1.0f
                    )
                    animators += ObjectAnimator.ofFloat(
                        binding.imageSocialMore,
                        "rotation",
                        90f,
                        0f
                    )
                    animators += ObjectAnimator.ofFloat(
                        binding.groupGame,
                        "translationY",
                        0f,
                        -gameHeight * 1.0f
                    )
                }
                // All four animators share this 250 ms duration and run together.
                animatorSet.duration = 250
                animatorSet.playTogether(animators)
                animatorSet.start()
                // The toggle stays disabled while the set runs, so taps cannot stack conflicting
                // animations. The listener removes itself on end or cancel so it does not pile up
                // on the set.
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        binding.imageSocialMore.setEnabled(false)
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        binding.imageSocialMore.setEnabled(true)
                        animatorSet.removeListener(this)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                        binding.imageSocialMore.setEnabled(true)
                        animatorSet.removeListener(this)
                    }

                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }
        }
    }

    private fun showScoreDialog() {
        // The user is read once into a local val because the property can change between checks.
        val bean = user
        if (bean != null &&
            !MainActivity.isDialogShowing() &&
            !bean.isGuideScore &&
            !bean.isScored
        ) {
            // If the income limit check fails, no dialog is shown and neither exchange call is
            // made.
            if (!UserHelper.checkIncomeLimit(bean.credit2)) return
            val scoreDialog = UserScoreDialog(activity)
            scoreDialog.setCallback { viewModel.exchangeScore(2) }
            scoreDialog.show()
            Analytics.getInstance().logEvent("SC_Score_Dialog_Show", null)
            // go_time is set on the cached user object. exchangeScore(1) marks the dialog as
            // shown, and the callback sends exchangeScore(2).
            bean.go_time = DateUtils.currentTimeSeconds()
            viewModel.exchangeScore(1)
        }
    }

    /**
     * The MAIN thread mode keeps the view-model call on the main thread whatever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backpackChange(@Suppress("UNUSED_PARAMETER") event: BackpackChangeEvent) {
        viewModel.loadBackpack()
    }

    override fun createObserver() {
        binding.fragmentMineTop.mineAvatar.setOnClickListener(this::onMineClick)
        binding.fragmentMineTop.mineDetail.setOnClickListener(this::onMineClick)
        binding.fragmentMineTop.mineFollowCount.setOnClickListener(this::onMineClick)
        binding.fragmentMineTop.mineFollowTitle.setOnClickListener(this::onMineClick)
        binding.fragmentMineTop.mineFansCount.setOnClickListener(this::onMineClick)
        binding.fragmentMineTop.mineFansTitle.setOnClickListener(this::onMineClick)
        binding.fragmentMineTop.mineVisitorCount.setOnClickListener(this::onMineClick)
        binding.fragmentMineTop.mineVisitorTitle.setOnClickListener(this::onMineClick)
        binding.fragmentMineTop.userLevels.setOnClickListener(this::onMineClick)
        binding.imageTasks.setOnClickListener(this::onMineClick)
        binding.imageLevel.setOnClickListener(this::onMineClick)
        binding.imageNoble.setOnClickListener(this::onMineClick)
        binding.imageMedal.setOnClickListener(this::onMineClick)
        binding.groupWallet.setOnClickListener(this::onMineClick)
        binding.imageMineSvip.setOnClickListener(this::onMineClick)
        binding.imageMinePremium.setOnClickListener(this::onMineClick)
        binding.imageRanking.setOnClickListener(this::onMineClick)
        binding.imageCouple.setOnClickListener(this::onMineClick)
        binding.imageGuild.setOnClickListener(this::onMineClick)
        binding.fragmentMineProp.setOnClickListener(this::onMineClick)
        binding.fragmentMineSetting.setOnClickListener(this::onMineClick)
        binding.fragmentMineLiveCenter.setOnClickListener(this::onMineClick)
        binding.imageSocialMore.setOnClickListener(this::onMineClick)
        binding.fragmentMineGame.setOnClickListener(this::onMineClick)
        binding.groupGame.setOnClickListener(this::onMineClick)
        binding.imageNearby.setOnClickListener(this::onMineClick)
        binding.imageGift.setOnClickListener(this::onMineClick)
        binding.imageCp.setOnClickListener(this::onMineClick)
        binding.imageVideo.setOnClickListener(this::onMineClick)

        // isAutoMirrored flips the arrow in right-to-left layouts. The same drawable instance is
        // set on both texts.
        val arrow = ResourceUtils.getDrawable(R.drawable.icon_privilege_more).apply {
            isAutoMirrored = true
        }
        binding.textDescSvip.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null)
        binding.textDescPremium.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrow, null)

        // The counter source is chosen once, from the cached user at observer setup. Service
        // accounts watch a separate unread counter.
        if (UserHelper.getCachedUser()?.is_service == true) {
            CustomerUnreadCounter.getInstance().observe(this, Observer {
                binding.fragmentMineSetting.setUnReadNotification(it > 0)
            })
        } else {
            UnreadCounter.getInstance().observe(this, Observer {
                binding.fragmentMineSetting.setUnReadNotification(it > 0)
            })
        }

        // This restores the collapsed state saved by the toggle. It must use the same offsets as
        // the toggle (full height for rank, height minus 14dp for the rest) and the same tag and
        // rotation meaning (0° collapsed, 90° expanded). It applies the stored pixel value, not a
        // new measurement.
        val rankHeight = UserHelper.getInt("group_rank_height", 0)
        binding.imageSocialMore.tag = rankHeight > 0
        if (rankHeight > 0) {
            binding.groupRank.translationY = rankHeight * -1.0f
            binding.groupGame.translationY = (rankHeight - DensityUtils.dp2px(14f)) * -1.0f
            binding.groupOther.translationY = (rankHeight - DensityUtils.dp2px(14f)) * -1.0f
            binding.imageSocialMore.rotation = 0.0f
        } else {
            binding.imageSocialMore.rotation = 90.0f
        }

        viewModel.user.observe(viewLifecycleOwner, this::getUserDetail)
        viewModel.recentlyGame.observe(viewLifecycleOwner, this::showRecentGames)
        viewModel.rankings.observe(viewLifecycleOwner, this::getFamousRank)
        viewModel.unreadCount.observe(viewLifecycleOwner, this::getNewCount)
        viewModel.roomInfo.observe(viewLifecycleOwner) {
            LiveRoomNavigator.enterRoomWithOptions(requireContext(), it.first, false, it.second.toInt())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The score dialog is tried after any return from the account page, whatever the
            // result code.
            REQUEST_CODE_ACCOUNT -> showScoreDialog()
            REQUEST_CODE_USER_DETAIL -> if (resultCode == Activity.RESULT_OK) {
                viewModel.loadUserDetail()
                // Reloading here and stamping the time keeps onVisible from reloading again within
                // 60 s.
                lastUserDetailTime = System.currentTimeMillis()
            }

            REQUEST_CODE_LIVE_CENTER ->
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadUserDetail()
                    viewModel.loadBackpack()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the timestamps makes the next fragment instance reload everything on its first
        // onVisible.
        lastCountTime = 0L
        lastUserDetailTime = 0L
        lastRefreshTime = 0L
        // This guard pairs the unregister with the register made in onInit.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onInit() {
        EventBus.getDefault().register(this)
        UserHelper.getCachedUser()?.let { user ->
            bindUser(user)
            // At startup the cached user is used, and the token is pushed only if the server has
            // none. A missing local id falls back to checkPushId.
            if (user.push_id.isEmpty()) {
                val deviceId = UserHelper.getPushDeviceId()
                if (!deviceId.isNullOrEmpty()) {
                    PushIdUploader.upload(deviceId)
                } else {
                    viewModel.checkPushId()
                }
            }
        }
        SkinManager.instance
            .applyImage(binding.fragmentMineTopBg, "ic_skin_me_top_bar")

        giftRankAdapter = MineGiftRankAdapter().apply {
            setOnItemClickListener { _, view, position ->
                val item = getItem(position)
                // Placeholder rows have no user_id, so taps on them are ignored.
                if (item.user_id.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                // When this returns true, a hint has been shown for the SVIP check and the profile
                // is not opened.
                if (SVipPrivilegeManager.checkAndShowUsedHintWithText(
                        view.context,
                        16,
                        item.getSVIP(),
                        item.rank_hint,
                        item.user_id
                    )
                ) {
                    return@setOnItemClickListener
                }
                UserDetailActivity.start(this@MineFragment.context, item.user_id)
            }
            // Three empty placeholder rows keep the 3-column grid filled until real rankings
            // replace them through getFamousRank.
            setList(
                mutableListOf(
                    Rankings(),
                    Rankings(),
                    Rankings()
                )
            )
        }
        binding.recycler.apply {
            // Three columns, matching the three placeholder rankings.
            layoutManager = GridLayoutManager(this@MineFragment.context, 3)
            adapter = giftRankAdapter
            addItemDecoration(GridSpaceItemDecoration(0, DensityUtils.dp2px(10f)))
        }
        binding.groupRankParent.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the height is captured once, from the
                    // first layout pass.
                    binding.groupRankParent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    socialMoreHeight = binding.groupRankParent.height
                }
            })

        binding.recyclerGame.layoutManager = GridLayoutManager(binding.recyclerGame.context, 4)
        binding.recyclerGame.addItemDecoration(GridSpaceItemDecoration(0, DensityUtils.dp2px(12f)))
        recentGameAdapter = MineRecentlyGameAdapter().apply {
            setOnItemClickListener { _, view, position ->
                val item = getItem(position)
                // Only game_type 1, 2 and 3 are handled; any other value makes the tap a no-op.
                when (item.game_type) {
                    1 -> WebViewActivity.start(view.context, item.url)
                    2 -> BaiShunGameActivity.start(view.context, item.url, true)
                    3 -> viewModel.loadMyRoom(200)
                }
            }
        }
        binding.recyclerGame.adapter = recentGameAdapter

        binding.fragmentMineLiveCenter.visibility =
            if (UserHelper.isSuperAdminAccount() ||
                UserHelper.getGuildRole() == 1 ||
                UserHelper.isLiveAuth()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onVisible() {
        super.onVisible()
        // Each reload is throttled by the time since the last one: user detail, ranks and games
        // after 60 s, unread counts after 5 min, backpack after 30 min.
        if (System.currentTimeMillis() - lastUserDetailTime > 60_000L) {
            viewModel.loadUserDetail()
            viewModel.loadFamousRank()
            viewModel.loadRecentlyGame()
        }
        if (System.currentTimeMillis() - lastCountTime > 300_000L) {
            viewModel.loadNewCount()
        }
        if (System.currentTimeMillis() - lastRefreshTime > 1_800_000L) {
            viewModel.loadBackpack()
        }
    }

    companion object {
        /**
         * These codes tell the results apart in onActivityResult and must stay distinct.
         */
        private const val REQUEST_CODE_ACCOUNT = 4370
        private const val REQUEST_CODE_USER_DETAIL = 4371
        private const val REQUEST_CODE_LIVE_CENTER = 4369
        @JvmField
        var lastUserDetailTime = 0L
        private var lastCountTime = 0L
        @JvmField
        var lastRefreshTime = 0L

        fun create(): Fragment = MineFragment()
    }
}
