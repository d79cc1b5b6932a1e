/*
 * Drives the privacy screen through its buttons and checks what it writes to the "Preferences"
 * file under "privacy". The first test shows the notice, expands it with btn_privacy and accepts
 * it. Accepting must store true, open HolyRosaryView and finish. The second test checks that close
 * stores false and opens an exit dialog. Only that dialog's ok button ends the screen; cancel and
 * a plain dismissal leave it open.
 */
package app.elradex.tercoofsanmichael;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.elradex.tercoofsanmichael.vision.view.HolyRosaryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrivacyVisionTest {

    /**
     * Mode 0 is MODE_PRIVATE; this is the same file the screen writes, so the tests can see its
     * effects.
     */
    private final SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);

    @Test
    public void showsNoticeAndAcceptOpensPlayer() {
        PrivacyVision privacy = Robolectric.buildActivity(PrivacyVision.class).setup().get();
        assertTrue(((TextView) privacy.findViewById(R.id.txtLetter)).getText().toString().contains("Política de privacidade"));

        privacy.findViewById(R.id.btn_privacy).performClick();
        assertEquals(View.GONE, privacy.findViewById(R.id.logoimg).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.privacyimg).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.scroll).getVisibility());

        privacy.findViewById(R.id.aceitar).performClick();
        // The default of false makes this fail unless the screen itself stored true.
        assertTrue(preferences.getBoolean("privacy", false));
        assertEquals(HolyRosaryView.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void closeStoresRefusalAndAsksBeforeLeaving() {
        // Starting from true means the next assertion passes only if close overwrote the value.
        preferences.edit().putBoolean("privacy", true).commit();
        PrivacyVision privacy = Robolectric.buildActivity(PrivacyVision.class).setup().get();

        privacy.findViewById(R.id.close).performClick();
        // The read uses true as its default, the opposite of the expected value, so a missing
        // write also fails.
        assertFalse(preferences.getBoolean("privacy", true));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(exit.isShowing());
        // Cancel must close the dialog and keep the activity running.
        assertFalse(privacy.isFinishing());

        privacy.findViewById(R.id.close).performClick();
        // A dialog dismissed by cancel must not block close: the next click shows a new dialog.
        ShadowDialog.getLatestDialog().cancel();
        privacy.findViewById(R.id.close).performClick();
        // Only ok finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(privacy.isFinishing());
    }
}
