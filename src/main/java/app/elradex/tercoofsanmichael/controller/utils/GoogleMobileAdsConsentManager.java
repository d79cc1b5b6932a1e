/*
 * Wraps the User Messaging Platform's ConsentInformation in one shared object for the whole
 * process. canRequestAds and isPrivacyOptionsRequired only read the state that the last update
 * stored. gatherConsent refreshes that state from the network and, when a form is required, loads
 * and shows it. A caller that needs fresh answers runs gatherConsent first and reads the two
 * queries from its listener.
 */
package app.elradex.tercoofsanmichael.controller.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers the user's consent for ads through the User Messaging Platform, once per process.
 */
public class GoogleMobileAdsConsentManager {

    /**
     * Set by the first getInstance call and never reset, so contexts passed in later calls are
     * ignored.
     */
    private static GoogleMobileAdsConsentManager instance;

    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    /**
     * A synchronous read of the stored state; no request is made here.
     */
    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /**
     * Only REQUIRED gives true, so NOT_REQUIRED and UNKNOWN (the value before any update) both
     * give false.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Updates the consent information and shows the consent form when one is required; the listener
     * gets the error, or null.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // Default parameters: no debug geography, no test devices, no under-age tag.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // The listener is called exactly once either way. After a successful update, the form step
        // reports its own result, which is null when no form was needed or it closed without
        // error. A failed update passes its FormError straight to the listener, and no form is
        // tried.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }
}
