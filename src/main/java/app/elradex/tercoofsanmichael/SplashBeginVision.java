/*
 * Reads the stored preferences once on create and finishes itself on both paths, so it never stays
 * in the back stack. The countdown is its only delayed step and is cancelled whenever the activity
 * is destroyed.
 */
package app.elradex.tercoofsanmichael;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.elradex.tercoofsanmichael.vision.view.HolyRosaryView;

/**
 * Entry screen: routes to PrivacyVision until consent is stored, otherwise waits COUNTER_TIME
 * seconds and then opens HolyRosaryView.
 */
public class SplashBeginVision extends AppCompatActivity {

    private static final long COUNTER_TIME = 3;


    private CountDownTimer countDownTimer;

    private static boolean statusBanner;

    public static final String PREFS_NAME = "Preferences";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.begin);

        boolean privacy = false;

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        privacy = settings.getBoolean("privacy", false);

        // Holds whatever AnalyticsApplication last saved, and false if nothing has been saved yet.
        statusBanner = settings.getBoolean("banner_admob", false);
        Log.e("MainApplication TAG 2", String.valueOf(statusBanner));

        if (!privacy) {
            Intent intent = new Intent(this, PrivacyVision.class);
            startActivity(intent);
            // Finishing here keeps Back from PrivacyVision from returning to the splash screen.
            finish();
        } else {
            createNotBannerView(COUNTER_TIME);
        }
    }


    private void createNotBannerView(final long counterTime) {

        // Cancelling an earlier timer prevents two pending launches of HolyRosaryView.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The seconds value is converted to milliseconds, so 3 gives 3000 ms. onTick is empty, so
        // the 50 ms tick interval has no visible effect.
        countDownTimer = new CountDownTimer(counterTime * 1000, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(SplashBeginVision.this, HolyRosaryView.class));
                // Finishing keeps Back from HolyRosaryView from returning to the splash screen.
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Leaving before the countdown ends must not open HolyRosaryView later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
