package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.EditLiveSupplyActivity;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J26: my listing edited from its H5 page (releaseSupplyEdit). */
@RunWith(RobolectricTestRunner.class)
public class EditLiveSupplyTest {

    private JsonObject myListing(JsonObject me) {
        JsonObject listing = Screens.listing("西门塔尔牛", "6000");
        listing.addProperty("userId", me.get("userId").getAsString());
        listing.addProperty("releaseId", listing.get("id").getAsString());
        listing.addProperty("releaseSource", 0);
        listing.addProperty("depositRatio", "20");
        listing.addProperty("guaranteeType", "0");
        return listing;
    }

    @Test
    public void editsThePriceFromTheListingsPage() throws Exception {
        JsonObject me = Screens.signIn("13700002601");
        JsonObject listing = myListing(me);
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        Screens.h5("path=liveSupplyDetail", page).releaseSupplyEdit(listing.toString());
        Intent open = Screens.nextScreen(page[0]);
        EditLiveSupplyActivity edit = Robolectric.buildActivity(EditLiveSupplyActivity.class, open).setup().get();
        SingleLineInputView price = edit.findViewById(R.id.sliv_salePrice);
        assertEquals("6000", price.getInputContent());

        price.setInputContent("6500");
        Screens.tap(edit.findViewById(R.id.tv_confirmRelease));
        assertEquals(ReleasedSuccessActivity.class.getName(), Screens.nextScreen(edit).getComponent().getClassName());
        assertEquals("6500", listing.get("price").getAsString());
    }

    @Test
    public void editRefusesAZeroPrice() throws Exception {
        JsonObject me = Screens.signIn("13700002602");
        JsonObject listing = myListing(me);
        Intent open = new Intent().putExtra("INTENT_OBJ",
                new com.google.gson.Gson().fromJson(listing, com.syderen.xmb.bean.home.LiveSupplyBean.class));
        EditLiveSupplyActivity edit = Robolectric.buildActivity(EditLiveSupplyActivity.class, open).setup().get();
        ((SingleLineInputView) edit.findViewById(R.id.sliv_salePrice)).setInputContent("0");
        Screens.tap(edit.findViewById(R.id.tv_confirmRelease));
        assertTrue(Screens.toastShown("活畜报价必须大于0"));
        assertEquals("6000", listing.get("price").getAsString());
    }
}
