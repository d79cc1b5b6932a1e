/* Stand-in for the billing library's purchase (served by nothing here), under the names the app uses: a is the original JSON, b its signature, c the parsed JSON. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        a = originalJson;
        b = signature;
        c = new JSONObject(originalJson);
    }
}
