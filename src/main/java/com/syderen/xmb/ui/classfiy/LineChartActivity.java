/*
 * Fetches price trend data and draws it as a multi-line chart with one coloured line per category.
 * initViews finds the chart and header views, initDatas then configures touch, drag and zoom on
 * the chart and starts the request, so it needs mChart already set. In the success callback
 * initXYAxis sets the legend and axes using the returned date list, then setData builds the lines.
 * Entry x values are list indexes, which the x-axis formatter turns back into dates from the same
 * list. Tapping a point centres the view on it.
 */
package com.syderen.xmb.ui.classfiy;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.PriceTrendBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.utils.DoubleUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LineChartActivity extends XActivity implements OnChartValueSelectedListener {
    private LineChart mChart;
    private ImageView mImageBack;
    private TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_chart;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // With this listener set, selecting a point runs onValueSelected, which centres the chart
        // on it.
        mChart.setOnChartValueSelectedListener(this);

        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // A coefficient closer to 1 makes a fling coast longer before stopping.
        mChart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // enable pinch zoom to avoid scaling x and y axis separately
        mChart.setPinchZoom(true);

        mChart.setBackgroundColor(Color.LTGRAY);
        // The request starts only after the chart is configured; axes and data are applied later,
        // in the success callback.
        excuteNet();
    }

    private void initXYAxis(List<String> date) {
        // Lines are drawn in from left to right over 2500 ms.
        mChart.animateX(2500);
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        int xStart = DoubleUtils.getInt("0");
        int xEnd = DoubleUtils.getInt("30");
        int xCount = date.size();

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Forcing exactly date.size() labels spreads them evenly across the axis; with x values 0
        // to n-1 each label falls on one index, for example 7 dates give labels at 0 through 6.
        xAxis.setLabelCount(date.size(), true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is truncated to an index into date, so 2.0 shows date.get(2); a
                // value at or beyond the list size, such as 7 with 7 dates, shows an empty label.
                if (value < date.size()) {
                    return date.get((int) value);
                } else
                    return "";
            }
        });

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTextColor(Color.RED);
        // The left axis is fixed to 0–60, so prices above 60 lie outside the visible range.
        leftAxis.setAxisMaximum(60f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = mChart.getAxisRight();
        // The right axis is turned off, so its range and style settings have no visible effect.
        rightAxis.setEnabled(false);
        rightAxis.setTextColor(Color.RED);
        rightAxis.setAxisMaximum(60f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
    }

    @Override
    protected void initViews() {
        mChart = findViewById(R.id.chart);
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);

        //返回
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });


        mTvTitle.setText("价格走势");
    }

    /**
     * Builds one data set per category, using the index of each price within its list as x, so
     * price j lines up with date j on the axis; for example prices "12.5" and "13" become points
     * (0, 12.5) and (1, 13).
     */
    private void setData(List<PriceTrendBean.NxmTrendListBean.CategoryBean> category, List<String> date) {
        ArrayList<LineDataSet> mPrice = new ArrayList<>();

        for (int i = 0; i < category.size(); i++) {

            ArrayList<Entry> values = new ArrayList<>();

            for (int j = 0; j < category.get(i).getPrice().size(); j++) {
                float val = DoubleUtils.getFloat(category.get(i).getPrice().get(j));
                values.add(new Entry(j, val));
            }

            // The category type becomes the data set label shown in the legend.
            LineDataSet set1 = new LineDataSet(values, category.get(i).getType() + "");
            // Each line gets a fresh random colour that is shared by its line, fill and highlight,
            // so colours change on every load and two lines may look alike.
            int color = getRandomColor();
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(color);
            set1.setCircleColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            // The area under each line is filled with its colour at alpha 65 out of 255.
            set1.setFillAlpha(65);
            set1.setFillColor(color);
            set1.setHighLightColor(color);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);
            mPrice.add(set1);
        }

        LineData data = new LineData();

        for (int i = 0; i < mPrice.size(); i++) {
            data.addDataSet(mPrice.get(i));
        }

        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);


        // set data
        mChart.setData(data);


    }

    /**
     * nextInt(256) gives 0 to 255 inclusive for each of red, green and blue.
     */
    private int getRandomColor() {
        Random r = new Random();
        return Color.rgb(r.nextInt(256), r.nextInt(256), r.nextInt(256));
    }

    private void excuteNet() {
        NetUtils.Load().setUrl("nxmTrend/nlg/trend")
                .isShow(false)
                .setCallBack(new NetDataBack<PriceTrendBean>() {
                    @Override
                    public void success(PriceTrendBean bean) {
                        // The axes are configured before the data is set, and both calls get the
                        // same date list, so labels and points stay aligned.
                        initXYAxis(bean.getNxmTrendList().getDate());

                        setData(bean.getNxmTrendList().getCategory(),bean.getNxmTrendList().getDate());

                    }
                }).LoadNetData(mContext);
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());

        // Pans the view to the selected point over 500 ms, using the axis that point's data set
        // depends on.
        mChart.centerViewToAnimated(e.getX(), e.getY(), mChart.getData().getDataSetByIndex(h.getDataSetIndex())
                .getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {
        // Clearing the selection is only logged.
        Log.i("Nothing selected", "Nothing selected.");
    }
}
