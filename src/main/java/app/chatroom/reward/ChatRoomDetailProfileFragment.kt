/*
 * Shows a chat room's profile page: notice, level progress, medals, certification, linked groups
 * and country, plus action rows that depend on the user's role. Almost all data is read from the
 * ChatRoomManager singleton's current room reference and RTC session at call time, not passed in,
 * so the page reflects whatever room and role that singleton holds when each method runs.
 * onInitView fills the views and wires most click listeners, and onEvent wires the stick and level
 * rows. The private open and on helpers start activities or dialogs, and server-side actions go
 * through mPresenter. The overridden ChatRoomDetailProfileContract.View methods then patch the
 * join label, the session role and the reward amount.
 */
package app.chatroom.reward

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import chatroom.ChatRoomManager
import chatroom.UserRole
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.feature.live.utils.showAllowingStateLoss
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.GatherInfo
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.TextLay
import com.lorvofen.liaoba.databinding.FragmentChatRoomDetailProfileBinding
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailProfileLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailProfilePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.view.chatRoom.activity.BannerApplyActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomLevelDetailActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomRewardsDetailActivity
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity
import com.lorvofen.liaoba.view.chatRoom.activity.NewRoomSupportActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationActivity
import com.lorvofen.liaoba.view.chatRoom.activity.RoomCertificationApplyActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomDetailMedalAdapter
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.activity.GroupSortActivity
import com.lorvofen.liaoba.view.group.adapter.ProfileGroupListAdapter
import com.lorvofen.liaoba.view.main.activity.ActivityCreateActivity
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.ui.dialog.CommonTipsDialog
import app.ui.dialog.ConfirmDialog
import number.NumberParser
import toast.ToastUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserDataCache
import app.util.UserHelper
import app.util.ViewUtils

/**
 * MVP view fragment: the presenter is reached through mPresenter (nullable at every call site),
 * and the contract callbacks below are the only places that change the session role after a join
 * or give-up action.
 */
