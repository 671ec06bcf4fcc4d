/*
 * Shows the login choice screen and runs third-party sign-in from it. onInit ends any earlier
 * session (room, socket, IM, prefs, token), registers a "phone_login" receiver that closes the
 * screen, and builds the clickable policy text. createObserver wires the four login buttons and
 * observes the view model. The Facebook and Google flows get a provider token and pass it to
 * loginByFacebook or loginByGoogle. The view model then answers through loginResult, which stores
 * the user, opens MainActivity and finishes, or through errorResult, which sends certain codes to
 * the keep-account or banned dialogs. The companion flags are static state shared across the
 * process.
 */
package com.lorvofen.liaoba.view.login.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.facebook.AccessToken
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.facebook.FacebookSdk
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityChoseLoginBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.turtalk.ziya.R
import viewmodel.LoginViewModel
import app.ui.dialog.ConfirmDialog
import app.util.DateUtils
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.format.LiveRoomNavigator
import app.format.Router
import chat.socket.SocketClient
import chatroom.ChatRoomManager
import skin.CacheManager
import common.ActivityTracker
import toast.ToastUtils
import analytics.Analytics
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ChoseLoginActivity : ModelMVVMActivity<ActivityChoseLoginBinding, LoginViewModel>() {

    companion object {
        @JvmField
        var loginFlags = 0

        /**
         * Reset to false every time this screen reaches onStart. Nothing in this class sets it to
         * true.
         */
        @JvmField
        var loginInProgress = false

        /**
         * Set to true by the loginResult observer when the returned user is newly registered. This
         * class never clears it.
         */
        @JvmField
        public var newUserRegistered: Boolean = false

        fun start(context: Context) {
            val intent = Intent(context, ChoseLoginActivity::class.java)
            // NEW_TASK lets a non-Activity context launch this screen. Together with CLEAR_TASK it
            // removes every activity already in the task, so login becomes the only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    private val logTag = ChoseLoginActivity::class.java.simpleName
    private var firstOpen = false
    private var analyticsSuffix = ""
    private var callbackManager: CallbackManager? = null

    /**
     * Registered in onInit for the "phone_login" action as a not-exported receiver. Another screen
     * of this app can send that action to close the chooser.
     */
    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 收到广播时，直接关闭当前Activity
            finish()
        }
    }

    /**
     * 注销流程(登录被拒时触发)
     *
     * @param dataStr 具体数据
     * @param errCode 随撤销注销请求一起提交的值
     */
    private fun showKeepAccountDialog(dataStr: String?, errCode: Int) {
        // A null dataStr becomes "{}", so every field falls back to an empty string. Malformed
        // JSON returns early, and no dialog is shown.
        val data: JSONObject
        try {
            data = JSONObject(dataStr ?: "{}")
        } catch (exception: JSONException) {
            return
        }

        val frozenTime = data.optString("frozen_time", "")
        val userNo = data.optString("user_no", "")
        val userId = data.optString("user_id", "")

        // The content view is inflated first so that its TextViews can still be filled after
        // build() and before show().
        val view = View.inflate(this, R.layout.dialog_confirm_tips_with_title, null)

        // Keep account sends the parsed user_id and the caller's errCode to cancelDeleteAccount.
        // The switch-account button gets no listener of its own.
        val dialog =
            ConfirmDialog.Builder()
                .setContentView(view)
                .setCancelVisible(true)
                .setConfirmResButton(R.string.keep_account) { v: View? ->
                    viewModel.cancelDeleteAccount(userId, errCode)
                }
                .setCancelResButton(R.string.switch_account, null)
                .build(this)

        val tips: TextView = view.findViewById<TextView>(R.id.tips)
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tips.setTextColor(ResourceUtils.getColor(R.color.text_normal3))
        tips.setText(R.string.delete_account_apply_give_up_tips_content)
        (view.findViewById<TextView>(R.id.tips_title))
            .setText(
                StringUtils.format(
                    R.string.delete_account_apply_give_up_tips_title,
                    userNo,
                    DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm:ss")
                )
            )

        dialog.show()
    }

    /**
     * facebook登录
     */
    private fun loginWithFacebook() {
        // If the Facebook SDK is not initialized, the click does nothing here: no toast and no
        // login attempt.
        if (!FacebookSdk.isInitialized()) {
            return
        }

        // The callback is registered only once per activity instance, and later clicks reuse
        // callbackManager. As a result the loading toast appears only on the first click.
        if (callbackManager == null) {
            viewModel.showToast(R.string.login_loading)

            this.callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(
                callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        val accessToken = loginResult.accessToken
                        // The token and user id go to the view model. Its loginResult or
                        // errorResult observers in createObserver handle the outcome.
                        viewModel.loginByFacebook(accessToken.token, accessToken.userId)

                        Analytics.getInstance().logEvent("SC_Facebook_Authorization_Success", null)
                        val bundle = android.os.Bundle()
                        bundle.putString("method", "facebook")
                        Analytics.getInstance().logEvent("SC_Authorization_Success", bundle)
                    }

                    override fun onCancel() {
                        // A user cancel only dismisses the loading state. No analytics event is
                        // logged.
                        onLoadingDismiss()
                    }

                    override fun onError(exception: FacebookException) {
                        onLoadingDismiss()
                        ToastUtils.show(this@ChoseLoginActivity, exception.toString())

                        // Logs out any Facebook session that is still present, so the next attempt
                        // starts without a cached token.
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }

                        Analytics.getInstance().logEvent("SC_Facebook_Authorization_Failure", null)
                        val bundle = android.os.Bundle()
                        bundle.putString("method", "facebook")
                        Analytics.getInstance().logEvent("SC_Authorization_Failure", bundle)
                    }
                })
        }

        // Results come back through onActivityResult, which forwards them to callbackManager.
        // Without that forwarding none of the callbacks above would run.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    /**
     * Google登录
     */
    private fun loginWithGoogle() {
        // 创建CredentialManager实例
        val credentialManager = CredentialManager.create(this)

        // 配置Google登录选项
        val googleIdOption = GetSignInWithGoogleOption.Builder("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()

        // 构建请求
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // 启动Credential Manager流程
        lifecycleScope.launch {
            // getCredential suspends inside lifecycleScope, so it resumes on the main thread and
            // is cancelled if the activity is destroyed first.
            try {
                val result = credentialManager.getCredential(
                    this@ChoseLoginActivity,
                    request
                )
                handleGoogleCredential(result)
            } catch (e: GetCredentialException) {
                // Every GetCredentialException ends here, including a user dismissing the picker.
                // It dismisses loading, shows a failure toast and logs the failure events.
                Log.e(logTag, "Unexpected type of credential")
                onLoadingDismiss()
                ToastUtils.show(this@ChoseLoginActivity, getString(R.string.login_failure))
                Analytics.getInstance().logEvent("SC_Google_Authorization_Failure", null)
                val bundle = android.os.Bundle()
                bundle.putString("method", "google")
                Analytics.getInstance().logEvent("SC_Authorization_Failure", bundle)
            }
        }
    }

    /**
     * Only a CustomCredential of the Google ID token type reaches loginByGoogle. Other credential
     * types and parse failures are only logged: no toast and no loading dismissal.
     */
    private fun handleGoogleCredential(result: GetCredentialResponse) {
        val credential = result.credential

        if (credential is CustomCredential) {
            if (credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                try {
                    // createFrom reads the credential's data bundle and throws
                    // GoogleIdTokenParsingException when that data is not a valid ID token.
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

                    val idToken = googleIdTokenCredential.idToken
                    val displayName = googleIdTokenCredential.displayName

                    viewModel.loginByGoogle(idToken, displayName)

                    Analytics.getInstance().logEvent("SC_Google_Authorization_Success", null)
                    val bundle = android.os.Bundle()
                    bundle.putString("method", "google")
                    Analytics.getInstance().logEvent("SC_Authorization_Success", bundle)
                } catch (e: GoogleIdTokenParsingException) {
                    Log.e(logTag, "Received an invalid google id token response", e)
                }
            } else {
                // Catch any unrecognized credential type here.
                Log.e(logTag, "Unexpected type of credential")
            }
        } else {
            // Catch any unrecognized credential type here.
            Log.e(logTag, "Unexpected type of credential")
        }
    }

    /**
     * Logs three registration events with the same provider string. bundle1 is shared by the last
     * two events, and a null provider is stored as a null value.
     */
    private fun trackRegistration(provider: String?) {
        val bundle = android.os.Bundle()
        bundle.putString(
            "fb_registration_method",
            provider
        )
        Analytics.getInstance().logEvent("fb_mobile_complete_registration", bundle)
        val bundle1 = android.os.Bundle()
        bundle1.putString("method", provider)
        Analytics.getInstance().logEvent("SC_Login_Registered_Success", bundle1)
        Analytics.getInstance().logEvent("sign_up", bundle1)
    }

    /**
     * 显示封禁弹窗
     *
     * @param msg      错误信息
     * @param dataStr 具体数据
     */
    private fun showBannedDialog(msg: String?, dataStr: String?) {
        // Both values start empty, so when parsing fails the dialog shows msg and no image button.
        var content = ""
        var imgUrl = ""
        try {
            // A null dataStr becomes "", which JSONObject rejects with a JSONException. The catch
            // then leaves content and imgUrl empty.
            val data = JSONObject(dataStr ?: "")
            val frozenTime = data.optString("frozen_time", "")
            var userNo = data.optString("user_no", "")
            val type = data.optInt("type", 0)
            // The prefix is added only when user_no is present. For example, "123" becomes
            // "ID:123\n\n".
            if (!TextUtils.isEmpty(userNo)) {
                userNo = "ID:" + userNo + "\n\n"
            }
            // A type of 1 selects the account-ban text and 3 the device-ban text. Any other value,
            // including a missing type (0), selects the generic ban-time text. Each text ends with
            // a blank line.
            val title = when (type) {
                1 -> StringUtils.format(
                    R.string.account_banned_with_time,
                    DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")
                ) + "\n\n"

                3 -> StringUtils.format(
                    R.string.device_banned_with_time,
                    DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")
                ) + "\n\n"

                else -> StringUtils.format(
                    R.string.account_ban_time,
                    DateUtils.format(frozenTime, "yyyy-MM-dd HH:mm")
                ) + "\n\n"
            }

            // Content is built only when frozen_time is non-empty. Otherwise it stays empty and
            // the tips view shows msg.
            content = if (frozenTime.isNotEmpty()) {
                userNo + title + getString(R.string.account_ban_hint)
            } else {
                ""
            }

            imgUrl = data.optString("frozen_url", "")
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        val layout = View.inflate(this, R.layout.dialog_banned_tips, null)
        // The rules button opens UserHelper.getResponsibilityUrl() in a web view. Confirm has no
        // listener of its own.
        val dialog = ConfirmDialog.Builder()
            .setContentView(layout)
            .setCancelVisible(false)
            .setConfirmResButton(R.string.sure, null)
            .setCancelResButton(
                R.string.violation_management_rules, View.OnClickListener { v: View? ->
                    WebViewActivity.startWithoutTitleReset(
                        this, UserHelper.getResponsibilityUrl(),
                        getString(R.string.violation_management_rules)
                    )
                }).build(this)

        val tips = layout.findViewById<TextView>(R.id.tips)
        if (TextUtils.isEmpty(content)) {
            tips.setText(msg)
        } else {
            tips.setText(content)
        }

        if (!TextUtils.isEmpty(imgUrl)) {
            // The banned_img view is shown only when frozen_url is present. A tap opens that URL
            // through Router.openMedia, and the last flag is true when the URL is not an image
            // URL.
            val bannedImg = layout.findViewById<TextView>(R.id.banned_img)
            bannedImg.setVisibility(View.VISIBLE)

            bannedImg.setOnClickListener(View.OnClickListener { v: View? ->
                Router.openMedia(
                    this@ChoseLoginActivity, null, imgUrl,
                    !UserHelper.isImageUrl(imgUrl)
                )
            })
        }
        dialog.show()
    }

    /**
     * Always logs the method selection. The register-click event is logged only when this session
     * recorded a first open and a suffix has been set. Only the Facebook and Google clicks set the
     * suffix, so after a Facebook tap an email tap on first open still logs
     * "SC_Register_Click_Facebook".
     */
    private fun trackLoginMethod(method: String) {
        val bundle = android.os.Bundle()
        bundle.putString("method", method)
        Analytics.getInstance().logEvent("SC_Login_Login_Method_Select", bundle)

        // 新用户且点击了某個登录方式后记录切面分析 event
        if (firstOpen && !analyticsSuffix.isEmpty()) {
            Analytics.getInstance().logEvent("SC_Register_Click$analyticsSuffix", null)
        }
    }

    /**
     * Looks up the push device id in this order: the CacheManager value, then the push service's
     * current id, then a fresh registration. A failed registration is only logged, and no id is
     * stored on that path.
     */
    private fun registerPushDevice() {
        // Resets the login flag on every start. The loginResult observer sets it back to true.
        UserHelper.putBoolean("isLogin", false)
        val deviceIdCacheValue = CacheManager.getInstance().getString("push_device_id")
        if (!TextUtils.isEmpty(deviceIdCacheValue)) {
            UserHelper.putString("push_device_id", deviceIdCacheValue)
        } else {
            val pushService = PushServiceFactory.getCloudPushService()
            if (!TextUtils.isEmpty(pushService.getDeviceId())) {
                UserHelper.putString("push_device_id", pushService.getDeviceId())
            } else {
                pushService.register(
                    BaseApplication.context,
                    object : CommonCallback {
                        override fun onSuccess(response: String) {
                            ToastUtils.log(
                                "aliyun_push_id_chose_login",
                                "" + pushService.getDeviceId()
                            )
                            UserHelper.putString(
                                "push_device_id",
                                pushService.getDeviceId()
                            )
                            CacheManager.getInstance().put(
                                "push_device_id",
                                pushService.getDeviceId()
                            )
                        }

                        override fun onFailed(errorCode: String, errorMessage: String) {
                            ToastUtils.log("aliyun_push_id_chose_login", "" + errorMessage)
                        }
                    })
            }
        }
    }

    override fun createObserver() {
        // Each emission pairs the login type string with the user returned by the view model.
        viewModel.loginResult.observe(this) { dataPair ->
            val loginType = dataPair.first
            val user = dataPair.second

            UserHelper.putBoolean("isLogin", true)
            UserHelper.saveUserInfo(user)
            UserHelper.putBoolean("is_mobile_login", false)
            // New users get the guide and reward flags plus the registration analytics. Returning
            // users get only a success toast.
            if (user.isRegister()) {
                UserHelper.putBoolean("show_home_guide", true)
                UserHelper.putBoolean("show_create_room_guide", true)
                UserHelper.putBoolean("show_rome_operation_guide", true)
                UserHelper.putBoolean("show_new_user_reward", true)
                UserHelper.putBoolean("show_new_user_recommend", true)
                trackRegistration(loginType)
                UserHelper.putBoolean("is_new_user", true)
                newUserRegistered = true
            } else {
                ToastUtils.show(this@ChoseLoginActivity, getString(R.string.login_success))
            }

            // MainActivity is started before finish(), so it takes this screen's place in the
            // task.
            startActivity(
                Intent(this@ChoseLoginActivity, MainActivity::class.java)
            )

            val bundle = android.os.Bundle()
            bundle.putString("method", loginType)
            Analytics.getInstance().logEvent("SC_Login_Login_Method", bundle)
            // Facebook logins log one extra event on top of the per-method event.
            if ("facebook" == loginType) {
                Analytics.getInstance().logEvent("Login_FB", null)
            }

            finish()
        }

        // The pair's first value is passed as errCode to showKeepAccountDialog. Code 607 opens the
        // keep-account dialog, 408 opens the banned dialog, and any other code goes to
        // viewModel.onError.
        viewModel.errorResult.observe(this) { errorPair ->
            val position = errorPair.first
            val error = errorPair.second
            when (error.code) {
                607 -> showKeepAccountDialog(error.data, position)
                408 -> showBannedDialog(error.message, error.data)
                else -> viewModel.onError(error)
            }
        }

        binding.mobileLogin.setOnClickListener { v ->
            val intent = android.content.Intent(v.context, LoginActivity::class.java)
            startActivity(intent)

            trackLoginMethod("mobile")
        }

        // The analytics after loginWithFacebook run even when that method returns early because
        // the SDK is not initialized.
        binding.facebookLogin.setOnClickListener { v ->
            loginWithFacebook()

            analyticsSuffix = "_Facebook"
            trackLoginMethod("facebook")
        }

        // loginWithGoogle only launches a coroutine, so these analytics are logged before any
        // credential result arrives.
        binding.googleLogin.setOnClickListener { v ->
            loginWithGoogle()

            analyticsSuffix = "_Google"
            trackLoginMethod("google")
        }

        binding.mailLogin.setOnClickListener { v ->
            val intent = android.content.Intent(v.context, MailLoginActivity::class.java)
            startActivity(intent)

            trackLoginMethod("email")
        }
    }

    /**
     * This override is still needed because the Facebook login result is delivered through
     * onActivityResult.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * unregisterReceiver throws if the receiver was never registered, so this relies on onInit
     * having run.
     */
    override fun onDestroy() {
        // 在 onDestroy 中取消注册广播接收器，避免内存泄漏
        unregisterReceiver(finishReceiver)

        // Removes this activity's callback from the LoginManager singleton, so the singleton no
        // longer holds this destroyed activity.
        callbackManager?.let { LoginManager.getInstance().unregisterCallback(it) }
        super.onDestroy()
    }

    override fun onInit() {
        // 注册广播接收器
        val filter = IntentFilter("phone_login")
        // A null handler runs onReceive on the main thread. Senders must hold the named
        // permission, and RECEIVER_NOT_EXPORTED blocks broadcasts from other apps.
        registerReceiver(
            finishReceiver,
            filter,
            "com.turtalk.ziya.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION",
            null,
            Context.RECEIVER_NOT_EXPORTED
        )

        // Tears down in order: leave the room, reset the socket, log out of IM, clear prefs, then
        // empty the token. The login choice then starts from a signed-out state.
        if (LiveRoomNavigator.isInRoom()) {
            LiveRoomNavigator.exitCurrentRoom()
        }
        SocketClient.instance.reset()
        IMManager.getInstance().logout()
        UserHelper.clearPrefs()
        BaseModuleApp.token = ""
        // A refused session has reached the login choice: the next one may be redirected again.
        BaseModuleApp.loginRedirecting = false
        ActivityTracker.getInstance().clear()

        // Any exception from the first-install check is swallowed, and firstOpen then stays false.
        try {
            // 首次安装时只记录一次首次打开事件
            if (viewModel.isFirstInstall(this)) {
                // The SC_First_Open pref makes the first-open event fire at most once while the
                // pref is kept.
                if (!UserHelper.getBoolean("SC_First_Open", false)) {
                    UserHelper.putBoolean("SC_First_Open", true)

                    Analytics.getInstance().logEvent("SC_First_Open", null)
                    // Enables the register-click event in trackLoginMethod for this activity
                    // instance.
                    firstOpen = true
                }
            }
        } catch (ex: Exception) {
        }

        ChatRoomManager.getInstance().setRechargeState(0)
        ChatRoomManager.getInstance().isAutoPlay = false

        // The final text is the register rule, then " ", the word for "and", " ", and the
        // permission rule. The two rule phrases link to separate pages.
        val registerStr =
            SpannableStringBuilder(getString(R.string.chose_login_register_rule))
        val clickRegisterRule: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startWithTitle(
                    widget.context,
                    H5constant.URL_PRIVACY_TEAMS_OF_SERVICE,
                    getString(R.string.chose_login_register_rule)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.WHITE)
            }
        }

        // The span covers the whole phrase from 0 to its length. EXCLUSIVE_EXCLUSIVE keeps text
        // appended later from joining the span.
        registerStr.setSpan(
            clickRegisterRule,
            0,
            registerStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val permissionStr =
            SpannableStringBuilder(getString(R.string.chose_login_permission_rule))

        val clickPermissionRule: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.startWithTitle(
                    widget.context,
                    H5constant.URL_POLICY_USER_PRIVACY,
                    getString(R.string.chose_login_permission_rule)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.WHITE)
            }
        }

        permissionStr.setSpan(
            clickPermissionRule,
            0,
            permissionStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Appending a Spanned keeps its spans, so both clickable ranges survive into policyStr.
        val policyStr = SpannableStringBuilder()
        policyStr.append(registerStr)
            .append(" ")
            .append(getString(R.string.and))
            .append(" ")
            .append(permissionStr)

        binding.policy.setText(policyStr)
        // LinkMovementMethod is required for taps to reach ClickableSpan.onClick.
        binding.policy.setMovementMethod(LinkMovementMethod.getInstance())

        Analytics.getInstance().logEvent("SC_Login_Login_Interface_Display", null)
    }

    /**
     * Returning null means this screen gets no toolbar. The floating broadcast and float view
     * flags are also turned off here.
     */
    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        isShowFloatView = false
        return null
    }

    /**
     * onStart runs every time the screen becomes visible, so the loginInProgress reset and the
     * push id check repeat each time.
     */
    override fun onStart() {
        super.onStart()
        loginInProgress = false
        registerPushDevice()

        BaseApplication.refreshState()
    }
}
