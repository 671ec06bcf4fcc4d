/*
 * Runs the final account-deletion step. It shows the agreement text, requires the read checkbox
 * and asks for confirmation in a dialog before calling the presenter's applyDeleteAccount. On
 * success, applyDeleteAccount sets delState. That swaps in the success panel, blocks back
 * navigation and starts a countdown from 30. It then signs out of Google and Facebook, logs out of
 * IM, unbinds push, leaves the chat room and clears the stored preferences. Each countdown tick
 * updates the logout button, and a tick at or below zero opens the login screen. A failure closes
 * the HUD and shows the message as a toast.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityAccountDelConfirmBinding
import com.lorvofen.liaoba.model.mine.AccountDelLogic
import com.lorvofen.liaoba.presenter.mine.impl.AccountDelPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountDelContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.login.activity.ChoseLoginActivity
import com.turtalk.ziya.R
import app.ui.dialog.ConfirmDialog
import app.util.DateUtils
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import chatroom.ChatRoomManager
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import toast.ToastUtils

class AccountDelConfirmActivity :
        ModelVBActivity<ActivityAccountDelConfirmBinding, AccountDelLogic, AccountDelPresenterImp>(),
        AccountDelContract.View,
        View.OnClickListener {
    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * The dialog is built on the first delete tap and reused on later taps.
     */
    private var dialog: ConfirmDialog? = null

    /**
     * The observer runs after every assignment, but it acts only on true. Setting the value back
     * to false does not restore the original views.
     */
    var delState: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            viewBinding.scrollView.isGone = true
            viewBinding.group.isVisible = true
            commonToolbar?.setBackButton(0)
            // 15 * 24 * 60 * 60 = 1,296,000, which is 15 days counted in seconds, added to the
            // server time before it is formatted as yyyy.MM.dd.
            val date = LevelBadges.getServerTime().plus(15 * 24 * 60 * 60)
            val dateStr = DateUtils.format(date, "yyyy.MM.dd")
            viewBinding.textDelSuccessTitle.text =
                    StringBuilder(StringUtils.format(R.string.delete_account_success_title_1, dateStr))
                            .append("\n\n")
                            .append(getString(R.string.delete_account_success_title_2))
            viewBinding.textDelSuccessDesc.setText(R.string.delete_account_success_desc)
            // The presenter calls countdown once per tick, starting from 30.
            mPresenter?.startCountDown(30)
        }
    }

    override fun countdown(value: Long) {
        // For example, a value of 12 shows the exit label followed by "(12)".
        viewBinding.btnLogout.text = String.format("%s(%d)", getString(R.string.set_exit), value)
        // The check uses <= rather than ==, so any final tick at zero or below still leaves the
        // screen.
        if (value <= 0) {
            navigateToLogin()
        }
    }

    override fun applyDeleteAccount() {
        dismiss()
        // delState is set first, so the success panel appears before any sign-out work runs.
        delState = true
        // The login-type flags must be read before clearPrefs below erases them.
        if (UserHelper.getBoolean("is_google_login", false)) {
            // clearCredentialState is a suspend call, so it runs in a coroutine tied to this
            // activity's lifecycle.
            lifecycleScope.launch {
                CredentialManager.create(this@AccountDelConfirmActivity)
                        .clearCredentialState(ClearCredentialStateRequest())
            }
        }
        if (UserHelper.getBoolean("is_facebook_login", false)) {
            val accessToken = AccessToken.getCurrentAccessToken()
            accessToken?.let {
                LoginManager.getInstance().logOut() // 退出登录
            }
        }
        // Any exception from the IM logout is ignored so that the remaining cleanup still runs.
        try {
            IMManager.getInstance().logout()
        } catch (e: Exception) {

        }
        PushServiceFactory.getCloudPushService()?.unbindAccount(null)
        if (ChatRoomManager.getInstance() != null) {
            ChatRoomManager.getInstance().exitRoom()
        }
        // After all stored preferences are wiped, first_in is written back as false.
        UserHelper.clearPrefs()
        UserHelper.putBoolean("first_in", false)
    }

    private fun navigateToLogin() {
        val intent = Intent(this@AccountDelConfirmActivity, ChoseLoginActivity::class.java)
        startActivity(intent)
        // finish removes this screen from the back stack, so the user cannot return to it from
        // login.
        finish()
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.show(BaseApplication.context, msg)
    }

    override fun getAccountInfo(info: AccountInfo) {

    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.delete_account)
                .build(this)
    }

    override fun onEvent() {
        viewBinding.btnDel.setOnClickListener(this)
        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.btnLogout.setOnClickListener(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        val spannableStringBuilder = SpannableStringBuilder()
        val item1 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_1))
        // Items 1, 3 and 5 are bold across their whole length.
        item1.setSpan(StyleSpan(Typeface.BOLD), 0, item1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val item3 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_3))
        item3.setSpan(StyleSpan(Typeface.BOLD), 0, item3.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val item5 = SpannableStringBuilder(getString(R.string.delete_account_agreement_desc_5))
        item5.setSpan(StyleSpan(Typeface.BOLD), 0, item5.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Each bold heading is followed on the next line by its plain item (2 or 4), and a blank
        // line separates the groups.
        spannableStringBuilder
                .append(item1)
                .append("\n")
                .append(getString(R.string.delete_account_agreement_desc_2))
                .append("\n\n")
                .append(item3)
                .append("\n")
                .append(getString(R.string.delete_account_agreement_desc_4))
                .append("\n\n")
                .append(item5)
        viewBinding.textConfirmation.text = spannableStringBuilder
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_del -> {
                // If the checkbox is unchecked, only a toast is shown and no dialog opens.
                if (viewBinding.checkRead.isChecked) {
                    if (dialog == null) {
                        val view = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)
                        dialog = ConfirmDialog.Builder()
                                .setContentView(view)
                                .setCancelVisible(true)
                                .setConfirmResButton(R.string.cancel, null)
                                .setCancelResButton(R.string.sure) {
                                    // The user leaves the chat room first if currently in one,
                                    // that is, when the room id is not empty.
                                    val roomId = ChatRoomManager.getInstance().roomId
                                    if (roomId.isNotEmpty()) {
                                        uiEventController?.leaveChatRoom()
                                    }
                                    showHUD(R.string.loading)
                                    mPresenter?.applyDeleteAccount()
                                }
                                .build(this)

                        // These texts are set only once, when the dialog is first built.
                        view.findViewById<TextView>(R.id.tips)
                                .text = StringUtils.format(R.string.delete_account_confirm_hint, UserHelper.getUserNo())
                        view.findViewById<TextView>(R.id.tips_title).setText(R.string.delete_account)
                    }
                    dialog?.show()
                } else {
                    ToastUtils.show(
                            BaseApplication.context,
                            R.string.delete_account_read_confirm_tips
                    )
                }
            }

            R.id.btn_cancel -> {
                onBackPressed()
            }

            R.id.btn_logout -> {
                // Logout goes straight to login without waiting for the countdown.
                navigateToLogin()
            }
        }
    }

    /**
     * Once deletion has succeeded, back does nothing, so the only ways out are the logout button
     * or the end of the countdown.
     */
    override fun onBackPressed() {
        if (!delState) {
            super.onBackPressed()
        }
    }
}
