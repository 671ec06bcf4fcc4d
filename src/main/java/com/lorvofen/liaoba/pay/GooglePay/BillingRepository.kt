/*
 * Wraps the Google Play Billing client as a process-wide singleton that connects, reconnects with
 * a capped doubling delay, looks up product details and routes purchases to registered
 * GooglePayConsumeListener objects. Once startDataSourceConnections has built the client, a
 * successful setup queries owned purchases. Those, and new ones from onPurchasesUpdated, pass
 * through processPurchases, which keeps purchased, signature-checked items, splits them by
 * productIdList and caches them. Listeners hear of each purchase, but nothing is consumed or
 * acknowledged until updateOrderSuccess names a cached order id. Product details live in companion
 * lists that launchBillingFollow searches by id.
 */
package com.lorvofen.liaoba.pay.GooglePay

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.common.base.BaseApplication
import com.turtalk.ziya.R
import app.format.ConfigData
import app.util.UserHelper
import toast.ToastUtils
import db.RechargeDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.min

/**
 * Acts as both the connection listener and the purchases listener of the one BillingClient it
 * builds, so every setup, disconnect and purchase callback lands here. The private constructor
 * means instances come only from getInstance.
 */
class BillingRepository private constructor(private val application: Application) : BillingClientStateListener, PurchasesUpdatedListener {
    /**
     * Set false when a connection is started and true as soon as setup finishes, whatever the
     * response code; read connectedStatus to know whether setup actually succeeded.
     */
    var isConnected: Boolean = false
    /**
     * Holds the BillingResponseCode from the last onBillingSetupFinished; it starts at 0, which is
     * also the value of BillingResponseCode.OK, so read it together with isConnected.
     */
    var connectedStatus = 0
    /**
     * Created in instantiateAndConnectToPlayBillingService; every method that touches it needs
     * startDataSourceConnections to have run first, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Receivers of every purchase event; null entries are allowed and skipped by the ?. calls, and
     * callers add or remove listeners directly on this public list.
     */
    var mConsumeListener: MutableList<GooglePayConsumeListener?> = ArrayList()
    /**
     * Delay before the next reconnect attempt, grown after each scheduled retry.
     */
    private var reconnectMilliseconds = 1_000L
    /**
     * Assigned at the end of startDataSourceConnections, so insert and endDataSourceConnections
     * depend on that call having run.
     */
    lateinit var rechargeDb: RechargeDb

    /**
     * Consumable purchases from the latest non-empty, changed batch; updateOrderSuccess searches
     * here first to decide which purchase to consume.
     */
    private var mConsumables = listOf<Purchase>()

    /**
     * Non-consumable purchases from the latest non-empty, changed batch; updateOrderSuccess falls
     * back to these and acknowledges instead of consuming.
     */
    private var mNoConsumables = listOf<Purchase>()

    /**
     * Start a reconnection Handler with an exponential backoff
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        logDebug("retryBillingServiceConnectionWithExponentialBackoff")
        // The retry is posted to the main-looper handler from the companion, so reconnects run on
        // the main thread no matter which callback asked for them.
        handler.postDelayed(
            { connectToPlayBillingService() }, reconnectMilliseconds
        )
        // Doubles the delay for the next attempt, capped at 15 minutes (900,000 ms): attempts wait
        // 1 s, 2 s, 4 s and so on up to 512 s, and from the eleventh attempt on every wait is 900
        // s.
        reconnectMilliseconds = min(reconnectMilliseconds * 2, 15L * 60L * 1000L)
    }

    /**
     * Instantiate a new BillingClient instance.
     */
    private fun instantiateAndConnectToPlayBillingService() {
        logDebug("instantiateAndConnectToPlayBillingService")
        // Registers this object as the PurchasesUpdatedListener so results of launchBillingFlow
        // come back to onPurchasesUpdated; pending purchases are enabled, and processPurchases
        // only logs them.
        playStoreBillingClient =
            BillingClient.newBuilder(application.applicationContext).enablePendingPurchases()
                .setListener(this@BillingRepository).build()
        connectToPlayBillingService()
    }

    /**
     * Connect to the Google Play BillingClient.
     */
    private fun connectToPlayBillingService() {
        logDebug("connectToPlayBillingService")
        // Skips startConnection when the client is already connected, so a queued retry that fires
        // after a successful reconnect does nothing.
        if (!playStoreBillingClient.isReady()) {
            playStoreBillingClient.startConnection(this@BillingRepository)

        }
    }

