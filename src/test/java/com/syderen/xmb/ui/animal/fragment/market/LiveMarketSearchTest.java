package com.syderen.xmb.ui.animal.fragment.market;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18 (A): the home's search, typed, lists the market's listings that match on the supply tab. */
@RunWith(RobolectricTestRunner.class)
public class LiveMarketSearchTest {

    @Test
    public void theSupplyTabListsTheMatchingListings() throws Exception {
        MallMainActivity mall = Screens.verifiedMall("13700001801");
        Screens.publishListing(mall, "乌珠穆沁羊 甲", "1500", "30");
        Screens.publishListing(mall, "乌珠穆沁羊 乙", "1600", "30");
        Screens.openTab(mall, R.id.rb_mallMain);
        Screens.tap(mall, R.id.view_search);
        android.app.Activity search = Screens.open(Screens.nextScreen(mall));
        TextView words = search.findViewById(R.id.et_search);
        words.setText("乌珠穆沁");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LiveMarketSearchActivity results = Screens.open(Screens.nextScreen(search));
        ((ViewPager) results.findViewById(R.id.view_pager)).setCurrentItem(3);
        Screens.settle();
        View supply = results.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveSupplyTabFragment).findFirst().get().getView();
        assertEquals(2, Screens.rows(supply.findViewById(R.id.svr_liveSupply)));
    }
}
