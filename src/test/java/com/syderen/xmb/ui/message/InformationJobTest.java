package com.syderen.xmb.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J15 (L): the news tabs and an article by its id; J14 (L): the help list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class InformationJobTest {

    @Test
    public void opensAnArticleFromTheNewsTabs() {
        InformationCenterActivity center = Robolectric.buildActivity(InformationCenterActivity.class).setup().get();
        View root = center.getWindow().getDecorView();
        // The first tab is policy news (type 1).
        assertEquals(1, Screens.rows(root));
        View row = Screens.boundRow(root, 0);
        assertEquals("平台服务升级通知", Screens.text(row, R.id.tv_left));
        row.findViewById(R.id.relative).performClick();
        Intent open = Screens.next(center, InformationDetailActivity.class);
        assertEquals(1, open.getIntExtra("id", 0));
        InformationDetailActivity article = Screens.start(InformationDetailActivity.class, open);
        assertTrue(Screens.await(() -> "平台服务升级通知".equals(Screens.text(article.getWindow().getDecorView(), R.id.tv_head))));
    }

    @Test
    public void helpListShowsOnlyHelpArticles() {
        AssistanceActivity help = Robolectric.buildActivity(AssistanceActivity.class).setup().get();
        View root = help.getWindow().getDecorView();
        assertEquals(1, Screens.rows(root));
    }
}
