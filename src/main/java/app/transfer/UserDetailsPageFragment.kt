/*
 * Builds a user profile page from a grid of gift-wall items plus one large header view, and fills
 * that header from presenter callbacks. onViewCreated reads the "user_id" argument, attaches the
 * inflated header to the gift-wall adapter, caches the header's child views, then asks the
 * presenter for user data and special-relationship info. getUserData fills the header and then
 * requests the backpack, whose reply onBackPacket turns into the medal grid;
 * getSpecialRelationInfo fills the couple card and the friend seats. Results from the medal sort
 * and group sort screens come back through onActivityResult, and remark-name edits arrive as
 * EventBus events while the view exists.
 */
package app.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.base.BaseView
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.Nameplate
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.LinearLayoutManagerWrapper
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.common.widget.GridSpaceItemDecoration
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.FragmentUserDetailBinding
import com.lorvofen.liaoba.databinding.ViewUserDetailHeader2Binding
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserDetailsPagePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.ItemMenuDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionListener
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.group.activity.GroupSortActivity
import com.lorvofen.liaoba.view.group.adapter.ProfileGroupListAdapter
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.MedalSortActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.SpecialRelationActivity
import com.lorvofen.liaoba.view.mine.activity.SubsPremiumDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserSupportRankActivity
import com.lorvofen.liaoba.view.mine.adapter.BackPackMedalAdapter
import com.lorvofen.liaoba.view.mine.adapter.GiftWallAdapter
import com.lorvofen.liaoba.view.mine.adapter.SpecialFriendAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserLabelAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserNameplateAdapter
import com.lorvofen.liaoba.view.mine.adapter.UserSuperSupporterAdapter
import com.turtalk.ziya.R
import app.couple.dialog.MedalShowDialog
import events.RemarkEvent
import extensions.starNumHeart
import com.bumptech.glide.Glide
import number.NumberParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.SVipPrivilegeManager
import app.format.Router
import com.opensource.svgaplayer.SVGADrawable
import toast.ToastUtils
import app.util.DateUtils
import app.util.DensityUtils
import app.util.DialogUtils
import app.util.ImageLoader
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.ViewUtils

/**
 * Also acts as the OnOptionListener for the menu opened from an empty friend seat, so menu choices
 * come back to onOptionSelected.
 */
class UserDetailsPageFragment : BaseVBFragment<FragmentUserDetailBinding, UserDetailsPageLogic, UserDetailsPagePresenterImp>(), UserDetailsPageContract.View, OnOptionListener<MenuItem> {

    /**
     * Root of headerBinding; it is added as the gift-wall adapter's header, so every header view
     * scrolls with the gift grid.
     */
    private var headerView: View? = null
    /**
     * Stays empty until onViewCreated reads the "user_id" argument. It feeds the presenter
     * requests, the web page parameters, the rank screen and the own-profile checks.
     */
    private var userId: String = ""
    private var headerBinding: ViewUserDetailHeader2Binding? = null
    /**
     * Last user passed to getUserData, possibly null; its nickname is shown in the medal dialog.
     */
    private var userInfo: User? = null

    /**
     * These header children are looked up once in onViewCreated, so they are null until then.
     */
    private var specialCoupleHeart: ImageView? = null
    private var llMedal: LinearLayout? = null
    private var medalSortView: TextView? = null
    private var medalRecycler: RecyclerView? = null
    private var llSupporter: LinearLayout? = null
    private var supporterRecycler: RecyclerView? = null
    private var llPresentation: View? = null
    private var llLabel: View? = null
    private var labelRecycler: RecyclerView? = null
    private var llSpecialRelation: LinearLayout? = null
    private var specialRelationRecycler: RecyclerView? = null
    private var tvSign: TextView? = null
    private var cpAvatar1: ImageView? = null
    private var cpAvatar2: ImageView? = null
    private var specialCoupleTime: TextView? = null
    private var specialCoupleHeadwear1: ImageView? = null
    private var specialCoupleHeadwear2: ImageView? = null
    private var rlSpecialCouple: RelativeLayout? = null
    private var imageMall: ImageView? = null
    private var imageSpecial: ImageView? = null
    /**
     * Created on the first medal tap and reused for later taps.
     */
    private var backPackDialog: MedalShowDialog? = null

