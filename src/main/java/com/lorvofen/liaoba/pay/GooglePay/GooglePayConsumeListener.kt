package com.lorvofen.liaoba.pay.GooglePay

import com.android.billingclient.api.Purchase

/** Told by [BillingRepository] how purchases go: consuming starts, a purchase lands or is consumed. */
interface GooglePayConsumeListener {
    /** A batch of purchases is about to be consumed. */
    fun starConsume()

    /** A purchase went through on Play and its order is to be confirmed by the backend. */
    fun onPurchaseSuccess(purchase: Purchase)

    /** A subscription purchase whose order is to be checked by the backend. */
    fun onSubPurchaseOrderCheck(purchase: Purchase)

    /** The product asked for is not offered by Play. */
    fun onPurchaseItemUnavailable()

    /** The purchase was consumed (or acknowledged) on Play. */
    fun consumeSuccess(purchase: Purchase)
}
