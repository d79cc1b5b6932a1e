/*
 * Stand-in for the billing library's client (served by nothing here), under the names the app uses. It
 * answers unpaid: connecting succeeds, a purchase flow ends cancelled, and a query finds only what a
 * test's own call put in STORE.
 */
package a1;

import android.app.Activity;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b_2 {

    /** Purchases by product type ("inapp" or "subs"); only tests put any here. */
    public static final Map<String, List<Purchase>> STORE = new HashMap<>();

    private final h_2 purchasesListener;

    b_2(h_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Starts the connection. */
    public void f(BillingClientStateListener listener) {
        // Answers at once with BillingResult(0, ""), unlike the library, which reports setup
        // later.
        listener.onBillingSetupFinished(new BillingResult(0, ""));
    }

    public void queryPurchases(String productType, h_2 listener) {
        listener.b(new BillingResult(0, ""), new ArrayList<>(STORE.getOrDefault(productType, new ArrayList<>())));
    }

    /** The user leaves the purchase flow without paying. */
    public void launchBillingFlow(Activity activity, String productId) {
        // Unlike the library, no purchase screen opens; BillingResult(1, ...) and null purchases
        // always come back.
        purchasesListener.b(new BillingResult(1, "User canceled " + productId), null);
    }

    /** Acknowledges a purchase. */
    public void a(H1.n_2 params, c_2 listener) {
        listener.a();
    }

    /** Consumes a purchase: it leaves the store. */
    public void b(A4.y_2 params, m3.b_2 listener) {
        for (List<Purchase> purchases : STORE.values()) {
            purchases.removeIf(p -> params.b.equals(p.c.optString("purchaseToken")));
        }
        listener.a(new BillingResult(0, ""), params.b);
    }
}
