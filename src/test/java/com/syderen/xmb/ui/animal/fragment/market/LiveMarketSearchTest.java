package com.syderen.xmb.ui.animal.fragment.market;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J18 (A): the home's search, typed, lists the market's listings and demands that match on the supply and demand tabs. */
@RunWith(RobolectricTestRunner.class)
public class LiveMarketSearchTest {

    @Test
    public void theSupplyTabListsTheMatchingListings() throws Exception {
        MallMainActivity mall = Screens.verifiedMall("13700001801");
        Screens.publishListing(mall, "乌珠穆沁羊 甲", "1500", "30");
        Screens.publishListing(mall, "乌珠穆沁羊 乙", "1600", "30");
        Screens.tap(mall, R.id.tv_pushBtn);
        Screens.awaitOrFail(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_addBuy));
        android.app.Activity demand = Screens.open(Screens.nextScreen(mall));
        Screens.chip(demand, R.id.rv_liveType, "牛");
        Screens.chip(demand, R.id.rv_varieties, "西门塔尔牛");
        Screens.chip(demand, R.id.rv_classification, "公牛");
        Screens.chip(demand, R.id.rv_monthAge, "1-2岁");
        Screens.chip(demand, R.id.rv_weight, "300-500kg");
        ((SingleLineInputView) demand.findViewById(R.id.sliv_buyNumber)).setInputContent("8");
        Screens.type(demand, R.id.et_desContent, "要乌珠穆沁一带的牛");
        Screens.tap(demand, R.id.tv_confirmFirst);
        Screens.nextScreen(demand);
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

        ((ViewPager) results.findViewById(R.id.view_pager)).setCurrentItem(4);
        Screens.settle();
        View demands = results.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveBuyTabFragment).findFirst().get().getView();
        assertEquals(1, Screens.rows(demands.findViewById(R.id.svr_liveSupply)));
    }
}
