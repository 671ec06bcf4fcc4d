/*
 * Shows a chat-room dialog with one user's profile and the tools the viewer may use on them. The
 * caller passes a parcelled view builder; the fragment requests the user's detail for the current
 * room, then styles the panel from the result. Styling covers the VIP background, badges,
 * headwear, couple art, certification, and which admin or seat tools are visible. Clicks are
 * ignored until that data has arrived. Each click then opens a screen, runs a local action, or
 * passes a room event to the registered listener, and then usually closes the dialog. Animations
 * and image loads started while binding are stopped in onDestroyView.
 */
package app.chatroom.dialog

import analytics.Analytics
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import app.util.BitmapUtil
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.util.loadAvatar
import app.util.loadPlaceholder
import app.chatroom3.ChatRoomUserDetailViewModel
import app.friendrequest.FriendRequestDialog
import app.format.Router
import chatroom.ChatRoomManager
import chatroom.UserRole
import chatroom.action.ChatRoomEventType
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.databinding.ViewChatRoomUserDetail2Binding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.mvvm.BaseDialogFragment.DialogConfig
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomActivity
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomUserDetailViewBuilder
import com.lorvofen.liaoba.view.mine.activity.CoupleHouseActivity
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import number.NumberParser
import permission.SVipPrivilegeManager
import com.opensource.svgaplayer.SVGADrawable
import com.bumptech.glide.request.RequestOptions
import toast.ToastUtils
import app.util.ViewUtils
import java.net.MalformedURLException
import java.net.URL

/**
 * Holds the view builder for the whole dialog's life. bindUser and updateUserType write back into
 * it, and click handling reads from it, so all three share one copy of the user, role, seat and
 * mic state.
 */
class ChatRoomUserDetailFragment : BaseDialogFragment<ViewChatRoomUserDetail2Binding, ChatRoomUserDetailViewModel>() {

    /**
     * Receives every room event made by a click. If it is null, the event is dropped, but the
     * dialog still closes.
     */
    private var listener: ChatRoomUserActionListener? = null

    // 数据
    private var viewBuilder: ChatRoomUserDetailViewBuilder? = null
    /**
     * Set by updateUserType and applyRolePermissions before bindUser reads it. It picks between
     * the two background variants, with or without the tool strip.
     */
    private var toolsShown = false
    /**
     * Keeps the last fade-in animation so onDestroyView can cancel it.
     */
    private var animator: ObjectAnimator? = null
    /**
     * Stays false until the first non-null user detail has been bound. Until then, onViewClicked
     * ignores every tap.
     */
    private var ready = false
    /**
     * Bound to this fragment in initView, and released in onDestroyView just before the base class
     * tears down the view.
     */
    private var imageLoader: RequestManager? = null

    companion object {
        /**
         * Puts the builder into the arguments under the same key that initView reads. With a null
         * builder no arguments are set, so initView finds nothing and initData asks for a null
         * user id.
         */
        @JvmStatic
        fun create(builder: ChatRoomUserDetailViewBuilder?): ChatRoomUserDetailFragment {
            return ChatRoomUserDetailFragment().apply {
                val bundle = Bundle().apply {
                    if (builder != null) {
                        putParcelable("user_builder", builder)
                        arguments = this
                    }
                }
            }
        }
    }

    // 默认配置参数
    private val defaultOptions: RequestOptions = ImageLoader2.defaultOptions()

    /**
     * Call this before the user taps a tool, or the events it creates go nowhere.
     */
    fun setListener(listener: ChatRoomUserActionListener) {
        this.listener = listener
    }

