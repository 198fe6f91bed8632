/*
 * Moves a cow from one herdsman's account to another through the transfer screen opened from the
 * cow's action grid. The receiver's account exists first; the sender's ranch and cow are made
 * afterwards, and the list is opened to reach the cow. The server's SMS code for the receiver is
 * read back, so the test can submit a wrong code and then the right one. After each submit,
 * ownership is read from the cow record's userId.
 */
package com.syderen.xmb.ui.my_ranch;

import com.syderen.xmb.ui.Screens;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch13Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An animal's action grid > transfer: the receiver's code is sent, validated, and the animal moves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TransferAnimalTest {

    /**
     * One shared server instance, read both for the SMS code and for user lookups.
     */
    private final StandInServer server = StandInServer.shared();

    private String userId(String phone) {
        // Looks up the account in the user table by phonenumber and returns its userId.
        return server.store().first("user", "phonenumber", phone).get("userId").getAsString();
    }

    /** No account or a wrong code moves nothing; the receiver's code moves the cow. */
    @Test
    public void transfersACowWithTheReceiversCode() {
        // Signs the receiver in once so the account exists, then taps exit so the sender's ranch
        // can be opened next.
        Screens.tap(Screens.signInToTheLegacyHome("13800157002"), R.id.bt_exit);
        JsonObject cow = RecordWeighingTest.cow(RecordWeighingTest.ranch("13800157001"), "157001");
        MyRanchListActivity list = open(MyRanchListActivity.class);
        awaitOrFail(() -> Screens.find("No.157001") != null);
        tap("No.157001");
        tap("转让");
        MyRanch13Activity transfer = follow(list, MyRanch13Activity.class);
        // The transfer form fills itself from the cow after it opens, so the test waits on the
        // eartag before reading category, breed and colour.
        awaitOrFail(() -> "157001".equals(((CustomTextView) transfer.findViewById(R.id.text2)).getRightText()));
        assertEquals("基础母牛", ((CustomTextView) transfer.findViewById(R.id.text3)).getRightText());
        assertEquals("西门塔尔牛", ((CustomTextView) transfer.findViewById(R.id.text1)).getRightText());
        assertEquals("黑色", ((CustomTextView) transfer.findViewById(R.id.text6)).getRightText());
        // 月龄: its age in days since the birthday kept.
        assertEquals(String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(cow.get("birthday").getAsString()), java.time.LocalDate.now())),
                ((CustomTextView) transfer.findViewById(R.id.text4)).getRightText());
        transfer.findViewById(R.id.tv_code).performClick();
        // With the account field still empty, asking for a code is refused with this toast.
        assertEquals("请输入转让的账号", ShadowToast.getTextOfLatestToast());

        ((CustomTextView) transfer.findViewById(R.id.text7)).getRightView().setText("13800157002");
        transfer.findViewById(R.id.tv_code).performClick();
        // The code is sent only once an account is entered, and sending it is announced by a
        // toast.
        awaitOrFail(() -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String code = server.smsCode("13800157002");
        ((EditText) transfer.findViewById(R.id.edit_phone)).setText("000000".equals(code) ? "111111" : "000000");
        transfer.findViewById(R.id.submit).performClick();
        awaitOrFail(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(transfer.isFinishing());
        // A wrong code leaves the screen open and the cow still owned by the sender.
        assertEquals(userId("13800157001"), cow.get("userId").getAsString());

        ((EditText) transfer.findViewById(R.id.edit_phone)).setText(code);
        transfer.findViewById(R.id.submit).performClick();
        awaitOrFail(transfer::isFinishing);
        assertEquals("转移成功", ShadowToast.getTextOfLatestToast());
        // The right code moves the cow: its userId is now the receiver's.
        assertEquals(userId("13800157002"), cow.get("userId").getAsString());
    }
}
