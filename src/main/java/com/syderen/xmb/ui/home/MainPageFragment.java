/*
 * Home-page fragment that shows a banner carousel and three five-row previews (butcher plans,
 * check-ins and purchase plans) plus one association card, each filled by its own network request,
 * and routes taps to other screens. The base class calls getLayoutId for the layout, initViews to
 * bind views, initListeners to attach this fragment as the single click handler, and initDatas to
 * start loading; initDatas relies on the views already being bound. All five requests start
 * together on first display and again on each pull-to-refresh, and each writes only to its own
 * section's views. The butcher rows keep the record ids that a later tap opens, and the top-right
 * icon opens a popup menu whose actions, like several shortcuts, need a stored user token.
 */
package com.syderen.xmb.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.BannerListBean;
import com.syderen.xmb.bean.ButcherListBean;
import com.syderen.xmb.bean.EnterFactoryListBean;
import com.syderen.xmb.bean.PurchaseListBean;
import com.syderen.xmb.bean.SocietyListBean;
import com.syderen.xmb.mg_plugins.touch_out_dialog.TouchOutDialog;
import com.syderen.xmb.mg_plugins.touch_out_dialog.TouchOutDialogContentRootGroup;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.classfiy.BDMapOverlayActivity;
import com.syderen.xmb.ui.classfiy.PlatformDataActivity;
import com.syderen.xmb.ui.classfiy.TodayPriceActivity;
import com.syderen.xmb.ui.classfiy.WebViewActivity;
import com.syderen.xmb.ui.herdsman.AppointListActivity;
import com.syderen.xmb.ui.herdsman.ButcherListActivity;
import com.syderen.xmb.ui.herdsman.CarAppointActivity;
import com.syderen.xmb.ui.herdsman.HerdsmanAppointActivity;
import com.syderen.xmb.ui.herdsman.PurchaseListActivity;
import com.syderen.xmb.ui.home.custom_views.TouchOutDialogAdapter;
import com.syderen.xmb.ui.home.custom_views.TouchOutDialogContent;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.message.InformationCenterActivity;
import com.syderen.xmb.ui.message.MessageCenterActivity;
import com.syderen.xmb.ui.recharge.RechargeActivity;
import com.syderen.xmb.ui.recharge.WithDrawActivity;
import com.syderen.xmb.ui.shop.SearchActivity;
import com.syderen.xmb.utils.DateUtils;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.utils.HtmlUtils;
import com.syderen.xmb.views.CustomThreeTextView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.joker.api.Permissions4M;
import com.wang.rollviewpager.RollPagerView;
import com.wang.rollviewpager.adapter.LoopPagerAdapter;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.JsonUtils;
import com.yang.library.utils.StringUtils;

import java.util.List;

/**
 * A single onClick implementation serves every clickable view, branching on the view id, so any
 * newly wired view also needs a case in the switch there.
 */
public class MainPageFragment extends XFragment implements View.OnClickListener {

