/*
 * Checks two legacy message flows under Robolectric: chatting with a product's seller from the
 * product page, and reading then clearing platform messages from Mine > 消息中心. Besides what each
 * screen shows, both tests read the server's store through Screens.server().store() to tie the
 * screens to records. One test checks the stored chat message's receiver, and the other looks up
 * the user id that a system message is sent to.
 */
package com.syderen.xmb.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In the legacy app: chat with a seller; read and clear the platform's messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MessageJobTest {

    /**
     * Looks up the user row whose phonenumber matches and returns its userId as a string.
     * sendSystemMessage addresses a user by that id, not by phone.
     */
    private static String userId(String phone) {
        return Screens.server().store().first("user", "phonenumber", phone).get("userId").getAsString();
    }

    @Test
    public void sendsAChatMessageToTheSellerAndSeesItInTheConversation() {
        // Reuses ProductOrderJobTest.product to sign a fresh phone in and open the detail page of
        // 精制羊饲料.
        com.syderen.xmb.ui.shop.ProductDetailActivity p = com.syderen.xmb.ui.shop.ProductOrderJobTest.product(Screens.signInToTheLegacyHome(Screens.newPhone()), "精制羊饲料");
        Screens.tap(p, R.id.tv_detail_connection);
        PersonMessageDetailActivity a = Screens.open(Screens.next(p, PersonMessageDetailActivity.class));
        assertEquals("牧民合作社", Screens.text(a.getWindow().getDecorView(), R.id.tv_title));
        ((EditText) a.findViewById(R.id.edit_content)).setText("羊饲料还有货吗");
        a.findViewById(R.id.bt_send).performClick();
        View root = a.getWindow().getDecorView();
        assertEquals(1, Screens.rows(root));
        assertEquals("羊饲料还有货吗", Screens.text(Screens.boundRow(root, 0), R.id.tv_message));
        // The stored message, found by its content, must be addressed to the userId of account
        // 13900009061, the seller the test expects for this product.
        assertEquals(Screens.account("13900009061").get("userId").getAsString(),
                Screens.server().store().first("chatMessage", "content", "羊饲料还有货吗").get("receiveId").getAsString());
    }

    @Test
    public void readsAPlatformMessageThenClearsThemAll() {
        String phone = Screens.newPhone();
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInToTheLegacyHome(phone);
        String uid = userId(phone);
        // The message is sent after sign-in and before the center opens, so the center's first
        // load already includes it.
        Screens.server().sendSystemMessage(uid, "补贴发放通知", "<p>本月补贴已发放</p>");

        MessageCenterActivity center = Screens.open(Screens.openMineEntry(main, "消息中心"));
        View root = center.getWindow().getDecorView();
        assertEquals("消息中心", Screens.text(root, R.id.tv_title));
        assertEquals(1, Screens.rows(root));
        View row = Screens.boundRow(root, 0);
        // The spot marker on the row must be visible before the message is opened.
        assertEquals(View.VISIBLE, row.findViewById(R.id.spot).getVisibility());
        row.findViewById(R.id.relative).performClick();
        assertEquals("补贴发放通知", Screens.next(center, InformationDetailActivity.class).getStringExtra("title"));

        // tv_right clears every message. The toast is checked first, and then the list is awaited
        // until its adapter holds 0 items.
        center.findViewById(R.id.tv_right).performClick();
        assertTrue(Screens.toastShown("删除成功"));
        assertTrue(Screens.await(() -> Screens.list(root).getAdapter().getItemCount() == 0));
    }
}
