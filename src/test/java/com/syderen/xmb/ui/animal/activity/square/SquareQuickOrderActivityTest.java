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
import com.syderen.xmb.bean.home.DictionaryObj;
import com.syderen.xmb.bean.square.CustomerInfoObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** J29 (a broker's quick order for a customer) and J31 (the market orders it lands in, through the order hub). */
@RunWith(RobolectricTestRunner.class)
public class SquareQuickOrderActivityTest {

    /** The H5 want-to-buy page's toCall offers to call the buyer or the broker; the broker's number is dialled. */
    @Test
    public void h5CallOffersBuyerOrBroker() throws Exception {
        Screens.signIn("13700002901");
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        Screens.h5("path=wantBuyDetail", page).toCall("13900000001", "13900000002");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("联系买家", ((TextView) offer.findViewById(R.id.tv_remindBtn1)).getText().toString());
        Screens.tap(offer.findViewById(R.id.tv_remindBtn2));
        Intent dial = Screens.nextScreen(page[0]);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    @SuppressWarnings("unchecked")
    private static <T> void pick(SquareQuickOrderActivity form, int id, T value, String text) {
        ((SelectorInputView<T>) form.findViewById(id)).setSelectorValue(value, text);
    }

    /** A broker's form with everything but the agreement, as the pickers and the typing leave it. */
    private SquareQuickOrderActivity filledForm(String num) {
        SquareQuickOrderActivity form = Robolectric.buildActivity(SquareQuickOrderActivity.class).setup().get();
        CustomerInfoObj customer = new CustomerInfoObj("9001");
        customer.username = "锡林郭勒肉联厂";
        pick(form, R.id.siv_customerSelection, customer, customer.username);
        ArrayList<MarketInfoObj> markets = new ArrayList<>();
        MarketInfoObj market = new MarketInfoObj("11");
        market.id = "11";
        market.name = "锡林浩特牲畜交易市场";
        markets.add(market);
        pick(form, R.id.siv_tradingMarket, markets, market.name);
        DictionaryObj kind = new DictionaryObj();
        kind.value = "1";
        kind.title = "牛";
        pick(form, R.id.siv_animalType, kind, "牛");
        VarietiesObj variety = new VarietiesObj();
        variety.id = "101";
        variety.name = "西门塔尔牛";
        pick(form, R.id.siv_varieties, variety, variety.name);
        VarietiesTypeObj type = new VarietiesTypeObj();
        type.id = "501";
        type.name = "公牛";
        pick(form, R.id.siv_varietiesType, type, type.name);
        ((SingleLineInputView) form.findViewById(R.id.sliv_buyNumber)).setInputContent(num);
        ((SingleLineInputView) form.findViewById(R.id.sliv_downPayment)).setInputContent("2000");
        ((SingleLineInputView) form.findViewById(R.id.sliv_serviceFee)).setInputContent("300");
        ShippingAddressInfoObj address = new ShippingAddressInfoObj();
        address.addressId = "1";
        address.province = "内蒙古自治区";
        address.city = "锡林郭勒盟";
        address.district = "锡林浩特市";
        ((ShippingAddressView) form.findViewById(R.id.sav_shippingAffress)).setShippingAddressInfoObj(address);
        return form;
    }

    @Test
    public void quickOrderLandsInTheMarketOrders() throws Exception {
        Screens.signIn("13700002902");
        SquareQuickOrderActivity form = filledForm("3");
        Screens.tap(form.findViewById(R.id.ll_agreement));
        Screens.tap(form.findViewById(R.id.tv_toPay));
        assertTrue(Screens.toastShown("快速下单成功"));
        Intent next = Screens.nextScreen(form);
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = Screens.server().store().first("brokerOrder", "varietiesName", "公牛");
        assertEquals("3", order.get("num").getAsString());

        // J31: the hub opened with orderType lists the market orders
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, next).setup().get();
        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("西门塔尔牛", ((TextView) row.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("×3", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void refusesZeroHeadAndAnUnreadAgreement() throws Exception {
        Screens.signIn("13700002903");
        SquareQuickOrderActivity form = filledForm("0");
        Screens.tap(form.findViewById(R.id.tv_toPay));
        assertTrue(Screens.toastShown("购买数量不能为0"));
        ((SingleLineInputView) form.findViewById(R.id.sliv_buyNumber)).setInputContent("3");
        Screens.tap(form.findViewById(R.id.tv_toPay));
        assertTrue(Screens.toastShown("请仔细阅读《活畜交易平台下单协议》"));
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
