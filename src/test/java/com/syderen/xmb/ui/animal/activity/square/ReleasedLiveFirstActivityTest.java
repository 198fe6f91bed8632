/*
 * Drives the livestock-listing screens through Robolectric, each test signed in under its own
 * phone number. One test publishes two listings and follows one from the on-sale tab of the Mine
 * supply screen to the off-sale tab and then deletion. Three tests fill the offer confirmation
 * screen and check its refusal toasts or what the server store records. The last walks step 1 of
 * publishing for a cow. The offer helper fills the same four inputs every time, so a test varies
 * only the value under check; titles looked up later carry the test's phone number.
 */
package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syderen.server.Store;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.square.LiveSupplyObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.MineReleasedSupplyActivity;
import com.syderen.xmb.ui.animal.fragment.mine.MySupplyOffShelfFragment;
import com.syderen.xmb.ui.animal.fragment.mine.MySupplyOnShelfFragment;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Publish livestock for sale in three steps; my listings under Mine > 我的供应. */
@RunWith(RobolectricTestRunner.class)
public class ReleasedLiveFirstActivityTest {

    /**
     * Switches the supply ViewPager to page and returns the view of the first attached fragment of
     * the given class. Settling between the two steps lets the pager attach that page's fragment
     * first; get() throws NoSuchElementException if none of that class is attached.
     */
    private static View tab(MineReleasedSupplyActivity mine, int page, Class<? extends Fragment> kind) {
        ((ViewPager) mine.findViewById(R.id.vp_myReleased)).setCurrentItem(page);
        Screens.settle();
        return mine.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get().getView();
    }

