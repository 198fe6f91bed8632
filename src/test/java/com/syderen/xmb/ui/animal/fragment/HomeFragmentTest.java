/*
 * Tests the mall's home tab. It waits for the news marquee to show the newest headline and for the
 * training section to hide, then taps the headline and checks that the H5 page opens with the
 * article's path and id.
 */
package com.syderen.xmb.ui.animal.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall's home tab shows the newest industry news, which opens its article page. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void showsTheNewestNewsAndOpensIt() {
        MallMainActivity mall = Screens.signInToTheMall("13700001501");
        TextView news = mall.findViewById(R.id.marqueeView_Text);
        // The headline arrives after the tab's request, so it is waited for before being checked.
        Screens.await(() -> "今年牛羊存栏稳步增长".contentEquals(news.getText()));
        // Asserted again, so a wait that ends without the headline fails here.
        assertEquals("今年牛羊存栏稳步增长", news.getText().toString());
        // No training lessons are published: that section stays hidden.
        Screens.await(() -> mall.findViewById(R.id.ll_classRoot).getVisibility() == View.GONE);
        // As with the headline, the hidden state is asserted after the wait.
        assertEquals(View.GONE, mall.findViewById(R.id.ll_classRoot).getVisibility());

        // Tapping the headline opens its article.
        news.performClick();
        Intent article = Screens.nextScreen(mall);
        assertEquals(WebViewH5Activity.class.getName(), article.getComponent().getClassName());
        // The article opens by path with the news id 1.
        assertEquals("path=newsDetail?id=1", article.getStringExtra(IntentConfig.INTENT_WEB_URL));
    }
}
