/*
 * Builds a new AdView for the given unit on each call, makes it the container's only child and
 * then requests an ad with default request settings. Nothing is kept between calls.
 */
package app.elradex.tercoofsanmichael.controller.utils;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner ad of the given unit into the container, replacing whatever it held.
 */
public class Banner {

    public static void showBanner(Activity activity, String adUnitId, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        // Clearing first means the container holds at most one ad view, however often this runs.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
