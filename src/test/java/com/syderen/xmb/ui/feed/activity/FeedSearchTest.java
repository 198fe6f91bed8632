/*
 * Robolectric tests of the mall's goods search. For a non-blank keyword, the search screen starts
 * a results screen. That screen lists the matching goods, or shows a hot-goods view when nothing
 * matches. A keyword that was searched shows again in the search screen's history. The search
 * helper drives the keyboard's search action and returns whatever screen was started; results
 * checks that screen's class before building it.
 */
package com.syderen.xmb.ui.feed.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The mall's shop search: a typed keyword searched, its goods listed, the search kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class FeedSearchTest {

    @Before
    public void signIn() {
        Screens.signInToTheMall("13700000018");
    }

    /** Types the words into the search box and presses the keyboard's search key; returns what the screen started. */
    private static Intent search(BrandGoodsSearchActivity a, String words) {
        EditText box = a.findViewById(R.id.et_search);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This is null when the search screen started nothing, as with a blank keyword.
        return shadowOf(a).getNextStartedActivity();
    }

    private static FeedSearchResultActivity results(Intent started) {
        assertEquals(FeedSearchResultActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, so it gets the keyword the search screen put there.
        return Robolectric.buildActivity(FeedSearchResultActivity.class, started).setup().get();
    }

    @Test
    public void keywordFindsItsGoodsAndStaysInTheHistory() {
        ActivityController<BrandGoodsSearchActivity> c = Robolectric.buildActivity(BrandGoodsSearchActivity.class).setup();
        FeedSearchResultActivity found = results(search(c.get(), "精补料"));
        Screens.awaitOrFail(() -> Screens.has(found, "育肥牛精补料 40kg"));
        assertTrue(found.findViewById(R.id.svr_goods).isShown());

        // back on the search screen the keyword shows among the history
        ((EditText) c.get().findViewById(R.id.et_search)).setText("");
        // Pausing and resuming stands for coming back to the screen, which is when the history is
        // read again.
        c.pause().resume();
        assertTrue(c.get().findViewById(R.id.rl_history).isShown());
        assertTrue(Screens.has(c.get(), "精补料"));
    }

    @Test
    public void emptyKeywordIsRefusedAndNothingFoundShowsTheHotGoods() {
        BrandGoodsSearchActivity a = Robolectric.buildActivity(BrandGoodsSearchActivity.class).setup().get();
        // Spaces only count as empty: the screen starts nothing and shows a toast instead.
        assertNull(search(a, "   "));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        FeedSearchResultActivity none = results(search(a, "没有这种货"));
        // Both the hot view and one of its goods must show, so the wait ends only after the hot
        // goods have loaded.
        Screens.awaitOrFail(() -> none.findViewById(R.id.nv_hotView).isShown() && Screens.has(none, "羊用颗粒饲料 25kg"));
        assertTrue(!none.findViewById(R.id.svr_goods).isShown());
    }
}
