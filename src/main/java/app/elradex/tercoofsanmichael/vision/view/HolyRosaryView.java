/*
 * Plays a 60-step prayer sequence one audio clip at a time, showing each step's picture and text
 * through the fragment's static views, and can add AdMob interstitials and a banner. popularRosary
 * fills three parallel lists indexed by songindex. soundChapter runs a state machine on status
 * that starts, pauses or resumes the current clip. onCompletion and next release the player,
 * advance songindex and call soundChapter again. When the stored banner_admob preference is true,
 * startInicio gathers consent and starts the ads SDK once; loadAd then keeps one interstitial
 * ready, and its dismissal resumes the interrupted step.
 */
package app.elradex.tercoofsanmichael.vision.view;

import static app.elradex.tercoofsanmichael.vision.fragment.HolyRosaryFragment.imgRorasy;
import static app.elradex.tercoofsanmichael.vision.fragment.HolyRosaryFragment.textRorasy;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.elradex.tercoofsanmichael.PrivacyVision;
import app.elradex.tercoofsanmichael.R;
import app.elradex.tercoofsanmichael.controller.utils.Banner;
import app.elradex.tercoofsanmichael.controller.utils.GoogleMobileAdsConsentManager;
import app.elradex.tercoofsanmichael.vision.fragment.HolyRosaryFragment;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registered as the completion listener of each MediaPlayer it creates, so a finished clip drives
 * onCompletion.
 */
public class HolyRosaryView extends AppCompatActivity implements MediaPlayer.OnCompletionListener {

    private FrameLayout adContainerView;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private InterstitialAd interstitialAd;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String semana;
    /**
     * Parallel to rosaryImg and rosarySong: entry n of each describes step n, so all three are
     * appended together and keep the same length.
     */
    private static List<String> rosaryText;
    public static final String PREFS_NAME = "Preferences";
    private final static String[] dias = {"Domingo","Segunda-Feira","Terca-Feira","Quarta-Feira","Quinta-Feira","Sexta-Feira","Sabado"};

    /**
     * Drawable ids from bitInt; an entry is 0 when no drawable has the generated name.
     */
    private static List<Integer> rosaryImg;
    private static List<Integer> rosarySong;

    /**
     * Static, so these hold the buttons of the most recently created instance of this activity.
     */
    private static ImageButton btn_play;
    private static ImageButton btn_next;
    /**
     * Released and set to null after each clip, on Back and on destroy; null means no clip is
     * loaded.
     */
    MediaPlayer media = new MediaPlayer();

    /**
     * Playback states for soundChapter: NOVO creates a player for songindex, INICIADO is playing,
     * PAUSADO is paused, and PARADO sends playback back to step 0.
     */
    private static final int NOVO = 0;
    private static final int INICIADO = 1;
    private static final int PAUSADO = 2;
    private static final int PARADO = 3;

    public static HolyRosaryFragment rosaryFragment;
    public static FragmentManager fragmentManager;
    AlertDialog.Builder dialog;
    AlertDialog ad;
    Spinner spinner;

    int diasemana;
    /**
     * Current step, 0 to 59; both advance paths wrap it to 0 when it reaches 60.
     */
    private int songindex = 0;
    private int status = NOVO;

