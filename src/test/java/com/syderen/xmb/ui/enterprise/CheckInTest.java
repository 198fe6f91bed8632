package com.syderen.xmb.ui.enterprise;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The enterprise home (company login with the saved phone) > check-in > register a herdsman's delivery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CheckInTest {

    private final StandInServer server = StandInServer.shared();

    /** The seeded company account, saved as the legacy login saves it. */
    @Before
    public void companySaved() {
        SPUtils.put(RuntimeEnvironment.getApplication(), "phone", "13900000001");
        SPUtils.put(RuntimeEnvironment.getApplication(), "password", "company123");
    }

    /** A herdsman who verified his ID card on the legacy home, then logged out; his phone. */
    private static String herdsman(String name, String idcard) {
        String phone = Screens.newPhone();
        Screens.tap(Screens.signInVerified(phone, name, idcard), R.id.bt_exit);
        return phone;
    }

    private EnterpriseMainActivity home() {
        EnterpriseMainActivity home = open(EnterpriseMainActivity.class);
        TextView name = home.findViewById(R.id.tv_name);
        awaitOrFail(() -> "锡林郭勒肉联厂".contentEquals(name.getText()));
        return home;
    }

    private static CustomTextEditView material(CheckInAddActivity add, int i) {
        return (CustomTextEditView) ((ViewGroup) add.findViewById(R.id.sheep_type)).getChildAt(i);
    }

    /** The home's check-in list > 新增: the form with its two materials, the herdsman of this phone found (his ID card shown). */
    private CheckInAddActivity formFor(String phone, String idcardNo) {
        companySaved();
        EnterpriseMainActivity home = home();
        home.findViewById(R.id.linear_check_in).performClick();
        CheckInActivity list = follow(home, CheckInActivity.class);
        list.findViewById(R.id.tv_right).performClick();
        CheckInAddActivity add = follow(list, CheckInAddActivity.class);
        awaitOrFail(() -> ((ViewGroup) add.findViewById(R.id.sheep_type)).getChildCount() == 2);

        ((CustomTextEditView) add.findViewById(R.id.edit_7)).getRightView().setText(phone);
        CustomTextEditView idcard = add.findViewById(R.id.edit_8);
        awaitOrFail(() -> idcardNo.equals(idcard.getRightText(false)));
        return add;
    }

    @Test
    public void registersADeliveryOfTheHerdsmanFoundByPhone() {
        String phone = herdsman("敖登", "152501199001011234");
        CheckInAddActivity add = formFor(phone, "152501199001011234");
        material(add, 0).getRightView().setText("12");
        material(add, 1).getRightView().setText("8");
        assertEquals("20", ((CustomTextEditView) add.findViewById(R.id.edit_4)).getRightText(false));
        ((CustomTextEditView) add.findViewById(R.id.text_10)).getRightView().setText("3号圈");
        add.findViewById(R.id.tv_submit).performClick();
        awaitOrFail(add::isFinishing);

        List<JsonObject> checkIns = server.store().where("checkIn", c -> "152501199001011234".equals(Store.s(c, "idcard")));
        assertEquals(1, checkIns.size());
        JsonObject in = checkIns.get(0);
        assertEquals("20", Store.s(in, "materialsNums"));
        assertEquals("3号圈", Store.s(in, "hourseName"));
        assertEquals(server.store().first("user", "phonenumber", phone).get("userId").getAsString(), Store.s(in, "herdsmanId"));
        assertEquals(2, in.getAsJsonArray("checkInMaterilasList").size());
    }

    /** The phone corrected from a herdsman's to a number nobody has: his name and ID card go, and nothing is sent for him. */
    @Test
    public void aCorrectedPhoneDropsTheHerdsmanFoundBefore() {
        CheckInAddActivity add = formFor(herdsman("敖登", "152501199001011234"), "152501199001011234");
        CustomTextEditView idcard = add.findViewById(R.id.edit_8);
        String other = Screens.newPhone();
        ((CustomTextEditView) add.findViewById(R.id.edit_7)).getRightView().setText(other);
        Screens.settle();
        assertEquals("", idcard.getRightText(false));
        assertEquals("", ((CustomTextEditView) add.findViewById(R.id.edit_6)).getRightText(false));
        material(add, 0).getRightView().setText("12");
        ((CustomTextEditView) add.findViewById(R.id.text_10)).getRightView().setText("3号圈");
        add.findViewById(R.id.tv_submit).performClick();
        Screens.settle();
        assertFalse(add.isFinishing());
        assertEquals(0, server.store().where("checkIn", c -> other.equals(Store.s(c, "ctsPhone"))).size());
    }

    /** No quantity typed: nothing is sent. Today's plan price shows once the company has one. */
    @Test
    public void needsAQuantityAndShowsTodaysPrice() {
        // Plans other classes published today go first, so the company has none until this one's.
        String today = Store.now().substring(0, 10);
        server.store().table("assocPurchase").removeIf(p -> String.valueOf(Store.s(p, "purchaseDate")).startsWith(today));
        home();
        CheckInAddActivity none = open(CheckInAddActivity.class);
        awaitOrFail(() -> "企业当日无屠宰计划".equals(((CustomTwoTextView) none.findViewById(R.id.text_5)).getRightText()));

        server.publishPlan("83", 100, "28.5");
        CheckInAddActivity add = open(CheckInAddActivity.class);
        CustomTwoTextView price = add.findViewById(R.id.text_5);
        awaitOrFail(() -> "28.5元/公斤".equals(price.getRightText()));
        int before = server.store().table("checkIn").size();

        add.findViewById(R.id.tv_submit).performClick();
        Screens.settle();
        assertEquals("请输入入厂数量", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(before, server.store().table("checkIn").size());
    }

    /** A herdsman's booking on the company's plan is listed for the company, checked in from it, and then shown entered. */
    @Test
    public void checksInAHerdsmansBooking() {
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInVerified(Screens.newPhone(), "乌兰", "152501199001011239");
        com.syderen.xmb.ui.record.ButcherRecordTest.book(main);
        // The herdsman logs out (Mine > 退出); the company signs in on this phone.
        Screens.tap(main, R.id.rb_mine);
        Screens.tap(main, R.id.bt_exit);
        companySaved();
        EnterpriseMainActivity home = home();
        home.findViewById(R.id.linear_check_in).performClick();
        CheckInActivity list = follow(home, CheckInActivity.class);
        awaitOrFail(() -> Screens.has(list, "乌兰"));
        Screens.tapRow(list, R.id.relative, "乌兰");
        CheckInDetailActivity detail = follow(list, CheckInDetailActivity.class);
        ViewGroup materials = detail.findViewById(R.id.sheep_type);
        awaitOrFail(() -> materials.getChildCount() == 2 && !((CustomTwoTextView) detail.findViewById(R.id.text_7)).getRightText(false).isEmpty());
        // 收购价格: the booked plan's price.
        String plan = Store.s(server.store().first("reservation", "herdsmanIdcord", "152501199001011239"), "purchasePlanId");
        assertEquals(Store.s(server.store().first("assocPurchase", "id", plan), "price") + "元/公斤", ((CustomTwoTextView) detail.findViewById(R.id.text_5)).getRightText(false));
        ((CustomTextEditView) materials.getChildAt(0)).getRightView().setText("30");
        ((CustomTextEditView) detail.findViewById(R.id.text_14)).getRightView().setText("3号圈");
        detail.findViewById(R.id.tv_submit).performClick();
        awaitOrFail(detail::isFinishing);

        CheckInActivity again = open(CheckInActivity.class);
        // Its own rows: the closing detail and the first list show the name too.
        awaitOrFail(() -> Screens.has(again, "乌兰"));
        assertEquals("已入厂", Screens.text(Screens.near(again, R.id.tv_status, "乌兰")));
    }
}
