/*
 * Robolectric tests that drive a signed-in herdsman through the pasture screens built in the app
 * itself and check what the server keeps and what the screens show back. One test creates a
 * pasture from herd entries, forage entries, kinds, area and size, then reads it on the info
 * screen; the other adds two animals by a batch of ear tags and edits one's parent tags through
 * its archive. The helpers share one way of working: fields are filled through their inner
 * et_value, selectors open from their rl_rootView, and each tap's next screen is followed by
 * taking the intent it started and building that activity. Each test signs in its own account, so
 * their pastures and herds stay apart.
 */
package com.syderen.xmb.ui.animal.activity.pasture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My pasture made natively (herd and forage entry screens, kinds, area) and shown on its info screen. */
@RunWith(RobolectricTestRunner.class)
public class MyPastureTest {

    /**
     * Sets the text straight on the compound field's inner EditText, with no keyboard; a field
     * without an et_value child gives null here and setText then throws.
     */
    private static void type(Activity a, int field, String text) {
        ((EditText) a.findViewById(field).findViewById(R.id.et_value)).setText(text);
    }

    private static View opener(Activity a, int selector) {
        // Selector rows open their dialog or list from this inner view, so a click on the outer
        // selector would open nothing.
        return a.findViewById(selector).findViewById(R.id.rl_rootView);
    }

    /** Province, city and county rows of the area dialog. */
    private static void pickArea(View opener, String... names) {
        opener.performClick();
        // The dialog is shown on the looper, so the rows are only read once it is showing.
        Screens.awaitOrFail(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        for (String name : names) {
            // The dialog's rows are read again for each name, because picking a province refills
            // them with its cities and a city with its counties.
            ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_rootView);
            View row = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                // No break: if two rows carry the name, the last one is clicked.
                if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                    row = rows.getChildAt(i).findViewById(R.id.rl_itemView);
                }
            }
            // Fails with the missing name, e.g. "锡林浩特市", rather than a bare null.
            assertNotNull(name, row);
            row.performClick();
            // Runs the main looper so the next level's rows are in place before the next name is
            // looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Follows the screen the tap starts. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the intent the last tap started; it is consumed, so one tap can be followed only
        // once.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its first requests go out
        // before it is returned.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void createsMyPastureAndShowsIt() {
        Screens.signInToTheMall("13700000038");
        // a herdsman without a pasture: home, then pasture info, which offers to create one
        MinePastureHomeActivity home = Robolectric.buildActivity(MinePastureHomeActivity.class).setup().get();
        Screens.settle();
        // A fresh herdsman has no pasture yet, so home knows no id.
        assertNull(home.pastureId);
        home.findViewById(R.id.rl_pastureInfo).performClick();
        PastureInfoActivity empty = next(home, PastureInfoActivity.class);
        // The info screen loads the pasture first and shows its empty view only when none comes
        // back.
        Screens.awaitOrFail(() -> empty.findViewById(R.id.ll_noData).isShown());
        empty.findViewById(R.id.tv_addPasture).performClick();
        CreatePastureActivity create = next(empty, CreatePastureActivity.class);
        Screens.pickIn(create, opener(create, R.id.siv_liveType), lives -> {
            lives.findViewById(R.id.tv_addBtn).performClick();
            Screens.pick(opener(lives, R.id.siv_animalType), "牛");
            Screens.pick(opener(lives, R.id.siv_varieties), "安格斯牛");
            Screens.pick(opener(lives, R.id.siv_varietiesType), "犊牛");
            type(lives, R.id.sliv_cultureScale, "120");
            type(lives, R.id.sliv_productivity, "30");
            type(lives, R.id.sliv_cultureCost, "5000");
            lives.findViewById(R.id.tv_confirmRelease).performClick(); // adds the entry to the list
            lives.findViewById(R.id.tv_confirmRelease).performClick(); // hands the list back
        });
        Screens.pickIn(create, opener(create, R.id.siv_forage), feed -> {
            feed.findViewById(R.id.tv_addBtn).performClick();
            Screens.pick(opener(feed, R.id.siv_grassType), "天然草场");
            Screens.pick(opener(feed, R.id.siv_feedType), "青贮饲料");
            type(feed, R.id.sliv_grassConsumption, "800");
            type(feed, R.id.sliv_feedConsumption, "60");
            feed.findViewById(R.id.tv_confirmRelease).performClick();
            feed.findViewById(R.id.tv_confirmRelease).performClick();
        });
        // One herd entry handed back shows as a count of one.
        assertEquals("1个", ((TextView) create.findViewById(R.id.siv_liveType).findViewById(R.id.tv_value)).getText().toString());
        Screens.pick(opener(create, R.id.siv_pastureType), "合作社");
        Screens.pick(opener(create, R.id.siv_cultureType), "育肥");
        Screens.resetTapGuard();
        pickArea(opener(create, R.id.siv_pastureAddress), "内蒙古自治区", "锡林郭勒盟", "锡林浩特市");
        type(create, R.id.sliv_pastureArea, "3000");
        // With the detailed address still empty the confirm button stays unselected, so the form
        // is not yet complete.
        assertFalse(create.findViewById(R.id.tv_confirmRelease).isSelected());
        type(create, R.id.sliv_pastureDetailAddress, "宝力根苏木");
        create.findViewById(R.id.tv_confirmRelease).performClick();
        // The create screen closes itself only after the server has taken the pasture.
        Screens.awaitOrFail(create::isFinishing);
        assertEquals("牧场创建成功", ShadowToast.getTextOfLatestToast());