    /**
     * Created in onViewCreated; its list is filled by getUserData and replaced by a group sort
     * result.
     */
    private var groupListAdapter: ProfileGroupListAdapter? = null
    /**
     * Replaced each time showBackPacketList runs; the medal sort button does nothing while it is
     * null.
     */
    private var medalAdapter: BackPackMedalAdapter? = null
    private var giftWallAdapter: GiftWallAdapter? = null
    /**
     * Kept so onLoadNameplateSvga can match finished loads to their rows, and so onDestroyView can
     * clear its listener.
     */
    private var nameplateAdapter: UserNameplateAdapter? = null

    /**
     * Hands this fragment to the base framework as the presenter's view.
     */
    override fun getViewImp(): BaseView<*> {
        return this
    }


    override fun actionSuccess(type: Int, url: String?) {

    }


    @SuppressLint("SetTextI18n")
    override fun getUserData(bean: User?) {
        userInfo = bean
        bean?.apply {

            val wealthLevel = LevelBadges.wealthLevelIndex(contribution_value)
            // When isCharmHint is set the charm level counts as 0, both for the badge and for the
            // "any level above zero" check further down.
            val charmLevel = if (isCharmHint) 0 else LevelBadges.charmLevelIndex(charm_value)
            val activityLevel = LevelBadges.activeLevelIndex(active_value)
            headerBinding?.userNickname?.setVipStyle(realVip, false)
            headerBinding?.userNickname?.text = nickname
            showRemarkName(bean.remarkName)
            headerBinding?.userNickname?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, UserHelper.getSexIcon(sex2), null)

            // The provisional duration appears only on the viewer's own profile and only when it
            // is positive; it is shown in brackets.
            if (UserHelper.getUserId() == user_id && provisionalTime > 0) {

                headerBinding?.userNoProvisionalTime?.isVisible = true
                headerBinding?.userNoProvisionalTime?.text = String.format("(%s)", DateUtils.formatDuration(provisionalTime))
            }

            headerBinding?.userNo?.setUserNo(user_no, realVip, isNiceNumber)

            // For a nice number with more than one character, LevelBadges styles it. A number of
            // one character or less instead gets bold text, 8dp of end padding and the special
            // background.
            if ((isNiceNumber)) {
                if (user_no.length > 1) {
                    LevelBadges.setNiceNumberStart(headerBinding?.userNo, isNiceNumber)

                } else {
                    headerBinding?.userNo?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    headerBinding?.frameUserNo?.setPaddingRelative(0, 0, DensityUtils.dp2px(8f), 0)
                    val drawable = ResourceUtils.getDrawable(R.drawable.bg_special_number)
                    headerBinding?.frameUserNo?.background = drawable
                    // An AnimationDrawable does not run by itself, so it is started once it is set
                    // as the background.
                    if (drawable is AnimationDrawable) {
                        drawable.start()
                    }
                }

            }

            // The country row is for non-super users with a country set. The flag is hidden when
            // there is no flag URL, and the state is added with a dash, e.g. country "A" and state
            // "B" give "A-B".
            if (!bean.isSuper && !TextUtils.isEmpty(bean.country)) {
                headerBinding?.viewCountry?.isVisible = true
                if (!TextUtils.isEmpty(bean.country_url)) {
                    headerBinding?.countryFlag?.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadUrlIntoWithPlaceholder(context, bean.country_url, headerBinding?.countryFlag, R.color.transparent)
                } else {
                    headerBinding?.countryFlag?.visibility = View.GONE
                }
                var country = bean.country
                if (!TextUtils.isEmpty(bean.userState)) {
                    country = country + "-" + bean.userState
                }
                headerBinding?.tvUserCountry?.text = country
            }

            // Certification shows when either the type is nonzero or the level is positive, as
            // "name (LVn)", e.g. "Host (LV2)". Types 1, 2 and 3 each get their own icon; any other
            // type gets no icon.
            if (bean.certInfo != null && (bean.certInfo.authentication_type != 0 || bean.certInfo.level > 0)) {
                headerBinding?.tvCertInfo?.isVisible = true
                headerBinding?.tvCertInfo?.text = StringUtils.format("%s (LV%s)", bean.certInfo.certName, bean.certInfo.level.toString())
                when (bean.certInfo.authentication_type) {
                    1 -> ViewUtils.setTextDrawable(headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified_silver, 0)
                    2 -> ViewUtils.setTextDrawable(headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified, 0)
                    3 -> ViewUtils.setTextDrawable(headerBinding?.tvCertInfo, R.drawable.chat_room_icon_certified_copper, 0)
                }
            }

            // The level row is filled and made clickable only when at least one of the three
            // levels is positive.
            if (wealthLevel > 0 || charmLevel > 0 || activityLevel > 0) {
                LevelBadges.setLevelTextsPlain(headerBinding?.userLevels, wealthLevel, charmLevel, activityLevel)
                headerBinding?.userLevels?.setOnClickListener { Router.openUserLevel(context) }
            }

            // The nickname colour comes from the VIP flag and VIP time, with the profile text
            // colour as the given fallback.
            headerBinding?.userNickname?.setTextColor(LevelBadges.levelColorForTime(vip, vip_time, R.color.user_profile_text_1))
            LevelBadges.setVipLevelIcon(headerBinding?.iconSVip, getSVIP())
            LevelBadges.setGameLevelIcon(headerBinding?.iconSGame, game_level)
            headerBinding?.iconSVip?.setOnClickListener {
                SVIPDetailActivity.launch(requireContext())
            }

            showPremium(isPremium)
            showCustomizedActivity(charmStarUrl, charmStarType)
            showCustomizedGift(customize_level)
            showNameplates(nameplateList)
            // The host activity gets the same user object when it is a UserDetailActivity, so its
            // own views can follow this fragment's data.
            if (activity is UserDetailActivity) {
                val mActivity = activity as UserDetailActivity
                mActivity.getUserData(bean)
            }
            if (!super_user.isNullOrEmpty()) {
                showSuperSupporters(super_user, sup_count)
            }

            // Labels flow left to right and wrap onto new lines; a new adapter is built on every
            // call.
            if (!label_list.isNullOrEmpty()) {
                labelRecycler?.apply {
                    llLabel?.isVisible = true
                    llPresentation?.isVisible = true
                    layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

                    val adapter = UserLabelAdapter()
                    adapter.setList(bean.label_list)
                    labelRecycler?.adapter = adapter
                }
            }

            if (!bean.sign.isNullOrEmpty()) {
                tvSign?.isVisible = true
                tvSign?.text = bean.sign
            }

            // Only the owner of the profile sees the medal sort entry.
            if (bean.user_id == UserHelper.getUserId()) {
                medalSortView?.isVisible = true
            }

            if (!bean.group_list.isNullOrEmpty()) {
                headerBinding?.apply {
                    llGroup.isVisible = true
                    groupListAdapter?.setList(bean.group_list)
                    // The sort screen is started with this fragment as the caller, so a sorted
                    // list can come back through onActivityResult.
                    groupSort.setOnClickListener {
                        context?.let {
                            GroupSortActivity.start(it, this@UserDetailsPageFragment, 1, this@UserDetailsPageFragment.userId)
                        }
                    }
                }
            }

            // The family card shows only when family_id is present. Inside the nested apply
            // blocks, family_id, family_avatar, role and monthlyRank come from family_info, while
            // the view names come from headerBinding.
            if (!bean.family_info?.family_id.isNullOrEmpty()) {
                bean.family_info?.apply {
                    headerBinding?.apply {
                        llGuild.isVisible = true
                        llGuild.setOnClickListener {
                            context?.let {
                                FamilyDetailsActivity.start(it, family_id)
                            }
                        }
                        // In right-to-left layouts the card background is marked auto-mirrored so
                        // it flips with the layout.
                        if (UserHelper.isRtlLayout) {
                            bgGuildInfo.setImageDrawable(ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_bg).apply {
                                isAutoMirrored = true
                            })
                        }
                        Glide.with(guildAvatar.context).load(ImageUrlUtils.thumbUrl(family_avatar, 150)).placeholder(R.drawable.default_preloading).into(guildAvatar)
                        guildName.text = family_name
                        guildName.starNumHeart(starNumDrawable2)
                        guildMemberNum.text = member_number

                        // Role 2 gets the admin badge and role 3 gets the founder badge; any other
                        // role hides the badge.
                        when (role) {
                            2 -> {
                                guildRole.isVisible = true
                                guildRole.background = ResourceUtils.getDrawable(R.drawable.bg_user_detail_guild_role_admin)
                                guildRole.setText(R.string.chat_room_operation_auth_admin)
                                guildRole.setTextColor(Color.parseColor("#bd3e00"))
                            }

                            3 -> {
                                guildRole.isVisible = true
                                guildRole.background = ResourceUtils.getDrawable(R.drawable.bg_user_detail_guild_role_founder)
                                guildRole.setText(R.string.family_patriarch)
                                guildRole.setTextColor(Color.WHITE)
                            }

                            else -> {
                                guildRole.isVisible = false
                            }

                        }
                        // The rank badge shows the raw monthlyRank text when its parsed value is
                        // below 100. Ranks 1 to 3 get their own backgrounds, and any other value
                        // gets the shared one. For example, "2" gets rank2 and "57" gets the
                        // shared background, while "150" hides the badge.
                        if (NumberParser.parseInt(monthlyRank) < 100) {
                            guildRankIcon.isVisible = true
                            guildRankIcon.text = bean.family_info?.monthlyRank
                            when (NumberParser.parseInt(monthlyRank)) {
                                1 -> {
                                    guildRankIcon.background = ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_rank1)
                                }

                                2 -> {
                                    guildRankIcon.background = ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_rank2)
                                }

                                3 -> {
                                    guildRankIcon.background = ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_rank3)
                                }

                                else -> {
                                    guildRankIcon.background = ResourceUtils.getDrawable(R.drawable.user_detail_guild_info_rank_other)
                                }
                            }
                        } else {
                            guildRankIcon.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Chained here rather than in onViewCreated, so the backpack reply always follows the user
        // data.
        mPresenter?.getBackPacket2(userId)
    }

