/*
 * Shows a paged, full-screen image viewer with a "current/total" counter. It is started with a
 * start index and a list of image URLs under the two public keys. Closing the screen releases all
 * Jzvd video players.
 */
package com.syderen.xmb.ui.animal.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.ui.animal.adapter.ShowBigImageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhotoViewActivity extends BaseActivity {
    /**
     * Intent key for the zero-based index of the page to show first.
     */
    public static final String KEY_BUNDLE_POSITION = "KEY_BUNDLE_POSITION";
    /**
     * Intent key for the string list of image URLs.
     */
    public static final String KEY_BUNDLE_DATA = "KEY_BUNDLE_DATA";

    private TextView mTvImageCount;
    private ViewPager mViewPager;
    private List<String> urls;
    private int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_view_mall;
    }

    @Override
    protected void initViews() {
        mTvImageCount = findViewById(R.id.tv_photoTitle);
        mViewPager = findViewById(R.id.photo_vp);
        ((RelativeLayout) findViewById(R.id.returnBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults to the first page when no index is passed.
        currentPosition = getIntent().getIntExtra(KEY_BUNDLE_POSITION, 0);
        urls = getIntent().getStringArrayListExtra(KEY_BUNDLE_DATA);
        // A missing URL list becomes an empty list, so the adapter and the counter never see null.
        if (urls == null){
            urls = new ArrayList<>();
        }
        ShowBigImageAdapter adapter = new ShowBigImageAdapter(urls, this);
        mViewPager.setAdapter(adapter);
        // Jumps to the start page without the smooth-scroll animation.
        mViewPager.setCurrentItem(currentPosition, false);
        // The counter is one-based, so index 2 of five images shows "3/5".
        mTvImageCount.setText(String.format(Locale.CHINA, "%d/%d", currentPosition + 1, urls.size()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                mTvImageCount.setText(String.format(Locale.CHINA, "%d/%d", currentPosition + 1, urls.size()));
            }
        });

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd video player when the screen is destroyed.
        Jzvd.releaseAllVideos();
    }
}
