/* Stand-in for the Google Mobile Ads SDK's banner view (an ad service, not served here): a loaded banner is a plain placeholder. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Shows placeholder text, ignoring the request; the real SDK fetches ads.
     */
    public void loadAd(AdRequest request) {
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        setBackgroundColor(0xFFFFE082);
        setTextColor(0xFF000000);
        setText("Anúncio " + adUnitId);
    }
}
