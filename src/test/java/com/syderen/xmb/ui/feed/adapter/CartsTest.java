/*
 * Robolectric tests of the mall's cart tab, whose TabLayout holds a feed-goods page and a
 * livestock page. Rows are put straight into the shared server's carts, as the H5 pages would put
 * them. The tests then open the tab and push quantities past their bounds with the plus and minus
 * controls. They check the stored quantity and reopen the cart to see that it persisted. Last, a
 * row's store is checked out: goods go on to OrderSureCartActivity with the selected CartBean, and
 * livestock go to an H5 order page.
 */
package com.syderen.xmb.ui.feed.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.feed.CartBean;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.feed.activity.CartActivity;
import com.syderen.xmb.ui.feed.activity.OrderSureCartActivity;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mall's cart tab: the goods cart to checkout, the cow-shop cart to its H5 order; quantity bounds and totals. The rows come from the goods and cow-shop pages (H5). */
@RunWith(RobolectricTestRunner.class)
public class CartsTest {

    /**
     * The shared server, whose store the tests read back to see what the cart's taps updated.
     */
    private final StandInServer server = StandInServer.shared();

    /** The mall's cart tab, on its goods (0) or cow (1) page. */
    private static MallMainActivity cartTab(int subTab) {
        // Builds a new activity on each call, so a second call loads the cart afresh instead of
        // showing rows already bound.
        MallMainActivity mall = Robolectric.buildActivity(MallMainActivity.class).setup().get();
        mall.findViewById(R.id.rb_cart).performClick();
        // Runs the tab switch's queued work before the sub-tab is selected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TabLayout tabs = mall.findViewById(R.id.tab_layout);
        tabs.getTabAt(subTab).select();
        return mall;
    }

    /** The cart page's total, the one on the page that lists this row. */
    private static String total(MallMainActivity mall, String row) {
        // Each page may have its own tv_total; the one near the given row's text is the one read.
        return ((TextView) Screens.near(mall, R.id.tv_total, row)).getText().toString();
    }

    @Test
    public void goodsCartChecksOutWithinItsQuantityBounds() {
        Screens.signInToTheMall("13700000120");
        String me = Screens.account("13700000120").get("userId").getAsString();
        // the goods pages (H5) put 999 of the 1000 bags in stock, and one bottle of another store's goods
        server.addToCart(me, "41", 999);
        // One bottle, which the minus tap below cannot lower.
        server.addToCart(me, "43", 1);
        // the stand-alone cart (feed.activity.CartActivity, which the host can start) lists both rows
        CartActivity cart = Screens.open(CartActivity.class);
        assertEquals(2, Screens.rows(cart, R.id.super_recycle));
        assertTrue(Screens.has(cart, "牛羊驱虫药 100ml"));
        MallMainActivity mall = cartTab(0);
        assertEquals("饲料", ((TabLayout) mall.findViewById(R.id.tab_layout)).getTabAt(0).getText().toString());
        String bag = "育肥牛精补料 40kg";
        Screens.awaitOrFail(() -> Screens.has(mall, bag) && Screens.has(mall, "牛羊驱虫药 100ml"));
        // Refused with the minimum-purchase toast, and the quantity stays as it was.
        Screens.tapRow(mall, R.id.minus, "牛羊驱虫药 100ml");
        assertEquals("不能小于起购数量！", ShadowToast.getTextOfLatestToast());
        Screens.tapRow(mall, R.id.plus, bag);
        // The first tap took 999 to 1000; this second one would pass the supply of 1000 and is
        // refused with the supply toast.
        Screens.tapRow(mall, R.id.plus, bag);
        assertEquals("不能大于供应数量！", ShadowToast.getTextOfLatestToast());
        // the taps' quantity update reached the server before the cart is read again
        Screens.awaitOrFail(() -> server.store().first("orderCart", "userId", me).get("num").getAsInt() == 1000);
        MallMainActivity again = cartTab(0);
        // the row is bound with its quantity (a reload may rebind it after its name first shows)
        Screens.awaitOrFail(() -> Screens.has(again, bag) && Screens.has(again, "1000"));
        // The bound num field itself must carry the quantity, not just some text 1000 elsewhere on
        // the screen.
        assertEquals("1000", ((TextView) Screens.near(again, R.id.num, bag)).getText().toString());

        // Selecting the row counts it in the total: 1000 × 168.00 = 168000.00.
        Screens.tapRow(mall, R.id.rb_inside, bag);
        assertEquals("168000.00元", total(mall, bag));
        Screens.tapRow(mall, R.id.bt_submit, bag);
        Screens.awaitOrFail(() -> shadowOf(mall).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(mall).getNextStartedActivity();
        assertEquals(OrderSureCartActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout gets the selected store's cart as a serialized CartBean, here store 31 with
        // the row's quantity of 1000.
        CartBean store = (CartBean) checkout.getSerializableExtra("list");
        assertEquals("31", store.storeId);
        assertEquals(1000, store.infoModels.get(0).num);
    }

    @Test
    public void cowCartCountsHeadAndOrdersInTheWebPage() throws Exception {
        // a seller lists 3 bulls on the Market tab; the cow shop's page (H5) puts 2 in the buyer's cart
        Screens.publishListing(Screens.verifiedMall("13700000122"), "西门塔尔牛 0122", "12000", "3");
        Screens.signInToTheMall("13700000121");
        String me = Screens.account("13700000121").get("userId").getAsString();
        // The listing is found among the server's livestockRelease records by its title, and 2 of
        // its head go into the buyer's cart.
        server.addToCowCart(me, server.store().first("livestockRelease", "productTitle", "西门塔尔牛 0122").get("releaseId").getAsString(), 2);
        MallMainActivity mall = cartTab(1);
        assertEquals("活畜", ((TabLayout) mall.findViewById(R.id.tab_layout)).getTabAt(1).getText().toString());
        String lot = "西门塔尔牛 公牛";
        Screens.awaitOrFail(() -> Screens.has(mall, lot));
        Screens.tapRow(mall, R.id.plus, lot);
        // The first tap took 2 to 3; this second tap would exceed the 3 listed and is refused.
        Screens.tapRow(mall, R.id.plus, lot);
        assertEquals("不能大于供应数量！", ShadowToast.getTextOfLatestToast());
        Screens.awaitOrFail(() -> server.store().first("ncsOrderCart", "userId", me).get("goodsLivestockNum").getAsInt() == 3);
        MallMainActivity again = cartTab(1);
        Screens.awaitOrFail(() -> Screens.has(again, lot));
        assertEquals("3", ((TextView) Screens.near(again, R.id.num, lot)).getText().toString());

        Screens.tapRow(mall, R.id.rb_inside, lot);
        // The livestock total counts head rather than money, so 3 selected gives 3头.
        assertEquals("3头", total(mall, lot));
        Screens.tapRow(mall, R.id.bt_submit, lot);
        Intent order = shadowOf(mall).getNextStartedActivity();
        assertEquals(WebViewH5Activity.class.getName(), order.getComponent().getClassName());
        // The order page's path carries t=1 and the buyer's user id.
        assertTrue(order.getStringExtra(IntentConfig.INTENT_WEB_URL).startsWith("path=order?t=1&userid="));
    }
}
