/* Stand-in for the User Messaging Platform's consent form (a consent service, not served here). */
package com.google.android.ump;

public class ConsentForm {

    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
