/*
 * Settings screen that wires each row of its layout to a screen to open, a switch saved in
 * UserHelper preferences, or a presenter request. onInitView sets row visibility and initial
 * switch states from stored preferences and cached user flags. onEvent adds click handlers and
 * unread-count observers. Switches that need the server (go-after, say-hi) are disabled and handed
 * to the presenter, and actionSuccess enables them again and saves the reported value. The
 * friend-level picker and logout follow their own flows, with logout clearing third-party
 * sessions, push binding, room state and preferences before opening the login chooser.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.bean.AliPayInfo
import com.lorvofen.liaoba.databinding.ActivitySetBinding
import com.lorvofen.liaoba.databinding.DialogConfirmTipsBinding
import com.lorvofen.liaoba.model.mine.SetLogic
import com.lorvofen.liaoba.presenter.mine.impl.SetPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.activity.BannerApplyActivity
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity
import app.ui.dialog.ConfirmDialog
import app.util.DialogUtils
import app.util.UserDataCache
import app.util.UserHelper
import app.util.LevelBadges
import app.format.LiveRoomNavigator
import app.format.Router
import chatroom.GiftBroadcastManager
import dialogs.LevelRequirementDialog
import counter.CustomerUnreadCounter
import counter.UnreadCounter
import analytics.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.turtalk.ziya.R

class SetActivity : ModelVBActivity<ActivitySetBinding?, SetLogic, SetPresenterImp>(),
    SetContract.View {
    /**
     * Built the first time showSayHiDialog runs and reused after that, so its button listeners are
     * created only once.
     */
    private var dialog: ConfirmDialog? = null
    /**
     * Created on the first tap of the add-friend row and tested with isInitialized so later taps
     * reuse the same picker and callback.
     */
    private lateinit var friendLevelPicker: LevelRequirementDialog

    override fun onEvent() {
        // Returns before any observer or listener is registered when there is no binding; the
        // lambdas below use !! because they rely on this check.
        if (viewBinding == null) return

        // 设置消息未读数量
        UnreadCounter.getInstance()
            .observe(this,
                Observer<Int?> { count -> viewBinding!!.setFeedbackMine.setUnReadNotification(count!!.toInt() > 0) })
        CustomerUnreadCounter.getInstance()
            .observe(this,
                Observer<Int?> { count -> viewBinding!!.setFeedback.setUnReadNotification(count!!.toInt() > 0) })
        viewBinding!!.setModify.setOnClickListener { view: View? ->
            startActivity(
                Intent(
                    view!!.context,
                    ChangePwdNewActivity::class.java
                )
            )
        }

        viewBinding!!.setBlackList.setOnClickListener { view: View? ->
            BlockedListActivity.start(
                view!!.context
            )
        }

        viewBinding!!.setCache.setOnClickListener { view: View? ->
            DialogUtils.showConfirmDialog(
                view!!.context,
                getString(R.string.sure),
                getString(R.string.set_clear_cache_hint),
                true
            ) {
                // Runs only after the user confirms the dialog.
                mPresenter?.clearCache(applicationContext)
            }
        }

        viewBinding!!.setFeedback.setOnClickListener { view: View? ->
            FAQActivity.start(
                view!!.context,
                1
            )
        }
        viewBinding!!.setExit.setOnClickListener { view: View? ->
            DialogUtils.showConfirmDialog(
                view!!.context,
                getString(R.string.set_exit_hint)
            ) {
                // Each provider's session is cleared only if the stored flag shows that login
                // method was used.
                if (UserHelper.getBoolean("is_google_login", false)) {
                    // clearCredentialState is a suspend call, so it runs in a new coroutine on the
                    // Default dispatcher; that scope is not tied to this activity and can keep
                    // running after finish().
                    CoroutineScope(Dispatchers.Default).launch {
                        CredentialManager.create(applicationContext)
                            .clearCredentialState(ClearCredentialStateRequest())
                    }
                }
                if (UserHelper.getBoolean("is_facebook_login", false)) {
                    val isLoggedIn =
                        AccessToken.getCurrentAccessToken() != null
                    // logOut is skipped when Facebook holds no current access token.
                    if (isLoggedIn) {
                        LoginManager.getInstance().logOut()
                    }
                }
                // An IM logout exception is swallowed so the remaining logout steps still run.
                try {
                    IMManager.getInstance().logout()
                } catch (ignored: Exception) {
                }

                //解绑定阿里账号
                val pushService: CloudPushService? = PushServiceFactory.getCloudPushService()
                val deviceId = pushService?.deviceId
                // Unbinds only when the push service reports a non-empty device id.
                if (!deviceId.isNullOrEmpty()) {
                    pushService?.unbindAccount(null)
                }
                LiveRoomNavigator.exitCurrentRoom()
                UserHelper.clearPrefs()
                // Written after clearPrefs because clearing first would erase this value.
                UserHelper.putBoolean("first_in", false)
                // The login chooser is started before this screen finishes.
                ChoseLoginActivity.start(this)
                finish()
            }
        }
        viewBinding!!.accountBind.setOnClickListener { view: View? ->
            startActivity(
                Intent(
                    view!!.context,
                    AccountBindActivity::class.java
                )
            )
        }
        viewBinding!!.setOrderHall.setOnClickListener { view: View? ->
            startActivity(
                Intent(
                    view!!.context,
                    OrderHallActivity::class.java
                )
            )
            // Logged with no parameters after the order hall is started.
            Analytics.getInstance()
                .logEvent("SC_Home_Mine_Order_Hall_Click", null)
        }
        viewBinding!!.setAbout.setOnClickListener { view: View? ->
            startActivity(
                Intent(
                    view!!.context,
                    AboutActivity::class.java
                )
            )
        }
        viewBinding!!.invitation.setOnClickListener { view: View? ->
            Router.openInvitation(
                view!!.context,
                mPresenter.disposable
            )
        }
        viewBinding!!.commentReview.setOnClickListener { view: View? ->
            WebViewActivity.startWithTitle(
                view!!.context,
                H5constant.URL_COMMUNITY_COMMENT_REVIEW,
                ""
            )
        }
        viewBinding!!.setAddFriendRequirement.setOnClickListener { view: View? ->
            if (!::friendLevelPicker.isInitialized) {
                friendLevelPicker = LevelRequirementDialog(this)
                // The callback shows a loading HUD and sends the chosen id; setFriendLevel later
                // dismisses it and stores the level.
                friendLevelPicker.setResultCallback { id: String ->
                    showHUD(R.string.loading)
                    mPresenter.setFriendLevel(id)
                }
            }
            // Opens on the row's current content, which is empty when the stored level is "0" (see
            // onInitView).
            friendLevelPicker!!.showWithLevel(viewBinding!!.setAddFriendRequirement.getContent())
        }
        viewBinding!!.setFeedbackMine.setOnClickListener { view: View? ->
            FeedbackNewActivity.start(
                view!!.context,
                0
            )
        }
    }

    /**
     * 显示确认取消提示
     */
    private fun showSayHiDialog() {
        if (dialog == null) {
            val binding = DialogConfirmTipsBinding.inflate(
                LayoutInflater.from(
                    this
                )
            )
            binding.tips.setText(R.string.close_say_hi_status_tips)
            dialog =
                ConfirmDialog.Builder().setContentView(binding.root).setCancelable(false)
                    .setCancelResButton(R.string.cancel, View.OnClickListener { view: View? ->
                        viewBinding!!.setSayHiStatus.setEnabled(false)
                        viewBinding!!.setSayHiStatus.setChecked(true)
                        viewBinding!!.setSayHiStatus.setEnabled(true)
                    }).setConfirmResButton(R.string.sure, View.OnClickListener { view: View? ->
                        mPresenter?.setSayHiStatus(false)
                    }).build(this)
        }
        dialog?.show()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // 是否显示修改密码
        val isNormalLogin = UserHelper.getBoolean("is_mobile_login", false)
                || UserHelper.getBoolean("is_mail_login", false)
        // Change password is shown only for mobile or mail login.
        viewBinding!!.setModify.setVisibility(if (isNormalLogin) View.VISIBLE else View.GONE)

        // Shows the system notification state; tapping opens notification settings instead of
        // toggling in the app.
        viewBinding!!.setMsgNotice.setChecked(UserHelper.isNotificationEnabled(this))
        viewBinding!!.setMsgNotice.setOnClickListener { view: View? ->
            UserHelper.openNotificationSettings(
                view!!.getContext()
            )
        }
        viewBinding!!.setGiftBroadcastNotice.setChecked(UserHelper.isGiftBroadcastNoticeOn())
        viewBinding!!.setGiftBroadcastNotice
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    GiftBroadcastManager.instance.startAll()
                }
                // Saved through logPutBoolean with 7*24*60*60 = 604800, the number of seconds in
                // seven days.
                UserDataCache.getInstance()
                    .logPutBoolean(
                        "gift_broadcast_notice",
                        isChecked,
                        7 * 24 * 60 * 60
                    )
            }

        viewBinding!!.setMountHint.setChecked(
            UserHelper.getBoolean(
                "hint_mount_effect_in_room",
                false
            )
        )
        // Saved only in local preferences, with no server call.
        viewBinding!!.setMountHint
            .setOnCheckedChangeListener { buttonView, isChecked ->
                UserHelper.putBoolean(
                    "hint_mount_effect_in_room",
                    isChecked
                )
            }
        viewBinding!!.setGoAfterStatus.setChecked(
            UserHelper.getBoolean(
                "user_go_after_status",
                false
            )
        )
        viewBinding!!.setGoAfterStatus
            .setOnCheckedChangeListener { buttonView, isChecked ->
                buttonView.setEnabled(false)
                mPresenter?.setGoAfterStatus(isChecked)
            }
        viewBinding!!.setSayHiStatus
            .setChecked(UserHelper.getBoolean("user_say_hi_status", true))
        viewBinding!!.setSayHiStatus
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isEnabled) return@setOnCheckedChangeListener
                buttonView.setEnabled(false)
                // Turning say-hi on sends the request at once; turning it off asks for
                // confirmation first.
                if (isChecked) {
                    mPresenter?.setSayHiStatus(true)
                } else {
                    showSayHiDialog()
                }
            }
        var friendLevel = UserHelper.getString("user_add_friend_level", "")
        // A stored "0" means no restriction and is shown as an empty row.
        if (TextUtils.equals("0", friendLevel)) {
            // 0是Ta不限制加好友，
            friendLevel = ""
        }
        viewBinding!!.setAddFriendRequirement.setContent(friendLevel)

        // 设置订单大厅权限
        viewBinding!!.setOrderHall
            .setVisibility(if (UserHelper.getActiveLevel() >= 10) View.VISIBLE else View.GONE)
        // Hidden unless the cached user exists and its service flag is true; a null user also
        // hides the row.
        if (UserHelper.getCachedUser() == null || !UserHelper.getCachedUser()
                .getIs_service()
        ) {
            viewBinding!!.setFeedback.setVisibility(View.GONE)
        }
        if (UserHelper.getCachedUser() == null || !UserHelper.getCachedUser()
                .getIs_auditor()
        ) {
            // Same rule using the auditor flag; this row is looked up with findViewById instead of
            // the binding.
            findViewById<View>(R.id.comment_review).visibility = View.GONE
        }
        // 设置意见反馈
        viewBinding!!.setFeedbackMine.setVisibility(
            if (LevelBadges.checkLevelCondition(
                    4,
                    4
                )
            ) View.VISIBLE else View.GONE
        )
        // For other users the banner row keeps its layout visibility and gets no click handler.
        if (UserHelper.isSuperAdmin()) {
            viewBinding!!.setBannerApply.setVisibility(View.VISIBLE)
            viewBinding!!.setBannerApply.setOnClickListener { view: View? ->
                startActivity(
                    Intent(
                        this,
                        BannerApplyActivity::class.java
                    )
                )
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        // Turns off the broadcast display for this screen, then builds a toolbar with the settings
        // title.
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.set_title).build(this)
    }


    override fun showErrorWithStatus(values: String?) {}

    override fun getView(): BaseView<*> {
        return this
    }

    override fun getAliPay(aliPayInfo: AliPayInfo?) {
    }

    /**
     * Type 1 is the go-after switch and type 2 is the say-hi switch; any other type is ignored.
     * The value saved is the isChecked passed in by the presenter.
     */
    override fun actionSuccess(type: Int, isChecked: Boolean) {
        if (viewBinding == null) return
        when (type) {
            1 -> {
                viewBinding!!.setGoAfterStatus.setEnabled(true)
                UserHelper.putBoolean("user_go_after_status", isChecked)
            }

            2 -> {
                viewBinding!!.setSayHiStatus.setEnabled(true)
                UserHelper.putBoolean("user_say_hi_status", isChecked)
            }

            else -> {}
        }
    }

    public override fun getCacheSize(size: String?) {
    }

    override fun setFriendLevel(level: String) {
        // Pairs with the showHUD call made when a level is picked, and runs before the new level
        // is saved.
        dismiss()
        UserHelper.putString("user_add_friend_level", level)
        // Updating the row means the next picker opening starts from the new level.
        viewBinding!!.setAddFriendRequirement.setContent(level)
    }
}
