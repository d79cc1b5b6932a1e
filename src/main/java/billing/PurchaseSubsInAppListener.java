/*
 * When the connection is set up, starts the purchase flow for one fixed product id on the screen's
 * billingClient. The outcome goes to the listener the client was built with, not to this class.
 */
package billing;

import app.elradex.tercoofsanmichael.vision.view.SubscriptionVision;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Once connected, starts the purchase flow of the in-app product. Its result reaches the client's
 * purchases listener.
 */
public class PurchaseSubsInAppListener implements BillingClientStateListener {

    private static final String PRODUCT_ID = "remove_ads";

    private final SubscriptionVision vision;

    public PurchaseSubsInAppListener(SubscriptionVision vision) {
        this.vision = vision;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // When a is not 0, nothing happens: no flow starts and nothing is shown.
        if (billingResult.a == 0) {
            vision.billingClient.launchBillingFlow(vision, PRODUCT_ID);
        }
    }
}
