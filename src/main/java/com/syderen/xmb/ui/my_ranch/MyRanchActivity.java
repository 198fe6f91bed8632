/*
 * Builds the ranch home screen: a grid of five fixed shortcut tiles and a column of pie charts
 * showing livestock statistics. initViews binds the views and gives the grid its layout manager.
 * initDatas fills the tiles and routes a tile click by its title to the matching screen. Every
 * onResume empties the chart container and queries "cbBaseType/queryStatisticsByType" again. Each
 * group in the response becomes one inflated chart: the group's first element supplies the heading
 * and the centre text, and the remaining elements become slices. The activity listens to slice
 * taps on every chart, but only logs them.
 */
package com.syderen.xmb.ui.my_ranch;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.MyRanchBean;
import com.syderen.xmb.bean.MyRanchTJBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.access.AccessContralActivity;
import com.syderen.xmb.ui.access.SmartActivity;
import com.syderen.xmb.ui.my_ranch.adapter.MyRanchAdapter;
import com.syderen.xmb.ui.my_sheep.MySheepListActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

//我的牧场
public class MyRanchActivity extends XActivity implements
        OnChartValueSelectedListener {


    private ImageView mImageBack;
    private TextView mTvTitle;


    private MyRanchAdapter mAdpater;
    private RecyclerView mSuperRecycle;
    /**
     * This container receives one inflated chart layout per statistics group. It is emptied on
     * each onResume.
     */
    private LinearLayout mLinearPie;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("我的牧场");
        mAdpater = new MyRanchAdapter(mContext);
        mSuperRecycle.setAdapter(mAdpater);
        // The tile list is a local variable captured by the click listener. The clicked position
        // indexes into it, so the title at that position decides where the click goes.
        List<MyRanchBean> mDates = new ArrayList<>();
        mDates.clear();
        mDates.add(new MyRanchBean(R.drawable.my_cow, "我的牛"));
        mDates.add(new MyRanchBean(R.drawable.my_shape, "我的羊"));
        mDates.add(new MyRanchBean(R.drawable.my_pastor, "畜牧师"));
        mDates.add(new MyRanchBean(R.drawable.my_access, "出入栏"));
        mDates.add(new MyRanchBean(R.drawable.my_smart, "智慧养殖"));
        mAdpater.setDatas(mDates, true);
        mAdpater.setOnItemClickListene(new MyRanchAdapter.OnItemClickListene() {
            @Override
            public void OnItemClickListenr(int position) {
                // The case labels must match the titles added above exactly; a title without a
                // case matches nothing and opens nothing. The first two cases start an explicit
                // Intent, and the others go through goActivity.
                switch (mDates.get(position).getTitle()) {
                    case "我的牛":
                        Intent myRanchList = new Intent(mContext, MyRanchListActivity.class);
                        startActivity(myRanchList);
                        break;
                    case "我的羊":
                        Intent sheep = new Intent(mContext, MySheepListActivity.class);
                        startActivity(sheep);
                        break;
                    case "畜牧师":
                        goActivity(MyAnimalPriestActivity.class);
                        break;
                    case "出入栏":
                        goActivity(AccessContralActivity.class);
                        break;
                    case "智慧养殖":
                        goActivity(SmartActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mLinearPie = findViewById(R.id.linear_pie);
        // Five columns for five tiles, so all the shortcuts sit in one row.
        mSuperRecycle.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch;
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A null entry is ignored. Otherwise the value, x index and data set index of the tapped
        // slice are only written to the log.
        if (e == null)
            return;
        Log.i("VAL SELECTED", "Value: " + e.getY() + ", xIndex: "
                + e.getX() + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {

    }


    /**
     * 查询统计类型
     */
    private void excuteNetList() {
        NetUtils
                .Load()
                .setUrl("cbBaseType/queryStatisticsByType")
                .setCallBack(new NetDataBack<MyRanchTJBean>() {
                    @Override
                    public void success(MyRanchTJBean bean) {
                        // A null or empty group list adds no chart. Otherwise one chart is added
                        // per inner list, in response order.
                        if (bean.getCbBaseTypeList() != null && bean.getCbBaseTypeList().size() > 0) {
                            for (int i = 0; i < bean.getCbBaseTypeList().size(); i++) {
                                initLayout(bean.getCbBaseTypeList().get(i));
                            }
                        }
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Holds the chart layout inflated most recently. Each initLayout call replaces it.
     */
    private View rootView;

    /**
     * Turns one group into a chart card. The group must hold at least one element, because element
     * 0 is read and then removed, and that removal changes the list inside the response bean.
     * Example: [{name "A", counts 12}, {"B", 5}, {"C", 7}] gives the title "A", the centre text
     * "A\n12" and two slices, B=5 and C=7.
     */
    private void initLayout(List<MyRanchTJBean.CbBaseTypeListBean> cbBaseTypeListBeans) {
        // Passing attachToRoot false takes the layout params from mLinearPie without adding the
        // view. The view is added explicitly at the end, once the chart is filled.
        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_ranch_pie_chart, mLinearPie, false);
        TextView title = rootView.findViewById(R.id.tv_type);
        PieChart chart = rootView.findViewById(R.id.chart);
        // Concatenating with "" turns a null name into the text "null" instead of passing null to
        // setText.
        title.setText(cbBaseTypeListBeans.get(0).getName() + "");
        initPieChart(chart, cbBaseTypeListBeans.get(0).getName(), cbBaseTypeListBeans.get(0).getCounts());
        cbBaseTypeListBeans.remove(0);
        setData(cbBaseTypeListBeans, chart);
        mLinearPie.addView(rootView);
    }

    private void initPieChart(PieChart mChart, String data, int count) {
        // Slices show the raw counts, not percentages.
        mChart.setUsePercentValues(false);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        // The centre text shows the group name and its total count on two lines.
        mChart.setCenterText(generateCenterSpannableText(data, count));
        mChart.setExtraOffsets(20f, 10.f, 20f, 10.f);
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // The hole takes 58% of the radius and the translucent circle reaches 61%, which leaves a
        // 3% band around the hole.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        // Slice taps on every chart are delivered to this activity's onValueSelected.
        mChart.setOnChartValueSelectedListener(this);
        // The slices animate in over 1400 ms with an ease-in-out curve.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is hidden, so slice names appear only as entry labels on the chart itself.
        l.setEnabled(false);
        // entry label styling
        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTextSize(8f);
    }

    private void setData(List<MyRanchTJBean.CbBaseTypeListBean> cbBaseTypeListBeans, PieChart mChart) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.clear();
        for (int i = 0; i < cbBaseTypeListBeans.size(); i++) {
            // Each remaining element becomes one slice, with counts as the value and name as the
            // label. If only the first element was present, the chart gets no slices.
            entries.add(new PieEntry(cbBaseTypeListBeans.get(i).getCounts(), cbBaseTypeListBeans.get(i).getName()));
        }
        // This label would appear in the legend, which is disabled for these charts.
        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();

        // The colour list joins four MPAndroidChart templates and then adds holo blue. The data
        // set picks colours by slice index and wraps around, so when there are more slices than
        // colours, colours repeat.
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.4f);
        dataSet.setValueLinePart2Length(0.6f);
        // Value text is drawn outside its slice and joined to it by a two-part line, with the
        // segment lengths set just above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // Zero decimal digits, so a count of 5 appears as "5" rather than "5.0".
        data.setValueFormatter(new DefaultValueFormatter(0));
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.BLACK);
        mChart.setData(data);

        // undo all highlights
        mChart.notifyDataSetChanged();
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    private SpannableString generateCenterSpannableText(String data, int count) {
        // For example, the name "A" and the count 12 give "A\n12".
        SpannableString s = new SpannableString(data + "\n" + count);
        return s;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume fetches the statistics again and adds a new chart per group. Clearing the
        // container first stops charts from earlier visits from piling up.
        mLinearPie.removeAllViews();
        excuteNetList();
    }
}