    /**
     * Auto-scrolling banner; it receives a fresh LoopPagerAdapter each time the banner request
     * succeeds.
     */
    private RollPagerView mRollPager;
    private LinearLayout mLinearMenu;
    /**
     * Six shortcut tiles, each opening a different screen from onClick.
     */
    private LinearLayout mMenu1;
    private LinearLayout mMenu2;
    private LinearLayout mMenu3;
    private LinearLayout mMenu4;
    private LinearLayout mMenu5;
    private LinearLayout mMenu6;
    /**
     * Butcher-plan section: the header container opens the full list, and the five rows below show
     * the first five records of the current page.
     */
    private LinearLayout mLinearButcher;
    private RelativeLayout mRelativeButcher;
    private TextView mTvButcher;
    private CustomThreeTextView mButcher1;
    private CustomThreeTextView mButcher2;
    private CustomThreeTextView mButcher3;
    private CustomThreeTextView mButcher4;
    private CustomThreeTextView mButcher5;
    /**
     * Check-in section, laid out like the butcher section; only its header container gets a click
     * listener.
     */
    private LinearLayout mLinearAppoint;
    private RelativeLayout mRelativeAppoint;
    private TextView mTvAppoint;
    private CustomThreeTextView mAppoint1;
    private CustomThreeTextView mAppoint2;
    private CustomThreeTextView mAppoint3;
    private CustomThreeTextView mAppoint4;
    private CustomThreeTextView mAppoint5;
    /**
     * Purchase-plan section; its rows show company name and head count, and only the header
     * container is clickable.
     */
    private LinearLayout mLinearPurchase;
    private RelativeLayout mRelativePurchase;
    private TextView mTvPurchase;
    private CustomThreeTextView mPurchase1;
    private CustomThreeTextView mPurchase2;
    private CustomThreeTextView mPurchase3;
    private CustomThreeTextView mPurchase4;
    private CustomThreeTextView mPurchase5;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv6;
    /**
     * Association card showing one name, one picture and an HTML description, filled from the
     * first association returned.
     */
    private LinearLayout mLinearSociety;
    private RelativeLayout mRelativeSociety;
    private TextView mTvSociety;
    private ImageView mImageSociety;
    private TextView mTvNameSociety;
    private TextView mTvDescriptionSociety;
    /**
     * Pull-to-refresh container; refresh is on and load-more is off, so the footer view is bound
     * but the onRefresh callback is the only one the fragment handles.
     */
    private SwipeToLoadLayout mSwipeToLoad;
    private RefreshHeaderView mSwipeRefreshHeader;
    private ScrollView mSwipeTarget;
    private SwipeLoadMoreFooterLayout mSwipeLoadMoreFooter;
    private ImageView leftIv;
    private ImageView searchIc;
    private ImageView rightIv2;
    private EditText searchEt;

    /**
     * Looks up every view by id from the layout returned by getLayoutId; it must run before
     * initListeners and initDatas, which use these fields without null checks.
     */
    @Override
    protected void initViews() {

        mRollPager = (RollPagerView) findViewById(R.id.roll_pager);
        mLinearMenu = (LinearLayout) findViewById(R.id.linear_menu);
        mMenu1 = (LinearLayout) findViewById(R.id.menu_1);
        mMenu2 = (LinearLayout) findViewById(R.id.menu_2);
        mMenu3 = (LinearLayout) findViewById(R.id.menu_3);
        mMenu4 = (LinearLayout) findViewById(R.id.menu_4);
        mMenu5 = (LinearLayout) findViewById(R.id.menu_5);
        mMenu6 = (LinearLayout) findViewById(R.id.menu_6);
        mLinearButcher = (LinearLayout) findViewById(R.id.linear_butcher);
        mRelativeButcher = (RelativeLayout) findViewById(R.id.relative_butcher);
        mTvButcher = (TextView) findViewById(R.id.tv_butcher);
        mButcher1 = (CustomThreeTextView) findViewById(R.id.butcher_1);
        mButcher2 = (CustomThreeTextView) findViewById(R.id.butcher_2);
        mButcher3 = (CustomThreeTextView) findViewById(R.id.butcher_3);
        mButcher4 = (CustomThreeTextView) findViewById(R.id.butcher_4);
        mButcher5 = (CustomThreeTextView) findViewById(R.id.butcher_5);
        mLinearAppoint = (LinearLayout) findViewById(R.id.linear_appoint);
        mRelativeAppoint = (RelativeLayout) findViewById(R.id.relative_appoint);
        mTvAppoint = (TextView) findViewById(R.id.tv_appoint);
        mAppoint1 = (CustomThreeTextView) findViewById(R.id.appoint_1);
        mAppoint2 = (CustomThreeTextView) findViewById(R.id.appoint_2);
        mAppoint3 = (CustomThreeTextView) findViewById(R.id.appoint_3);
        mAppoint4 = (CustomThreeTextView) findViewById(R.id.appoint_4);
        mAppoint5 = (CustomThreeTextView) findViewById(R.id.appoint_5);
        mLinearPurchase = (LinearLayout) findViewById(R.id.linear_purchase);
        mRelativePurchase = (RelativeLayout) findViewById(R.id.relative_purchase);
        mTvPurchase = (TextView) findViewById(R.id.tv_purchase);
        mPurchase1 = (CustomThreeTextView) findViewById(R.id.purchase_1);
        mPurchase2 = (CustomThreeTextView) findViewById(R.id.purchase_2);
        mPurchase3 = (CustomThreeTextView) findViewById(R.id.purchase_3);
        mPurchase4 = (CustomThreeTextView) findViewById(R.id.purchase_4);
        mPurchase5 = (CustomThreeTextView) findViewById(R.id.purchase_5);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTv3 = (TextView) findViewById(R.id.tv_3);
        mTv4 = (TextView) findViewById(R.id.tv_4);
        mTv5 = (TextView) findViewById(R.id.tv_5);
        mTv6 = (TextView) findViewById(R.id.tv_6);
        mLinearSociety = (LinearLayout) findViewById(R.id.linear_society);
        mRelativeSociety = (RelativeLayout) findViewById(R.id.relative_society);
        mTvSociety = (TextView) findViewById(R.id.tv_society);
        mImageSociety = (ImageView) findViewById(R.id.image_society);
        mTvNameSociety = (TextView) findViewById(R.id.tv_name_society);
        mTvDescriptionSociety = (TextView) findViewById(R.id.tv_description_society);
        mSwipeToLoad = (SwipeToLoadLayout) findViewById(R.id.swipe_to_load);
        mSwipeRefreshHeader = (RefreshHeaderView) findViewById(R.id.swipe_refresh_header);
        mSwipeTarget = (ScrollView) findViewById(R.id.swipe_target);
        mSwipeLoadMoreFooter = (SwipeLoadMoreFooterLayout) findViewById(R.id.swipe_load_more_footer);
        leftIv = (ImageView) findViewById(R.id.left_iv);
        searchIc = (ImageView) findViewById(R.id.search_iv);
        rightIv2 = (ImageView) findViewById(R.id.right_iv_2);
        // The shared title bar's second right icon is switched to the "more" image here, and a tap
        // on it opens the popup menu.
        rightIv2.setImageResource(R.mipmap.ic_more);

        searchEt = (EditText) findViewById(R.id.search_et);
    }

