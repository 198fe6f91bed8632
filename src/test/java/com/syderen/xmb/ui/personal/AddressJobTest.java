/*
 * Manages a new user's delivery addresses from the account screen of the legacy Mine tab. account
 * opens that screen afresh each time, so its address list is reloaded. add walks through the add
 * form: area picker (province, then city), fields, default box, submit. The picked area travels
 * through the static CITY_ID and PROVINCED_ID on AddressAddActivity. Those statics outlive any one
 * screen or test, so each new form zeroes them first. The tests add then edit, check that editing
 * keeps each address's own city, and check the form's refusals.
 */
package com.syderen.xmb.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** From the legacy Mine tab's account screen, add a delivery address (province and city picked), see it listed, edit it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class AddressJobTest {

    /**
     * The legacy home of the user signed in before each test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        main = Screens.signInToTheLegacyHome(Screens.newPhone());
    }

    /**
     * Sets only the three text fields; the area and the default box are handled by the caller.
     */
    private static void fill(AddressAddActivity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.edit_name)).setText(name);
        ((EditText) add.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.edit_areadetail)).setText(detail);
    }

    /** The Mine tab's 编辑 opens the account screen, whose last page lists the addresses. */
    public static AccountInformationActivity account(MainActivity main) {
        // The Mine tab's edit area starts the account screen, which is then opened from that
        // intent.
        Screens.tap(main, R.id.relative_edit);
        return Screens.open(Screens.next(main, AccountInformationActivity.class));
    }

    /** 新增 on an address list (the account screen's page, AddressControlActivity): 其木格's default address, the first province's first city. */
    public static void add(Activity list) {
        // City row 0, the first province's first city.
        add(list, 0);
    }

    /** As add(list), in the first province's city at that row of the picker. */
    static void add(Activity list, int city) {
        // Zeroed so that the wait below sees the province id change, and so that no area picked in
        // an earlier test reaches this form.
        AddressAddActivity.CITY_ID = 0;
        AddressAddActivity.PROVINCED_ID = 0;
        Screens.tap(list, R.id.bt_new);
        // Built through a controller so the form can be paused and resumed after the picker
        // returns.
        ActivityController<AddressAddActivity> addC = Robolectric.buildActivity(AddressAddActivity.class,
                Screens.next(list, AddressAddActivity.class)).setup();
        AddressAddActivity add = addC.get();
        add.findViewById(R.id.tv_area).performClick();
        // The picker is started from the intent the area field fired.
        AreaSelectActivity area = Screens.start(AreaSelectActivity.class, Screens.next(add, AreaSelectActivity.class));
        Screens.rows(area.getWindow().getDecorView());
        // Row 0 of the province list is the first province.
        Screens.boundRow(area.getWindow().getDecorView(), 0).findViewById(R.id.relative).performClick();
        // A province tap sets PROVINCED_ID and swaps the picker's list to the city adapter, so
        // both are waited for.
        assertTrue(Screens.await(() -> AddressAddActivity.PROVINCED_ID != 0
                && Screens.list(area.getWindow().getDecorView()).getAdapter() instanceof AreaCitySuperRecycleAdapter));
        Screens.rows(area.getWindow().getDecorView());
        // city picks the row: 1 is the first province's second city.
        Screens.boundRow(area.getWindow().getDecorView(), city).findViewById(R.id.relative).performClick();
        // Picking a city closes the picker.
        assertTrue(area.isFinishing());
        // Returns the form to the foreground as coming back from the picker would. The next check
        // expects the area text to be filled by then.
        addC.pause().resume();
        assertFalse(Screens.text(add.getWindow().getDecorView(), R.id.tv_area).isEmpty());
        fill(add, "其木格", "13912345678", "嘎查3号");
        ((android.widget.CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        add.findViewById(R.id.bt_submit).performClick();
        assertTrue(Screens.await(add::isFinishing));
        // The form was built by hand, so its controller is destroyed here.
        addC.destroy();
    }

    @Test
    public void addsAnAddressWithItsAreaThenEditsIt() {
        add(account(main));
        // A new account screen, so the list includes the address just added.
        View root = account(main).findViewById(R.id.super_recycle);
        assertEquals(1, Screens.rows(root));
        View row = Screens.boundRow(root, 0);
        assertTrue(((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString().contains("其木格"));

        // Edit: the row goes to the add screen as a parcel and comes back changed.
        row.findViewById(R.id.tv_edit).performClick();
        // The row's context is the account screen, which starts the editor.
        Intent edit = Screens.next((Activity) row.getContext(), AddressAddActivity.class);
        AddressAddActivity editor = Screens.start(AddressAddActivity.class, edit);
        assertEquals("其木格", ((EditText) editor.findViewById(R.id.edit_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.edit_name)).setText("其其格");
        editor.findViewById(R.id.bt_submit).performClick();
        assertTrue(Screens.await(editor::isFinishing));
        View again = account(main).findViewById(R.id.super_recycle);
        Screens.rows(again);
        assertTrue(((android.widget.TextView) Screens.boundRow(again, 0).findViewById(R.id.tv_name))
                .getText().toString().contains("其其格"));
    }

    /** Each address keeps its own city when edited without picking an area, after the last add picked another city. */
    @Test
    public void editingKeepsTheStoredCity() {
        add(account(main));
        // A second address in the second city. This leaves CITY_ID at that city when the first
        // address is edited.
        add(account(main), 1);
        // Each pass edits one row without opening the picker and checks the row's area text is
        // unchanged. For row 0 the statics hold the other address's city.
        for (int i = 0; i < 2; i++) {
            View root = account(main).findViewById(R.id.super_recycle);
            assertEquals(2, Screens.rows(root));
            View row = Screens.boundRow(root, i);
            // The area as listed before the edit, compared after saving.
            String area = Screens.text(row, R.id.tv_address);
            row.findViewById(R.id.tv_edit).performClick();
            AddressAddActivity editor = Screens.start(AddressAddActivity.class, Screens.next((Activity) row.getContext(), AddressAddActivity.class));
            ((EditText) editor.findViewById(R.id.edit_name)).setText("其其格");
            editor.findViewById(R.id.bt_submit).performClick();
            assertTrue(Screens.await(editor::isFinishing));
            View again = account(main).findViewById(R.id.super_recycle);
            Screens.rows(again);
            assertEquals(area, Screens.text(Screens.boundRow(again, i), R.id.tv_address));
        }
    }

    @Test
    public void refusesAWrongPhoneAndAMissingArea() {
        // Zeroed so that the missing-area refusal isn't passed by an area picked earlier.
        AddressAddActivity.CITY_ID = 0;
        AddressAddActivity.PROVINCED_ID = 0;
        AccountInformationActivity account = account(main);
        Screens.tap(account, R.id.bt_new);
        AddressAddActivity add = Screens.open(Screens.next(account, AddressAddActivity.class));
        // A 7-digit phone is refused before the area is checked.
        fill(add, "其木格", "1391234", "嘎查3号");
        add.findViewById(R.id.bt_submit).performClick();
        assertEquals("请输入正确的联系电话", Screens.toast());
        fill(add, "其木格", "13912345678", "嘎查3号");
        add.findViewById(R.id.bt_submit).performClick();
        // With a valid phone, the missing area is refused next, and the form stays open.
        assertEquals("请选择省市", Screens.toast());
        assertFalse(add.isFinishing());
    }
}
