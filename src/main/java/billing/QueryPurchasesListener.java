/*
 * After a successful connection, calls queryPurchases on the screen's client for the product type
 * fixed at construction. The callback writes the count to statusText and then passes each
 * purchase, in list order, to SubscriptionVision.handlePurchase. The public constructor fixes
 * "inapp"; subclasses choose another type through the protected one.
 */
package billing;

import app.elradex.tercoofsanmichael.vision.view.SubscriptionVision;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Once connected, queries the purchases of one product type, shows how many were found in statusText
 * and hands each to handlePurchase.
 */
public class QueryPurchasesListener implements BillingClientStateListener {

    private final SubscriptionVision vision;
    /**
     * Sent to queryPurchases and shown in the status text; in this code it is either "inapp" or
     * "subs".
     */
    private final String productType;

    public QueryPurchasesListener(SubscriptionVision vision) {
        this(vision, "inapp");
    }

    protected QueryPurchasesListener(SubscriptionVision vision, String productType) {
        this.vision = vision;
        this.productType = productType;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // When a is not 0, nothing is queried and statusText keeps its previous text.
        if (billingResult.a == 0) {
            // The callback's BillingResult is not checked; the purchases list alone drives the
            // output.
            vision.billingClient.queryPurchases(productType, (result, purchases) -> {
                // The count is written before any purchase is handled, so anything handlePurchase
                // writes to the screen comes after it. Two inapp purchases give "Compras
                // encontradas (inapp): 2".
                vision.statusText.setText("Compras encontradas (" + productType + "): " + purchases.size());
                for (Purchase purchase : purchases) {
                    SubscriptionVision.handlePurchase(vision, purchase);
                }
            });
        }
    }
}
