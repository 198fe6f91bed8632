/*
 * Drives a scrolling home screen made of a banner carousel, an icon menu grid, a paged product
 * list with pull-to-refresh and load-more, a short information list, count-up platform statistics,
 * one video and a rotating line of text fed by a repeating timer. initViews looks up the views the
 * other methods touch. initListeners builds the menu and the click and scroll handlers. initDatas
 * fires the first requests and attaches the list adapters, which the request callbacks then fill.
 * mCurrentPage is shared by the refresh and load-more listeners and the product callbacks, mI is
 * shared by goBarrage and the inner timer, and onPause and onResume stop and restart the video and
 * the timer.
 */
package com.syderen.xmb.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.payment.ui.WebActivity;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XFragment;
import com.syderen.xmb.bean.BannerNewListBean;
import com.syderen.xmb.bean.EnterFactoryListBean;
import com.syderen.xmb.bean.HomeContentBean;
import com.syderen.xmb.bean.HomeDataBean;
import com.syderen.xmb.bean.InformationBean;
import com.syderen.xmb.bean.ShopListBean;
import com.syderen.xmb.mg_plugins.touch_out_dialog.TouchOutDialog;
import com.syderen.xmb.mg_plugins.touch_out_dialog.TouchOutDialogContentRootGroup;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.classfiy.AroundDiscountActivity;
import com.syderen.xmb.ui.classfiy.BDMapOverlayActivity;
import com.syderen.xmb.ui.classfiy.PlatformDataActivity;
import com.syderen.xmb.ui.classfiy.TodayPriceActivity;
import com.syderen.xmb.ui.classfiy.WebViewActivity;
import com.syderen.xmb.ui.discount.TimeLimitedDiscountActivity;
import com.syderen.xmb.ui.herdsman.AppointListActivity;
import com.syderen.xmb.ui.herdsman.ButcherListActivity;
import com.syderen.xmb.ui.herdsman.CarAppointActivity;
import com.syderen.xmb.ui.herdsman.HerdsmanAppointActivity;
import com.syderen.xmb.ui.herdsman.PurchaseListActivity;
import com.syderen.xmb.ui.home.custom_views.TouchOutDialogAdapter;
import com.syderen.xmb.ui.home.custom_views.TouchOutDialogContent;
import com.syderen.xmb.ui.login.LoginActivity;
import com.syderen.xmb.ui.message.HomeInformationSuperRecycleAdapter;
import com.syderen.xmb.ui.message.InformationCenterActivity;
import com.syderen.xmb.ui.message.MessageCenterActivity;
import com.syderen.xmb.ui.my_ranch.MyRanchActivity;
import com.syderen.xmb.ui.shop.SearchActivity;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.utils.VideoPlayerUtils;
import com.syderen.xmb.views.GlideRoundTransform;
import com.syderen.xmb.views.MyNestedScrollView;
import com.syderen.xmb.views.RiseNumberTextView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.gyf.immersionbar.ImmersionBar;
import com.joker.api.Permissions4M;
import com.miyouquan.library.DVPermissionUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.rollviewpager.RollPagerView;
import com.wang.rollviewpager.adapter.LoopPagerAdapter;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.RefreshHeaderView;
import com.wang.swipelayout.SwipeLoadMoreFooterLayout;
import com.wang.swipelayout.SwipeToLoadLayout;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.JsonUtils;
import com.yang.library.utils.SPUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Serves as the click listener for the views registered at the top of initListeners, dispatching
 * on view id in onClick; the other views get anonymous listeners.
 */
