/*
 * Fills in the mall's ID-card verification form for a signed-in user and submits it. The test
 * grants storage permissions and waits for a fileToken in SpUtils. It then picks both card sides
 * from the album through Screens.fromTheAlbum. The submit button is pressed only after it turns
 * selected. Success is checked in three places: the toast and finish, the local status in
 * UserManager, and the account record on the server.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall's real-name verification, the ID-card form: name, ID number, expiry, both sides photographed and uploaded, then verified. */
@RunWith(RobolectricTestRunner.class)
public class IDCardAuthenticationActivityTest {

    @Test
    public void verifiesTheRealNameWithBothSidesOfTheCard() {
        Screens.signInToTheMall("13700000502");
        IDCardAuthenticationActivity form = Robolectric.buildActivity(IDCardAuthenticationActivity.class).setup().get();
        // Permissions are granted on the application's shadow before the album picks that follow.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Waits until the form has stored a non-empty fileToken in SpUtils before any photo is
        // chosen.
        Screens.await(() -> !((String) SpUtils.get(form, "fileToken", "")).isEmpty());
        ((TextView) form.findViewById(R.id.sliv_realName).findViewById(R.id.et_value)).setText("王巴特尔");
        ((TextView) form.findViewById(R.id.sliv_idCard).findViewById(R.id.et_value)).setText("11010519491231002X");
        // The expiry row opens a date picker, which the next line confirms with its 确定 button.
        form.findViewById(R.id.siv_idCardEndTime).findViewById(R.id.rl_rootView).performClick();
        Screens.tap("确定"); // today, as the date picker opens
        Screens.fromTheAlbum(form, R.id.iv_takePhoto1);
        Screens.fromTheAlbum(form, R.id.iv_takePhoto2);

        // The test takes the submit view's selected state as the sign that the form is complete.
        // It polls because the photo uploads finish after the picks return.
        Screens.await(() -> form.findViewById(R.id.tv_confirmRelease).isSelected());
        form.findViewById(R.id.tv_confirmRelease).performClick();
        assertTrue(Screens.toastShown("认证成功"));
        assertTrue(form.isFinishing());
        assertEquals(1, UserManager.getRealNameAuthStatus(form));
        // The server's field is spelled corprateIdNo. It and the status 1 below are read from the
        // account looked up by phone.
        assertEquals("11010519491231002X", Screens.account("13700000502").get("corprateIdNo").getAsString());
        assertEquals(1, Screens.account("13700000502").get("realnameAuthStatus").getAsInt());
    }
}
