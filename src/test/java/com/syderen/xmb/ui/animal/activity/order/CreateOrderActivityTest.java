/*
 * Drives order creation end to end under Robolectric, against the server reached through
 * Screens.server(). A listing is ordered from its form, the order commit screen follows, and that
 * screen's pay button leads to the cashier web page. A broker can also be entrusted from his H5
 * page, and that order's payment hands the cashier his deposit. Each test creates its own users
 * with distinct phone numbers, so their records sit side by side in the server store. The tests
 * check both what the views show and what the server saved, including the refusals that start no
 * screen: rules left unticked and a buyer with no account opened.
 */
package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.SquareQuickOrderActivityTest;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Buy from a listing (the H5 detail's liveSupplyOrder) or entrust a broker (entrustToBuy); the order is paid at the NYB cashier. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    @Test
    public void ordersFromTheListingAndPaysAtTheCashier() throws Exception {
        // The unit price has three decimals, so the form shows how cents are handled: 6000.555 for
        // the 2 head implied by the total gives 12001.110, shown as 12001.11.
        JsonObject listing = Screens.listedForABuyer("13700002811", "13700002801", "西门塔尔牛 2801", "6000.555");
        Activity form = Screens.orderForm(listing);
        // price x head, rounded down to cents
        assertEquals("¥12001.11", ((TextView) form.findViewById(R.id.tv_liveTotalMoney)).getText().toString());

        // The agreement must be ticked before confirming; without it the confirm tap only toasts,
        // as needsTheTradingRulesTicked shows.
        Screens.tap(form.findViewById(R.id.ll_agreement));
        Screens.tap(form.findViewById(R.id.tv_confirmRelease));
        Intent commit = Screens.nextScreen(form);
        assertEquals(OrderCommitActivity.class.getName(), commit.getComponent().getClassName());
        // The order is looked up in the server store by the id the commit screen was started with,
        // so the amount and name checked are the saved ones, not the form's display.
        JsonObject order = Screens.server().store().first("order", "orderId", commit.getStringExtra("orderId"));
        assertEquals("12001.11", order.get("totalAmount").getAsString());
        assertEquals("西门塔尔牛 2801", order.get("goodsName").getAsString());

        OrderCommitActivity pay = Screens.open(commit);
        Screens.tap(pay.findViewById(R.id.tv_goToPay));
        // Tapping pay only starts the cashier page; no payment is made, so the order read above
        // must still show the earlier status.
        Intent cashier = Screens.nextScreen(pay);
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(20, order.get("status").getAsInt()); // unpaid until the cashier is paid
    }

    /**
     * The broker's H5 page entrusts him (entrustToBuy, with his deposit and commission): the form
     * filled and sent, the order's payment hands the cashier that performance deposit.
     */
    @Test
    public void entrustsABrokerAndPaysHisDepositAtTheCashier() throws Exception {
        String broker = SquareQuickOrderActivityTest.approvedBroker("13700002814");
        Screens.buyerWithAccount("13700002804");
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        // The same id is sent as both user and broker, and the deposit arrives as the
        // comma-grouped string "1,000", which the cashier URL below must carry as 1000.00.
        Screens.h5("path=agent/detail?id=" + broker, page).entrustToBuy("{\"userId\":\"" + broker + "\",\"brokerId\":\"" + broker
                + "\",\"deposit\":\"1,000\",\"brokerSinglePrice\":\"300\"}");
        // Screens.h5 puts the H5 activity it opened into page[0], so the next started screen is
        // read from that activity.
        EntrustedBrokerActivity form = Screens.open(Screens.nextScreen(page[0]));
        // Every field of the entrust form is filled before confirming: area, animal type, variety,
        // sex, 5 head and pickup by the buyer.
        Screens.pickArea(form.findViewById(R.id.siv_deliveryAddress));
        Screens.pick(form.findViewById(R.id.siv_animalType).findViewById(R.id.rl_rootView), "牛");
        Screens.pick(form.findViewById(R.id.siv_varieties).findViewById(R.id.rl_rootView), "西门塔尔牛");
        Screens.pick(form.findViewById(R.id.siv_varietiesType).findViewById(R.id.rl_rootView), "公牛");
        ((SingleLineInputView) form.findViewById(R.id.sliv_saleNumber)).setInputContent("5");
        Screens.pick(form.findViewById(R.id.rl_pickType), "买家自提");
        Screens.tap(form.findViewById(R.id.ll_agreement));
        Screens.tap(form.findViewById(R.id.tv_confirmRelease));

        OrderCommitActivity pay = Screens.open(Screens.nextScreen(form));
        Screens.tap(pay.findViewById(R.id.tv_goToPay));
        Intent cashier = Screens.nextScreen(pay);
        assertEquals(WebActivity.class.getName(), cashier.getComponent().getClassName());
        // The URL is passed as the assert message so a failure shows it; the amount is the
        // broker's deposit, not any livestock price.
        assertTrue(cashier.getStringExtra("url"), cashier.getStringExtra("url").endsWith("nyb/pay?orderId=" + pay.getIntent().getStringExtra("orderId") + "&amount=1000.00"));
    }

    @Test
    public void needsTheTradingRulesTicked() throws Exception {
        Activity form = Screens.orderForm(Screens.listedForABuyer("13700002812", "13700002802", "西门塔尔牛 2802", "6000"));
        Screens.tap(form.findViewById(R.id.tv_confirmRelease));
        // The toast asks the user to tick the platform's trading rules; the next assertion proves
        // no screen was started either.
        assertTrue(Screens.toastShown("请勾选 《畜牧帮平台交易规范》"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A buyer without an NYB account is offered to open one instead of ordering. */
    @Test
    public void withoutAnAccountOffersToOpenOne() throws Exception {
        // The buyer here is only made a verified mall user, with no account step, and that is what
        // makes the confirm tap offer account opening.
        Screens.publishListing(Screens.verifiedMall("13700002813"), "西门塔尔牛 2803", "6000", "5");
        Screens.verifiedMall("13700002803");
        // publishListing's result is not kept, so the listing is fetched from the store by its
        // title.
        Activity form = Screens.orderForm(Screens.server().store().first("livestockRelease", "productTitle", "西门塔尔牛 2803"));
        Screens.tap(form.findViewById(R.id.ll_agreement));
        Screens.tap(form.findViewById(R.id.tv_confirmRelease));
        // The dialog asks whether to open an account and bind a card now; the test only reads it
        // and leaves it unanswered.
        assertEquals("您还没有开户绑卡，现在去开户绑卡吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_remindContent)).getText().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
