/*
 * Each test publishes a listing from the Market tab and reads that listing's record back from the
 * server store. It hands the record to the H5 page's releaseSupplyEdit bridge, which starts the
 * edit form. The tests then submit prices and check the stored price. That check reads the
 * JsonObject fetched before the edit, so it sees the server's change only if the store updates
 * that object.
 */
package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.EditLiveSupplyActivity;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My listing, published from the Market tab, edited from its H5 page (releaseSupplyEdit). */
@RunWith(RobolectricTestRunner.class)
public class EditLiveSupplyTest {

    /** My listing of this title, published from the Market tab, opened for editing from its H5 page. */
    private static EditLiveSupplyActivity editForm(String phone, String title, String price, String num) throws Exception {
        Screens.publishListing(Screens.verifiedMall(phone), title, price, num);
        // what the listing's H5 page hands the bridge: the listing as the server keeps it
        JsonObject listing = Screens.server().store().first("livestockRelease", "productTitle", title);
        // A one-slot array lets Screens.h5 hand back the page it opened, so the screen the bridge
        // call starts can be read from it.
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        Screens.h5("path=liveAnimalDetail?id=" + listing.get("releaseId").getAsString(), page).releaseSupplyEdit(listing.toString());
        return Screens.open(Screens.nextScreen(page[0]));
    }

    @Test
    public void editsThePriceFromTheListingsPage() throws Exception {
        EditLiveSupplyActivity edit = editForm("13700002601", "西门塔尔牛", "6000", "5");
        JsonObject listing = Screens.server().store().first("livestockRelease", "productTitle", "西门塔尔牛");
        SingleLineInputView price = edit.findViewById(R.id.sliv_salePrice);
        // The form opens filled with the price the listing was published at.
        assertEquals("6000", price.getInputContent());

        // A zero price is refused with a toast before anything is saved.
        price.setInputContent("0");
        Screens.tap(edit.findViewById(R.id.tv_confirmRelease));
        assertTrue(Screens.toastShown("活畜报价必须大于0"));
        price.setInputContent("6500");
        Screens.tap(edit.findViewById(R.id.tv_confirmRelease));
        assertEquals(ReleasedSuccessActivity.class.getName(), Screens.nextScreen(edit).getComponent().getClassName());
        // After the refused try, the accepted price is the one stored.
        assertEquals("6500", listing.get("price").getAsString());
    }

    @Test
    public void aPriceOfOnlyADecimalPointIsRefused() throws Exception {
        EditLiveSupplyActivity edit = editForm("13700002602", "安格斯牛", "7000", "3");
        JsonObject listing = Screens.server().store().first("livestockRelease", "productTitle", "安格斯牛");
        SingleLineInputView price = edit.findViewById(R.id.sliv_salePrice);

        // A lone decimal point gets the same refusal as zero.
        price.setInputContent(".");
        Screens.tap(edit.findViewById(R.id.tv_confirmRelease));
        assertTrue(Screens.toastShown("活畜报价必须大于0"));
        // The refused edit leaves the stored price as it was published.
        assertEquals("7000", listing.get("price").getAsString());
    }
}
