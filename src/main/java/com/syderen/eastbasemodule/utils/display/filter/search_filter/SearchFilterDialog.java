/*
 * Builds a search-filter dialog through chained calls. The constructor creates and shows a
 * SearchFilterMainDialog. Each addFilter method creates one row view with full width and content
 * height, sets its label and appends it to the dialog, so rows appear in the order they are added.
 * Each row gets its own listener and reports its value through it when the submit button is
 * tapped. The listener given to submitCallback runs after all rows have reported, and values
 * travel only through these listeners.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter;

import android.content.Context;
import android.view.ViewGroup;

import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.SelectCustomItemBean;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.SearchFilterMainDialog;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.SearchFilter_area;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.SearchFilter_baseView;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.SearchFilter_carType;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.SearchFilter_checkView;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.SearchFilter_inputNumber;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.SearchFilter_selectCustomItem;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.SearchFilter_selectDate;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterAreaListener;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterCarTypeListener;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterCheckViewListener;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterDialogSubmitListener;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterInputNumberListener;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterSelectCustomItemListener;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterSelectDateListener;

public class SearchFilterDialog {
    private final Context mContext;
    private SearchFilterMainDialog dialog;

    public SearchFilterDialog(Context mContext) {
        this.mContext = mContext;
        // Passing false here does not keep the dialog uncancelable, because the dialog's window
        // setup calls setCancelable(true) while it is being created.
        dialog = new SearchFilterMainDialog(mContext, false, null);
        // show() runs the dialog's onCreate, which inflates the layout and finds the content
        // container. addView on the main dialog writes into that container, so every addFilter
        // call depends on show() having run here first.
        dialog.show();
    }

    /**
     * 添加选择地区的view  [省市区]
     */
    public SearchFilterDialog addFilterArea(String leftTxt, SearchFilterAreaListener listener) {
        // The row's init runs inside its superclass constructor, so its layout and label views
        // already exist when setLeftText is called below.
        SearchFilter_baseView view = new SearchFilter_area(mContext, listener);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setLeftText(leftTxt);
        dialog.addView(view);
        return this;
    }

    /**
     * 添加选择车型的view
     */
    public SearchFilterDialog addFilterCarType(String leftTxt, SearchFilterCarTypeListener listener) {
        SearchFilter_baseView view = new SearchFilter_carType(mContext, listener);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setLeftText(leftTxt);
        dialog.addView(view);
        return this;
    }

    /**
     * 添加数字输入的view
     */
    public SearchFilterDialog addFilterInputNumber(String leftTxt, SearchFilterInputNumberListener listener) {
        SearchFilter_baseView view = new SearchFilter_inputNumber(mContext, listener);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setLeftText(leftTxt);
        dialog.addView(view);
        return this;
    }

    /**
     * 添加是/否选择的view
     */
    public SearchFilterDialog addFilterCheckView(String leftTxt, SearchFilterCheckViewListener listener) {
        SearchFilter_baseView view = new SearchFilter_checkView(mContext, listener);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setLeftText(leftTxt);
        dialog.addView(view);
        return this;
    }

    /**
     * 添加选择自定义的view
     */
    public SearchFilterDialog addFilterSelectCustomItem(String leftTxt, SearchFilterSelectCustomItemListener listener, SelectCustomItemBean... beans) {
        SearchFilter_baseView view = new SearchFilter_selectCustomItem(mContext, listener);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setLeftText(leftTxt);
        // The varargs array is passed as a single Object; when no beans are given it is an empty
        // array, not null.
        view.setCustomInfo(beans);
        dialog.addView(view);
        return this;
    }

    /**
     * 添加选择时间的view
     */
    public SearchFilterDialog addFilterSelectDate(String leftTxt, SearchFilterSelectDateListener listener) {
        SearchFilter_baseView view = new SearchFilter_selectDate(mContext, listener);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setLeftText(leftTxt);
        dialog.addView(view);
        return this;
    }

    /**
     * 完成选择后的回调
     */
    public void submitCallback(SearchFilterDialogSubmitListener listener) {
        // Only one submit listener is kept, and a later call replaces the earlier one. The dialog
        // calls it when submit is tapped, so it must be set before the user can tap.
        dialog.setSubmitListener(listener);
    }

    public void cancel() {
    }
}
