/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification that
 * opens HolyRosaryView. onMessageReceived picks the payload. A message with no data entries is
 * read from its notification part instead. That part's title and body are copied into a map, so
 * both kinds of message reach the same map-based ShowNotification. That method builds a launch
 * intent carrying title, body and today's date, creates the notification channel, and posts the
 * notification under a random id.
 */
package app.elradex.tercoofsanmichael.controller.provider;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.elradex.tercoofsanmichael.R;
import app.elradex.tercoofsanmichael.vision.view.HolyRosaryView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MyNotificationService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

         // Data takes priority: the notification part is read only when the data map is empty.
         if (message.getData().isEmpty()) {
          ShowNotification(message.getNotification().getTitle(),message.getNotification().getBody());
          }else {
                 ShowNotification(message.getData());
            }
    }

    //For Notification Data type

    public void ShowNotification(Map<String,String> data){
        // The map must hold both a title and a body key; a missing key makes get return null and
        // the toString call throw.
        String title = data.get("title").toString();
        Log.d("TAG", "Title : "+title);
        String message = data.get("body").toString();
        Log.d("TAG", "Body : "+message);
        // Date only, in the device locale's default style, passed on as the date extra.
        String timestamp = DateFormat.getDateInstance().format(new Date());

        Intent intent = new Intent(this, HolyRosaryView.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title", title);
        intent.putExtra("body", message);
        intent.putExtra("date", timestamp);
        intent.setAction(title);
        intent.setAction(message);
        intent.setAction(timestamp);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later intent matching this one by action
        // and target reuses the same PendingIntent and replaces its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager =(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists keeps its current settings, so calling this
        // for every message is allowed; the id must equal the one given to the builder.
        NotificationChannel notificationChannel = new NotificationChannel("com.example.firebasecloudmessaging.test", "Notification", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription("Jordan");
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
        notificationChannel.enableLights(true);

        notificationManager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.example.firebasecloudmessaging.test");
        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setContentInfo("Infos");

        // A random id gives each push its own notification rather than replacing the last one,
        // unless two draws happen to collide.
        notificationManager.notify(new Random().nextInt(),notificationBuilder.build());

    }

    //For Notification_type

    private void ShowNotification(String title, String body){
        // Wraps the notification payload so it follows the same path as a data payload.
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("body", body);
        ShowNotification(data);
    }

}
