// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (billing is a service that cannot be had here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
