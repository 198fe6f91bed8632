package com.syderen.xmb.ui.animal.activity.pasture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import static com.syderen.server.Store.s;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.view.square.SelectorInputView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Livestock added to my pasture from its H5 page (addLiveSingle, addLiveBatch), one or a batch of ear tags, and the forms' tag checks. */
@RunWith(RobolectricTestRunner.class)
public class AddLivestockTest {

    private final StandInServer server = StandInServer.shared();
    private String userId;

    @Before
    public void signIn() {
        Screens.signInToTheMall("13700000037");
        userId = Screens.account("13700000037").get("userId").getAsString();
    }

    /** The pasture's H5 page opens the form (addLiveSingle, else addLiveBatch). */
    private static <T extends Activity> T fromThePasturePage(boolean single) {
        com.syderen.xmb.utils.WebViewH5Activity[] page = new com.syderen.xmb.utils.WebViewH5Activity[1];
        com.syderen.xmb.utils.WebViewH5Activity.AndroidJavascriptInterface js = Screens.h5("path=pasture/index", page);
        if (single) {
            js.addLiveSingle();
        } else {
            js.addLiveBatch();
        }
        return Screens.open(Screens.nextScreen(page[0]));
    }

    private List<JsonObject> myAnimals() {
        return server.store().where("pastureLivestock", o -> userId.equals(s(o, "userId")));
    }

    /** Picks kind, variety and class in the screen's list dialogs (each list from the server). */
    private static void pickCattle(Activity a) {
        Screens.pick(a.findViewById(R.id.siv_animalType).findViewById(R.id.rl_rootView), "牛");
        Screens.pick(a.findViewById(R.id.siv_varieties).findViewById(R.id.rl_rootView), "西门塔尔牛");
        Screens.pick(a.findViewById(R.id.siv_classifyType).findViewById(R.id.rl_rootView), "母牛");
    }

    /** The single form: kind, variety, class, age, ear tag and one photo from the gallery. */
    private PastureAddLiveActivity singleForm(String earTag) throws Exception {
        PastureAddLiveActivity a = fromThePasturePage(true);
        pickCattle(a);
        Screens.pick(a.findViewById(R.id.siv_animalsAge).findViewById(R.id.rl_rootView), "24-36月");
        typeInto(a, R.id.sliv_earTag, earTag);
        Screens.pickPhoto(a);
        return a;
    }

    private static void typeInto(Activity a, int field, String text) {
        ((EditText) a.findViewById(field).findViewById(R.id.et_value)).setText(text);
    }

    @Test
    public void oneAnimalWithItsPhotoLandsInMyPasture() throws Exception {
        PastureAddLiveActivity a = singleForm("15100001");
        assertTrue(a.findViewById(R.id.tv_confirmRelease).isSelected());
        a.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(a::isFinishing);

        assertEquals("新增活畜成功", ShadowToast.getTextOfLatestToast());
        JsonObject cow = myAnimals().stream().filter(o -> "15100001".equals(s(o, "earTagNo"))).findFirst().get();
        assertEquals("3", s(cow, "livestockAge"));
        assertEquals("西门塔尔牛", s(cow, "varietiesName"));
        // the photo went to the object store first; the record carries its URL
        assertTrue(s(cow, "livestockImage"), s(cow, "livestockImage").contains(".jpg"));

        // the next form starts from this animal's kind and variety: its class list is that kind's alone
        PastureAddLiveActivity next = fromThePasturePage(true);
        Screens.awaitOrFail(() -> ((SelectorInputView<?>) next.findViewById(R.id.siv_varieties)).getSelectorValue() != null);
        Screens.resetTapGuard();
        next.findViewById(R.id.siv_classifyType).findViewById(R.id.rl_rootView).performClick();
        Screens.awaitOrFail(() -> Screens.find("公牛") != null);
        assertNull(Screens.find("公羊"));
    }

    /** A photo the gallery keeps as .jpeg is taken like a .jpg one. */
    @Test
    public void aJpegPhotoIsTaken() throws Exception {
        PastureAddLiveActivity a = fromThePasturePage(true);
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File jpeg = new java.io.File(a.getCacheDir(), "p.jpeg");
        java.nio.file.Files.write(jpeg.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Screens.tap(a.findViewById(R.id.picv_picturesChoose).findViewById(R.id.rl_addView));
        org.robolectric.Shadows.shadowOf(a).receiveResult(Screens.nextScreen(a), Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(jpeg)));
        assertEquals(1, ((com.syderen.xmb.ui.view.square.PicturesToChooseView) a.findViewById(R.id.picv_picturesChoose)).getPicturesDatas().size());
    }

