/*
 * Sets up Firebase Remote Config when the process starts and keeps the "banner_admob" entry in the
 * "Preferences" file in step with the server's BANNER_ADMOB_KEY value. Two paths lead to
 * saveBannerAdmob. The first is the initial fetchAndActivate, when it reports changed values. The
 * second is the real-time update listener, when an update names that key and activation has
 * completed. Both paths write the same preference and the same static field.
 */
package app.elradex.tercoofsanmichael;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Sets up Firebase Remote Config at process start and copies the BANNER_ADMOB_KEY flag into
 * the "banner_admob" preference, which SplashBeginVision reads.
 */
public class AnalyticsApplication extends Application {

    private static final String TAG = "MainApplication TAG";

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private SharedPreferences.Editor editor;

    private static boolean statusBanner;

    private static final String BANNER_ADMOB_KEY = "elradex_tercoofsanmichael";

    public static final String PREFS_NAME = "Preferences";

    /** The daily message that AlarmReceiver's notification shows. */
    public static String dailyMessage;


    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity or receiver of the process is created, so
        // readers of dailyMessage see it already set.
        dailyMessage = getString(R.string.daily_message);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // A zero minimum interval means fetches are never served from the client-side cache
        // because of throttling.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        Log.e(TAG, "Updated keys: 2");
        // getBoolean reads only activated values, so the listener must activate the pushed values
        // before it saves. Updates that do not list BANNER_ADMOB_KEY are ignored.
        mFirebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                Log.e(TAG, "Updated keys:" + configUpdate.getUpdatedKeys());

                if (configUpdate.getUpdatedKeys().contains(BANNER_ADMOB_KEY)) {
                    mFirebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            saveBannerAdmob();
                        }
                    });
                }
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
                Log.e(TAG, "Config update error with code: " + error.getCode(), error);
            }
        });

        fetchConfig();

    }

    /**
     * Reads the activated boolean for BANNER_ADMOB_KEY, stores it in statusBanner, and persists it
     * under "banner_admob" for SplashBeginVision.
     */
    private void saveBannerAdmob() {
        Boolean bannerAdmob = mFirebaseRemoteConfig.getBoolean(BANNER_ADMOB_KEY);
        Log.e(TAG, "Condigo de aceite: " + bannerAdmob);

        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        statusBanner = bannerAdmob;
        editor = settings.edit();
        editor.putBoolean("banner_admob", statusBanner).apply();
        editor.commit();
    }


    private void fetchConfig() {

        // The task result is true only when newly fetched values were activated. On false or on
        // failure nothing is saved, so the preference keeps its last stored value.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.e(TAG, "Config params updated: " + updated);
                            if (updated) {
                                saveBannerAdmob();
                            }

                        }

                    }
                });
    }
}
