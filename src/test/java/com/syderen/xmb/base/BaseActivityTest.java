/*
 * Builds a minimal BaseActivity subclass through Robolectric's full lifecycle. It checks the order
 * the hooks run in, that the layout and mContext are ready before initViews, that mActivity is the
 * screen, and what getResourcesString gives for the id used.
 */
package com.syderen.xmb.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' base: the layout is set, then views, listeners and data are set up in that order,
 * with mContext already the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class Screen extends BaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initViews() {
            // Finding text1 shows that getLayoutId's layout was already set; otherwise the entry
            // records that no layout was there.
            calls.add(findViewById(android.R.id.text1) != null && mContext == this ? "views" : "views without layout");
        }

        @Override
        protected void initListeners() {
            calls.add("listeners");
        }

        @Override
        protected void initData() {
            calls.add("data");
        }
    }

    @Test
    public void hooksRunInOrderOnALaidOutScreen() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals("[views, listeners, data]", screen.calls.toString());
        assertSame(screen, screen.mActivity);
        // getResourcesString returns an empty string for this id rather than throwing.
        assertEquals("", screen.getResourcesString(0x7f7f7f7f));
    }
}
