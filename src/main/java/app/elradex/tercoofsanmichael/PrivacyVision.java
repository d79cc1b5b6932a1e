/*
 * Consent screen that shows the privacy text from the raw resource named "privacy" and records the
 * user's answer in the "privacy" preference that SplashBeginVision checks. onckPrivacy takes a
 * View so it can act as the click handler for three views, told apart by id. Accept stores true
 * and opens HolyRosaryView. Close stores false and shows an exit dialog. The privacy button swaps
 * the images for the scrolling text. openDialog only builds the dialog. Showing it happens in the
 * close branch, which keeps the shown dialog in ad so the dialog's buttons can act on it.
 */
package app.elradex.tercoofsanmichael;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.elradex.tercoofsanmichael.vision.view.HolyRosaryView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PrivacyVision extends AppCompatActivity {

    public static final String PREFS_NAME = "Preferences";

    /**
     * ad is assigned only when the close branch shows the dialog. dialog is replaced by every
     * openDialog call.
     */
    AlertDialog ad;
    AlertDialog.Builder dialog;

    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);

        TextView textView = findViewById(R.id.txtLetter);
        String letra = popularLetter();
        // Html.fromHtml turns markup in the raw file into styled text. This replaces the plain
        // text popularLetter may already have set.
        textView.setText(Html.fromHtml(letra));

        openDialog();
    }

    /**
     * Inflates a new exit view for each call, binds its two buttons, and attaches it to a new
     * builder. It must run before dialog.show() so the builder has a view.
     */
    public void openDialog() {
        LayoutInflater factory = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View textEntryView = factory.inflate(R.layout.exit, null, false);
        dialog = new AlertDialog.Builder(this);

        textEntryView.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prepares a fresh builder for a later show, then closes the dialog that is
                // currently shown.
                openDialog();
                ad.dismiss();
            }
        });
        textEntryView.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close branch has already stored "privacy" as false, so leaving here does not
                // record consent.
                displayOff();
                finish();
            }
        });
        dialog.setView(textEntryView);
    }

    private void displayOff() {
        finish();
    }


    public void onckPrivacy(View view) {
        Intent i;
        boolean c;
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        c = settings.getBoolean("privacy", false);
        boolean status = settings.getBoolean("banner_admob", false);


        // An id that matches none of the three branches does nothing.
        if (view.getId() == R.id.aceitar) {
            editor = settings.edit();
            // SplashBeginVision reads this true value to skip the consent screen on later
            // launches.
            editor.putBoolean("privacy", true).apply();
            editor.commit();

            i = new Intent(this, HolyRosaryView.class);
            startActivity(i);
            // Finishing removes the consent screen, so Back from HolyRosaryView does not return to
            // it.
            finish();

        } else if (view.getId() == R.id.close) {
            editor = settings.edit();
            editor.putBoolean("privacy", false).apply();
            editor.commit();

            // A dialog closed with Back or a tap outside keeps its view, so each show gets a new one.
            openDialog();
            ad = dialog.show();

        } else if (view.getId() == R.id.btn_privacy) {

            // Hides both images and shows the scroll view that holds the letter text.
            findViewById(R.id.logoimg).setVisibility(View.GONE);
            findViewById(R.id.privacyimg).setVisibility(View.GONE);
            findViewById(R.id.scroll).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the raw resource by name at runtime and reads it line by line, adding "\n" after
     * each line. For example, lines "a" and "b" give "a\nb\n". If the resource cannot be found or
     * read, the text read so far is returned, which is empty when nothing was read.
     */
    private String popularLetter() {
        TextView txtLetter = findViewById(R.id.txtLetter);
        Intent i = getIntent();
        String str = "";
        int frame = i.getIntExtra("frame", 0);
        String nameClass = "privacy";


        int linhas = 0;


        int id = this.getResources().getIdentifier(nameClass, "raw", this.getPackageName());

        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(getResources().openRawResource(id)))) {
            String line = "";

            while ((line = bufferedReader.readLine()) != null) {
                str += line + "\n";

                linhas += 1;
                if (linhas == 10) {
                    // Shows the first ten lines as plain text while reading continues. onCreate
                    // later replaces them with the full HTML text.
                    txtLetter.setText(str);
                }
            }

        } catch (Exception ex) {
        }
        return str;
    }


}
