package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.ApplyAsBrokerActivity;
import com.syderen.xmb.ui.animal.activity.order.OrderDetailActivity;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.utils.WebViewH5ActivityTest;
import com.wang.swipelayout.SuperRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/** A broker's quick order for a customer, and the market orders it lands in, through the order hub. */
@RunWith(RobolectricTestRunner.class)
public class SquareQuickOrderActivityTest {

    /** The H5 want-to-buy page's toCall offers to call the buyer or the broker; the broker's number is dialled. */
    @Test
    public void h5CallOffersBuyerOrBroker() throws Exception {
        Screens.signInToTheMall("13700002901");
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        Screens.h5("path=wantBuyDetail", page).toCall("13900000001", "13900000002");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("联系买家", ((TextView) offer.findViewById(R.id.tv_remindBtn1)).getText().toString());
        Screens.tap(offer.findViewById(R.id.tv_remindBtn2));
        Intent dial = Screens.nextScreen(page[0]);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    /** A broker's form with everything but the agreement: the buyer found by his phone, a market, the kind in the lists, the figures typed. */
    public static SquareQuickOrderActivity filledForm(String broker, String buyer, String num) throws Exception {
        // the buyer: verified, his bank account opened by the bank (the list lets only such be picked)
        Screens.withAccount(buyer);
        Screens.signInToTheMall(broker);
        SquareQuickOrderActivity form = Screens.open(SquareQuickOrderActivity.class);
        Screens.pickIn(form, form.findViewById(R.id.siv_customerSelection).findViewById(R.id.rl_rootView), customers -> {
            // the first page loaded before the search, so that it cannot come after the search's answer
            Screens.awaitOrFail(() -> Screens.list(customers.findViewById(R.id.srrv_customerList)).getAdapter().getItemCount() > 0);
            Screens.type(customers, R.id.et_searchCentent, buyer);
            Screens.tap(customers, R.id.tv_search);
            Screens.awaitOrFail(() -> Screens.list(customers.findViewById(R.id.srrv_customerList)).getAdapter().getItemCount() == 1);
            Screens.tap(Screens.row(customers.findViewById(R.id.srrv_customerList), 0).findViewById(R.id.rl_rootView));
        });
        Screens.pickIn(form, form.findViewById(R.id.siv_tradingMarket).findViewById(R.id.rl_rootView), markets -> {
            Screens.tap(Screens.row(markets.findViewById(R.id.srrv_marketList), 0).findViewById(R.id.rl_rootView));
            // pulled to its end: the empty next page keeps the button for the market picked
            ((SuperRefreshRecyclerView) markets.findViewById(R.id.srrv_marketList)).setLoadingMore(true);
            Screens.settle();
            assertTrue(markets.findViewById(R.id.tv_confirm).isShown());
            Screens.tap(markets, R.id.tv_confirm);
        });
        Screens.pick(form.findViewById(R.id.siv_animalType).findViewById(R.id.rl_rootView), "牛");
        Screens.pick(form.findViewById(R.id.siv_varieties).findViewById(R.id.rl_rootView), "西门塔尔牛");
        Screens.pick(form.findViewById(R.id.siv_varietiesType).findViewById(R.id.rl_rootView), "公牛");
        ((SingleLineInputView) form.findViewById(R.id.sliv_buyNumber)).setInputContent(num);
        ((SingleLineInputView) form.findViewById(R.id.sliv_downPayment)).setInputContent("2000");
        ((SingleLineInputView) form.findViewById(R.id.sliv_serviceFee)).setInputContent("300");
        // the delivery address, added in the address list and chosen there
        Screens.pickIn(form, form.findViewById(R.id.sav_shippingAffress).findViewById(R.id.ll_addShippingAddress), addresses -> {
            Screens.pickIn(addresses, addresses.findViewById(R.id.ll_addShippingAddress), add -> ShippingAddressTest.saveAddress(add, "巴特尔", buyer));
            Screens.tap(Screens.row(addresses.findViewById(R.id.srrv_shippingAddressList), 0).findViewById(R.id.rl_rootView));
        });
        return form;
    }

    /** The broker's form filled for 2 head, changed by the test (choose), the agreement ticked and sent: the hub it opens. */
    public static Intent placed(String broker, String buyer, java.util.function.Consumer<SquareQuickOrderActivity> choose) throws Exception {
        SquareQuickOrderActivity form = filledForm(broker, buyer, "2");
        choose.accept(form);
        Screens.tap(form.findViewById(R.id.ll_agreement));
        Screens.tap(form.findViewById(R.id.tv_toPay));
        return Screens.nextScreen(form);
    }

    @Test
    public void quickOrderLandsInTheMarketOrders() throws Exception {
        Intent next = placed("13700002902", "13700002912", form -> {
            ((SingleLineInputView) form.findViewById(R.id.sliv_buyNumber)).setInputContent("3");
            Screens.pick(form.findViewById(R.id.siv_varietiesType).findViewById(R.id.rl_rootView), "母牛"); // the kind's classes, not one sex's
        });
        assertTrue(Screens.toastShown("快速下单成功"));
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = Screens.server().store().first("brokerOrder", "receivingPhone", "13700002912");
        assertEquals("3 母牛", order.get("num").getAsString() + " " + order.get("varietiesName").getAsString());

        // the hub opened with orderType lists the market orders
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("西门塔尔牛", ((TextView) row.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("×3", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    /** A cow in calf: the order keeps the sex and the pregnancy the broker chose. */
    @Test
    public void orderKeepsAFemaleInCalf() throws Exception {
        placed("13700002906", "13700002916", form -> {
            Screens.tap(form.findViewById(R.id.acv_animalsGender).findViewById(R.id.ll_valueTwoView));
            Screens.tap(form.findViewById(R.id.acv_isPregnancy).findViewById(R.id.ll_valueOneView));
        });
        JsonObject order = Screens.server().store().first("brokerOrder", "receivingPhone", "13700002916");
        assertEquals("2 1", order.get("sex").getAsString() + " " + order.get("pregnancyStatus").getAsString());
    }

    /** The broker's quick order, its deposit paid by the bank; returns the order hub the form opened. */
    public static OrderListActivity underWay(String broker, String buyer) throws Exception {
        return underWay(broker, buyer, form -> { });
    }

    /** underWay, with what the test changes on the filled form (choose) before it is sent. */
    public static OrderListActivity underWay(String broker, String buyer, java.util.function.Consumer<SquareQuickOrderActivity> choose) throws Exception {
        Intent next = placed(broker, buyer, choose);
        JsonObject order = Screens.server().store().first("brokerOrder", "receivingPhone", buyer);
        Screens.server().payDeposit(order.get("id").getAsString());
        return Screens.open(next);
    }

    /** The bank pays the order's deposit: the hub shows it under way. */
    @Test
    public void depositPaidByTheBankPutsTheOrderUnderWay() throws Exception {
        OrderListActivity list = underWay("13700002904", "13700002914");
        assertEquals("进行中", Screens.text(Screens.row(list.findViewById(R.id.view_pager), 0), R.id.tv_status));
    }

    /** An approved broker (staff approve his application) signs in with the broker's role; the detail of his order under way. */
    public static OrderDetailActivity brokersOrder(String broker, String buyer) throws Exception {
        return brokersOrder(broker, buyer, form -> { });
    }

    /** The user signs in and applies as a broker, and the platform's staff approve him; returns his user id. */
    public static String approvedBroker(String broker) throws Exception {
        Screens.signInToTheMall(broker);
        ApplyAsBrokerActivity application = WebViewH5ActivityTest.filledApplication(new Intent(RuntimeEnvironment.getApplication(), ApplyAsBrokerActivity.class), "300");
        Screens.tap(application, R.id.tv_commit);
        Screens.nextScreen(application); // submitted: its status screen
        String id = Screens.account(broker).get("userId").getAsString();
        Screens.server().approve("agent", id);
        return id;
    }

    /** brokersOrder, with what the test changes on the quick order's form (choose). */
    public static OrderDetailActivity brokersOrder(String broker, String buyer, java.util.function.Consumer<SquareQuickOrderActivity> choose) throws Exception {
        approvedBroker(broker);
        OrderListActivity list = underWay(broker, buyer, choose);
        Screens.tap(Screens.row(list.findViewById(R.id.view_pager), 0).findViewById(R.id.ll_rootView));
        OrderDetailActivity detail = Screens.open(Screens.nextScreen(list));
        Screens.awaitOrFail(() -> detail.findViewById(R.id.doingRe).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** A customer's quick order (as 与卖家委托经纪人交易 opens it) lists the approved brokers with their trades: this broker's order under way. */
    @Test
    public void brokerListedWithHisTrades() throws Exception {
        String broker = approvedBroker("13700002905");
        underWay("13700002905", "13700002915");
        Screens.signInToTheMall("13700002915");
        SquareQuickOrderActivity form = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SquareQuickOrderActivity.class).putExtra("KEY_BUNDLE_IS_CUSTOMER", true));
        Screens.tap(form.findViewById(R.id.siv_brokerSelection).findViewById(R.id.rl_rootView));
        android.app.Activity brokers = Screens.open(Screens.nextScreen(form));
        // his row: the brokers come in the order they applied, ten a page, the next as the list is pulled to its end
        List<JsonObject> approved = Screens.server().store().where("agent", a -> "1".equals(a.get("status").getAsString()));
        int his = approved.indexOf(Screens.server().store().first("agent", "id", broker));
        SuperRefreshRecyclerView list = brokers.findViewById(R.id.srrv_brokerList);
        Screens.awaitOrFail(() -> {
            if (list.getItemCount() > 0 && list.getItemCount() <= his) {
                list.setLoadingMore(true);
            }
            return list.getItemCount() > his;
        });
        assertEquals("成交额 1", Screens.text(Screens.boundRow(list, his), R.id.tv_tradingVolume));
    }

    @Test
    public void refusesZeroHeadAndAnUnreadAgreement() throws Exception {
        SquareQuickOrderActivity form = filledForm("13700002903", "13700002913", "0");
        Screens.tap(form.findViewById(R.id.tv_toPay));
        assertTrue(Screens.toastShown("购买数量不能为0"));
        ((SingleLineInputView) form.findViewById(R.id.sliv_buyNumber)).setInputContent("3");
        Screens.tap(form.findViewById(R.id.tv_toPay));
        assertTrue(Screens.toastShown("请仔细阅读《活畜交易平台下单协议》"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** A customer who picks his broker first still gets the markets to choose from (the broker is no area). */
    @Test
    public void marketsListedOnceABrokerIsPicked() throws Exception {
        approvedBroker("13700002907");
        Screens.signInToTheMall("13700002917");
        SquareQuickOrderActivity form = Screens.open(new Intent(RuntimeEnvironment.getApplication(), SquareQuickOrderActivity.class).putExtra("KEY_BUNDLE_IS_CUSTOMER", true));
        Screens.pickIn(form, form.findViewById(R.id.siv_brokerSelection).findViewById(R.id.rl_rootView),
                brokers -> Screens.tap(Screens.row(brokers.findViewById(R.id.srrv_brokerList), 0).findViewById(R.id.rl_rootView)));
        Screens.tap(form.findViewById(R.id.siv_tradingMarket).findViewById(R.id.rl_rootView));
        android.app.Activity markets = Screens.open(Screens.nextScreen(form));
        assertTrue(Screens.rows(markets.findViewById(R.id.srrv_marketList)) > 0);
    }

    /** Opened on an intent order (与卖家委托经纪人交易): the classes of the order's kind are offered to change to. */
    @Test
    public void intentOrderOffersItsKindsClasses() throws Exception {
        com.syderen.xmb.ui.MallMainActivity mall = Screens.signInToTheMall("13700002908");
        new com.syderen.xmb.ui.view.dialog.CommonDialogOperation(mall).showPushOrderDialog(2, "", "", "{\"id\":\"1\",\"marketId\":\"11\",\"livestockTypeId\":\"1\","
                + "\"livestockTypeName\":\"牛\",\"livestockVarietiesId\":\"101\",\"livestockVarietiesName\":\"西门塔尔牛\"}");
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_remindBtn2));
        SquareQuickOrderActivity form = Screens.open(Screens.nextScreen(mall));
        Screens.pick(form.findViewById(R.id.siv_varietiesType).findViewById(R.id.rl_rootView), "母牛");
        assertEquals("母牛", Screens.text(form.findViewById(R.id.siv_varietiesType), R.id.tv_value));
    }
}
