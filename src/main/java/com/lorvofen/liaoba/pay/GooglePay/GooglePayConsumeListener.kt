package com.lorvofen.liaoba.pay.GooglePay

import com.android.billingclient.api.Purchase

/** What BillingRepository tells the screens that buy: the steps of a purchase and its consumption. */
interface GooglePayConsumeListener {
    /** A purchase is about to be consumed. */
    fun starConsume()

    /** A one-time purchase went through and waits for consumption. */
    fun onPurchaseSuccess(purchase: Purchase)

    /** A purchase was consumed, so the order can be credited. */
    fun consumeSuccess(purchase: Purchase)

    /** A subscription was bought; its receipt is to be checked with the backend. */
    fun onSubPurchaseOrderCheck(purchase: Purchase)

    /** The product asked for is not on sale. */
    fun onPurchaseItemUnavailable()
}
