/*
 * These tests drive the signed-in legacy MainActivity from outside, with a new phone signed in
 * through Screens in each test. They tap each bottom tab, then follow each Mine menu entry by
 * checking the Intent it starts. Other tests check which login's token outgoing calls use, and
 * that the token comes back after the in-memory copy is cleared. The last test adds two banner
 * rows to the server's store, detaches and reattaches the banner, and removes those rows in
 * finally.
 */
package com.syderen.xmb.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.server.Store;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.my_ranch.MyRanchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** From the legacy launcher, signed in, each tab of the home shows; the Mine tab's menu opens its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LegacyTabsJobTest {

    @Test
    public void signedInUserOpensEachTabAndTheMineMenu() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        // Sign-in lands on the Mine tab, so it is the visible fragment before any tab is tapped.
        assertTrue(main.mMinePageFragment.isVisible());
        // Each tap is followed by settle() so the tab's fragment is shown before the next tap;
        // rb_cart comes last, which is why the cart fragment is the one checked afterwards.
        for (int tab : new int[]{R.id.rb_main, R.id.rb_herdsman, R.id.rb_shop, R.id.rb_cart}) {
            Screens.tap(main, tab);
            Screens.settle();
        }
        assertTrue(main.mCartPageFragment.isVisible());
        // Each pair is a menu label and the end of the class name it must start, given below the
        // app's package so endsWith can match it.
        String[][] entries = {{"全部订单", "order.OrderCenterActivity"}, {"扫一扫", "home.ScanActivity"},
                {"我的钱包", "payment.ui.WebActivity"}, {"优惠券", "coupon.CouponListActivity"}, {"我的会员", "income.MyMemberActivity"},
                {"屠宰记录", "record.ButcherRecordActivity"}, {"结算记录", "settleaccount.SettleListActivity"},
                {"派车记录", "record.CardRecordActivity"}, {"合同记录", "record.ContractRecordActivity"}, {"我的牧场", "my_ranch.MyRanchActivity"},
                {"账户设置", "account.AccountSettingActivity"}, {"信用积分", "herdsman.CreditIntegrationActivity"},
                {"我的收藏", "shop.CollectionProductActivity"}, {"消息中心", "message.MessageCenterActivity"},
                {"帮助中心", "message.AssistanceActivity"}};
        for (String[] e : entries) {
            Intent next = Screens.openMineEntry(main, e[0]);
            // The message carries the label and the Intent, so a failure names the entry; the null
            // check turns an implicit Intent into a failed assertion rather than an exception.
            assertTrue(e[0] + " opened " + next, next.getComponent() != null && next.getComponent().getClassName().endsWith(e[1]));
        }
        // The grant comes before the tap because the assertion expects a direct ACTION_CALL
        // Intent, which Android allows only with CALL_PHONE.
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        assertEquals(Intent.ACTION_CALL, Screens.openMineEntry(main, "客服中心").getAction());
    }

    @Test
    public void theLegacyLoginsTokenReachesTheRanchCalls() {
        // A mall user signed in before: the legacy login made after it is the one whose token goes out.
        Screens.signInToTheMall(Screens.newPhone());
        // A second new phone, so the legacy user differs from the mall user signed in just above.
        String phone = Screens.newPhone();
        MainActivity main = Screens.signInToTheLegacyHome(phone);
        // The Mine tab showing this phone proves the legacy user's info has loaded before the
        // ranch screen is opened.
        Screens.awaitOrFail(() -> phone.equals(Screens.text(main.getWindow().getDecorView(), R.id.tv_num_mine)));
        MyRanchActivity ranch = Screens.open(Screens.openMineEntry(main, "我的牧场"));
        // Its statistics call carries no access_token: the token travels as X-Access-Token.
        Screens.awaitOrFail(() -> Screens.has(ranch, "羊"));
    }

    @Test
    public void theHomeStartedAgainKeepsTheSignedInToken() {
        Screens.signInToTheLegacyHome(Screens.newPhone());
        // Kept so the token restored later can be compared with the one from sign-in.
        String token = SPConfig.USER_TOKEN;
        // As a new process starts, only the stored sign-in is left: the home reads the user's info with it.
        SPConfig.USER_TOKEN = "";
        // A fresh MainActivity is taken through its whole start-up lifecycle, as on a cold start.
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for a non-empty value first keeps the equality below from failing on a load
        // still in flight.
        Screens.awaitOrFail(() -> !"".equals(SPConfig.USER_TOKEN));
        assertEquals(token, SPConfig.USER_TOKEN);
    }

    @Test
    public void theHomeBannerTurnsOnAfterItLeavesTheWindowAndComesBack() {
        Store store = Screens.server().store();
        // The stored banner with id 1 is copied, and its id is removed so that insert assigns new
        // ids to each row.
        JsonObject banner = store.first("legacyBanner", "id", "1").deepCopy();
        banner.remove("id");
        banner.addProperty("type", 2);
        // Two rows are added, each from its own deep copy, so the pager has more than one page and
        // can advance.
        JsonObject first = store.insert("legacyBanner", banner.deepCopy(), "id");
        JsonObject second = store.insert("legacyBanner", banner.deepCopy(), "id");
        try {
            MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
            ViewGroup roll = main.mMainPageFragment.getView().findViewById(R.id.roll_pager);
            ViewPager pages = (ViewPager) roll.getChildAt(0);
            // The adapter is set only when the banner data comes back, so the test waits for it
            // and for more than one page.
            Screens.awaitOrFail(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
            // As when the banner is scrolled out of a list and back in.
            ViewGroup parent = (ViewGroup) roll.getParent();
            // Putting the banner back at its old index keeps the parent's child order as it was.
            int at = parent.indexOfChild(roll);
            parent.removeView(roll);
            parent.addView(roll, at);
            // The current page is read after reattaching, and 3500 ms of main-looper time is then
            // run; exactly one step forward is expected.
            int shown = pages.getCurrentItem();
            ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
            assertEquals(shown + 1, pages.getCurrentItem());
        } finally {
            // Both inserted rows are removed even when the test fails, so other tests see only the
            // stored banners.
            store.remove("legacyBanner", "id", first.get("id").getAsString());
            store.remove("legacyBanner", "id", second.get("id").getAsString());
        }
    }
}
