/*
 * Runs the subscription screen against the client a1.b_2 as shown. That client connects at once,
 * answers every purchase flow as cancelled and returns from a query only what is in b_2.STORE.
 * choose opens the dialog behind purchaseButton, clicks one item and checks that the dialog
 * closed. The @After method empties STORE so that no test sees another's purchases.
 */
package app.elradex.tercoofsanmichael.vision.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.elradex.tercoofsanmichael.R;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionVisionTest {

    /**
     * JUnit makes a new instance per test method, so each test gets a freshly built screen.
     */
    private final SubscriptionVision vision = Robolectric.buildActivity(SubscriptionVision.class).setup().get();

    @After
    public void emptyStore() {
        a1.b_2.STORE.clear();
    }

    private void choose(int item) {
        vision.purchaseButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(item).performClick();
        // Each item must close the dialog itself.
        assertFalse(dialog.isShowing());
    }

    private String status() {
        return vision.statusText.getText().toString();
    }

    @Test
    public void purchaseActionsAnswerUnpaid() {
        choose(R.id.purchase_subs_inapp);
        // The cancelled flow reaches the screen through the client's purchases listener, which
        // shows this toast.
        assertEquals("Compra cancelada", ShadowToast.getTextOfLatestToast());

        vision.purchaseButton.performClick();
        // A dialog dismissed by cancel must leave the button usable for the next choice.
        ShadowDialog.getLatestDialog().cancel();
        // No assertion follows; this choice only has to run without throwing.
        choose(R.id.purchase_ads);

        vision.connectButton.performClick();
        assertEquals("Conectado", status());

        choose(R.id.query_purchases);
        assertEquals("Compras encontradas (inapp): 0", status());
        choose(R.id.query_sub_purchases);
        assertEquals("Compras encontradas (subs): 0", status());
    }

    @Test
    public void purchaseWithoutAValidSignatureIsRefused() throws Exception {
        // The test expects the screen's signature check to reject this purchase.
        Purchase purchase = new Purchase("{\"purchaseToken\":\"token-1\",\"purchaseState\":0,\"acknowledged\":false}", "c2lnbmF0dXJl");
        // The list is mutable because consuming a purchase removes it from STORE in place.
        a1.b_2.STORE.put("inapp", new ArrayList<>(Collections.singletonList(purchase)));

        choose(R.id.query_purchases);

        // The count appears before handling; handling then rejects the purchase with a toast and
        // leaves the screen open.
        assertEquals("Compras encontradas (inapp): 1", status());
        assertEquals("Erro:- Compra inválida", ShadowToast.getTextOfLatestToast());
        assertFalse(vision.isFinishing());
    }
}
