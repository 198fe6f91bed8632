/*
 * Drives the mall home's search end to end under Robolectric. Data is published through the app's
 * own screens, words are sent with the keyboard's search action, and the results screen's
 * ViewPager is moved to a page so that its fragments exist before their views are read. The first
 * test checks each tab's matches, and that the cow shops tab falls back to recommended shops when
 * none match. The second test narrows the cow shops tab by district through its area menu. Each
 * screen is reached by taking the next started activity from the one before, so the calls must run
 * in the order shown.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveToBuyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall home's search, typed, lists on its tabs what matches: the market's listings and demands, cow shops, feed stores. */
@RunWith(RobolectricTestRunner.class)
public class LiveMarketSearchTest {

    /** The page of the results screen with the fragment of that class. */
    private static View tab(LiveMarketSearchActivity results, Class<?> page) {
        // Scans every fragment the manager holds for the first of the given class. get() throws if
        // the pager has not created that page yet, which is why the tests set the current item and
        // settle before calling this.
        return results.getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().get().getView();
    }

    /** Words typed into the search box and sent by the keyboard's search key. */
    static void search(TextView box, String words) {
        box.setText(words);
        // onEditorAction with the search action runs the box's editor-action listener just as the
        // keyboard key would, so the text has to be set first.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void theTabsListWhatMatches() throws Exception {
        MallMainActivity mall = Screens.verifiedMall("13700003401");
        // Both listings carry the searched word, which is why the supply tab below expects two
        // rows.
        Screens.publishListing(mall, "草原西门塔尔 甲", "1500", "30");
        Screens.publishListing(mall, "草原西门塔尔 乙", "1600", "30");
        // The count 8 chosen here shows up later as the 8头 in the demand's title. The description
        // typed next holds the searched word, so this demand is the one match on the demand tab.
        android.app.Activity demand = ReleasedLiveToBuyActivityTest.chosen(mall, "8");
        Screens.type(demand, R.id.et_desContent, "要草原上放养的牛");
        Screens.tap(demand, R.id.tv_confirmFirst);
        // Takes the screen started by the confirm off the queue, so the mall's next started screen
        // is the search home.
        Screens.nextScreen(demand);
        Screens.openTab(mall, R.id.rb_mallMain);
        Screens.tap(mall, R.id.view_search);
        android.app.Activity home = Screens.open(Screens.nextScreen(mall));
        search(home.findViewById(R.id.et_search), "草原");
        LiveMarketSearchActivity results = Screens.open(Screens.nextScreen(home));
        // Only after this settle is page 4 chosen, so the screen's delayed start page cannot
        // replace it.
        Screens.settle(); // the screen's own start page, set 50 ms after it opens, comes first
        ((ViewPager) results.findViewById(R.id.view_pager)).setCurrentItem(4);
        Screens.settle();
        for (Class<?> page : new Class<?>[]{LiveSupplyTabFragment.class, LiveBuyTabFragment.class}) {
            // the matches show, and the recommended rows that came too leave the empty panel (暂无数据) hidden
            View found = tab(results, page);
            Screens.rows(found.findViewById(R.id.rv_hotLive));
            // Two supply rows for the two listings, and one demand row for the one demand whose
            // text holds the word.
            assertEquals(page == LiveSupplyTabFragment.class ? 2 : 1, Screens.rows(found.findViewById(R.id.svr_liveSupply)));
            assertEquals(View.GONE, found.findViewById(R.id.sv_empty_data).getVisibility());
        }
        // The price unit and weight text are checked on the first listing row only.
        View listing = Screens.row(tab(results, LiveSupplyTabFragment.class).findViewById(R.id.svr_liveSupply), 0);
        assertEquals("/头", Screens.text(listing, R.id.tv_priceUnit));
        assertEquals("活畜重量：150-300kg", Screens.text(listing, R.id.tv_supplyWeight));
        View wanted = Screens.row(tab(results, LiveBuyTabFragment.class).findViewById(R.id.svr_liveSupply), 0);
        assertEquals("求购西门塔尔牛 公牛 8头", Screens.text(wanted, R.id.tv_buyTitle));
        View cows = tab(results, CowSearchFragment.class);
        assertEquals("草原肉牛养殖场", Screens.text(Screens.row(cows.findViewById(R.id.svr_market), 0), R.id.tv_marketName));

        // words typed on the results screen: the feed store whose name holds them; no cow shop's does, so the recommended shops show
        search(results.findViewById(R.id.et_marketSearch), "锡林");
        View store = Screens.row(tab(results, ShopSearchFragment.class).findViewById(R.id.svr_shop), 0);
        assertEquals("锡林郭勒饲料直营店", Screens.text(store, R.id.tv_companyName));
        // Exactly one feed store matches the new word.
        assertEquals(1, Screens.rows(tab(results, ShopSearchFragment.class).findViewById(R.id.svr_shop)));
        // The recommended panel appears only after its own load, so the check waits for it instead
        // of reading at once. The two rows then come from that recommended list.
        Screens.awaitOrFail(() -> cows.findViewById(R.id.nv_hotView).getVisibility() == View.VISIBLE);
        assertEquals(2, Screens.rows(cows.findViewById(R.id.rv_hotCow)));
    }

    /** The cow shops tab narrows to the district picked on its area menu (the shops' own districts). */
    @Test
    public void theCowShopsOfThePickedDistrict() {
        // Nothing is published in this test, so the shops found come from the data the server
        // starts with.
        MallMainActivity mall = Screens.signInToTheMall("13700003402");
        Screens.tap(mall, R.id.view_search);
        android.app.Activity home = Screens.open(Screens.nextScreen(mall));
        search(home.findViewById(R.id.et_search), "场");
        LiveMarketSearchActivity results = Screens.open(Screens.nextScreen(home));
        ((ViewPager) results.findViewById(R.id.view_pager)).setCurrentItem(2);
        View cows = tab(results, CowSearchFragment.class);
        assertEquals(2, Screens.rows(cows.findViewById(R.id.svr_market)));
        // Opens the area menu; its first level loads asynchronously, hence the wait below.
        Screens.tap(cows.findViewById(R.id.ll_cowQY));
        Screens.awaitOrFail(() -> Screens.find("内蒙古自治区") != null);
        // The places are tapped from the top level down, each tap showing the level beneath it.
        for (String place : new String[]{"内蒙古自治区", "锡林郭勒盟", "锡林浩特市"}) {
            Screens.tapItem(place);
        }
        // The confirm button is reached through the root view of the window showing the city,
        // since the menu is not part of the fragment's layout.
        Screens.tap(Screens.find("锡林浩特市").getRootView().findViewById(R.id.tv_confirmRelease));
        // The list reloads after the confirm, so its adapter's count is polled until only the one
        // shop in that district remains.
        Screens.awaitOrFail(() -> Screens.list(cows.findViewById(R.id.svr_market)).getAdapter().getItemCount() == 1);
        assertEquals("草原肉牛养殖场", Screens.text(Screens.row(cows.findViewById(R.id.svr_market), 0), R.id.tv_marketName));
    }
}
