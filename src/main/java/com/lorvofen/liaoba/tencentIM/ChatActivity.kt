/*
 * Hosts one chat screen. It reads the chat target from the intent's "tim_chat_info" bundle, builds
 * a ChatInfo or GroupInfo, and adds the matching chat fragment, which then drives this activity
 * through the ChatFragment.ChatHost callbacks. Those callbacks fill in the toolbar and add banner
 * views to frameLayout. Most of them animate through AnimatorSets collected in animatorSets, so
 * onPause can end them together. Banners slide in through one-shot global-layout listeners,
 * because a view's height is only known after layout, and slide out through slideViewUp. When
 * ChatRoomManager reports easy mode at init, the window is shrunk and restyled, and a
 * ChatActivityFinishEvent from EventBus can close it.
 */
package com.lorvofen.liaoba.tencentIM

import app.util.LevelBadges

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import chat.ChatFragment
import chat.ChatFragment2
import chat.GroupChatFragment
import chatroom.ChatRoomManager
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityUserChatBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.anim.AnimManager
import com.welnotec.live.bean.ChatActivityFinishEvent
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.turtalk.ziya.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import app.util.DateUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StarChatCache
import app.util.UserDataCache
import app.util.UserHelper
class ChatActivity() : ModelVBActivity<ActivityUserChatBinding, BaseModel, BasePresenter<*,*>>(), View.OnClickListener,
    ChatFragment.ChatHost {

    // 连接中的布局
    private var connectingLayout: LinearLayout? = null
    /**
     * Unread count from the intent bundle. readChatInfoFromIntent sets it before validating the
     * id, and onInitView forwards it into the fragment's arguments.
     */
    private var unreadCount: Int = 0
    /**
     * Captured once in onInitView from easy mode. Only when it is true does
     * onChatActivityFinishEvent close the activity.
     */
    private var finishOnEvent = false
    /**
     * Assigned in onInitView only after valid chat info is read, so showBigEffect must not run
     * before that.
     */
    private lateinit var mAnimManager: AnimManager
    /**
     * Every AnimatorSet started through slideViewUp or startAnimator is appended here so that
     * endAllAnimators can reach it.
     */
    private val animatorSets: MutableList<AnimatorSet> = ArrayList()
    private var isCompact = false

    /**
     * Calls end() on each collected set, which jumps its animation to the final value. It is used
     * from onPause so that no slide keeps running while the screen is paused.
     */
    private fun endAllAnimators() {
        for (set in animatorSets) {
            set?.end()
        }
    }

    /**
     * Animates translationY from 0 to -(height + distance), moving the view fully above its
     * laid-out top plus distance extra pixels. For example, height 120 and distance 30 end at
     * -150. A null view is a no-op.
     */
    private fun slideViewUp(view: View?, duration: Int, distance: Int) {
        view ?: return
        val animator =
            ObjectAnimator.ofFloat(view, "translationY", 0f, (-(view.height + distance)).toFloat())
        val animatorSet = AnimatorSet()
        animatorSet.duration = duration.toLong()
        animatorSet.play(animator)
        animatorSet.start()
        animatorSets.add(animatorSet)
    }

    /**
     * Returns null when the bundle is missing, the id is empty, or the type is neither 1 nor 2,
     * and onInitView then finishes the activity. Type 1 builds a plain ChatInfo, and type 2 builds
     * a GroupInfo that also carries the at-info list.
     */
    private fun readChatInfoFromIntent(): ChatInfo? {
        val bundle = intent.getBundleExtra("tim_chat_info")
            ?: return   null
        unreadCount = bundle.getInt("tim_chat_unread_count")
        // getString with a default does not return null here, so the !! holds and a missing id is
        // caught by the isEmpty check.
        val chatId = bundle.getString("tim_chat_id", "")!!
        if (chatId.isEmpty()) {
            return null
        }
        val draftTime = bundle.getLong("tim_chat_draft_time", 0L)
        var draftInfo: DraftInfo? = null
        // A draft is attached only when a nonzero draft time was passed; otherwise the chat gets a
        // null draft.
        if (draftTime != 0L) {
            draftInfo = DraftInfo()
            draftInfo.setDraftTime(draftTime)
            draftInfo.setDraftText(bundle.getString("tim_chat_draft_text"))
        }
        val chatType = bundle.getInt("tim_chat_type")
        if (chatType == 1) {
            val chatInfo: ChatInfo = ChatInfo();
            chatInfo.setType(chatType)
            chatInfo.setId(chatId)
            chatInfo.setChatName(bundle.getString("tim_chat_title", ""))
            chatInfo.setDraft(draftInfo)
            return chatInfo
        }
        if (chatType == 2) {
            val chatInfo: GroupInfo = GroupInfo()
            chatInfo.setType(chatType)
            chatInfo.setId(chatId)
            chatInfo.setChatName(bundle.getString("tim_chat_title", ""))
            chatInfo.setDraft(draftInfo)
            @Suppress("UNCHECKED_CAST")
            val atList = bundle.getSerializable("tim_chat_at_info") as? List<Nothing>
            chatInfo.setAtInfoList(atList)
            return chatInfo
        }
        return null
    }

    /**
     * Used by the one-shot layout listeners. Registering the set here lets onPause end it along
     * with the others.
     */
    internal fun startAnimator(animator: ObjectAnimator, duration: Long) {
        val animatorSet = AnimatorSet()
        animatorSet.play(animator)
        animatorSet.duration = duration
        animatorSet.start()
        animatorSets.add(animatorSet)
    }

    /**
     * Queues the effect in AnimManager, whose callback from onInitView plays it into
     * mEffectContainer.
     */
    override fun showBigEffect(effect: BigEffect) {
        mAnimManager.enqueue(effect, true)
    }

    /**
     * Shows toolbarMore with the given icon and click handler. Unlike setTopButton, it has no path
     * that hides the button again.
     */
    override fun setActionButton(resId: Int, onClickListener: View.OnClickListener) {
        viewBinding.toolbarMore.visibility = android.view.View.VISIBLE
        viewBinding.toolbarMore.setImageResource(resId)
        viewBinding.toolbarMore.setOnClickListener(onClickListener)
    }

    /**
     * A resId of 0 hides toolbarMore1 and drops its listener; any other value shows it with that
     * icon and listener.
     */
    override fun setTopButton(resId: Int, onClickListener: View.OnClickListener?) {
        if (resId == 0) {
            viewBinding.toolbarMore1.visibility = android.view.View.GONE
            viewBinding.toolbarMore1.setOnClickListener(null)
        } else {
            viewBinding.toolbarMore1.visibility = android.view.View.VISIBLE
            viewBinding.toolbarMore1.setImageResource(resId)
            viewBinding.toolbarMore1.setOnClickListener(onClickListener)
        }
    }

    override fun showTip(name: String) {
        viewBinding.toolbarTitle.text = name
    }

    /**
     * Shows the count on the back button, capped for display: 5 gives "5", 150 gives "99+", and 0
     * or a negative count clears the text.
     */
    override fun setUnreadCount(count: Long) {
        if (count > 0L) {
            viewBinding.toolbarBack.text = if (count > 99L) "99+" else count.toString()
        } else {
            viewBinding.toolbarBack.text = ""
        }
    }

    /**
     * Slides the recent-status banner out over 500 ms, using style as the extra upward distance in
     * pixels.
     */
    override fun setPageStyle(style: Int) {
        slideViewUp(recentStatusView, 500, style)
    }

    private var friendRequestView: View? = null
    /**
     * Slides the view added by showFriendRequestView up by its own height over 500 ms. Does
     * nothing if no view was shown.
     */
    override fun hideActionPanel() {
        slideViewUp(friendRequestView, 500, 0)
    }


    private var recentStatusView: View? = null
    /**
     * Adds the view to frameLayout with 15dp start, end and top margins, then slides it down from
     * above once it is laid out. The margin is passed as the offset so the start position also
     * clears the top margin; for example, 200px height plus 45px margin starts at -245.
     */
    override fun showRecentStatus(recentStatusView: View?) {
        recentStatusView ?: return
        val margin = DensityUtils.dp2px(15f)
        this.recentStatusView = recentStatusView
        with(viewBinding.frameLayout) {
            this.addView(
                this@ChatActivity.recentStatusView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginStart = margin
                    marginEnd = margin
                    topMargin = margin
                }
            )
        }
        this.recentStatusView?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(
                SlideDownOffsetListener(
                    it,
                    margin,
                    this@ChatActivity
                )
            )
        }
    }

    /**
     * Shows a warning tip only under these rules. For customer service, it shows once until the
     * cached "admin_user_count" entry lapses, with the expiry taken from
     * DateUtils.getSecondsUntilEndOfDay. For others, it shows once per distinct toUser and for no
     * more than three users in total. For example, stored [a, b] with toUser c stores c and shows
     * the tip; after that, every later call returns early.
     */
    override fun updateTitle(isCustomerService: Boolean, toUser: String) {
        val tipStr: String
        if (isCustomerService) {
            val stringIfValid = StarChatCache.getInstance()
                .getStringIfValid("admin_user_count", "");
            // A non-empty cached value means the tip was already shown within the current expiry
            // window.
            if (!TextUtils.isEmpty(stringIfValid)) {
                return
            }
            StarChatCache.getInstance().putStringExpire(
                "admin_user_count", "1",
                DateUtils.getSecondsUntilEndOfDay()
            );
            tipStr = UserHelper.getString(R.string.chat_warning_tip_admin)!!;
        } else {
            val stringList = UserDataCache.getInstance().getList(
                "normal_user",
                String::class.java
            )?.toMutableList() ?: mutableListOf()
            // Once three users are stored, no further user sees the tip, not even a new one.
            if (stringList.size >= 3) {
                return;
            }
            val contains = stringList.any {
                it == toUser
            }
            if (contains) {
                return
            }
            // The list is saved before the tip is built, so this user counts as shown even if the
            // screen closes first.
            stringList.add(toUser)
            UserDataCache.getInstance().putList("normal_user", stringList);
            tipStr = UserHelper.getString(R.string.chat_warning_tip_user)!!

        }
        // The tip is added on top of frameLayout and animated by RepeatedSlideListener, which
        // slides it in, holds it, and slides it back out.
        val tvTip = AppCompatTextView(this@ChatActivity)
        tvTip.setText(tipStr)
        tvTip.setTextColor(ResourceUtils.getColor(R.color.text_theme))
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvTip.setBackgroundColor(ResourceUtils.getColor(R.color.bg_notice))
        tvTip.setPadding(
            DensityUtils.dp2px(24f),
            DensityUtils.dp2px(10f),
            DensityUtils.dp2px(24f),
            DensityUtils.dp2px(10f)
        )
        val lp =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        viewBinding.frameLayout.addView(tvTip, lp)
        tvTip.viewTreeObserver.addOnGlobalLayoutListener(
            RepeatedSlideListener(
                tvTip,
                this@ChatActivity
            )
        )
    }

    override fun showUserCard(user: User) {
        LevelBadges.setVipLevelIcon(viewBinding.iconSvip, user.getSVIP())
        // Evaluated without any null handling on user, so the caller supplies a loaded User.
        viewBinding.iconSuperAdmin.isVisible = user.isSuper
        // The new-user badge shows when server time minus createTime is at most 7*24*60*60 =
        // 604800, which is seven days if both values are in seconds.
        viewBinding.iconNewUser.isVisible =
            (LevelBadges.getServerTime() - user.createTime) <= 7 * 24 * 60 * 60L

    }

    /**
     * Adds a bar with a 20dp spinner and the connecting text to frameLayout and keeps it in
     * connectingLayout, where refresh later slides it away. Each call adds a new bar and replaces
     * the stored reference.
     */
    override fun dismissDialogs() {
        // 创建布局并添加 TextView
        val linearLayout = LinearLayout(this).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(ResourceUtils.getColor(R.color.bg_notice))
            setPaddingRelative(0, DensityUtils.dp2px(8f), 0, DensityUtils.dp2px(8f))


            val progressBar = ProgressBar(this@ChatActivity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    DensityUtils.dp2px(20f),
                    DensityUtils.dp2px(20f)
                )
            }
            // 创建 TextView 并设置其属性
            val textView = AppCompatTextView(this@ChatActivity).apply {
                setText(R.string.connecting)
                setTextColor(ResourceUtils.getColor(R.color.text_theme))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setPaddingRelative(DensityUtils.dp2px(10f), 0, 0, 0)
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            addView(progressBar)
            addView(textView)
        }
        viewBinding.frameLayout.addView(
            linearLayout, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        this@ChatActivity.connectingLayout = linearLayout
    }

    /**
     * Replaces the title text and makes the title itself clickable.
     */
    override fun addTextAction(actionTitle: String, onClickListener: View.OnClickListener) {
        viewBinding.toolbarTitle.setText(actionTitle)
        viewBinding.toolbarTitle.setOnClickListener(onClickListener)
    }

    /**
     * Adds the view to frameLayout and slides it down from above once its height is known.
     * hideActionPanel later slides it back up.
     */
    override fun showFriendRequestView(friendRequestView: View?) {
        friendRequestView ?: return
        this.friendRequestView = friendRequestView
        viewBinding.frameLayout.addView(friendRequestView)
        this.friendRequestView?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener(
                SlideDownListener(
                    it,
                    this@ChatActivity
                )
            )
        }
    }

    /**
     * Slides the bar from dismissDialogs up over 200 ms. It is a no-op if that bar was never
     * added.
     */
    override fun refresh() {
        slideViewUp(connectingLayout, 200, 0)
    }

    /**
     * Returns mHolidayEffect as the container handed out through ChatHost.
     */
    override fun getContainer(): ViewGroup {
        return viewBinding.mHolidayEffect
    }

    /**
     * Registers with EventBus so onChatActivityFinishEvent can receive events; onDestroy undoes
     * this.
     */
    override fun onEvent() {
        viewBinding.toolbarBack.setOnClickListener(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Finishes at once if the intent carries no usable chat info, before mAnimManager or any
     * fragment is created.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        val chatInfo = readChatInfoFromIntent()
        if (chatInfo == null) {
            finish()
            return
        }
        mAnimManager = AnimManager(this) {
            mAnimManager.playIn(viewBinding.mEffectContainer)
        }
        finishOnEvent = ChatRoomManager.getInstance().isEasyModeOn
        overridePendingTransition(R.anim.window_enter_anim_end, R.anim.window_close_anim_end)
        if (ChatRoomManager.getInstance().isEasyModeOn) {
            val layoutParams = viewBinding.baseContent.layoutParams
            if (layoutParams != null) {
                // Easy mode sizes the content to 74.1% of screen height, rounded to nearest:
                // 2000px gives 1482 + 0.5, truncated to 1482.
                layoutParams.height = (DensityUtils.getScreenHeight(this) * 0.741 + 0.5f).toInt()
            }
            viewBinding.baseContent.layoutParams = layoutParams
            viewBinding.baseContent.background = null
            viewBinding.baseFatherContent.setBackgroundResource(R.drawable.bg_chat_room_dialog_bottom2)
            viewBinding.toolbarTitle.setTextColor(
                ResourceUtils.getColor(
                    this,
                    R.color.text_normal
                )
            )
            viewBinding.toolbarBack.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(this, R.drawable.icon_arrow_black_left),
                null,
                null,
                null
            )
            viewBinding.toolbarBack.setTextColor(ResourceUtils.getColor(R.color.text_normal))
            isCompact = true
            viewBinding.statusBar.setUseType(0)
        } else {
            viewBinding.statusBar.setBackgroundColor(ResourceUtils.getColor(R.color.toolbar_new_bg))
        }

        // Type 2 goes to GroupChatFragment with the GroupInfo cast; the other type that
        // readChatInfoFromIntent allows goes to ChatFragment2.
        var chatFragment: ChatFragment<*, *> = if (chatInfo.type == 2)
            GroupChatFragment.newInstance(chatInfo as GroupInfo)
        else
            ChatFragment2.newInstance(chatInfo);

        // The unread count is added to whatever arguments newInstance set. If there are none, it
        // is silently dropped.
        chatFragment.arguments?.putInt("tim_chat_unread_count", unreadCount);
        // Set before the commit so the fragment already has its host when it starts calling back.
        chatFragment.chatHost = this
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment, chatFragment)
        transaction.commit()
    }

    override fun onPause() {
        super.onPause()
        // Ending every animation here leaves each banner at its end position rather than
        // mid-slide.
        endAllAnimators()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. Only an OK result with request code 4097 and a "big_effect"
        // extra is acted on.
        when (resultCode) {
            -1 -> {
                when (requestCode) {
                    4097 -> {
                        if (data != null) {
                            val parcelableExtra =
                                data.getParcelableExtra<BigEffect>("big_effect")
                            if (parcelableExtra != null) {
                                // onActivityResult runs before the activity is resumed, so the
                                // effect is deferred until it is.
                                lifecycleScope.launchWhenResumed {
                                    showBigEffect(parcelableExtra)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }

            0 -> {}
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Toasts the storage hint when the first permission is denied. An empty result array
            // shows nothing.
            4097 -> {
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(
                        BaseApplication.context,
                        R.string.permission_apply_sd_card_hint
                    )
                }
            }

            4099 -> {
                // Expects exactly three results and reports only the first denied one, in order.
                // Any other result count shows the generic hint.
                if ((grantResults.size == 3)) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(
                            BaseApplication.context,
                            R.string.permission_apply_sd_card_hint
                        )
                    } else if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(
                            BaseApplication.context,
                            R.string.permission_apply_sd_card_hint
                        )
                    } else if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
                        ToastUtils.show(
                            BaseApplication.context,
                            R.string.permission_apply_audio_hint
                        )
                    }
                } else {
                    ToastUtils.show(BaseApplication.context, R.string.permission_apply_hint)
                }
            }

            else -> {}
        }
    }

    /**
     * Closes only when this activity was opened in easy mode, and turns easy mode off first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatActivityFinishEvent(event: ChatActivityFinishEvent) {
        if (finishOnEvent) {
            ChatRoomManager.getInstance().setEasyMode(false)
            finish()
        }
    }

    /**
     * Returns no toolbar. The floating view is shown only outside easy mode, and the chat-room
     * binding is set only in it.
     */
    override fun setToolbar(): CommonToolbar? {
        setIsShowBroadcast(false)
        setShowFloatView(!ChatRoomManager.getInstance().isEasyModeOn)
        setBindWithChatRoom(ChatRoomManager.getInstance().isEasyModeOn)
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Only toolbarBack is given this listener in onEvent, so only its id is handled.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.toolbar_back) {
            finish()
        }
    }

    /**
     * No presenter view is supplied for this activity.
     */
    override fun getView(): BaseView<*>? {
        return null;
    }

    companion object
}
