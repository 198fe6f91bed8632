package com.syderen.xmb.ui.enterprise;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.server.Store;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.yang.library.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J61: the enterprise home > settlement > a check-in's detail (material weights and amounts) > a card > settle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SettleTest {

    private final StandInServer server = StandInServer.shared();

    @Before
    public void companySaved() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "phone", "13900000001");
        SPUtils.put(RuntimeEnvironment.getApplication(), "password", "company123");
    }

    /** A delivery of 12 sheep and 8 skins the company checked in from the herdsman. */
    private JsonObject checkIn(String herdsmanPhone, String name) {
        Screens.register(herdsmanPhone, "abc12345", 1).finish();
        JsonObject in = new JsonObject();
        in.addProperty("companyId", "83");
        in.addProperty("herdsmanId", server.store().first("user", "phonenumber", herdsmanPhone).get("userId").getAsInt());
        in.addProperty("herdsmanName", name);
        in.addProperty("ctsPhone", herdsmanPhone);
        in.addProperty("idcard", "152501199001011235");
        in.addProperty("checkInCode", "RC" + herdsmanPhone);
        in.addProperty("creatorTime", Store.now());
        in.addProperty("materialsNums", 20);
        in.addProperty("settlement", 1);
        JsonArray materials = new JsonArray();
        materials.add(material(1, "羊只", 12));
        materials.add(material(2, "羊皮", 8));
        in.add("checkInMaterilasList", materials);
        return server.store().insert("checkIn", in, "id");
    }

    private static JsonObject material(int id, String name, int nums) {
        JsonObject m = new JsonObject();
        m.addProperty("materialsId", id);
        m.addProperty("materialsName", name);
        m.addProperty("materialsNums", nums);
        return m;
    }

    private static CustomTextEditView row(SettleAccountsDetailActivity detail, int i) {
        return (CustomTextEditView) ((ViewGroup) detail.findViewById(R.id.sheep_type)).getChildAt(i);
    }

    private EnterpriseMainActivity home() {
        EnterpriseMainActivity home = open(EnterpriseMainActivity.class);
        TextView name = home.findViewById(R.id.tv_name);
        awaitOrFail(() -> "锡林郭勒肉联厂".contentEquals(name.getText()));
        return home;
    }

    @Test
    public void settlesACheckInOnTheCompanysCard() {
        JsonObject in = checkIn("13800161001", "巴特尔");
        JsonObject card = new JsonObject();
        card.addProperty("userId", "9001");
        card.addProperty("bankName", "中国农业银行");
        card.addProperty("cardCode", "6228480012345678");
        card.addProperty("cardType", 2);
        server.store().insert("bankCard", card, "id");

        EnterpriseMainActivity home = home();
        home.findViewById(R.id.linear_settle_accounts).performClick();
        SettleAccountsActivity list = follow(home, SettleAccountsActivity.class);
        awaitOrFail(() -> Screens.find("巴特尔") != null);
        ((View) Screens.find("巴特尔").getParent()).findViewById(R.id.relative).performClick();
        SettleAccountsDetailActivity detail = follow(list, SettleAccountsDetailActivity.class);
        awaitOrFail(() -> ((ViewGroup) detail.findViewById(R.id.sheep_type)).getChildCount() == 4);

        // Rows: weight and amount of each material.
        row(detail, 0).getRightView().setText("300");
        row(detail, 1).getRightView().setText("2400");
        row(detail, 2).getRightView().setText("100");
        row(detail, 3).getRightView().setText("600");
        assertEquals("3000.0", ((CustomTextEditView) detail.findViewById(R.id.edit_11)).getRightText(false));
        assertEquals("3000.0", ((CustomTwoTextView) detail.findViewById(R.id.text_13)).getRightText());
        detail.findViewById(R.id.tv_submit).performClick();
        SettleOffActivity off = follow(detail, SettleOffActivity.class);
        assertEquals("3000.00元", ((TextView) off.findViewById(R.id.tv_amount)).getText().toString());

        awaitOrFail(() -> Screens.find("中国农业银行(尾号5678)") != null);
        ((View) Screens.find("中国农业银行(尾号5678)").getParent()).findViewById(R.id.rb_inside).performClick();
        off.findViewById(R.id.tv_submit).performClick();
        awaitOrFail(off::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("300000", Store.s(in, "totalPrice"));
        assertEquals(Store.s(card, "id"), Store.s(in, "cardId"));
        assertEquals(300, in.getAsJsonArray("settledMaterials").get(0).getAsJsonObject().get("materialsWeight").getAsInt());
    }

    /** Every material needs a weight and an amount; a blank field counts as 0 in the totals. */
    @Test
    public void needsEachMaterialsWeightAndAmount() {
        JsonObject in = checkIn("13800161002", "其其格");
        home();
        SettleAccountsDetailActivity detail = open(SettleAccountsDetailActivity.class,
                new Intent().putExtra("id", in.get("id").getAsInt()).putExtra("settle", 1));
        awaitOrFail(() -> ((ViewGroup) detail.findViewById(R.id.sheep_type)).getChildCount() == 4);

        detail.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入原料重量", ShadowToast.getTextOfLatestToast());
        row(detail, 0).getRightView().setText("300");
        row(detail, 1).getRightView().setText("2400");
        row(detail, 2).getRightView().setText("100");
        assertEquals("2400.0", ((CustomTextEditView) detail.findViewById(R.id.edit_11)).getRightText(false));
        detail.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入原料金额", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }
}
