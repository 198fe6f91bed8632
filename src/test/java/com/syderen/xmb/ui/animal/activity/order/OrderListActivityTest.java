package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J30: my buy orders, through the order hub (Mine's "buy orders" opens it with type 2). */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    private JsonObject order(JsonObject buyer, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("buyId", buyer.get("userId").getAsString());
        o.addProperty("sellerId", "9001");
        o.addProperty("sellerName", "锡林郭勒肉联厂");
        o.addProperty("goodsName", "西门塔尔牛");
        o.addProperty("num", 2);
        o.addProperty("price", "12000.00");
        o.addProperty("livestockTotalAmount", "24000.00");
        o.addProperty("status", status);
        o.addProperty("createTime", "2026-12-02 10:00:00");
        JsonObject row = Screens.server().store().insert("order", o, "id");
        row.addProperty("orderId", row.get("id").getAsString());
        row.addProperty("orderItemId", row.get("id").getAsString());
        return row;
    }

    private OrderListActivity open(Intent intent) {
        return Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
    }

    @Test
    public void listsMyBuyOrderAndCancelsIt() throws Exception {
        JsonObject buyer = Screens.signIn("13700003001");
        JsonObject order = order(buyer, 20);
        OrderListActivity list = open(new Intent().putExtra("type", 2));

        View row = Screens.row(list.findViewById(R.id.view_pager), 0);
        assertEquals("锡林郭勒肉联厂", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("待付款", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        Screens.tap(row.findViewById(R.id.tv_cancel));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.tap(confirm.findViewById(R.id.tv_rightBtn));
        Screens.await(() -> order.get("status").getAsInt() == 70);
        assertEquals(70, order.get("status").getAsInt());
    }

    /** A row opens the order's detail with the list's side (2, the buyer). */
    @Test
    public void rowOpensTheOrderDetail() throws Exception {
        JsonObject buyer = Screens.signIn("13700003002");
        JsonObject order = order(buyer, 20);
        OrderListActivity list = open(new Intent().putExtra("type", 2));
        Screens.tap(Screens.row(list.findViewById(R.id.view_pager), 0).findViewById(R.id.ll_rootView));
        Intent detail = Screens.nextScreen(list);
        assertEquals(SuperMarketOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("ROLE_TYPE", 0));
        assertEquals(order.get("orderId").getAsString(), ((OrderDetailObj) detail.getSerializableExtra("orderItemData")).orderId);
    }

    /** The H5's intoSalesOrder(status) opens that status's page. */
    @Test
    public void h5StatusOpensItsPage() throws Exception {
        Screens.signIn("13700003003");
        OrderListActivity list = open(new Intent().putExtra("type", 1).putExtra("INTENT_TYPE", 3));
        assertEquals(3, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
