/*
 * Hosts a single ShopingFragment in the fragment_frame container as the brand zone purchase
 * screen.
 */
package com.syderen.xmb.ui.home;

import android.widget.FrameLayout;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XAppActivity;

/**
 * 品牌专区购买界面
 */
public class BrandShopActivity extends XAppActivity {

    ShopingFragment  mShopPageFragment=new ShopingFragment();


    private FrameLayout mFragmentFrame;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_shop;
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initDatas() {
        // The fragment instance is created along with the activity and is added into
        // fragment_frame when data setup runs.
        addFragment(R.id.fragment_frame, mShopPageFragment);
    }

    @Override
    protected void initViews() {mFragmentFrame = (FrameLayout) findViewById(R.id.fragment_frame);

    }
}