    override fun getRoomUserType(type: Int) {

    }

    override fun getGiftList(giftList: List<GiftWall>?, type: Int) {

    }

    /**
     * The medal grid is built only for a non-empty list. All four lists are still passed to a
     * UserDetailActivity host, empty or not.
     */
    override fun onBackPacket(medalList: List<BackPacket>?, balloonsList: List<BackPacket>?, shopBackPacket: BackPacket?, gameBackPacket: BackPacket?) {
        if (!medalList.isNullOrEmpty()) {
            showBackPacketList(medalList)
        }

        if (activity is UserDetailActivity) {
            val mActivity = activity as UserDetailActivity
            mActivity.onBackPacket(medalList, balloonsList, shopBackPacket, gameBackPacket)
        }
    }

    override fun getMediaInfo(type: Int, mMediaBean: MediaBean?) {

    }

    override fun vipSendMessageStatus(isSend: Boolean) {

    }

    override fun resetAvatar(avatarUrl: String?, type: Int) {

    }

    override fun uploadSuccess(type: Int, imgUrl: String?, minImgUrl: String?, larImgUrl: String?) {

    }

    /**
     * dismiss() runs before the null check, so a null message still dismisses and simply shows no
     * toast.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        if (msg == null) return
        ToastUtils.show(BaseApplication.context, msg)
    }

    override fun onEvent() {

    }

    override fun onFirstVisible() {

    }

    /**
     * Registers for RemarkEvent, which is handled by onEditRemarkName; onDestroyView unregisters.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
    }

    /**
     * The order matters here. userId is read first because the listeners below and the final
     * presenter request use it. The gift adapter must exist before the header is added to it. The
     * header must be inflated before any findViewById lookups on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("user_id")?.apply {
            userId = this
        }

        context?.also {
            giftWallAdapter = GiftWallAdapter(it)
        }

        viewBinding?.run {
            giftRecycler.run {
                // The gift wall is four columns wide.
                layoutManager = GridLayoutManager(context, 4)
                adapter = giftWallAdapter
            }
            // Inflated without a parent; it is placed on screen only as the gift adapter's header.
            headerBinding = ViewUserDetailHeader2Binding.inflate(LayoutInflater.from(context))
            headerView = headerBinding?.root
        }

        headerView?.run {
            giftWallAdapter?.addHeaderView(this)

            medalRecycler = findViewById(R.id.recycler_medal)
            llMedal = findViewById(R.id.ll_medal)
            // The sort screen receives a copy of the current medal list and uses request code
            // 0x1001. onActivityResult reads a list back under the same "medal_list" key.
            medalSortView = findViewById<TextView>(R.id.medal_sort).apply {
                setOnClickListener {
                    medalAdapter?.let { adapter ->
                        startActivityForResult(Intent(context, MedalSortActivity::class.java).apply {
                            putParcelableArrayListExtra("medal_list", ArrayList(adapter.data))
                        }, 0x1001)
                    }
                }
            }

            llSupporter = findViewById(R.id.ll_supporter)

            llPresentation = findViewById(R.id.ll_presentation)
            llLabel = findViewById(R.id.ll_label)
            labelRecycler = findViewById(R.id.label_recycler)

            tvSign = findViewById(R.id.tv_sign)

            llSpecialRelation = findViewById(R.id.ll_special_relation)

            imageMall = findViewById<ImageView>(R.id.image_mall).apply {
                setOnClickListener {
                    PropMallActivity.start(context, 7)
                }
            }
            // The special-relation shortcut is only shown and wired on the viewer's own profile;
            // otherwise imageSpecial stays null.
            if (userId == UserHelper.getUserId()) {
                imageSpecial = findViewById<ImageView>(R.id.image_special).apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        val intent = Intent(activity, SpecialRelationActivity::class.java)
                        intent.putExtra("is_return", false)
                        startActivity(intent)
                    }
                }
            }
            rlSpecialCouple = findViewById(R.id.rl_special_couple)
            cpAvatar1 = findViewById(R.id.cp_avatar_1)
            cpAvatar2 = findViewById(R.id.cp_avatar_2)
            specialCoupleTime = findViewById(R.id.special_couple_time)
            specialCoupleHeadwear1 = findViewById(R.id.special_couple_headwear_1)
            specialCoupleHeadwear2 = findViewById(R.id.special_couple_headwear_2)
            specialCoupleHeart = findViewById(R.id.special_couple_heart)

            supporterRecycler = findViewById(R.id.recycler_supporter)
            // Nested scrolling is turned off because this grid sits inside the gift list's header;
            // the outer list does the scrolling.
            specialRelationRecycler = findViewById<RecyclerView>(R.id.recycler_special_relation).apply {
                isNestedScrollingEnabled = false
            }
        }
        headerBinding?.run {
            groupRecycler.run {
                // Groups are listed vertically with transparent 12dp dividers. Tapping a row opens
                // that group's details by its id.
                layoutManager = LinearLayoutManagerWrapper(context)
                addItemDecoration(DividerItemDecoration(context, R.color.transparent, DensityUtils.dp2px(12f), 0))

                context?.let { mContext ->
                    groupListAdapter = ProfileGroupListAdapter(mContext).apply {
                        setOnItemClickListener { _, _, position -> GroupInfoDetailsActivity.start(mContext, getItem(position).id) }
                    }
                    adapter = groupListAdapter
                }
            }
        }

        // Starts the whole load. getUserData and getSpecialRelationInfo are the callbacks that
        // fill the header.
        mPresenter?.getUserDataAndSpecialRelationshipInfo(userId)
    }

    /**
     * A null relation leaves the couple card as it was. cp_level is parsed leniently, so null or
     * non-numeric text gives the level-0 icon, and tapping the card opens the couple house for
     * hisInfo.userId.
     */
    private fun showSpecialRelation(hisInfo: SpecialRelationBean?) {
        hisInfo?.let {
            llSpecialRelation?.isVisible = true
            rlSpecialCouple?.isVisible = true
            specialCoupleTime?.text = StringUtils.format(R.string.special_couple_time, it.getCreateTimeFormat())
            ImageLoader.getInstance().loadUrlInto(context, ImageUrlUtils.getFullUrl(it.avatar), cpAvatar1)
            ImageLoader.getInstance().loadUrlInto(context, ImageUrlUtils.getFullUrl(it.otherAvatar), cpAvatar2)
            specialCoupleHeart?.setImageDrawable(LevelBadges.coupleMedalIcon(it.cp_level?.toIntOrNull() ?: 0))

            rlSpecialCouple?.setOnClickListener { _ ->
                CoupleHouseActivity.start(requireContext(), hisInfo.userId)
            }
        }
    }

