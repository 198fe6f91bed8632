/*
 * Runs one long scenario across the mall and the legacy app. An inviter applies as a technician
 * through the mall's H5 page, and staff approve him through the server, which gives him an
 * invitation code. A new member registers with that code on the legacy register screen and has
 * sheep checked in and settled. The inviter, signed in on the legacy home, then checks 我的会员, the
 * search, the member's detail, his records, a check-in's reward and the income statistics. Each
 * step depends on the server state the previous ones left.
 */
package com.syderen.xmb.ui.income;

import static com.syderen.xmb.ui.Screens.await;
import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.next;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.row;
import static com.syderen.xmb.ui.Screens.rows;
import static com.syderen.xmb.ui.Screens.server;
import static com.syderen.xmb.ui.Screens.tap;
import static com.syderen.xmb.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.StockistAuthenticationActivity;
import com.syderen.xmb.ui.home.LauncherActivity;
import com.syderen.xmb.ui.home.MainActivity;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.CustomTextEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * A technician (applied for in the mall, approved by staff) invites a herdsman by his code;
 * signed in on the legacy home, Mine > 我的会员 lists the member, his detail and records, and the
 * reward totals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, sdk = 35)
public class MembersTest {

    @Test
    public void anInvitedMemberIsListedWithHisDetailAndRecords() {
        String inviter = Screens.newPhone();
        Screens.signInToTheMall(inviter);
        // A one-element array serves as an out parameter, so h5 can hand back the page it opened.
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        Screens.h5("xmkjs", page).applyAsLivestock();
        StockistAuthenticationActivity form = open(next(page[0], StockistAuthenticationActivity.class));
        ((SingleLineInputView) form.findViewById(R.id.sliv_stockistName)).setInputContent("其木格");
        ((SingleLineInputView) form.findViewById(R.id.sliv_idCard)).setInputContent("11010519491231002X");
        form.findViewById(R.id.rb_no).performClick();
        // Idling the main looper lets the form finish reacting to the choice before the next
        // picker is opened.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.siv_address).findViewById(R.id.rl_rootView).performClick();
        // The address picker goes three levels deep; each click picks the first entry of the
        // dialog currently shown.
        for (int level = 0; level < 3; level++) {
            ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_rootView)).getChildAt(0).findViewById(R.id.rl_itemView).performClick();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.siv_platform).findViewById(R.id.rl_rootView).performClick();
        // Waits until the platform dialog's options are bound before the first one is picked.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_radioDes) != null);
        ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.ll_rootView)).getChildAt(0).performClick();
        tap(form, R.id.tv_confirmRelease);
        // The confirm dialog's right button sends the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn).performClick();
        assertTrue(Screens.toastShown("提交成功"));
        String inviterId = Screens.account(inviter).get("userId").getAsString();
        // The invitation code exists only after approval, so it is read from the approved record
        // afterward.
        server().approve("pastor", inviterId);
        String code = server().store().first("pastor", "pastorId", inviterId).get("invitationCode").getAsString();

        // The member registers on the legacy login's register screen with the code.
        String member = Screens.newPhone();
        // The statics are cleared so the launcher starts as a logged-out legacy session.
        SPConfig.USER_TOKEN = "";
        SPConfig.LOGIN_TYPE = 0;
        MainActivity home = open(next(Robolectric.buildActivity(LauncherActivity.class).setup().get(), MainActivity.class));
        tap(home, R.id.rb_mine);
        Activity login = open(next(home, com.syderen.xmb.ui.login.LoginActivity.class));
        tap(login, R.id.tv_register);
        Activity reg = open(next(login, com.syderen.xmb.ui.zbackup.RegisterActivity.class));
        ((CustomTextEditView) reg.findViewById(R.id.edit_phone)).getRightView().setText(member);
        tap(reg, R.id.bt_phone_code);
        // Waits until the server has issued the SMS code for the member's phone, which is typed
        // below.
        awaitOrFail(() -> server().smsCode(member) != null);
        ((CustomTextEditView) reg.findViewById(R.id.edit_password)).getRightView().setText("abc12345");
        ((CustomTextEditView) reg.findViewById(R.id.edit_password_confirm)).getRightView().setText("abc12345");
        ((CustomTextEditView) reg.findViewById(R.id.edit_invitation_code)).getRightView().setText(code);
        Screens.type(reg, R.id.edit_update_code, server().smsCode(member));
        ((android.widget.RadioButton) reg.findViewById(R.id.rb_normal)).setChecked(true);
        tap(reg, R.id.bt_submit);
        // The register screen finishes once registration succeeds.
        awaitOrFail(reg::isFinishing);
        // He verifies his name; the company checks in his 12 sheep and 8 skins and settles them at 3000 yuan.
        Screens.checkedIn(member, "巴雅尔", "152501199001011262", 12, 8);
        // The settlement gives a trade amount of 3000, so the 1% reward is 30.00.
        Screens.settleAtTheCompany("巴雅尔", 12);

        // The inviter signs in on the legacy home: his calls carry the login's token.
        MyMemberActivity members = open(Screens.openMineEntry(Screens.signInToTheLegacyHome(inviter), "我的会员"));
        // The inviter has exactly one member: the one who registered with his code.
        assertEquals(1, rows(members, R.id.super_recycle));
        assertEquals("巴雅尔", text(row(members, R.id.super_recycle, 0), R.id.tv_left));
        // The search finds members by their name.
        search(members, "其木格");
        // Searching by the inviter's own name matches no member; the reload is asynchronous, so
        // the empty list is awaited.
        awaitOrFail(() -> Screens.list(members.findViewById(R.id.super_recycle)).getAdapter().getItemCount() == 0);
        // A part of the member's name still finds him.
        search(members, "雅尔");
        assertEquals(1, rows(members, R.id.super_recycle));
        row(members, R.id.super_recycle, 0).findViewById(R.id.linear_root).performClick();
        IncomeDetailActivity detail = open(next(members));
        View content = detail.findViewById(R.id.linear_content);
        // Each row shows its value before its label; amounts in yuan, the reward 1% of the check-ins.
        assertTrue(text(content), await(() -> text(content).contains(member + "手机号码:")));
        assertTrue(text(content), text(content).contains("巴雅尔姓名:"));
        // The 3000.00 is the trade amount from the settlement above.
        assertTrue(text(content), text(content).contains("3000.00累计送宰交易额:"));
        // 1% of 3000.00 gives the 30.00 reward.
        assertTrue(text(content), text(content).contains("30.00累计获取奖励:"));
        tap(detail, R.id.bt_submit);
        MemberRecordCenterActivity records = open(next(detail, MemberRecordCenterActivity.class));
        Screens.settle();
        // The records by date are served, not refused.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.getTextOfLatestToast() == null
                || !ShadowToast.getTextOfLatestToast().contains("接口不存在"));
        // His check-in's detail: the reward rates and the inviter's reward on it.
        View checkIns = records.findViewById(R.id.viewpager);
        // The first row in the records' pages is the member's check-in.
        tap(row(checkIns, 0).findViewById(R.id.linear_root));
        IncomeDetailActivity checkIn = open(next(records, IncomeDetailActivity.class));
        View reward = checkIn.findViewById(R.id.linear_content);
        // The values come before their labels, so the rates and the amount run together in this
        // order.
        assertTrue(text(reward), await(() -> text(reward).contains("2%商品奖励比例:1%送宰奖励比例:30.00元奖励金额:")));

        // Found by its text on the members screen, which is still the activity that starts the
        // statistics.
        Screens.tap(Screens.find("收益统计"));
        IncomeStatisticsActivity income = open(next(members, IncomeStatisticsActivity.class));
        // 1人 counts the single invited member; the figures fill in late, so they are awaited.
        awaitOrFail(() -> "1人".equals(text(income.getWindow().getDecorView(), R.id.tv_6)));
        // The total reward equals the one check-in's 30.00.
        assertEquals("30.00元", text(income.getWindow().getDecorView(), R.id.tv_1));
        // The fetched paid check-in reward (none paid yet) shows under 送宰已结算, not the layout's 0元.
        assertEquals("0.00元", text(income.getWindow().getDecorView(), R.id.tv_9));
    }

    /** Types the search and presses Enter, as on the keyboard. */
    private static void search(MyMemberActivity members, String keys) {
        EditText edit = members.findViewById(R.id.edit_search);
        edit.setText(keys);
        // The field has the keyboard's focus, as when tapped (Robolectric keeps the activity's focus apart).
        org.robolectric.Shadows.shadowOf(members).setCurrentFocus(edit);
        // Enter on the focused field triggers the search, as the keyboard's action would.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }
}
