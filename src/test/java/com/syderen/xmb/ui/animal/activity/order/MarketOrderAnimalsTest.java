/*
 * Covers the broker's work on a market order under way: picking animals from a supplier on the
 * upload form, then recording their quarantine, and how the order detail's counts, fees and shed
 * lists follow. The public static helpers order, uploadForm, uploaded and quarantined each return
 * the screen the next step starts from, so other tests can chain them. Suppliers are found by
 * searching the supplier list for a phone. Each screen's data arrives after it opens, so views are
 * awaited with awaitOrFail before they are read.
 */
package com.syderen.xmb.ui.animal.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.MyColumnActivity;
import com.syderen.xmb.ui.animal.activity.square.ShippingAddressTest;
import com.syderen.xmb.ui.animal.activity.square.SquareQuickOrderActivityTest;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** The broker picks the animals of his market order under way (upload), then has them quarantined. */
@RunWith(RobolectricTestRunner.class)
public class MarketOrderAnimalsTest {

    /** The supplier list, once it has loaded, searched for the phone: its one row, that user's. */
    static View search(Activity suppliers, String phone) {
        // The RecyclerView inside srrv_supplierList is waited on for a first item, so the search
        // is typed into a loaded list.
        androidx.recyclerview.widget.RecyclerView list = Screens.list(suppliers.findViewById(R.id.srrv_supplierList));
        Screens.awaitOrFail(() -> list.getAdapter().getItemCount() > 0);
        Screens.type(suppliers, R.id.et_searchCentent, phone);
        Screens.tap(suppliers, R.id.tv_search);
        // The search counts as done only when exactly one row is left and it shows the searched
        // phone as the user name; an unfiltered list would fail this.
        Screens.awaitOrFail(() -> list.getAdapter().getItemCount() == 1 && phone.equals(Screens.text(Screens.row(list, 0), R.id.tv_userName)));
        return Screens.row(list, 0);
    }

    /** A supplier (verified, his bank account opened by the bank), then the broker's detail of his order of 2 head under way. */
    public static OrderDetailActivity order(String supplier, String broker, String buyer) throws Exception {
        // The supplier's account is opened before the order exists, so he can be picked as a
        // supplier.
        Screens.withAccount(supplier);
        return SquareQuickOrderActivityTest.brokersOrder(broker, buyer);
    }