    /** A fifteen-digit ear tag (beyond the int range) is a valid tag: the animal lands in my pasture. */
    @Test
    public void aFifteenDigitEarTagLandsInMyPasture() throws Exception {
        // a user of his own, so that the other cases' counts of my pasture stay as they are
        Screens.signInToTheMall("13700003701");
        userId = Screens.account("13700003701").get("userId").getAsString();
        PastureAddLiveActivity a = singleForm("150421000000001");
        a.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(a::isFinishing);

        assertEquals("新增活畜成功", ShadowToast.getTextOfLatestToast());
        assertTrue(myAnimals().stream().anyMatch(o -> "150421000000001".equals(s(o, "earTagNo"))));
    }

    @Test
    public void singleFormTagChecks() throws Exception {
        PastureAddLiveActivity added = singleForm("15100002");
        added.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(added::isFinishing);
        PastureAddLiveActivity a = singleForm("1510000");
        a.findViewById(R.id.tv_confirmRelease).performClick();
        assertEquals("耳标编号格式不正确", ShadowToast.getTextOfLatestToast());
        // both parents given: no two of the three tags alike
        typeInto(a, R.id.sliv_earTag, "15100002");
        typeInto(a, R.id.sliv_fatherTag, "15100003");
        typeInto(a, R.id.sliv_matherTag, "15100003");
        a.findViewById(R.id.tv_confirmRelease).performClick();
        assertEquals("耳标编号不能重复", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // a tag already in my pasture: the server's refusal is shown and the screen stays
        typeInto(a, R.id.sliv_matherTag, "15100004");
        a.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(() -> "耳标号已存在：15100002".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void batchOfEarTagsLandsInMyPasture() {
        PastureAddLiveBatchActivity a = fromThePasturePage(false);
        pickCattle(a);
        ((EditText) a.findViewById(R.id.et_value1)).setText("15000001");
        ((EditText) a.findViewById(R.id.et_value2)).setText("15000010");
        assertEquals("10", ((EditText) a.findViewById(R.id.sliv_liveNum).findViewById(R.id.et_value)).getText().toString());
        a.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(a::isFinishing);

        assertEquals("新增活畜成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, myAnimals().size());
        assertTrue(myAnimals().stream().anyMatch(o -> "15000010".equals(s(o, "earTagNo")) && "西门塔尔牛".equals(s(o, "varietiesName"))));

        // a range whose last tag is in my pasture is refused whole: none of its tags is stored
        PastureAddLiveBatchActivity again = fromThePasturePage(false);
        pickCattle(again);
        ((EditText) again.findViewById(R.id.et_value1)).setText("14999995");
        ((EditText) again.findViewById(R.id.et_value2)).setText("15000001");
        again.findViewById(R.id.tv_confirmRelease).performClick();
        Screens.awaitOrFail(() -> "耳标已存在请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, myAnimals().size());
    }

    @Test
    public void batchRangeRules() {
        PastureAddLiveBatchActivity a = fromThePasturePage(false);
        pickCattle(a);
        EditText first = a.findViewById(R.id.et_value1);
        EditText last = a.findViewById(R.id.et_value2);
        // more than 200 head in one range
        first.setText("16000001");
        last.setText("16000300");
        a.findViewById(R.id.tv_confirmRelease).performClick();
        assertEquals("耳标编号区间不能大于200", ShadowToast.getTextOfLatestToast());
        // tags of fewer than 8 digits
        first.setText("1234567");
        last.setText("1234570");
        a.findViewById(R.id.tv_confirmRelease).performClick();
        assertEquals("耳标编号格式不正确", ShadowToast.getTextOfLatestToast());
        // the end before the start
        first.setText("16000010");
        last.setText("16000001");
        a.findViewById(R.id.tv_confirmRelease).performClick();
        assertEquals("结束耳边编号必须大于起始耳标编号", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(myAnimals().stream().noneMatch(o -> s(o, "earTagNo").startsWith("16000")));
    }
}
