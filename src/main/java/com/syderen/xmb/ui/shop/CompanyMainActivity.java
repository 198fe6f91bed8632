/*
 * Shows one company's page. It has a header with logo and name, a contact button, and three
 * swipeable tabs for products, company info and qualifications. The company id arrives as the
 * "type" intent extra and is kept in mCustomerId. The product tab reads that id back through
 * getCustomerId, while the other two tabs get their content pushed in by the single detail request
 * in excuteNet. initViews builds the tab strip and binds it to the pager, and initDatas fills the
 * pager and starts the request, whose response also stores the user id the contact button needs.
 */
package com.syderen.xmb.ui.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragmentActivity;
import com.syderen.xmb.bean.CompanyDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.message.PersonMessageDetailActivity;
import com.syderen.xmb.utils.GlideUtils;
import com.wang.magicindicator.MagicIndicator;
import com.wang.magicindicator.ViewPagerHelper;
import com.wang.magicindicator.buildins.UIUtil;
import com.wang.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.wang.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.wang.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.wang.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.wang.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：公司主页
 */
public class CompanyMainActivity extends XFragmentActivity {

    private ImageView mImageCompany,mImageBack;
    private TextView mNameCompany,mLevelCompany,mTvTitle;
    private RatingBar mRatingCompany;
    private LinearLayout mLinearConnect;
    private MagicIndicator mIndicator;
    private ViewPager mViewpager;
    /**
     * Tab titles, in the same order as the fragments added to mFragments in initDatas, because the
     * indicator and the pager are matched by index.
     */
    private String [] mTypes = new String[]{"全部商品","公司信息","公司资质"};
    /**
     * The pages are built with the activity, so the response callback can write into the same
     * instances that the pager's getItem returns.
     */
    private CompanyProductFragment mCompanyProductFragment = new CompanyProductFragment();
    private CompanyDetailFragment mCompanyDetailFragment = new CompanyDetailFragment();
    private CompanyQualificationFragment mCompanyQualificationFragment = new CompanyQualificationFragment();
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * User id of the company's account, taken from the detail response; it stays 0 until that
     * request succeeds and is what the chat screen receives as "id".
     */
    private int mCompanyUserId;
    @Override
    protected void initListeners() {
        // When the stored user token is empty the user is sent to login; otherwise the chat detail
        // screen opens with the company's user id and the name currently shown in the header.
        mLinearConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("".equals(SPConfig.USER_TOKEN)){
                    goActivity(LoginActivity.class);
                    return;
                }
                Intent intent = new Intent(mContext,PersonMessageDetailActivity.class);
                intent.putExtra("id", mCompanyUserId);
                intent.putExtra("name", mNameCompany.getText().toString() + "");
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Id of the company this screen shows; CompanyProductFragment reads it through getCustomerId
     * to build its own request URL.
     */
    private int mCustomerId;

    public int getCustomerId() {
        return mCustomerId;
    }

    @Override
    protected void initDatas() {
        // When the extra is absent the id is -1, and that value goes into both request URLs.
        mCustomerId = getIntent().getIntExtra("type", -1);
        mFragments.add(mCompanyProductFragment);
        mFragments.add(mCompanyDetailFragment);
        mFragments.add(mCompanyQualificationFragment);
        // A limit equal to the page count keeps all three fragments alive once created, so content
        // pushed in by the response survives swiping between tabs.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        excuteNet();
    }

    /**
     * Loads the company record by id and spreads it over the screen: header name and logo, the
     * user id for contacting, nine text lines for the info tab and five image URLs for the
     * qualification tab. Only the success path is handled here.
     */
    private void excuteNet() {
        NetUtils.Load()
                .setUrl("nxmCompany/nlg/findById/"+mCustomerId)
                .setCallBack(new NetDataBack<CompanyDetailBean>() {
                    @Override
                    public void success(CompanyDetailBean bean) {
                        mNameCompany.setText(bean.getNxmCompanyVo().getCompanyName());
                        mCompanyUserId = bean.getNxmCompanyVo().getUserId();
                        GlideUtils.load(mContext,bean.getNxmCompanyVo().getLogoImageUrl(),mImageCompany);

                        // Each value is prefixed with "" to make it a String;
                        // CompanyDetailFragment receives the lines in this order, so inserting or
                        // removing one shifts every line after it.
                        List<String> mInfos = new ArrayList<>();
                        mInfos.add(""+bean.getNxmCompanyVo().getCompanyName());
                        mInfos.add(""+bean.getNxmCompanyVo().getLegalPerson());
                        mInfos.add(""+bean.getNxmCompanyVo().getBusiness());
                        mInfos.add(""+bean.getNxmCompanyVo().getBusiness());
                        mInfos.add(""+bean.getNxmCompanyVo().getEmpNum());
                        mInfos.add(""+bean.getNxmCompanyVo().getAnnualTurnover());
                        // The asset figure gets the unit 万元 appended, e.g. 500 becomes "500万元".
                        mInfos.add(""+bean.getNxmCompanyVo().getAsset()+"万元");
                        mInfos.add(""+bean.getNxmCompanyVo().getCompanyAddress());
                        mInfos.add(""+bean.getNxmCompanyVo().getDescription());
                        mCompanyDetailFragment.setData(mInfos);

                        // Order must match the five labels that CompanyQualificationFragment's
                        // adapter pairs by index: three-certificates-in-one, operating license,
                        // production license, hygiene license, then the logo.
                        List<String> mPics = new ArrayList<>();
                        mPics.add(bean.getNxmCompanyVo().getThreeLicenseImage());
                        mPics.add(bean.getNxmCompanyVo().getManagementLicenseImage());
                        mPics.add(bean.getNxmCompanyVo().getProductionLicenseImage());
                        mPics.add(bean.getNxmCompanyVo().getHygieneLicenseImage());
                        mPics.add(bean.getNxmCompanyVo().getLogoImageUrl());
                        mCompanyQualificationFragment.setDatas(mPics);
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageCompany = (ImageView) findViewById(R.id.image_company);
        mNameCompany = (TextView) findViewById(R.id.name_company);
        mRatingCompany = (RatingBar) findViewById(R.id.rating_company);
        mLevelCompany = (TextView) findViewById(R.id.level_company);
        mLinearConnect = (LinearLayout) findViewById(R.id.linear_connect);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        mTvTitle.setText("公司主页");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator mCommonNavigator = new CommonNavigator(mContext);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTypes.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                // The title fades between black and the selected color as the pager scrolls, and a
                // tap moves the pager to that index.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.BLACK);
                simplePagerTitleView.setSelectedColor(0xFF009023);
                simplePagerTitleView.setText(mTypes[index]);
                // The size is read in pixels from the x45 dimension and applied with
                // COMPLEX_UNIT_PX, so it is not scaled a second time.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x45));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Same color as the selected title text.
                indicator.setColors(0xFF009023);
                return indicator;
            }
        });
        mIndicator.setNavigator(mCommonNavigator);
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        // The divider drawable has no color set, so it is transparent and only adds a 10dp gap
        // between titles through its intrinsic width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ColorDrawable drawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(mContext, 10);
            }
        };
        titleContainer.setDividerDrawable(drawable);
        // Links the indicator to the pager so page scrolls move the line and recolor the titles.
        ViewPagerHelper.bind(mIndicator, mViewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_main;
    }
}
