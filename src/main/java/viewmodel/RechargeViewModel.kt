/*
 * Drives recharging through Google Play billing. It registers itself as a BillingRepository
 * consume listener and hears when a purchase starts and succeeds. It then confirms the purchase
 * token with the server, retrying until the server reports success or code 1. The submitting flag
 * links these steps: starConsume raises it and a reported success clears it, and a code 1 reply
 * posts rechargeSuccessEvent only while it is set. Alongside this, it loads recharge configs, the
 * recent agent and user details, with each Rx request disposed with the view model.
 */
package viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import com.facebook.appevents.AppEventsLogger
import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.flowRequest
import app.network.utils.startIn
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import number.NumberParser
import toast.ToastUtils
import app.util.UserHelper
import com.android.billingclient.api.Purchase
import com.facebook.FacebookSdk
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.util.Currency

class RechargeViewModel : BaseViewModel(), GooglePayConsumeListener {

    val alertMessage = MutableLiveData<String>()
    val tipMessage = MutableLiveData<String>()
    val purchaseStartEvent = EventLiveData<Boolean>()   // 开始支付事件
    val rechargeSuccessEvent = EventLiveData<Boolean>()
    val purchaseUnavailableEvent = EventLiveData<Int>()// 商品无法消费事件

    var pageIndex = 0

    val agentLiveData = MutableLiveData<OfficialUserBean>()

    var rechargeConfig: RechargeConfig? = null

    private var submitting: Boolean = false
    private val billingRepository: BillingRepository
    var orderId: String? = null
    private var purchaseCode: String = ""

    /**
     * Connects billing and adds this as a consume listener as soon as the view model exists.
     * onCleared undoes both, so the listener list stops holding this view model after it is
     * cleared.
     */
    init {
        val application = BaseApplication.instance
        billingRepository = BillingRepository.getInstance(application)
        billingRepository.startDataSourceConnections()
        billingRepository.mConsumeListener.add(this)
    }

    /**
     * Builds the control request for one pay type without subscribing. loadRechargeConfig calls it
     * once for each pay type it needs.
     */
    private fun fetchRechargeConfig(method: String) =
        ApiClient.getInstance()
            .build()
            .create(UserApi::class.java)
            .getRechargeConfig(
                RequestParamsBuilder()
                    .put("op", "control_recharge")
                    .put("pay_type", method)
                    .buildParam("control")
            )


    /**
     * Shows the loading indicator and hands the fetched user to onLoaded. No error callback is
     * given here.
     */
    fun loadUserInfo(userId: String, onLoaded: ((user: User) -> Unit)?) {
        val observable = ApiClient.getInstance()
            .showLoading(true)
            .build()
            .create(UserApi::class.java)
            .getUserInfo(UserParamsMapUtils.getUserDetailParams(userId))
        observable.subscribeWithLoading(
            { data: User ->
                onLoaded?.invoke(data)
            }, viewModel = this
        ).disposeWith(compositeDisposable)
    }

    fun loadRecentlyAgent() {
        // A request error sets the agent to null, so observers must accept null. A result replaces
        // the value. The flow runs in viewModelScope.
        ApiUserImpl.getRecentlyAgent().flowRequest { agentLiveData.value = null }
            .onEach {
                agentLiveData.value = it
            }
            .startIn(viewModelScope)

    }


    /**
     * The google_pay config goes to onLoaded. On the HW channel, a second huawei_pay request
     * stores its result in rechargeConfig without calling onLoaded. The two requests run
     * independently and may finish in either order.
     */
    fun loadRechargeConfig(onLoaded: ((config: RechargeConfig) -> Unit)?) {
        fetchRechargeConfig("google_pay").subscribeAndHandle({
            onLoaded?.invoke(it)
        }, {
            onError(it)
        }).disposeWith(compositeDisposable)

        if (TextUtils.equals(NetWorkApi.CHANNEL, "HW")) {
            fetchRechargeConfig("huawei_pay").subscribeAndHandle({
                rechargeConfig = it
            }, {
                onError(it)
            }).disposeWith(compositeDisposable)
        }
    }

    /**
     * Ends the billing connections and removes the listener before calling the base onCleared.
     */
    override fun onCleared() {
        billingRepository.endDataSourceConnections()
        billingRepository.mConsumeListener.remove(this)
        super.onCleared()
    }

    /**
     * Marks a purchase as in progress. onGooglePayResult posts a success for code 1 only while
     * this flag is set.
     */
    override fun starConsume() {
        submitting = true
        purchaseStartEvent.value = true
    }

    override fun onPurchaseItemUnavailable() {
        //消费商品不存在
        purchaseUnavailableEvent.value = 1
    }

