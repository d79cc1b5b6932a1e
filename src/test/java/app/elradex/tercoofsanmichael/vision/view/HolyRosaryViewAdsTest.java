/*
 * With banner_admob stored as true, checks that the player puts an AdView into ad_view_container
 * at start. It also checks that an interstitial shows after the fifteenth clip ends, and that with
 * no interstitial available playback goes on through step 30. Each clip lasts 200 ms, so each
 * idleFor of 200 ms ends one clip. adShown detects the interstitial by the log line "The ad was
 * shown." under the tag "TAG".
 */
package app.elradex.tercoofsanmichael.vision.view;

import static app.elradex.tercoofsanmichael.vision.fragment.HolyRosaryFragment.textRorasy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import app.elradex.tercoofsanmichael.R;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HolyRosaryViewAdsTest {

    private static boolean adShown() {
        return ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The ad was shown."));
    }

    @Test
    public void bannerAndInterstitialBeforeStepFifteen() {
        // Storing true sends the player into its ad branch; HolyRosaryViewTest stores nothing and
        // expects an empty container.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putBoolean("banner_admob", true).commit();
        // Every clip reports a duration of 200 ms and no preparation delay, so one 200 ms idle
        // completes one step.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        HolyRosaryView player = Robolectric.buildActivity(HolyRosaryView.class).setup().get();

        ViewGroup container = player.findViewById(R.id.ad_view_container);
        // Exactly one child: the banner is the only view in the container.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);

        player.findViewById(R.id.btnplay).performClick();
        // After play starts step 1, fourteen clip ends bring the text to sm03 with no ad shown
        // yet.
        for (int step = 1; step < 15; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(player.getString(R.string.sm03), textRorasy.getText().toString());
        assertFalse(adShown());

        // One more clip end shows the interstitial, and the next text comes up while it is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(adShown());
        assertEquals("Notre père...", textRorasy.getText().toString());
        // The ad does not pause the media.
        assertTrue(player.media.isPlaying());

        // No interstitial at hand (its load failed): step 30 plays on.
        ReflectionHelpers.setField(player, "interstitialAd", null);
        // Fifteen more clip ends lead to the text below; with interstitialAd set to null, the step
        // where an ad would show just continues.
        for (int step = 16; step <= 30; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("Salut Marie!\n Santa Maria! -  5 : 3", textRorasy.getText().toString());
        assertTrue(player.media.isPlaying());
    }
}