    /**
     * Two listings are published, so the on-sale tab (page 1) must hold exactly two rows, and row
     * 0 is expected to be the second listing published.
     */
    @Test
    public void myTwoListingsAreOnSaleAndOneIsTakenOffThenDeleted() throws Exception {
        MallMainActivity mall = Screens.verifiedMall("13700002501");
        Screens.publishListing(mall, "西门塔尔育肥公牛", "18000", "12");
        Screens.publishListing(mall, "西门塔尔种公牛", "26000", "3");
        MineReleasedSupplyActivity mine = Screens.open(Screens.fromMine(mall, R.id.rl_mySupply));

        View onSale = tab(mine, 1, MySupplyOnShelfFragment.class);
        assertEquals(2, Screens.rows(onSale));
        View row = Screens.row(onSale, 0);
        assertEquals("西门塔尔种公牛", Screens.text(row, R.id.tv_supplyTitle));
        assertEquals("内蒙古自治区锡林郭勒盟锡林浩特市", Screens.text(row, R.id.tv_address));
        // Taking a listing off sale is confirmed in a dialog through its right button. A success
        // toast follows, and the on-sale adapter is polled until one row remains.
        Screens.tap(row.findViewById(R.id.tv_ShelfBtn));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        assertTrue(Screens.toastShown("下架成功"));
        Screens.awaitOrFail(() -> Screens.list(onSale).getAdapter().getItemCount() == 1);

        // Page 2 holds the off-sale listings, with the one just taken down as row 0. Deleting it,
        // again confirmed in a dialog, must empty that list.
        View offSale = tab(mine, 2, MySupplyOffShelfFragment.class);
        View off = Screens.row(offSale, 0);
        assertEquals("西门塔尔种公牛", Screens.text(off, R.id.tv_supplyTitle));
        Screens.tap(off.findViewById(R.id.tv_deleteShelfBtn));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_rightBtn));
        Screens.awaitOrFail(() -> Screens.list(offSale).getAdapter().getItemCount() == 0);
    }

    /**
     * Fills title, price, head count and deposit ratio. The title is always the same, so tests
     * that look the listing up in the store overwrite it with one carrying their phone number.
     */
    private static void offer(Activity confirm, String price, String number, String deposit) {
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_goodsTitle)).setInputContent("西门塔尔育肥公牛");
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_salePrice)).setInputContent(price);
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_saleNumber)).setInputContent(number);
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_deposit)).setInputContent(deposit);
    }

    /** The offer's rules: a price above 0, no leading-zero head count or deposit ratio; a range offer keeps its deposit ratio. */
    @Test
    public void refusesAZeroOffer() throws Exception {
        // One field at a time is wrong: a zero price, then a zero deposit ratio, then a head count
        // of 012, which draws the zero-count message. Each refusal is checked by its own toast.
        Activity confirm = Screens.listingOffer(Screens.verifiedMall("13700002502"));
        offer(confirm, "0", "12", "20");
        Screens.tap(confirm.findViewById(R.id.tv_confirmFirst));
        assertTrue(Screens.toastShown("活畜报价必须大于0"));
        offer(confirm, "18000", "12", "0");
        Screens.tap(confirm.findViewById(R.id.tv_confirmFirst));
        assertTrue(Screens.toastShown("定金比例不能为0"));
        offer(confirm, "18000", "012", "20");
        Screens.tap(confirm.findViewById(R.id.tv_confirmFirst));
        assertTrue(Screens.toastShown("在售数量不能为0"));
        // None of the three tries may leave the confirmation screen.
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // Offered on a price range, the listing keeps the deposit ratio typed (30, not the 20 of the try before).
        offer(confirm, "18000", "12", "30");
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_goodsTitle)).setInputContent("西门塔尔牛 13700002502");
        // After rb_no, a minimum and maximum price are typed. With 5000 to 6000 the screen moves
        // on, and the stored record for the retitled listing must carry depositRatio "30".
        Screens.tap(confirm, R.id.rb_no);
        Screens.type(confirm, R.id.et_minPrice, "5000");
        Screens.type(confirm, R.id.et_maxPrice, "6000");
        Screens.tap(confirm, R.id.tv_confirmFirst);
        Screens.nextScreen(confirm);
        assertEquals("30", Store.s(Screens.server().store().first("livestockRelease", "productTitle", "西门塔尔牛 13700002502"), "depositRatio"));
    }

    /** A lone decimal point typed as the range's lowest price is refused by the price rule. */
    @Test
    public void refusesALoneDecimalPointAsARangePrice() throws Exception {
        // The fixed price 18000 set by offer is valid, which ties the price-rule toast to the lone
        // '.' typed as the range's minimum.
        Activity confirm = Screens.listingOffer(Screens.verifiedMall("13700002503"));
        offer(confirm, "18000", "12", "20");
        Screens.tap(confirm, R.id.rb_no);
        Screens.type(confirm, R.id.et_minPrice, ".");
        Screens.type(confirm, R.id.et_maxPrice, "6000");
        Screens.tap(confirm, R.id.tv_confirmFirst);
        assertTrue(Screens.toastShown("活畜价格必须大于0"));
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /** Two photos uploaded on the media step and the first removed again: the listing carries the one kept. */
    @Test
    public void aRemovedPhotoIsNotPublished() throws Exception {
        // The second screen is driven inside the callback. It picks one photo and waits until the
        // confirm button is selected. It then taps the add cell, the second child of the picker's
        // first row, and takes another photo from the album. Finally it taps the first delete
        // control findViewById meets in the picker.
        Activity confirm = Screens.listingOffer(Screens.verifiedMall("13700002504"), second -> {
            Screens.pickPhoto(second);
            Screens.awaitOrFail(() -> second.findViewById(R.id.tv_confirmFirst).isSelected());
            // the add cell now follows the first picture in the picker's row
            ViewGroup row = (ViewGroup) ((ViewGroup) second.findViewById(R.id.picv_picturesChoose).findViewById(R.id.ll_rootView)).getChildAt(0);
            Screens.tap(row.getChildAt(1).findViewById(R.id.rl_addView));
            Screens.fromTheAlbum(second);
            // The delete tap waits until the album dialog is no longer showing.
            Screens.awaitOrFail(() -> !ShadowDialog.getLatestDialog().isShowing());
            Screens.tap(second.findViewById(R.id.picv_picturesChoose).findViewById(R.id.rl_delete));
        });
        offer(confirm, "18000", "12", "20");
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_goodsTitle)).setInputContent("西门塔尔牛 13700002504");
        Screens.tap(confirm, R.id.tv_confirmFirst);
        Screens.nextScreen(confirm);
        String images = Store.s(Screens.server().store().first("livestockRelease", "productTitle", "西门塔尔牛 13700002504"), "images");
        // images is stored as a JSON array string and must have exactly one element; on failure
        // the assertion message is the stored string itself.
        assertEquals(images, 1, com.google.gson.JsonParser.parseString(images).getAsJsonArray().size());
    }

    /** A cow (no month range asked) offered as in calf and with a calf at foot: step 1 hands both answers on. */
    @Test
    public void aCowsPregnancyAndCalfAreHandedOn() throws Exception {
        // Step 1 is reached from the square tab's publish button and the supply entry of its
        // dialog. Chips set kind, breed, age, weight and the cow class.
        MallMainActivity mall = Screens.verifiedMall("13700002505");
        Screens.openTab(mall, R.id.rb_square);
        Screens.tap(mall, R.id.tv_pushBtn);
        Screens.awaitOrFail(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_addSupply));
        ReleasedLiveFirstActivity first = Screens.open(Screens.nextScreen(mall));
        Screens.pickArea(first.findViewById(R.id.siv_deliveryAddress));
        Screens.chip(first, R.id.rv_liveType, "牛");
        Screens.chip(first, R.id.rv_varieties, "西门塔尔牛");
        Screens.chip(first, R.id.rv_monthAge, "24-36月");
        Screens.chip(first, R.id.rv_weight, "150-300kg");
        Screens.chip(first, R.id.rv_classification, "母牛");
        // rb_pregnancy1 and rb_tire1 answer both questions. The LiveSupplyObj serialized into the
        // next screen's intent must carry 2 in isPregnancy and in isFirstborn, joined into one
        // string so a single assertion reports both.
        Screens.tap(first, R.id.rb_pregnancy1);
        Screens.tap(first, R.id.rb_tire1);
        Screens.tap(first, R.id.tv_confirmFirst);
        LiveSupplyObj listing = (LiveSupplyObj) Screens.nextScreen(first).getSerializableExtra(IntentConfig.INTENT_OBJ);
        assertEquals("2 2", listing.isPregnancy + " " + listing.isFirstborn);
    }
}
