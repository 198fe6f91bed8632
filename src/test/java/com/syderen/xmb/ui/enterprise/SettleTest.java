/*
 * Checks the enterprise settlement flow against the shared server: settling a checked-in delivery
 * on the company's card, refusing a form with missing weights or amounts, and refusing a card
 * removal with a wrong SMS code. Before each test the seeded company's phone and password are
 * saved in SPUtils, and the enterprise home then signs in with them. checkIn creates the delivery
 * through the app's own screens and returns its stored row. The main test reads the legacy home's
 * transaction total before and after paying, so the settlement has to show up there too.
 */
package com.syderen.xmb.ui.enterprise;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.server.Store;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.bank.BankCardDeleteActivity;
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

/** The enterprise home > settlement > a check-in's detail (material weights and amounts) > a card > settle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SettleTest {

    /**
     * One server shared across tests, so rows from other tests stay in the store and lookups here
     * must pick out this test's own rows.
     */
    private final StandInServer server = StandInServer.shared();

    @Before
    public void companySaved() {
        // Repeated before every test because the herdsman sign-ins done by checkIn replace what is
        // saved.
        SPUtils.put(RuntimeEnvironment.getApplication(), "phone", "13900000001");
        SPUtils.put(RuntimeEnvironment.getApplication(), "password", "company123");
    }

    /** A delivery of 12 sheep and 8 skins the company checked in, on its screens, from a verified herdsman who then logged out. */
    private JsonObject checkIn(String name, String idNumber) {
        // The 12 and 8 become the delivery's counts of the two materials.
        Screens.checkedIn(Screens.newPhone(), name, idNumber, 12, 8);
        // The first check-in with this herdsman name is returned, so each test uses a name no
        // other test gives.
        return server.store().first("checkIn", "herdsmanName", name);
    }

    /**
     * The sheep_type group holds two rows per material, weight then amount, so i runs from 0 to 3
     * for the two materials here.
     */
    private static CustomTextEditView row(SettleAccountsDetailActivity detail, int i) {
        return (CustomTextEditView) ((ViewGroup) detail.findViewById(R.id.sheep_type)).getChildAt(i);
    }

    /**
     * Waits for the company name, which shows only once the sign-in with the saved credentials has
     * returned.
     */
    private EnterpriseMainActivity home() {
        EnterpriseMainActivity home = open(EnterpriseMainActivity.class);
        TextView name = home.findViewById(R.id.tv_name);
        awaitOrFail(() -> "锡林郭勒肉联厂".contentEquals(name.getText()));
        return home;
    }

    /** The legacy home's 交易金额(元), once its totals came. */
    private static int legacyHomeMoney() {
        com.syderen.xmb.ui.home.MainActivity main = Screens.openTheLegacyHome();
        // A herdsman count of "0" is taken as the totals not having arrived yet, so the money read
        // next is not the initial placeholder.
        awaitOrFail(() -> !"0".contentEquals(((TextView) main.findViewById(R.id.tv_herdsman)).getText()));
        // Commas used as thousands separators are removed before parsing, so "12,300" becomes
        // 12300.
        return Integer.parseInt(((TextView) main.findViewById(R.id.tv_money)).getText().toString().replace(",", ""));
    }

    @Test
    public void settlesACheckInOnTheCompanysCard() {
        // Read before the delivery exists, so the final check measures only this settlement.
        int paidAtHome = legacyHomeMoney();
        JsonObject in = checkIn("额尔敦", "152501199001011240");

        EnterpriseMainActivity home = home();
        home.findViewById(R.id.linear_settle_accounts).performClick();
        SettleAccountsActivity list = follow(home, SettleAccountsActivity.class);
        awaitOrFail(() -> Screens.has(list, "额尔敦"));
        Screens.tapRow(list, R.id.relative, "额尔敦");
        SettleAccountsDetailActivity detail = follow(list, SettleAccountsDetailActivity.class);
        // Four rows: weight and amount for each of the two delivered materials.
        awaitOrFail(() -> ((ViewGroup) detail.findViewById(R.id.sheep_type)).getChildCount() == 4);

        // Rows: weight and amount of each material.
        row(detail, 0).getRightView().setText("300");
        row(detail, 1).getRightView().setText("2400");
        row(detail, 2).getRightView().setText("100");
        row(detail, 3).getRightView().setText("600");
        ((CustomTextEditView) detail.findViewById(R.id.edit_101)).getRightView().setText("12");
        // Amounts add up: 2400 + 600 = 3000.0; the weights 300 and 100 do not count in this total.
        assertEquals("3000.0", ((CustomTextEditView) detail.findViewById(R.id.edit_11)).getRightText(false));
        assertEquals("3000.0", ((CustomTwoTextView) detail.findViewById(R.id.text_13)).getRightText());
        detail.findViewById(R.id.tv_submit).performClick();
        SettleOffActivity off = follow(detail, SettleOffActivity.class);
        // The cashier screen shows the same 3000 with two decimals.
        assertEquals("3000.00元", ((TextView) off.findViewById(R.id.tv_amount)).getText().toString());

        // The card list loads after the screen opens, so the card's label is awaited before it is
        // tapped.
        awaitOrFail(() -> Screens.find("中国农业银行(尾号5678)") != null);
        ((View) Screens.find("中国农业银行(尾号5678)").getParent()).findViewById(R.id.rb_inside).performClick();
        off.findViewById(R.id.tv_submit).performClick();
        awaitOrFail(off::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // 3000 yuan is stored as 300000, one hundred times the shown amount.
        assertEquals("300000", Store.s(in, "totalPrice"));
        // The company's card (the seed's: no screen adds one).
        assertEquals("1", Store.s(in, "cardId"));
        // The first settled material keeps the 300 typed into row 0 as its weight.
        assertEquals(300, in.getAsJsonArray("settledMaterials").get(0).getAsJsonObject().get("materialsWeight").getAsInt());

        // Settled: so the list says, and the detail opens read-only.
        home.findViewById(R.id.linear_settle_accounts).performClick();
        SettleAccountsActivity settled = follow(home, SettleAccountsActivity.class);
        awaitOrFail(() -> Screens.has(settled, "额尔敦"));
        assertEquals("已结算", ((TextView) Screens.near(settled, R.id.tv_status, "额尔敦")).getText().toString());
        Screens.near(settled, R.id.relative, "额尔敦").performClick();
        SettleAccountsDetailActivity paid = follow(settled, SettleAccountsDetailActivity.class);
        CustomTwoTextView state = paid.findViewById(R.id.text_6);
        awaitOrFail(() -> "已结算".equals(state.getRightText()));
        assertEquals("已结算", ((TextView) paid.findViewById(R.id.tv_submit)).getText().toString());
        // It shows what was settled: each material's weight and amount, the heads subsidised, the totals.
        awaitOrFail(() -> "3000.0".equals(((CustomTwoTextView) paid.findViewById(R.id.text_13)).getRightText()));
        assertEquals("300.0", row(paid, 0).getRightText(false));
        assertEquals("2400.0", row(paid, 1).getRightText(false));
        assertEquals("100.0", row(paid, 2).getRightText(false));
        assertEquals("600.0", row(paid, 3).getRightText(false));
        assertEquals("12", ((CustomTextEditView) paid.findViewById(R.id.edit_101)).getRightText(false));
        assertEquals("3000.0", ((CustomTextEditView) paid.findViewById(R.id.edit_11)).getRightText(false));
        // The legacy home's 交易金额(元) rises by the 3000 yuan paid.
        assertEquals(paidAtHome + 3000, legacyHomeMoney());
    }

    /** Every material needs a weight and an amount; a blank field counts as 0 in the totals. */
    @Test
    public void needsEachMaterialsWeightAndAmount() {
        JsonObject in = checkIn("其其格格", "152501199001011259");
        home();
        // Opens the detail straight from the check-in id with settle set to 1, which gives the
        // editable form without going through the list.
        SettleAccountsDetailActivity detail = open(SettleAccountsDetailActivity.class,
                new Intent().putExtra("id", in.get("id").getAsInt()).putExtra("settle", 1));
        awaitOrFail(() -> ((ViewGroup) detail.findViewById(R.id.sheep_type)).getChildCount() == 4);

        detail.findViewById(R.id.tv_submit).performClick();
        // Blank weights are the first thing refused.
        assertEquals("请输入原料重量", ShadowToast.getTextOfLatestToast());
        row(detail, 0).getRightView().setText("300");
        row(detail, 1).getRightView().setText("2400");
        row(detail, 2).getRightView().setText("100");
        // With row 3 blank the total is 2400 + 0 = 2400.0, since the blank field counts as 0.
        assertEquals("2400.0", ((CustomTextEditView) detail.findViewById(R.id.edit_11)).getRightText(false));
        detail.findViewById(R.id.tv_submit).performClick();
        // Weights now present, the missing last amount is refused next.
        assertEquals("请输入原料金额", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    /** Removing the company's card (BankCardDeleteActivity, SMS code first) with a wrong code removes nothing. */
    @Test
    public void aWrongSmsCodeRemovesNoCard() {
        home();
        // Card 1 is the seeded company card that the settle test pays with.
        BankCardDeleteActivity remove = open(BankCardDeleteActivity.class, new Intent().putExtra("id", 1).putExtra("phone", "13900000001"));
        Screens.tap(remove, R.id.bt_phone_code);
        awaitOrFail(() -> server.smsCode("13900000001") != null);
        // Whatever code the server sent, the other of 000000 and 111111 is typed, so the code is
        // wrong on every run.
        Screens.type(remove, R.id.edit_code, "000000".equals(server.smsCode("13900000001")) ? "111111" : "000000");
        Screens.tap(remove, R.id.bt_submit);
        assertTrue(Screens.toastShown("验证码错误"));
        assertFalse(remove.isFinishing());
        // The card row is still in the store after the refusal.
        assertEquals(1, server.store().where("bankCard", c -> "1".equals(Store.s(c, "id"))).size());
    }
}
