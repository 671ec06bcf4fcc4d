/*
 * Presenter for room certification: each method sends one request and routes the result to the
 * view. Every method except getOfficialAdmin goes through mModel, so a null mModel means no
 * request and no view callback. Each subscription gets the presenter's disposable through
 * BaseObserver. Successful actions report to onCallBackResult with an action code (1 apply, 2
 * reward, 3 upgrade, 4 quit support, 5 exit) and status 200, and most failures show the server
 * message through showErrorWithStatus. editSupportAdminList and getReward first turn certain
 * server codes into localized text.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import app.util.StringUtils
import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.turtalk.ziya.R
import org.json.JSONObject
import network.ApiClient

class RoomCertPresenterImp : RoomCertContract.Presenter() {
    override fun applyCertification(roomId: String) {
        // On success only action code 1 with status 200 is reported; the returned string is not
        // read.
        mModel?.applyCertification(roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                mView?.onCallBackResult(1, 200, "", false)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.getMsg())
            }
        })
    }

    override fun editSupportAdminList(roomId: String, dataList: ArrayList<ChatRoomOnlineMember>) {
        mModel?.editSupportAdminList(roomId, dataList)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                // The view gets back the list the caller sent, not data from the response, so it
                // shows the request as submitted.
                mView?.onEditSupportAdminList(dataList)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // When throwable is null, code is null and the else branch gives null, so the view
                // receives a null message.
                val errMsg = when (throwable?.code) {
                    550 -> {
                        // Code 550 carries the offending members in data, and brackets are
                        // stripped before formatting, e.g. "[12,34]" becomes "12,34" in the
                        // member_already_support text; empty data falls back to the server
                        // message.
                        if (!TextUtils.isEmpty(throwable.data)) {
                            StringUtils.format(R.string.member_already_support, throwable.data?.replace("[", "")?.replace("]", ""))
                        } else {
                            throwable.getMsg()
                        }
                    }
                    595 -> {
                        // Code 595 joins the stripped list and a fixed localized sentence with a
                        // comma, e.g. "[12,34]" gives "12,34, " followed by the code-595 text.
                        if (!TextUtils.isEmpty(throwable.data)) {
                            "${throwable.data?.replace("[", "")?.replace("]", "")}, ${UserHelper.getString(R.string.server_error_code595)}"
                        } else {
                            throwable.getMsg()
                        }
                    }
                    584 -> {
                        try {
                            // Code 584 expects a JSON object in data; any failure to parse it,
                            // including missing data, is caught and falls back to the server
                            // message.
                            val dataJson = JSONObject(throwable.data)
                            val anchor_number = dataJson.optString("anchor_number", "")
                            val violation_number = dataJson.optString("violation_number", "")
                            val add_user_number = dataJson.optString("add_user_number", "")
                            // An empty anchor_number selects the same-device message, filled with
                            // add_user_number then violation_number; otherwise only anchor_number
                            // is formatted into the anchor message.
                            if (TextUtils.isEmpty(anchor_number)) {
                                StringUtils.format(R.string.room_support_add_error_same_device, add_user_number, violation_number)
                            } else {
                                StringUtils.format(R.string.room_support_add_error_anchor, anchor_number)
                            }
                        } catch (e: Exception) {
                            throwable.getMsg()
                        }
                    }
                    else -> throwable?.getMsg()
                }
                mView?.showErrorWithStatus(errMsg)
            }
        })
    }

    override fun exitRoomCert(roomId: String?) {
        mModel?.exitRoomCert(roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                mView?.onCallBackResult(5, 200, "", false)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.getMsg())
            }
        })
    }

    override fun getApplyConditions(roomId: String) {
        mModel?.getApplyConditions(roomId)?.subscribe(object : BaseObserver<RoomCertInfo.UpLevelInfo>(disposable) {
            override fun onSuccess(t: RoomCertInfo.UpLevelInfo?) {
                // The conditions arrive alone, so they are wrapped in a new RoomCertInfo with only
                // the up-level info set, which lets the view reuse onRoomCertInfo.
                mView?.onRoomCertInfo(RoomCertInfo().also { it.setUpLevelInfo(t) })
            }

            override fun onError(throwable: ResponseThrowable?) {

            }
        })
    }

    override fun getCertInfo(roomId: String) {
        mModel?.getCertInfo(roomId)?.subscribe(object : BaseObserver<RoomCertInfo>(disposable) {
            override fun onSuccess(t: RoomCertInfo) {
                mView?.onRoomCertInfo(t)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.getMsg())
            }
        })
    }

    /**
     * This method overrides nothing in the contract and builds its request through ApiClient
     * rather than mModel, so it runs even when mModel is null; the official user bean goes to
     * getOfficialInfo.
     */
    fun getOfficialAdmin() {
        // The params get op set to contact_admin, then run turns the built params into the request
        // observable, with ResultTransformer applied before subscribing.
        RequestParamsBuilder().put("op", "contact_admin")
                .buildParam("change")
                .run {
                    ApiClient.getInstance()
                            .create(CommonApi::class.java)
                            .getOfficialProxyUser(this)
                            .compose(ResultTransformer())
                }
                .subscribe(object : BaseObserver<OfficialUserBean>(disposable) {
                    override fun onSuccess(t: OfficialUserBean) {
                        mView?.getOfficialInfo(t)
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.getMsg())
                    }
                })
    }

    override fun getReward(roomId: String, isConfirm: Boolean) {
        mModel?.getReward(roomId, isConfirm)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                // Unlike the other actions, the response string and the caller's isConfirm flag
                // are both forwarded to the view.
                mView?.onCallBackResult(2, 200, t, isConfirm)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // Failures here go to onCallBackResult with the server code rather than
                // showErrorWithStatus, and a null throwable skips the callback. 585 maps to a
                // fixed string. 489 formats data into the receive-error text, or uses a second
                // string when data is empty. Other codes use the server message, or an empty
                // string when it is null, and isConfirm is reported as false.
                throwable?.run {
                    val errorMsg = when (code) {
                        585 -> UserHelper.getString(R.string.server_error_code585_1)
                        489 -> {
                            if (!TextUtils.isEmpty(data)) {
                                StringUtils.format(R.string.chat_room_cert_reward_golds_receive_error, data)
                            } else {
                                UserHelper.getString(R.string.chat_room_cert_reward_golds_receive_error2)
                            }
                        }
                        else -> getMsg() ?: ""
                    }
                    mView?.onCallBackResult(2, code, errorMsg, false)
                }
            }
        })
    }

    override fun quitSupport(roomId: String) {
        mModel?.quitSupport(roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                mView?.onCallBackResult(4, 200, "", false)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.getMsg())
            }
        })
    }

    override fun upgrade(roomId: String) {
        mModel?.upgrade(roomId)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(t: String?) {
                mView?.onCallBackResult(3, 200, "", false)
            }

            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.getMsg())
            }
        })
    }
}
