/*
 * Walks the legacy app's information screens under Robolectric. It opens an article from the news
 * tabs, checks the help list, checks the contact screen's call intent, and checks that the
 * class-video list counts a play. Screens helpers tap labels or views and turn the next started
 * intent into an open activity. Each test then checks the bound list rows or the extras of that
 * intent, against the data served by Screens.server().
 */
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The legacy app's news tabs and an article by its id, the daily class videos; its help list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class InformationJobTest {

    /** The legacy home's menu > 资讯中心. */
    @Test
    public void opensAnArticleFromTheNewsTabs() {
        com.syderen.xmb.ui.home.MainActivity main = Screens.openTheLegacyHome();
        Screens.tap("资讯中心");
        InformationCenterActivity center = Screens.open(Screens.next(main, InformationCenterActivity.class));
        View root = center.getWindow().getDecorView();
        // The first tab is policy news (type 1).
        assertEquals(1, Screens.rows(root));
        // boundRow 0 is the first bound row. Its tv_left must carry the notice's title, and
        // tapping its relative container must start the detail screen.
        View row = Screens.boundRow(root, 0);
        assertEquals("平台服务升级通知", Screens.text(row, R.id.tv_left));
        row.findViewById(R.id.relative).performClick();
        Intent open = Screens.next(center, InformationDetailActivity.class);
        // The default 0 means a missing id extra fails this check instead of matching by chance.
        assertEquals(1, open.getIntExtra("id", 0));
        InformationDetailActivity article = Screens.start(InformationDetailActivity.class, open);
        // The detail screen loads the article by that id and only then shows the title in tv_head,
        // hence the await.
        assertTrue(Screens.await(() -> "平台服务升级通知".equals(Screens.text(article.getWindow().getDecorView(), R.id.tv_head))));
    }

    @Test
    public void helpListShowsOnlyHelpArticles() {
        // Signs a fresh phone in, then opens Mine > 帮助中心. A single row is expected, which is how
        // the list is checked to hold only help articles.
        AssistanceActivity help = Screens.open(Screens.openMineEntry(Screens.signInToTheLegacyHome(Screens.newPhone()), "帮助中心"));
        View root = help.getWindow().getDecorView();
        assertEquals("帮助中心", Screens.text(root, R.id.tv_title));
        assertEquals(1, Screens.rows(root));
    }

    /** Signed out, Mine > login > 联系我们: tapping 客服电话 places the call. */
    @Test
    public void contactUsCallsTheHotline() {
        com.syderen.xmb.ui.home.MainActivity main = Screens.openTheLegacyHome();
        Screens.tap(main, R.id.rb_mine);
        com.syderen.xmb.ui.login.LoginActivity login = Screens.open(Screens.next(main, com.syderen.xmb.ui.login.LoginActivity.class));
        Screens.tap("联系我们");
        com.syderen.xmb.ui.login.ContactUsActivity contact = Screens.open(Screens.next(login, com.syderen.xmb.ui.login.ContactUsActivity.class));
        // The permission is granted before the tap so the call intent can be started. The test
        // then expects ACTION_CALL with the tel: URI from the contact screen.
        org.robolectric.Shadows.shadowOf(contact.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Screens.tap(contact, R.id.text_3);
        Intent call = Screens.nextScreen(contact);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000000", call.getDataString());
    }

    /** Home > 每日一课 more: tapping a video's row plays it and counts the play. */
    @Test
    public void aVideoRowPlaysAndCountsThePlay() {
        com.syderen.xmb.ui.home.MainActivity main = Screens.openTheLegacyHome();
        Screens.tap(main, R.id.tv_video_more);
        com.syderen.xmb.ui.home.ClassVideoActivity videos = Screens.open(Screens.next(main, com.syderen.xmb.ui.home.ClassVideoActivity.class));
        assertEquals(1, Screens.rows(videos, R.id.super_recycle));
        // The play count is kept as it reads before the tap so it can be compared after the list
        // is reloaded.
        String before = Screens.text(Screens.row(videos, R.id.super_recycle, 0), R.id.tv_num);
        assertEquals("08:45", Screens.text(Screens.row(videos, R.id.super_recycle, 0), R.id.tv_time));
        Screens.tap(Screens.row(videos, R.id.super_recycle, 0).findViewById(R.id.root));
        // The started player intent must carry the lesson's name and its own file URL, both
        // checked below.
        Intent play = Screens.next(videos, com.syderen.xmb.ui.home.VideoHorizontalActivity.class);
        assertEquals("每日一课: 春季驱虫", play.getStringExtra("name"));
        // The lesson's own video, on the stand-in (not the player's fixed stream).
        assertEquals(Screens.server().serviceUrl() + "files/class/chunji-quchong.mp4", play.getStringExtra("url"));
        Screens.settle();
        // The list is opened again from scratch so its counts are read anew after the play.
        videos = Screens.open(com.syderen.xmb.ui.home.ClassVideoActivity.class);
        Screens.rows(videos, R.id.super_recycle);
        // replaceAll with \D removes every non-digit. For example 12次播放量 becomes 12, so the row
        // must then read 13次播放量.
        int count = Integer.parseInt(before.replaceAll("\\D", ""));
        assertEquals((count + 1) + "次播放量", Screens.text(Screens.row(videos, R.id.super_recycle, 0), R.id.tv_num));
    }
}