    /**
     * Layout the base class inflates before calling initViews.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * Registers this fragment on the tiles, section headers, butcher rows and search views; views
     * left out here never reach onClick.
     */
    @Override
    protected void initListeners() {
        mMenu1.setOnClickListener(this);
        mMenu2.setOnClickListener(this);
        mMenu3.setOnClickListener(this);
        mMenu4.setOnClickListener(this);
        mMenu5.setOnClickListener(this);
        mMenu6.setOnClickListener(this);
        mLinearButcher.setOnClickListener(this);
        mLinearAppoint.setOnClickListener(this);
        mLinearPurchase.setOnClickListener(this);


        // Only the butcher rows are individually clickable, because they are the only rows whose
        // record ids are stored.
        mButcher1.setOnClickListener(this);
        mButcher2.setOnClickListener(this);
        mButcher3.setOnClickListener(this);
        mButcher4.setOnClickListener(this);
        mButcher5.setOnClickListener(this);
        rightIv2.setOnClickListener(this);
        searchIc.setOnClickListener(this);
        searchEt.setOnClickListener(this);

    }

    /**
     * Starts loading all sections and sets up pull-to-refresh so that a pull reruns exactly the
     * same five requests, always with page 1.
     */
    @Override
    protected void initDatas() {

        mSwipeToLoad.setRefreshEnabled(true);
        mSwipeToLoad.setLoadMoreEnabled(false);
        // Only the butcher request clears the refreshing state, on both success and error, so the
        // spinner stops once that one request finishes, whatever the other four are doing.
        mSwipeToLoad.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                excuteBanner();
                excuteButcher(1);
                excuteAppoint(1);
                excutePurchase(1);
                excuteSociety();

            }
        });

        // Initial load on first display, in the same order as a refresh; the requests run
        // independently, so their responses can arrive in any order.
        excuteBanner();
        excuteButcher(1);
        excuteAppoint(1);
        excutePurchase(1);
        excuteSociety();

    }

    /**
     * Popup created by showSelectDialog; kept as a field so the item listener built in
     * createTouchOutDialog can dismiss it, and replaced by a new instance on every tap of the
     * icon.
     */
    TouchOutDialog touchOutDialog;

    /**
     * Opens the detail screen for one butcher-plan record, passing its id under the extra key
     * "id"; it is reached only from the butcher row taps in onClick.
     */
    private void goDetail(int id) {

        // An empty stored token means nobody is logged in, so the user gets a short toast instead
        // of the detail screen.
        if ("".equals(SPConfig.USER_TOKEN)) {
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }

        // Zero is the default of the mButcherID fields, so a row whose id was never filled opens
        // nothing.
        if (id == 0) {
            return;
        }
        Intent intent = new Intent(mContext, HerdsmanAppointActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Routes every registered view by id: butcher rows to goDetail, search views to the search
     * screen, the "more" icon to the popup, tiles and headers to their screens.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.butcher_1:
                goDetail(mButcherID1);
                break;
            case R.id.butcher_2:
                goDetail(mButcherID2);
                break;
            case R.id.butcher_3:
                goDetail(mButcherID3);
                break;
            case R.id.butcher_4:
                goDetail(mButcherID4);
                break;
            case R.id.butcher_5:
                goDetail(mButcherID5);
                break;

            // The search field and icon lead to the same screen; the field text is cleared after
            // starting it so it is empty when the user returns.
            case R.id.search_et:
            case R.id.search_iv:
                startActivity(new Intent(getContext(), SearchActivity.class));
                searchEt.setText("");
                break;
            case R.id.right_iv_2:
                showSelectDialog(v);
                break;
            case R.id.menu_1:
                goActivity(TodayPriceActivity.class);

                break;
            case R.id.menu_2:
                goActivity(WebViewActivity.class, 1);

                break;
            case R.id.menu_3:
                // The tile for CarAppointActivity sends a logged-out user to the login screen
                // instead and returns without opening the appointment screen.
                if ("".equals(SPConfig.USER_TOKEN)) {
                    goActivity(LoginActivity.class);

                    return;
                }
                goActivity(CarAppointActivity.class);
                break;
            case R.id.menu_4:
                goActivity(InformationCenterActivity.class);


                break;
            case R.id.menu_5:
                goActivity(BDMapOverlayActivity.class, 2);

                break;
            case R.id.menu_6:
                goActivity(PlatformDataActivity.class);

                break;
            case R.id.linear_butcher:
                goActivity(ButcherListActivity.class);

                break;
            case R.id.linear_appoint:
                goActivity(AppointListActivity.class);

                break;
            case R.id.linear_purchase:
                goActivity(PurchaseListActivity.class);

                break;
        }
    }

    /**
     * Places the popup relative to the tapped icon: x is the icon's horizontal centre minus 400
     * and y is its bottom edge, so the menu opens below the icon and extends to its left; for
     * example left 900 and right 1000 give x = 950 - 400 = 550.
     */
    private void showSelectDialog(View v) {
        touchOutDialog = new TouchOutDialog.Builder(getContext())
                .locationX((v.getRight() + v.getLeft()) / 2 - 400)
                .locationY(v.getBottom())
                .contentView(createTouchOutDialog())
                .buildShow();
    }

    /**
     * Builds the popup content and its item handler; the position numbers in the switch below must
     * follow the item order in TouchOutDialogContent, which is defined outside this fragment.
     */
    private TouchOutDialogContentRootGroup createTouchOutDialog() {


        final TouchOutDialogContent content = new TouchOutDialogContent(getContext());
        content.setItemClickListener(new TouchOutDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup is dismissed before any check, so a tap always closes it, even when
                // the user is then sent to log in.
                touchOutDialog.dismiss();
                // A logged-out user is sent to the login screen with request code 1000 for any
                // item, and none of the item actions run.
                if ("".equals(SPConfig.USER_TOKEN)) {

                    startActivityForResult(new Intent(mContext, LoginActivity.class), 1000);

                    return;
                }
                switch (position) {
                    // Starts a barcode scan through the ZXing IntentIntegrator using ScanActivity;
                    // mContext is cast to Activity, so this fragment must sit in an Activity, and
                    // the scan result comes back to that Activity's onActivityResult.
                    case 0:
                        //扫码
                        new IntentIntegrator((Activity) mContext)
                                .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                                .setPrompt("将二维码/条码放入框内，即可自动扫描")
                                .setOrientationLocked(false)
                                .setCaptureActivity(ScanActivity.class) // 设置自定义的activity是ScanActivity
                                .initiateScan(); // 初始化扫描
                        break;
                    case 1:
                        //充值
                        goActivity(RechargeActivity.class);
                        break;
                    case 2:
                        //资金提现
                        goActivity(WithDrawActivity.class);
                        break;
                    // Positions 1 to 3 simply open the recharge, withdrawal and message-centre
                    // screens.
                    case 3:

                        goActivity(MessageCenterActivity.class);
                        break;
                    case 4:
                        // Position 4 requests the CALL_PHONE permission with request code 114
                        // through Permissions4M; the grant result is delivered outside this
                        // method, and nothing here places a call.
                        Permissions4M.get(mActivity).requestUnderM(true)
                                .requestPermissions("android.permission.CALL_PHONE")
                                .requestCodes(114)
                                .requestPageType(1)
                                .requestPageType(0)
                                .request();
                        break;


                }
            }
        });
        // The dialog builder receives the content's root view group, not the TouchOutDialogContent
        // wrapper.
        return content.getRootView();
    }

    /**
     * Loads the banner list silently, with no progress display and no toast, and rebuilds the
     * carousel adapter from the response.
     */
    private void excuteBanner() {
        NetUtils.Load()
                .setUrl("nxmBBanner/nlg/queryPage")
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // The response is parsed only when the status code is 200; on other codes
                        // the previous adapter, if any, stays in place.
                        if (response.getStautscode() == 200) {
                            final BannerListBean bean = JsonUtils.gson(response.getJson(), BannerListBean.class);
                            // The adapter captures the parsed bean, so each refresh swaps in a new
                            // adapter instead of changing the data of the old one.
                            LoopPagerAdapter adapter = new LoopPagerAdapter(mRollPager) {
                                @Override
                                public View getView(ViewGroup container, int position) {
                                    // A null bean here goes with a real count of 0 from
                                    // getRealCount, so with no data the pager has no pages.
                                    if (bean == null) {
                                        return null;
                                    }
                                    ImageView view = new ImageView(container.getContext());
                                    // Each page is a new ImageView whose picture Glide loads from
                                    // the record's image URL; FIT_XY stretches it to fill the
                                    // page, ignoring aspect ratio.
                                    GlideUtils.load(mContext, bean.getData().get(position).getImgUrl(), view);
                                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    return view;
                                }

                                // Reports the number of actual banners; the looping pager adapter
                                // builds its endless scrolling on top of this count.
                                @Override
                                public int getRealCount() {
                                    if (bean == null || bean.getData() == null) {
                                        return 0;
                                    }
                                    return bean.getData().size();
                                }
                            };
                            // Replaces any previous adapter on the pager, which restarts the
                            // carousel with the new images.
                            mRollPager.setAdapter(adapter);
                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Record ids shown in butcher rows 1 to 5, read by goDetail on tap; each is written only when
     * its row is filled, so it keeps its last value otherwise and starts at 0.
     */
    private int mButcherID1;
    private int mButcherID2;
    private int mButcherID3;
    private int mButcherID4;
    private int mButcherID5;

    /**
     * Fills up to five butcher-plan rows from the given page, 10 records per page. Results are
     * sorted by purchase_date descending, so the newest plans come first. The user's token is
     * sent along.
     */
    private void excuteButcher(int page) {
        // Two callbacks are attached through the same setCallBack name: an ErrorBack for failures
        // and a typed NetDataBack that receives the already-parsed ButcherListBean.
        NetUtils.Load()
                .setUrl("nxmAssocPurchase/nlg/queryPage")
                .setNetData("p", page)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("sortStatus", "desc")
                .setNetData("sortName", "purchase_date")
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // A failed request still has to end the pull-to-refresh animation, because
                        // no other request clears it.
                        mSwipeToLoad.setRefreshing(false);

                    }
                })
                .setCallBack(new NetDataBack<ButcherListBean>() {
                    @Override
                    public void success(ButcherListBean bean) {
                        // On success the refreshing state is cleared before any row is touched, so
                        // a crash while filling rows cannot leave the spinner running.
                        mSwipeToLoad.setRefreshing(false);
                        ButcherListBean.NxmAssocPurchaseListBean list = bean.getNxmAssocPurchaseList();
                        // Rows beyond the number of records are hidden, for example 3 records hide
                        // rows 4 and 5; 5 or more hide nothing, and only the first five of the ten
                        // requested records are shown.
                        if (list.getList().size() == 1) {
                            mButcher2.setVisibility(View.GONE);
                            mButcher3.setVisibility(View.GONE);
                            mButcher4.setVisibility(View.GONE);
                            mButcher5.setVisibility(View.GONE);
                        } else if (list.getList().size() == 2) {
                            mButcher3.setVisibility(View.GONE);
                            mButcher4.setVisibility(View.GONE);
                            mButcher5.setVisibility(View.GONE);
                        } else if (list.getList().size() == 3) {
                            mButcher4.setVisibility(View.GONE);
                            mButcher5.setVisibility(View.GONE);
                        } else if (list.getList().size() == 4) {
                            mButcher5.setVisibility(View.GONE);
                        } else if (list.getList().size() == 0) {
                            mLinearButcher.setVisibility(View.GONE);
                        }

                        // Rows are filled in order and get(n) throws at the first missing index,
                        // which the empty catch swallows; for example with 3 records rows 1 to 3
                        // and their ids are set, then get(3) throws and rows 4 and 5 stay
                        // untouched.
                        try {


                            mButcher1.setLeftText(DateUtils.getDateMonthDay(list.getList().get(0).getPurchaseDate()) + "屠宰计划")
                                    .setMiddelText(list.getList().get(0).getPurchaseNums() + "只")
                                    .setRigntText(DateUtils.getDateDay(list.getList().get(0).getPurchaseDate()));
                            // The id is stored right after its row's text, so a row and its tap
                            // target always come from the same record.
                            mButcherID1 = list.getList().get(0).getId();
                            mButcher2.setLeftText(DateUtils.getDateMonthDay(list.getList().get(1).getPurchaseDate()) + "屠宰计划")
                                    .setMiddelText(list.getList().get(1).getPurchaseNums() + "只")
                                    .setRigntText(DateUtils.getDateDay(list.getList().get(1).getPurchaseDate()));
                            mButcherID2 = list.getList().get(1).getId();
                            mButcher3.setLeftText(DateUtils.getDateMonthDay(list.getList().get(2).getPurchaseDate()) + "屠宰计划")
                                    .setMiddelText(list.getList().get(2).getPurchaseNums() + "只")
                                    .setRigntText(DateUtils.getDateDay(list.getList().get(2).getPurchaseDate()));
                            mButcherID3 = list.getList().get(2).getId();
                            mButcher4.setLeftText(DateUtils.getDateMonthDay(list.getList().get(3).getPurchaseDate()) + "屠宰计划")
                                    .setMiddelText(list.getList().get(3).getPurchaseNums() + "只")
                                    .setRigntText(DateUtils.getDateDay(list.getList().get(3).getPurchaseDate()));
                            mButcherID4 = list.getList().get(3).getId();
                            mButcher5.setLeftText(DateUtils.getDateMonthDay(list.getList().get(4).getPurchaseDate()) + "屠宰计划")
                                    .setMiddelText(list.getList().get(4).getPurchaseNums() + "只")
                                    .setRigntText(DateUtils.getDateDay(list.getList().get(4).getPurchaseDate()));
                            mButcherID5 = list.getList().get(4).getId();
                        } catch (Exception e) {

                        }
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Loads the first check-in records without a progress display; it neither reads the user token
     * nor clears the refreshing state.
     */
    private void excuteAppoint(int page) {
        NetUtils.Load()
                .setUrl("nxmCPurchaseCheckIn/nlg/queryCheckIn")
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setCallBack(new NetDataBack<EnterFactoryListBean>() {
                    @Override
                    public void success(EnterFactoryListBean bean) {
                        // The callback reads the nested list directly, so a missing inner object
                        // or list throws before any row changes.
                        List<EnterFactoryListBean.NxmCPurchaseCheckInListBean.ListBean> list = bean.getNxmCPurchaseCheckInList().getList();
                        // Hides rows past the record count in the same way as the butcher section,
                        // but has no branch for an empty list, so with zero records all five rows
                        // stay visible.
                        if (list.size() == 1) {
                            mAppoint2.setVisibility(View.GONE);
                            mAppoint3.setVisibility(View.GONE);
                            mAppoint4.setVisibility(View.GONE);
                            mAppoint5.setVisibility(View.GONE);
                        } else if (list.size() == 2) {
                            mAppoint3.setVisibility(View.GONE);
                            mAppoint4.setVisibility(View.GONE);
                            mAppoint5.setVisibility(View.GONE);
                        } else if (list.size() == 3) {
                            mAppoint4.setVisibility(View.GONE);
                            mAppoint5.setVisibility(View.GONE);
                        } else if (list.size() == 4) {
                            mAppoint5.setVisibility(View.GONE);
                        }

                        // Like the butcher rows, filling stops silently at the first missing
                        // record through the empty catch, leaving the later rows as they were.
                        try {
                            // The left text is two lines: the herdsman name passed through
                            // HideUtils.getSentiveNamefirst, a newline, then the phone passed
                            // through HideUtils.getSentivePhoneNumber; concatenating with "" turns
                            // a null value into the text "null" before either helper sees it.
                            mAppoint1.setLeftText(HideUtils.getSentiveNamefirst(list.get(0).getHerdsmanName() + "")
                                    + "\n" + HideUtils.getSentivePhoneNumber("" + list.get(0).getCtsPhone()))
                                    .setMiddelText(list.get(0).getMaterialsNums() + "只")
                                    .setRigntText(list.get(0).getCreatorTime() + "");
                            mAppoint2.setLeftText(HideUtils.getSentiveNamefirst(list.get(1).getHerdsmanName() + "")
                                    + "\n" + HideUtils.getSentivePhoneNumber("" + list.get(1).getCtsPhone()))
                                    .setMiddelText(list.get(1).getMaterialsNums() + "只")
                                    .setRigntText(list.get(1).getCreatorTime() + "");
                            mAppoint3.setLeftText(HideUtils.getSentiveNamefirst(list.get(2).getHerdsmanName() + "")
                                    + "\n" + HideUtils.getSentivePhoneNumber("" + list.get(2).getCtsPhone()))
                                    .setMiddelText(list.get(2).getMaterialsNums() + "只")
                                    .setRigntText(list.get(2).getCreatorTime() + "");
                            mAppoint4.setLeftText(HideUtils.getSentiveNamefirst(list.get(3).getHerdsmanName() + "")
                                    + "\n" + HideUtils.getSentivePhoneNumber("" + list.get(3).getCtsPhone()))
                                    .setMiddelText(list.get(3).getMaterialsNums() + "只")
                                    .setRigntText(list.get(3).getCreatorTime() + "");
                            mAppoint5.setLeftText(HideUtils.getSentiveNamefirst(list.get(4).getHerdsmanName() + "")
                                    + "\n" + HideUtils.getSentivePhoneNumber("" + list.get(4).getCtsPhone()))
                                    .setMiddelText(list.get(4).getMaterialsNums() + "只")
                                    .setRigntText(list.get(4).getCreatorTime() + "");
                        } catch (Exception e) {

                        }
                    }
                }).GetNetData(mContext);

    }

    /**
     * Loads the first page of purchase plans, ten per request, without a progress display, and
     * fills up to five rows.
     */
    private void excutePurchase(int page) {
        NetUtils.Load()
                .setUrl("nxmCPurChasePlan/nlg/queryPageByNum")
                .isShow(false)
                .setNetData("p", page)
                .setNetData("r", 10)
                .setCallBack(new NetDataBack<PurchaseListBean>() {
                    @Override
                    public void success(PurchaseListBean bean) {
                        // Row hiding follows the same count rules as the check-in section, again
                        // with no separate case for an empty list.
                        PurchaseListBean.NxmCPurChasePlanListBean list = bean.getNxmCPurChasePlanList();
                        if (list.getList().size() == 1) {
                            mPurchase2.setVisibility(View.GONE);
                            mPurchase3.setVisibility(View.GONE);
                            mPurchase4.setVisibility(View.GONE);
                            mPurchase5.setVisibility(View.GONE);
                        } else if (list.getList().size() == 2) {
                            mPurchase3.setVisibility(View.GONE);
                            mPurchase4.setVisibility(View.GONE);
                            mPurchase5.setVisibility(View.GONE);
                        } else if (list.getList().size() == 3) {
                            mPurchase4.setVisibility(View.GONE);
                            mPurchase5.setVisibility(View.GONE);
                        } else if (list.getList().size() == 4) {
                            mPurchase5.setVisibility(View.GONE);
                        }

                        // Only the middle and right texts are set; the left text of each purchase
                        // row is never changed here.
                        try {

                            mPurchase1.setMiddelText(list.getList().get(0).getCompanyName())
                                    .setRigntText(list.getList().get(0).getTotalReslaughterNums() + "只");
                            mPurchase2.setMiddelText(list.getList().get(1).getCompanyName())
                                    .setRigntText(list.getList().get(1).getTotalReslaughterNums() + "只");
                            mPurchase3.setMiddelText(list.getList().get(2).getCompanyName())
                                    .setRigntText(list.getList().get(2).getTotalReslaughterNums() + "只");
                            mPurchase4.setMiddelText(list.getList().get(3).getCompanyName())
                                    .setRigntText(list.getList().get(3).getTotalReslaughterNums() + "只");
                            mPurchase5.setMiddelText(list.getList().get(4).getCompanyName())
                                    .setRigntText(list.getList().get(4).getTotalReslaughterNums() + "只");
                            // Gives the three text columns weights 1, 3 and 1, so the company name
                            // column takes three fifths of each row's width.
                            mPurchase1.setThreeWeight(1, 3, 1);
                            mPurchase2.setThreeWeight(1, 3, 1);
                            mPurchase3.setThreeWeight(1, 3, 1);
                            mPurchase4.setThreeWeight(1, 3, 1);
                            mPurchase5.setThreeWeight(1, 3, 1);
                        } catch (Exception e) {

                        }
                    }
                }).GetNetData(mContext);
    }

    /**
     * Fills the association card from the first association in the full list, taking the picture
     * and description from that association's HTML introduction.
     */
    private void excuteSociety() {
        NetUtils.Load()
                .setUrl("nxmAssoc/nlg/queryAll")
                .isShow(false)
                .setCallBack(new NetDataBack<SocietyListBean>() {
                    @Override
                    public void success(final SocietyListBean bean) {
                        // Reads index 0 with no size check, so an empty association list throws in
                        // this callback.
                        mTvNameSociety.setText(bean.getNxmAssocList().get(0).getAssocName() + "");
                        // The card image is the first entry of the list StringUtils.getImgStr
                        // returns for the introduction HTML, loaded with Glide into the image
                        // view, which is then made visible.
                        String url = StringUtils.getImgStr(bean.getNxmAssocList().get(0).getAssocIntroduce()).get(0);
                        mImageSociety.setVisibility(View.VISIBLE);
                        GlideUtils.load(mContext, url, mImageSociety);
                        // Removes img tags from the introduction so the text view shows only text
                        // while the picture appears in its own view; for example "<p>Hi</p><img
                        // src=\"a.png\"><p>Bye</p>" becomes "<p>Hi</p><p>Bye</p>".
                        String htmlStr = bean.getNxmAssocList().get(0).getAssocIntroduce().replaceAll("<img.*src\\s*=\\s*(.*?)[^>]*?>", "");
                        // The typeface is reset to the default before HtmlUtils.Load sets the
                        // remaining HTML as the description text.
                        mTvDescriptionSociety.setTypeface(Typeface.DEFAULT);
                        HtmlUtils.Load(htmlStr, mTvDescriptionSociety);
                    }
                }).GetNetData(mContext);
    }
}
