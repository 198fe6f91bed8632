/*
 * Keeps one process-wide stack of open cashier activities. Pages push themselves when created and
 * remove themselves when destroyed. finishAllActivity closes them all at once.
 */
package com.syderen.payment.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 收银台页面栈：记录打开的收银台页面，供网页的关闭消息关掉当前页或全部页面
 */
public class PayManager {

    private static PayManager sInstance;
    private final Stack<Activity> mActivities = new Stack<>();

    public static synchronized PayManager getAppManager() {
        if (sInstance == null) {
            sInstance = new PayManager();
        }
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 最后打开的收银台页面，没有时为 null
     */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.lastElement();
    }

    public void finishAllActivity() {
        // Iterates a copy, so later removals from the stack never affect the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // Cleared at once, so currentActivity is already null when each finished page reaches
        // onDestroy; the first of them triggers cashierClosed.
        mActivities.clear();
    }
}
