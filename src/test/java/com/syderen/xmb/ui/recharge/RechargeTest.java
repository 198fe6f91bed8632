/*
 * Takes a verified user with an opened account and one bound card through the recharge screen. It
 * picks the target and the card, checks the empty-amount refusal, then enters a valid amount that
 * hands over to the bank's web page. Last, it drives that page's WebViewClient directly to check
 * which loaded resource closes it.
 */
package com.syderen.xmb.ui.recharge;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.newPhone;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.openAccountWithCard;
import static com.syderen.xmb.ui.Screens.pickIn;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.signInVerified;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.bank.BSWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A verified herdsman opens his account, binds a card, and recharges from it; an amount is required. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class RechargeTest {

    @Test
    public void aRechargeFromThePickedCardGoesToTheBankPage() {
        String phone = newPhone();
        // Signs in a verified user, opens the account and binds one card; the helper returns the
        // recharge screen.
        RechargeActivity recharge = openAccountWithCard(signInVerified(phone, "巴特尔", "11010519491231002X"), phone, "6228480012345678901");
        // 充值到 opens the target picker, which hands back the chosen target (快贷余额, then 账户余额 again).
        pickIn(recharge, recharge.findViewById(R.id.tv_recharge_target), targets -> targets.findViewById(R.id.account_2).performClick());
        assertEquals("快贷余额", ((TextView) recharge.findViewById(R.id.tv_recharge_target)).getText().toString());
        // Picking account_1 brings the first target back, so the picker writes its choice back
        // each time, not only on the first pick.
        pickIn(recharge, recharge.findViewById(R.id.tv_recharge_target), targets -> targets.findViewById(R.id.account_1).performClick());
        assertEquals("账户余额", ((TextView) recharge.findViewById(R.id.tv_recharge_target)).getText().toString());
        pickIn(recharge, recharge.findViewById(R.id.tv_recharge_bank), cards -> {
            // Only the one bound card is listed.
            assertEquals(1, rows(cards, R.id.super_recycle));
            // The card's row shows its bank (the logo the adapter picks by the bank's code).
            assertEquals(R.drawable.bank_type_abc_001, shadowOf(row(cards, R.id.super_recycle, 0).findViewById(R.id.relative_back).getBackground()).getCreatedFromResId());
            row(cards, R.id.super_recycle, 0).findViewById(R.id.relative).performClick();
            // Tapping the row ends the picker with result code 117, which hands the card back to
            // the recharge screen.
            assertEquals(117, shadowOf(cards).getResultCode());
        });
        TextView bank = recharge.findViewById(R.id.tv_recharge_bank);
        // Only the start of the label is checked; the bank's name leads it.
        assertTrue(bank.getText().toString(), bank.getText().toString().startsWith("中国农业银行"));

        recharge.findViewById(R.id.bt_recharge_sure).performClick();
        // With no amount the screen only shows a toast and stays open.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.tv_recharge_amount)).setText("200");
        recharge.findViewById(R.id.bt_recharge_sure).performClick();
        // A valid amount finishes the recharge screen and starts the bank page.
        assertTrue(await(recharge::isFinishing));
        Intent page = next(recharge);
        assertEquals(BSWebActivity.class.getName(), page.getComponent().getClassName());
        // The page is started with type 4, and the typed 200 appears unchanged as the url's
        // amount.
        assertEquals(4, page.getIntExtra("type", 0));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("amount=200"));

        // the bank's page loads its close icon and stays; its close address ends the screen
        BSWebActivity bankPage = Screens.open(page);
        WebView web = bankPage.findViewById(R.id.web);
        Uri site = Uri.parse(page.getStringExtra("url"));
        // Both addresses keep the page's scheme and host, replace the path and drop the query, so
        // only the path decides the outcome: loading img/close.png must leave the page open.
        shadowOf(web).getWebViewClient().onLoadResource(web, site.buildUpon().path("img/close.png").clearQuery().toString());
        assertFalse(bankPage.isFinishing());
        // Loading the path close finishes the activity.
        shadowOf(web).getWebViewClient().onLoadResource(web, site.buildUpon().path("close").clearQuery().toString());
        assertTrue(bankPage.isFinishing());
    }
}
