/*
 * Runs mobile, mail, Facebook and Google login requests through ApiUserImpl and flowRequest,
 * forwarding loading state to isLoading. A success publishes a tag and User pair on loginResult,
 * and a failure publishes a numeric login type and the error on errorResult. A failed login also
 * keeps its credentials in the private fields, so cancelDeleteAccount can replay that same login
 * once the cancel request succeeds. cancelDeleteAccount therefore needs a failed login to have run
 * first.
 */
package viewmodel

import android.content.Context
import android.content.pm.PackageInfo
import androidx.lifecycle.viewModelScope
import app.network.utils.flowRequest
import app.network.utils.startIn
import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.User
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData

class LoginViewModel : BaseViewModel() {

    /**
     * These fields are written only in the login error callbacks and read only by
     * cancelDeleteAccount.
     */
    private var account: String? = null
    private var password: String? = null
    private var countryCode: String? = null

    /**
     * The first value is a tag: "mobile", "mail", "facebook" or "google".
     */
    val loginResult = EventLiveData<Pair<String, User>>()

    /**
     * The Int codes are mobile 1, mail 2, Facebook 3 and Google 4, the same values
     * cancelDeleteAccount matches as loginType.
     */
    val errorResult = EventLiveData<Pair<Int, ResponseThrowable>>()

    /**
     * 取消账号注销后，按原登录方式重新登录
     */
    fun cancelDeleteAccount(key: String, loginType: Int) {
        ApiUserImpl.cancelDeleteAccount(key).flowRequest({
                isLoading(it)
            }, {
                onError(it)
            })
                .onEach {
                    // For example, loginByMail fails and emits 2 to error while storing its
                    // account and password. A later call of cancelDeleteAccount(key, 2) then
                    // replays loginByMail with them. Any other loginType does nothing after the
                    // cancel.
                    when (loginType) {
                        1 -> {
                            // countryCode is stored only by loginByMobile's error path, so type 1
                            // needs a failed mobile login.
                            loginByMobile(account!!, password!!, countryCode!!)
                        }
                        2 -> {
                            loginByMail(account!!, password!!)
                        }
                        3 -> {
                            loginByFacebook(account!!, password!!)
                        }
                        4 -> {
                            // The password is passed as possibly null because loginByGoogle
                            // accepts a nullable password.
                            loginByGoogle(account!!, password)
                        }
                    }
                }.startIn(viewModelScope)
    }

    /**
     * 判断是否是第一次安装
     */
    fun isFirstInstall(context: Context?): Boolean {
        // Without a context there is no package manager, so the method returns false.
        val packageManager = context?.applicationContext?.packageManager ?: return false
        val info: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
        // The two times are equal only while the installed package has never been updated.
        return info.firstInstallTime == info.lastUpdateTime
    }

    /**
     * Facebook登录
     */
    fun loginByFacebook(account: String, password: String) {
        ApiUserImpl.loginByFacebook(account, password).flowRequest({
                isLoading(it)
            }, {
                this.account = account
                this.password = password
                errorResult.value = 3 to it
            })
                .onEach {
                    // Each login method sets its own flag key only on success.
                    UserHelper.putBoolean("is_facebook_login", true)
                    loginResult.value = "facebook" to it
                }.startIn(viewModelScope)
    }

    /**
     * google登录
     */
    fun loginByGoogle(account: String, password: String?) {
        ApiUserImpl.loginByGoogle(account, password).flowRequest({
                isLoading(it)
            }, {
                this.account = account
                this.password = password
                errorResult.value = 4 to it
            })
                .onEach {
                    UserHelper.putBoolean("is_google_login", true)
                    loginResult.value = "google" to it
                }.startIn(viewModelScope)
    }

    /**
     * 邮箱登录
     */
    fun loginByMail(account: String, password: String) {
        ApiUserImpl.loginByMail(account, password).flowRequest({
                isLoading(it)
            }, {
                this.account = account
                this.password = password
                errorResult.value = 2 to it
            })
                .onEach {
                    UserHelper.putBoolean("is_mail_login", true)
                    loginResult.value = "mail" to it
                }.startIn(viewModelScope)
    }

    /**
     * 手机、密码登录
     */
    fun loginByMobile(account: String, password: String, countryCode: String) {
        ApiUserImpl.loginByMobile(account, password, countryCode).flowRequest({
                isLoading(it)
            }, {
                this.account = account
                this.password = password
                // Only this path saves a country code.
                this.countryCode = countryCode
                errorResult.value = 1 to it
            })
                .onEach {
                    UserHelper.putBoolean("is_mobile_login", true)
                    loginResult.value = "mobile" to it
                }.startIn(viewModelScope)
    }
}
