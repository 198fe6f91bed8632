package com.syderen.xmb.ui.my_ranch;

import com.syderen.xmb.ui.Screens;

import static com.syderen.xmb.ui.Screens.awaitOrFail;
import static com.syderen.xmb.ui.Screens.follow;
import static com.syderen.xmb.ui.Screens.open;
import static com.syderen.xmb.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.server.StandInApp;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch01Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch01ListActivity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch02Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch02ListActivity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch05ThisActivity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch10Activity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanch10ListActivity;
import com.syderen.xmb.ui.my_ranch.activity.MyRanchFilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** An animal's action grid > weighing, twice; the gain is from the previous weight; the archive lists the records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class RecordWeighingTest {

    /** Mine > 我的牧场 of the phone's user, signed in on the legacy home. */
    public static MyRanchActivity ranch(String phone) {
        return open(Screens.openMineEntry(Screens.signInToTheLegacyHome(phone), "我的牧场"));
    }

    /** A cow the signed-in user registers from 我的牧场 > 我的牛 > add (a Simmental cow of 14 months); the server's record of it. */
    public static JsonObject cow(MyRanchActivity ranch, String eartag) {
        awaitOrFail(() -> Screens.find("我的牛") != null);
        tap("我的牛");
        MyRanchListActivity list = follow(ranch, MyRanchListActivity.class);
        list.findViewById(R.id.tv_right).performClick();
        com.syderen.xmb.ui.my_ranch.activity.MyRanchAddActivity add = follow(list, com.syderen.xmb.ui.my_ranch.activity.MyRanchAddActivity.class);
        ((CustomTextView) add.findViewById(R.id.text1)).getRightView().setText(eartag);
        ((CustomTextView) add.findViewById(R.id.text3)).getRightView().setText("14");
        Screens.choose(((CustomTextView) add.findViewById(R.id.text2)).getRightView(), "基础母牛");
        Screens.choose(((CustomTextView) add.findViewById(R.id.text9)).getRightView(), "西门塔尔牛");
        ((CustomTextView) add.findViewById(R.id.text5)).getRightView().performClick();
        awaitOrFail(() -> Screens.find("黑色") != null);
        tap("黑色");
        add.findViewById(R.id.subimt).performClick();
        awaitOrFail(add::isFinishing);
        return StandInServer.shared().store().first("cbLivestock", "eartag", eartag);
    }

    @Test
    public void weighsTwiceFromTheActionGridAndTheArchiveListsIt() {
        JsonObject cow = cow(ranch("13800155002"), "150101");
        MyRanchListActivity list = open(MyRanchListActivity.class);
        awaitOrFail(() -> Screens.find("No.150101") != null);
        tap("No.150101");
        tap("称重");
        MyRanch01Activity weigh = follow(list, MyRanch01Activity.class);
        ((EditText) weigh.findViewById(R.id.search_et)).setText("300");
        assertEquals("300", ((CustomTextView) weigh.findViewById(R.id.text3)).getRightText());
        weigh.findViewById(R.id.submit).performClick();
        awaitOrFail(weigh::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        MyRanch01Activity again = open(MyRanch01Activity.class);
        // typed again until the screen has read the last weight (300): the gain
        awaitOrFail(() -> {
            ((EditText) again.findViewById(R.id.search_et)).setText("320");
            return "20".equals(((CustomTextView) again.findViewById(R.id.text3)).getRightText());
        });
        again.findViewById(R.id.submit).performClick();
        awaitOrFail(again::isFinishing);

        List<JsonObject> weighings = StandInServer.shared().store().where("cbLivestockFatten",
                e -> cow.get("id").getAsString().equals(e.get("livestockId").getAsString()));
        assertEquals(2, weighings.size());

        // 分舍 puts it in a pen, which its row names with its breed.
        tap("No.150101");
        tap("分舍");
        MyRanch02Activity pen = follow(list, MyRanch02Activity.class);
        pen.findViewById(R.id.submit).performClick(); // no pen name yet
        assertEquals("请输入入舍名称", ShadowToast.getTextOfLatestToast());
        ((CustomTextView) pen.findViewById(R.id.text2)).getRightView().setText("东1");
        pen.findViewById(R.id.submit).performClick();
        awaitOrFail(pen::isFinishing);
        MyRanchListActivity penned = open(MyRanchListActivity.class);
        awaitOrFail(() -> Screens.find("东1圈舍") != null);
        View row = Screens.row("No.150101");
        assertEquals("西门塔尔牛", Screens.text(row, R.id.name));

        // The row's arrow opens the animal's archive, headed with its breed and pen.
        row.findViewById(R.id.go_to).performClick();
        MyRanchFilesActivity archive = follow(penned, MyRanchFilesActivity.class);
        awaitOrFail(() -> Screens.find("建档") != null);
        assertNotNull(Screens.find("称重"));
        assertEquals("西门塔尔牛", Screens.text(archive.getWindow().getDecorView(), R.id.text1));
        assertEquals("东1圈舍", Screens.text(archive.getWindow().getDecorView(), R.id.text5));
    }

    /** 称重记录 and 分舍记录: the grey highlight stays on the chosen row while the list scrolls and reuses its rows. */
    @Test
    public void theRecordListsKeepTheHighlightOnTheChosenRow() {
        cow(ranch("13800155006"), "150104");
        MyRanchListActivity list = open(MyRanchListActivity.class);
        awaitOrFail(() -> Screens.find("No.150104") != null);
        tap("No.150104");
        tap("称重");
        MyRanch01Activity weigh = follow(list, MyRanch01Activity.class);
        for (int i = 1; i <= 6; i++) {
            ((EditText) weigh.findViewById(R.id.search_et)).setText("30" + i);
            weigh.findViewById(R.id.submit).performClick();
            awaitOrFail(weigh::isFinishing);
            weigh = open(MyRanch01Activity.class);
        }
        weigh.findViewById(R.id.tv_right).performClick();
        highlightFollowsTheChosenRow(follow(weigh, MyRanch01ListActivity.class));

        MyRanch02Activity pen = open(MyRanch02Activity.class);
        for (int i = 1; i <= 6; i++) {
            ((CustomTextView) pen.findViewById(R.id.text2)).getRightView().setText("东" + i);
            pen.findViewById(R.id.submit).performClick();
            awaitOrFail(pen::isFinishing);
            pen = open(MyRanch02Activity.class);
        }
        pen.findViewById(R.id.tv_right).performClick();
        highlightFollowsTheChosenRow(follow(pen, MyRanch02ListActivity.class));
    }

    /** Chooses row 1 of the record list (a header and six records), scrolls until its view shows row 6 and taps that. */
    static void highlightFollowsTheChosenRow(Activity records) {
        RecyclerView rv = Screens.list(records.findViewById(R.id.super_recycle));
        awaitOrFail(() -> rv.getAdapter().getItemCount() == 7);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 50);
        View chosen = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.line);
        chosen.performClick();
        for (int i = 0; i < 6; i++) {
            rv.scrollBy(0, 45);
        }
        // Row 1's view now shows the last row, which is not chosen until it is tapped.
        assertEquals(6, rv.getChildAdapterPosition((View) chosen.getParent()));
        assertEquals(0xffffffff, ((ColorDrawable) chosen.getBackground()).getColor());
        chosen.performClick();
        assertEquals(0xff888888, ((ColorDrawable) chosen.getBackground()).getColor());
    }

    /** 转品种 from the action grid: its record lists the category the animal changed to. */
    @Test
    public void changesTheCategoryAndItsRecordNamesIt() {
        cow(ranch("13800155005"), "150103");
        MyRanchListActivity list = open(MyRanchListActivity.class);
        awaitOrFail(() -> Screens.find("No.150103") != null);
        tap("No.150103");
        tap("转品种");
        MyRanch10Activity change = follow(list, MyRanch10Activity.class);
        Screens.choose(((CustomTextView) change.findViewById(R.id.text2)).getRightView(), "育成牛");
        Screens.choose(((CustomTextView) change.findViewById(R.id.text3)).getRightView(), "雌性");
        ((CustomTextView) change.findViewById(R.id.text4)).getRightView().setText("满周岁");
        change.findViewById(R.id.submit).performClick();
        awaitOrFail(change::isFinishing);

        // The form's 转品种记录 lists it.
        tap("No.150103");
        tap("转品种");
        MyRanch10Activity again = follow(list, MyRanch10Activity.class);
        again.findViewById(R.id.tv_right).performClick();
        MyRanch10ListActivity records = follow(again, MyRanch10ListActivity.class);
        awaitOrFail(() -> Screens.has(records, "满周岁")); // the list's row, not the finished form's field
        assertEquals("育成牛", Screens.text(Screens.row("满周岁"), R.id.text2));

        // Its 修改 keeps a category picked anew.
        tap(Screens.row("满周岁"));
        records.findViewById(R.id.tv_right).performClick();
        MyRanch10Activity edit = follow(records, MyRanch10Activity.class);
        awaitOrFail(() -> "育成牛".equals(((CustomTextView) edit.findViewById(R.id.text2)).getRightText()));
        Screens.choose(((CustomTextView) edit.findViewById(R.id.text2)).getRightView(), "育肥牛");
        edit.findViewById(R.id.submit).performClick();
        awaitOrFail(edit::isFinishing);
        assertEquals("5", StandInServer.shared().store().first("cbLivestockConversionRecord", "description", "满周岁").get("rootTypeId").getAsString());

        // The cow itself is now a 育成牛: that category's tab counts it.
        androidx.viewpager.widget.ViewPager tabs = open(MyRanchListActivity.class).findViewById(R.id.vp);
        awaitOrFail(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(3);
        androidx.fragment.app.Fragment young = ((androidx.fragment.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(3);
        awaitOrFail(() -> young.getView() != null && "共1只".equals(Screens.text(young.getView(), R.id.age)));
    }

    /** The unvaccinated list (MyRanch05ThisActivity, which nothing opens: started on the cattle vaccine's id) tells how long each may go ungiven. */
    @Test
    public void theUnvaccinatedListTellsTheDaysAllowed() {
        Screens.signInToTheLegacyHome("13800155004");
        open(MyRanch05ThisActivity.class, new Intent().putExtra("newId", "1"));
        awaitOrFail(() -> Screens.find("口蹄疫疫苗") != null);
        assertNotNull(Screens.find("超过180天未接种"));
    }

    /** The treatment form's disease picker lists the disease dictionary (type 200); the record is kept. */
    @Test
    public void treatsWithADiseaseFromTheDictionary() {
        JsonObject cow = cow(ranch("13800155003"), "150102");
        MyRanchListActivity list = open(MyRanchListActivity.class);
        awaitOrFail(() -> Screens.find("No.150102") != null);
        tap("No.150102");
        tap("治病");
        com.syderen.xmb.ui.my_ranch.activity.MyRanch07Activity treat = follow(list, com.syderen.xmb.ui.my_ranch.activity.MyRanch07Activity.class);
        CustomTextView disease = treat.findViewById(R.id.text2);
        Screens.choose(disease.findViewById(R.id.edit_right), "肺炎");
        assertEquals("肺炎", disease.getRightText());
        ((CustomTextView) treat.findViewById(R.id.text6)).getRightView().setText("李兽医");
        treat.findViewById(R.id.submit).performClick();
        awaitOrFail(treat::isFinishing);
        assertEquals("肺炎", StandInServer.shared().store().first("cbLivestockTreat", "livestockId", cow.get("id").getAsString()).get("type").getAsString());
    }
}
