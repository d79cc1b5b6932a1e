package app.elradex.tercoofsanmichael.controller.provider;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.elradex.tercoofsanmichael.vision.view.HolyRosaryView;

public class NotificationActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only forwards to HolyRosaryView, and finishes so that Back does not return to this empty
        // screen.
        Intent intent = new Intent(NotificationActivity.this, HolyRosaryView.class);
        startActivity(intent);
        finish();
    }
}
