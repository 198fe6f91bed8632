/*
 * Covers two entries of the ranch menu. The first test links two vets to the herdsman on the
 * server, unlinks one through its row's button and confirmation, and checks both the screen and
 * the hippiater store. The second opens the smart ranch screen, checks the address its web view
 * was asked to load, and calls the page's JavaScript bridge to close the screen.
 */
package com.syderen.xmb.ui.my_ranch;

import com.syderen.xmb.ui.Screens;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.access.SmartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My ranch menu > my vets (unlink one) and > smart ranch (the cultivation page for the phone). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class VetsAndSmartRanchTest {

    private final StandInServer server = StandInServer.shared();

    private void vet(String herdsmanPhone, String name, String mobile) {
        // Links a vet to the herdsman's userId, found from the phone, straight on the server
        // before the vets screen opens.
        server.addVet(server.store().first("user", "phonenumber", herdsmanPhone).get("userId").getAsString(), name, mobile);
    }

    @Test
    public void unlinksAVetFromTheRanchMenu() {
        MyRanchActivity ranch = RecordWeighingTest.ranch("13800158001");
        vet("13800158001", "王兽医", "13900158001");
        vet("13800158001", "李兽医", "13900158002");
        tap("畜牧师");
        MyAnimalPriestActivity vets = follow(ranch, MyAnimalPriestActivity.class);
        awaitOrFail(() -> Screens.find("李兽医") != null);

        ((View) Screens.find("李兽医").getParent()).findViewById(R.id.clean).performClick();
        tap("确认");
        // The row disappears only after the server call returns, hence the wait before the toast
        // is checked.
        awaitOrFail(() -> Screens.find("李兽医") == null);
        assertEquals("已解除", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.find("王兽医") != null);
        // Only the unlinked vet is removed from the store; the other keeps its single record.
        assertEquals(1, server.store().where("hippiater", x -> "王兽医".equals(x.get("name").getAsString())).size());
        assertTrue(server.store().where("hippiater", x -> "李兽医".equals(x.get("name").getAsString())).isEmpty());
    }

    /** The page is a fixed address of the maker's: the test only reads what the screen asked for (Robolectric's WebView loads nothing). */
    @Test
    public void smartRanchOpensTheCultivationPageForThePhoneAndItsBridgeCloses() throws Exception {
        // A fresh phone, because the loaded address ends with it.
        String phone = Screens.newPhone();
        MyRanchActivity ranch = RecordWeighingTest.ranch(phone);
        tap("智慧养殖");
        SmartActivity smart = follow(ranch, SmartActivity.class);
        WebView web = smart.findViewById(R.id.my_web);
        // Only the path and query are checked, so the host can be anything.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/market/cultivation?userId=" + phone));
        Object bridge = shadowOf(web).getJavascriptInterface("androidObject");
        // The bridge's class isn't a type this test can name, so finish is looked up and called by
        // reflection. setAccessible allows the call even when that class isn't public.
        java.lang.reflect.Method finish = bridge.getClass().getMethod("finish");
        finish.setAccessible(true);
        finish.invoke(bridge);
        // The bridge's finish closes the screen that hosts the web view.
        assertTrue(smart.isFinishing());
    }
}
