package com.syderen.xmb.ui.feed.adapter;

import static com.syderen.server.Store.s;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.feed.CartBean;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.feed.activity.OrderSureCartActivity;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall's cart tab: J20 (A) goods cart to checkout, J21 the cow-shop cart to its H5 order; quantity bounds and totals. */
@RunWith(RobolectricTestRunner.class)
public class CartsTest {

    private final StandInServer server = StandInServer.shared();

    /** A signed-in user with what the goods pages put in the carts, on the mall's cart tab. */
    private MallMainActivity cartTab(String phone, int subTab) {
        Screens.signInToTheMall(phone);
        String userId = Screens.account(phone).get("userId").getAsString();
        JsonObject bag = new JsonObject();
        bag.addProperty("userId", userId);
        bag.addProperty("storeId", "31");
        bag.addProperty("storeName", "锡林郭勒饲料直营店");
        bag.addProperty("goodsId", "41");
        bag.addProperty("goodsName", "育肥牛精补料 40kg");
        bag.addProperty("price", 168.00);
        bag.addProperty("num", 2);
        bag.addProperty("salesModel", 2);
        bag.addProperty("supplyNumber", 3);
        bag.addProperty("isStock", 1);
        server.store().insert("orderCart", bag, "cartId");
        JsonObject lot = new JsonObject();
        lot.addProperty("userId", userId);
        lot.addProperty("shopId", "61");
        lot.addProperty("shopName", "锡盟肉牛直营牛铺");
        lot.addProperty("goodsLivestockId", "7001");
        lot.addProperty("livestockVariety", "西门塔尔牛");
        lot.addProperty("livestockVarietyType", "公牛");
        lot.addProperty("goodsLivestockNum", 2);
        lot.addProperty("availableNumber", 3);
        lot.addProperty("minUnitPrice", "12000");
        lot.addProperty("maxUnitPrice", "13500");
        server.store().insert("ncsOrderCart", lot, "cartId");

        MallMainActivity mall = Robolectric.buildActivity(MallMainActivity.class).setup().get();
        mall.findViewById(R.id.rb_cart).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TabLayout tabs = mall.findViewById(R.id.tab_layout);
        tabs.getTabAt(subTab).select();
        return mall;
    }

    /** The cart page's total, the one on the page that lists this row. */
    private static String total(MallMainActivity mall, String row) {
        return ((TextView) Screens.near(mall, R.id.tv_total, row)).getText().toString();
    }

    @Test
    public void goodsCartChecksOutWithinItsQuantityBounds() {
        MallMainActivity mall = cartTab("13700000120", 0);
        String bag = "育肥牛精补料 40kg";
        Screens.awaitOrFail(() -> Screens.has(mall, bag));
        Screens.tapRow(mall, R.id.minus, bag);
        assertEquals("不能小于起购数量！", ShadowToast.getTextOfLatestToast());
        Screens.tapRow(mall, R.id.plus, bag);
        Screens.tapRow(mall, R.id.plus, bag);
        assertEquals("不能大于供应数量！", ShadowToast.getTextOfLatestToast());
        String me = com.syderen.xmb.utils.UserManager.getUserId(mall);
        Screens.awaitOrFail(() -> server.store().where("orderCart", o -> me.equals(s(o, "userId")) && "3".equals(s(o, "num"))).size() == 1);

        Screens.tapRow(mall, R.id.rb_inside, bag);
        assertEquals("504.00元", total(mall, bag));
        Screens.tapRow(mall, R.id.bt_submit, bag);
        Screens.awaitOrFail(() -> shadowOf(mall).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(mall).getNextStartedActivity();
        assertEquals(OrderSureCartActivity.class.getName(), checkout.getComponent().getClassName());
        CartBean store = (CartBean) checkout.getSerializableExtra("list");
        assertEquals("31", store.storeId);
        assertEquals(3, store.infoModels.get(0).num);
    }

    @Test
    public void cowCartCountsHeadAndOrdersInTheWebPage() {
        MallMainActivity mall = cartTab("13700000121", 1);
        String lot = "西门塔尔牛 公牛";
        Screens.awaitOrFail(() -> Screens.has(mall, lot));
        Screens.tapRow(mall, R.id.plus, lot);
        Screens.tapRow(mall, R.id.plus, lot);
        assertEquals("不能大于供应数量！", ShadowToast.getTextOfLatestToast());
        String me = com.syderen.xmb.utils.UserManager.getUserId(mall);
        Screens.awaitOrFail(() -> server.store().where("ncsOrderCart", o -> me.equals(s(o, "userId")) && "3".equals(s(o, "goodsLivestockNum"))).size() == 1);

        Screens.tapRow(mall, R.id.rb_inside, lot);
        assertEquals("3头", total(mall, lot));
        Screens.tapRow(mall, R.id.bt_submit, lot);
        Intent order = shadowOf(mall).getNextStartedActivity();
        assertEquals(WebViewH5Activity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getStringExtra(IntentConfig.INTENT_WEB_URL).startsWith("path=order?t=1&userid="));
    }
}
