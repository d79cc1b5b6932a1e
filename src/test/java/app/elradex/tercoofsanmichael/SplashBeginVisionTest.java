/*
 * Covers the launcher's two branches on the stored privacy flag. Without the flag, the screen
 * opens PrivacyVision at once and finishes. With it, the screen waits on the CountDownTimer held
 * in countDownTimer before opening HolyRosaryView. The timer is read by reflection and fired
 * through its Robolectric shadow, so no test waits in real time. The last test checks that back
 * followed by teardown leaves that timer no longer counting.
 */
package app.elradex.tercoofsanmichael;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.CountDownTimer;

import app.elradex.tercoofsanmichael.vision.view.HolyRosaryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The start: the launcher activity as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class SplashBeginVisionTest {

    @Test
    public void withoutConsentOpensPrivacyAndFinishes() {
        SplashBeginVision splash = Robolectric.buildActivity(SplashBeginVision.class).setup().get();

        assertEquals(PrivacyVision.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withConsentOpensPlayerAfterThreeSeconds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putBoolean("privacy", true).commit();
        SplashBeginVision splash = Robolectric.buildActivity(SplashBeginVision.class).setup().get();
        // Nothing starts during setup; the next screen waits for the timer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        CountDownTimer timer = ReflectionHelpers.getField(splash, "countDownTimer");
        // 3000 ms is the delay the activity gives the timer.
        assertEquals(3000, shadowOf(timer).getMillisInFuture());
        // invokeFinish calls onFinish directly, skipping the countdown.
        shadowOf(timer).invokeFinish();

        assertEquals(HolyRosaryView.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeTheCountdownEndsCancelsIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putBoolean("privacy", true).commit();
        ActivityController<SplashBeginVision> controller = Robolectric.buildActivity(SplashBeginVision.class).setup();
        CountDownTimer timer = ReflectionHelpers.getField(controller.get(), "countDownTimer");

        controller.get().onBackPressed();
        // The full teardown runs after back, so a timer restarted in any lifecycle step would show
        // up below.
        controller.pause().stop().destroy();

        // hasStarted is false once the shadow timer has been cancelled.
        assertFalse(shadowOf(timer).hasStarted());
    }
}