    /** From the detail's 挑选活畜: the upload form, its supplier found by his phone and picked with the head count and amount typed. */
    public static UploadAnimalActivity uploadForm(OrderDetailActivity detail, String supplier, String num) {
        // The choose-animal entry is tapped only once doingRe is visible on the detail.
        Screens.awaitOrFail(() -> detail.findViewById(R.id.doingRe).getVisibility() == View.VISIBLE);
        Screens.tap(detail, R.id.chooseAnimalRe);
        UploadAnimalActivity form = Screens.open(Screens.nextScreen(detail));
        // Picking is nested: the supplier field opens the list, the found row's tick opens the
        // amounts screen, and there the head count and the 12000 total are typed and committed.
        Screens.pickIn(form, form.findViewById(R.id.siv_supplier).findViewById(R.id.rl_rootView), suppliers -> {
            Screens.pickIn(suppliers, search(suppliers, supplier).findViewById(R.id.iv_hookStatus), amounts -> {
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
        // 2 head for 12000 gives the unit price shown, 12000 / 2 = 6000.00.
        assertEquals("6000.00", Screens.text(form.getWindow().getDecorView(), R.id.tv_singleprice));
        Screens.pickIn(form, form.findViewById(R.id.siv_chooseInspection).findViewById(R.id.rl_rootView), items -> {
            // The first inspection item is taken, the 产地检疫 item that later assertions expect.
            Screens.tap(Screens.row(items.findViewById(R.id.srrv_inspectionList), 0).findViewById(R.id.rl_rootView));
            Screens.tap(items, R.id.tv_confirm);
        });
        Screens.pickPhoto(form, R.id.picv_picturesChoose);
        Screens.tap(form, R.id.tv_confirmRelease);
        OrderDetailActivity after = Screens.open(Screens.nextScreen(form));
        // The new detail is ready once it counts one supplier.
        Screens.awaitOrFail(() -> "1位供货人".equals(Screens.text(after.getWindow().getDecorView(), R.id.tv_sellerName)));
        return after;
    }

    @Test
    public void refusesQuarantineBeforePickingUnverifiedSuppliersAndNoHead() throws Exception {
        // This user is later searched as the unverified supplier.
        Screens.signInToTheMall("13700003103"); // neither verified nor with a bank account
        OrderDetailActivity detail = order("13700003104", "13700003114", "13700003124");
        // Quarantine before any animal is picked only toasts.
        Screens.tap(detail, R.id.doingInspectionRe);
        assertTrue(Screens.toastShown("请先挑选活畜"));
        Screens.tap(detail, R.id.chooseAnimalRe);
        UploadAnimalActivity form = Screens.open(Screens.nextScreen(detail));
        // A broker with no pens of his own is told he has none when choosing one.
        Screens.tap(form.findViewById(R.id.siv_agentEntryPlan).findViewById(R.id.rl_rootView));
        assertTrue(Screens.toastShown("抱歉，您暂无栏位"));
        Screens.tap(form, R.id.tv_confirmRelease); // no supplier: nothing is sent
        // Pending work is run so that a screen started late would still be caught by the next
        // assertion.
        Screens.settle();
        assertNull(shadowOf(form).getNextStartedActivity());
        Screens.tap(form.findViewById(R.id.siv_supplier).findViewById(R.id.rl_rootView));
        Activity suppliers = Screens.open(Screens.nextScreen(form));
        View unverified = search(suppliers, "13700003103");
        // An unverified user has no tick to pick him by, only the auth label, and calling him is
        // offered instead.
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
        // The first animal row inside that shed is returned.
        return Screens.row(shed.findViewById(R.id.recycleView_Qualified), 0);
    }

    /** From the detail's 检疫: the animals awaiting it picked, their item kept, the inspector typed, the result (合格 ll_valueOneView, 不合格 ll_valueTwoView), a certificate photo; returns the detail it opens. */
    public static OrderDetailActivity quarantined(OrderDetailActivity detail, int result) throws Exception {
        Screens.tap(detail, R.id.doingInspectionRe);
        InspectionActivity form = Screens.open(Screens.nextScreen(detail));
        // The first waiting row is picked; its quarantine item comes with it, so the form shows
        // one item chosen without a pick.
        Screens.pickIn(form, form.findViewById(R.id.siv_supplier).findViewById(R.id.rl_rootView),
                waiting -> Screens.tap(Screens.row(waiting.findViewById(R.id.srrv_supplierList), 0).findViewById(R.id.rl_rootView)));
        // the animals' quarantine item comes with them
        assertEquals("已选1项", Screens.text(form.findViewById(R.id.siv_chooseInspection), R.id.tv_value));
        ((SingleLineInputView) form.findViewById(R.id.sliv_inspectionPerson)).setInputContent("其木格");
        // result is the id of one of the two choices inside sliv_inspectionResult.
        Screens.tap(form.findViewById(R.id.sliv_inspectionResult).findViewById(result));
        assertFalse(form.findViewById(R.id.tv_confirmRelease).isSelected()); // no certificate photo yet
        Screens.pickPhoto(form, R.id.picv_picturesChoose);
        Screens.tap(form, R.id.tv_confirmRelease);
        return Screens.open(Screens.nextScreen(form));
    }

    /** The broker uploads the supplied animals (the order's 2 head: no more), then has them quarantined. */
    @Test
    public void uploadedAnimalsAreQuarantined() throws Exception {
        OrderDetailActivity detail = uploaded(order("13700003102", "13700003112", "13700003122"), "13700003102");
        View uploaded = detail.getWindow().getDecorView();
        // Right after the upload, 2 head wait for quarantine, none have passed, and the total is
        // 12000.00.
        assertEquals("2 0 ¥12000.00", Screens.text(uploaded, R.id.tv_noInspetionNum) + " " + Screens.text(uploaded, R.id.tv_inspetionNum) + " " + Screens.text(uploaded, R.id.tv_totalMoney));
        // no quarantine fees yet: no empty panel (once the order's quarantine replies are in)
        Screens.awaitOrFail(() -> uploaded.findViewById(R.id.inspectionTotalView).getVisibility() == View.GONE);
        // All 2 head of the order are picked, so picking more toasts the limit.
        Screens.tap(detail, R.id.chooseAnimalRe);
        assertTrue(Screens.toastShown("您挑选活畜数量已达到上限！"));
        View picked = animals(detail, R.id.noInspectionRe);
        assertEquals("13700003102 2 ￥12000.00 产地检疫", Screens.text(picked, R.id.tv_supplier) + " " + Screens.text(picked, R.id.tv_inspectionNum)
                + " " + Screens.text(picked, R.id.tv_InspectionMoney) + " " + Screens.text(picked, R.id.tv_inspectionPlan));
        assertEquals(View.GONE, picked.findViewById(R.id.noImgRe).getVisibility());
        // awaiting quarantine: the planned item shows, the result rows (none yet) do not
        assertTrue(picked.findViewById(R.id.tv_inspectionPlan).isShown() && !picked.findViewById(R.id.tv_inspectionResult).isShown());

        OrderDetailActivity after = quarantined(detail, R.id.ll_valueOneView);
        View page = after.getWindow().getDecorView();
        // The fee comes after the detail opens, so it is awaited; it reads 60.00 whether the
        // animals pass or fail.
        Screens.awaitOrFail(() -> "¥60.00".equals(Screens.text(page, R.id.tv_inspectionFee)));
        // A pass moves both head from the waiting count to the passed count.
        assertEquals("0 2", Screens.text(page, R.id.tv_noInspetionNum) + " " + Screens.text(page, R.id.tv_inspetionNum));
        View fee = after.findViewById(R.id.inspectionTotalView);
        assertEquals("产地检疫 60.00", Screens.text(fee, R.id.tv_name) + " " + Screens.text(fee, R.id.tv_needle));
        View passed = animals(after, R.id.donspectionRe);
        assertEquals("产地检疫 合格 其木格", Screens.text(passed, R.id.tv_inspectionProject) + " " + Screens.text(passed, R.id.tv_inspectionResult) + " " + Screens.text(passed, R.id.tv_inspectionPerson));
        // The weight's parent row is hidden because no weight was entered.
        assertEquals(View.GONE, ((View) passed.findViewById(R.id.tv_weight).getParent()).getVisibility()); // no 重量 label without its weight
    }

    /** Animals that fail quarantine go nowhere: neither count holds them, nothing waits to be sent, and their heads may be picked again. */
    @Test
    public void failedAnimalsFreeTheirHeads() throws Exception {
        OrderDetailActivity after = quarantined(uploaded(order("13700003561", "13700003571", "13700003581"), "13700003561"), R.id.ll_valueTwoView);
        View page = after.getWindow().getDecorView();
        Screens.awaitOrFail(() -> "¥60.00".equals(Screens.text(page, R.id.tv_inspectionFee)));
        // A failed result leaves both counts at 0, with the animals in neither.
        assertEquals("0 0", Screens.text(page, R.id.tv_noInspetionNum) + " " + Screens.text(page, R.id.tv_inspetionNum));
        // The delivery entry toasts as if nothing were picked, and picking opens the upload form
        // again rather than the limit toast.
        Screens.tap(after, R.id.deliveryPaymentRe);
        assertTrue(Screens.toastShown("请先挑选活畜"));
        Screens.tap(after, R.id.chooseAnimalRe);
        assertEquals(UploadAnimalActivity.class.getName(), Screens.nextScreen(after).getComponent().getClassName());
    }

    /** The supplier list shows each user's delivery address and leaves out the order's buyer. */
    @Test
    public void supplierListShowsAddressesButNotTheBuyer() throws Exception {
        // The supplier gets an address, which his search row must show.
        ShippingAddressTest.addAddress(Screens.withAccount("13700003563"), "巴特尔", "13700003563");
        // brokersOrder is called directly because the supplier's account was already opened above.
        OrderDetailActivity detail = SquareQuickOrderActivityTest.brokersOrder("13700003573", "13700003583");
        Screens.tap(detail, R.id.chooseAnimalRe);
        UploadAnimalActivity form = Screens.open(Screens.nextScreen(detail));
        Screens.tap(form.findViewById(R.id.siv_supplier).findViewById(R.id.rl_rootView));
        Activity suppliers = Screens.open(Screens.nextScreen(form));
        assertEquals("内蒙古自治区呼和浩特市新城区胜利街12号", Screens.text(search(suppliers, "13700003563"), R.id.tv_address));
        // Searching the order's buyer shows the empty view, since he is left out of the list.
        Screens.type(suppliers, R.id.et_searchCentent, "13700003583");
        Screens.tap(suppliers, R.id.tv_search);
        Screens.awaitOrFail(() -> suppliers.findViewById(R.id.noDataRe).getVisibility() == View.VISIBLE);
    }

    /**
     * The broker's pen, added on his pens' screen (MyColumnActivity, which the host opens), is
     * offered by the upload form; the animals awaiting quarantine are grouped by pen, and one
     * supplier's two uploads make one supplier.
     */
    @Test
    public void animalsGroupedByTheBrokersPen() throws Exception {
        OrderDetailActivity detail = order("13700003562", "13700003572", "13700003582");
        Activity pens = Screens.open(MyColumnActivity.class);
        // The broker has no pens yet, so the empty view's add button opens the add-pen form.
        Screens.tap(pens, R.id.tv_noDataAddColumn);
        Activity add = Screens.open(Screens.nextScreen(pens));
        ((SingleLineInputView) add.findViewById(R.id.sliv_columnName)).setInputContent("东栏");
        ((SingleLineInputView) add.findViewById(R.id.sliv_columnAddress)).setInputContent("胜利街12号");
        ((SingleLineInputView) add.findViewById(R.id.sliv_columnAccommodate)).setInputContent("30");
        Screens.pick(add.findViewById(R.id.siv_monitorAuthorized).findViewById(R.id.rl_rootView), "授权");
        Screens.type(add, R.id.et_desContent, "自有栏");
        Screens.pickPhoto(add, R.id.picv_columnImage);
        Screens.tap(add, R.id.tv_addConfirm);
        // Waiting for the add form to finish makes sure the pen is saved before the upload form
        // offers it.
        Screens.awaitOrFail(add::isFinishing);
        // Two uploads of 1 head each from the same supplier: the first goes into the new pen, the
        // second has no pen chosen.
        UploadAnimalActivity form = uploadForm(detail, "13700003562", "1");
        Screens.pick(form.findViewById(R.id.siv_agentEntryPlan).findViewById(R.id.rl_rootView), "东栏");
        Screens.tap(form, R.id.tv_confirmRelease);
        // The second upload starts from the detail the first one opened.
        UploadAnimalActivity again = uploadForm(Screens.open(Screens.nextScreen(form)), "13700003562", "1");
        Screens.tap(again, R.id.tv_confirmRelease);
        OrderDetailActivity after = Screens.open(Screens.nextScreen(again));
        View page = after.getWindow().getDecorView();
        // The two uploads add up to 2 waiting head, yet count as one supplier because both came
        // from the same phone.
        Screens.awaitOrFail(() -> "2 1位供货人".equals(Screens.text(page, R.id.tv_noInspetionNum) + " " + Screens.text(page, R.id.tv_sellerName)));
        Screens.tap(after, R.id.noInspectionRe);
        Activity list = Screens.open(Screens.nextScreen(after));
        StringBuilder sheds = new StringBuilder();
        // The two sheds are read in order, the pen first and then the animals not in a pen, one
        // head each.
        for (int i = 0; i < 2; i++) {
            View shed = Screens.row(list.findViewById(R.id.listview), i);
            sheds.append(Screens.text(shed, R.id.tv_columnName)).append(" ").append(Screens.text(shed, R.id.tv_columnNum)).append(";");
        }
        assertEquals("东栏 1;未存栏的活畜 1;", sheds.toString());
    }
}
