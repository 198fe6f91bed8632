package com.syderen.xmb.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.views.CustomTextEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In the legacy app: a herdsman edits his household information on the account screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ProfileJobTest {

    @Test
    public void herdsmanSavesHisHouseholdInformation() {
        String phone = Screens.newPhone();
        com.syderen.xmb.ui.home.MainActivity main = Screens.signInToTheLegacyHome(phone);
        // Sign-in leaves the static user type at 2, the type this account screen is tested under.
        assertEquals(2, SPConfig.USER_TYPE);
        Screens.tap(main, R.id.relative_edit);
        AccountInformationActivity a = Screens.open(Screens.next(main, AccountInformationActivity.class));
        View root = a.getWindow().getDecorView();
        // The herdsman's record is loaded into the first tab.
        assertTrue(Screens.await(() -> ((CustomTextEditView) root.findViewById(R.id.edit_9)).getRightView().getText().length() > 0));
        ((CustomTextEditView) root.findViewById(R.id.edit_6)).getRightView().setText("其其格");
        ((CustomTextEditView) root.findViewById(R.id.edit_9)).getRightView().setText("5");
        ((CustomTextEditView) root.findViewById(R.id.edit_10)).getRightView().setText("3");
        root.findViewById(R.id.tv_submit).performClick();
        // The save counts as done once the 保存成功 toast shows.
        assertTrue(Screens.await(() -> "保存成功".equals(Screens.toast())));

        // The herdsman record is keyed by user id, which is found through the user record for the
        // phone.
        String uid = Screens.server().store().first("user", "phonenumber", phone).get("userId").getAsString();
        JsonObject herdsman = Screens.server().store().first("herdsman", "userId", uid);
        assertEquals("其其格", herdsman.get("wifeName").getAsString());
        assertEquals("5", herdsman.get("familyPeopleNum").getAsString());

        // An association picked in edit mode is saved, and kept by a later save on the screen opened again.
        Screens.tap(a, R.id.tv_right);
        root.findViewById(R.id.text_association).performClick();
        assertTrue(Screens.await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        // Picks entry 1 from the side list shown in the popup; the save below is expected to store
        // assocId 2.
        Screens.pickFromSideList(1);
        root.findViewById(R.id.tv_submit).performClick();
        assertTrue(Screens.await(() -> herdsman.has("assocId") && "2".equals(herdsman.get("assocId").getAsString())));
        View again = Screens.open(AccountInformationActivity.class).getWindow().getDecorView();
        // The reopened screen is edited only after its fields have been filled from the server.
        assertTrue(Screens.await(() -> ((CustomTextEditView) again.findViewById(R.id.edit_9)).getRightView().getText().length() > 0));
        ((CustomTextEditView) again.findViewById(R.id.edit_6)).getRightView().setText("乌兰");
        again.findViewById(R.id.tv_submit).performClick();
        assertTrue(Screens.await(() -> "乌兰".equals(herdsman.get("wifeName").getAsString())));
        // The association from the earlier save is still 2, though this save changed only the
        // wife's name.
        assertEquals("2", herdsman.get("assocId").getAsString());
    }
}
