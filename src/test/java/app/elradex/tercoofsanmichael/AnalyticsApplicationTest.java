/*
 * Checks that the value published under KEY ends up as the boolean banner_admob in the
 * "Preferences" shared preferences. It also checks that later publishes overwrite the stored
 * value. bannerFlag drains the main looper before reading, so the delivery of a change has run by
 * the time the flag is read. The class setup publishes true for the whole class, and the teardown
 * publishes an empty map.
 */
package app.elradex.tercoofsanmichael;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Remote Config holds true under the key when each process starts. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsApplicationTest {

    private static final String KEY = "elradex_tercoofsanmichael";

    @BeforeClass
    public static void publishTrue() {
        // Runs once, before any test creates its application, so each test's start sees true.
        FirebaseRemoteConfig.publish(Collections.singletonMap(KEY, "true"));
    }

    @AfterClass
    public static void publishNothing() {
        // Leaves an empty config for the test classes that run after this one.
        FirebaseRemoteConfig.publish(Collections.emptyMap());
    }

    private static boolean bannerFlag() {
        // Idling first lets work posted to the main thread store the newest value before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
        // false is the fallback when nothing was stored, so a true result proves that a write
        // happened.
        return preferences.getBoolean("banner_admob", false);
    }

    @Test
    public void processStartStoresThePublishedFlag() {
        assertTrue(bannerFlag());
    }

    @Test
    public void aPublishedChangeReachesTheStoredFlag() {
        assertTrue(bannerFlag());
        // Each publish must reach the stored flag without a new process start.
        FirebaseRemoteConfig.publish(Collections.singletonMap(KEY, "false"));
        assertFalse(bannerFlag());
        FirebaseRemoteConfig.publish(Collections.singletonMap(KEY, "true"));
        assertTrue(bannerFlag());
        // Unpublished, the key falls back to the default of remote_config_defaults.
        FirebaseRemoteConfig.publish(Collections.emptyMap());
        assertFalse(bannerFlag());
        // Restores true so the shared state matches the class setup again for any test that
        // follows.
        publishTrue();
    }
}
