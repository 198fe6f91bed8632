/*
 * Holds one shared instance that collects popup settings (title, item list, multiple-choice flag,
 * item listener) through chainable setters. Each show call then builds a fresh popup window, hands
 * it those settings and shows it against the given parent view. Because the instance is shared,
 * every setting stays in place between calls until it is replaced, so a caller that skips a setter
 * gets whatever the previous caller left. The bottom list popup reads all four settings, while the
 * side popups read only the title and take their listeners and extra options as arguments.
 */
package com.syderen.eastbasemodule.utils.display.pop;

import android.app.Activity;
import android.view.View;

import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.eastbasemodule.utils.display.pop.views.BottomPopWindow;
import com.syderen.eastbasemodule.utils.display.pop.views.OrderSortPopWindow;
import com.syderen.eastbasemodule.utils.display.pop.views.RecordSortPopWindow;
import com.syderen.eastbasemodule.utils.display.pop.views.TwoTypePopWindow;

import java.util.Calendar;
import java.util.List;

public class PopTMGUtils {
    /**
     * The only instance; the constructor is private, so the object each setter returns is the same
     * object the setter was called on.
     */
    private static PopTMGUtils sPopTMGUtils;
    private BottomPopWindow.OnItemClick mOnItemClick;
    private String mTitle;
    private boolean isMultiple;//是否可以多选
    private List<PopTempletBean> mTempletBeans;//数据

    public PopTMGUtils setTitle(String title) {
        this.mTitle = title;
        return sPopTMGUtils;
    }

    public PopTMGUtils setTempletBeans(List<PopTempletBean> templetBeans) {
        this.mTempletBeans = templetBeans;
        return sPopTMGUtils;
    }

    public PopTMGUtils setMultiple(boolean multiple) {
        this.isMultiple = multiple;
        return sPopTMGUtils;
    }

    public PopTMGUtils setOnItemClick(BottomPopWindow.OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
        return sPopTMGUtils;
    }

    /**
     * The settings must be in place first: a null item list fails when the popup copies it, and
     * the listener is called without a null check once an item is tapped in single mode or the
     * done or close button is pressed in multiple mode.
     */
    public void showBottom(Activity mActivity, View parentView) {
        BottomPopWindow bottomPopWindow = new BottomPopWindow(mActivity);
        bottomPopWindow.setCheckBox(isMultiple);
        bottomPopWindow.setDates(mTempletBeans);
        bottomPopWindow.setTitle(mTitle);
        bottomPopWindow.setOnItemClick(mOnItemClick);
        bottomPopWindow.showPopupWindowBottom(parentView);
    }

    /**
     * The title is handed to the side popup through setDatas; the item list, listener and multiple
     * flag set on this instance are not used here.
     */
    public void showProductType(Activity mActivity, View parentView, TwoTypePopWindow.Click click) {
        TwoTypePopWindow twoTypePopWindow = new TwoTypePopWindow(mActivity);
        twoTypePopWindow.setDatas(mTitle);
        twoTypePopWindow.setClick(click);
        twoTypePopWindow.showPopupWindowSide(parentView);
    }

    public void showOrderSort(Activity mActivity, View parentView, OrderSortPopWindow.Click click, OrderSortPopWindow.Click click2, OrderSortPopWindow.Click click3, OrderSortPopWindow.Click click4) {
        OrderSortPopWindow orderSortPopWindow = new OrderSortPopWindow(mActivity);
        orderSortPopWindow.setDatas(mTitle);
        orderSortPopWindow.setClick(click);
        orderSortPopWindow.setClick2(click2);
        orderSortPopWindow.setClick3(click3);
        orderSortPopWindow.setClick4(click4);
        orderSortPopWindow.showPopupWindowSide(parentView);
    }

    public void showOrderSort(Activity mActivity, View parentView, OrderSortPopWindow.Click click, OrderSortPopWindow.Click click2, OrderSortPopWindow.Click click3, OrderSortPopWindow.Click click4, Calendar startCalendar) {
        OrderSortPopWindow orderSortPopWindow = new OrderSortPopWindow(mActivity);
        orderSortPopWindow.setDatas(mTitle);
        orderSortPopWindow.setClick(click);
        orderSortPopWindow.setClick2(click2);
        orderSortPopWindow.setClick3(click3);
        orderSortPopWindow.setClick4(click4);
        orderSortPopWindow.setStartCalendar(startCalendar);
        orderSortPopWindow.showPopupWindowSide(parentView);
    }

    public void showRecordSort(Activity mActivity, View parentView, RecordSortPopWindow.Click click, RecordSortPopWindow.Click click2, RecordSortPopWindow.Click click3, RecordSortPopWindow.Click click4, int type) {
        RecordSortPopWindow recordSortPopWindow = new RecordSortPopWindow(mActivity);
        recordSortPopWindow.setDatas(mTitle);
        recordSortPopWindow.setClick(click);
        recordSortPopWindow.setClick2(click2);
        recordSortPopWindow.setClick3(click3);
        recordSortPopWindow.setClick4(click4);
        recordSortPopWindow.setShowType(type);
        recordSortPopWindow.showPopupWindowSide(parentView);
    }

    private PopTMGUtils() {

    }

    /**
     * Creates the instance on the first call; the lock on String.class is taken only while the
     * field is still null.
     */
    public static PopTMGUtils getInstance() {
        if (sPopTMGUtils == null)
            synchronized (String.class) {
                if (sPopTMGUtils == null)//再检测一次,提高效率
                    sPopTMGUtils = new PopTMGUtils();
            }
        return sPopTMGUtils;
    }

}
