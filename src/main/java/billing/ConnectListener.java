/*
 * Receives the end of the billing client's connection attempt and writes a success or failure text
 * into the subscription screen's statusText. It keeps only the screen; the client handed to the
 * constructor is not stored.
 */
package billing;

import a1.b_2;

import app.elradex.tercoofsanmichael.vision.view.SubscriptionVision;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * Shows in statusText how connecting the screen's new billing client ended.
 */
public class ConnectListener implements BillingClientStateListener {

    private final SubscriptionVision vision;

    public ConnectListener(SubscriptionVision vision, b_2 client) {
        this.vision = vision;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // An a of 0 selects "Conectado". Any other value shows b after the prefix, so a b of "x"
        // reads "Falha na conexão: x".
        vision.statusText.setText(billingResult.a == 0 ? "Conectado" : "Falha na conexão: " + billingResult.b);
    }
}
