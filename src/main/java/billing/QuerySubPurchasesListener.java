/*
 * Runs the same query path with the type "subs", so each subscription goes through handlePurchase
 * and the status reads like "Compras encontradas (subs): 0".
 */
package billing;

import app.elradex.tercoofsanmichael.vision.view.SubscriptionVision;

/**
 * Once connected, queries the subscription purchases.
 */
public class QuerySubPurchasesListener extends QueryPurchasesListener {

    public QuerySubPurchasesListener(SubscriptionVision vision) {
        super(vision, "subs");
    }
}