    /**
     * Server verification starts first. The analytics below run right away and do not wait for the
     * server's answer. A null Play order id is passed on as an empty string.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        val productSku = BillingRepository.getProductSku(purchase)
        verifyGooglePay(
            purchase.purchaseToken,
            productSku,
            purchaseCode,
            purchase.orderId ?: ""
        )

        //analytic---------------------
        val list = BillingRepository.rechargeList
        var recharge: Recharge? = null
        // Takes the first recharge item whose googlePayId equals the purchased SKU. With no match,
        // no purchase analytics are logged.
        for (it in list) {
            if (it.googlePayId == productSku) {
                recharge = it
                break
            }
        }
        recharge?.run {
            val bundle = Bundle()
            bundle.putString("FindLocation", UserHelper.getLocale().country)
            // Logs the parsed money as a USD purchase, only when the Facebook SDK is initialized.
            // For example, money "4.99" becomes BigDecimal 4.99. The custom success event below is
            // logged either way.
            if (FacebookSdk.isInitialized()) AppEventsLogger.newLogger(BaseApplication.instance)
                .logPurchase(
                    BigDecimal.valueOf(NumberParser.parseDouble(money)),
                    Currency.getInstance("USD"),
                    bundle
                )
            Analytics.getInstance().logEvent(
                "SC_Mine_Recharge_Success",
                Analytics.getInstance().newParams().put("amount", NumberParser.parseDouble(this.money)).build()
            )
        }
    }

    override fun consumeSuccess(purchase: Purchase) {
    }

    override fun onSubPurchaseOrderCheck(purchase: Purchase) {
    }

    private fun verifyGooglePay(
        purchaseToken: String,
        productSku: String,
        purchaseCode: String,
        orderId: String,
    ) {
        // Posts the token, SKU and purchase code for checking. orderId is not sent; it is used
        // only to mark the local order and in logs.
        ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi::class.java)
                .postResult(
                    CommonParamsMapUtils.getGooglePayParams(
                        purchaseToken,
                        productSku,
                        purchaseCode,
                    )
                )
                .subscribeAndHandle({
                    submitting = false
                    // On a direct success the event carries true and submitting is cleared. The
                    // code 1 path in onGooglePayResult also posts true.
                    rechargeSuccessEvent.value = true
                    // Marks the local order done after a direct success, just as the code 1 path
                    // does.
                    billingRepository.updateOrderSuccess(orderId)
                }, {
                    // A failure with code 0 but a positive numeric timestamp is rewritten to code
                    // 1 and treated as already processed. For example, timestamp "42" gives code
                    // 1. A non-numeric timestamp throws, is printed and leaves code 0, which leads
                    // to a retry.
                    if (it.code == 0 && !TextUtils.isEmpty(it.timestamp)) {
                        try {
                            val beginTime: Long = it.timestamp.toLong()
                            if (beginTime > 0) {
                                it.code = 1
                            }
                        } catch (ex: NumberFormatException) {
                            ex.printStackTrace()
                        }
                    }
                    //analytic---------------------
                    Analytics.getInstance().logEvent(
                        "SC_Mine_Recharge_Failure", Analytics.getInstance().newParams().put("code", "${it.code}")
                            .put("order_id", "${UserHelper.getUserId()}$orderId").build()
                    )
                    // Every failure ends here after logging. As a result, verification keeps
                    // repeating until the server returns success or code 1.
                    onGooglePayResult(purchaseToken, productSku, purchaseCode, it.code, orderId)
                }).disposeWith(compositeDisposable)
    }


    /**
     * 1：服务器已经处理订单
     * 1006：立即重新请求服务器
     * 其他：5秒后重新请求服务器
     */
    private fun onGooglePayResult(
        purchaseToken: String,
        productSku: String,
        purchaseCode: String,
        code: Int,
        orderId: String,
    ) {
        // Code 1 always marks the order done. It posts success only if submitting is still set, so
        // a confirmation arriving after a success has already cleared the flag does not fire the
        // event again.
        if (code == 1) {
            //服务器已经处理订单
            ToastUtils.log("BillingRepository", "服务器已经处理订单：$orderId")
            billingRepository.updateOrderSuccess(orderId)
            if (submitting) {
                submitting = false
                rechargeSuccessEvent.value = true
            }
        } else {
            ToastUtils.log("BillingRepository", code.toString() + "重新请求服务器:" + orderId)
            // Code 1006 retries at once with the same arguments. Any other code waits 5000 ms
            // first.
            if (code == 1006) {
                verifyGooglePay(
                    purchaseToken,
                    productSku,
                    purchaseCode,
                    orderId
                )
            } else {
                // The delayed retry runs in viewModelScope, so clearing the view model cancels a
                // pending retry during its delay.
                viewModelScope.launch(Dispatchers.IO) {
                    delay(5000)
                    verifyGooglePay(
                        purchaseToken,
                        productSku,
                        purchaseCode,
                        orderId
                    )
                }
            }
        }
    }
}
