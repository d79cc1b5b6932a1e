package app.elradex.tercoofsanmichael.controller.provider;

import android.content.Intent;
import android.os.Bundle;

import app.elradex.tercoofsanmichael.vision.view.MyActivity;

public class NotificationActivity extends f.e_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only forwards to MyActivity. This activity does not finish itself, so Back returns to
        // this empty screen.
        Intent intent = new Intent(NotificationActivity.this, MyActivity.class);
        startActivity(intent);
    }
}
