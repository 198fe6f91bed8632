/*
 * Walks a signed-in user from the mall's bell icon down through the message screens, building each
 * activity from the Intent the previous one started. Each test first has StandInServer.shared()
 * send the user a message and keeps the returned JsonObject. After the last tap, it asserts
 * readStatus on that same object, so the read flag is checked on the server's record rather than
 * on screen. Messages sent with 10 go through the type list, the platform list and the detail
 * screen. Messages sent with 20 go to the dynamic list, where a tap on the row marks them read.
 */
package com.syderen.xmb.ui.animal.activity.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In the mall: read a platform message from the home page's bell; reading it marks it read. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void readsAPlatformMessageFromTheBell() {
        MallMainActivity mall = Screens.signInToTheMall("13700001301");
        // The platform sends the user a notice (what its staff would do).
        JsonObject sent = StandInServer.shared().sendMessage(UserManager.getUserId(mall), 10, "系统维护", "今晚22点系统维护");

        Screens.tap(mall, R.id.iv_message);
        MessageActivity types = Robolectric.buildActivity(MessageActivity.class, Screens.nextScreen(mall)).setup().get();
        View typeRow = Screens.row(types.findViewById(R.id.rv_message), 0);
        // The row title carries the unread count in parentheses, here 1, because exactly one
        // message was sent to an account whose phone no other test uses.
        assertEquals("平台消息(1)", ((TextView) typeRow.findViewById(R.id.tv_msgName)).getText().toString());
        assertEquals("今晚22点系统维护", ((TextView) typeRow.findViewById(R.id.tv_msgContent)).getText().toString());

        // The click goes to ll_message_root inside the row, and the resulting Intent is read from
        // types, the activity that started it.
        typeRow.findViewById(R.id.ll_message_root).performClick();
        PlatformMessageActivity list = Robolectric.buildActivity(PlatformMessageActivity.class, Screens.nextScreen(types)).setup().get();
        Screens.row(list.findViewById(R.id.rv_platform_message), 0).findViewById(R.id.ll_message_root).performClick();
        PlatformMessageInfoActivity info = Robolectric.buildActivity(PlatformMessageInfoActivity.class, Screens.nextScreen(list)).setup().get();

        assertEquals("今晚22点系统维护", ((TextView) info.findViewById(R.id.tv_platformContent)).getText().toString());
        // Marking read happens only after the detail screen opens, so the test polls the sent
        // JsonObject until readStatus becomes "1" and only then asserts.
        Screens.await(() -> "1".equals(sent.get("readStatus").getAsString()));
        assertEquals("1", sent.get("readStatus").getAsString());
    }

    /** Tapping an interaction message marks it read. */
    @Test
    public void tappingAnInteractionMessageMarksItRead() {
        MallMainActivity mall = Screens.signInToTheMall("13700001302");
        JsonObject sent = StandInServer.shared().sendMessage(UserManager.getUserId(mall), 20, "出价", "有人对您的求购出价");

        Screens.tap(mall, R.id.iv_message);
        MessageActivity types = Robolectric.buildActivity(MessageActivity.class, Screens.nextScreen(mall)).setup().get();
        // With a single message sent, its type occupies the first row, index 0.
        Screens.row(types.findViewById(R.id.rv_message), 0).findViewById(R.id.ll_message_root).performClick();
        DynamicMessageListActivity list = Robolectric.buildActivity(DynamicMessageListActivity.class, Screens.nextScreen(types)).setup().get();
        Screens.row(list.findViewById(R.id.rv_dynamic_message), 0).findViewById(R.id.ll_dynamicMsgRoot).performClick();
        // Polling is needed here too: the tap on the dynamic row is what leads the server to set
        // readStatus to "1".
        Screens.await(() -> "1".equals(sent.get("readStatus").getAsString()));
        assertEquals("1", sent.get("readStatus").getAsString());
    }
}
