package com.syderen.xmb.ui.home;

import com.syderen.xmb.ui.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.order.OrderSureCartActivity;
import com.syderen.xmb.ui.personal.StoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * J20 (L) from the cart tab: the cart groups lines by seller; one order takes one seller's goods;
 * goods without delivery limits can't be delivered and must be picked up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CartJobTest {

    private static void add(int productId) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<BaseResponse> reply = new AtomicReference<>();
        NetUtils.Load().setUrl("nxmCart/batchAdd").setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("nxmCarts", "[{\"productId\":" + productId + ",\"productNumber\":1,\"leastNumber\":1}]")
                .setCallBack((NetUtils.NetCallBack) reply::set).LoadNetData(host);
        assertTrue(Screens.await(() -> reply.get() != null));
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
        add(51);
        add(52);
        RecyclerView list = cart(main);
        assertEquals(2, list.getAdapter().getItemCount());

        checkAll(main, list);
        main.mCartPageFragment.getView().findViewById(R.id.bt_submit).performClick();
        assertEquals("只能选择一个商家的商品", Screens.toast());
    }

    @Test
    public void goodsWithoutDeliveryLimitsMustBePickedUp() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        add(51);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<BaseResponse> saved = new AtomicReference<>();
        NetUtils.Load().setUrl("nxmFUserAddress/add").setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("receiver", "其木格").setNetData("telephone", "13912345678").setNetData("address", "嘎查3号")
                .setNetData("provinceId", 1).setNetData("cityId", 1).setNetData("status", 1)
                .setCallBack((NetUtils.NetCallBack) saved::set).LoadNetData(host);
        assertTrue(Screens.await(() -> saved.get() != null));
        checkAll(main, cart(main));
        main.mCartPageFragment.getView().findViewById(R.id.bt_submit).performClick();
        OrderSureCartActivity confirm = Screens.start(OrderSureCartActivity.class, Screens.next(main, OrderSureCartActivity.class));
        assertEquals(1, SPConfig.TEMP_LIST.size());
        assertTrue(Screens.await(() -> Screens.text(confirm.getWindow().getDecorView(), R.id.tv_name_address).contains("其木格")));
        // Without delivery limits the order can't be delivered: it goes to pickup, which needs a store.
        confirm.findViewById(R.id.bt_submit).performClick();
        assertEquals("请选择一个自提门店", Screens.toast());
        assertFalse(confirm.isFinishing());
        // The pickup-store panel opens (its item listener needs the adapter that initDatas makes).
        org.robolectric.Shadows.shadowOf(confirm.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Screens.tap(confirm, R.id.relative_address1);
        StoreListActivity stores = Screens.open(Screens.next(confirm, StoreListActivity.class));
        assertEquals("自提门店", Screens.text(stores.getWindow().getDecorView(), R.id.tv_title));
    }
}
