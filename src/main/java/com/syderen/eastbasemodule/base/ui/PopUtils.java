/*
 * Holds bottom-menu settings in one process-wide instance and shows a new BottomPopWindow built
 * from them. Callers chain the setters, each returning that shared instance, then call showBottom.
 * Values persist between uses, so a skipped setter leaves whatever the previous caller set.
 */
package com.syderen.eastbasemodule.base.ui;

import android.app.Activity;
import android.view.View;

import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.eastbasemodule.utils.display.pop.views.BottomPopWindow;

import java.util.List;

public class PopUtils {
    private static PopUtils sPopUtils;
    private List<PopTempletBean> mTempletBeans;
    private String mTitle;
    private boolean isMultiple;
    private BottomPopWindow.OnItemClick mOnItemClick;

    /**
     * Returns the shared instance rather than this; they are the same object, since only
     * getInstance creates one.
     */
    public PopUtils setTitle(String title) {
        mTitle = title;
        return sPopUtils;
    }

    public PopUtils setTempletBeans(List<PopTempletBean> templetBeans) {
        this.mTempletBeans = templetBeans;
        return sPopUtils;
    }

    public PopUtils setMultiple(boolean multiple) {
        isMultiple = multiple;
        return sPopUtils;
    }

    public PopUtils setOnItemClick(BottomPopWindow.OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
        return sPopUtils;
    }

    /**
     * Each call builds a fresh window from the current settings; replacing a setting afterwards
     * affects only later calls.
     */
    public void showBottom(Activity activity, View view) {
        BottomPopWindow window = new BottomPopWindow(activity);
        window.setCheckBox(isMultiple);
        window.setDates(mTempletBeans);
        window.setTitle(mTitle);
        window.setOnItemClick(mOnItemClick);
        window.showPopupWindowBottom(view);
    }

    private PopUtils() {

    }

    public static PopUtils getInstance() {
        if (sPopUtils == null) {
            synchronized (String.class) {
                if (sPopUtils == null) {
                    sPopUtils = new PopUtils();
                }
            }
        }
        return sPopUtils;
    }


}
