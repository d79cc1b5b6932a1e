/*
 * Runs an in-app purchase screen. onCreate builds a billing client holding purchaseListener. The
 * connect button replaces billingClient with a new client and calls its f with a ConnectListener.
 * The purchase button opens a dialog whose items each hand a different listener to billingClient.f
 * and then close the dialog. purchaseListener turns each result code into a toast, or for codes 0
 * and 7 runs handlePurchase on each purchase. handlePurchase reads the purchase JSON, runs G_2.m
 * on the license key and purchase fields, may call billingClient.a, writes the ads_removed
 * preference, restarts HolyRosaryView and finally calls billingClient.b with the token.
 */
package app.elradex.tercoofsanmichael.vision.view;

import A4.y_2;

import H1.n_2;

import a1.h_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.elradex.tercoofsanmichael.R;

import billing.ConnectListener;
import billing.PurchaseSubsInAppListener;
import billing.QueryPurchasesListener;
import billing.QuerySubPurchasesListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import v4.G_2;

public class SubscriptionVision extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;

    /**
     * The connect button overwrites this field, and every dialog action and handlePurchase use
     * whichever client it holds at that moment.
     */
    public a1.b_2 billingClient;

    public final String logTag = "iapSample";
    public Button purchaseButton;
    public Button connectButton;
    public TextView statusText;

    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);

        purchaseButton = findViewById(R.id.purchase_button);
        connectButton = findViewById(R.id.connect_button);
        statusText = findViewById(R.id.status_text);

        // The client built here gets purchaseListener in builder.c. The one built by the connect
        // button gets a C.a_2 there instead, yet still replaces billingClient.
        a1.a_2.a_3 builder = new a1.a_2.a_3(this);
        builder.c = purchaseListener;
        builder.a = new B4.a_2();
        billingClient = builder.a();

        purchaseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // dialog is assigned only here, and every item in the dialog dismisses it, so the
                // dialog must be opened through this button first. A dialog closed with Back keeps
                // its view, so each show gets a new one.
                showPurchaseDialog();
                dialog = dialogBuilder.create();
                dialog.show();
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap builds another client and stores it in billingClient before calling f.
                // The ConnectListener it passes holds both this activity and that client.
                a1.a_2.a_3 builder = new a1.a_2.a_3(SubscriptionVision.this);
                builder.a = new B4.a_2();
                builder.c = new C.a_2();
                a1.b_2 client = builder.a();
                billingClient = client;
                client.f(new ConnectListener(SubscriptionVision.this, client));
            }
        });

        // Builds dialogBuilder up front; purchaseButton builds a new one before each show.
        showPurchaseDialog();
    }


    /**
     * The branch is chosen only by billingResult.a. Codes 0 and 7 reach handlePurchase, and every
     * other code only shows a toast.
     */
    public final h_2 purchaseListener =
           new h_2() {

               @Override
               public void b(
                       BillingResult billingResult,
                       List<Purchase> purchases
               ) {
                   int responseCode = billingResult.a;
                   // Code 0 with a null list matches none of the later codes and falls through to
                   // the final else, which shows billingResult.b.
                   if (responseCode == 0 && purchases != null) {
                       for (Purchase purchase : purchases) {
                           handlePurchase(SubscriptionVision.this, purchase);
                       }
                   } else if (responseCode == 1) {
                       Toast.makeText(SubscriptionVision.this, "Compra cancelada", Toast.LENGTH_SHORT).show();
                   } else if (responseCode == 7) {
                       // Any exception thrown in this loop, including one from a null list, is
                       // dropped so the toast below still shows.
                       try {
                           for (Purchase purchase : purchases) {
                               Log.e(logTag, purchase.toString());
                               handlePurchase(SubscriptionVision.this, purchase);
                           }
                       } catch (Exception e) {

                       }
                       Toast.makeText(SubscriptionVision.this, "Você já possui o item", Toast.LENGTH_SHORT).show();

                   } else if (responseCode == 3) {
                       Toast.makeText(SubscriptionVision.this, "BILLING_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                   } else if (responseCode == 6) {
                       Toast.makeText(SubscriptionVision.this, "ERROR", Toast.LENGTH_SHORT).show();
                   } else if (responseCode == 5) {
                       Toast.makeText(
                               SubscriptionVision.this,
                               "DEVELOPER_ERROR",
                               Toast.LENGTH_SHORT
                       ).show();
                   } else if (responseCode == 8) {
                       Toast.makeText(SubscriptionVision.this, "ITEM_NOT_OWNED", Toast.LENGTH_SHORT).show();
                   } else if (responseCode == 4) {
                       Toast.makeText(SubscriptionVision.this, "ITEM_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                   } else if (responseCode == -2) {
                       Toast.makeText(
                               SubscriptionVision.this,
                               "FEATURE_NOT_SUPPORTED",
                               Toast.LENGTH_SHORT
                       ).show();
                   } else if (responseCode == 12) {
                       // Codes -2 and 12 show the same text.
                       Toast.makeText(
                               SubscriptionVision.this,
                               "FEATURE_NOT_SUPPORTED",
                               Toast.LENGTH_SHORT
                       ).show();
                   } else if (responseCode == -1) {
                       Toast.makeText(SubscriptionVision.this, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();
                   } else if (responseCode == 2) {
                       Toast.makeText(SubscriptionVision.this, "SERVICE_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                   } else {
                       // Any code not listed above shows billingResult.b after a leading space.
                       Toast.makeText(
                               SubscriptionVision.this,
                               " " + billingResult.b,
                               Toast.LENGTH_SHORT
                       ).show();
                   }
               }
           };

    /**
     * a() only shows a confirmation toast. handlePurchase passes this listener to billingClient.a
     * together with the purchase token.
     */
    public final a1.c_2 acknowledgeListener =
            new a1.c_2() {

                public void a() {
                    Toast.makeText(SubscriptionVision.this, "Compra confirmada", Toast.LENGTH_SHORT)
                            .show();
                }
            };

    /**
     * Static, and reaches everything through vision: its context for toasts and preferences, its
     * billingClient, and its acknowledgeListener. purchaseListener calls it once per purchase, so
     * with several purchases the restart below can run more than once.
     */
    public static void handlePurchase(SubscriptionVision vision, Purchase purchase) {
        JSONObject j = purchase.c;
        // Prefers the "token" key and falls back to "purchaseToken" when "token" is absent.
        String purchaseToken =
                j.optString(
                        "token", j.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        // consumeParams and ls are built before any branch is chosen and are used only by the call
        // at the end.
        y_2 consumeParams = new y_2();
        consumeParams.b = purchaseToken;
        m3.b_2 ls = new m3.b_2(5);
        // purchaseState 4 gives i = 2; any other value gives 1, as does a missing key, which reads
        // as 1. For example, purchaseState 0 gives i = 1 and enters the verification branch.
        int i = j.optInt("purchaseState", 1) != 4 ? 1 : 2;
        if (i == 1) {
            boolean verifyValidSignature = false;
            // If reading the key or G_2.m throws IOException, verifyValidSignature stays false.
            // That is handled like a false result: an invalid-purchase toast and an early return,
            // skipping every later step, including the call at the end.
            try {
                String base64Key = vision.getString(R.string.play_console_license_key);
                verifyValidSignature = G_2.m(base64Key, purchase.a, purchase.b);
            } catch (IOException e) {
            }
            if (!verifyValidSignature) {
                Toast.makeText(vision, "Erro:- Compra inválida", Toast.LENGTH_SHORT).show();
                //Invalid purchase
                return;
            }
            // A missing "acknowledged" key reads as true, so only an explicit false takes this
            // path. For example, {"acknowledged":false} calls billingClient.a, while {} shows "Já
            // comprado".
            if (j.optBoolean("acknowledged", true) == false) {
                JSONObject j_= purchase.c;
                // Read from the same JSON with the same key order, so this equals purchaseToken
                // above.
                String purchaseToken_ =
                        j_.optString(
                                "token", j_.optString("purchaseToken"));
                if (purchaseToken_ == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                n_2 acknowledgePurchaseParams = new n_2();
                acknowledgePurchaseParams.a = purchaseToken_;
                vision.billingClient.a(acknowledgePurchaseParams, vision.acknowledgeListener);
                Toast.makeText(vision, "Obrigado pela compra", Toast.LENGTH_SHORT).show();
                Toast.makeText(vision, "Reiniciando o aplicativo, aguarde ...", Toast.LENGTH_SHORT).show();

                // Both branches write the same ads_removed value to "Preferences", open
                // HolyRosaryView and finish this activity. apply() updates the in-memory
                // preferences at once and saves to disk in the background, so the new activity
                // already reads the value.
                SharedPreferences s = vision.getSharedPreferences("Preferences",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = s.edit();
                editor.putBoolean("ads_removed", false);
                editor.apply();
                Intent i3 = new Intent(vision, HolyRosaryView.class);
                vision.startActivity(i3);
                // finish() does not leave handlePurchase, so execution continues to the
                // billingClient.b call below.
                vision.finish();
            } else {
                Toast.makeText(vision, "Já comprado", Toast.LENGTH_SHORT).show();
                SharedPreferences s = vision.getSharedPreferences("Preferences",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = s.edit();
                editor.putBoolean("ads_removed", false);
                editor.apply();
                Intent i3 = new Intent(vision, HolyRosaryView.class);
                vision.startActivity(i3);
                vision.finish();
            }
        } else if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 0) {
            Toast.makeText(vision, "UNSPECIFIED_STATE", Toast.LENGTH_SHORT).show();
        } else if ((purchase.c.optInt("purchaseState", 1) == 4 ? 2 : 1) == 2) {
            Toast.makeText(vision, "PENDING", Toast.LENGTH_SHORT).show();
        }
        // Runs on every path except the signature failure and the thrown exceptions, including
        // after the restart above has been started.
        vision.billingClient.b(consumeParams, ls);
    }


    @SuppressLint("MissingInflatedId")
    public final void showPurchaseDialog() {
        LayoutInflater dialogLayoutInflater =
                (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, because setView below places the view inside the dialog.
        View view = dialogLayoutInflater.inflate(R.layout.dialog_purchase, null, false);
        dialogBuilder = new AlertDialog.Builder(this);
        view.findViewById(R.id.purchase_ads)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Each item rebuilds dialogBuilder before dismissing. dialog still
                                // refers to the one on screen, so dismiss() closes that dialog.
                                // This item makes no billing call.
                                showPurchaseDialog();
                                showPurchaseDialog();
                                dialog.dismiss();
                            }
                        });

        view.findViewById(R.id.query_purchases)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showPurchaseDialog();
                        // The three remaining items all go through billingClient.f and differ only
                        // in the listener class, each of which receives this activity.
                        billingClient.f(
                                new QueryPurchasesListener(SubscriptionVision.this));
                        dialog.dismiss();
                    }
                });

        view.findViewById(R.id.purchase_subs_inapp)
                .setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View view) {
                                showPurchaseDialog();
                                billingClient.f(
                                        new PurchaseSubsInAppListener(
                                                SubscriptionVision.this));
                                dialog.dismiss();
                            }
                        });

        view.findViewById(R.id.query_sub_purchases)
                .setOnClickListener(
                        new View.OnClickListener() {
                            public void onClick(View view) {
                                showPurchaseDialog();
                                billingClient.f(
                                        new QuerySubPurchasesListener(
                                                SubscriptionVision.this));
                                dialog.dismiss();
                            }
                        });
        // Attach the inflated layout as the dialog's custom view
        dialogBuilder.setView(view);
    }
}
