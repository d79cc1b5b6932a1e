/*
 * Checks the three paths that post a notification: a broadcast to AlarmReceiver, a data message
 * and a notification message to MyNotificationService. It also checks that NotificationActivity
 * forwards to the player. Notifications are read back from the shadow of the system
 * NotificationManager. opened() requires each content intent to be immutable and aimed at
 * HolyRosaryView, and returns the wrapped intent so the tests can check its extras.
 */
package app.elradex.tercoofsanmichael.controller.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.elradex.tercoofsanmichael.AnalyticsApplication;
import app.elradex.tercoofsanmichael.R;
import app.elradex.tercoofsanmichael.vision.view.HolyRosaryView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Robolectric builds a new application for each test, so posted() starts empty in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private List<Notification> posted() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static Intent opened(Notification notification) {
        // Targeting API 31 or more, a PendingIntent without FLAG_IMMUTABLE or FLAG_MUTABLE throws on a device.
        assertTrue((shadowOf(notification.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        // getSavedIntent returns the intent the PendingIntent was made from, so its target and
        // extras are checked without sending it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HolyRosaryView.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void alarmPostsTheDailyMessage() {
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // Robolectric delivers the broadcast on the main looper, so the looper is idled before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one notification: a single alarm must not post twice.
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        assertEquals(app.getString(R.string.channel_ID), notification.getChannelId());
        assertEquals("O pão diario", notification.extras.getString(Notification.EXTRA_TITLE));
        // The text must equal the static dailyMessage, which has to be set once the alarm has run.
        assertNotNull(AnalyticsApplication.dailyMessage);
        assertEquals(AnalyticsApplication.dailyMessage, notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.dom_custodio_foreground, notification.getSmallIcon().getResId());
        // Auto-cancel makes a tap on the notification remove it.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        opened(notification);
    }

    @Test
    public void dataPushPostsItsTitleAndBody() {
        MyNotificationService service = Robolectric.setupService(MyNotificationService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Novena").addData("body", "Hoje").build());

        Notification notification = posted().get(0);
        assertEquals("Novena", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hoje", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent intent = opened(notification);
        assertEquals("Novena", intent.getStringExtra("title"));
        assertEquals("Hoje", intent.getStringExtra("body"));
        // Only the presence of date is checked, not its value.
        assertNotNull(intent.getStringExtra("date"));

        // A second push on the same day opens with its own body.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("title", "Novena").addData("body", "Amanhã").build());
        // The second notification is found by its text rather than its position, so the test holds
        // whether the second post replaces the first or is added beside it.
        Notification second = posted().stream().filter(n -> "Amanhã".equals(n.extras.getString(Notification.EXTRA_TEXT))).findFirst().get();
        assertEquals("Amanhã", opened(second).getStringExtra("body"));
    }

    @Test
    public void notificationPushPostsItsTitleAndBody() {
        Bundle payload = new Bundle();
        // A gcm.n.e of "1" makes RemoteMessage treat the bundle as a notification message, so
        // getNotification carries gcm.n.title and gcm.n.body instead of the data map.
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "Novena");
        payload.putString("gcm.n.body", "Hoje");
        Robolectric.setupService(MyNotificationService.class).onMessageReceived(new RemoteMessage(payload));

        Notification notification = posted().get(0);
        assertEquals("Novena", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hoje", notification.extras.getString(Notification.EXTRA_TEXT));
        opened(notification);
    }

    @Test
    public void notificationActivityOpensThePlayer() {
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(HolyRosaryView.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
