// Stand-in for Play Billing's ConsumeResponseListener (billing is a service that cannot be had here).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
