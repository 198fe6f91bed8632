/*
 * Works the delivery-address screens reached from the mall's settings: the address list, and the
 * add/edit form with its three-level area dialog. The first test walks the form's checks (phone
 * format, then a missing area), saves, reopens the list and edits the detail line. It asserts both
 * the rows shown and the record in the shared server store. The second test checks that an edit
 * keeps the default flag, stored as 2. The third checks that a second default takes the badge and
 * the top row before the list reloads. saveAddress and pickFirstArea are also used by the
 * quick-order tests.
 */
package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** In the mall: delivery addresses from Settings > address: add one with its area, then edit it. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressTest {

    @Test
    public void addsAnAddressThenEditsIt() {
        MallMainActivity mall = Screens.signInToTheMall("13700000701");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, Screens.fromMine(mall, R.id.iv_setting)).setup().get();
        Screens.tap(settings, R.id.siv_addressManage);
        ShippingAddressSelectionActivity list = Robolectric.buildActivity(ShippingAddressSelectionActivity.class, Screens.nextScreen(settings)).setup().get();
        // With no address saved yet, the list must reach its empty state before the add button is
        // used.
        Screens.await(() -> list.findViewById(R.id.rl_noData).getVisibility() == View.VISIBLE);

        Screens.tap(list, R.id.ll_addShippingAddress);
        EditShippingAddressActivity add = Robolectric.buildActivity(EditShippingAddressActivity.class, Screens.nextScreen(list)).setup().get();
        Screens.type(add, R.id.et_consignee, "巴特尔");
        // A ten-digit phone is refused first. Once the phone is corrected, the missing area draws
        // its own toast.
        Screens.type(add, R.id.et_phoneNumber, "1370000070");
        Screens.type(add, R.id.et_detailedAddress, "胜利街12号");
        Screens.tap(add, R.id.tv_saveAndUse);
        assertTrue(Screens.toastShown("手机号码格式不正确"));
        Screens.type(add, R.id.et_phoneNumber, "13700000702");
        Screens.tap(add, R.id.tv_saveAndUse);
        assertTrue(Screens.toastShown("请选择所在地区"));
        // Taking the first entry at each level yields the area text asserted next.
        pickFirstArea(add.findViewById(R.id.tv_inTheArea));
        assertEquals("内蒙古自治区呼和浩特市新城区", ((TextView) add.findViewById(R.id.tv_inTheArea)).getText().toString());
        Screens.tap(add, R.id.tv_saveAndUse);
        assertTrue(Screens.toastShown("添加成功"));
        // A successful save finishes the form.
        assertTrue(add.isFinishing());

        // The list is opened again from settings to read the saved row.
        Screens.tap(settings, R.id.siv_addressManage);
        ShippingAddressSelectionActivity again = Robolectric.buildActivity(ShippingAddressSelectionActivity.class, Screens.nextScreen(settings)).setup().get();
        View row = Screens.row(again.findViewById(R.id.srrv_shippingAddressList), 0);
        assertEquals("巴特尔", ((TextView) row.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("内蒙古自治区呼和浩特市新城区胜利街12号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        // The edit form opens with the saved phone already filled, and only the detail line is
        // changed.
        Screens.pickIn(again, row.findViewById(R.id.tvEdit), edit -> {
            assertEquals("13700000702", ((TextView) edit.findViewById(R.id.et_phoneNumber)).getText().toString());
            Screens.type(edit, R.id.et_detailedAddress, "胜利街14号");
            Screens.tap(edit, R.id.tv_saveAndUse);
        });
        row = Screens.row(again.findViewById(R.id.srrv_shippingAddressList), 0);
        assertEquals("内蒙古自治区呼和浩特市新城区胜利街14号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        // Exactly one stored address may match the phone. This shows the edit updated the record
        // instead of adding a second one, and the district still matches the area picked at the
        // start.
        List<JsonObject> saved = StandInServer.shared().store().where("address", a -> "13700000702".equals(a.get("phone").getAsString()));
        assertEquals(1, saved.size());
        assertEquals("胜利街14号", saved.get(0).get("detail").getAsString());
        assertEquals("新城区", saved.get(0).get("district").getAsString());
    }

    /** An address saved as the default and edited later without touching its switch stays the default. */
    @Test
    public void editedDefaultAddressStaysTheDefault() {
        MallMainActivity mall = Screens.signInToTheMall("13700000703");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, Screens.fromMine(mall, R.id.iv_setting)).setup().get();
        Screens.tap(settings, R.id.siv_addressManage);
        ShippingAddressSelectionActivity list = Robolectric.buildActivity(ShippingAddressSelectionActivity.class, Screens.nextScreen(settings)).setup().get();
        Screens.pickIn(list, list.findViewById(R.id.ll_addShippingAddress), add -> {
            // Turning the switch on before saving makes the address the default, which the store
            // records as isDefault 2.
            Screens.tap(add, R.id.switch_btn);
            saveAddress(add, "巴特尔", "13700000704");
        });
        assertEquals(2, StandInServer.shared().store().first("address", "phone", "13700000704").get("isDefault").getAsInt());

        Screens.tap(settings, R.id.siv_addressManage);
        ShippingAddressSelectionActivity again = Robolectric.buildActivity(ShippingAddressSelectionActivity.class, Screens.nextScreen(settings)).setup().get();
        View row = Screens.row(again.findViewById(R.id.srrv_shippingAddressList), 0);
        Screens.pickIn(again, row.findViewById(R.id.tvEdit), edit -> {
            // The edit changes only the detail line and leaves the switch as loaded; the record
            // must still hold isDefault 2.
            Screens.type(edit, R.id.et_detailedAddress, "胜利街14号");
            Screens.tap(edit, R.id.tv_saveAndUse);
        });
        JsonObject saved = StandInServer.shared().store().first("address", "phone", "13700000704");
        assertEquals("胜利街14号", saved.get("detail").getAsString());
        assertEquals(2, saved.get("isDefault").getAsInt());
    }

    /** A second address saved as the default takes the badge and the top row at once, before the list reloads. */
    @Test
    public void aNewDefaultAddressTakesTheBadge() {
        MallMainActivity mall = Screens.signInToTheMall("13700000705");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, Screens.fromMine(mall, R.id.iv_setting)).setup().get();
        Screens.tap(settings, R.id.siv_addressManage);
        ShippingAddressSelectionActivity list = Robolectric.buildActivity(ShippingAddressSelectionActivity.class, Screens.nextScreen(settings)).setup().get();
        // rows is captured once and read after each form returns, so every check looks at the same
        // list view.
        View rows = list.findViewById(R.id.srrv_shippingAddressList);
        Screens.pickIn(list, list.findViewById(R.id.ll_addShippingAddress), add -> {
            Screens.tap(add, R.id.switch_btn);
            saveAddress(add, "巴特尔", "13700000706");
        });
        // The first address must be listed before the second is added, so the later count of 2
        // starts from a list that already holds one.
        Screens.awaitOrFail(() -> Screens.list(rows).getAdapter().getItemCount() == 1);
        Screens.pickIn(list, list.findViewById(R.id.ll_addShippingAddress), add -> {
            Screens.tap(add, R.id.switch_btn);
            saveAddress(add, "其木格", "13700000707");
        });
        // The list as the screen shows it on return, its reload still unanswered.
        assertEquals(2, Screens.list(rows).getAdapter().getItemCount());
        // Right after the second save, the new default must be row 0 with its badge visible, and
        // the first address, now row 1, must have lost it.
        assertEquals("13700000707", Screens.text(Screens.boundRow(rows, 0), R.id.tv_phone));
        assertEquals(View.VISIBLE, Screens.boundRow(rows, 0).findViewById(R.id.ivDefAddress).getVisibility());
        assertEquals(View.GONE, Screens.boundRow(rows, 1).findViewById(R.id.ivDefAddress).getVisibility());
    }

    /** The address form filled (this name and phone, 胜利街12号 in the first area) and saved. */
    public static void saveAddress(android.app.Activity add, String name, String phone) {
        // The detail line and the area are always the same. The phone passes the form's check only
        // if it is well formed; a ten-digit one like in the first test is refused, and the form
        // stays open.
        Screens.type(add, R.id.et_consignee, name);
        Screens.type(add, R.id.et_phoneNumber, phone);
        Screens.type(add, R.id.et_detailedAddress, "胜利街12号");
        pickFirstArea(add.findViewById(R.id.tv_inTheArea));
        Screens.tap(add, R.id.tv_saveAndUse);
    }

    /** Mine > settings > addresses > add: the user's delivery address saved. */
    public static void addAddress(MallMainActivity mall, String name, String phone) {
        // Goes from Mine to settings to the address list, then hands saveAddress the form opened
        // by the list's add button.
        android.app.Activity settings = Screens.open(Screens.fromMine(mall, R.id.iv_setting));
        Screens.tap(settings, R.id.siv_addressManage);
        android.app.Activity list = Screens.open(Screens.nextScreen(settings));
        Screens.pickIn(list, list.findViewById(R.id.ll_addShippingAddress), add -> saveAddress(add, name, phone));
    }

    /** Taps this view to open the area dialog and takes the first province, its first city and that city's first county. */
    public static void pickFirstArea(View tapped) {
        // The main looper is idled before the tap, and again after the three picks so the chosen
        // area reaches the tapped view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tapped.performClick();
        // Each pass clicks row 0 of the latest dialog's list: province, then city, then county.
        // The list is looked up anew on every pass, since each level shows different rows.
        for (int level = 0; level < 3; level++) {
            LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_rootView);
            rows.getChildAt(0).findViewById(R.id.rl_itemView).performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
