/*
 * Tests buying VIP membership. From the Mine tab of a verified user, the VIP page receives the
 * card id, shows its price and creates a payment record. The cashier opens with that record's
 * mallPayId in its url extra, and the older MemberVipActivity does the same when started directly
 * with a card and price. Without real-name verification the tab refuses with a toast.
 */
package com.syderen.xmb.ui.animal.activity.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.payment.ui.WebActivity;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Buy VIP membership from the Mine tab: the card's price, an order, then the payment platform's cashier. */
@RunWith(RobolectricTestRunner.class)
public class OpenVipActivityTest {

    @Test
    public void ordersTheMembershipAndOpensTheCashier() throws Exception {
        // The user must be real-name verified for the Mine tab to open the VIP page.
        MallMainActivity mall = Screens.verifiedMall("13700003301");
        Screens.openTab(mall, R.id.rb_mallmine);
        // The tab loads the card's price after it opens; a tap before that passes no card.
        Intent[] open = new Intent[1];
        // Each try taps again, because getNextStartedActivity removes the intent it returns, and
        // an early tap's intent lacks the card.
        Screens.await(() -> {
            Screens.tap(mall, R.id.ll_onVip);
            open[0] = shadowOf(mall).getNextStartedActivity();
            return open[0] != null && open[0].getStringExtra("vipCardId") != null;
        });
        // The card id comes from the server's card, 71.
        assertEquals("71", open[0].getStringExtra("vipCardId"));
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class, open[0]).setup().get();
        // The page shows that card's price as 99.00.
        assertEquals("99.00", ((TextView) vip.findViewById(R.id.vipPriceTv)).getText().toString());
        // Tapping open creates the payment order and starts the cashier.
        Screens.tap(vip, R.id.vOpenVipBt);

        Intent cashier = Screens.nextScreen(vip);
        // The cashier is WebActivity.
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        // The cashier's url extra equals the payment record's mallPayId, which links the page to
        // its order.
        JsonObject order = StandInServer.shared().store().first("payment", "mallPayId", cashier.getStringExtra("url"));
        // The order's amount is the card's price, 99.00.
        assertEquals("99.00", order.get("amount").getAsString());
        assertEquals(0, order.get("status").getAsInt()); // unpaid until the cashier is paid
    }

    /** The older VIP page (X, started by no screen): with the card and price it is started with, its button orders and opens the cashier. */
    @Test
    public void theOlderVipPageOrdersTheCardItIsGiven() {
        Screens.signInToTheMall("13700003303");
        // The older page is started directly with the same card id and price that the Mine tab
        // would pass.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.syderen.xmb.ui.animal.activity.mine.MemberVipActivity.class)
                .putExtra("vipCardId", "71").putExtra("vip_price", "99.00");
        android.app.Activity vip = Screens.open(open);
        // Tapping its button is expected to order the card and start the cashier.
        Screens.tap(vip, R.id.tv_vipBtn);
        Intent cashier = Screens.nextScreen(vip);
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        // The payment record is again found through the cashier's url extra.
        assertEquals("99.00", StandInServer.shared().store().first("payment", "mallPayId", cashier.getStringExtra("url")).get("amount").getAsString());
    }

    /** Without real-name verification the Mine tab doesn't open the VIP page. */
    @Test
    public void needsRealNameVerification() {
        // The user signs in without real-name verification.
        MallMainActivity mall = Screens.signInToTheMall("13700003302");
        Screens.openTab(mall, R.id.rb_mallmine);
        Screens.tap(mall, R.id.ll_onVip);
        // Instead of starting a screen, the tab shows the verification toast.
        assertTrue(Screens.toastShown("您还没有实名认证，请先实名认证"));
        // No screen started, so the VIP page was not opened.
        assertNull(shadowOf(mall).getNextStartedActivity());
    }
}
