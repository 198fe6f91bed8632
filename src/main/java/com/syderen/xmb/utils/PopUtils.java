/*
 * A lazily created singleton builder for a RightSidePopWindow. Callers chain setTitle,
 * setTempletBeans or addTempletBeans, and setOnItemClick, then call showBottom, which builds the
 * window from that state and resets the item lists. The state is shared across the process, so the
 * title and click listener are not reset by showBottom and carry over to the next popup.
 */
package com.syderen.xmb.utils;

import android.app.Activity;
import android.view.View;

import com.syderen.xmb.views.PopTempletBean;
import com.syderen.xmb.views.RightSidePopWindow;

import java.util.ArrayList;
import java.util.List;

public class PopUtils {

    private static PopUtils sPopUtils;
    private PopUtils(){

    }

    private List<PopTempletBean> mTempletBeans;
    private List<PopTempletBean> mIncreaseBeans = new ArrayList<>();
    private String mTitle;
    private RightSidePopWindow.OnItemClick mOnItemClick;

    public PopUtils setTitle(String title) {
        mTitle = title;
        // The setters return the shared instance. The constructor is private and only getInstance
        // creates an instance, so this is the same object as this.
        return sPopUtils;
    }

    public PopUtils setTempletBeans(List<PopTempletBean> templetBeans) {
        mTempletBeans = templetBeans;
        return sPopUtils;
    }

    public PopUtils addTempletBeans(PopTempletBean popTempletBean){
        addTempletBeans(popTempletBean,false);
        return sPopUtils;
    }

    public PopUtils addTempletBeans(PopTempletBean popTempletBean,boolean lifushua){
        // Passing true drops the beans added so far, so the list restarts with this one.
        if (lifushua){
            mIncreaseBeans.clear();
        }
        mIncreaseBeans.add(popTempletBean);
        return sPopUtils;
    }

    public PopUtils setOnItemClick(RightSidePopWindow.OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
        return sPopUtils;
    }

    public void showBottom(Activity activity,View view){
        RightSidePopWindow rightSidePopWindow = new RightSidePopWindow(activity);
        // A list given to setTempletBeans takes precedence; added beans are used only when none
        // was set.
        if (mTempletBeans == null){
            rightSidePopWindow.setDates(mIncreaseBeans);
        }else {
            rightSidePopWindow.setDates(mTempletBeans);
        }

        rightSidePopWindow.setTitle(mTitle);
        rightSidePopWindow.setOnItemClick(mOnItemClick);
        rightSidePopWindow.showPopupWindowSide(view);
        // Both lists are reset after each show so the next popup starts empty. mIncreaseBeans gets
        // a new list object rather than being cleared.
        mTempletBeans = null;
        mIncreaseBeans = new ArrayList<>();
    }

    public static PopUtils getInstance(){
        if (sPopUtils == null){
            // Double-checked creation: the second null check inside the lock stops two threads
            // that both saw null from creating two instances.
            synchronized (String.class){
                if (sPopUtils == null){
                    sPopUtils = new PopUtils();
                }
            }
        }
        return sPopUtils;
    }
}
