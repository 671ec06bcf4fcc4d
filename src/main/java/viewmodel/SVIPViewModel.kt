/*
 * Drives the SVIP screen: it loads SVIP details, toggles privilege push switches, claims a pack
 * and applies a custom banner or medal image. Details are copied into SVipPrivilegeManager before
 * detailLiveData is set. Switch and upload results reach the UI as LiveData pairs of a numeric
 * code and a boolean. The banner and medal paths first resolve an image URL, reusing
 * uploadedPicUrl when set or uploading the local file, then send that URL in the apply request.
 * Each request is tied to compositeDisposable or viewModelScope, so it ends with the view model.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

import app.network.utils.disposeWith
import app.network.utils.startIn
import app.network.utils.flowRequest
import app.network.utils.subscribeWithLoading

import app.util.UserDataCache

import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

import network.ApiClient

import permission.SVipPrivilegeManager

import upload.ImageUploader

class SVIPViewModel : BaseViewModel() {
    val detailLiveData = MutableLiveData<SVipDetailBean>()

    /**
     * The first value is 14 for the medal or the pack and 31 for the banner; the second is true on
     * success and false on failure.
     */
    val uploadState = MutableLiveData<Pair<Int, Boolean>>()

    /**
     * Carries the privilege code and the value the switch should show: the requested value on
     * success, the reverse on error.
     */
    val switchState = MutableLiveData<Pair<Int, Boolean>>()

    /**
     * When non-empty, both upload methods skip the upload and apply this URL; nothing in this
     * class assigns it.
     */
    var uploadedPicUrl: String? = null

    /**
     * Turns the callback-based uploader into a suspend call that returns the remote URL or throws
     * on failure.
     */
    private suspend fun uploadPic(pic: String): String {
        return suspendCancellableCoroutine { coroutine ->
            BaseApplication.instance.imageUploader?.upload(
                pic,
                "svip/custom_medal/",
                object : ImageUploader.UploadCallback {
                    override fun onFailure(message: String?) {
                        // The uploader's failure message, or an empty string, travels in the
                        // exception to flowRequest's onError.
                        coroutine.resumeWithException((NullPointerException(message ?: "")))
                    }

                    override fun onSuccess(url: String, attachKey: String?) {
                        coroutine.resume(url)
                    }
                }
            )
        }
    }

    /**
     * 修改svip特权消息推送开关
     * 1 表示开启，2表示关闭
     */
    fun setPrivilegeSwitch(svipPrivilege: SVipInfoBean.PrivilegeBean, code: Int, switchOn: Boolean) {
        // Maps the privilege code to the server's operate name; an unknown code still sends the
        // request with an empty name.
        val operate = when (code) {
            16 -> "rank_hint"       //排行榜变化提醒
            11 -> "go_after_forbid" //关注我的人禁言时自动取关
            24 -> "notify_on"       //好友上线提醒
            15 -> "visitor_hint"    //访客提醒
            32 -> "charm_hint"      //魅力值变化提醒
            10 -> "gift_wall_hint"  //礼物墙变化提醒
            29 -> "game_banner_hint"//游戏横幅消息提醒
            else -> ""
        }
        // Matches the doc comment: 1 means on and 2 means off.
        val type = if (switchOn) 1 else 2;
        var params = RequestParamsBuilder().put("op", "svip_set")
            .put("operate", operate)
            .put("type", type)
            .buildParam("transfer")
        var disposable = ApiClient.getInstance().create(CommonApi::class.java).postResult(params).subscribeWithLoading(success = { _ ->
                switchState.value = Pair(code, switchOn)
                svipPrivilege.switchOn = switchOn

                val vipInfo = SVipPrivilegeManager.currentVipInfo
                if (vipInfo != null) {
                    // PrivilegeAuth is created on first use so the cached info can take the new
                    // value.
                    if (vipInfo.privilegeAuthInfo == null) {
                        vipInfo.privilegeAuthInfo = SVipInfoBean.PrivilegeAuth()
                    }
                    // Codes 24 and 32 store the boolean; the others store the 1 or 2 value. For
                    // example, turning code 16 off sets rankHint to 2.
                    when (code) {
                        16 -> {
                            vipInfo.privilegeAuthInfo?.rankHint = type
                        }
                        11 -> {
                            vipInfo.privilegeAuthInfo?.goAfterForbid = type
                        }
                        24 -> {
                            vipInfo.privilegeAuthInfo?.isOnlineNotice = switchOn
                        }
                        15 -> {
                            vipInfo.privilegeAuthInfo?.visitorHint = type
                        }
                        32 -> {
                            vipInfo.privilegeAuthInfo?.isCharmHint = switchOn
                            // The charm hint is also saved to UserDataCache, not only to the
                            // cached SVIP info.
                            UserDataCache.getInstance().putBoolean("is_charm_hint", switchOn)
                        }
                        10 -> {
                            vipInfo.privilegeAuthInfo?.giftWallHint = type
                        }
                        29 -> {
                            vipInfo.privilegeAuthInfo?.bannerHint = type
                        }
                    }
                }
            },
            error = {
                switchState.value = Pair(code, !switchOn)
            },
            viewModel = this)
        // Adding the request to compositeDisposable cancels it when the view model is cleared.
        disposable.disposeWith(compositeDisposable)
    }

    /**
     * The manager is updated before detailLiveData, so observers that read SVipPrivilegeManager
     * see the new detail. No onError is passed here.
     */
    fun loadSvipDetail() {
        ApiUserImpl.getSVIPDetail().flowRequest(
            loading = { isLoading(it) },
        ).onEach { detail ->
            SVipPrivilegeManager.levelNameMap = Pair(detail.isApply, detail.customImage)
            SVipPrivilegeManager.descNameMap = Pair(detail.isBannerApply, detail.customBanner)
            SVipPrivilegeManager.updatePrivilegeSwitches(detail.svipInfo)
            detailLiveData.value = detail
        }.startIn(viewModelScope)
    }

    fun receiveSvipPack() {
        ApiUserImpl.receiveSVIPPack()
            .flowRequest(
                loading = { isLoading(it) },
                onError = { onError(it) }
            ).onEach {
                // The pack uses code 14, the same code as the medal upload.
                uploadState.value = Pair(14, true)
            }
            .startIn(viewModelScope)
    }

    /**
     * 创建VIP自定义横幅
     */
    fun uploadCustomBanner(pic: String) {
        // Emits one URL: the cached uploadedPicUrl, or the result of uploading pic.
        val callbackFlow = flow {
            val pickPath = uploadedPicUrl
            if (pickPath.isNullOrEmpty()) {
                val uploadPicUrl = uploadPic(pic)
                emit(uploadPicUrl)
            } else {
                emit(pickPath)
            }
        }
        // flowOn runs the upload on the IO dispatcher. flatMapConcat sends the apply request only
        // after the URL is emitted. An error posts (31, false).
        callbackFlow
            .flowOn(Dispatchers.IO)
            .flatMapConcat { imageUrl ->
                ApiUserImpl.applyCustomizedBanner(imageUrl)
            }
            .flowRequest(
                onError = {
                    onError(it)
                    uploadState.value = Pair(31, false)
                },
            ).onEach {
                uploadState.value = Pair(31, true)
            }.startIn(viewModelScope)
    }

    /**
     * 创建VIP自定义勋章
     */
    fun uploadCustomMedal(pic: String) {

        val callbackFlow = flow {
            val pickPath = uploadedPicUrl
            if (pickPath.isNullOrEmpty()) {
                val uploadPicUrl = uploadPic(pic)
                emit(uploadPicUrl)
            } else {
                emit(pickPath)
            }
        }

        // Same path as the banner, but it applies a medal and reports under code 14.
        callbackFlow.flowOn(Dispatchers.IO)
            .flatMapConcat { url ->
                ApiUserImpl.applyCustomizedMedal(url)
            }
            .flowRequest(
                onError = {
                    onError(it)
                    uploadState.value = Pair(14, false)
                },
            ).onEach {
                uploadState.value = Pair(14, true)
            }.startIn(viewModelScope)
    }
}
