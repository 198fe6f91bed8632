/*
 * Changes the nickname through the personal-center screen and checks the input screen's
 * six-character cut. Screens.pickIn opens InputEditActivity from the tapped row and runs the
 * lambda on it, so typing and confirming happen inside. Afterwards the new name must appear in
 * both the server account and UserManager. The second test builds InputEditActivity directly with
 * KEY_BUNDLE_INPUT_TYPE 0 and reads the result Intent it set.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In the mall: change the nickname from the Mine tab's header. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {

    @Test
    public void changesTheNickname() {
        MallMainActivity mall = Screens.signInToTheMall("13700000601");
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class, Screens.fromMine(mall, R.id.rl_userCenter)).setup().get();

        Screens.pickIn(center, center.findViewById(R.id.siv_userName).findViewById(R.id.rl_rootView), input -> {
            Screens.type(input, R.id.et_value, "牧民老王");
            input.findViewById(R.id.tv_rightView).performClick();
            // Confirming finishes the input screen, which hands its result back to the center.
            assertTrue(input.isFinishing());
        });

        // The toast and the checks below follow the center receiving that result.
        assertTrue(Screens.toastShown("修改成功"));
        assertEquals("牧民老王", Screens.account("13700000601").get("nickName").getAsString());
        assertEquals("牧民老王", UserManager.getNickName(center));
    }

    /** The nickname box takes at most 6 characters. */
    @Test
    public void theNicknameIsCutToSixCharacters() {
        InputEditActivity input = Robolectric.buildActivity(InputEditActivity.class,
                new Intent().putExtra("KEY_BUNDLE_INPUT_TYPE", 0)).setup().get();
        // Nine characters are typed into the box.
        Screens.type(input, R.id.et_value, "锡林郭勒盟牧民老王");
        input.findViewById(R.id.tv_rightView).performClick();
        // Only the first six come back in the result extra: 锡林郭勒盟牧.
        assertEquals("锡林郭勒盟牧", shadowOf(input).getResultIntent().getStringExtra("KEY_BUNDLE_INPUT_RESULT_DATA"));
    }
}
