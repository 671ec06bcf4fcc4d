/*
 * Shows which sign-in methods the account has bound and drives binding or unbinding for mobile,
 * mail, Facebook and Google. onInitView first draws icons from locally cached login flags, then
 * asks the presenter for server state. The getBindInfo callback stores that state in
 * accountBindInfo and redraws every row. Row clicks read accountBindInfo and either start a bind
 * flow or open the unbind screen. Facebook and Google bind in-app and pass their tokens to
 * bindThirdAccount with a type code (4 Facebook, 6 mail, 7 Google), and bindSuccess flips the
 * matching flag and icon. Results from the other account screens, and the Facebook login result,
 * come back through onActivityResult, which edits accountBindInfo in place and updates the views.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.lorvofen.liaoba.databinding.ActivityAccountBindBinding
import com.lorvofen.liaoba.model.mine.AccountBindLogic
import com.lorvofen.liaoba.presenter.mine.impl.AccountPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.AccountBindContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import kotlinx.coroutines.launch
import toast.ToastUtils
import app.util.ResourceUtils
import app.util.UserHelper

/**
 * 账号绑定
 */
class AccountBindActivity :
    ModelVBActivity<ActivityAccountBindBinding, AccountBindLogic, AccountPresenterImp>(),
    AccountBindContract.View {

    /**
     * Created on the first Facebook bind and kept for the life of the activity. onActivityResult
     * forwards results to it, so it must exist before the login flow starts.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Holds the latest bind state, and is null until getBindInfo delivers it. While it is null,
     * the mobile, Facebook, mail and Google row clicks do nothing, and the result handlers change
     * this object in place.
     */
    private var accountBindInfo: AccountBindInfo? = null

    /**
     * Icons come from cached flags before the server state arrives. getBindInfo later redraws them
     * and hides the HUD.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        // 缓存的手机号
        val mobileStr = UserHelper.getString("mobile", "")
        if (mobileStr.isNotEmpty()) {
            // The cached mobile number is passed through maskEmail before it is displayed.
            viewBinding.mobile.setContent(UserHelper.maskEmail(UserHelper.getString("mobile", "")))
            val drawable = ResourceUtils.getDrawable(R.drawable.account_bind_phone)
            viewBinding.mobile.setLeftTextDrawableStart(drawable)
        }

        // 是否FB登录
        if (UserHelper.getBoolean("is_facebook_login", false)) {
            val drawable = ResourceUtils.getDrawable(R.drawable.account_bind_facebook)
            viewBinding.faceBook.setLeftTextDrawableStart(drawable)
        }

        // 是否是Google登录
        if (UserHelper.getBoolean("is_google_login", false)) {
            val drawable = ResourceUtils.getDrawable(R.drawable.account_bind_google)
            viewBinding.google.setLeftTextDrawableStart(drawable)
        }

        // The loading HUD shown next is hidden by getBindInfo or by showErrorWithStatus, since
        // both call dismiss.
        mPresenter.getBindInfo()
        showHUD(getString(R.string.loading))
    }

    override fun onEvent() {
        // 手机绑定
        viewBinding.mobile.setOnClickListener { view ->
            accountBindInfo?.let {
                // A bound mobile opens the change flow with the stored number and region. An
                // unbound one opens the bind flow, which is told whether mail is already bound.
                if (it.isMobileBind) {
                    MobileBindFistActivity.start(view.context, it.mobile2, it.region)
                } else {
                    MobileBindActivity.startBind(this, it.isMailBind)
                }
            }
        }

        // Facebook绑定
        viewBinding.faceBook.setOnClickListener {
            accountBindInfo?.let {
                // Type 4 marks Facebook here, in bindThirdAccount, in bindSuccess and in the
                // unbind result. The mobile and mail state go along to the unbind screen.
                if (it.isFaceBookBind) {
                    AccountUnBindActivity.start(
                        this,
                        4,
                        it.isMobileBind,
                        it.mailbox
                    )
                } else {
                    // This HUD is hidden by the Facebook callback on cancel or error, or by
                    // bindSuccess or showErrorWithStatus after the presenter call.
                    showHUD(R.string.loading)
                    bindFacebook()
                }
            }
        }

        //绑定邮箱
        viewBinding.mail.setOnClickListener {
            accountBindInfo?.let {
                // Type 6 marks mail, both for the unbind screen and in bindSuccess.
                if (!it.isMailBind) {
                    AccountBindMailActivity.start2(this, it.isMobileBind)
                } else {
                    AccountUnBindActivity.start(
                        this,
                        6,
                        it.isMobileBind,
                        it.mailbox
                    )
                }
            }
        }

        //绑定Google
        viewBinding.google.setOnClickListener {
            accountBindInfo?.let {
                // Type 7 marks Google, both for the unbind screen and in bindSuccess and the
                // unbind result.
                if (it.isGoogleBind) {
                    AccountUnBindActivity.start(
                        this,
                        7,
                        it.isMobileBind,
                        it.mailbox
                    )
                } else {
                    showHUD(R.string.loading)
                    bindGoogle()
                }
            }
        }

        // 注销账号
        viewBinding.delAccount.setOnClickListener {
            startActivity(Intent(it.context, AccountDelConditionActivity::class.java))
        }
    }

    /**
     * Facebook绑定
     */
    private fun bindFacebook() {
        // The callback is registered only once, so repeated taps reuse the same CallbackManager
        // and callback.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val token: AccessToken = loginResult.accessToken
                    // Sends the Facebook access token and user id with type 4. The last argument
                    // is empty for this provider.
                    mPresenter?.bindThirdAccount(
                        4,
                        token.token,
                        token.userId,
                        ""
                    )
                }

                override fun onCancel() {
                    dismiss()
                }

                override fun onError(exception: FacebookException) {
                    dismiss()
                }
            })
        }
        // Starts the login. Its result returns through onActivityResult into callbackManager,
        // which then calls the callback registered above.
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    /**
     * Google绑定
     */
    private fun bindGoogle() {
        // Builds a Sign in with Google request for the given server client id, then binds the
        // returned ID token.
        val credentialManager: CredentialManager = CredentialManager.create(this)
        val CLIENT_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID"
        val googleIdOption: GetSignInWithGoogleOption = GetSignInWithGoogleOption.Builder(CLIENT_ID)
            .build()
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential is a suspend call, so it runs in lifecycleScope, which cancels it if the
        // activity is destroyed.
        lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(this@AccountBindActivity, request)

                // Only a CustomCredential of the Google ID token type is handled, and any other
                // result is ignored.
                when (val credential = result.credential) {
                    is CustomCredential -> {
                        if (credential.type ==
                            "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
                        ) {
                            try {
                                // 使用googleIdTokenCredential并确定以下值
                                val googleIdTokenCredential: GoogleIdTokenCredential =
                                    GoogleIdTokenCredential.createFrom(credential.data)
                                // Sends type 7 with the ID token and the display name, with an
                                // empty last argument.
                                mPresenter.bindThirdAccount(
                                    7,
                                    googleIdTokenCredential.idToken,
                                    googleIdTokenCredential.displayName, ""
                                )
                            } catch (e: GoogleIdTokenParsingException) {
                                // A token payload that cannot be parsed ends the flow: the HUD is
                                // hidden and a failure toast is shown.
                                dismiss()
                                ToastUtils.show(this@AccountBindActivity, getString(R.string.login_failure))
                            }
                        }
                    }
                }
            } catch (e: GetCredentialException) {
                // Thrown when the user cancels or no credential is available, and handled the same
                // way as a parse failure.
                dismiss()
                ToastUtils.show(this@AccountBindActivity, getString(R.string.login_failure))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded before the branches, so Facebook login results reach the LoginManager callback
        // whatever the request code.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        when {
            // Refreshes the mobile row from the cache and re-runs getBindInfo on the existing info
            // to redraw all rows. Nothing changes if no mobile is cached.
            resultCode == Activity.RESULT_OK && requestCode == 4097 -> {
                val mobile = UserHelper.getString("mobile", "")
                if (mobile.isNotEmpty()) {
                    viewBinding.mobile.setContent(UserHelper.getString("mobile", ""))
                    accountBindInfo?.apply {
                        this.mobile = UserHelper.getString("mobile", "")
                        getBindInfo(this)
                    }
                }
            }
            resultCode == Activity.RESULT_OK && requestCode == 4098 -> {
                try {
                    // A non-null password is passed to UserHelper.buildSignature. A non-empty mail
                    // is stored in the info and shown masked with the bound icon.
                    val email = data?.getStringExtra("account_mail")
                    val accountPwd = data?.getStringExtra("account_pwd")
                    if (accountPwd != null) {
                        UserHelper.buildSignature(accountPwd)
                    }
                    if (!TextUtils.isEmpty(email)) {
                        accountBindInfo?.mailbox = email
                        viewBinding.mail.setOnClickListener(null);
                        viewBinding.mail.setContent(UserHelper.maskEmail(email))
                        viewBinding.mail.setLeftTextDrawableStart(
                            ResourceUtils.getDrawable(R.drawable.account_bind_mail)
                        )
                    }
                } catch (e: Exception) {
                }
            }
            resultCode == Activity.RESULT_OK && requestCode == 4099 -> {
                // With no result data or no loaded info, the mobile row is rebuilt from the cache.
                // Otherwise the result's type says which account was unbound. The apply block runs
                // only when info is loaded, which in this branch means data was null.
                if (data == null || accountBindInfo == null) {
                    // 手机绑定
                    val mobile = UserHelper.getString("mobile", "")
                    if (mobile.isNotEmpty()) {
                        viewBinding.mobile.setContent(UserHelper.getString("mobile", ""))
                        accountBindInfo?.apply {
                            this.mobile = UserHelper.getString("mobile", "")
                            viewBinding.mobile.setContent(region + UserHelper.maskEmail(mobile2))
                            // 有手机则更换绑定图标
                            val drawable = ResourceUtils.getDrawable(R.drawable.account_bind_phone)
                            viewBinding.mobile.setLeftTextDrawableStart(drawable)
                        }

                    }
                } else {
                    // 解绑返回
                    val type = data.getIntExtra("type", 0)
                    when (type) {
                        6 -> {
                            // Mail unbind: the stored mailbox is cleared, and the row is emptied
                            // and given the unbound icon.
                            accountBindInfo?.mailbox = ""
                            viewBinding.mail.setContent("")
                            viewBinding.mail.setLeftTextDrawableStart(
                                ResourceUtils.getDrawable(R.drawable.account_bind_mail_pre)
                            )
                        }

                        4 -> {
                            // isFacebook and isGoogle are set to 0 here on unbind and to 1 in
                            // bindSuccess.
                            accountBindInfo?.isFacebook = 0
                            val drawable =
                                ResourceUtils.getDrawable(R.drawable.account_bind_facebook_pre)
                            viewBinding.faceBook.setLeftTextDrawableStart(drawable)
                        }

                        7 -> {
                            accountBindInfo!!.isGoogle = 0
                            val drawable =
                                ResourceUtils.getDrawable(R.drawable.account_bind_google_pre)
                            viewBinding.google.setLeftTextDrawableStart(drawable)
                        }
                    }
                }
            }
        }
    }

    /**
     * Always hides the HUD and stores the info, even when it is null. A null info makes the row
     * clicks no-ops and leaves the icons drawn earlier unchanged.
     */
    override fun getBindInfo(info: AccountBindInfo?) {
        dismiss()
        accountBindInfo = info
        if (info == null) return

        // The Facebook and Google rows get a bound or unbound icon either way. The mobile and mail
        // rows change only when bound, and otherwise keep whatever was drawn before.
        if (info.isFaceBookBind) {
            val drawable =
                ResourceUtils.getDrawable(R.drawable.account_bind_facebook)
            viewBinding.faceBook.setLeftTextDrawableStart(drawable)
        } else {
            // 还未绑定
            val drawable =
                ResourceUtils.getDrawable(R.drawable.account_bind_facebook_pre)
            viewBinding.faceBook.setLeftTextDrawableStart(drawable)
        }

        if (info.isMobileBind) {
            // Shown as the region prefix followed by the masked number.
            viewBinding.mobile.setContent(info.region + UserHelper.maskEmail(info.mobile2))
            // 绑定了要替换绑定图标
            val drawable =
                ResourceUtils.getDrawable(R.drawable.account_bind_phone)
            viewBinding.mobile.setLeftTextDrawableStart(drawable)
        }

        if (info.isMailBind) {
            viewBinding.mail.setContent(UserHelper.maskEmail(info.mailbox))
            val drawable =
                ResourceUtils.getDrawable(R.drawable.account_bind_mail)
            viewBinding.mail.setLeftTextDrawableStart(drawable)
        }

        if (info.isGoogleBind) {
            val drawable =
                ResourceUtils.getDrawable(R.drawable.account_bind_google)
            viewBinding.google.setLeftTextDrawableStart(drawable)
        } else {
            // 还未绑定
            val drawable =
                ResourceUtils.getDrawable(R.drawable.account_bind_google_pre)
            viewBinding.google.setLeftTextDrawableStart(drawable)
        }
    }

    override fun bindSuccess(requestCode: Int, str: String?) {
        // Without loaded info the result is dropped, and so are the HUD dismissal and the toast
        // below.
        val info = accountBindInfo ?: return

        when (requestCode) {
            4 -> {
                info.isFacebook = 1
                val drawable =
                    ResourceUtils.getDrawable(R.drawable.account_bind_facebook)
                viewBinding.faceBook.setLeftTextDrawableStart(drawable)
            }

            6 -> {
                // Mail success stores str as the new mailbox and shows it as given.
                info.mailbox = str
                viewBinding.mail.setContent(str)
                val drawable =
                    ResourceUtils.getDrawable(R.drawable.account_bind_mail)
                viewBinding.mail.setLeftTextDrawableStart(drawable)
            }

            7 -> {
                info.isGoogle = 1
                val drawable =
                    ResourceUtils.getDrawable(R.drawable.account_bind_google)
                viewBinding.google.setLeftTextDrawableStart(drawable)
            }

        }

        // Runs for every request code, including codes that match no branch above.
        this@AccountBindActivity.dismiss()
        ToastUtils.show(this, R.string.account_bind_success)
    }

    override fun setToolbar(): CommonToolbar {
        // Turns off the broadcast display for this screen before building the toolbar.
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.account)
            .build(this)
    }

    /**
     * Error path: shows the message as a toast and hides the HUD left by the bind-info request or
     * a bind attempt.
     */
    override fun showErrorWithStatus(str: String?) {
        ToastUtils.show(this, str)
        dismiss()
    }

    override fun getView(): BaseView<*> {
        return this
    }

}
