/*
 * Lets the user pick one item from a caller-supplied array of SelectCustomItemBean, shown as a
 * three-column vertical staggered grid, and echoes the pick's display text in a right-hand label.
 * setCustomInfo copies the array into list and hands the same entries to the adapter, so adapter
 * positions map straight onto list indices. A click in the adapter stores that item as currentBean
 * and refreshes the label. submitAction then passes currentBean to the listener, which receives
 * null if nothing has been clicked yet.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.SelectCustomItemBean;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.adapter.SearchFilterSelectCustomTextRecycleAdapter;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterSelectCustomItemListener;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 选择自定义列表数据
 */
public class SearchFilter_selectCustomItem extends SearchFilter_baseView {

    private Context context;
    private View rootView;

    private TextView tv_left, tv_right;
    private RecyclerView rv;
    private SearchFilterSelectCustomItemListener callback;
    private SearchFilterSelectCustomTextRecycleAdapter adapter;
    /**
     * This view's own copy of the items; the adapter keeps a separate list filled from it, so both
     * must be rebuilt together for positions to stay aligned.
     */
    private List<SelectCustomItemBean> list = new ArrayList<>();
    private SelectCustomItemBean currentBean;

    public SearchFilter_selectCustomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilter_selectCustomItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchFilter_selectCustomItem(Context context, SearchFilterSelectCustomItemListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mg_dialog_search_filter_custom_select_type, this);
        if (ScreenAdapterTools.getInstance() != null)
            ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);
        //左侧标题
        tv_left = rootView.findViewById(R.id.tv_left);
        //右侧标题
        tv_right = rootView.findViewById(R.id.tv_right);
        //初始化rv
        rv = rootView.findViewById(R.id.rv);

        initRV();
    }

    /**
     * 提交回调
     */
    @Override
    public void submitAction() {
        if (callback != null) {
            callback.callback(currentBean);
        }
    }

    private void initRV() {
        // Three spans in a vertical staggered grid put items in three columns whose heights need
        // not match.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(gridLayoutManager);   //这里用线性宫格显示 类似于grid view
        rv.setItemAnimator(new DefaultItemAnimator());
        adapter = new SearchFilterSelectCustomTextRecycleAdapter(context);
        adapter.setItemClickListener(new SearchFilterSelectCustomTextRecycleAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes list, which holds because setCustomInfo loads the adapter from
                // this same list in the same order.
                currentBean = list.get(position);
                setView();
            }
        });
        rv.setAdapter(adapter);
    }

    private void setView() {
        // Reached only after a click has set currentBean, so on this path currentBean is not null.
        tv_right.setText(currentBean.getDisplayStr());
    }

    @Override
    public void setLeftText(String str) {
        tv_left.setText(str);
    }

    @Override
    public void setCustomInfo(Object o) {
        // The info must be a SelectCustomItemBean array, and any other type throws
        // ClassCastException; null or an empty array leaves the grid empty.
        SelectCustomItemBean[] beans = (SelectCustomItemBean[]) o;
        list.clear();
        if (null != beans && beans.length > 0) {
            for (SelectCustomItemBean b : beans) {
                list.add(b);
            }
        }
        // Passing true makes the adapter drop its old entries before copying these, so repeated
        // calls replace the grid rather than extend it.
        adapter.setDatas(list, true);
    }
}
