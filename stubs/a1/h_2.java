/* Stand-in for the billing library's purchases listener (served by nothing here), under the name the app uses. */
package a1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
    void b(BillingResult billingResult, List<Purchase> purchases);
}
