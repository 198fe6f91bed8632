/*
 * Opens the real-name page from the mall's Mine tab grid and checks where its apply button leads.
 * The grid cell is found by its label rather than by position. The page's unverified state is read
 * from view visibility. The tap's Intent must target WebActivity, with a url ending in pageCode=8
 * and the signed-in user's id.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In the mall: real-name verification from the Mine grid, done in the payment platform's real-name page. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    @Test
    public void opensTheRealNamePageFromTheMineGrid() {
        MallMainActivity mall = Screens.signInToTheMall("13700000501");
        Screens.openTab(mall, R.id.rb_mallmine);
        View grid = mall.findViewById(R.id.rv_tools);
        View auth = null;
        // Scans cells from index 0 until one's label matches, so the test does not depend on where
        // the cell sits in the grid.
        for (int i = 0; auth == null; i++) {
            View cell = Screens.row(grid, i);
            if ("实名认证".contentEquals(((TextView) cell.findViewById(R.id.tv)).getText())) {
                auth = cell.findViewById(R.id.linear);
            }
        }
        auth.performClick();
        AuthenticationActivity page = Robolectric.buildActivity(AuthenticationActivity.class, Screens.nextScreen(mall)).setup().get();
        // Not verified yet: the apply button shows, not the view link.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_realnameAuth).getVisibility());
        // The view link stays GONE while the account is unverified, the counterpart of the visible
        // apply button.
        assertEquals(View.GONE, page.findViewById(R.id.ll_realnameLook).getVisibility());

        Screens.tap(page, R.id.tv_realnameAuth);
        Intent nyb = Screens.nextScreen(page);
        assertEquals(WebActivity.class.getName(), nyb.getComponent().getClassName());
        // Only the ending of the url is compared, leaving everything before "nyb" free. The user
        // id comes from UserManager, so it matches whatever id sign-in stored.
        assertTrue(nyb.getStringExtra("url").endsWith("nyb?pageCode=8&userId=" + UserManager.getUserId(page)));
    }
}
