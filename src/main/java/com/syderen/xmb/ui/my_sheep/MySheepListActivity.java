/*
 * Builds a tabbed list of sheep from categories fetched from the server. The request in
 * excuteNetList fills the parallel mTitles and mFragments lists, one title and one
 * MySheepListFragment per returned category. Only after that does it create the pager adapter and
 * link the tab strip to the pager. MyPagerAdapter reads both lists by position, so they must stay
 * the same length and be filled before the adapter is set. The header's right-hand text opens the
 * sheep entry screen, choosing its extras from SPConfig.Y_GE.
 */
package com.syderen.xmb.ui.my_sheep;

import android.content.Intent;
import android.text.TextUtils;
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
import com.syderen.xmb.ui.my_sheep.activity.MySheepAddActivity;
import com.syderen.xmb.ui.my_sheep.fragment.MySheepListFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

public class MySheepListActivity extends XActivity {

    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private RelativeLayout mHeadBar;
    private SlidingTabLayout mTl3;
    private ViewPager mVp;
    /**
     * Indexed together with mTitles: entry i of each list belongs to the same category, which is
     * what lets the adapter pair a page with its tab title.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();


    @Override
    protected void initListeners() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Y_GE is 1 the entry screen opens with no extras; any other value starts it
                // with type 4.
                if (SPConfig.Y_GE==1) {
                    goActivity(MySheepAddActivity.class);
                }else{
                    Intent intent = new Intent(mActivity,MySheepAddActivity.class);
                    intent.putExtra("type",4);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        excuteNetList();
        mTvTitle.setText("我的羊");
        mTvRight.setText("羊只录入");
    }

    @Override
    protected void initViews() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTl3 = (SlidingTabLayout)findViewById(R.id.tl_3);
        mVp = (ViewPager) findViewById(R.id.vp);
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    private void excuteNetList() {
        // Requests categories of type 2; the returned list drives both the tab titles and the
        // pages.
        NetUtils.Load().setUrl("cbBaseType/queryTypeByCondition")
                .setNetData("type",2)
                .setCallBack(new NetDataBack<MyRanchAddListBean>() {
                    @Override
                    public void success(MyRanchAddListBean result) {
                        List<MyRanchAddListBean.CbBaseTypeListBean> list = result.getCbBaseTypeList();
                        for (int i = 0; i < list.size(); i++) {
                            mTitles.add(list.get(i).getName());
                            // A missing code is passed as an empty string, so each fragment gets a
                            // non-null code alongside the category id.
                            if(TextUtils.isEmpty(list.get(i).getCode())){
                                mFragments.add(MySheepListFragment.newInstance("",list.get(i).getId()));
                            }else{
                                mFragments.add(MySheepListFragment.newInstance(list.get(i).getCode(),list.get(i).getId()));
                            }

                        }
                        // The adapter is created after the loop so getCount already sees every
                        // category; setViewPager then builds one tab per page from getPageTitle.
                        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                        mVp.setAdapter(mAdapter);
                        mTl3.setViewPager(mVp);
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch_list1;
    }

    /**
     * Serves pages straight from the activity's lists, so it reflects whatever they hold when the
     * pager asks.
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
