/* Stand-in for the billing library's connection listener (served by nothing here). */
package com.android.billingclient.api;

/**
 * The library's interface also declares onBillingServiceDisconnected; this version leaves it out.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
