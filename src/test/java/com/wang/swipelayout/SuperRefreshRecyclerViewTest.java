/*
 * Builds a SuperRefreshRecyclerView inside a Robolectric activity. Its adapter shows one TextView
 * row per string in a shared list, and its refresh and load-more callbacks only bump counters.
 * Each test then calls the state methods and checks which direct child panel is visible. Every
 * test starts from the progress state set in setUp. The tests follow the order used after a reply:
 * end load-more and refresh, call showData(), then showEmpty or showError depending on the item
 * count.
 */
package com.wang.swipelayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The list states as the NetUtils classes drive them: progress while loading, then data, empty
 * or error (with retry) after the reply; refresh and load-more end with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperRefreshRecyclerViewTest {
    private SuperRefreshRecyclerView list;
    /**
     * Backs the adapter; tests add rows before showData() so that getItemCount() sees them.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Counted by the callbacks given to init(), so tests can tell whether refresh or load-more
     * actually fired.
     */
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new SuperRefreshRecyclerView(activity);
        activity.setContentView(list);
        // The second argument is the refresh callback and the third the load-more callback; the
        // counters below depend on that order.
        list.init(new LinearLayoutManager(activity), () -> refreshes++, () -> loads++);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Every test begins in progress, as before the first reply arrives.
        list.showProgress();
    }

    /** The one panel among the list's four that is visible. */
    private View shown() {
        // Only direct children are scanned. The assert fails the test if two panels are visible
        // together, and null is returned when none is.
        View visible = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertTrue("only one panel shows", visible == null);
                visible = list.getChildAt(i);
            }
        }
        return visible;
    }

    @Test
    public void replyWithRowsShowsTheListAndEndsRefreshAndLoadMore() {
        View progress = shown();
        list.setRefreshing(true);
        list.setLoadingMore(true); // ignored while refreshing
        // setRefreshing(true) ran the refresh callback once, and the load-more request in between
        // did not reach its callback.
        assertEquals(1, refreshes);
        assertEquals(0, loads);

        items.add("a");
        list.setLoadingMore(false);
        list.setRefreshing(false);
        list.showData();

        // With one row, showData() leaves the SwipeToLoadLayout as the only visible panel, and it
        // has stopped refreshing.
        assertTrue(shown() instanceof SwipeToLoadLayout);
        assertFalse(((SwipeToLoadLayout) shown()).isRefreshing());
        assertEquals(1, list.getItemCount());
        assertTrue(progress != shown());
        // Now that refresh has ended, load-more does reach its callback.
        list.setLoadingMore(true);
        assertEquals(1, loads);
    }

    @Test
    public void emptyReplyShowsTheEmptyPanel() {
        list.showData();
        // A null argument falls back to the built-in empty text compared here.
        list.showEmpty(null);
        assertEquals("暂无数据", ((TextView) shown()).getText().toString());
    }

    @Test
    public void errorWithNoRowsShowsRetryThatGoesBackToProgress() {
        list.showData();
        list.setLoadingMore(false);
        list.setRefreshing(false);
        // No rows were added, so the error panel shows. Its click listener calls showProgress(),
        // which the last check recognises as neither the swipe layout nor a TextView panel.
        if (list.getItemCount() == 0) {
            list.showError(v -> list.showProgress());
        }
        View error = shown();
        assertEquals("加载失败，点击重试", ((TextView) error).getText().toString());
        error.performClick();
        assertTrue(shown() != error && !(shown() instanceof SwipeToLoadLayout) && !(shown() instanceof TextView));
    }

    @Test
    public void errorWithRowsKeepsTheOldRows() {
        items.add("kept");
        list.showData();
        // The count is 1 here, so showError is skipped and the old rows stay visible.
        if (list.getItemCount() == 0) {
            list.showError(null);
        }
        assertTrue(shown() instanceof SwipeToLoadLayout);
    }

    /**
     * Sends DOWN at the first y, MOVE for each middle y and UP at the last, all at x 100 and 16 ms
     * apart. Five values give DOWN, three MOVEs and UP. Each event is recycled once dispatched.
     */
    private static void drag(View view, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, 100, ys[i], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void pullingDownPastTheHeaderRefreshesAndAShortPullDoesNot() {
        list.showData();
        // Runs pending main-looper work so the layout is ready before the touches arrive.
        ShadowLooper.idleMainLooper();
        View swipe = shown();

        // A 50 px pull (10 to 60) stays short of the refresh threshold.
        drag(swipe, 10, 30, 50, 60, 60);
        assertEquals(0, refreshes);

        // A 390 px pull (10 to 400) goes past the header and starts exactly one refresh.
        drag(swipe, 10, 60, 200, 400, 400);
        assertEquals(1, refreshes);
        assertTrue(((SwipeToLoadLayout) swipe).isRefreshing());
    }
}
