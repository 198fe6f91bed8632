package com.syderen.xmb.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.syderen.server.StandInApp;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.SProductHistoryBean;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.utils.DBUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** In the legacy app: search products and companies by keyword; an empty keyword is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SearchJobTest {

    @Test
    public void keywordFindsTheMatchingProductsOfTheShopKind() {
        SPConfig.SHOP_LIST_TYPE = 0;
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("羊");
        search.findViewById(R.id.search).performClick();
        Intent results = Screens.next(search, SearchListActivity.class);
        assertEquals("羊", results.getStringExtra("name"));
        // The keyword is kept in the search history.
        assertEquals("羊", DBUtils.findAll(SProductHistoryBean.class).get(0).getKey());
        SearchListActivity list = Screens.start(SearchListActivity.class, results);
        // Both products name sheep; the ordinary shop lists only the one that is not poverty relief.
        assertEquals(1, Screens.rows(list.getWindow().getDecorView()));
    }

    /** The history is one database for the process: leave it as found. */
    @After
    public void tearDown() {
        DBUtils.deleteAll(SProductHistoryBean.class);
    }

    @Test
    public void emptyKeywordIsRefused() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit_search)).setText("  ");
        search.findViewById(R.id.search).performClick();
        assertEquals("请输入搜索内容", Screens.toast());
    }

    /** From the legacy home's search, a company found by name shows its name and address and opens its page (its id reaches it as the int it reads). */
    @Test
    public void aCompanyFoundByNameOpensItsPage() {
        SPConfig.USER_TOKEN = "";
        com.syderen.xmb.ui.home.MainActivity main = Screens.open(Screens.next(
                Robolectric.buildActivity(com.syderen.xmb.ui.home.LauncherActivity.class).setup().get(), com.syderen.xmb.ui.home.MainActivity.class));
        Screens.tap(main, R.id.search_iv);
        SearchActivity search = Screens.open(Screens.next(main, SearchActivity.class));
        ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.viewpager)).setCurrentItem(1);
        Screens.type(search, R.id.edit_search, "肉联");
        Screens.tap(search, R.id.search);
        SearchCompanyListActivity list = Screens.open(Screens.next(search, SearchCompanyListActivity.class));
        // The row shows the company's name and address.
        android.view.View row = Screens.row(list.getWindow().getDecorView(), 0);
        assertEquals("锡林郭勒肉联厂", Screens.text(row, R.id.tv_name));
        assertEquals("锡林浩特市", Screens.text(row, R.id.tv_company));
        Screens.tap(row.findViewById(R.id.relative));
        assertEquals(83, Screens.next(list, CompanyMainActivity.class).getIntExtra("type", -1));
    }

    /** The company search lists the shop kind's companies: the poverty-relief cooperative in the help-poor shop, not in the ordinary one. */
    @Test
    public void companiesOfTheShopKindAreFound() {
        SPConfig.SHOP_LIST_TYPE = 1;
        SearchCompanyListActivity poor = Screens.start(SearchCompanyListActivity.class, new Intent().putExtra("name", "合作社"));
        assertEquals("扶贫合作社", Screens.text(Screens.row(poor.getWindow().getDecorView(), 0), R.id.tv_name));
        SPConfig.SHOP_LIST_TYPE = 0;
        SearchCompanyListActivity plain = Screens.start(SearchCompanyListActivity.class, new Intent().putExtra("name", "合作社"));
        Screens.settle();
        assertEquals(0, Screens.list(plain.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    /** The legacy home's product rows show kind/name and how many paid, and the poverty-relief one its help-poor tag. */
    @Test
    public void homeProductsShowTheirKindAndPayers() {
        SPConfig.LOGIN_TYPE = 0;
        com.syderen.xmb.ui.home.MainActivity main = Screens.open(Screens.next(Robolectric.buildActivity(
                com.syderen.xmb.ui.home.LauncherActivity.class).setup().get(), com.syderen.xmb.ui.home.MainActivity.class));
        android.view.View products = main.findViewById(R.id.shop_recycle);
        Screens.rows(products);
        String row = Screens.text(Screens.boundRow(products, 0));
        assertTrue(row, row.contains("饲料/精制羊饲料") && row.matches(".*\\d+人付款.*"));
        // The poverty-relief one is tagged with the help-poor image.
        android.view.View poor = Screens.boundRow(products, 0);
        for (int i = 1; !Screens.text(poor).contains("扶贫羊肉"); i++) {
            poor = Screens.boundRow(products, i);
        }
        android.widget.ImageView tag = poor.findViewById(R.id.image_tag);
        assertEquals(R.drawable.shop_help_poor, org.robolectric.Shadows.shadowOf(tag.getDrawable()).getCreatedFromResId());
    }
}