    private static final String ADMOB_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    private static final int AD_UNIT_ID = R.string.interstitial_ad_unit_id;
    private static final int AD_BANNER_ID = R.string.banner_ad_unit_id;
    private boolean adIsLoading = true; // initial the value where the ads are loading
    /**
     * Flipped by the first initializeMobileAdsSdk call so the SDK is set up once, even though
     * consent handling can reach that method twice.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * Copy of the banner_admob preference read in onCreate; every ad path checks it.
     */
    private boolean statusBanner = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presentation);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        rosaryFragment = new HolyRosaryFragment();
        fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // This fragment's onCreateView fills the static imgRorasy and textRorasy. Commit runs
            // asynchronously, so those views stay null until the transaction executes.
            transaction.add(R.id.frame, HolyRosaryFragment.newInstance(), null);
            transaction.commit();
        }
        btn_next = findViewById(R.id.btn_next);
        btn_play = findViewById(R.id.btnplay);
        // Has to run before any playback, since soundChapter and onCompletion index the lists it
        // builds.
        popularRosary();
        openDialog();
        adContainerView = findViewById(R.id.ad_view_container);
        // Ads stay off unless the preference was stored as true; with the default false, consent
        // and the SDK are left untouched.
        statusBanner = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean("banner_admob",false);
        openDialog();
        if (statusBanner){
            startInicio();
        }

    }

    /**
     * Skips to the following step. The current player is discarded and status returns to NOVO, so
     * soundChapter builds a fresh player. Past step 59 the sequence wraps the same way as in
     * onCompletion.
     */
    private void next() {

        // media is null once a clip has ended or Back has stopped it.
        if (media != null) {
            media.stop();
            media.release();
            media = null;
        }

        status = NOVO;
        songindex = songindex + 1;
        // 60 is the number of steps popularRosary adds. For example, from songindex 59 the
        // increment gives 60, which resets to 0, hides the step views and offers an interstitial
        // instead of playing.
        if (songindex == 60) {
            songindex = 0;
            status = NOVO;
            imgRorasy.setVisibility(View.GONE);
            textRorasy.setVisibility(View.GONE);
            btn_play.setImageResource(R.drawable.ic_play);
            btn_next.setVisibility(View.GONE);

            if (statusBanner){
                showInterstitial();
            }

        } else soundChapter();
    }

    /**
     * super is not called, so Back does not close the activity by itself; it stops audio and shows
     * the exit dialog, whose OK button finishes.
     */
    @Override
    public void onBackPressed() {
        metodoStatus();
        fragmentManager = getSupportFragmentManager();
        fragmentManager.findFragmentById(R.id.frame);
        // A dialog closed with Back or a tap outside keeps its view, so each show gets a new one.
        openDialog();
        ad = dialog.show();
    }

    /**
     * Releases the player whether it is playing or paused and returns to NOVO but keeps songindex.
     * The next play press therefore recreates the player and starts the same step from its
     * beginning.
     */
    private void metodoStatus() {
        if(media != null) {
            if (media.isPlaying()){

                media.stop();
                media.reset();
                media.stop();
                media.release();
                media = null;
                status = NOVO;
            } else {
                media.release();
            }
            media = null;
            status = NOVO;
        }
        status = NOVO;
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE );
        return (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isAvailable() || !cm.getActiveNetworkInfo().isConnected());
    }

    //ID da imagem
    private int bitInt(String var) {
        // getIdentifier looks the drawable up by name at run time and returns 0 when none matches;
        // setBackgroundResource(0) then leaves that step without a picture.
        return getResources().getIdentifier(var, "drawable", getPackageName());
    }

    /**
     * Indexed by the cycle number 0 to 8 in popularRosary, in step with ministerio, so both need
     * at least nine entries.
     */
    Integer[] mp3 = {R.raw.primeiro,R.raw.segundo,R.raw.terceiro,R.raw.quarto,R.raw.quinto,
            R.raw.sexto,R.raw.setimo,R.raw.oitavo,R.raw.nona};

    Integer[] ministerio = {R.string.sm01,R.string.sm02,R.string.sm03,R.string.sm04,R.string.sm05,
            R.string.sm06,R.string.sm07,R.string.sm08,R.string.sm09};

    //List of Rosary
    public void popularRosary(){
        // Builds 60 steps: the opening creio clip (step 0), then nine cycles of six steps each.
        // Each cycle holds gloria, the cycle's own clip and text, painosso, and three avemaria.
        // Four painosso steps and a closing salverainha follow, giving 1 + 54 + 5 = 60. The lists
        // are created anew, so a second call replaces rather than appends.
        rosaryImg = new ArrayList<Integer>();
        rosarySong = new ArrayList<Integer>();
        rosaryText = new ArrayList<String>();

        // index picks the holyN image. It rises once at each cycle start and once per avemaria, so
        // cycle 0 uses holy2 for its first three steps and holy3 to holy5 after them. The nine
        // cycles end at holy37.
        int index=1;

        //Creio
        rosarySong.add(R.raw.creio);
        rosaryText.add("Prier la médaille au début \n \"+\nDieu, viens à notre aide.");
        rosaryImg.add(bitInt("holy"+index));

        //9 ciclos
            for (int i=0;i<9;i++){
                index++;
                rosarySong.add(R.raw.gloria);
                rosaryText.add("Gloire au Père et au Fils et au Saint-Esprit. Comme au début, maintenant et toujours. Amen, Gloria");
                rosaryImg.add(bitInt("holy"+index));

                rosarySong.add(mp3[i]);
                rosaryText.add(getString(ministerio[i]));
                rosaryImg.add(bitInt("holy"+index));

                rosarySong.add(R.raw.painosso);
                rosaryText.add("Notre père...");
                rosaryImg.add(bitInt("holy"+index));

                for (int u=0;u<3;u++) {
                    index++;
                    rosarySong.add(R.raw.avemaria);
                    rosaryImg.add(bitInt("holy" + index));
                    rosaryText.add("Salut Marie!\n Santa Maria! -  " + (i+1)+ " : " + (u + 1));
                }
            }

            // The four steps after the cycles, 55 to 58, take holy38 to holy41.
            index++;

            //Anjos
            rosarySong.add(R.raw.painosso);
            rosaryText.add("Un Notre Père en l'honneur de Saint Michel Archange.");
            rosaryImg.add(bitInt("holy" + index));
        index++;
        rosarySong.add(R.raw.painosso);
        rosaryText.add("Un notre père en l'honneur de saint Gabriel. ");
        rosaryImg.add(bitInt("holy" + index));
                index++;
        rosarySong.add(R.raw.painosso);
        rosaryText.add("Un Notre Père en l'honneur de San Raffaele. \n");
        rosaryImg.add(bitInt("holy" + index));
               index++;
        rosarySong.add(R.raw.painosso);
        rosaryText.add("Un notre père en l'honneur de notre ange gardien. \n");
        rosaryImg.add(bitInt("holy" + index));

        // Step 59 reuses holy41, because index is not advanced before it.
        rosarySong.add(R.raw.salverainha);
        rosaryText.add("Antienne: Saint Michel glorieux\nPriez pour nous, bienheureux saint Michel ...\nPrière Dieu tout puissant et éternel...");
        rosaryImg.add(bitInt("holy" + index));

        Log.e("string", "" + rosarySong.size());

    }

    private void adRequest(){

        if (interstitialAd != null) {
            interstitialAd.show(HolyRosaryView.this);

        }
    }

    private boolean isPublic = false;