    /**
     * Lays the seats out three per row; a null or empty list leaves the section untouched. Tapping
     * a taken seat (otherId set) opens that user and closes a UserDetailActivity host. Tapping an
     * empty seat on someone else's profile opens the mall. On the viewer's own profile, itemType 0
     * asks to buy first, and any other type opens a menu.
     */
    private fun showSpecialFriends(list: MutableList<SpecialRelationBean>?) {
        if (!list.isNullOrEmpty()) {
            llSpecialRelation?.isVisible = true
            specialRelationRecycler?.isVisible = true
            specialRelationRecycler?.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(7f), DensityUtils.dp2px(6f)))

            specialRelationRecycler?.layoutManager = GridLayoutManager(context, 3)
            val specialFriendAdapter = SpecialFriendAdapter(requireContext())
            specialRelationRecycler?.adapter = specialFriendAdapter
            specialFriendAdapter.setNewInstance(list)
            specialFriendAdapter.setOnItemClickListener { _, view, position ->
                specialFriendAdapter.getItem(position).apply {
                    if (TextUtils.isEmpty(otherId)) {
                        if (this@UserDetailsPageFragment.userId == UserHelper.getUserId()) {
                            if (this.itemType == 0) {
                                DialogUtils.showConfirmDialog(view.context, getString(R.string.mall_buy), getString(R.string.mall_purchase_hint3), true) {
                                    PropMallActivity.start(view.context, 7)
                                }
                            } else {
                                val menuItems: MutableList<MenuItem> = ArrayList()
                                menuItems.add(MenuItem(1, R.string.menu_close_friend_handsel))
                                // Only seats past the first three can be deleted. For example,
                                // position 3 offers both gift and delete, while position 1 offers
                                // only gift.
                                if (position > 2) {
                                    menuItems.add(MenuItem(2, R.string.delete))
                                }
                                ItemMenuDialog.show(view.context, menuItems, this@UserDetailsPageFragment)
                            }
                        } else {
                            PropMallActivity.start(view.context, 7)
                        }
                    } else {
                        UserDetailActivity.start(view.context, otherId)
                        if (activity != null && activity is UserDetailActivity) {
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSuperSupporters(users: List<User>, count: Int) {
        llSupporter?.isVisible = true
        supporterRecycler?.apply {
            val recycler = this
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridSpaceItemDecoration(0, DensityUtils.dp2px(9f)))
            isNestedScrollingEnabled = false
            UserSuperSupporterAdapter(context).apply {
                setList(users)
                recycler.adapter = this
                setOnItemClickListener { _, _, position ->
                    val user = getItem(position)
                    user?.let {
                        if (!SVipPrivilegeManager.checkAndShowUsedHintWithText(recycler.context, 16, it.svip_level, it.rank_hint, it.user_id)) {
                            UserDetailActivity.start(recycler.context, it.user_id)
                            if (activity is UserDetailActivity) {
                                activity?.finish()
                            }
                        }
                    }
                }
            }
        }

        // The title adds the count in brackets, e.g. 12 gives "...(12)". The rank screen receives
        // the same userId and count.
        headerBinding?.tvSupportTitle?.text = getString(R.string.user_super_supporter) + "(" + count + ")"
        headerBinding?.rankSupport?.setOnClickListener {
            context?.let {
                UserSupportRankActivity.start(it, userId, count)
            }
        }
    }

    /**
     * Nothing shows for level 0 or below. Levels 1 to 3 pick the matching asset, and 4 or above
     * uses the lv4 asset. The tap opens a web page with target_id set to this profile's userId.
     */
    private fun showCustomizedGift(level: Int) {
        if (level <= 0) return
        headerBinding?.llNameplate?.isVisible = true
        headerBinding?.frameCustomizedGift?.isVisible = true
        headerBinding?.customizedGift?.setOnClickListener {
            WebViewActivity.startWithTitle(requireContext(), UserHelper.buildUrlWithParams(H5constant.URL_CUSTOM_USER_GIFT_GET, "target_id=$userId"), "")
        }
        val avatarTitleUrl = when (level) {
            1 -> "special_gift_background_lv1.svga"
            2 -> "special_gift_background_lv2.svga"
            3 -> "special_gift_background_lv3.svga"
            else -> "special_gift_background_lv4.svga"
        }
        try {
            // Decoding finishes in a callback, so headerBinding is checked again there before the
            // drawable is set and the animation started. Decode errors leave the view empty.
            SVGAParser.shareParser().decodeFromAssets(avatarTitleUrl, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    headerBinding?.customizedGift?.run {
                        setImageDrawable(SVGADrawable(videoItem))
                        startAnimation()
                    }
                }

                override fun onError() {

                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * A null or empty URL shows nothing. Type 2 and type 3 pick their own animation, and every
     * other type uses the default. The same URL, with target_id added, opens on tap.
     */
    private fun showCustomizedActivity(url: String?, type: Int) {
        if (url.isNullOrEmpty()) return
        headerBinding?.llNameplate?.isVisible = true
        headerBinding?.frameCustomizedActivity?.isVisible = true
        headerBinding?.customizedActivity?.setOnClickListener {
            WebViewActivity.startWithTitle(requireContext(), UserHelper.buildUrlWithParams(url, "target_id=$userId"), "")
        }
        val avatarTitleUrl = when (type) {
            2 -> "svga_source/star_chat_anniversary_celebration2.svga"
            3 -> "svga_source/star_chat_anniversary_celebration3.svga"
            else -> "svga_source/star_chat_anniversary_celebration.svga"
        }
        try {
            SVGAParser.shareParser().decodeFromAssets(avatarTitleUrl, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    headerBinding?.customizedActivity?.run {
                        setImageDrawable(SVGADrawable(videoItem))
                        startAnimation()
                    }
                }

                override fun onError() {

                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Each Nameplate is turned into a NameplateLoadData with its id, size type and SVGA URL. When
     * the adapter asks for an SVGA, the request goes to the presenter by position, and the answer
     * arrives in onLoadNameplateSvga. The listener is set before setList, so it is in place when
     * the list is handed over.
     */
    private fun showNameplates(nameplates: List<Nameplate>?) {
        if (!nameplates.isNullOrEmpty()) {
            headerBinding?.llNameplate?.isVisible = true
            val nameplateList = ArrayList<NameplateLoadData>()
            nameplates.forEach {
                nameplateList += NameplateLoadData(it.id, it.sizeType, it.svgaUrl)
            }
            headerBinding?.nameplateRecycler?.isVisible = true
            val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            headerBinding?.nameplateRecycler?.layoutManager = layoutManager
            nameplateAdapter = UserNameplateAdapter()
            headerBinding?.nameplateRecycler?.adapter = nameplateAdapter
            nameplateAdapter?.setOnLoadSvgaListener { position: Int, data: NameplateLoadData ->
                mPresenter?.loadNameplateSvga(position, data)
            }
            nameplateAdapter?.setList(nameplateList)
        } else {
            headerBinding?.nameplateRecycler?.isVisible = false
        }
    }

    /**
     * The premium plate plays a bundled SVGA and opens the premium details screen on tap. A
     * non-premium user only has the plate's frame hidden.
     */
    private fun showPremium(isPremium: Boolean) {
        if (isPremium) {
            headerBinding?.llNameplate?.isVisible = true
            headerBinding?.framePremium?.isVisible = true
            headerBinding?.imagePremium?.setOnClickListener {
                SubsPremiumDetailsActivity.start(requireContext())
            }
            try {
                SVGAParser.shareParser().decodeFromAssets("user_detail_nameplate_premium.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        headerBinding?.imagePremium?.run {
                            setImageDrawable(SVGADrawable(videoItem))
                            startAnimation()
                        }
                    }

                    override fun onError() {

                    }
                })
            } catch (e: Exception) {
            }
        } else {
            headerBinding?.framePremium?.isVisible = false
        }
    }

    /**
     * Rebuilds the four-column medal grid with a new adapter on each call. A tap opens the shared
     * dialog: a medal with an SVGA gets the animated view with the nickname ("" when userInfo is
     * null), and otherwise the shop thumbnail is shown.
     */
    private fun showBackPacketList(medalList: List<BackPacket>?) {
        llMedal?.isVisible = true
        medalRecycler?.isNestedScrollingEnabled = false
        medalRecycler?.layoutManager = GridLayoutManager(context, 4)
        medalRecycler?.addItemDecoration(DividerItemDecoration(context, R.color.transparent, DensityUtils.dp2px(context, 15f), 0))
        medalAdapter = BackPackMedalAdapter(medalList).apply {
            setOnItemClickListener { adapter, _, position ->
                val packet: BackPacket? = if (medalAdapter == null || medalAdapter?.data == null) null else adapter.getItem(position) as BackPacket
                if (packet != null) {
                    if (backPackDialog == null) {
                        backPackDialog = MedalShowDialog(this@UserDetailsPageFragment.context)
                    }
                    if (!TextUtils.isEmpty(packet.svga)) {
                        backPackDialog?.showSvgaMedal(packet.svga, packet.customImage, userInfo?.nickname ?: "", 0)
                    } else {
                        backPackDialog?.showThumb(packet.shop_show, packet.customImage)
                    }
                }
            }
        }
        medalRecycler?.adapter = medalAdapter
    }

    /**
     * Shows text in the form "<remark label>: name", built from the string resource; a null or
     * empty name hides the line instead.
     */
    private fun showRemarkName(remarkName: String?) {
        if (!remarkName.isNullOrEmpty()) {
            headerBinding?.remarkName?.isVisible = true
            val sb = StringBuilder(getString(R.string.remark)).append(": ").append(remarkName)
            headerBinding?.remarkName?.text = sb
        } else {
            headerBinding?.remarkName?.isVisible = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditRemarkName(event: RemarkEvent) {
        showRemarkName(event.content ?: "")
    }

    override fun getSpecialRelationInfo(hisInfo: SpecialRelationBean?, specialFriendList: MutableList<SpecialRelationBean>?) {
        showSpecialRelation(hisInfo)
        showSpecialFriends(specialFriendList)
    }

    /**
     * The gift option opens the mall. Delete first asks for confirmation with a two-line tip, then
     * shows the loading HUD and asks the presenter to free a seat; the presenter's answer arrives
     * in deleteCloseFriendSeat.
     */
    override fun onOptionSelected(position: Int, item: MenuItem?) {
        when (item?.menuResId) {
            R.string.menu_close_friend_handsel -> {
                context?.let {
                    PropMallActivity.start(it, 7)
                }
            }

            R.string.delete -> {
                DialogUtils.showTipDialog(requireContext(), StringUtils.format("%s\n%s", getString(R.string.delete_special_relationship_seat_hint_1), getString(R.string.delete_special_relationship_seat_hint_2))) {
                    showHUD(R.string.loading)
                    mPresenter?.deleteCloseFriendSeat()
                }
            }
        }
    }

    override fun deleteCloseFriendSeat() {
        // Works only when the seat grid's adapter is a SpecialFriendAdapter. It frees the last
        // seat whose type is nonzero by setting its type to 0. Example: with nine seats and index
        // 6 as the last taken one, 6 % 3 is 0, so three entries are removed and a range of three
        // from index 6 is reported. With index 7 instead, only that row is refreshed.
        specialRelationRecycler?.adapter?.let { adapter ->
            if (adapter is SpecialFriendAdapter) {
                adapter.data.let { list ->
                    var itemIndex = -1
                    for (index in list.size - 1 downTo 0) {
                        if (list[index].type != 0) {
                            itemIndex = index
                            list[itemIndex].type = 0
                            break
                        }
                    }

                    if (itemIndex >= 0) {
                        // Freeing the first seat of a row drops the last row of three
                        if (itemIndex % 3 == 0) {
                            for (i in 0..2) {
                                list.removeAt(list.lastIndex)
                            }
                            adapter.notifyItemRangeRemoved(itemIndex, 3)
                        } else {
                            adapter.notifyItemChanged(itemIndex)
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    override fun followResult(isFollow: Boolean) {

    }

    /**
     * Only accepts results with RESULT_OK and data. A 0x1001 result replaces the medal grid and is
     * passed on to a UserDetailActivity host. A 0x1011 result replaces the group list. An empty or
     * missing list is ignored in both cases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 0x1001) {
                val backedMedalList = data.getParcelableArrayListExtra<BackPacket>("medal_list")

                if (!backedMedalList.isNullOrEmpty()) {
                    medalAdapter?.setNewInstance(backedMedalList)

                    if (activity is UserDetailActivity) {
                        val mActivity = activity as UserDetailActivity
                        mActivity.updateMedals(backedMedalList)
                    }
                }
            }
            if (requestCode == 0x1011) {
                val backedGroupList = data.getParcelableArrayListExtra<GroupBean>("group_list")

                if (!backedGroupList.isNullOrEmpty()) {
                    groupListAdapter?.setList(backedGroupList)
                }
            }
        }
    }

    /**
     * Besides unregistering from EventBus, this clears the nameplate listener so the adapter stops
     * sending load requests to the presenter once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        nameplateAdapter?.setOnLoadSvgaListener(null)
    }

    /**
     * Drops results whose position is out of range or whose id no longer matches that row. For
     * example, a result for position 2 with id "a" is ignored if position 2 now holds id "b".
     */
    override fun onLoadNameplateSvga(position: Int, item: NameplateLoadData?) {
        if (nameplateAdapter == null) return
        if (position >= nameplateAdapter!!.data.size) {
            return
        }
        if (item?.id != nameplateAdapter!!.getItem(position).id) return  //防止item被复用
        item?.apply {
            nameplateAdapter?.setData(position, this)
        }
    }
}
