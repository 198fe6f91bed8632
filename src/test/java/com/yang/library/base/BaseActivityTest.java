/*
 * Defines a BaseActivity subclass that logs each hook as it is called, builds it with Robolectric
 * and compares the log with the expected order. It then passes goActivity a class, an int and a
 * string, and starts a second screen from the recorded intent to read both extras back.
 */
package com.yang.library.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' life cycle hooks run in order, and what goActivity passes the next screen reads
 * back with getExtraInt / getExtraString (the product list opened with a type id and title).
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Public and static so that Robolectric can create it.
     */
    public static class Screen extends BaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        protected int getLayoutId() {
            calls.add("layout");
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initViews() {
            // Logs whether mRootView is already set, which shows the layout is inflated before
            // initViews runs.
            calls.add("views " + (mRootView != null));
        }

        @Override
        protected void initListeners() {
            calls.add("listeners");
        }

        @Override
        protected void initDatas() {
            calls.add("datas");
        }
    }

    @Test
    public void hooksRunInOrderAndExtrasReachTheNextScreen() {
        Screen first = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("[layout, views true, datas, listeners]", first.calls.toString());

        first.goActivity(Screen.class, 182, "肉制品");
        Intent started = shadowOf(first).getNextStartedActivity();
        // Robolectric only records the intent, so it is replayed here to create the next screen.
        Screen next = Robolectric.buildActivity(Screen.class, started).setup().get();
        assertEquals(182, next.getExtraInt());
        assertEquals("肉制品", next.getExtraString());
    }
}