//Sound

    public void soundChapter() {
        // NOVO builds and starts a player for songindex and shows that step; INICIADO pauses,
        // PAUSADO resumes, and PARADO stops and returns to step 0. Exceptions from any branch are
        // caught and logged below.
        try {

            if (status == NOVO) {

                // isPublic lets the ad check run once per step. It is false only before the first
                // play and right after an interstitial is dismissed, so the resumed call skips the
                // check and plays songindex.
                if(isPublic){
            // An interstitial interrupts before steps 15, 30 and 45, but only when ads are
            // enabled and one is loaded.
            if (songindex>1 && songindex % 15 == 0){
              if (statusBanner && interstitialAd != null){
                showInterstitial();
                return;
            }
                }

                }

                    // Set before playing so the following NOVO call checks for an ad again.
                    isPublic = true;

                // MediaPlayer.create returns a prepared player, or null when the clip cannot be
                // loaded; in that case start throws and the catch logs it.
                Log.e("strign", String.valueOf(rosarySong.get(songindex))); media = MediaPlayer.create(getApplicationContext(), rosarySong.get(songindex));

                media.start();
                status = INICIADO;
                imgRorasy.setVisibility(View.VISIBLE);
                imgRorasy.setBackgroundResource(rosaryImg.get(songindex));
                textRorasy.setVisibility(View.VISIBLE);
                textRorasy.setText(rosaryText.get(songindex));
                btn_play.setImageResource(R.drawable.ic_pause);
                btn_next.setVisibility(View.VISIBLE);
                // The end of each clip calls onCompletion, which moves the sequence on without a
                // tap.
                media.setOnCompletionListener(this);
            } else if (status == INICIADO) {

                // Next is hidden while paused, so next() is reached only from a playing step.
                btn_next.setVisibility(View.GONE);
                btn_play.setImageResource(R.drawable.ic_play);
                media.pause();
                status = PAUSADO;
            } else if (status == PAUSADO) {
                media.start();
                media.setOnCompletionListener(this);

                btn_play.setImageResource(R.drawable.ic_pause);
                btn_next.setVisibility(View.VISIBLE);
                status = INICIADO;
            } else if (status == PARADO) {
                media.stop();
                songindex = 0;
                status = NOVO;
                btn_next.setVisibility(View.GONE);
                imgRorasy.setVisibility(View.GONE);
                textRorasy.setVisibility(View.GONE);
                btn_play.setImageResource(R.drawable.ic_play);
            }

        } catch (Exception erro) {
            Log.e("error ", erro.getMessage());
        }
    }


    @Override
    public void onCompletion(MediaPlayer player) {
        // Same advance as next(). The finished player is released and songindex moves on; because
        // status is NOVO, soundChapter plays the new step. Reaching 60 wraps to 0 and stops
        // instead.
        status = NOVO;
        media.stop();
        media.release();
        media = null;

        songindex = songindex + 1 ;
        if (songindex ==60) {
            status = NOVO;
            songindex = 0;
            imgRorasy.setVisibility(View.GONE);
            textRorasy.setVisibility(View.GONE);
            btn_play.setImageResource(R.drawable.ic_play);
            btn_next.setVisibility(View.GONE);

            if (statusBanner){
                showInterstitial();
            }

        } else soundChapter();
    }


    @Override
    protected void onDestroy() {
        // Releases any loaded player so its native resources do not outlive the activity.
        if (media != null) {
            media.stop();
            media.release();
            media = null;
            super.onDestroy();
        } else {
            super.onDestroy();
        }
    }

    /**
     * Takes the tapped View and dispatches on its id.
     */
    public void onclickRosary(View view){

        if (view.getId() ==R.id.btn_next){
            next();
        }
        else if (view.getId()==R.id.btnplay){
            soundChapter();
        }else if (view.getId()==R.id.btn_politicy){
            // Stops audio and resets the buttons before opening PrivacyVision; finish then drops
            // this activity.
            metodoStatus();
            btn_next.setVisibility(View.GONE);
            btn_play.setImageResource(R.drawable.ic_play);
            startActivity(new Intent(this,PrivacyVision.class));
            finish();
        }

    }

    /**
     * Builds a new dialog builder around a freshly inflated exit layout. Only onBackPressed shows
     * it, storing the result in ad.
     */
    public void openDialog() {
        LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View viewDialog = layoutInflater.inflate(R.layout.exit, null, false);

        dialog = new AlertDialog.Builder(this);
        // Cancel prepares a new builder for the next Back press and dismisses the dialog held in
        // ad. ad is set by the show call in onBackPressed, the only place this view is displayed.
        viewDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog();
                ad.dismiss();
            }
        });

        viewDialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayOff();
                finish();
            }
        });
        dialog.setView(viewDialog);
    }

    private void displayOff() {
        finish();
    }

    /**
     * Called only from onCreate when ads are enabled. Consent is gathered asynchronously. The SDK
     * starts right away if consent from an earlier session already allows requests, or else from
     * the consent callback once it does.
     */
    private void startInicio() {

        Log.e("TAG",
                "Google Mobile Ads SDK Version: " + MobileAds.getVersion());

        // This first initialize has an empty listener; ads are loaded only from the listener in
        // initializeMobileAdsSdk.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Log.w("TAG", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                    }

                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });

        // Attempts to load ads using consent obtained in the previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller continues. If both the
        // immediate call and the consent callback arrive here, the SDK is still initialized once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // Ads are requested only after the SDK reports that initialization
                        // finished.
                        loadAd();
                        loadBanner();
                    }
                });

        // Load an ad.
        if (initialLayoutComplete.get()) {
            loadBanner();
        }
    }

    private void loadBanner() {
        Banner.showBanner(this, getString(AD_BANNER_ID), adContainerView);
    }

    public void loadAd() {
        // Stays true from here until the load either succeeds or fails.
        adIsLoading = true;

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(AD_UNIT_ID), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The parameter shadows the field, so the outer instance is named
                        // explicitly to keep the loaded ad.
                        HolyRosaryView.this.interstitialAd = interstitialAd;
                        adIsLoading = false;
                        Log.i("TAG", "onAdLoaded");

                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent()
                                    {
                                        // An interstitial is shown once, so the reference is
                                        // dropped and showInterstitial has nothing to show until a
                                        // new load finishes.
                                        HolyRosaryView.this.interstitialAd = null;

                                            // When the ad interrupted a step (songindex not 0),
                                            // clearing isPublic makes soundChapter skip the ad
                                            // check and play that step. After the end-of-sequence
                                            // ad, songindex is 0 and nothing plays.
                                            if (isPublic) {
                                                if (songindex != 0) {
                                                    isPublic = false;
                                                    Log.e("teste " + songindex, "Dorvane");
                                                    soundChapter();
                                                }

                                            }if (statusBanner){
                                            loadAd();
                                        }
                                        }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError)
                                    {
                                        HolyRosaryView.this.interstitialAd = null;
                                        Log.e("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent()
                                    {
                                        Log.e("TAG", "The ad was shown.");
                                        // Starts loading the next interstitial as soon as this one
                                        // is on screen.
                                        loadAd();
                                    }
                                }
                        );
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        // Outside the shadowing callback, so this clears the activity's field
                        // directly.
                        interstitialAd = null;
                        adIsLoading = false;
                        String error =
                                String.format(
                                        Locale.US,
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(),
                                        loadAdError.getCode(),
                                        loadAdError.getMessage());

                    }
                });
    }


    private void showInterstitial() {
        // Shows the loaded interstitial if there is one; with none loaded, nothing is shown.
        if (interstitialAd != null) {
            interstitialAd.show(HolyRosaryView.this);

        } else {
            googleMobileAdsConsentManager.canRequestAds();
        }
    }

}
