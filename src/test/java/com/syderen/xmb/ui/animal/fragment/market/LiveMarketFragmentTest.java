/*
 * Tests the Market tab. One user publishes a listing or a demand, and another finds it and acts on
 * it. market looks up the tab's LiveMarketFragment among the activity's fragments, and rowOf
 * searches a list for the row whose view shows a given text, because the server store is shared
 * and other tests' rows can appear. Fragments that no screen adds are put into the mall by hand
 * with commitNow, so their views exist before any lookup.
 */
package com.syderen.xmb.ui.animal.fragment.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.tabs.TabLayout;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveFirstActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveToBuyActivity;
import com.syderen.xmb.ui.animal.activity.square.ReleasedLiveToBuyActivityTest;
import com.syderen.xmb.ui.animal.fragment.CustomerSquareFragment;
import com.syderen.xmb.ui.animal.fragment.SquareTabMarketFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Browsing, the publish entry (selling or buying), and the NYB platform, from the Market tab. */
@RunWith(RobolectricTestRunner.class)
public class LiveMarketFragmentTest {

    /**
     * get() throws when the Market tab has not been opened, because the fragment is not added yet.
     */
    private LiveMarketFragment market(MallMainActivity mall) {
        return (LiveMarketFragment) mall.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveMarketFragment).findFirst().get();
    }

    @Test
    public void supplyTabListsTheMarketsListings() throws Exception {
        // A second, verified user publishes the listing before the viewer signs in.
        Screens.publishListing(Screens.verifiedMall("13700002411"), "西门塔尔牛 育肥公牛", "6000", "10");
        // The viewer is a different user from the publisher.
        MallMainActivity host = Screens.signInToTheMall("13700002401");
        Screens.openTab(host, R.id.rb_square);
        // The listing is found by its title, since the list may also hold other tests' listings.
        View row = rowOf(market(host).getView().findViewById(R.id.view_pager), R.id.tv_supplyTitle, "西门塔尔牛 育肥公牛");
        // The row shows the listing's price.
        assertEquals("￥6000", ((TextView) row.findViewById(R.id.tv_supplyPrice)).getText().toString());
    }

    /** A verified user's publish button offers selling or buying. */
    @Test
    public void publishOffersSellOrBuy() throws Exception {
        MallMainActivity host = Screens.verifiedMall("13700002402");
        Screens.openTab(host, R.id.rb_square);
        // Tapping publish opens the sell-or-buy dialog.
        Screens.tap(market(host).getView().findViewById(R.id.tv_pushBtn));
        // The dialog shows asynchronously, so the test waits for it to be showing.
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_addSupply));
        // Adding supply starts ReleasedLiveFirstActivity.
        assertEquals(ReleasedLiveFirstActivity.class.getName(), Screens.nextScreen(host).getComponent().getClassName());
        // The same dialog is used again for the buy choice, since it is still the latest dialog.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_addBuy));
        // Adding a demand starts ReleasedLiveToBuyActivity.
        assertEquals(ReleasedLiveToBuyActivity.class.getName(), Screens.nextScreen(host).getComponent().getClassName());
    }

    /** An unverified user is sent to the NYB platform (keyGoLogin's page) to verify. */
    @Test
    public void unverifiedUserGoesToTheNybPlatform() throws Exception {
        MallMainActivity host = Screens.signInToTheMall("13700002403");
        Screens.openTab(host, R.id.rb_square);
        // Screens queued by opening the tab are cleared, so nextScreen returns only the page
        // started from the dialog.
        shadowOf(host).clearNextStartedActivities();
        Screens.tap(market(host).getView().findViewById(R.id.tv_pushBtn));
        // Of the shown dialogs with this reminder text, reduce keeps the last one, which is the
        // dialog this tap opened.
        Dialog remind = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_remindContent) != null
                && "您还没有实名认证，请先去实名认证".contentEquals(((TextView) d.findViewById(R.id.tv_remindContent)).getText())).reduce((a, b) -> b).get();
        // The right button sends the user on to verify.
        Screens.tap(remind.findViewById(R.id.tv_rightBtn));
        Intent nyb = Screens.nextScreen(host);
        assertEquals(WebActivity.class.getName(), nyb.getComponent().getClassName());
        // The NYB page's url starts with the server's h5Url.
        assertEquals(true, nyb.getStringExtra("url").startsWith(Screens.server().h5Url()));
    }

    /**
     * The market list (LiveMarketTabFragment: no screen adds it), put in the mall: the trading markets are its rows;
     * words typed in its box keep the markets whose name holds them, a picked kind those that trade it.
     */
    @Test
    public void theMarketTabListsTheMarkets() throws Exception {
        MallMainActivity mall = Screens.signInToTheMall("13700002404");
        // The fragment is given an empty argument bundle before it is added.
        LiveMarketTabFragment tab = new LiveMarketTabFragment();
        tab.setArguments(new android.os.Bundle());
        // commitNow creates the fragment's view at once, so it can be searched in the next line.
        mall.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View list = tab.getView().findViewById(R.id.svr_liveSupply);
        // The first of the three markets is listed first.
        assertEquals("锡林浩特牲畜交易市场", Screens.text(Screens.row(list, 0), R.id.tv_marketName));
        // The list holds all three trading markets.
        assertEquals(3, Screens.rows(list));

        TextView words = tab.getView().findViewById(R.id.et_marketSearch);
        // Typing 通辽 keeps only the markets whose name holds it.
        LiveMarketSearchTest.search(words, "通辽");
        Screens.awaitOrFail(() -> Screens.list(list).getAdapter().getItemCount() == 1);
        // Only one market name holds 通辽.
        assertEquals("通辽牲畜交易市场", Screens.text(Screens.row(list, 0), R.id.tv_marketName));

        // The search box is cleared first, so the kind filter applies to all markets.
        LiveMarketSearchTest.search(words, "");
        // This opens the kind picker.
        Screens.tap(tab.getView().findViewById(R.id.macketRe));
        // The picker's items load asynchronously, so the test waits for 羊 to appear.
        Screens.awaitOrFail(() -> Screens.find("羊") != null);
        Screens.tapItem("羊");
        // The confirm button is looked up from the root view of the picked item.
        Screens.tap(Screens.find("羊").getRootView().findViewById(R.id.tv_confirmRelease));
        // Two markets trade 羊.
        Screens.awaitOrFail(() -> Screens.list(list).getAdapter().getItemCount() == 2);
        // The second of those two markets is checked by name.
        assertEquals("海拉尔牲畜交易市场", Screens.text(Screens.row(list, 1), R.id.tv_marketName));
    }

    /** The row of this list whose view of this id shows the text (other tests' rows may be listed too). */
    private static View rowOf(View list, int id, String text) {
        // The loop has no bound of its own: it ends at the first row whose text matches.
        for (int i = 0; ; i++) {
            View r = Screens.row(list, i);
            if (text.equals(Screens.text(r, id))) {
                return r;
            }
        }
    }

    /**
     * The demands: 拨打电话 on the demand tab and on the square (CustomerSquareFragment and SquareTabMarketFragment,
     * no screen adds them, put in the mall) dials the buyer; a comment sent on the square counts on its post.
     */
    @Test
    public void callsTheBuyerAndCommentsOnHisDemand() throws Exception {
        // A verified user publishes a demand, set up through the ReleasedLiveToBuyActivityTest
        // helper with "37" as given.
        ReleasedLiveToBuyActivity form = ReleasedLiveToBuyActivityTest.chosen(Screens.verifiedMall("13700002405"), "37");
        // Confirming publishes the demand.
        Screens.tap(form.findViewById(R.id.tv_confirmFirst));
        // The started screen is taken, so later nextScreen calls see only dial intents.
        Screens.nextScreen(form);
        // A second user signs in to browse the demand.
        MallMainActivity mall = Screens.signInToTheMall("13700002406");
        // That user opens the Market tab.
        Screens.openTab(mall, R.id.rb_square);
        ((TabLayout) market(mall).getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The demand list sits in LiveBuyTabFragment, a child fragment that exists after the
        // second tab is selected.
        View demands = market(mall).getChildFragmentManager().getFragments().stream().filter(f -> f instanceof LiveBuyTabFragment).findFirst().get()
                .getView().findViewById(R.id.svr_liveSupply);
        // Tapping tv_tell on the publisher's demand row is expected to dial the buyer.
        Screens.tap(rowOf(demands, R.id.tv_nickName, "用户2405").findViewById(R.id.tv_tell));
        // The dial intent carries the publisher's phone as a tel: URI.
        assertEquals("tel:13700002405", Screens.nextScreen(mall).getDataString());

        CustomerSquareFragment square = new CustomerSquareFragment();
        // commitNow creates the square's view before its list is searched.
        mall.getSupportFragmentManager().beginTransaction().add(android.R.id.content, square).commitNow();
        View post = rowOf(square.getView().findViewById(R.id.srrv_customerSquareList), R.id.tv_nickName, "用户2405");
        // The square's phone button dials the same number.
        Screens.tap(post.findViewById(R.id.ll_phone));
        assertEquals("tel:13700002405", Screens.nextScreen(mall).getDataString());
        // The reply button opens the comment dialog.
        Screens.tap(post.findViewById(R.id.ll_reply));
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_input_message)).setText("还要吗");
        // Sending the comment should raise the post's comment count.
        Screens.tap(input.findViewById(R.id.confrim_btn));
        // The row is looked up afresh on each try, because the list may rebind it after the
        // comment is sent.
        Screens.awaitOrFail(() -> "1人".equals(Screens.text(rowOf(square.getView().findViewById(R.id.srrv_customerSquareList), R.id.tv_nickName, "用户2405"), R.id.tv_comments)));

        // the comment is kept on the post: the other square lists it with its count
        SquareTabMarketFragment tab = new SquareTabMarketFragment();
        // The second square is added the same way, so its view exists at once.
        mall.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The other square also shows the post with one comment.
        assertEquals("1人", Screens.text(rowOf(tab.getView().findViewById(R.id.srrv_customerSquareList), R.id.tv_nickName, "用户2405"), R.id.tv_comments));
    }
}
