/*
 * Lists the user's cattle in tabs, one tab per category returned by
 * "cbBaseType/queryTypeByCondition" with type 1. When the response arrives, each category adds its
 * name to mTitles and a MyRanchListFragment built from its code and id to mFragments, at the same
 * index. Only after that is MyPagerAdapter attached to the ViewPager and the SlidingTabLayout
 * bound to it. The right header button opens MyRanchAddActivity and decides from SPConfig.AGE
 * whether to add a type extra.
 */
package com.syderen.xmb.ui.my_ranch;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.eastbasemodule.base.ui.XActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchAddListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_ranch.activity.MyRanchAddActivity;
import com.syderen.xmb.ui.my_ranch.fragment.MyRanchListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

//我的牧场——列表
public class MyRanchListActivity extends XActivity {

    private SlidingTabLayout mTl3;
    private ViewPager mVp;
    /**
     * Parallel to mTitles: the fragment at index i belongs to the tab titled mTitles.get(i).
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvRight;
    private ImageView mBackGreen;
    private RelativeLayout mHeadBar;

    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When SPConfig.AGE is 1, the add screen opens with no extras. For any other value
                // it receives "type" = 4.
                if (SPConfig.AGE == 1) {
                    goActivity(MyRanchAddActivity.class);
                } else {
                    Intent intent = new Intent(mActivity, MyRanchAddActivity.class);
                    intent.putExtra("type", 4);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // The request is sent once here. The callback fills the lists by appending, so a second
        // call would add duplicate tabs.
        excuteNetList();
        mTvTitle.setText("我的牛");
        mTvRight.setText("牛只录入");
    }

    @Override
    protected void initViews() {
        mTvTitle = findViewById(R.id.tv_title);
        mTl3 = findViewById(R.id.tl_3);
        mVp = findViewById(R.id.vp);
        mHeadBar = findViewById(R.id.head_bar);
        mBackGreen = findViewById(R.id.back_green);
        mTvRight = findViewById(R.id.tv_right);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_list;
    }

    /**
     * 查询品类列表
     */
    private void excuteNetList() {
        NetUtils
                .Load()
                .setUrl("cbBaseType/queryTypeByCondition")
                .setNetData("type", 1)
                .setCallBack(new NetDataBack<MyRanchAddListBean>() {
                    @Override
                    public void success(MyRanchAddListBean bean) {
                        List<MyRanchAddListBean.CbBaseTypeListBean> cbBaseTypeList = bean.getCbBaseTypeList();
                        // The category list is used without a null check, so the response must
                        // contain one. An empty list leads to an adapter with no pages.
                        for (int i = 0; i < cbBaseTypeList.size(); i++) {
                            mTitles.add(cbBaseTypeList.get(i).getName());
                            mFragments.add(MyRanchListFragment.newInstance(cbBaseTypeList.get(i).getCode(), cbBaseTypeList.get(i).getId()));
                        }
                        // The adapter is created and attached only after both lists are filled,
                        // because getCount, getItem and getPageTitle read them directly.
                        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
                        mVp.setAdapter(adapter);
                        // The tab strip is bound to the pager only after setAdapter, so it can
                        // take its titles from the adapter's getPageTitle.
                        mTl3.setViewPager(mVp);
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Serves pages straight from mFragments and titles from mTitles by position. The fragments are
     * all created up front in the request callback, not in getItem.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