    /**
     * Makes the dialog full width with a dimmed backdrop behind it.
     */
    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            isMatchParentWidth = true
            isDimmed = true
        }
    }

    /**
     * The view-model key is the model class's simple name.
     */
    override fun getViewModelKey(): String {
        return ChatRoomUserDetailViewModel::class.java.simpleName
    }

    /**
     * Click listeners are wired here, together with the two live-data observers. Every listener
     * routes to onViewClicked, which tells the views apart by identity.
     */
    override fun observeErrorAction() {
        super.observeErrorAction()

        // 监听控件的点击事件
        binding.chatRoomUserReport.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatRoomFollow.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatRoomGiveGift.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatToolMember.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatToolCloseMic.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatToolUpSeat.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatToolDownSeat.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatToolKillRoom.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatToolInviteToUpSeat.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatToolKillOutOfSeat.setOnClickListener {
            onViewClicked(it)
        }
        binding.userAvatar.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatRoomSendMsg.setOnClickListener {
            onViewClicked(it)
        }
        binding.chatRoomMention.setOnClickListener {
            onViewClicked(it)
        }
        binding.userLevels.setOnClickListener {
            onViewClicked(it)
        }
        binding.iconSvip.setOnClickListener {
            onViewClicked(it)
        }
        binding.groupUserContent.setOnClickListener {
            onViewClicked(it)
        }
        binding.bgImg.setOnClickListener {
            onViewClicked(it)
        }
        binding.cpUserAvatar.setOnClickListener{
            onViewClicked(it)
        }
        binding.cpOtherAvatar.setOnClickListener {
            onViewClicked(it)
        }
        binding.rlUserInfo.setOnClickListener {
            onViewClicked(it)
        }
        binding.groupMystery.setOnClickListener{
            onViewClicked(it)
        }

        // 用户详情
        viewModel.getUserDetailLiveData().observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }

            // Order matters. updateUserType sets toolsShown and the stored user type, and bindUser
            // passes toolsShown into applyUserStyle to pick the background. ready is set only
            // after everything is bound.
            updateUserType(it.type)
            bindUser(it.user)

            showHeadwearAndMedals(it.medals, it.headerWear)
            ready = true
        }
        // Each follow state has its own label and icon. A tap on the follow button toggles this
        // state through the view model and keeps the dialog open.
        viewModel.getFollowLiveData().observe(viewLifecycleOwner) { isFollow ->
            if (isFollow) {
                binding.chatRoomFollow.setText(R.string.user_data_cancel_follow)
                ViewUtils.setTextDrawable(
                    binding.chatRoomFollow,
                    ResourceUtils.getDrawable(R.drawable.chat_room_icon_follow)
                )
            } else {
                binding.chatRoomFollow.setText(R.string.user_data_follow)
                ViewUtils.setTextDrawable(
                    binding.chatRoomFollow,
                    ResourceUtils.getDrawable(R.drawable.chat_room_un_follow)
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化图片加载器
        imageLoader = Glide.with(this)

        // 初始化dialog的参数
        val args = if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later use the typed getParcelable overload, and older versions use the
            // deprecated one. Both read the key written by create.
            arguments?.getParcelable("user_builder", ChatRoomUserDetailViewBuilder::class.java)
        } else {
            arguments?.getParcelable<ChatRoomUserDetailViewBuilder>("user_builder")
        }

        viewBuilder = args
    }

    /**
     * The room id comes from the shared room manager, and the user id from the builder. Either may
     * be null when no builder was passed.
     */
    override fun initData() {
        // 获取房间id
        val roomId = ChatRoomManager.getInstance().roomId
        val user = viewBuilder?.user
        val userId = user?.user_id

        // 请求数据
        viewModel.getUserDetail(roomId, userId)
    }

    /**
     * Cancels the fade-in, clears the three SVGA views, and drops the background image. It stops
     * the animated number frame so none of them keep running after the view is gone. The Glide
     * manager is destroyed before super.
     */
    override fun onDestroyView() {
        // animation
        animator?.cancel()

        binding.coupleSvga.clear()
        binding.vipSvga.clear()
        binding.headwearSvga.clear()
        binding.userBackground.setImageDrawable(null)

        // bindUser may start an AnimationDrawable as this frame's background for one-digit nice
        // numbers, so that animation is stopped here.
        binding.frameUserNo.background.takeIf { it is AnimationDrawable }?.let {
            val aniDrawable = it as AnimationDrawable
            aniDrawable.stop()
        }

        imageLoader?.onDestroy()
        super.onDestroyView()
    }

    /**
     * 根据vip等级设置不同的背景
     */
    private fun applyUserStyle(
        vip: Int,
        vipTime: Long,
        isSelf: Boolean,
        showTools: Boolean,
        mysteryRank: Boolean
    ) {
        // A VIP counts as expired when its end time is earlier than the server time. A mystery
        // user always gets the white, dark-background look. Otherwise the look depends on having a
        // VIP level other than 1 that has not expired.
        val isExpired = vipTime < LevelBadges.getServerTime()
        val showWhite = mysteryRank || (!isExpired && vip != 1)

        // Expired or vip 1 maps to set 1, 2 to 8 keep their own number, and anything else maps to
        // set 9. Example: vip 5 not expired gives set 5. vip 12 gives set 9, and so does vip 0
        // while not expired.
        val level = if (isExpired) 1 else if (vip == 1) 1 else if (vip in 2..8) vip else 9
        // Each set has four drawables, chosen by pick. Example: viewing someone else at level 3
        // with tools shown gives bg_chat_room_dialog_v31. Viewing yourself without tools gives
        // v34.
        val bgRes = if (mysteryRank) {
            applied(
                isSelf, showTools,
                R.drawable.bg_chat_room_dialog_mystal1,
                R.drawable.bg_chat_room_dialog_mystal2,
                R.drawable.bg_chat_room_dialog_mystal3,
                R.drawable.bg_chat_room_dialog_mystal4
            )
        } else {
            when (level) {
                1 -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v11,
                    R.drawable.bg_chat_room_dialog_v12,
                    R.drawable.bg_chat_room_dialog_v13,
                    R.drawable.bg_chat_room_dialog_v14
                )

                2 -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v21,
                    R.drawable.bg_chat_room_dialog_v22,
                    R.drawable.bg_chat_room_dialog_v23,
                    R.drawable.bg_chat_room_dialog_v24
                )

                3 -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v31,
                    R.drawable.bg_chat_room_dialog_v32,
                    R.drawable.bg_chat_room_dialog_v33,
                    R.drawable.bg_chat_room_dialog_v34
                )

                4 -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v41,
                    R.drawable.bg_chat_room_dialog_v42,
                    R.drawable.bg_chat_room_dialog_v43,
                    R.drawable.bg_chat_room_dialog_v44
                )

                5 -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v51,
                    R.drawable.bg_chat_room_dialog_v52,
                    R.drawable.bg_chat_room_dialog_v53,
                    R.drawable.bg_chat_room_dialog_v54
                )

                6 -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v61,
                    R.drawable.bg_chat_room_dialog_v62,
                    R.drawable.bg_chat_room_dialog_v63,
                    R.drawable.bg_chat_room_dialog_v64
                )

                7 -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v71,
                    R.drawable.bg_chat_room_dialog_v72,
                    R.drawable.bg_chat_room_dialog_v73,
                    R.drawable.bg_chat_room_dialog_v74
                )

                8 -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v81,
                    R.drawable.bg_chat_room_dialog_v82,
                    R.drawable.bg_chat_room_dialog_v83,
                    R.drawable.bg_chat_room_dialog_v84
                )

                else -> applied(
                    isSelf, showTools,
                    R.drawable.bg_chat_room_dialog_v91,
                    R.drawable.bg_chat_room_dialog_v92,
                    R.drawable.bg_chat_room_dialog_v93,
                    R.drawable.bg_chat_room_dialog_v94
                )
            }
        }

        // 设置不同颜色的举报图标和文字颜色
        var reportIconRes = R.drawable.chat_room_icon_report
        var baseTextColorRes = R.color.chat_room_text_dark
        // The report icon and base text colour use the raw vip value, not the clamped level.
        // Values 2, 3 and 4 have their own colours. Any other unexpired value except 1 falls to
        // the v5 colours.
        if (mysteryRank || isExpired || vip == 1) {
            reportIconRes = R.drawable.chat_room_icon_report
            baseTextColorRes = R.color.chat_room_text_dark
        } else {
            when (vip) {
                2 -> {
                    reportIconRes = R.drawable.chat_room_icon_report_v2
                    baseTextColorRes = R.color.chat_room_user_dialog_text_v2
                }

                3 -> {
                    reportIconRes = R.drawable.chat_room_icon_report_v3
                    baseTextColorRes = R.color.chat_room_user_dialog_text_v3
                }

                4 -> {
                    reportIconRes = R.drawable.chat_room_icon_report_v4
                    baseTextColorRes = R.color.chat_room_user_dialog_text_v4
                }

                else -> {
                    reportIconRes = R.drawable.chat_room_icon_report_v5
                    baseTextColorRes = R.color.chat_room_user_dialog_text_v5
                }
            }
        }
        BitmapUtil.setImageFromResource(context, binding.chatRoomUserReport, reportIconRes)
        BitmapUtil.setImageFromResource(context, binding.bgImg, bgRes)
        // These layout params are changed in both branches below, then assigned back after them.
        // The topMargin change only takes effect after that reassignment.
        val lparams = binding.flUserInfo.layoutParams as ViewGroup.MarginLayoutParams

        // 深色背景使用 dark 图标和白色昵称
        if (showWhite) {
            // 主持人管理
            binding.chatToolMember.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_admin_dark))

            // 开麦/关麦
            val res = if (viewBuilder!!.isMicOpen) {
                // Reads the mic state from the builder to pick the dark mic icon. This assumes
                // initView has already set the builder.
                R.drawable.chat_room_icon_tool_colsemic_dark
            } else {
                R.drawable.chat_room_icon_tool_openmic_dark
            }
            binding.chatToolCloseMic.setImageDrawable(ResourceUtils.getDrawable(res))

            // 上麦
            binding.chatToolUpSeat.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_takemic_dark))

            // 下麦
            binding.chatToolDownSeat.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_leavemic_dark))

            // 踢人
            binding.chatToolKillRoom.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_defriend_dark))

            // 抱至麦上
            binding.chatToolInviteToUpSeat.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_takemic_dark))

            // 抱下麦
            binding.chatToolKillOutOfSeat.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_leavemic_dark))

            // 用户信息区距离顶部的值
            lparams.topMargin = DensityUtils.dp2px(context, 67f)

            binding.userName.setTextColor(ResourceUtils.getColor(context, R.color.white))
        } else {
            // 主持人管理
            binding.chatToolMember.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_admin))

            // 开麦/关麦
            val res = if (viewBuilder!!.isMicOpen) {
                R.drawable.chat_room_icon_tool_colsemic
            } else {
                R.drawable.chat_room_icon_tool_openmic
            }
            binding.chatToolCloseMic.setImageDrawable(ResourceUtils.getDrawable(res))

            // 上麦
            binding.chatToolUpSeat.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_takemic))

            // 下麦
            binding.chatToolDownSeat.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_leavemic))

            // 踢人
            binding.chatToolKillRoom.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_defriend))

            // 抱至麦上
            binding.chatToolInviteToUpSeat.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_takemic))

            // 抱下麦
            binding.chatToolKillOutOfSeat.setImageDrawable(ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_leavemic))

            // 用户信息区距离顶部的值
            lparams.topMargin = DensityUtils.dp2px(context, 7f)

            // 昵称颜色
            val name_color = LevelBadges.validLevel(vip, vipTime)
            // Uses the light icon set and a 7dp top margin. The name is vip1-coloured only when
            // LevelBadges reports a valid level of exactly 1, and white otherwise.
            binding.userName.setTextColor(ResourceUtils.getColor(
                if (name_color == 1) {
                    R.color.text_vip1
                }else {
                    R.color.white
                }
            ))
        }
        // One base colour is shared by the user number, the join time and the certification text.
        val baseTextColorInt = ResourceUtils.getColor(context, baseTextColorRes)
        binding.userNo.setDefColor(baseTextColorInt)
        binding.tvJoinRoom.setTextColor(baseTextColorInt)
        binding.certified.setTextColor(baseTextColorInt)

        // 更新用户信息区的位置
        binding.flUserInfo.layoutParams = lparams

        // VIP 勋章，没有时隐藏
        val vipMedal = LevelBadges.medalDrawable(vip, vipTime)
        // LevelBadges returns null when no medal applies, and then the medal view is hidden.
        if (vipMedal == null) {
            binding.vipMedal.visibility = View.GONE
        } else {
            binding.vipMedal.visibility = View.VISIBLE
            binding.vipMedal.setImageDrawable(vipMedal)
        }
    }

    /**
     * 显示头饰和勋章
     */
    private fun showHeadwearAndMedals(propMedals: List<BackPacket>?, headerWear: BackPacket?) {
        // Mystery users, marked by isRankHint, and a missing builder user get no headwear or
        // medals.
        val user = viewBuilder?.user
        if (user == null || user.isRankHint) {
            return
        }
        // An SVGA animation is preferred over a static image. With neither, the headwear views
        // stay untouched.
        if (headerWear != null) {
            var packet_shop_show = headerWear.prop_show
            var user_svga = headerWear.svga

            if (packet_shop_show.isNullOrEmpty() && user_svga.isNullOrEmpty()) {
                // 没有头饰
            } else if (!user_svga.isNullOrEmpty()) {
                // svga
                binding.headwearSvga.loops = 0
                // Builds a URL from the SVGA string and decodes it asynchronously. A malformed
                // string throws while the URL is built and is only printed. A failed decode
                // reaches the empty onError. In both cases no headwear is shown.
                val parser = SVGAParser(context)
                try {
                    parser.decodeFromURL(URL(user_svga), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val dynamicEntity = SVGADynamicEntity()
                            // The CP avatar is read when decoding completes, not when it starts.
                            // If it is non-empty, it fills the animation's "sender_avatar" slot.
                            val cpAvatar = viewBuilder?.user?.cpAvatar ?: ""
                            if (cpAvatar.isNotEmpty()) {
                                dynamicEntity.setDynamicImage(ImageUrlUtils.avatarUrl(cpAvatar), "sender_avatar")
                            }
                            val drawable = SVGADrawable(videoItem, dynamicEntity)
                            binding.headwearSvga.setImageDrawable(drawable)
                            binding.headwearSvga.startAnimation()
                        }

                        override fun onError() {}
                    })
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            } else {
                // png
                var requestBuilder = imageLoader?.load(packet_shop_show)
                // The static headwear is loaded with the shared default options. If initView has
                // not set imageLoader, nothing loads.
                val requestOptions = requestBuilder?.apply(defaultOptions)
                requestOptions?.into(binding.headwear)
            }

        }

        // Keeps the first three non-empty shop_show URLs in list order. Example: [a, "", b, c, d]
        // becomes [a, b, c].
        if (propMedals != null) {
            val medalUrls = ArrayList<String>()
            for (backPacket in propMedals) {
                var show = backPacket.shop_show
                if(show.isNullOrEmpty()) continue
                medalUrls.add(show)

                // 展示最多3个勋章
                if (medalUrls.size == 3) {
                    // Stops as soon as three are collected.
                    break
                }
            }

            // 设置勋章
            LevelBadges.setNobleAndMedalSpans(
                binding.medals, medalUrls, 0, 0)

        }
    }

    /**
     * 绑定用户信息
     */
    private fun bindUser(user: User?) {
        // A null user leaves the progress bar showing and changes nothing.
        if (user == null) {
            return
        }

        // Replaces the builder's user with the fetched one. Click handling, headwear and the CP
        // avatar all read from this later.
        viewBuilder?.user = user

        // 隐藏进度条
        binding.progressBar.visibility = View.GONE

        // Self is found by comparing the logged-in user id with this user's id. toolsShown has
        // already been set by updateUserType.
        applyUserStyle(user.vip, user.vip_time, UserHelper.getUserId() == user.user_id, toolsShown, user.isRankHint)

        // Mystery users get a reduced panel: no follow, message or mention buttons, a fixed
        // placeholder avatar, and an SVIP hint that opens the SVIP page when tapped.
        if (user.isRankHint) {
            // 隐藏功能区控件
            binding.chatRoomFollow.visibility = View.GONE
            binding.chatRoomSendMsg.visibility = View.GONE
            binding.chatRoomMention.visibility = View.GONE
            binding.groupMystery.visibility = View.VISIBLE

            // 用户头像
            val hideUrl = "https://img.example/user/default_picture/svip_avatar_hide_def.png"
            var avatarRequest = imageLoader?.loadAvatar(hideUrl)
            avatarRequest?.into(binding.userMystery)

            binding.textMystery1.setVipStyle(0, true)
            binding.textMystery2.text =
                getString(R.string.svip_privileges_mystery_hint) + "\n" +
                        getString(R.string.more_details) + " >"

        } else {
            // 显示控制区
            binding.chatRoomFollow.visibility = View.VISIBLE
            binding.chatRoomSendMsg.visibility = View.VISIBLE
            binding.chatRoomMention.visibility = View.VISIBLE
            binding.rlUserInfo.visibility = View.VISIBLE

            // 好友显示私聊，否则显示加好友
            if (user.isFriend) {
                // Friends see a message action. Everyone else sees add friend, and
                // handleSendMessage handles both cases.
                binding.chatRoomSendMsg.setText(R.string.user_data_send_msg)
                ViewUtils.setTextDrawable(
                    binding.chatRoomSendMsg, ResourceUtils.getDrawable(R.drawable.chat_room_icon_message)
                )
            } else {
                binding.chatRoomSendMsg.setText(R.string.add_friend)
                ViewUtils.setTextDrawable(
                    binding.chatRoomSendMsg, ResourceUtils.getDrawable(R.drawable.chat_room_icon_add_friend)
                )
            }


            // Couple art is shown only at CP level 4 and above. It is posted 200 ms later on the
            // SVGA view. Lower levels clear the background and stop that animation.
            if (user.cpLevel >= 4) {
                binding.coupleSvga.postDelayed({
                    loadCoupleBackground()
                }, 200)
            } else {
                binding.userBackground.setImageDrawable(null)
                binding.coupleSvga.stopAnimation(true)
            }

            // 头像
            val avatarRequest = imageLoader?.loadAvatar(user.avatar)
            avatarRequest?.into(binding.userAvatar)

            // cp
            val cpId = user.cpId
            // The couple strip appears only when a CP id exists. It shows both avatars and a medal
            // for cpLevel.
            if (!cpId.isNullOrEmpty()) {
                binding.groupCouple.visibility = View.VISIBLE

                // 自己
                val myAvatarRequest = imageLoader?.loadAvatar(user.avatar)
                myAvatarRequest?.into(binding.cpUserAvatar)

                // CP
                val otherAvatarRequest = imageLoader?.loadAvatar(user.cpAvatar)
                otherAvatarRequest?.into(binding.cpOtherAvatar)

                // 徽章
                binding.coupleMedal.setImageDrawable(LevelBadges.coupleMedalIcon(user.cpLevel))

            } else {
                binding.groupCouple.visibility = View.GONE
            }


            // 昵称
            binding.userName.setShowVipTvColor(false)
            binding.userName.setNameStyle(user.realVip)
            // A non-empty remark name replaces the nickname.
            val data = user.remarkName
            binding.userName.text = if (data.isNullOrEmpty()) {
                user.nickname
            } else {
                user.remarkName
            }

            UserHelper.setSexDrawable(
                binding.userName, StringUtils.sexType(user.sex)
            )

            // 用户编号
            binding.userNo.setEnableSpecialIdColorFul(false)
            // Colourful special-id drawing is turned off before setting the number. The
            // nice-number styling below then decides the extra decoration.
            binding.userNo.setUserNo(user.user_no, user.realVip, user.isNiceNumber)

            // 靓号样式
            if (user.isNiceNumber) {
                // Nice numbers longer than one character get the end marker. A one-character
                // number gets bold text, 8dp end padding and an animated background. onDestroyView
                // stops that background.
                if (user.user_no.length > 1) {
                    LevelBadges.setNiceNumberEnd(binding.userNo, true)
                }else {
                    binding.userNo.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.frameUserNo.setPaddingRelative(0, 0, DensityUtils.dp2px(8f), 0)
                    var drawable = ResourceUtils.getDrawable(R.drawable.bg_special_number)
                    binding.frameUserNo.background = drawable
                    if (drawable is AnimationDrawable) {
                        drawable.start()
                    }
                }
            } else {
                LevelBadges.setNiceNumberEnd(binding.userNo, false)
                binding.userNo.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.frameUserNo.setPaddingRelative(0, 0, 0, 0)
                binding.frameUserNo.background = null
            }

            // 国旗
            val countryFlag = user.country_url
            // The flag is hidden for super users and when no flag URL exists. Visibility is only
            // written when it changes.
            if (user.isSuper || countryFlag.isNullOrEmpty()) {
                binding.countryFlag.visibility = View.GONE
            } else {
                if (binding.countryFlag.visibility != View.VISIBLE) {
                    binding.countryFlag.visibility = View.VISIBLE
                }
                imageLoader?.loadPlaceholder(countryFlag)?.into(binding.countryFlag)
            }

            // The middle slot gets index 0 when the charm level should stay hidden.
            LevelBadges.setLevelSpans(
                binding.userLevels,
                LevelBadges.wealthLevelIndex(user.contribution_value),
                if (user.isCharmHint) {
                    0
                } else {
                    LevelBadges.charmLevelIndex(user.charm_value)
                },
                LevelBadges.activeLevelIndex(user.active_value))

            // The VIP level is checked against its end time. It drives the looping asset animation
            // here, which starts at level 2, and the certification icon below.
            val user_vip_level = LevelBadges.validLevel(user.vip, user.vip_time)

            // The asset animation is decoded asynchronously. If decoding fails, nothing is shown.
            if (user_vip_level >= 2) {
                val parser = SVGAParser(context)
                parser.decodeFromAssets("v5_svga.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.vipSvga.setVideoItem(videoItem)
                        binding.vipSvga.startAnimation()
                    }

                    override fun onError() {}
                })
            }

            // 认证信息
            bindCertification(user_vip_level, user.certInfo)

            // 会员等级
            LevelBadges.setVipLevelIcon(binding.iconSvip, user.svip_level)

            binding.imagePremium.visibility = if (user.isPremium) View.VISIBLE else View.GONE

        }

    }
    /**
     * Starts the floating-effect SVGA, loads the static couple background, and fades that
     * background in over 800 ms. The animator is kept for cancellation.
     */
    private fun loadCoupleBackground() {
        binding.coupleSvga.parserSource("https://img.example/user/cp_home_theme/cp_float_effect.svga")
        val defIcon = "https://img.example/user/cp_home_theme/cp_float_bg_0706.png"
        imageLoader?.asDrawable()
            ?.load(defIcon)
            ?.apply(ImageLoader2.defaultOptions())
            ?.into(binding.userBackground)

        fadeInView(binding.userBackground)
        binding.coupleSvga.startAnimation()
    }

    /**
     * 用户类型
     */
    private fun updateUserType(type: Int) {
        // Types 2, 3 and 4 get the member, admin and houser icons. Any other type hides the icon.
        var userType: Drawable? = null
        when (type) {
            2 ->
                userType = ResourceUtils.getDrawable(R.drawable.chat_room_icon_member)

            3 ->
                userType = ResourceUtils.getDrawable(R.drawable.chat_room_icon_admin)

            4 ->
                userType = ResourceUtils.getDrawable(R.drawable.chat_room_icon_houser)
        }
        binding.userType.visibility = if (userType != null) View.VISIBLE else View.GONE
        binding.userType.setImageDrawable(userType)

        // Stored before applyRolePermissions runs, because that method compares the viewer's role
        // level against this value.
        viewBuilder?.userType = type

        // If the builder is null, the tool bar, interaction area, join time and kick rules are
        // left untouched.
        viewBuilder?.let {
            if (it.isSelf) {
                // For yourself, tools appear only while you are on a seat: leave seat, plus a mic
                // toggle showing the current state. Off a seat, no tool rule here changes
                // anything.
                if (it.isOnSeat) {
                    // 已经在麦上
                    // 可显示下麦工具
                    toolsShown = true
                    binding.viewChatRoomTool.visibility = View.VISIBLE
                    binding.chatToolDownSeat.visibility = View.VISIBLE

                    // 可显示关麦/开麦工具
                    binding.chatToolCloseMic.visibility = View.VISIBLE
                    val res = if (it.isMicOpen) {
                        R.drawable.chat_room_icon_tool_colsemic
                    } else {
                        R.drawable.chat_room_icon_tool_openmic
                    }
                    binding.chatToolCloseMic.setImageDrawable(ResourceUtils.getDrawable(res))
                }
            } else {
                // Leaving a seat applies only to yourself, so it is hidden for others before role
                // rules run.
                binding.chatToolDownSeat.visibility = View.GONE

                // The viewer's own role decides which management tools appear for the viewed user.
                applyRolePermissions(it.myRole, it)

                // 显示互动区
                binding.viewChatRoomInteraction.visibility = View.VISIBLE
            }

            // 加入时间
            binding.tvJoinRoom.text = DateUtils.format(it.joinTime)

            // Runs after the role rules, so it overrides them. Unless the viewer is a super admin
            // or the room creator, kick is hidden for users whose valid VIP level is 6 or more.
            if (!UserHelper.isSuperAdmin() && !ChatRoomManager.getInstance().isCreator && LevelBadges.validLevel(
                    it.user!!.vip,
                    it.user!!.vip_time
                ) >= 6
            ) {
                // 隐藏踢人
                binding.chatToolKillRoom.visibility = View.GONE
            }

        }
    }

    /**
     * 根据操作者的角色，显示相对应的工具条
     */
    private fun applyRolePermissions(role: UserRole, builder: ChatRoomUserDetailViewBuilder) {
        // Tourists and members never see the tool bar.
        if (role == UserRole.TOURIST || role == UserRole.MEMBER) {
            // 权限等级低于管理员
            binding.viewChatRoomTool.visibility = View.GONE
        }
        // Admins and creators can manage only users whose stored type is below their role level.
        // The seat tools below are set either way, but they sit inside a tool bar that is hidden
        // when the viewer lacks that right.
        if (role == UserRole.ADMIN || role == UserRole.CREATOR) {
            // 对方等级低于自己时可以管理
            var hasRight = role.level > builder.userType
            if (hasRight) {
                toolsShown = true
                binding.viewChatRoomTool.visibility = View.VISIBLE
                binding.chatToolKillRoom.visibility = View.VISIBLE
                binding.chatToolMember.visibility = View.VISIBLE
            } else {
                toolsShown = false
                binding.viewChatRoomTool.visibility = View.GONE
            }

            // 判断管理员是否可以抱下麦
            if (builder.isOnSeat) {
                // 已经在麦上
                if (builder.isMicOpen) {
                    // Close mic is offered only when the user's mic is open.
                    binding.chatToolCloseMic.visibility = View.VISIBLE
                    binding.chatToolCloseMic.setImageDrawable(
                        ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_colsemic)
                    )
                }
                // 管理员只能管理等级低于管理的人
                if (role == UserRole.ADMIN && builder.userType >= role.level) {
                    // An admin cannot remove from a seat, or mute, someone whose type is at or
                    // above the admin's level.
                    binding.chatToolKillOutOfSeat.visibility = View.GONE
                    binding.chatToolCloseMic.visibility = View.GONE
                } else {
                    binding.chatToolKillOutOfSeat.visibility = View.VISIBLE
                }
            } else {
                // 不在麦上
                binding.chatToolInviteToUpSeat.visibility = View.VISIBLE
            }
        }

        // Super admins get full tools when the room manager reports them as creator. Otherwise
        // they manage only users with a type below 4.
        if (role == UserRole.SUPER_ADMIN) {
            // Close mic needs an open mic, while removing from a seat needs only a seat. A user
            // off a seat gets the invite tool instead.
            if (ChatRoomManager.getInstance().isCreator) {
                binding.chatToolMember.visibility = View.VISIBLE
                binding.viewChatRoomTool.visibility = View.VISIBLE
                toolsShown = true
                binding.chatToolKillRoom.visibility = View.VISIBLE

                if (builder.isOnSeat) {
                    // 已经在麦上
                    if (builder.isMicOpen) {
                        binding.chatToolCloseMic.visibility = View.VISIBLE
                        binding.chatToolCloseMic.setImageDrawable(
                            ResourceUtils.getDrawable(R.drawable.chat_room_icon_tool_colsemic)
                        )
                    }
                    binding.chatToolKillOutOfSeat.visibility = View.VISIBLE
                } else {
                    // 不在麦上
                    binding.chatToolInviteToUpSeat.visibility = View.VISIBLE
                }
            }else if (builder.userType < 4) {
                // 权限等级低于房主
                binding.viewChatRoomTool.visibility = View.VISIBLE
                // For types below 4 a super admin can kick, and can remove from a seat while the
                // user is on one.
                toolsShown = true
                binding.chatToolKillRoom.visibility = View.VISIBLE

                if (builder.isOnSeat) {
                    // 已经在麦上
                    binding.chatToolKillOutOfSeat.visibility = View.VISIBLE
                }
            } else {
                // Type 4 and above cannot be managed.
                binding.viewChatRoomTool.visibility = View.GONE
                toolsShown = false
            }
        }
    }

    /**
     * 点击事件
     */
    private fun onViewClicked(view: View) {
        // The dialog closes after any handled tap unless a branch clears this or returns early.
        var dismiss = true

        // 数据未就绪
        if (!ready) {
            // Taps before the first detail is bound do nothing and keep the dialog open.
            return
        }
        // 参数未配置
        if (viewBuilder == null) {
            return
        }
        // The user must be present. After bindUser this is the fetched user.
        val user = viewBuilder!!.user ?: return

        // Each tapped view maps to a room event for the listener, or to null when the tap acts
        // locally.
        val event: ChatRoomEventType? = when (view) {
            binding.chatRoomUserReport -> {
                ChatRoomEventType.REPORT
            }

            binding.chatRoomFollow -> {
                // Sends the opposite of the current follow state, treating null as not following,
                // and keeps the dialog open.
                viewModel.updateFollow(user.user_id, !(viewModel.getFollowLiveData().value ?: false))
                dismiss = false
                null
            }

            binding.chatRoomGiveGift -> {
                ChatRoomEventType.GIFT_GIVE
            }

            binding.chatToolMember -> {
                ChatRoomEventType.MEMBER_CONTROL
            }

            binding.chatToolCloseMic -> {
                // The choice of event follows the builder's mic state at tap time. Each case logs
                // its own analytics event.
                if (viewBuilder!!.isMicOpen) {
                    Analytics.getInstance().logEvent("SC_Room_Close_Mic",null)
                    ChatRoomEventType.CLOSE_MIC
                } else {
                    Analytics.getInstance().logEvent("SC_Room_Open_Mic",null)
                    ChatRoomEventType.OPEN_MIC
                }

            }

            binding.chatToolUpSeat -> {
                ChatRoomEventType.UP_SEAT
            }

            binding.chatToolDownSeat -> {
                ChatRoomEventType.DOWN_SEAT
            }

            binding.chatToolKillRoom -> {
                // 管理不能被管理
                if (user.isSuper || user.isAdmin) {
                    // 超级管理员和管理员不能被踢出
                    ToastUtils.show(
                        view.context,
                        R.string.kill_out_of_room_hint_for_admin
                    )
                    // Super users and admins cannot be kicked. A toast explains this, no event is
                    // sent, and the dialog stays open.
                    dismiss = false
                    null
                }else if (SVipPrivilegeManager.checkAndShowPrivilegeHint(
                        view.context,
                        18,
                        user.svip_level,
                        1,
                        container = binding.groupUserContent
                    )
                ) {
                    // When the privilege check returns true, its hint has been shown, so the kick
                    // is dropped and the dialog stays open.
                    dismiss = false
                    null
                }else if (viewBuilder!!.member!!.name.isNullOrEmpty()) {
                    // Fills an empty member name with the nickname before the kick event goes to
                    // the listener.
                    viewBuilder!!.member!!.name = user.nickname
                    ChatRoomEventType.KILL_OUT_OF_ROOM
                } else {
                    ChatRoomEventType.KILL_OUT_OF_ROOM
                }
            }

            binding.chatToolInviteToUpSeat -> {
                ChatRoomEventType.INVITE_TO_UP_SEAT
            }

            binding.chatToolKillOutOfSeat -> {
                // Removing from a seat goes through the same privilege check as kicking, with its
                // own code.
                if (SVipPrivilegeManager.checkAndShowPrivilegeHint(
                        view.context,
                        19,
                        viewBuilder!!.user!!.svip_level,
                        1,
                        container = binding.groupUserContent
                    ))
                {
                    dismiss = false
                    null
                } else {
                    ChatRoomEventType.KILL_OUT_OF_SEAT
                }

            }

            binding.userAvatar -> {
                UserDetailActivity.start(
                    view.context, viewBuilder!!.user!!.id
                )

                null
            }

            binding.chatRoomSendMsg -> {
                // A true result keeps the dialog open. Otherwise it closes after the chat starts.
                if (handleSendMessage(view, user)) {
                    return
                }

                null
            }

            binding.chatRoomMention -> {
                // Inserts a mention into the room's input and closes. In any other activity it
                // returns without closing. With no activity, it only closes.
                val activity = this.activity
                if (activity != null) {
                    if (activity !is ChatRoomActivity) {
                        return
                    }
                    activity.insertMessageEntry(
                        user.user_id, user.nickname
                    )
                }
                null
            }


            // 等级
            binding.userLevels -> {
                Router.openUserLevel(view.context)
                null
            }

            binding.iconSvip -> {
                SVIPDetailActivity.launch(view.context)
                null
            }

            binding.cpUserAvatar -> {
                CoupleHouseActivity.start(view.context, user.user_id)
                null
            }

            binding.cpOtherAvatar -> {
                CoupleHouseActivity.start(view.context, user.cpId)
                null
            }

            binding.rlUserInfo -> {
                // Taps on the info block are consumed without closing the dialog.
                return
            }

            binding.groupMystery -> {
                SVIPDetailActivity.launch(view.context)
                null
            }

            else -> null
        }

        // 响应事件
        if (event != null) {
            // Passes the builder's member and position with the event. The dialog closes whether
            // or not a listener is set.
            listener?.onUserAction(
                event, viewBuilder!!.member, viewBuilder!!.position
            )
        }

        // 是否关闭弹窗
        if (dismiss) {
            // The state-loss-tolerant dismiss avoids failures if the tap lands after state is
            // saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * 认证信息
     */
    private fun bindCertification(vipLevel: Int, info: User.CertInfo?) {
        // 认证信息未就绪时，隐藏
        if (info == null) {
            // Missing certification info hides the label.
            binding.certified.visibility = View.GONE
            return
        }

        // 既没有认证类型，也没有认证等级时，隐藏
        if (info.authentication_type == 0 && info.level <= 0) {
            // A label with type 0 and no positive level is hidden.
            binding.certified.visibility = View.GONE
            return
        }

        // 图文内容
        @DrawableRes val resId: Int = when (info.authentication_type) {
            // Types 1 to 3 each have an icon. Type 2 uses a separate icon at VIP level 5. Any
            // other type gives 0, which hides the label even when a level exists.
            1 -> R.drawable.chat_room_icon_certified_silver
            2 -> if (vipLevel == 5) {
                R.drawable.chat_room_icon_certified_v5
            } else {
                R.drawable.chat_room_icon_certified
            }

            3 -> R.drawable.chat_room_icon_certified_copper
            else -> 0
        }

        // Example: type 4 with level 2 passes the check above but reaches 0 here, so it is hidden.
        if (resId == 0) {
            binding.certified.visibility = View.GONE
            return
        }

        binding.certified.visibility = View.VISIBLE

        // 认证名称，有等级时带上等级
        binding.certified.text =
            if (info.level > 0) {
                // A positive level is added to the certification name through the format string.
                // Otherwise only the name is shown.
                StringUtils.format(
                    R.string.chat_room_owner_certified, info.certName, info.level
                )
            } else {
                info.certName
            }

        ViewUtils.setTextDrawable(binding.certified, ResourceUtils.getDrawable(resId))
    }

    /**
     * Fades the view from fully clear to opaque over 800 ms.
     */
    private fun fadeInView(view: View) {
        // 创建一个渐变动画
        val fadeInAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f) // 从 0 变到 1
        fadeInAnimator.duration = 800 // 动画持续时间，毫秒
        fadeInAnimator.start()

        // Only the latest animator is kept. An earlier fade is replaced without being cancelled
        // here.
        animator = fadeInAnimator
    }

    /**
     * 发消息，返回 true 时保留弹窗
     */
    private fun handleSendMessage(view: View, user: User): Boolean {
        // If the viewer has blocked this user, only a toast is shown and the dialog stays open.
        if (user.me_is_black) {
            // 你已将对方添加到黑名单，添加失败
            ToastUtils.show(view.context, R.string.chat_black_hint)
            return true
        }

        // Defaults to closing the dialog. Only the stranger path keeps it open.
        var keepDialog = false

        // 好友，发信息
        if (user.isFriend) {
            // Friends go straight to a private chat.
            IMManager.getInstance().startChat(
                view.context, user.user_id, user.nickname
            )
        }
        // 陌生人，发请求
        else {
            // 自己是否已经达到了权限等级
            if (LevelBadges.isAnyLevelAtLeast(NumberParser.parseInt(user.levelLimit))) {
                // 发出好友申请
                val dialog = FriendRequestDialog.newInstance(user.user_id)
                // The request dialog is a child of this fragment, so this dialog stays open while
                // the request dialog is up.
                dialog.show(childFragmentManager, "")
            }
            // 没有达到对方权限等级
            else {
                // 提示文字
                ToastUtils.show(
                    view.context, StringUtils.format(R.string.auth_level, user.levelLimit)
                )
            }
            // Strangers keep the dialog open whether the request dialog or the level toast was
            // shown.
            keepDialog = true
        }
        return keepDialog

    }

    /**
     * Chooses among four variants: v1 or v2 for others, and v3 or v4 for yourself. The first of
     * each pair is used when tools are shown.
     */
    private fun pick(isSelf: Boolean, showTools: Boolean, v1: Int, v2: Int, v3: Int, v4: Int): Int {
        return if (isSelf) {
            if (showTools) v3 else v4
        } else {
            if (showTools) v1 else v2
        }
    }

    /**
     * Delegates unchanged to pick, and applyUserStyle uses it for every background set.
     */
    private fun applied(isSelf: Boolean, showTools: Boolean, v1: Int, v2: Int, v3: Int, v4: Int): Int {
        return pick(isSelf, showTools, v1, v2, v3, v4)
    }


}
