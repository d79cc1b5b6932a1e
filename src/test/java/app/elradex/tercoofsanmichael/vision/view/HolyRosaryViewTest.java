/*
 * Drives the rosary player through its buttons, with every clip lasting 200 ms so that endClip
 * ends exactly one step. The tests cover play, pause, resume and next, and the wrap back to the
 * start after the last of sixty steps. They also cover the release of the MediaPlayer on teardown,
 * back press with its exit dialog, and the privacy button. likeADevice switches the current
 * MediaPlayer's shadow to device-like failures, so tests that use it also check that the activity
 * makes no call in a wrong state.
 */
package app.elradex.tercoofsanmichael.vision.view;

import static app.elradex.tercoofsanmichael.vision.fragment.HolyRosaryFragment.imgRorasy;
import static app.elradex.tercoofsanmichael.vision.fragment.HolyRosaryFragment.textRorasy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.elradex.tercoofsanmichael.PrivacyVision;
import app.elradex.tercoofsanmichael.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HolyRosaryViewTest {

    /**
     * Kept so tests can drive the lifecycle through pause, stop and destroy.
     */
    private ActivityController<HolyRosaryView> controller;
    private HolyRosaryView player;
    private ImageButton play;
    private ImageButton next;

    @Before
    public void openPlayer() {
        // Every clip lasts 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        controller = Robolectric.buildActivity(HolyRosaryView.class).setup();
        player = controller.get();
        play = player.findViewById(R.id.btnplay);
        next = player.findViewById(R.id.btn_next);
    }

    private static void endClip() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The current player, used in a wrong state, fails as it does on a device. */
    private void likeADevice() {
        // The behaviour is set on this instance's shadow only, so it applies to the player that is
        // current when this is called.
        shadowOf(player.media).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    }

    private int buttonImage() {
        // Gives the drawable resource the button was last given: ic_pause while playing, ic_play
        // otherwise.
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPauseResumeNextAndCompletion() {
        // banner_admob is not stored in this class, so no banner is added.
        assertEquals(0, ((ViewGroup) player.findViewById(R.id.ad_view_container)).getChildCount());

        play.performClick();
        assertTrue(player.media.isPlaying());
        assertEquals(View.VISIBLE, imgRorasy.getVisibility());
        assertEquals(R.drawable.holy1, shadowOf(imgRorasy.getBackground()).getCreatedFromResId());
        assertTrue(textRorasy.getText().toString().startsWith("Prier la médaille"));
        assertEquals(R.drawable.ic_pause, buttonImage());
        assertEquals(View.VISIBLE, next.getVisibility());

        // The same button pauses and resumes, and its image switches between ic_play and ic_pause.
        play.performClick();
        assertFalse(player.media.isPlaying());
        assertEquals(R.drawable.ic_play, buttonImage());
        play.performClick();
        assertTrue(player.media.isPlaying());

        // next ends step 1 at once and starts step 2 ("Gloire au Père"). endClip then lets step 2
        // finish by itself, and step 3 starts with sm01 and holy2.
        next.performClick();
        assertTrue(textRorasy.getText().toString().startsWith("Gloire au Père"));
        endClip();
        assertEquals(player.getString(R.string.sm01), textRorasy.getText().toString());
        assertEquals(R.drawable.holy2, shadowOf(imgRorasy.getBackground()).getCreatedFromResId());
        assertTrue(player.media.isPlaying());
    }

    @Test
    public void afterTheLastStepGoesBackToTheStart() {
        play.performClick();
        // Step 1 plus 59 clicks reaches step 60, the last one: "Antienne" with holy41.
        for (int step = 1; step <= 59; step++) {
            next.performClick();
        }
        assertTrue(textRorasy.getText().toString().startsWith("Antienne"));
        assertEquals(R.drawable.holy41, shadowOf(imgRorasy.getBackground()).getCreatedFromResId());

        // When the last clip ends, image, text and next are hidden and the button shows ic_play
        // again.
        endClip();
        assertEquals(View.GONE, imgRorasy.getVisibility());
        assertEquals(View.GONE, textRorasy.getVisibility());
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(R.drawable.ic_play, buttonImage());

        // The next play starts over at step 1.
        play.performClick();
        assertTrue(textRorasy.getText().toString().startsWith("Prier la médaille"));
    }

    @Test
    public void leavingAfterTheLastClipEnded() {
        play.performClick();
        for (int step = 1; step <= 59; step++) {
            next.performClick();
        }
        // Device-like failures are turned on just before the last clip ends, so the teardown below
        // must not use the finished player in a wrong state.
        likeADevice();
        endClip();
        controller.pause().stop().destroy();
        // After destroy the field is null; the player was released and dropped.
        assertNull(player.media);
    }

    @Test
    public void backStopsPlaybackAndAsksBeforeLeaving() {
        play.performClick();
        likeADevice();
        // Back stops playback and drops the player, then asks with a dialog before leaving.
        player.onBackPressed();
        // Lets work posted by onBackPressed run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(player.media);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Dismissed with Back or a tap outside, then asked again.
        ShadowDialog.getLatestDialog().cancel();
        player.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void nextAfterBackAndCancelPlaysTheNextStep() {
        play.performClick();
        // After back and cancel the old player is gone, so next must build a new one and play step
        // 2.
        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();

        next.performClick();
        assertTrue(textRorasy.getText().toString().startsWith("Gloire au Père"));
        assertTrue(player.media.isPlaying());
    }

    @Test
    public void privacyButtonOpensPrivacy() {
        play.performClick();
        player.findViewById(R.id.btn_politicy).performClick();
        // Leaving for the privacy screen releases the player too.
        assertNull(player.media);
        assertEquals(PrivacyVision.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }
}
