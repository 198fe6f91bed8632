package com.syderen.xmb.ui.animal.activity.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

/** J25: publish livestock for sale in three steps: the animals, their photos, the offer. */
@RunWith(RobolectricTestRunner.class)
public class ReleasedLiveFirstActivityTest {

    /** Step 1 filled: where the animals are (as the area picker hands it over) and the chips. */
    @SuppressWarnings("unchecked")
    private ReleasedLiveFirstActivity firstStep() {
        ReleasedLiveFirstActivity first = Robolectric.buildActivity(ReleasedLiveFirstActivity.class).setup().get();
        AreaSelectorDialogOperation.AreaObj county = new AreaSelectorDialogOperation.AreaObj();
        county.code = "152502";
        county.name = "锡林浩特市";
        AreaSelectorDialogOperation.CityObj city = new AreaSelectorDialogOperation.CityObj();
        city.code = "152500";
        city.name = "锡林郭勒盟";
        city.setAreaObj(county);
        AreaSelectorDialogOperation.ProvinceObj province = new AreaSelectorDialogOperation.ProvinceObj();
        province.code = "150000";
        province.name = "内蒙古自治区";
        province.setCityObj(city);
        ((SelectorInputView<AreaSelectorDialogOperation.ProvinceObj>) first.findViewById(R.id.siv_deliveryAddress))
                .setSelectorValue(province, "内蒙古自治区锡林郭勒盟锡林浩特市");
        setField(first, "selectedProvinceObj", province);
        Screens.chip(first, R.id.rv_liveType, "牛");
        Screens.chip(first, R.id.rv_varieties, "西门塔尔牛");
        Screens.chip(first, R.id.rv_monthAge, "1-2岁");
        Screens.chip(first, R.id.rv_weight, "300-500kg");
        Screens.chip(first, R.id.rv_classification, "公牛");
        return first;
    }

    private static void setField(Object o, String name, Object value) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(o, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the gallery hands back for a picked photo. */
    private static void pickPhoto(Activity screen) throws Exception {
        File photo = new File(screen.getCacheDir(), "cow.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(screen, 1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private ReleasedLiveConfirmActivity offerStep() throws Exception {
        ReleasedLiveFirstActivity first = firstStep();
        Screens.tap(first.findViewById(R.id.tv_confirmFirst));
        Intent toSecond = Screens.nextScreen(first);
        ReleasedLiveSecondActivity second = Robolectric.buildActivity(ReleasedLiveSecondActivity.class, toSecond).setup().get();
        pickPhoto(second);
        Screens.await(() -> second.findViewById(R.id.tv_confirmFirst).isSelected());
        Screens.tap(second.findViewById(R.id.tv_confirmFirst));
        return Robolectric.buildActivity(ReleasedLiveConfirmActivity.class, Screens.nextScreen(second)).setup().get();
    }

    private static void offer(ReleasedLiveConfirmActivity confirm, String price, String number, String deposit) {
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_goodsTitle)).setInputContent("西门塔尔育肥公牛");
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_salePrice)).setInputContent(price);
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_saleNumber)).setInputContent(number);
        ((SingleLineInputView) confirm.findViewById(R.id.sliv_deposit)).setInputContent(deposit);
    }

    @Test
    public void publishesTheListingOnTheMarket() throws Exception {
        JsonObject me = Screens.signIn("13700002501");
        ReleasedLiveConfirmActivity confirm = offerStep();
        offer(confirm, "18000", "12", "20");
        Screens.tap(confirm.findViewById(R.id.tv_confirmFirst));
        assertEquals(ReleasedSuccessActivity.class.getName(), Screens.nextScreen(confirm).getComponent().getClassName());

        JsonObject listing = Screens.server().store().first("livestockRelease", "userId", me.get("userId").getAsString());
        assertEquals("西门塔尔育肥公牛", listing.get("productTitle").getAsString());
        assertEquals("18000", listing.get("price").getAsString());
        assertEquals(12, listing.get("num").getAsInt());
        assertEquals("锡林浩特市", listing.get("countyName").getAsString());
        // the photo went to the file store first; the listing names it
        assertTrue(listing.get("images").getAsString().contains(".jpg"));
    }

    /** The offer's rules: a price above 0, no leading-zero head count or deposit ratio. */
    @Test
    public void refusesAZeroOffer() throws Exception {
        Screens.signIn("13700002502");
        ReleasedLiveConfirmActivity confirm = offerStep();
        offer(confirm, "0", "12", "20");
        Screens.tap(confirm.findViewById(R.id.tv_confirmFirst));
        assertTrue(Screens.toastShown("活畜报价必须大于0"));
        offer(confirm, "18000", "12", "0");
        Screens.tap(confirm.findViewById(R.id.tv_confirmFirst));
        assertTrue(Screens.toastShown("定金比例不能为0"));
        offer(confirm, "18000", "012", "20");
        Screens.tap(confirm.findViewById(R.id.tv_confirmFirst));
        assertTrue(Screens.toastShown("在售数量不能为0"));
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}
