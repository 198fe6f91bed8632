package com.syderen.xmb.ui.home;

import com.syderen.xmb.ui.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.order.OrderCenterActivity;
import com.syderen.xmb.ui.order.OrderDetailActivity;
import com.syderen.xmb.ui.order.OrderSureCartActivity;
import com.syderen.xmb.ui.personal.StoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/**
 * From the legacy home's cart tab: the cart groups lines by seller; one order takes one seller's goods;
 * goods without delivery limits can't be delivered and must be picked up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CartJobTest {

    /** 商城 tab > the product > 加入购物车 in its least number; the cart's success dialog follows. */
    private static void add(MainActivity main, String product) {
        com.syderen.xmb.ui.shop.ProductDetailActivity p = com.syderen.xmb.ui.shop.ProductOrderJobTest.product(main, product);
        p.findViewById(R.id.tv_detail_add).performClick();
        android.app.Dialog amount = ShadowDialog.getLatestDialog();
        amount.findViewById(R.id.tv_sure).performClick();
        // The loading dialog comes first; the success one follows the stored line and its count.
        Screens.awaitOrFail(() -> ShadowDialog.getLatestDialog() != amount
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("添加购物车成功"));
    }

    private static RecyclerView cart(MainActivity main) {
        main.findViewById(R.id.rb_cart).performClick();
        View root = main.mCartPageFragment.getView();
        Screens.rows(root);
        RecyclerView list = Screens.list(root);
        layOut(list);
        return list;
    }

    /** Lays the list out so its rows are bound (a checked group checks its lines when bound). */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
    }

    private static void checkAll(MainActivity main, RecyclerView list) {
        main.mCartPageFragment.getView().findViewById(R.id.checkbox_all).performClick();
        layOut(list);
    }

    @Test
    public void oneOrderTakesOneSellersGoods() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        add(main, "精制羊饲料");
        add(main, "扶贫羊肉 5kg");
        RecyclerView list = cart(main);
        // An earlier load (onResume) may answer first with one line: the tab's own load brings both.
        Screens.awaitOrFail(() -> list.getAdapter().getItemCount() == 2);

        checkAll(main, list);
        main.mCartPageFragment.getView().findViewById(R.id.bt_submit).performClick();
        assertEquals("只能选择一个商家的商品", Screens.toast());

        // The cart stays in use: a line's + raises its amount.
        layOut(list);
        View line = ((RecyclerView) list.getChildAt(0).findViewById(R.id.recycle_cart)).getChildAt(0);
        line.findViewById(R.id.plus).performClick();
        assertEquals("2", Screens.text(line, R.id.num));
    }

    /** On the confirm screen the seller's goods unchecked, submit asks for goods instead of failing. */
    @Test
    public void submittingNoGoodsAsksForThem() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        OrderSureCartActivity confirm = sheepFeedConfirmed(main);
        assertTrue(Screens.await(() -> Screens.text(confirm.getWindow().getDecorView(), R.id.tv_name_address).contains("其木格")));
        Screens.rows(confirm.getWindow().getDecorView());
        Screens.boundRow(confirm.getWindow().getDecorView(), 0).findViewById(R.id.rb_out).performClick();
        confirm.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择商品", Screens.toast());
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void goodsWithoutDeliveryLimitsMustBePickedUp() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        OrderSureCartActivity confirm = sheepFeedConfirmed(main);
        assertEquals(1, SPConfig.TEMP_LIST.size());
        assertTrue(Screens.await(() -> Screens.text(confirm.getWindow().getDecorView(), R.id.tv_name_address).contains("其木格")));
        // Without delivery limits the order can't be delivered: it goes to pickup, which needs a store.
        confirm.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择一个自提门店", Screens.toast());
        assertFalse(confirm.isFinishing());
        // The pickup-store panel opens (its item listener needs the adapter that initDatas makes).
        Screens.reportLocation();
        Screens.pickIn(confirm, confirm.findViewById(R.id.relative_address1), stores -> {
            assertEquals(StoreListActivity.class, stores.getClass());
            assertEquals("自提门店", Screens.text(stores.getWindow().getDecorView(), R.id.tv_title));

            // The nearest store picked, the order is placed; its detail shows the buyer's address as the confirm screen did.
            Screens.rows(stores.getWindow().getDecorView());
            Screens.boundRow(stores.getWindow().getDecorView(), 0).findViewById(R.id.linear).performClick();
        });
        String address = Screens.text(confirm.getWindow().getDecorView(), R.id.tv_detail_address);
        confirm.findViewById(R.id.bt_submit).performClick();
        Screens.awaitOrFail(confirm::isFinishing);
        OrderCenterActivity orders = Screens.open(Screens.openMineEntry(main, "全部订单"));
        Screens.rows(orders.getWindow().getDecorView());
        Screens.boundRow(orders.getWindow().getDecorView(), 0).findViewById(R.id.linear).performClick();
        OrderDetailActivity detail = Screens.open(Screens.next(orders, OrderDetailActivity.class));
        Screens.awaitOrFail(() -> Screens.text(detail.getWindow().getDecorView(), R.id.tv_name_address).contains("其木格"));
        assertEquals(address, Screens.text(detail.getWindow().getDecorView(), R.id.tv_detail_address));
        // picked up: the detail names the store picked
        assertTrue(detail.findViewById(R.id.pick_address).isShown());
        assertEquals("自提网点：锡林浩特服务站", Screens.text(detail.getWindow().getDecorView(), R.id.pick_address));
    }

    /** The signed-in user's cart of 精制羊饲料, all checked and submitted, with an address: the confirm screen. */
    private static OrderSureCartActivity sheepFeedConfirmed(MainActivity main) {
        add(main, "精制羊饲料");
        com.syderen.xmb.ui.personal.AddressJobTest.add(com.syderen.xmb.ui.personal.AddressJobTest.account(main));
        checkAll(main, cart(main));
        main.mCartPageFragment.getView().findViewById(R.id.bt_submit).performClick();
        return Screens.start(OrderSureCartActivity.class, Screens.next(main, OrderSureCartActivity.class));
    }
}
