/*
 * Connects to the Google Play billing repository on creation and registers itself as its purchase
 * listener, then drives the subscription cycle. loadPlanDetails waits for the billing connection,
 * replaces configured plan prices with store prices and hands the product back. A purchase
 * arriving through onSubPurchaseOrderCheck has its token posted to the server, and after three
 * seconds fetchPremiumDetail reloads the subscription and compares expiry times to spot a new one.
 * release undoes what init sets up and should be called when the screen is done.
 */
package viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import network.ApiClient
import livedata.EventLiveData
import toast.ToastUtils
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import number.NumberParser
import app.util.LevelBadges
import app.util.UserHelper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.SubPremiumDetail
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PremiumSubscriptionViewModel : BaseViewModel(), GooglePayConsumeListener {

    /**
     * Shared instance from getInstance; init starts its connections and release ends them.
     */
    private val billingRepository: BillingRepository =
        BillingRepository.getInstance(BaseApplication.instance)

    init {
        // 支付
        billingRepository.startDataSourceConnections()
        // Registration keeps this view model in the repository's listener list until release
        // removes it.
        billingRepository.mConsumeListener.add(this)
    }

    /**
     * Holds the last fetched detail, which is the baseline the next fetch compares against.
     */
    val premiumDetailLiveData = EventLiveData<SubPremiumDetail>()

    fun fetchPremiumDetail() {
        val params = RequestParamsBuilder()
            .put("op", "get_subscription")
            .buildParam("sub")
        ApiClient.getInstance().create(UserApi::class.java).getSubPremiumDetail(params)
            .subscribeWithLoading({ premiumDetail ->
                val localLiveData = premiumDetailLiveData.value
                // On the first fetch the value is null, so no success message appears; only a
                // later fetch whose expiry moves forward, e.g. old 100 to new 200, counts as a new
                // subscription.
                if (localLiveData != null) {
                    val old = NumberParser.parseDouble(localLiveData.expiredTime)
                    val new = NumberParser.parseDouble(premiumDetail.expiredTime)
                    if (old < new) {
                        onErrorAction.postValue(UserHelper.getString(R.string.sub_success))
                        val cur = NumberParser.parseDouble(premiumDetail.expiredTime)
                        // The premium flag is only set when the new expiry is still after server
                        // time; nothing here clears it.
                        if (cur > LevelBadges.getServerTime()) {
                            UserHelper.putBoolean("user_sub_premium", true)
                        }
                    }
                }
                // Posted after the comparison so the check above reads the previous detail, not
                // this one.
                premiumDetailLiveData.postValue(premiumDetail)
            }, { }, this).disposeWith(compositeDisposable)
    }

    private fun submitSubscriptionReceipt(purchase: Purchase) {
        val params = RequestParamsBuilder()
            .put("op", "google_subscription")
            .put("product_id", BillingRepository.getProductSku(purchase))
            .put("receipt", purchase.purchaseToken)
            .buildParam("sub")
        // Both the success and the error branch show loading and refetch after three seconds, so
        // the screen refreshes whatever the server answers.
        ApiClient.getInstance().create(CommonApi::class.java).postResult(params).subscribeAndHandle(
            {
                ToastUtils.log("BillingRepository", "服务器校验订单支付成功：${purchase.orderId}")
                isLoading(true)
                viewModelScope.launch {
                    delay(3000)
                    fetchPremiumDetail()
                }
            },
            {
                isLoading(true)
                viewModelScope.launch {
                    delay(3000)
                    fetchPremiumDetail()
                }
            }
        ).disposeWith(compositeDisposable)
    }

    fun loadPlanDetails(subProduct: SubProductDetail, success: (SubProductDetail) -> Unit) {
        flow {
            //等待支付配置初始化完成
            while (!billingRepository.isConnected) {
                //轮询
                delay(50)
            }
            // On any other connection status the product is emitted unchanged, keeping its
            // configured prices.
            if (billingRepository.connectedStatus == BillingClient.BillingResponseCode.OK) {
                val array = arrayListOf(subProduct)
                val subProductDetailsList = billingRepository.querySubDetailAsync(array)
                // 只检查返回的第一个商品
                val selectSubProduct =
                    subProductDetailsList?.firstOrNull()?.takeIf { it.productId == subProduct.productId }
                val productDetailsList = selectSubProduct?.subscriptionOfferDetails ?: emptyList()
                if (productDetailsList.isNotEmpty()) {
                    // Mutates the caller's plans in place: each plan whose planId equals an
                    // offer's basePlanId takes that offer's first pricing phase price.
                    subProduct.plans?.forEach { planSetting ->
                        productDetailsList.forEach {
                            //监测是否有配置的计划ID
                            if (planSetting.planId == it.basePlanId) {
                                //拿到最新的 "基础计划" 价格
                                val pricingPhases = it.pricingPhases.pricingPhaseList
                                if (pricingPhases.isNotEmpty()) {
                                    //更新计划的最新价格
                                    planSetting.price = pricingPhases[0].formattedPrice
                                }
                            }
                        }
                    }
                }
            }
            emit(subProduct)
        }.flowOn(Dispatchers.IO)//上游的task的执行线程
            .onEach {
                // Runs in the viewModelScope collector, so the callback stops with the view model.
                success.invoke(it)
            }.launchIn(viewModelScope)
    }

    fun release() {
        billingRepository.endDataSourceConnections()
        billingRepository.mConsumeListener.remove(this)
        // Clears the repository's companion list, which is shared rather than owned by this
        // instance.
        BillingRepository.subProductDetailsList?.clear()
    }

    fun launchSubscriptionFlow(activity: Activity, productId: String, subPlanId: String?) {
        //发起订阅流程
        billingRepository.launchBillingFollow(activity, productId, subPlanId, BillingClient.ProductType.SUBS)
    }

    override fun consumeSuccess(purchase: Purchase) {
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
    }

    /**
     * Only this callback acts; the other listener callbacks do nothing.
     */
    override fun onSubPurchaseOrderCheck(purchase: Purchase) {
        isLoading(true)
        submitSubscriptionReceipt(purchase)
    }

    override fun onPurchaseItemUnavailable() {
    }

    override fun starConsume() {
    }
}
