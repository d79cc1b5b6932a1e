/* Stand-in for the billing library's consume listener (served by nothing here), under the name the app uses. */
package m3;

import com.android.billingclient.api.BillingResult;

public class b_2 {

    public b_2(int kind) {
    }

    public void a(BillingResult billingResult, String purchaseToken) {
    }
}
