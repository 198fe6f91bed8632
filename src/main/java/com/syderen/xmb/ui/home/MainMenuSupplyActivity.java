/*
 * Shows a three-column grid of ten home menu entries on a screen that reuses the butcher-record
 * layout, with a fixed title and a back image that closes it. initViews binds the views, then
 * initDatas builds parallel icon and name lists and hands them to MenuRecycleGridAdapter. Each tap
 * comes back as a grid position, which is turned into its drawable id and switched on to start the
 * matching screen. The vehicle entry first checks the stored user token and goes to login when the
 * token is empty.
 */
package com.syderen.xmb.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.classfiy.AroundDiscountActivity;
import com.syderen.xmb.ui.classfiy.BDMapOverlayActivity;
import com.syderen.xmb.ui.classfiy.PlatformDataActivity;
import com.syderen.xmb.ui.classfiy.TodayPriceActivity;
import com.syderen.xmb.ui.classfiy.WebViewActivity;
import com.syderen.xmb.ui.herdsman.AppointListActivity;
import com.syderen.xmb.ui.herdsman.ButcherListActivity;
import com.syderen.xmb.ui.herdsman.CarAppointActivity;
import com.syderen.xmb.ui.herdsman.PurchaseListActivity;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.message.InformationCenterActivity;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/***
 * 供销商首页其他Activity
 */
public class MainMenuSupplyActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Page counter starting at 1, written only by the refresh and load-more listeners built in
     * initSuperRecycle.
     */
    private int mCurrentPage=1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_butcher_record;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);
        mSuperRecycle.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mTvTitle.setText("其他");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // Declared final because the anonymous click listener below reads it to turn a position
        // back into a drawable id.
        final List<Integer> icons = new ArrayList<>();
        List<String> names = new ArrayList<>();
        icons.add(R.drawable.main_menu_1);
        icons.add(R.drawable.main_menu_2);
        icons.add(R.drawable.main_menu_3);
        icons.add(R.drawable.main_menu_4);
        icons.add(R.drawable.main_menu_5);
        icons.add(R.drawable.main_menu_6);
        icons.add(R.drawable.main_menu_7);
        icons.add(R.drawable.main_menu_8);
        icons.add(R.drawable.main_menu_9);
        icons.add(R.drawable.main_menu_10);
        // Names pair with icons by index, so both lists must keep the same order and length; the
        // adapter counts items from names and reads icons at the same position without a bounds
        // check.
        names.add(getResourcesString(R.string.home_today_price));
        names.add(getResourcesString(R.string.home_price_trend));
        names.add(getResourcesString(R.string.home_pasture_car));
        names.add(getResourcesString(R.string.home_around_shop));
        names.add(getResourcesString(R.string.home_butcher_plan));
        names.add(getResourcesString(R.string.home_Information_center));
        names.add(getResourcesString(R.string.home_herdsman_spread));
        names.add(getResourcesString(R.string.home_platform_data));
        names.add(getResourcesString(R.string.home_purchase_rank));
        names.add(getResourcesString(R.string.home_appointment_success));
        // Three columns and null refresh and load-more listeners, so the grid is a fixed menu with
        // no paging.
        mSuperRecycle.init(new GridLayoutManager(mContext, 3), null, null);
        mSuperRecycle.setAdapter(new MenuRecycleGridAdapter(mContext, icons, names, new MenuRecycleGridAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Routing keys on the drawable id rather than the position, so reordering both
                // lists together moves an entry without changing where it leads; for example the
                // third cell is position 2, icons.get(2) is main_menu_3, and that opens the
                // vehicle appointment screen after the token check.
                switch (icons.get(position)) {
                    case R.drawable.main_menu_1:
                        goActivity(TodayPriceActivity.class);
                        break;
                    case R.drawable.main_menu_2:
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        // Started with a plain Intent rather than goActivity so that the integer
                        // "type" extra of 1 can be attached.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case R.drawable.main_menu_3:
                        // Only an empty token sends the user to login, and the return keeps the
                        // vehicle screen from opening as well; a null token is not equal to the
                        // empty string and falls through to CarAppointActivity.
                        if ("".equals(SPConfig.USER_TOKEN)) {
                            goActivity(LoginActivity.class);
                            return;
                        }
                        goActivity(CarAppointActivity.class);
                        break;
                    case R.drawable.main_menu_4:
                        goActivity(AroundDiscountActivity.class);
                        break;
                    case R.drawable.main_menu_5:
                        goActivity(ButcherListActivity.class);
                        break;
                    case R.drawable.main_menu_6:
                        goActivity(InformationCenterActivity.class);
                        break;
                    case R.drawable.main_menu_7:
                        goActivity(BDMapOverlayActivity.class);
                        break;
                    case R.drawable.main_menu_8:
                        goActivity(PlatformDataActivity.class);
                        break;
                    case R.drawable.main_menu_9:
                        goActivity(PurchaseListActivity.class);
                        break;
                    case R.drawable.main_menu_10:
                        goActivity(AppointListActivity.class);
                        break;
                    case R.drawable.main_menu_11:
                        goActivity(MainMenuSupplyActivity.class);
                        break;
                    default:
                        break;
                }
            }
        }));
    }

    /**
     * Sets up a single-column linear list whose refresh listener resets mCurrentPage to 1 and
     * whose load-more listener adds one to it, then switches both refresh and load-more off on the
     * view.
     */
    private void initSuperRecycle() {
        mOnRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage=1;

            }
        };
        mOnLoadMoreListener = new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mCurrentPage++;
            }
        };
        mSuperRecycle.init(new LinearLayoutManager(mContext), mOnRefreshListener, mOnLoadMoreListener);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
    }
}
