/*
 * Builds a date line from the device calendar and posts a notification. The notification's text is
 * AnalyticsApplication.dailyMessage, and tapping it opens HolyRosaryView. On each broadcast the
 * receiver reads the day and month name arrays from resources, logs the formatted date with the
 * message, then creates the channel before posting.
 */
package app.elradex.tercoofsanmichael.controller.provider;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.elradex.tercoofsanmichael.AnalyticsApplication;
import app.elradex.tercoofsanmichael.R;
import app.elradex.tercoofsanmichael.vision.view.HolyRosaryView;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    @SuppressLint("MissingPermission")
    public final void onReceive(Context context, Intent intent) {
        String[] diaSemana = context.getResources().getStringArray(R.array.daysOfWeek);
        String[] meses = context.getResources().getStringArray(R.array.monthsOfYear);
        String dateDay;
        // Calendar.MONTH counts from zero, so January gives meses[0], and monthsOfYear needs
        // twelve entries in calendar order.
        int mesAnoHoje = Calendar.getInstance().get(Calendar.MONTH);
        String dateMM = meses[mesAnoHoje];
        String dateD = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so both branches pick index
        // DAY_OF_WEEK - 1: Sunday gives 0 and Saturday gives 6. This means daysOfWeek must start
        // with Sunday.
        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == 1) {
            dateDay = diaSemana[0];
        } else {
            dateDay = diaSemana[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        }
        String dateAA = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String date = context.getResources().getString(R.string.date);
        Log.e("Dates", dateDay + dateD + dateMM + dateAA);
        // The placeholders of R.string.date are filled in this order: weekday name, day of month,
        // month name, year.
        date = String.format(date, dateDay, dateD, dateMM, dateAA);
        Intent intent1 = new Intent(context, HolyRosaryView.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_IMMUTABLE);
        Log.e("Morganlem", date + "\n" +
                AnalyticsApplication.dailyMessage);
        String CHANNEL_ID = context.getString(R.string.channel_ID);
        Uri uriSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.dom_custodio_foreground);
        mBuilder.setContentTitle("O pão diario");
        mBuilder.setContentText(AnalyticsApplication.dailyMessage);
        mBuilder.setAutoCancel(true);
        // Notification sound on the default stream with notification audio attributes
        mBuilder.setSound(uriSound);
        mBuilder.setContentIntent(pendingIntent);
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose ID already exists adds no duplicate, so this can run on every
        // alarm. On Android 8 and later the channel must exist before notify.
        NotificationChannel Channel = new NotificationChannel(
                CHANNEL_ID, "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationManager.createNotificationChannel(Channel);
        // The fixed ID 0 makes each alarm replace the notification left by the previous one.
        mNotificationManager.notify(0, mBuilder.build());
    }
}
