/*
 * Exercises two help screens reached from the mall's Mine tab through Screens.fromMine. The
 * feedback test first submits an empty form to see the on-device refusal. It then submits text and
 * checks both the toast and that exactly one matching feedBack record reached the server store.
 * The service-center test waits for the hotline text to load and opens the first FAQ row into
 * WebViewH5Activity with its path extra. It then follows the hotline dialog to an ACTION_DIAL
 * Intent.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In the mall: help from the Mine tab: feedback sent, and the customer-service page's FAQ. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void sendsFeedbackFromTheMineTab() {
        MallMainActivity mall = Screens.signInToTheMall("13700001401");
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, Screens.fromMine(mall, R.id.rl_myFeedback)).setup().get();

        // The empty submit comes first, so the refusal toast is checked before any text exists.
        Screens.tap(feedback, R.id.tv_confirmRelease);
        assertTrue(Screens.toastShown("请输入内容"));
        Screens.type(feedback, R.id.et_desContent, "价格行情能否按旗县显示");
        Screens.tap(feedback, R.id.tv_confirmRelease);

        assertTrue(Screens.toastShown("反馈成功，我们将在3个工作日内予以反馈，请耐心等待"));
        // Matching by content and expecting exactly 1 shows the text was stored once. The earlier
        // empty tap stored nothing that matches.
        assertEquals(1, StandInServer.shared().store().where("feedBack",
                o -> "价格行情能否按旗县显示".equals(o.get("feedbackContent").getAsString())).size());
    }

    @Test
    public void theServiceCenterShowsTheHotlineAndQuestions() {
        MallMainActivity mall = Screens.signInToTheMall("13700001402");
        CustomerServiceCenterActivity center = Robolectric.buildActivity(CustomerServiceCenterActivity.class, Screens.fromMine(mall, R.id.rl_myContactService)).setup().get();
        TextView phone = center.findViewById(R.id.tv_phone);
        // The hotline text is filled in after the screen opens, so await polls until it matches
        // before the assertion.
        Screens.await(() -> "客服热线：400-000-0000".contentEquals(phone.getText()));
        assertEquals("客服热线：400-000-0000", phone.getText().toString());

        View question = Screens.row(center.findViewById(R.id.rv_platformService), 0);
        assertEquals("如何发布活畜供应？", ((TextView) question.findViewById(R.id.tv_key)).getText().toString());
        question.findViewById(R.id.rl_rootView).performClick();
        android.content.Intent answer = Screens.nextScreen(center);
        assertEquals(WebViewH5Activity.class.getName(), answer.getComponent().getClassName());
        // The extra holds only a path with the question's id, not a full URL.
        assertEquals("path=newsDetail?id=2", answer.getStringExtra(com.syderen.xmb.net.IntentConfig.INTENT_WEB_URL));

        // the hotline row offers the call, which dials the hotline
        Screens.tap(center, R.id.tv_telephone);
        // The call button sits in a dialog, found as the latest one shown, and is tapped directly
        // by view.
        Screens.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_callPhone));
        android.content.Intent dial = Screens.nextScreen(center);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }
}
