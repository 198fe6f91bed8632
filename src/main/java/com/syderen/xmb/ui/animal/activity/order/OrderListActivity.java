/*
 * initData reads the extras once, builds one fragment of the chosen kind per title, and hands them
 * to a pager whose tabs take those titles. The page index doubles as the status passed to each
 * fragment. The optional status extra moves the pager to that page.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.fragment.OrderListDirectFragment;
import com.syderen.xmb.ui.animal.fragment.OrderListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表: one page per order status. "type" 1 lists the orders I sell and 2 those I buy
 * (OrderListDirectFragment); the "orderType" extra, given after a broker's quick order, lists the
 * market orders with their deliveries (OrderListFragment). IntentConfig.INTENT_TYPE opens the
 * status page the H5 asks for.
 */
public class OrderListActivity extends BaseActivity {
    // Page i is the fragments' "types" i: all, then the statuses in their order
    private final String[] mTitles = {"全部", "待付款", "进行中", "已完成", "已取消"};
    /**
     * Filled once in initData in title order, so position i always holds the fragment built with
     * i.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private ImageView backWrite;
    private TabLayout tabLayout;
    private TextView tvTitle;
    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderlist_mall;
    }

    @Override
    protected void initViews() {
        backWrite = findViewById(R.id.back_write);
        tabLayout = findViewById(R.id.tab_layout);
        tvTitle = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.view_pager);
        tvTitle.setText(R.string.order_title_list);
    }

    @Override
    protected void initListeners() {
        backWrite.setOnClickListener(v -> finishSelf());
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Only the presence of "orderType" picks the market list; its value is read separately.
        boolean marketOrders = intent.hasExtra("orderType");
        // A missing "type" gives 2, so the direct list then shows the buy side.
        int orderType = marketOrders ? intent.getIntExtra("orderType", 2) : intent.getIntExtra("type", 2);
        for (int i = 0; i < mTitles.length; i++) {
            mFragments.add(marketOrders ? OrderListFragment.newInstance(i, orderType) : OrderListDirectFragment.newInstance(i, orderType));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }

            /**
             * The pages load when told they are visible and need their host then: the hint waits
             * until the page is added (the pager's next measure repeats this call).
             */
            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                if (((Fragment) object).isAdded()) {
                    super.setPrimaryItem(container, position, object);
                }
            }
        });
        // Builds one tab per page from getPageTitle, so tabs and pages stay in the same order.
        tabLayout.setupWithViewPager(viewPager);
        int status = intent.getIntExtra(IntentConfig.INTENT_TYPE, 0);
        // Only 1 to 4 move the pager; 0, a missing extra or anything out of range stays on "全部".
        // Example: 2 opens "进行中".
        if (status > 0 && status < mTitles.length) {
            viewPager.setCurrentItem(status);
        }
    }
}