        // the pasture home learns its id; the info screen shows what was typed
        MinePastureHomeActivity again = Robolectric.buildActivity(MinePastureHomeActivity.class).setup().get();
        // The new home fetches the pasture on its own, so its id appears only after that answer.
        Screens.awaitOrFail(() -> again.pastureId != null);
        again.findViewById(R.id.rl_pastureInfo).performClick();
        PastureInfoActivity info = next(again, PastureInfoActivity.class);
        Screens.awaitOrFail(() -> info.findViewById(R.id.tv_address) != null);
        // The address is the province, city and county picked, followed by the detailed address
        // typed.
        assertEquals("内蒙古自治区锡林郭勒盟锡林浩特市宝力根苏木", ((TextView) info.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("3000亩", ((TextView) info.findViewById(R.id.tv_pastureArea)).getText().toString());
        assertNotNull(Screens.find("牛-安格斯牛-犊牛"));
        // The herd entry shows as kind-variety-class and its scale 120 with its unit.
        assertNotNull(Screens.find("120头"));
    }

    /** Two animals added from the pasture home (a batch of ear tags); one, opened from my herd list, gets its parents: eight-digit tags, none alike, then shown in its archive. */
    @Test
    public void animalEditChecksParentTags() {
        Screens.signInToTheMall("13700000039");
        MinePastureHomeActivity home = Robolectric.buildActivity(MinePastureHomeActivity.class).setup().get();
        home.findViewById(R.id.ll_addLives).performClick();
        // The add dialog offers a single animal or a batch; the batch form is taken.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_addBatch).performClick();
        PastureAddLiveBatchActivity batch = next(home, PastureAddLiveBatchActivity.class);
        Screens.pick(opener(batch, R.id.siv_animalType), "牛");
        Screens.pick(opener(batch, R.id.siv_varieties), "西门塔尔牛");
        Screens.pick(opener(batch, R.id.siv_classifyType), "母牛");
        ((EditText) batch.findViewById(R.id.et_value1)).setText("15200001");
        ((EditText) batch.findViewById(R.id.et_value2)).setText("15200002");
        batch.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(batch::isFinishing);
        // The tag is read off the archive, as which of the two animals comes first is the list's
        // order.
        Activity archive = archive(home);
        String tag = ((TextView) archive.findViewById(R.id.tv_earTag)).getText().toString();
        // the edit screen has no entry (nothing starts it): started on the animal the archive shows
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PastureLiveEditActivity.class)
                .putExtra(IntentConfig.INTENT_OBJ, archive.getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ));
        // Built from the archive's own animal object, so the edit starts on that animal's stored
        // values.
        PastureLiveEditActivity edit = Robolectric.buildActivity(PastureLiveEditActivity.class, i).setup().get();

        // Seven digits: refused before anything is sent.
        type(edit, R.id.sliv_fatherTag, "1520009");
        edit.findViewById(R.id.tv_confirmRelease).performClick();
        assertEquals("耳标编号格式不正确", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.sliv_fatherTag, tag);
        type(edit, R.id.sliv_motherTag, "15200003");
        // The father's tag equal to the animal's own tag is refused as a repeat, and the screen
        // stays open.
        edit.findViewById(R.id.tv_confirmRelease).performClick();
        assertEquals("耳标编号不能重复", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        type(edit, R.id.sliv_fatherTag, "15200009");
        // Eight digits and all three tags different: accepted, and the screen closes on success.
        edit.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A fresh archive, opened again from home, reads what the server now holds.
        Activity again = archive(home);
        assertEquals(tag, ((TextView) again.findViewById(R.id.tv_earTag)).getText().toString());
        assertEquals("15200009", ((TextView) again.findViewById(R.id.tb_fartherTag)).getText().toString());
        assertEquals("15200003", ((TextView) again.findViewById(R.id.tv_motherTag)).getText().toString());

        // the father's number cleared and only his tag type picked: the archive shows both changes
        PastureLiveEditActivity edit2 = Robolectric.buildActivity(PastureLiveEditActivity.class, new Intent(again, PastureLiveEditActivity.class)
                .putExtra(IntentConfig.INTENT_OBJ, again.getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ))).setup().get();
        // An empty father tag clears it; the archive then shows "--" for it.
        type(edit2, R.id.sliv_fatherTag, "");
        Screens.pick(opener(edit2, R.id.siv_fatherTagType), "耳标");
        edit2.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(edit2::isFinishing);
        Activity third = archive(home);
        assertEquals("--", ((TextView) third.findViewById(R.id.tb_fartherTag)).getText().toString());
        assertEquals("耳标", ((TextView) third.findViewById(R.id.tb_earTagType)).getText().toString());
        // The mother tag, left untouched in the second edit, is kept.
        assertEquals("15200003", ((TextView) third.findViewById(R.id.tv_motherTag)).getText().toString());
    }

    /** The first animal of my herd list (from the pasture home), its archive opened. */
    private static Activity archive(MinePastureHomeActivity home) {
        // Each call opens the herd list afresh from home, so the archive reflects the latest edit.
        home.findViewById(R.id.rl_mineLives).performClick();
        MinePastureLiveActivity herd = next(home, MinePastureLiveActivity.class);
        // The first row of the herd list opens that animal's archive.
        Screens.row(herd.findViewById(R.id.svr_liveSupply), 0).findViewById(R.id.ll_PastureRoot).performClick();
        return next(herd, LiveArchivesActivity.class);
    }
}
