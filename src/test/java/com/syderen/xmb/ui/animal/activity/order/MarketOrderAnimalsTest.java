package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.square.SquareQuickOrderActivityTest;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

/** J31, first half: the broker picks the animals of his market order under way (upload), then has them quarantined. */
@RunWith(RobolectricTestRunner.class)
public class MarketOrderAnimalsTest {

    /** Taps the opener, picks in the screen it opens (choose), and hands that screen's result back. */
    static void pickIn(Activity form, View opener, Consumer<Activity> choose) {
        Screens.tap(opener);
        Intent open = Screens.nextScreen(form);
        Activity sub = Screens.open(open);
        choose.accept(sub);
        Screens.awaitOrFail(sub::isFinishing);
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(sub).getResultIntent());
    }

    /** A photo picked from the album into the form's picture view. */
    private static void photo(Activity form, int pictures) throws Exception {
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(form.findViewById(pictures).findViewById(R.id.rl_addView));
        Intent album = Screens.nextScreen(form);
        File picture = new File(form.getCacheDir(), "animal" + pictures + ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** The supplier list, once it has loaded, searched for the phone: its one row, that user's. */
    private static View search(Activity suppliers, String phone) {
        androidx.recyclerview.widget.RecyclerView list = Screens.list(suppliers.findViewById(R.id.srrv_supplierList));
        Screens.awaitOrFail(() -> list.getAdapter().getItemCount() > 0);
        Screens.type(suppliers, R.id.et_searchCentent, phone);
        Screens.tap(suppliers, R.id.tv_search);
        Screens.awaitOrFail(() -> list.getAdapter().getItemCount() == 1 && phone.equals(Screens.text(Screens.row(list, 0), R.id.tv_userName)));
        return Screens.row(list, 0);
    }

    /** A supplier (verified, his bank account opened by the bank), then the broker's detail of his order of 2 head under way. */
    public static OrderDetailActivity order(String supplier, String broker, String buyer) throws Exception {
        Screens.verifiedMall(supplier);
        Screens.server().openBankAccount(Screens.account(supplier).get("userId").getAsString());
        return SquareQuickOrderActivityTest.brokersOrder(broker, buyer);
    }

    /** From the detail's 挑选活畜: the upload form, its supplier found by his phone and picked with the head count and amount typed. */
    public static UploadAnimalActivity uploadForm(OrderDetailActivity detail, String supplier, String num) {
        Screens.tap(detail, R.id.chooseAnimalRe);
        UploadAnimalActivity form = Screens.open(Screens.nextScreen(detail));
        pickIn(form, form.findViewById(R.id.siv_supplier).findViewById(R.id.rl_rootView), suppliers -> {
            pickIn(suppliers, search(suppliers, supplier).findViewById(R.id.iv_hookStatus), amounts -> {
                ((SingleLineInputView) amounts.findViewById(R.id.sliv_num)).setInputContent(num);
                ((SingleLineInputView) amounts.findViewById(R.id.sliv_totalamount)).setInputContent("12000");
                Screens.tap(amounts, R.id.tv_commit);
            });
        });
        return form;
    }

    /** The upload form filled (supplier 2 head for 12000, the quarantine item 产地检疫, a photo) and sent; returns the detail it opens. */
    public static OrderDetailActivity uploaded(OrderDetailActivity detail, String supplier) throws Exception {
        UploadAnimalActivity form = uploadForm(detail, supplier, "2");
        assertEquals("6000.00", Screens.text(form.getWindow().getDecorView(), R.id.tv_singleprice));
        pickIn(form, form.findViewById(R.id.siv_chooseInspection).findViewById(R.id.rl_rootView), items -> {
            Screens.tap(Screens.row(items.findViewById(R.id.srrv_inspectionList), 0).findViewById(R.id.rl_rootView));
            Screens.tap(items, R.id.tv_confirm);
        });
        photo(form, R.id.picv_picturesChoose);
        Screens.tap(form, R.id.tv_confirmRelease);
        OrderDetailActivity after = Screens.open(Screens.nextScreen(form));
        Screens.awaitOrFail(() -> "1位供货人".equals(Screens.text(after.getWindow().getDecorView(), R.id.tv_sellerName)));
        return after;
    }

    @Test
    public void brokerUploadsTheSuppliedAnimals() throws Exception {
        OrderDetailActivity detail = uploaded(order("13700003101", "13700003111", "13700003121"), "13700003101");
        View page = detail.getWindow().getDecorView();
        assertEquals("2 0 ¥12000.00", Screens.text(page, R.id.tv_noInspetionNum) + " " + Screens.text(page, R.id.tv_inspetionNum) + " " + Screens.text(page, R.id.tv_totalMoney));
        assertEquals(View.GONE, page.findViewById(R.id.inspectionTotalView).getVisibility()); // no quarantine fees yet: no empty panel
        // the order's 2 head are picked: no more
        Screens.tap(detail, R.id.chooseAnimalRe);
        assertTrue(Screens.toastShown("您挑选活畜数量已达到上限！"));
    }

    @Test
    public void refusesQuarantineBeforePickingUnverifiedSuppliersAndNoHead() throws Exception {
        Screens.signInToTheMall("13700003103"); // neither verified nor with a bank account
        OrderDetailActivity detail = order("13700003104", "13700003114", "13700003124");
        Screens.tap(detail, R.id.doingInspectionRe);
        assertTrue(Screens.toastShown("请先挑选活畜"));
        Screens.tap(detail, R.id.chooseAnimalRe);
        UploadAnimalActivity form = Screens.open(Screens.nextScreen(detail));
        Screens.tap(form.findViewById(R.id.siv_agentEntryPlan).findViewById(R.id.rl_rootView));
        assertTrue(Screens.toastShown("抱歉，您暂无栏位"));
        Screens.tap(form, R.id.tv_confirmRelease); // no supplier: nothing is sent
        Screens.settle();
        assertNull(shadowOf(form).getNextStartedActivity());
        Screens.tap(form.findViewById(R.id.siv_supplier).findViewById(R.id.rl_rootView));
        Activity suppliers = Screens.open(Screens.nextScreen(form));
        View unverified = search(suppliers, "13700003103");
        assertEquals(View.GONE, unverified.findViewById(R.id.iv_hookStatus).getVisibility());
        assertEquals(View.VISIBLE, unverified.findViewById(R.id.tv_auth).getVisibility());
        // he can be called, to get verified
        Screens.tap(unverified.findViewById(R.id.rl_makePhone));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_callPhone));
        assertEquals("tel:13700003103", Screens.nextScreen(suppliers).getDataString());
        Screens.tap(search(suppliers, "13700003104").findViewById(R.id.iv_hookStatus));
        Activity amounts = Screens.open(Screens.nextScreen(suppliers));
        ((SingleLineInputView) amounts.findViewById(R.id.sliv_totalamount)).setInputContent("12000");
        ((SingleLineInputView) amounts.findViewById(R.id.sliv_num)).setInputContent("0");
        assertTrue(Screens.toastShown("活畜数量必须大于0"));
        Screens.tap(amounts, R.id.tv_commit);
        assertFalse(amounts.isFinishing());
    }

    /** The shed rows of ChooseInspectionAnimalActivity opened from the detail's count (未检疫 or 检疫合格): its first animal's row. */
    private static View animals(OrderDetailActivity detail, int count) {
        Screens.tap(detail, count);
        Activity list = Screens.open(Screens.nextScreen(detail));
        View shed = Screens.row(list.findViewById(R.id.listview), 0);
        assertEquals("未存栏的活畜 2", Screens.text(shed, R.id.tv_columnName) + " " + Screens.text(shed, R.id.tv_columnNum));
        return Screens.row(shed.findViewById(R.id.recycleView_Qualified), 0);
    }

    /** From the detail's 检疫: the animals awaiting it picked, their item kept, the inspector typed, 合格, a certificate photo; returns the detail it opens. */
    public static OrderDetailActivity quarantined(OrderDetailActivity detail) throws Exception {
        Screens.tap(detail, R.id.doingInspectionRe);
        InspectionActivity form = Screens.open(Screens.nextScreen(detail));
        pickIn(form, form.findViewById(R.id.siv_supplier).findViewById(R.id.rl_rootView),
                waiting -> Screens.tap(Screens.row(waiting.findViewById(R.id.srrv_supplierList), 0).findViewById(R.id.rl_rootView)));
        // the animals' quarantine item comes with them
        assertEquals("已选1项", Screens.text(form.findViewById(R.id.siv_chooseInspection), R.id.tv_value));
        ((SingleLineInputView) form.findViewById(R.id.sliv_inspectionPerson)).setInputContent("其木格");
        Screens.tap(form.findViewById(R.id.sliv_inspectionResult).findViewById(R.id.ll_valueOneView));
        assertFalse(form.findViewById(R.id.tv_confirmRelease).isSelected()); // no certificate photo yet
        photo(form, R.id.picv_picturesChoose);
        Screens.tap(form, R.id.tv_confirmRelease);
        return Screens.open(Screens.nextScreen(form));
    }

    @Test
    public void uploadedAnimalsAreQuarantined() throws Exception {
        OrderDetailActivity detail = uploaded(order("13700003102", "13700003112", "13700003122"), "13700003102");
        View picked = animals(detail, R.id.noInspectionRe);
        assertEquals("13700003102 2 ￥12000.00 产地检疫", Screens.text(picked, R.id.tv_supplier) + " " + Screens.text(picked, R.id.tv_inspectionNum)
                + " " + Screens.text(picked, R.id.tv_InspectionMoney) + " " + Screens.text(picked, R.id.tv_inspectionPlan));
        assertEquals(View.GONE, picked.findViewById(R.id.noImgRe).getVisibility());
        // awaiting quarantine: the planned item shows, the result rows (none yet) do not
        assertTrue(picked.findViewById(R.id.tv_inspectionPlan).isShown() && !picked.findViewById(R.id.tv_inspectionResult).isShown());

        OrderDetailActivity after = quarantined(detail);
        View page = after.getWindow().getDecorView();
        Screens.awaitOrFail(() -> "¥60".equals(Screens.text(page, R.id.tv_inspectionFee)));
        assertEquals("0 2", Screens.text(page, R.id.tv_noInspetionNum) + " " + Screens.text(page, R.id.tv_inspetionNum));
        View fee = after.findViewById(R.id.inspectionTotalView);
        assertEquals("产地检疫 60", Screens.text(fee, R.id.tv_name) + " " + Screens.text(fee, R.id.tv_needle));
        View passed = animals(after, R.id.donspectionRe);
        assertEquals("产地检疫 合格 其木格", Screens.text(passed, R.id.tv_inspectionProject) + " " + Screens.text(passed, R.id.tv_inspectionResult) + " " + Screens.text(passed, R.id.tv_inspectionPerson));
    }
}