    /**
     * After a give SKU has been successfully acknowledged on the Play Developer backend,
     * disperse the appropriate entitlements.
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        // Acknowledged non-consumables are reported through the same consumeSuccess callback as
        // consumed items, so listeners cannot tell the two apart from the callback alone.
        for (service in mConsumeListener) {
            service?.consumeSuccess(purchase)
        }
        logDebug("disburseNonConsumableEntitlement for ${purchase}.sku")
    }

    /**
     * Acknowledges non-consumable in-app billing purchases
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        // Acknowledges each purchase with its own request. Only successful callbacks reach
        // listeners; failures are logged and dropped without a retry here.
        nonConsumables.forEach { purchase ->
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            playStoreBillingClient.acknowledgePurchase(params.build()) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    disburseNonConsumableEntitlement(purchase)
                } else {
                    logDebug("acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * After a give SKU has been successfully consumed on the Play Developer backend,
     * disperse the appropriate entitlements.
     */
    private fun disburseConsumableEntitlements(purchase: Purchase) {
        // Reached only from consume callbacks whose response code was OK.
        for (service in mConsumeListener) {
            service?.consumeSuccess(purchase)
        }
        logDebug("disburseConsumableEntitlements for ${purchase}.sku")
    }

    /**
     * Consumes one purchase by its token, which lets the same product be bought again;
     * updateOrderSuccess uses this. Listeners get consumeSuccess only when Play reports OK.
     */
    private fun handleConsumablePurchaseAsync(purchase: Purchase) {
        logDebug("handleConsumablePurchasesAsync it is ${purchase}")
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
        playStoreBillingClient.consumeAsync(consumeParams.build()) { billingResult, purchaseToken ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    disburseConsumableEntitlements(purchase)
                }

                else -> {
                    // A failed consume is only logged; the purchase stays in mConsumables, so
                    // calling updateOrderSuccess again with its order id tries once more.
                    logWarning(billingResult.getDebugMessage())
                }
            }
        }
    }

    /**
     * Verify validity of the signature.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // Checks the purchase JSON against its signature with the app's public key; purchases that
        // fail are dropped in processPurchases and never reach listeners.
        return Security.verifyPurchase(Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature)
    }

    /**
     * Consume the given purchases and disburse their entitlements.
     */
    private fun handleConsumablePurchasesAsync(consumables: List<Purchase>) {
        // Batch form of handleConsumablePurchaseAsync: sends starConsume once if there is anything
        // to consume, then consumes each purchase independently and reports each success on its
        // own.
        logDebug("handleConsumablePurchasesAsync called")
        if (consumables.isNotEmpty()) {
            for (service in mConsumeListener) {
                service?.starConsume()
            }
        }
        consumables.forEach { purchase ->
            logDebug("handleConsumablePurchasesAsync foreach it is ${purchase}")
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            playStoreBillingClient.consumeAsync(consumeParams.build()) { billingResult, purchaseToken ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        disburseConsumableEntitlements(purchase)
                    }

                    else -> {
                        logWarning(billingResult.getDebugMessage())
                    }
                }
            }
        }
    }

    /**
     * Use consumable to check if the item is valid
     */
    private fun handleOrderValid(consumables: List<Purchase>) {
        // Replaces the cache only for a non-empty batch that differs from the previous one.
        // Example: the INAPP query yields consumables [A] and the SUBS query yields none; the
        // empty SUBS partition leaves [A] cached, and a repeated [A] batch fires no second round
        // of callbacks.
        if (mConsumables != consumables && consumables.isNotEmpty()) {
            mConsumables = consumables
            if (consumables.isNotEmpty()) {
                for (service in mConsumeListener) {
                    service?.starConsume()
                }
            }
            // Only notifies listeners through onPurchaseSuccess; consumption waits until
            // updateOrderSuccess is called for the order.
            consumables.forEach { purchase ->
                logDebug("handleOrderValid foreach it is ${purchase}")
                for (service in mConsumeListener) {
                    service?.onPurchaseSuccess(purchase)
                }
            }
        }
    }

    /**
     * Use nonConsumable to check if the item is valid
     */
    private fun handleSubsOrderValid(nonConsumables: List<Purchase>) {
        // Same caching rule as handleOrderValid, applied to non-consumables.
        if (mNoConsumables != nonConsumables && nonConsumables.isNotEmpty()) {
            mNoConsumables = nonConsumables
            nonConsumables.forEach { purchase ->
                logDebug("handleSubOrderValid foreach it is ${purchase}")
                // Purchases that are not auto-renewing go to listeners for an order check;
                // auto-renewing ones are only collected in the shared currentSubsProducts list.
                if (!purchase.isAutoRenewing) {
                    for (service in mConsumeListener) {
                        service?.onSubPurchaseOrderCheck(purchase)
                    }
                } else {
                    currentSubsProducts.add(purchase)
                }
            }
        }
    }

    /**
     * Process a new set of purchases.
     */
    private fun processPurchases(purchasesResult: Set<Purchase>) {
        // Runs on the main dispatcher so the cache updates and listener callbacks below happen on
        // the main thread; each call creates a fresh scope that nothing holds or cancels.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            logDebug("processPurchases called")
            val validPurchases = HashSet<Purchase>(purchasesResult.size)
            logDebug("processPurchases newBatch content $purchasesResult")
            purchasesResult.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    purchase.products.forEach { logDebug("Received a pending purchase of SKU: $it") }
                }
            }
            // Example: with productIdList [p1], a purchase of [p1] lands in first and a purchase
            // of [s1] lands in second.
            val partitions = validPurchases.partition { isConsumable(it) }
            val consumables = partitions.first
            val nonConsumables = partitions.second
            logDebug("processPurchases consumables content $consumables")
            logDebug("processPurchases non-consumables content $nonConsumables")

            // Both handlers run even when a partition is empty; each of them ignores an empty
            // list.
            handleOrderValid(consumables)
            handleSubsOrderValid(nonConsumables)
        }
    }

    /**
     * Query Google Play Billing for existing purchases.
     */
    private fun queryPurchasesAsync() {
        logDebug("queryPurchasesAsync called")
        // INAPP and SUBS are queried in two separate calls, and each OK result is processed as its
        // own batch, so consumables and non-consumables can arrive in different processPurchases
        // calls.
        playStoreBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                logDebug("queryPurchasesAsync INAPP results: ${list.size}")
                processPurchases(HashSet(list))
            } else{
                logError("Problem getting purchases: " + billingResult.debugMessage)
            }
        }

        // Subscriptions are queried only when the feature check returns OK; a disconnected client
        // schedules a reconnect instead.
        if (isSubscriptionSupported()) {
            playStoreBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()) { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    logDebug("queryPurchasesAsync SUBS results: ${list.size}")
                    processPurchases(HashSet(list))
                } else {
                    logError("Problem getting purchases: " + billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * Called by the Billing Library when new purchases are detected.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        logDebug("onBillingSetupFinished")
        when (billingResult.responseCode) {
            // A disconnect during a purchase triggers a reconnect; the purchase itself is not
            // retried here.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                retryBillingServiceConnectionWithExponentialBackoff()
            }

            BillingClient.BillingResponseCode.OK -> {
                // starConsume is sent before any filtering, even when purchases is null or every
                // item turns out pending or invalid.
                for (service in mConsumeListener) {
                    service?.starConsume()
                }
                if (purchases != null) {
                    processPurchases(purchases.toSet())
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                logInfo(billingResult.getDebugMessage())
            }

            // Re-queries owned purchases so an item that is already owned comes back through
            // processPurchases and can be finished by updateOrderSuccess.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                logDebug(billingResult.getDebugMessage())
                queryPurchasesAsync()
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                logInfo(billingResult.getDebugMessage())
                for (service in mConsumeListener) {
                    service?.onPurchaseItemUnavailable()
                }
            }

            else -> {
                logInfo(billingResult.getDebugMessage())
            }
        }
    }

    /**
     * Called by the Billing Library when connected to Google Play Billing.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Marked connected for every response code, including BILLING_UNAVAILABLE.
        isConnected = true
        connectedStatus = billingResult.responseCode
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                logDebug(billingResult.getDebugMessage())
                // The toast shows the localized not-supported text with the library's debug
                // message appended in parentheses.
                ToastUtils.show(BaseApplication.context, BaseApplication.context.getString(R.string.google_pay_no_support) + "(" + billingResult.getDebugMessage() + ")")
            }

            BillingClient.BillingResponseCode.OK -> {
                logDebug("onBillingSetupFinished successfully")
                // Picks up purchases made or left unfinished while the app was not listening.
                queryPurchasesAsync()
            }

            else -> logDebug(billingResult.getDebugMessage())
        }
    }

    /**
     * Query the product details of the given SKUs and cache them.
     */
    private fun querySkuDetailAsync(@BillingClient.ProductType skuType: String, skuList: List<String>) {
        // An empty id list returns without sending a query.
        if (skuList.isEmpty()) {
            return
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(
            skuList.map { sku ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType(skuType)
                    .build()
            }).build()
        logDebug("querySkuDetailAsync for $skuType")
        playStoreBillingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (productDetailsList.isNotEmpty()) {

                        // Replaces the whole cache for its type, whereas queryRechargeDetailAsync
                        // and querySubDetailAsync append to it; any type other than INAPP goes
                        // into the subscription cache.
                        if (skuType == BillingClient.ProductType.INAPP) {
                            BillingRepository.productDetailsList = productDetailsList
                            for (productDetails in productDetailsList) {
                                logDebug("querySkuDetailAsync for details\uff08$skuType\uff09 , sku= ${productDetails.productId}")
                            }
                        } else {
                            BillingRepository.subProductDetailsList = productDetailsList
                            for (productDetails in productDetailsList) {
                                logDebug("querySkuDetailAsync for details\uff08$skuType\uff09 , sku= ${productDetails.productId}")
                                productDetails.subscriptionOfferDetails?.let {
                                    for (subdetail in it) {
                                        logDebug("subscriptionOfferDetails details , basePlanId= ${subdetail.basePlanId}")
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty result leaves the existing cache untouched.
                        logWarning("querySkuDetailAsync for details ($skuType\uff09, productDetails is empty")
                    }
                }

                else -> {
                    logError(billingResult.getDebugMessage())
                }
            }
        }
    }

    /**
     * Only walks the subscription purchase history to log each record; nothing is cached or passed
     * on.
     */
    private fun querySubHistory() {
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        playStoreBillingClient.queryPurchaseHistoryAsync(params) { s, list ->
            if (s.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                for (item in list) {
                    logDebug("querySubHistory $item")
                }
            }
        }
    }

    /**
     * Query充值
     */
    suspend fun queryRechargeDetailAsync(rechargeList: List<Recharge>?) = suspendCoroutine { continuation: Continuation<List<ProductDetails>?> ->
        if (!rechargeList.isNullOrEmpty()) {
            // Suspends the caller until the details callback arrives and resumes exactly once on
            // every path: with the returned details on OK, and with null on any other code or a
            // null or empty input. Each recharge's googlePayId is queried as an INAPP product.
            val params = QueryProductDetailsParams.newBuilder().setProductList(
                rechargeList.map { sku ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku.googlePayId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                }).build()
            playStoreBillingClient.queryProductDetailsAsync(
                params,
                object : ProductDetailsResponseListener {
                    override fun onProductDetailsResponse(
                        billingResult: BillingResult,
                        products: MutableList<ProductDetails>
                    ) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Results are appended, not replaced, so repeated calls grow the list;
                            // getProductDetails returns the first matching entry.
                            if (BillingRepository.productDetailsList == null) {
                                BillingRepository.productDetailsList = ArrayList()
                            }
                            BillingRepository.productDetailsList?.addAll(
                                products
                            )
                            logDebug("queryRechargeDetailAsync for $products")
                            continuation.resume(products)
                        } else {
                            continuation.resume(null)
                        }
                    }

                },
            )
        } else {
            // With no ids there is nothing to query, so the caller resumes with null at once.
            continuation.resume(null)
        }
    }

    /**
     * Query订阅
     */
    suspend fun querySubDetailAsync(subProductDetails: List<SubProductDetail>?) = suspendCoroutine { continuation: Continuation<List<ProductDetails>?> ->
        if (!subProductDetails.isNullOrEmpty()) {
            // Same pattern as queryRechargeDetailAsync, but each SubProductDetail's productId is
            // queried as a SUBS product and the results are appended to subProductDetailsList.
            val params = QueryProductDetailsParams.newBuilder().setProductList(
                subProductDetails.map { sku ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku.productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }).build()

            playStoreBillingClient.queryProductDetailsAsync(
                params,
                object : ProductDetailsResponseListener {
                    override fun onProductDetailsResponse(
                        billingResult: BillingResult,
                        subProducts: MutableList<ProductDetails>
                    ) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (BillingRepository.subProductDetailsList == null) {
                                BillingRepository.subProductDetailsList = ArrayList()
                            }
                            BillingRepository.subProductDetailsList?.addAll(
                                subProducts
                            )
                            continuation.resume(subProducts)
                        } else {
                            continuation.resume(null)
                        }
                    }

                },
            )
        } else {
            continuation.resume(null)
        }
    }

    /**
     * Check if the subscription feature is supported;
     * @return true - feature supported; false - not supported or other error occurs
     */
    private fun isSubscriptionSupported(): Boolean {
        // Returns true only for OK; a disconnected client schedules a reconnect and, like every
        // other error, yields false.
        val billingResult = playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                retryBillingServiceConnectionWithExponentialBackoff()
            }

            BillingClient.BillingResponseCode.OK -> {
                return true
            }

            else -> {
                logWarning("isSubscriptionSupported() error:${billingResult.getDebugMessage()}")
            }
        }
        return false
    }

    /**
     *开始建立Google支付连接
     */
    fun startDataSourceConnections() {
        // Reset before connecting so callers can wait for onBillingSetupFinished to set it again.
        isConnected = false
        logDebug("startDataSourceConnections ${rechargeList.size}  ${productIdList.size}")
        // Old product details are dropped, so lookups find nothing from a previous session until
        // detail queries refill the lists.
        productDetailsList?.clear()
        subProductDetailsList?.clear()
        instantiateAndConnectToPlayBillingService()
        // The database is opened after the connection is started; insert and
        // endDataSourceConnections rely on this assignment.
        rechargeDb = RechargeDb(application)
    }

    /**
     * Records one row per product in the purchase, holding the current user id, otherId, the order
     * id and the purchase token. Any exception, including one from a database that is not opened
     * yet, is printed and swallowed so the caller goes on.
     */
    fun insert(purchase: Purchase, otherId: String) {
        try {
            purchase.products.forEach {
                val inserRecord = rechargeDb.insertRecord(UserHelper.getUserId(), otherId, purchase.orderId, it, purchase.purchaseToken)
                logDebug("\u63D2\u5165\u8BB0\u5F55(${inserRecord}):" + purchase.orderId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开始断开Google支付连接
     */
    fun endDataSourceConnections() {
        // Needs startDataSourceConnections to have run, since it touches both lateinit fields.
        logDebug("endDataSourceConnections")
        // Clearing the caches makes the next session report every purchase again, because
        // handleOrderValid and handleSubsOrderValid skip batches equal to the cached ones.
        mConsumables = emptyList()
        mNoConsumables = emptyList()
        currentSubsProducts.clear()
        playStoreBillingClient.endConnection()
        rechargeDb.close()
    }

    /**
     * 通知支付成功
     */
    fun updateOrderSuccess(orderId: String) {
        // The consumable cache is searched first and a match is consumed; otherwise a
        // non-consumable with that order id is acknowledged. An order id in neither cache does
        // nothing, so this must follow processPurchases for that purchase.
        mConsumables.find { it.orderId == orderId }?.also {
            handleConsumablePurchaseAsync(it)
        } ?: kotlin.run {
            mNoConsumables.find { it.orderId == orderId }?.also {
                acknowledgeNonConsumablePurchasesAsync(listOf(it))
            }
        }
    }

    /**
     * Called by the Billing Library when the connection to Google Play Billing is lost unexpectedly.
     */
    override fun onBillingServiceDisconnected() {
        logDebug("onBillingServiceDisconnected")
        // Schedules a reconnect with the current delay, which then grows for the next attempt.
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * 拉起google支付
     */
    fun launchBillingFollow(activity: Activity, productId: String, planId: String? = "", type: String? = null) {
        // Product details exist only after a detail query has filled the caches. With no match the
        // user gets a not-supported toast and no flow starts.
        val productDetails = getProductDetails(productId)
        if (productDetails != null)
            launchBillingFollow(activity, productDetails, planId, type)
        else {
            logError("productDetails is not setup")
            ToastUtils.show(BaseApplication.context, R.string.google_pay_no_support)
        }
    }

    /**
     * Searches INAPP details before subscription details, so an id present in both lists returns
     * the INAPP entry.
     */
    private fun getProductDetails(productId: String): ProductDetails? {

        productDetailsList?.forEach {
            if (productId == it.productId) {
                return it
            }
        }
        subProductDetailsList?.forEach {
            if (productId == it.productId) {
                return it
            }
        }
        return null
    }

    /**
     * 拉起google支付
     */
    private fun launchBillingFollow(activity: Activity, productDetails: ProductDetails, planId: String? = "", type: String?) {
        // Takes the offer token of the first subscription offer whose basePlanId equals planId;
        // with no planId, no offers or no match, offerToken keeps its initial value.
        var offerToken = ""
        if (!TextUtils.isEmpty(planId)) {
            productDetails.subscriptionOfferDetails?.let { detailList ->
                if (detailList.isNotEmpty()) {
                    for (detail in detailList) {
                        if (planId == detail.basePlanId) {
                            offerToken = detail.offerToken
                            logDebug("launchBillingFollow productId = ${productDetails.productId}, planId = $planId")
                            break
                        }
                    }
                }
            }
        }
        val billingParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // The offer token is set only for SUBS; INAPP products are launched without one.
        if (type == BillingClient.ProductType.SUBS) {
            billingParamsBuilder.setOfferToken(offerToken)
        }
        val productDetailsParamsList = listOf(billingParamsBuilder.build())
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).setObfuscatedAccountId(UserHelper.getUserId())
        val params = billingFlowParamsBuilder.build()
        // Serialized only for a debug log message.
        val json = Gson().toJson(params)
        logDebug(json)
        // The outcome arrives later through onPurchasesUpdated, not as a return value here.
        playStoreBillingClient.launchBillingFlow(activity, params)
    }

    /**
     * A purchase counts as consumable when one of its products is in productIdList, and the scan
     * stops with false once a product outside the list follows one inside it. Example: with
     * productIdList [p1], products [p1] give true, [s1] give false, and [p1, s1] give false.
     */
    private fun isConsumable(purchase: Purchase): Boolean {
        var purchaseHasAConsumable = false
        purchase.products.forEach { productId ->
            when (productId) {
                in productIdList -> {
                    purchaseHasAConsumable = true
                }

                else -> {
                    if (purchaseHasAConsumable) {
                        logError(
                            "Purchase cannot contain a mixture of consumable" +
                                    "and non-consumable items: ${purchase.products}"
                        )
                        //We have a mixture of consumable and non-consumable items in the same purchase.
                        return false
                    }
                }
            }
        }
        return purchaseHasAConsumable
    }

    companion object {
        @Volatile
        private var INSTANCE: BillingRepository? = null
        private const val TAG = "BillingRepository"

        /**
         * 本地缓存的产品列表
         */
        var productDetailsList: MutableList<ProductDetails>? = null

        /**
         * 本地缓存的订阅产品列表
         */
        var subProductDetailsList: MutableList<ProductDetails>? = null

        /**
         * All reconnect retries are posted to this main-looper handler.
         */
        private val handler: Handler = Handler(Looper.getMainLooper())
        private val isTr = UserHelper.getRegion() == "3" && UserHelper.getLanguage2() == "tr"
        /**
         * These lists are read from ConfigData once, when the companion is first initialized;
         * later config changes show up only if the lists are reassigned.
         */
        var rechargeList: List<Recharge> = ConfigData.getRechargeOptions()

        /**
         * 本地缓存的已知商品数列表
         */
        var productIdList: List<String> = ConfigData.getRechargeOptions().map { it.googlePayId }

        /**
         * 本地缓存的订阅已知商品数列表
         */
        var subProductIdList: List<String> = ConfigData.getSubscriptionProducts().map {
            it.productId
        }

        /**
         * Collects auto-renewing subscriptions seen in handleSubsOrderValid and is cleared only by
         * endDataSourceConnections.
         */
        var currentSubsProducts: ArrayList<Purchase> = arrayListOf<Purchase>()

        /**
         * 获取sku
         */
        @JvmStatic
        fun getProductSku(purchase: Purchase) = if (purchase.products.size > 0) purchase.products[0] else ""

        /**
         * Creates the singleton on the first call; later calls return that instance and ignore
         * their application argument.
         */
        fun getInstance(application: Application) =
                INSTANCE ?: synchronized(this) {//同步锁
                    INSTANCE ?: BillingRepository(application).also { INSTANCE = it }
                }
    }

    // Logging is a no-op.
    private fun logDebug(message: String) {}

    private fun logInfo(message: String) {}

    private fun logError(message: String) {}

    private fun logWarning(message: String) {}
}