class ChatRoomDetailProfileFragment :
    BaseVBFragment<FragmentChatRoomDetailProfileBinding, ChatRoomDetailProfileLogic, ChatRoomDetailProfilePresenterImp>(),
    ChatRoomDetailProfileContract.View {

    /**
     * All view fields stay null until onInitView finds them under rootView, so every later use
     * goes through a safe call and quietly does nothing before that.
     */
    private var recyclerView: RecyclerView? = null
    private var noticeText: TextView? = null
    private var levelText: TextView? = null
    private var roomLevelLayout: LinearLayout? = null
    private var progressBar: ProgressBar? = null
    private var expText: TextView? = null
    private var medalTitleText: TextView? = null
    private var scrollView: NestedScrollView? = null
    private var stickView: View? = null
    private var joinView: View? = null
    private var settingView: View? = null
    private var supportView: TextLay? = null
    private var rewardView: TextLay? = null
    private var activityView: TextLay? = null
    private var bannerApplyView: TextLay? = null
    private var certView: TextLay? = null
    private var joinTextView: TextView? = null
    private var certTitleText: TextView? = null
    private var certInfoView: View? = null
    private var certDescText: TextView? = null
    /**
     * Created in onInitView only when at least one medal URL was collected; otherwise it stays
     * null.
     */
    private var medalAdapter: ChatRoomDetailMedalAdapter? = null
    /**
     * Kept so onActivityResult can replace the group list. It stays null when the room had no
     * groups, or no context, at init time.
     */
    private var groupAdapter: ProfileGroupListAdapter? = null

    /**
     * Opens the level rules page for the room id held by ChatRoomManager and logs an analytics
     * event after starting it. The view argument is only there to match the click listener shape.
     */
    private fun openLevelDetail(fragment: ChatRoomDetailProfileFragment, view: View) {
        fragment.startActivity(
            Intent(fragment.activity, ChatRoomLevelDetailActivity::class.java).apply {
                putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
            }
        )
        Analytics.getInstance().logEvent("SC_Room_Information_Level_Rules")
    }

    private fun openCertification(
        fragment: ChatRoomDetailProfileFragment,
        chatRoom: ChatRoom,
        view: View
    ) {
        // The choice uses ChatRoomManager's current room reference, not the chatRoom argument. A
        // null reference or null cert info counts as not certified and leads to the apply page.
        val chatRoomRef = ChatRoomManager.getInstance().getChatRoomRef()
        if (chatRoomRef?.getRoomCertInfo()?.isCertification() == true) {
            // The certified page gets the id of the room captured when the listener was set, while
            // the apply branch uses the manager's current room id.
            RoomCertificationActivity.start(
                fragment.mContext,
                chatRoom.getRoom_id()
            )
        } else {
            RoomCertificationApplyActivity.start(
                fragment.mContext,
                ChatRoomManager.getInstance().getRoomId()
            )
        }
    }

    /**
     * Resolves the tapped row through the group adapter's item at that position and opens that
     * group's detail page by its id.
     */
    private fun openGroupDetail(
        context: Context,
        adapter: ProfileGroupListAdapter,
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        GroupInfoDetailsActivity.start(
            context,
            adapter.getItem(position).getId()
        )
    }

    /**
     * Opens group sorting with this fragment passed along, together with the room creator's id.
     */
    private fun openGroupSort(context: Context, fragment: ChatRoomDetailProfileFragment, view: View) {
        GroupSortActivity.start(
            context,
            fragment,
            2,
            ChatRoomManager.getInstance().getCreatorId()
        )
    }

    private fun onMedalItemClick(
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    /**
     * Starts the room support page from the row's own context for the manager's current room id.
     */
    private fun openRoomSupport(textLay: TextLay, view: View) {
        NewRoomSupportActivity.start(
            textLay.getContext(),
            ChatRoomManager.getInstance().getRoomId()
        )
    }

    /**
     * Only rooms at level 5 or above may apply for a banner. The level text is parsed on every
     * click, so a level change is picked up without rebuilding the page.
     */
    private fun onBannerApplyClick(
        fragment: ChatRoomDetailProfileFragment,
        view: View
    ) {
        val roomLevel = NumberParser.parseInt(ChatRoomManager.getInstance().getChatRoomRef()?.getRoom_level())
        if (roomLevel >= 5) {
            fragment.startActivity(
                Intent(view.getContext(), BannerApplyActivity::class.java).apply {
                    putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
                }
            )
        } else {
            // Below level 5 the confirm dialog shows the required level "5" and the current level,
            // and confirming sends the user to the level detail page. For example, level "3"
            // formats the limit string with "5" and "3".
            DialogUtils.showConfirmDialog(
                true,
                true, StringUtils.format(
                    R.string.room_level_limit_current_format, "5",
                    roomLevel.toString()
                ), fragment.getChildFragmentManager(),
                {
                    fragment.startActivity(
                        Intent(view.getContext(), ChatRoomLevelDetailActivity::class.java).apply {
                            putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
                        }
                    )
                }
            )
        }
    }

    /**
     * Opens the reward detail page for the current room. The row is only shown and wired for the
     * creator, in onInitView.
     */
    private fun openRewardsDetail(
        fragment: ChatRoomDetailProfileFragment,
        textLay: TextLay,
        view: View
    ) {
        fragment.startActivity(
            Intent(textLay.getContext(), ChatRoomRewardsDetailActivity::class.java).apply {
                putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
            }
        )
    }

    private fun openActivityCreate(
        fragment: ChatRoomDetailProfileFragment,
        textLay: TextLay,
        view: View
    ) {
        fragment.startActivity(
            Intent(textLay.getContext(), ActivityCreateActivity::class.java).apply {
                // The room extras are added only when a room reference exists; without one the
                // activity starts with no room extras at all.
                ChatRoomManager.getInstance().getChatRoomRef()?.let {
                    putExtra("room_id", it.room_id)
                    putExtra("room_no", it.getRoom_number())
                    putExtra("room_level", it.room_level)
                }
            }
        )
    }

    /**
     * Opens room settings with no extras, so that page must find the room through its own means.
     * This is reachable only for the creator.
     */
    private fun openRoomSettings(
        fragment: ChatRoomDetailProfileFragment,
        settings: View,
        view: View
    ) {
        fragment.startActivity(
            Intent(settings.getContext(), ChatRoomSettingActivity::class.java)
        )
    }

    /**
     * Opens the certification application for the current room id. The row is shown only to the
     * creator of a room whose cert info exists and is not certified.
     */
    private fun openCertificationApply(
        textLay: TextLay,
        view: View
    ) {
        RoomCertificationApplyActivity.start(
            textLay.getContext(),
            ChatRoomManager.getInstance().getRoomId()
        )
    }

    /**
     * Branches on the RTC session role. A null session or any other role does nothing. The label
     * and the session role are changed only in the giveUpRole() and toMember() view methods, not
     * here.
     */
    private fun onJoinClick(fragment: ChatRoomDetailProfileFragment, view: View) {
        when (ChatRoomManager.getInstance().getRtcSession()?.getRole()) {
            // Admins and members both confirm before the presenter is asked to drop the role. Only
            // the tip text differs between them.
            UserRole.ADMIN -> DialogUtils.showConfirmDialog(fragment.getContext(),
                UserHelper.getString(R.string.sure),
                UserHelper.getString(R.string.chat_room_give_up_admin_tip),
                true,
                { fragment.mPresenter?.giveUpRole(ChatRoomManager.getInstance().getRoomId()) })

            UserRole.MEMBER -> DialogUtils.showConfirmDialog(fragment.getContext(),
                UserHelper.getString(R.string.sure),
                UserHelper.getString(R.string.chat_room_give_up_member_tip),
                true,
                { fragment.mPresenter?.giveUpRole(ChatRoomManager.getInstance().getRoomId()) })

            UserRole.TOURIST -> {
                ChatRoomManager.getInstance().getChatRoomRef()?.let {
                    // Membership gold is parsed as a double and truncated, so a value such as
                    // "0.5" becomes 0. That takes the free path, which calls toMember without a
                    // confirmation dialog; any other amount is confirmed first, with the raw gold
                    // string shown.
                    if (NumberParser.parseDouble(it.getMember_gold()).toInt() == 0) {
                        fragment.mPresenter?.toMember(ChatRoomManager.getInstance().getRoomId())
                    } else {
                        DialogUtils.showConfirmDialog(fragment.getContext(),
                            UserHelper.getString(R.string.sure),
                            StringUtils.format(
                                R.string.chat_room_to_be_member_tip,
                                it.getMember_gold()
                            ),
                            true,
                            { fragment.mPresenter?.toMember(ChatRoomManager.getInstance().getRoomId()) })
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * topGold is the value captured in onEvent, not re-read from the cache on each click.
     */
    private fun onStickClick(
        fragment: ChatRoomDetailProfileFragment,
        topGold: String,
        view: View
    ) {
        // A missing room reference parses "" as the level, and the method then follows the below-5
        // branch, assuming the parser returns a value under 5 for it.
        val roomLevel = NumberParser.parseInt(ChatRoomManager.getInstance().getChatRoomRef()?.getRoom_level() ?: "")
        if (roomLevel >= 5) {
            // The tips layout is inflated with no parent because it becomes the content view of
            // the ConfirmDialog built just below.
            val contentView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.view_dialog_card_tips, null)
            val titleTextView: TextView = contentView.findViewById(R.id.text_title)
            val tipsTextView: TextView = contentView.findViewById(R.id.text_tips)
            titleTextView.setText(R.string.chat_room_tick_hint_1)
            tipsTextView.setText(R.string.chat_room_tick_hint_2)
            ConfirmDialog.Builder()
                .setContentView(contentView)
                .setCancelable(true)
                .setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center)
                .setConfirmTextButton(
                    StringUtils.format(
                        R.string.confirm_with_gold,
                        topGold.ifEmpty { "50000" })
                ) {
                    // The request is sent with the room id and the constant 2. The outcome arrives
                    // in toStickRoom(code).
                    fragment.mPresenter?.toStickRoom(
                        ChatRoomManager.getInstance().getRoomId(),
                        2
                    )
                }
                .build(fragment.getContext())
                .show()
        } else {
            // Below level 5 a tips dialog explains the limit. Its result listener opens the level
            // detail page using the dialog's own activity.
            CommonTipsDialog.newInstance(
                StringUtils.format(
                    R.string.room_level_limit_current_format,
                    "5",
                    roomLevel.toString()
                ),
                true,
                true
            )?.apply {
                setResultListener {
                    startActivity(
                        Intent(
                            activity,
                            ChatRoomLevelDetailActivity::class.java
                        ).apply {
                            putExtra("room_id", ChatRoomManager.getInstance().getRoomId())
                        }
                    )
                }
                // The dialog is shown on the child fragment manager, tagged with its simple class
                // name.
                show(
                    fragment.getChildFragmentManager(),
                    CommonTipsDialog::class.java.getSimpleName()
                )
            }
        }
    }

    /**
     * Re-syncs the join row with the current session role and, for the creator, asks the presenter
     * for the reward total, which comes back in getRoomRewardDetail. It sets only text and
     * visibility; the click listener is wired in onInitView, and only for non-creators.
     */
    fun updateJoinState() {
        if (ChatRoomManager.getInstance().isCreator()) {
            mPresenter?.getRoomRewardDetail(ChatRoomManager.getInstance().getRoomId())
        }
        val roleType = ChatRoomManager.getInstance().getRtcSession()?.role
        joinView?.let { joinView ->
            when (roleType) {
                // Admins and members see the give-up label with the quit icon; tourists see the
                // join label. Any other role or a null session leaves the row unchanged.
                UserRole.ADMIN, UserRole.MEMBER -> {
                    joinTextView?.apply {
                        setText(R.string.chat_room_give_up_role)
                        ViewUtils.setTextDrawable(this, R.drawable.chat_room_detail_quit, 0)
                    }
                    joinView.visibility = View.VISIBLE
                }
                UserRole.TOURIST -> {
                    joinView.visibility = View.VISIBLE
                    joinTextView?.apply {
                        setText(R.string.family_apply_join)
                        ViewUtils.setTextDrawable(this, R.drawable.chat_room_detail_join, 0)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Presenter callback: shows total_rebate formatted by StringUtils.formatAmount in the reward
     * row's content.
     */
    override fun getRoomRewardDetail(roomRewardBean: RoomRewardBean) {
        rewardView?.setContent(StringUtils.formatAmount(roomRewardBean.total_rebate))
    }

    override fun getViewImp(): BaseView<*> = this

    /**
     * Called after a successful give-up. It resets the label, sets the session role to TOURIST
     * before asking the manager to refresh the role view, and then shows a success toast.
     */
    override fun giveUpRole() {
        joinTextView?.apply {
            setText(R.string.family_apply_join)
            ViewUtils.setTextDrawable(this, R.drawable.chat_room_detail_join, 0)
        }
        ChatRoomManager.getInstance().getRtcSession()?.setRole(UserRole.TOURIST)
        ChatRoomManager.getInstance().setRoleView(UserRole.TOURIST, context as Activity?)
        ToastUtils.show(context, R.string.action_success_tips)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result under this request code that carries a "group_list" extra is used.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 4113) {
            val groupBeans = data.getParcelableArrayListExtra<GroupBean>("group_list")
            if (groupBeans != null) {
                // A missing or empty list leaves the current groups as they are instead of
                // clearing them.
                if (!groupBeans.isEmpty()) {
                    groupAdapter?.setList(groupBeans)
                }
            }
        }
    }

    /**
     * Reads the stick price from the cached gather info once, here. Later cache changes reach the
     * stick dialog only when this method runs again.
     */
    override fun onEvent() {
        val topGold = UserDataCache.getInstance()
            .getObject("room_gather_info", GatherInfo::class.java)?.topRoomGold ?: ""
        stickView?.setOnClickListener { view: View ->
            this.onStickClick(
                this@ChatRoomDetailProfileFragment,
                topGold,
                view
            )
        }
        roomLevelLayout?.setOnClickListener { view: View ->
            this.openLevelDetail(
                this@ChatRoomDetailProfileFragment,
                view
            )
        }
    }

    /**
     * Syncs the join row and the creator's reward total the first time the page becomes visible.
     */
    override fun onFirstVisible() {
        updateJoinState()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // If rootView is null, no view is looked up, and every later step in this method that uses
        // those fields is skipped through its null checks.
        rootView?.let {
            scrollView = rootView?.findViewById(R.id.scroll_view)
            recyclerView = rootView?.findViewById(R.id.recycler)
            noticeText = rootView?.findViewById(R.id.tv_notice)
            levelText = rootView?.findViewById(R.id.chat_room_lv)
            roomLevelLayout = rootView?.findViewById(R.id.ll_room_level)
            progressBar = rootView?.findViewById(R.id.progressbar)
            expText = rootView?.findViewById(R.id.room_exp)
            medalTitleText = rootView?.findViewById(R.id.tv_room_medal)
            joinView = rootView?.findViewById(R.id.fl_join)
            stickView = rootView?.findViewById(R.id.fl_stick)
            settingView = rootView?.findViewById(R.id.fl_setting)
            supportView = rootView?.findViewById(R.id.chat_room_support)
            rewardView = rootView?.findViewById(R.id.chat_room_reward)
            activityView = rootView?.findViewById(R.id.chat_room_activity)
            bannerApplyView = rootView?.findViewById(R.id.chat_room_banner_apply)
            joinTextView = rootView?.findViewById(R.id.tv_join)
            certView = rootView?.findViewById(R.id.chat_room_cert)
            certTitleText = rootView?.findViewById(R.id.title_certification)
            certInfoView = rootView?.findViewById(R.id.view_cert_info)
            certDescText = rootView?.findViewById(R.id.tv_cert_desc)
        }
        // Collects medal image URLs: first the badges LevelBadges builds from the room id, cost
        // and cert info, then one thumbnail per honour.
        val medalList = ArrayList<String>()
        ChatRoomManager.getInstance().chatRoomRef?.let { chatRoom ->
            medalList.addAll(
                LevelBadges.buildRoomMedalUrls(
                    chatRoom.getRoom_id(),
                    chatRoom.costMoney,
                    chatRoom.roomCertInfo
                )
            )
            noticeText?.let { text ->
                text.setText(
                    chatRoom.getRoom_report()
                )
            }
            // Progress is a percentage of ontime over max. For example, ontime "30" and max "120"
            // give 30 / 120 * 100 = 25, truncated by toInt.
            progressBar?.let {
                it.progress = (
                        NumberParser.parseDouble(chatRoom.ontime)
                                / NumberParser.parseDouble(chatRoom.max)
                                * 100)
                    .toInt()
            }
            expText?.let { text ->
                text.setText(
                    StringUtils.format(
                        R.string.chat_room_exp_up_level,
                        chatRoom.ontime, chatRoom.max
                    )
                )
            }
            levelText?.let {
                it.setText(
                    chatRoom.room_level
                )
            }
            // Each honour value is put into a fixed medal image path, then turned into a 150
            // thumbnail URL by ImageUrlUtils.thumbUrl.
            chatRoom.room_honour?.let { honours ->
                for (honour in honours) {
                    val url = "https://image.cdn.example/room_medal/room_" + honour + ".png"
                    medalList.add(ImageUrlUtils.thumbUrl(url, 150))
                }
            }

            // Certification details are shown only when the room's cert info reports certified.
            // Tapping them opens the certificate page through openCertification.
            chatRoom.roomCertInfo?.let { certInfo ->
                if (certInfo.isCertification) {
                    certInfoView?.visibility = View.VISIBLE
                    certInfoView?.setOnClickListener { view ->
                        this.openCertification(
                            this,
                            chatRoom,
                            view
                        )
                    }
                    // The title tag line, description and cert icon are set only when the cert
                    // info gives a non-zero drawable resource.
                    if (certInfo.getCertImgRes() != 0) {
                        certTitleText?.let { infoTitle ->
                            ViewUtils.setTextDrawables(
                                infoTitle,
                                ResourceUtils.getDrawable(R.drawable.drawable_view_tag_line), null, null, null
                            )
                        }
                        // Uses the cert reason when present. An empty reason falls back to the
                        // ranking text formatted with the one-star string.
                        certDescText?.text =
                            if (TextUtils.isEmpty(certInfo.reason)) StringUtils.format(
                                R.string.ranking_list_room,
                                getString(R.string.one_star)
                            ) else certInfo.reason
                        certDescText?.let {
                            ViewUtils.setTextDrawable(
                                it,
                                ResourceUtils.getDrawable(certInfo.getCertImgRes())
                            )
                        }
                    }
                }
            }
            // The group section becomes visible and gets a two-column grid, a transparent 24dp
            // divider and an adapter only when the room lists at least one group.
            chatRoom.group_list?.let {
                if (!it.isEmpty()) {
                    viewBinding?.let { viewBinding ->
                        viewBinding.llGroup.visibility = View.VISIBLE
                        viewBinding.groupRecycler.layoutManager = GridLayoutManager(context, 2)
                        viewBinding.groupRecycler.addItemDecoration(
                            DividerItemDecoration(
                                context, R.color.transparent,
                                0, DensityUtils.dp2px(24.0f)
                            )
                        )
                        // Without a context the adapter and the sort listener are not set,
                        // although the section is already visible.
                        context?.let { context ->
                            viewBinding.groupRecycler.adapter =
                                ProfileGroupListAdapter(context, true).also { adapter ->
                                    groupAdapter = adapter
                                    adapter.setOnItemClickListener {
                                            quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                                        this.openGroupDetail(
                                            context,
                                            adapter,
                                            quickAdapter,
                                            view,
                                            position
                                        )
                                    }
                                    // Fills the adapter from the room's own group_list.
                                    // onActivityResult may replace this list later.
                                    adapter.setList(chatRoom.group_list)
                                }
                            viewBinding.groupSort.setOnClickListener { view: View ->
                                this.openGroupSort(
                                    context,
                                    this@ChatRoomDetailProfileFragment,
                                    view
                                )
                            }
                        }
                    }
                }
            }
            // Country text is the name alone when the state is empty, otherwise name-state. For
            // example, name "A" and state "B" give "A-B".
            viewBinding?.let {
                ImageLoader.getInstance().loadUrlIntoWithPlaceholder(context, chatRoom.getCountry(), it.countryFlag, R.drawable.default_preloading)
                it.tvCountryState.text =
                    if (TextUtils.isEmpty(chatRoom.country_state)) chatRoom.country_name else chatRoom.country_name + "-" + chatRoom.country_state
            }
        }
        // The medal title, the four-column grid and the adapter are set up only when at least one
        // URL was collected. Otherwise the title is hidden and the recycler is left untouched.
        if (medalList.size > 0) {
            medalTitleText?.let {
                it.setVisibility(View.VISIBLE)
            }
            recyclerView?.let {
                it.setLayoutManager(
                    GridLayoutManager(context, 4)
                )
            }
            context?.let {
                medalAdapter = ChatRoomDetailMedalAdapter(it)
            }
            recyclerView?.let {
                it.setAdapter(medalAdapter)
            }
            medalAdapter?.let {
                it.setList(medalList)
            }
            medalAdapter?.let {
                it.setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    this.onMedalItemClick(
                        quickAdapter,
                        view,
                        position
                    )
                }
            }
        } else {
            medalTitleText?.let {
                it.setVisibility(View.GONE)
            }
        }
        // The support row appears for admins and the creator only when the room has cert info that
        // is not certified. Null cert info keeps it hidden.
        if (ChatRoomManager.getInstance().isAdmin() || ChatRoomManager.getInstance().isCreator()) {
            ChatRoomManager.getInstance().getChatRoomRef()?.let { chatRoom ->
                if (chatRoom.getRoomCertInfo() != null && !chatRoom.getRoomCertInfo().isCertification()) {
                    supportView?.let { supportView ->
                        supportView.setVisibility(View.VISIBLE)
                        supportView.setOnClickListener { view: View ->
                            this.openRoomSupport(
                                supportView,
                                view
                            )
                        }
                    }
                }
            }
        }
        // Compares the user's numeric role level with ADMIN's level, so any role at or above that
        // level sees the banner apply row.
        if (ChatRoomManager.getInstance().getUserRole() >= UserRole.ADMIN.level) {
            bannerApplyView?.let { bannerApplyView ->
                bannerApplyView.setVisibility(View.VISIBLE)
                bannerApplyView.setOnClickListener { view: View ->
                    this.onBannerApplyClick(
                        this@ChatRoomDetailProfileFragment,
                        view
                    )
                }
            }
        }
        // The creator gets the reward, activity, settings and, for uncertified rooms,
        // certification rows. Everyone else gets the join row in the else branch.
        if (ChatRoomManager.getInstance().isCreator()) {
            rewardView?.let { rewardView ->
                rewardView.setVisibility(View.VISIBLE)
                rewardView.setOnClickListener { view: View ->
                    this.openRewardsDetail(
                        this@ChatRoomDetailProfileFragment,
                        rewardView,
                        view
                    )
                }
            }
            activityView?.let { activityView ->
                activityView.setVisibility(View.VISIBLE)
                activityView.setOnClickListener { view: View ->
                    this.openActivityCreate(
                        this@ChatRoomDetailProfileFragment,
                        activityView,
                        view
                    )
                }
            }
            settingView?.let { settingView ->
                settingView.setVisibility(View.VISIBLE)
                settingView.setOnClickListener { view: View ->
                    this.openRoomSettings(
                        this@ChatRoomDetailProfileFragment,
                        settingView,
                        view
                    )
                }
            }
            ChatRoomManager.getInstance().getChatRoomRef()?.let { chatRoom ->
                if (chatRoom.getRoomCertInfo() != null && !chatRoom.getRoomCertInfo().isCertification()) {
                    certView?.let { certView ->
                        certView.visibility = View.VISIBLE
                        certView.setOnClickListener { view: View ->
                            this.openCertificationApply(
                                certView,
                                view
                            )
                        }
                    }
                }
            }
        } else {
            // Same label logic as updateJoinState, but here the row also gets its click listener.
            // Creators never get a join listener.
            val role = ChatRoomManager.getInstance().getRtcSession()?.role
            joinView?.let { joinView ->
                when (role) {
                    UserRole.ADMIN, UserRole.MEMBER -> {
                        joinTextView?.apply {
                            this.setText(R.string.chat_room_give_up_role)
                            ViewUtils.setTextDrawable(this, R.drawable.chat_room_detail_quit, 0)
                        }
                        joinView.visibility = View.VISIBLE
                    }

                    UserRole.TOURIST -> {
                        joinView.visibility = View.VISIBLE
                        joinTextView?.apply {
                            this.setText(R.string.family_apply_join)
                            ViewUtils.setTextDrawable(this, R.drawable.chat_room_detail_join, 0)
                        }
                    }

                    else -> {}
                }
            }
            joinView?.setOnClickListener { view: View ->
                this.onJoinClick(
                    this@ChatRoomDetailProfileFragment,
                    view
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showErrorWithStatus(errorMessage: String?) {}

    /**
     * Called after joining succeeds. The label switches to give-up in every case, but the session
     * role and role view change only when an RTC session exists. It then requests notification
     * permission, tagged "to_member", and shows a success toast.
     */
    override fun toMember() {
        joinTextView?.apply {
            setText(R.string.chat_room_give_up_role)
            ViewUtils.setTextDrawable(this, R.drawable.chat_room_detail_quit, 0)
        }
        if (ChatRoomManager.getInstance().getRtcSession() != null) {
            ChatRoomManager.getInstance().getRtcSession()
                ?.setRole(UserRole.MEMBER)
            ChatRoomManager.getInstance()
                .setRoleView(UserRole.MEMBER, context as Activity?)
        }
        UserHelper.requestNotificationPermission(context, "to_member")
        ToastUtils.show(
            context,
            R.string.action_success_tips
        )
    }

    /**
     * A negative code shows the rules-violation tip with showAllowingStateLoss, so it can still be
     * shown after the state is saved. Zero or any positive code counts as success.
     */
    override fun toStickRoom(code: Int) {
        if (code < 0) {
            CommonTipsDialog.newInstance(getString(R.string.stick_error_violation_of_rules), true)
                ?.showAllowingStateLoss(getChildFragmentManager(), CommonTipsDialog::class.java.getSimpleName())
        } else {
            ToastUtils.show(context, R.string.action_success_tips)
        }
    }

    /**
     * Returns the scroll view found in onInitView, or null before that or when the layout lacks
     * it.
     */
    fun getScrollView() = scrollView

    /** Brings the role button up to date; the room detail dialog calls it each time it shows. */
    fun refresh() {
        updateJoinState()
    }
}
