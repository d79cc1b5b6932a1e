/* Stand-in for the billing library's result (served by nothing here), under the names the app uses: a is the response code, b the debug message. */
package com.android.billingclient.api;

public class BillingResult {

    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
