/* Stand-in for the Google Mobile Ads SDK's entry point (an ad service, not served here): initialising completes at once. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back synchronously; the real SDK completes initialization asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
