/*
 * Keeps one static stack of activities, shared by the whole process and reached through a single
 * instance. Screens push themselves with addActivity. The finish methods pop from the top, by
 * count or by class. Each pop goes through finishActivity(Activity), which removes the entry
 * before it finishes the activity.
 */
package com.syderen.xmb.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * The stack of open screens, so a flow can close several at once or the app can log out.
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    protected AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public Activity currentActivity() {
        // Null when nothing has been added; otherwise the most recently added activity.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Forgets the activity and finishes it if it still runs; one destroyed for a configuration
     * change (it comes back) is only forgotten.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
                activity.finish();
            }
        }
    }

    /**
     * Closes the count most recently opened screens.
     */
    public void finishActivity(int count) {
        // A count of zero or less closes nothing. A count larger than the stack stops once the
        // stack is empty.
        for (int i = 0; i < count && !activityStack.isEmpty(); i++) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes entries from activityStack, which
        // would otherwise change the collection during the loop.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void AppExit(Context context) {
        finishAllActivity();
    }
}
