package com.syderen.xmb.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.my_ranch.MyRanchActivity;
import com.syderen.xmb.ui.record.CardRecordActivity;
import com.syderen.xmb.ui.settleaccount.SettleListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J01/J02 (L): from the legacy launcher, signed in, each tab of the home shows; the Mine tab's menu opens its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LegacyTabsJobTest {

    @Test
    public void signedInUserOpensEachTabAndTheMineMenu() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        assertTrue(main.mMinePageFragment.isVisible());
        for (int tab : new int[]{R.id.rb_main, R.id.rb_herdsman, R.id.rb_shop, R.id.rb_cart}) {
            Screens.tap(main, tab);
            Screens.settle();
        }
        assertTrue(main.mCartPageFragment.isVisible());
        Intent cards = Screens.openMineEntry(main, "银行卡");
        assertEquals(CardRecordActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals(SettleListActivity.class.getName(), Screens.openMineEntry(main, "结算记录").getComponent().getClassName());
    }

    @Test
    public void theLegacyLoginsTokenReachesTheRanchCalls() {
        MainActivity main = Screens.signInToTheLegacyHome(Screens.newPhone());
        MyRanchActivity ranch = Screens.open(Screens.openMineEntry(main, "我的牧场"));
        // Its statistics call carries no access_token: the token travels as X-Access-Token.
        Screens.awaitOrFail(() -> Screens.has(ranch, "羊"));
    }
}
