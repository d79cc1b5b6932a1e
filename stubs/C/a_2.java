/* Stand-in for the billing library's default purchases listener (served by nothing here): it ignores the updates. */
package C;

import a1.h_2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public class a_2 implements h_2 {
    @Override
    public void b(BillingResult billingResult, List<Purchase> purchases) {
    }
}