public class MainPageSecondFragment extends XFragment implements View.OnClickListener {
    private RecyclerView mShopRecycle;
    private ShopMainListSuperRecycleAdapter mAdapter;
    private ImageView mLeftIv;
    private ImageView mRightIv2;
    private RelativeLayout mSearchRl;
    private ImageView mSearchIv;
    private EditText mSearchEt;
    private SwipeLoadMoreFooterLayout mSwipeLoadMoreFooter;
    private SwipeToLoadLayout mSwipeToLoad;
    private RefreshHeaderView mSwipeRefreshHeader;
    private MyNestedScrollView mSwipeTarget;
    private RollPagerView mRollPager;
    private LinearLayout mLinearMenu;
    private RecyclerView mMenuRecycle;
    private LinearLayout mLinearShop;
    private TextView mTvRecommend;
    private TextView mTvBarrage;
    private LinearLayout mLinearRecommend;
    private RecyclerView mRecycleRecommend;
    private LinearLayout mLinearData;
    private RiseNumberTextView mTvHerdsman;
    private RiseNumberTextView mTvSheep;
    private RiseNumberTextView mTvMoney;
    private LinearLayout mLinearVideo;
    private StandardGSYVideoPlayer mVideoPlayer;
    private TextView mTvRecommendMore;
    private TextView mTvDataMore;
    private TextView mTvVideoMore;
    protected Toolbar toolbar;
    protected View statusBarView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fitsLayoutOverlap();
    }

    /**
     * Offsets the top bar for the status bar: when statusBarView is set, ImmersionBar sizes that
     * view to the status bar height; otherwise it adjusts toolbar so its content sits below the
     * status bar. toolbar is only assigned in initViews, so this depends on that lookup having
     * run.
     */
    private void fitsLayoutOverlap() {
        if (null != statusBarView) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }


    /**
     * Sets up everything that reacts to input: the click targets, the menu grid, the scroll
     * watcher for the statistics block and the three "more" links. The language preference is read
     * once here, so the menu only changes when this runs again.
     */
    @Override
    protected void initListeners() {
        mLeftIv.setOnClickListener(this);
        mRightIv2.setOnClickListener(this);
        mSearchIv.setOnClickListener(this);
        mSearchEt.setOnClickListener(this);

        // icons and list are parallel, so entry i of each describes the same menu cell; adding an
        // item means changing both lists at the same index.
        List<Integer> icons = new ArrayList<>();
        List<String> list = new ArrayList<>();
        GridLayoutManager gridLayoutManager;
        // SPUtils.get falls back to an empty string, so a missing preference takes the else
        // branch. With "mn" there are six items in three columns, which is two full rows;
        // otherwise there are eleven items in five columns, which gives two full rows and a third
        // row with one cell.
        if("mn".equals((String) SPUtils.get(mContext, "language", ""))){
            icons.add( R.drawable.main_menu_1 );
            icons.add( R.drawable.main_menu_2 );
            icons.add( R.drawable.main_menu_3 );
            icons.add( R.drawable.main_menu_4 );
            icons.add( R.drawable.main_menu_5 );
            icons.add( R.drawable.main_menu_11 );
            list.add( getResourcesString(R.string.home_today_price) );
            list.add( getResourcesString(R.string.home_price_trend) );
            list.add( getResourcesString(R.string.home_pasture_car) );
            list.add( getResourcesString(R.string.home_cooperative) );
            list.add( getResourcesString(R.string.home_butcher_plan) );
            list.add( getResourcesString(R.string.home_other) );
            // Vertical scrolling is turned off so the grid lays out all its rows and the outer
            // nested scroll view scrolls the page instead.
            gridLayoutManager = new GridLayoutManager( mContext, 3 ) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }else{
            icons.add( R.drawable.ranch_pinpai_new );
            icons.add( R.drawable.main_menu_1 );
            icons.add( R.drawable.main_menu_zi_xun );
            icons.add( R.drawable.main_menu_3 );
            icons.add( R.drawable.main_menu_4 );
            icons.add( R.drawable.main_menu_5 );
            icons.add( R.drawable.main_menu_2 );
            icons.add( R.drawable.main_menu_7 );
            icons.add( R.drawable.main_menu_mu_chang );
            icons.add( R.drawable.main_menu_shou_gou );
            icons.add( R.drawable.main_menu_ru_chang );
            // This label is a literal rather than a string resource, so it reads the same whatever
            // the app locale.
            list.add("饲料专区");
            list.add( getResourcesString(R.string.home_today_price) );
            list.add( getResourcesString(R.string.home_Information_center));
            list.add( getResourcesString(R.string.home_pasture_car) );
            list.add( getResourcesString(R.string.home_cooperative) );
            list.add( getResourcesString(R.string.home_butcher_plan) );
            list.add( getResourcesString(R.string.home_price_trend) );
            list.add( getResourcesString(R.string.home_herdsman_spread) );
            list.add( getResourcesString(R.string.home_mu_chang) );
            list.add( getResourcesString(R.string.home_purchase_rank) );
            list.add( getResourcesString(R.string.home_appointment_success) );
            gridLayoutManager = new GridLayoutManager( mContext, 5 ) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
        }
        mMenuRecycle.setLayoutManager( gridLayoutManager );
        mMenuRecycle.setNestedScrollingEnabled( false );
        // Menu entries are dispatched by their icon resource
        mMenuRecycle.setAdapter( new MenuRecycleGridAdapter( mContext, icons, list, new MenuRecycleGridAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Because the action is keyed by icon, reordering the lists keeps each cell's
                // action, two cells sharing one icon would share an action, and an icon without a
                // case does nothing when tapped.
                switch (icons.get( position )) {
                    case R.drawable.main_menu_1:
                        goActivity( TodayPriceActivity.class );
                        break;
                    case R.drawable.main_menu_12:
                        goActivity( TimeLimitedDiscountActivity.class );
                        break;
                    case R.drawable.main_menu_2:
                        Intent intent = new Intent(mContext,WebViewActivity.class);
                        intent.putExtra("type",1);
                        startActivity(intent);
                        break;
                    case R.drawable.main_menu_3:
                        // Only an exact empty token counts as logged out; the return skips the
                        // booking screen, which the ranch case below gets with an else instead.
                        if ("".equals( SPConfig.USER_TOKEN )) {
                            goActivity( LoginActivity.class );
                            return;
                        }
                        goActivity( CarAppointActivity.class );
                        break;
                    case R.drawable.main_menu_15:
                    case R.drawable.main_menu_mu_chang:
                        if ("".equals( SPConfig.USER_TOKEN )) {
                            goActivity( LoginActivity.class );
                        } else
                            goActivity( MyRanchActivity.class );
                        break;
                    case R.drawable.main_menu_4:
                        // Opens AroundDiscountActivity only once location permission is held,
                        // whether it was already granted or is granted now.
                        requestPermission();
                        break;
                    case R.drawable.main_menu_5:
                        goActivity( ButcherListActivity.class );
                        break;
                    case R.drawable.main_menu_6:
                        goActivity( InformationCenterActivity.class );
                        break;
                    case R.drawable.main_menu_11:
                        goActivity( MainMenuSupplyActivity.class );
                        break;
                    case R.drawable.main_menu_7:
                        goActivity( BDMapOverlayActivity.class );
                        break;
                    case R.drawable.main_menu_8:
                        goActivity( PlatformDataActivity.class );
                        break;
                    case R.drawable.main_menu_10:
                    case R.drawable.main_menu_ru_chang:
                        goActivity( AppointListActivity.class );
                        break;
                    case R.drawable.main_menu_9:
                    case R.drawable.main_menu_shou_gou:
                        goActivity( PurchaseListActivity.class );
                        break;
                    case R.drawable.main_menu_zi_xun:
                        goActivity( InformationCenterActivity.class );
                        break;
                    case R.drawable.ranch_pinpai_new:
                        Intent intent1 = new Intent(mContext,BrandShopActivity.class);
                        // The area id is written to shared static SPConfig state before the launch
                        // and is not reset here, so it stays in effect for any later reader.
                        SPConfig.AREAID = "192";
                        mContext.startActivity(intent1);
                        break;
                }
            }
        } ) );
        // Listens to the page's scroll view rather than the grid, since the statistics block only
        // moves as that view scrolls.
        mSwipeTarget.setOnScrollChangeListener( new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect bound = new Rect();
                mSwipeTarget.getHitRect( bound );
                // Start the number animations each time the data block scrolls into view
                if (mLinearData.getLocalVisibleRect( bound )) {
                    // isFirstVisible acts as a latch so the three counters start once per entry
                    // into view; it is set again only after the block has left the visible area
                    // entirely, because getLocalVisibleRect returns false only when no part of it
                    // is shown.
                    if (isFirstVisible) {
                        mTvHerdsman.start();
                        mTvSheep.start();
                        mTvMoney.start();
                        isFirstVisible = false;
                    }
                } else {
                    isFirstVisible = true;
                }
            }
        } );
        mTvRecommendMore.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recommendation "more" link reloads in place instead of navigating, and
                // because excuteHomeInformation issues two requests, it also refreshes the
                // statistics numbers.
                excuteHomeInformation();
            }
        } );
        mTvDataMore.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity( PlatformDataActivity.class );
            }
        } );
        mTvVideoMore.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity( ClassVideoActivity.class );
            }
        } );
    }

    /**
     * Both successful paths end at AroundDiscountActivity: if location permission is missing, it
     * is requested and the activity opens from the granted callback; if it is already held, the
     * activity opens at once. On denial only a toast is shown and nothing opens.
     */
    private void requestPermission() {
        String[] needPermissions = DVPermissionUtils.arrayConcatAll( DVPermissionUtils.PERMISSION_LOCATION);
        if (!DVPermissionUtils.verifyHasPermission( mActivity, needPermissions )) {
            DVPermissionUtils.requestPermissions( mActivity, needPermissions, new DVPermissionUtils.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    Toast.makeText( mActivity, "权限申请成功", Toast.LENGTH_SHORT ).show();
                    goActivity( AroundDiscountActivity.class );
                }

                @Override
                public void onPermissionDenied() {
                    Toast.makeText( mActivity, "权限申请失败", Toast.LENGTH_SHORT ).show();
                }
            } );
        } else{
            Toast.makeText( mActivity, "权限已经申请", Toast.LENGTH_SHORT ).show();
            goActivity( AroundDiscountActivity.class );
        }
    }

    /**
     * Page number of the product list last requested; 1 means the list is being loaded from the
     * start, and any higher value is a following page. The refresh listener resets it to 1 and
     * load-more increments it.
     */
    private int mCurrentPage = 1;

    @Override
    protected void initDatas() {
        // Both gestures are enabled up front; excuteNet later turns load-more off when a page
        // after the first comes back empty, and back on for any other result.
        mSwipeToLoad.setRefreshEnabled( true );
        mSwipeToLoad.setLoadMoreEnabled( true );
        mSwipeToLoad.setOnRefreshListener( new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrentPage = 1;
                // The argument passed is 1 to match the reset counter, because excuteNet sends
                // mCurrentPage but checks emptiness against its argument.
                excuteNet( 1 );
            }
        } );
        mSwipeToLoad.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter is advanced before the request. A failed load-more steps it back in
                // the error callback, so the same page is requested again.
                mCurrentPage++;
                excuteNet( mCurrentPage );
            }
        } );
        // The five initial requests are issued before the list adapters below are created; their
        // callbacks read mAdapter and mHomeInformationSuperRecycleAdapter, which this method
        // assigns afterwards. The text strip always loads page one.
        excuteBanner();
        excuteNet( 1 );
        excuteBarrage( 1 );
        excuteHomeInformation();
        executeClassVideo();
        // Two separate managers are needed because a RecyclerView LayoutManager can be attached to
        // only one RecyclerView at a time; both refuse vertical scrolling so the lists expand
        // inside the nested scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager( mContext ) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager( mContext ) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mShopRecycle.setLayoutManager( linearLayoutManager );
        mAdapter = new ShopMainListSuperRecycleAdapter( mContext );
        mShopRecycle.setAdapter( mAdapter );
        mRecycleRecommend.setLayoutManager( linearLayoutManager2 );
        mRecycleRecommend.setNestedScrollingEnabled( false );
        mHomeInformationSuperRecycleAdapter = new HomeInformationSuperRecycleAdapter( mContext );
        mRecycleRecommend.setAdapter( mHomeInformationSuperRecycleAdapter );
    }

    /**
     * Requires login first and shows a toast otherwise; after that an id of 0 is ignored, so a
     * missing id opens nothing. Any other id goes to HerdsmanAppointActivity as the int extra
     * "id".
     */
    private void goDetail(int id) {
        if ("".equals(SPConfig.USER_TOKEN)) {
            Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == 0) {
            return;
        }
        Intent intent = new Intent(mContext, HerdsmanAppointActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    /**
     * Banner height minus toolbar and status bar heights, computed once in initViews from layout
     * params.
     */
    private int bannerHeight;

    /**
     * Held so the item listener built in createTouchOutDialog can dismiss the popup; buildShow in
     * showSelectDialog assigns it before any item can be tapped.
     */
    TouchOutDialog touchOutDialog;

    @Override
    public void onClick(View view) {
        // The search field works as a button: tapping it or the icon opens SearchActivity, and the
        // text is cleared so nothing typed is left when the user returns.
        switch (view.getId()) {
            case R.id.search_et:
            case R.id.search_iv:
                startActivity( new Intent( getContext(), SearchActivity.class ) );
                mSearchEt.setText( "" );
                break;
            case R.id.right_iv_2:
                showSelectDialog( view );
                break;
        }
    }

    /**
     * The popup is placed from the anchor's parent-relative bounds: x is the anchor's horizontal
     * centre shifted 400 px left and y is its bottom edge. For example, left 900 and right 1000
     * give x = 950 - 400 = 550.
     */
    private void showSelectDialog(View v) {
        touchOutDialog = new TouchOutDialog.Builder( getContext() )
                .locationX( (v.getRight() + v.getLeft()) / 2 - 400 )
                .locationY( v.getBottom() )
                .contentView( createTouchOutDialog() ).buildShow();
    }

    private TouchOutDialogContentRootGroup createTouchOutDialog() {
        TouchOutDialogContent dialogContent = new TouchOutDialogContent( getContext() );
        dialogContent.setItemClickListener( new TouchOutDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The popup closes before any branch runs, so it is gone whether the user is sent
                // to login or to a feature.
                touchOutDialog.dismiss();
                if ("".equals(SPConfig.USER_TOKEN)) {
                    // Logged-out users go to LoginActivity with request code 1000, started through
                    // the fragment, so the result comes back to the fragment's onActivityResult.
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 1000);
                    return;
                }
                // Position 0 scans a code, 1 opens MyRanchActivity, 2 opens MessageCenterActivity
                // and 3 asks for the phone-call permission; any other position does nothing.
                switch (position) {
                    case 0:
                        // IntentIntegrator is built on the hosting activity, which mContext must
                        // be or the cast throws. The scan result therefore returns to that
                        // activity's onActivityResult, not this fragment's. ScanActivity replaces
                        // the default capture screen, and rotation is left unlocked.
                        new IntentIntegrator((Activity) mContext)
                                .setDesiredBarcodeFormats( IntentIntegrator.ALL_CODE_TYPES )
                                .setPrompt( "将二维码/条码放入框内，即可自动扫描" )
                                .setOrientationLocked( false )
                                .setCaptureActivity( ScanActivity.class )
                                .initiateScan();
                        break;
                    case 1:
                        goActivity( MyRanchActivity.class );
                        break;
                    case 2:
                        goActivity( MessageCenterActivity.class );
                        break;
                    case 3:
                        // Request code 114 tags this permission request so its outcome can be told
                        // apart in the permission callbacks.
                        Permissions4M.get( mActivity )
                                .requestUnderM( true )
                                .requestPermissions( Manifest.permission.CALL_PHONE )
                                .requestCodes( 114 )
                                .requestPageType( 1 )
                                .requestPageType( 0 ).request();
                        break;
                }
            }
        } );
        return dialogContent.getRootView();
    }


    /**
     * Requests up to 100 banners of type 2 from page 1 with both display flags off. A status other
     * than 200 leaves the pager as it was. On success the parsed bean is captured by a new
     * LoopPagerAdapter that builds one stretched, rounded image per banner.
     */
    private void excuteBanner() {
        NetUtils.Load().setUrl( "nxmBBanner/nlg/queryPage" )
                .setNetData( "p", 1 )
                .setNetData( "r", 100 )
                .setNetData( "type", 2 )
                .isShow( false )
                .isShowToast(false)
                .setCallBack( new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            BannerNewListBean bean = JsonUtils.gson( response.getJson(), BannerNewListBean.class );
                            mRollPager.setAdapter( new LoopPagerAdapter( mRollPager ) {
                                @Override
                                public View getView(ViewGroup container, final int position) {
                                    if (bean == null) {
                                        return null;
                                    }
                                    LinearLayout linearLayout = new LinearLayout( container.getContext() );
                                    ImageView view = new ImageView( container.getContext() );
                                    // Each call loads the image through Glide with animation off,
                                    // rounding the corners through GlideRoundTransform with a
                                    // radius argument of 5.
                                    Glide.with( mContext ).load(bean.getData().getNxmBBannerList().getList().get(position).getImgUrl()).dontAnimate().transform(new GlideRoundTransform(mContext,5)).into( view );
                                    view.setScaleType( ImageView.ScaleType.FIT_XY );
                                    view.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
                                    view.setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );
                                    linearLayout.addView( view );
                                    // Appending "" turns a null link into the text "null", which
                                    // the checks then reject. Only links longer than six
                                    // characters that start with "http" get a click handler;
                                    // "https" alone is too short, and an empty or null link leaves
                                    // the banner inert.
                                    String url = bean.getData().getNxmBBannerList().getList().get(position).getLinkUrl() + "";
                                    if (url.length() > 6 && url.startsWith( "http" ) && !url.equals( "" ) && !url.equals( "null" )) {
                                        linearLayout.setOnClickListener( new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The link goes to WebActivity as the "url" extra.
                                                Intent intent = new Intent(mActivity, WebActivity.class);
                                                intent.putExtra("url",url);
                                                startActivity(intent);
                                            }
                                        } );
                                    }
                                    return linearLayout;
                                }

                                @Override
                                public int getRealCount() {
                                    // A failed parse or a null list counts as zero pages.
                                    if (bean == null || bean.getData().getNxmBBannerList().getList() == null) {
                                        return 0;
                                    }
                                    return bean.getData().getNxmBBannerList().getList().size();
                                }
                            } );
                        }
                    }
                } )
                .GetNetData( mContext );
    }

    /**
     * The request sends mCurrentPage as "p" with ten rows per page, while the page argument is
     * only used by the empty-page check below. Callers must therefore pass the same value as
     * mCurrentPage for the check to describe the page requested.
     */
    private void excuteNet(final int page) {
        NetUtils.Load().setUrl( "nxmProduct/nlg/queryPage" )
                .isShow( false )
                .setNetData( "p", mCurrentPage )
                .setNetData( "r", 10 )
                .setCallBack( new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        // Both spinners are stopped because the error can come from either
                        // gesture.
                        mSwipeToLoad.setRefreshing( false );
                        mSwipeToLoad.setLoadingMore( false );
                        // A page above one can only come from a load-more, so it is stepped back.
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        }
                    }
                } )
                .setCallBack( new NetDataBack<ShopListBean>() {
                    @Override
                    public void success(ShopListBean bean) {
                        // A first page ends the refresh spinner and passes true to the adapter;
                        // any later page ends the load-more spinner and passes false.
                        if (mCurrentPage == 1) {
                            mSwipeToLoad.setRefreshing( false );
                            mAdapter.setDatas( bean.getNxmProductList().getList(), true );
                        } else {
                            mSwipeToLoad.setLoadingMore( false );
                            mAdapter.setDatas( bean.getNxmProductList().getList(), false );
                        }
                        // An empty page after the first shows tv_no_data and turns load-more off
                        // until a later response turns it on again, while an empty first page
                        // hides the notice and keeps load-more on. For example, page 3 with zero
                        // items shows the notice, and page 3 with two items hides it.
                        if (page > 1 && bean.getNxmProductList().getList().size() == 0) {
                            findViewById( R.id.tv_no_data ).setVisibility( View.VISIBLE );
                            mSwipeToLoad.setLoadMoreEnabled( false );
                        } else {
                            findViewById( R.id.tv_no_data ).setVisibility( View.GONE );
                            mSwipeToLoad.setLoadMoreEnabled( true );
                        }
                    }
                } )
                .GetNetData( mContext );

    }

    private HomeInformationSuperRecycleAdapter mHomeInformationSuperRecycleAdapter;

    /**
     * Issues two independent requests without parameters: one for the information list shown in
     * the recommendation section, and one for the platform statistics behind the three counters.
     * Both go through LoadNetData, unlike the GetNetData calls elsewhere here.
     */
    private void excuteHomeInformation() {
        NetUtils.Load().setUrl( "nxmConsultation/nlg/queryForIndex" )
                .isShow( false )
                .setCallBack( new NetDataBack<InformationBean>() {
                    @Override
                    public void success(InformationBean bean) {
                        mHomeInformationSuperRecycleAdapter.setDatas( bean.getNxmConsultationList(), true );
                    }
                } )
                .LoadNetData( mContext );

        NetUtils.Load().setUrl( "cbBaseDict/nlg/queryForIndex" )
                .isShow( false )
                .setCallBack( new NetDataBack<HomeDataBean>() {
                    @Override
                    public void success(HomeDataBean bean) {
                        // Animations start from the value rounded down to a multiple of ten
                        int herdsmanCount = Integer.parseInt(bean.getRegHerdsman())-Integer.parseInt(bean.getRegHerdsman())%10;
                        int sheepCount = Integer.parseInt(bean.getPurchaseSheepNum())-Integer.parseInt(bean.getPurchaseSheepNum())%10;
                        int moneyCount = (int)Double.parseDouble(bean.getTotalPrice() + "")-(int)Double.parseDouble(bean.getTotalPrice() + "")%10;
                        mTvHerdsman.withNumber( herdsmanCount, Integer.parseInt(bean.getRegHerdsman() + "") );
                        mTvSheep.withNumber( sheepCount, Integer.parseInt(bean.getPurchaseSheepNum() + "") );
                        mTvMoney.withNumber( moneyCount, (int)Double.parseDouble(bean.getTotalPrice() + "") );
                        // The exact values are written as text at once, so the counters show the
                        // right numbers before the scroll listener starts any animation.
                        // MessageFormat formats each value as a number with locale grouping, so
                        // 12345 shows as 12,345 in an English locale.
                        mTvHerdsman.setText( MessageFormat.format( "{0}", Integer.parseInt(bean.getRegHerdsman() + "") ) );
                        mTvSheep.setText( MessageFormat.format( "{0}", Integer.parseInt(bean.getPurchaseSheepNum() + "") ) );
                        mTvMoney.setText( MessageFormat.format( "{0}", (int)Double.parseDouble(bean.getTotalPrice() + "") ) );
                    }
                } )
                .LoadNetData( mContext );
    }


    /**
     * Fetches up to 50 check-in records of the given page, sending the stored token. Each record
     * becomes one line of text built from the herdsman name passed through
     * HideUtils.getSentiveName, the count and the type name. The finished list replaces whatever
     * goBarrage was cycling through.
     */
    private void excuteBarrage(int page) {
        NetUtils.Load().setUrl( "nxmCPurchaseCheckIn/nlg/queryCheckIn" )
                .isShow( false )
                .setNetData( "p", page )
                .setNetData( "r", 50 )
                .setNetData( "access_token", SPConfig.USER_TOKEN )
                .setCallBack( new NetDataBack<EnterFactoryListBean>() {
                    @Override
                    public void success(EnterFactoryListBean bean) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < bean.getNxmCPurchaseCheckInList().getList().size(); i++) {
                            list.add( "刚刚" + HideUtils.getSentiveName( bean.getNxmCPurchaseCheckInList().getList().get(i).getHerdsmanName() ) + "成功入厂" + bean.getNxmCPurchaseCheckInList().getList().get(i).getMaterialsNums() + "只" + bean.getNxmCPurchaseCheckInList().getList().get(i).getTypeName() );
                        }
                        goBarrage( list );
                    }
                } )
                .GetNetData( mContext );
    }

    /**
     * Built anew on each successful video load, replacing the earlier helper; onPause only
     * forwards to it once it exists.
     */
    private VideoPlayerUtils mVideoPlayerUtils;

    private void executeClassVideo() {

        // Asks for a single content item with typeCode "video". On success imageUrl1 becomes the
        // player's data and the name becomes its title, both with "" appended so a null becomes
        // the text "null". imageUrl2 is loaded into a fresh ImageView that is handed to init, and
        // the full-screen button is turned off.
        NetUtils.Load().setUrl( "cbCmsContent/nlg/queryOne" )
                .setNetData( "typeCode", "video" )
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<HomeContentBean>() {
                    @Override
                    public void success(HomeContentBean bean) {
                        mVideoPlayerUtils = new VideoPlayerUtils( mVideoPlayer, getActivity() );
                        mVideoPlayerUtils.setData(bean.getCbCmsContentVo().getImageUrl1()+"");
                        mVideoPlayerUtils.setTitleText(bean.getCbCmsContentVo().getName()+"");
                        mVideoPlayerUtils.setFullButton( false, null );
                        ImageView imageView = new ImageView( mContext );
                        GlideUtils.load(mContext,bean.getCbCmsContentVo().getImageUrl2(),imageView);
                        mVideoPlayerUtils.init( imageView );
                    }
                }).GetNetData(mContext);



    }

    @Override
    public void onPause() {
        // Pauses the video and cancels the text timer. Because mI and the timer's own counters
        // keep their values, the strip goes on from the next message after resuming rather than
        // from the first.
        super.onPause();
        if (mVideoPlayerUtils != null) {
            mVideoPlayerUtils.onPause();
        }
        if (mCountDown != null) {
            mCountDown.cancel();
        }
    }

    @Override
    public void onResume() {
        // If no list has loaded yet, mCountDown is null and nothing starts; goBarrage later starts
        // the timer itself once resumed.
        super.onResume();
        if (mCountDown != null) {
            mCountDown.start();
        }
    }

    /**
     * The current text-strip timer; goBarrage replaces it, and the lifecycle methods cancel and
     * restart it.
     */
    private CountDown mCountDown;

    /**
     * Index of the next message to show; goBarrage resets it, and CountDown reads it, advances it
     * and wraps it.
     */
    private int mI = 0;

    /**
     * mI is reset before any timer starts, so a fresh list is always shown from its first entry.
     * Nothing is started for a null or empty list. Every successful load replaces the previous
     * timer with a new one.
     */
    private void goBarrage(List<String> list) {
        mI = 0;
        if (list != null && list.size() > 0) {
            if (mCountDown != null) {
                mCountDown.cancel();
            }
            // A one-minute run with one-second ticks; onFinish restarts it, so it repeats until it
            // is cancelled.
            CountDown countDown = new CountDown( 60 * 1000, 1000 );
            countDown.setList( list );
            mCountDown = countDown;
            // A list that arrives while paused starts in onResume.
            if (isResumed()) {
                countDown.start();
            }
        }
    }

    /**
     * Latch for the statistics block: true while the block is out of view, so entering view starts
     * the counters once.
     */
    private boolean isFirstVisible = true;

    // Shows each barrage message for four seconds at random intervals, restarting itself when finished
    class CountDown extends CountDownTimer {
        /**
         * Milliseconds left before the next message; zero means a new one is due on this tick.
         */
        private long mIntervalTime = 0;
        /**
         * Milliseconds left before the current message is hidden; it goes negative afterwards, so
         * GONE is applied exactly once per message.
         */
        private long mViewTime = 0;
        private Random mRandom = new Random();
        /**
         * Replaced through setList before start; the list passed in is kept as is, not copied.
         */
        private List<String> mList = new ArrayList<>();

        public CountDown(long millisInFuture, long countDownInterval) {
            super( millisInFuture, countDownInterval );
        }

        public void setList(List<String> list) {
            mList = list;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mIntervalTime == 0) {
                // nextInt(15) yields 0 to 14, so the gap is 6 to 20 seconds, which is longer than
                // the four seconds a message stays up. For example, with a draw of 3 the gap is
                // 9000 ms: the message shows on ticks 1 to 4, is hidden on tick 5 when mViewTime
                // reaches 0, and the next message appears on tick 10.
                mIntervalTime = (mRandom.nextInt( 15 ) + 6) * 1000;
                // Wrapping before the read makes the list cycle from the start after its last
                // entry; goBarrage never hands over an empty list, so the get below stays in
                // range.
                if (mI >= mList.size()) {
                    mI = 0;
                }
                mTvBarrage.setVisibility( View.VISIBLE );
                mTvBarrage.setText( mList.get( mI ) );
                mI++;
                mViewTime = 4000;
            }
            if (mViewTime == 0) {
                mTvBarrage.setVisibility( View.GONE );
            }
            // Both counters drop by one second per tick, whatever the exact timing of the tick.
            mIntervalTime -= 1000;
            mViewTime -= 1000;
        }

        @Override
        public void onFinish() {
            // CountDownTimer.start runs again from the full duration, so the strip cycles
            // indefinitely; the interval and view counters carry over across the restart.
            start();
        }
    }

    /**
     * Binds every view field. The banner height below reads the layout params of mRollPager and
     * toolbar, so both must be in the layout.
     */
    @Override
    protected void initViews() {
        mLeftIv = (ImageView) findViewById( R.id.left_iv );
        mRightIv2 = (ImageView) findViewById( R.id.right_iv_2 );
        mSearchRl = (RelativeLayout) findViewById( R.id.search_rl );
        mSearchIv = (ImageView) findViewById( R.id.search_iv );
        mSearchEt = (EditText) findViewById( R.id.search_et );
        mSwipeToLoad = (SwipeToLoadLayout) findViewById( R.id.swipe_to_load );
        mSwipeRefreshHeader = (RefreshHeaderView) findViewById( R.id.swipe_refresh_header );
        mSwipeTarget = (MyNestedScrollView) findViewById( R.id.swipe_target );
        mRollPager = (RollPagerView) findViewById( R.id.roll_pager );
        mLinearMenu = (LinearLayout) findViewById( R.id.linear_menu );
        mMenuRecycle = (RecyclerView) findViewById( R.id.menu_recycle );
        mLinearShop = (LinearLayout) findViewById( R.id.linear_shop );
        mTvRecommend = (TextView) findViewById( R.id.tv_recommend );
        mShopRecycle = (RecyclerView) findViewById( R.id.shop_recycle );
        mTvBarrage = (TextView) findViewById( R.id.tv_barrage );
        mSwipeLoadMoreFooter = (SwipeLoadMoreFooterLayout) findViewById( R.id.swipe_load_more_footer );
        mLinearRecommend = (LinearLayout) findViewById( R.id.linear_recommend );
        mRecycleRecommend = (RecyclerView) findViewById( R.id.recycle_recommend );
        mLinearData = (LinearLayout) findViewById( R.id.linear_data );
        mTvHerdsman = (RiseNumberTextView) findViewById( R.id.tv_herdsman );
        mTvSheep = (RiseNumberTextView) findViewById( R.id.tv_sheep );
        mTvMoney = (RiseNumberTextView) findViewById( R.id.tv_money );
        mLinearVideo = (LinearLayout) findViewById( R.id.linear_video );
        mVideoPlayer = (StandardGSYVideoPlayer) findViewById( R.id.video_player );
        mTvRecommendMore = (TextView) findViewById( R.id.tv_recommend_more );
        mTvDataMore = (TextView) findViewById( R.id.tv_data_more );
        mTvVideoMore = (TextView) findViewById( R.id.tv_video_more );
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        ViewGroup.LayoutParams layoutPager = mRollPager.getLayoutParams();
        ViewGroup.LayoutParams layoutToolbar= toolbar.getLayoutParams();
        // For example, a pager height of 600 px, a toolbar of 150 px and a status bar of 75 px
        // give 375. The heights come from layout params, so a match_parent or wrap_content value,
        // whose constants are negative, would give a meaningless result.
        bannerHeight = layoutPager.height - layoutToolbar.height - ImmersionBar.getStatusBarHeight(mActivity);

    }

    @Override
    public void initImmersionBar() {
        // ImmersionBar places the toolbar below the status bar and, with keyboardEnable, adjusts
        // the layout when the soft keyboard opens.
        ImmersionBar.with(this).titleBar(toolbar).keyboardEnable( true ).init();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id looked up in initViews, and also tv_no_data, which
        // excuteNet looks up on each product response.
        return R.layout.fragment_main_second;
    }
}
