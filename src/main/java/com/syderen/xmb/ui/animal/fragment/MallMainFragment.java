/*
 * Builds a mall home screen from a top banner, a news ticker, a course strip, a price-index card
 * and four switchable lists of goods, guaranteed goods, livestock supply and livestock demand.
 * initView binds views and creates adapters, initListener wires the remaining clicks, and initData
 * shows the stored city and fires the first requests. Each request posts a JSON body through
 * NetUtils and, when the response code is 200, parses the "result" part with GsonUtils into beans
 * that go to an adapter or view. Navigation either opens WebViewH5Activity with a "path=..." route
 * or starts another activity, and signals to other screens travel as LocalBroadcastManager
 * intents. The chosen city is kept in SpUtils, and the isLocation flag decides whether later
 * location broadcasts may still overwrite the city label.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.bean.CityHistoryBean;
import com.syderen.xmb.bean.home.BannerBean;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.bean.home.InformationBean;
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.bean.home.PriceIndexBean;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.OnFragmentShowListener;
import com.syderen.xmb.ui.SelectCityActivity;
import com.syderen.xmb.ui.animal.activity.home.LiveSearchActivity;
import com.syderen.xmb.ui.animal.activity.scan.ScanActivity;
import com.syderen.xmb.ui.animal.adapter.MallMainTrainAdapter;
import com.syderen.xmb.ui.animal.adapter.market.LiveBuyAdapter;
import com.syderen.xmb.ui.animal.adapter.market.LiveSupplyAdapter;
import com.syderen.xmb.ui.feed.activity.StoreListActivity;
import com.syderen.xmb.ui.feed.adapter.BrandGoodsAdapter;
import com.syderen.xmb.ui.view.CustomMarqueeView;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.stx.xhb.xbanner.XBanner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * The host activity must implement OnFragmentShowListener, or onAttach throws, and the city picker
 * and banner handlers cast it to MallMainActivity, so this fragment only works inside that
 * activity. The click handlers in initListener and the request callbacks use views and adapters
 * created in initView, so initView has to run before either of them.
 */
public class MallMainFragment extends BaseFragment {

    /**
     * City label; names longer than three characters are cut to their first three plus "..." in
     * both onActivityResult and ChangeBroadcast.
     */
    private TextView tvCity;
    private TextView viewSearch;
    /**
     * Play icon over the banner; loadImage shows it when the banner path it checks matches the
     * video pattern, and hides it otherwise.
     */
    private ImageView ivPlay;

    private XBanner bannerView;
    /**
     * Matches a video file extension at the end of a path, optionally followed by a query string:
     * "a/b.mp4" and "a/b.flv?t=1" match, "a/b.jpg" and "a/b.mp4.jpg" do not.
     */
    private final String mReg = "\\.(mp4|flv|avi|rm|rmvb|wmv)(\\?.*)?$";
    private final Pattern p = Pattern.compile(mReg);
    /**
     * Image paths of the current banners, in the same order as the BannerBean list passed to
     * initBanner, so index i in both refers to the same banner.
     */
    private final ArrayList<String> topBannerList = new ArrayList<>();

    /**
     * Each of the four list tabs has a clickable row, a title that turns bold when selected and an
     * underline; setBtnState(int) switches all four tabs together.
     */
    private LinearLayout rlGuaranteeBtn;
    private TextView tvGuaranteeTitle;
    private View vGuaranteeLine;

    private LinearLayout rlBuyBtn;
    private TextView tvBuyTitle;
    private View vBuyLine;

    private LinearLayout rlGoodsBtn;
    private TextView tvGoodsTitle;
    private View vGoodsLine;

    private LinearLayout rlPushBtn;
    private TextView tvPushTitle;
    private View vPushLine;

    /**
     * Tab 1: goods from getGoodsList in a two-column staggered grid.
     */
    private RecyclerView rvGoods;
    private BrandGoodsAdapter goodsAdapter;

    /**
     * Tab 2: the same goods request filtered by guaranteeStatus "2", shown in the same kind of
     * grid.
     */
    private RecyclerView rvGuarantee;
    private BrandGoodsAdapter guaranteeAdapter;

    /**
     * Tab 3: livestock supply entries from getLiveSupply.
     */
    private RecyclerView rvLivePush;
    private LiveSupplyAdapter supplyAdapter;

    /**
     * Tab 4: livestock demand entries from requestLivesData.
     */
    private RecyclerView rvLivestock;
    private LiveBuyAdapter liveAdapter;

    /**
     * Shortcut tiles; some get their click handlers in initView and the rest in initListener.
     */
    private LinearLayout llTabCowIndex;//牛价指数
    private LinearLayout llTabInformation;//行业资讯
    private LinearLayout llTabLiveMarket;//活牛交易
    private LinearLayout llTabMinePasture;//我的牧场

    private LinearLayout llTabShop;//商城
    private LinearLayout llServiceStation;//服务站
    private LinearLayout llPlantSlaughter;//屠宰厂
    private LinearLayout llLiveBazaar;//活牛市场

    /**
     * Adapter of the horizontal course strip, filled by getTechnicalTrain.
     */
    private MallMainTrainAdapter trainAdapter;
    //资讯
    private final List<String> adList = new ArrayList<>();
    private CustomMarqueeView marqueeView;
    /**
     * Last news list from getInformation; the ticker click handler looks up infoId by position
     * here, which works because adList is built from this list in the same order.
     */
    private ArrayList<InformationBean> records;
    private RelativeLayout rlCowIndex;
    private RelativeLayout rlClass;

    /**
     * Cow and sheep toggles of the price-index card; both call setBtnState with indexList.
     */
    private TextView tvIndexCow;
    private TextView tvIndexSheep;
    private LinearLayout llIndexRoot;

    /**
     * Detail fields of the price-index card, filled by setBtnState(int, ArrayList) from the first
     * index of the chosen entry.
     */
    private TextView tvIndexName;
    private TextView tvIndexValue;
    private TextView tvLastValue;
    private TextView tvSameValue;
    private TextView tvIndexTime;
    /**
     * Index entries kept by getIndexShow and read again on each toggle click; while it is empty, a
     * toggle click only shows the no-data time text.
     */
    private final ArrayList<PriceIndexBean> indexList = new ArrayList<>();

    /**
     * Request code sent with the camera permission request in openCameraWithPermission.
     */
    private static int cameraPermissionReqCode = 10088;
    /**
     * Host activity captured in onAttach; banner clicks use it to switch to another fragment.
     */
    private OnFragmentShowListener mOnFragmentShowListener;
    /**
     * True until the user picks a city in SelectCityActivity; after that, ChangeBroadcast leaves
     * the city label alone.
     */
    private boolean isLocation = true;
    /**
     * Registered in initData through initBroadcast, then unregistered and cleared in onDestroy.
     */
    private ChangeBroadcast changeBroadcast;

    @Override
    public int getContentView() {
        return R.layout.fragment_mall_new_main;
    }

    /**
     * Binds every view and creates the four list adapters plus the course adapter once; later
     * requests only hand new data to these same adapter instances.
     */
    @Override
    public void initView(View v) {
        tvCity = v.findViewById(R.id.tv_city);
        viewSearch = v.findViewById(R.id.view_search);
        ImageView ivScan = v.findViewById(R.id.iv_scan);
        bannerView =  v.findViewById(R.id.banner_view);
        llTabLiveMarket =  v.findViewById(R.id.ll_tabLiveMarket);
        llTabCowIndex =  v.findViewById(R.id.ll_tabCowIndex);
        llTabInformation =  v.findViewById(R.id.ll_tabInformation);
        llTabMinePasture =  v.findViewById(R.id.ll_tabMinePasture);
        llPlantSlaughter =  v.findViewById(R.id.ll_plantSlaughter);
        llLiveBazaar =  v.findViewById(R.id.ll_liveBazaar);
        llTabShop =  v.findViewById(R.id.ll_tabShop);
        llServiceStation =  v.findViewById(R.id.ll_serviceStation);
        ivPlay =  v.findViewById(R.id.iv_play);
        marqueeView =  v.findViewById(R.id.marqueeView);
        tvIndexCow =  v.findViewById(R.id.tv_indexCow);
        tvIndexSheep =  v.findViewById(R.id.tv_indexSheep);
        llIndexRoot =  v.findViewById(R.id.ll_indexRoot);
        tvIndexName =  v.findViewById(R.id.tv_indexName);
        tvIndexValue =  v.findViewById(R.id.tv_indexValue);
        tvLastValue =  v.findViewById(R.id.tv_lastValue);
        tvSameValue =  v.findViewById(R.id.tv_sameValue);
        RecyclerView rvRecommend = v.findViewById(R.id.rv_recommend);
        // Courses scroll horizontally in one row.
        rvRecommend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        trainAdapter = new MallMainTrainAdapter(getActivity());
        rvRecommend.setAdapter(trainAdapter);

        tvIndexTime =  v.findViewById(R.id.tv_indexTime);
        rlCowIndex =  v.findViewById(R.id.rl_cowIndex);
        rlClass =  v.findViewById(R.id.rl_class);

        rlPushBtn =  v.findViewById(R.id.rl_pushBtn);
        tvPushTitle =  v.findViewById(R.id.tv_pushTitle);
        vPushLine =  v.findViewById(R.id.v_pushLine);
        rlGuaranteeBtn =  v.findViewById(R.id.rl_guaranteeBtn);
        tvGuaranteeTitle =  v.findViewById(R.id.tv_guaranteeTitle);
        vGuaranteeLine =  v.findViewById(R.id.v_guaranteeLine);
        rlBuyBtn =  v.findViewById(R.id.rl_buyBtn);
        tvBuyTitle =  v.findViewById(R.id.tv_buyTitle);
        vBuyLine =  v.findViewById(R.id.v_buyLine);
        rlGoodsBtn =  v.findViewById(R.id.rl_goodsBtn);
        tvGoodsTitle =  v.findViewById(R.id.tv_goodsTitle);
        vGoodsLine =  v.findViewById(R.id.v_goodsLine);

        rvLivePush =  v.findViewById(R.id.rv_livePush);
        rvLivePush.setLayoutManager(new LinearLayoutManager(getActivity()));
        supplyAdapter = new LiveSupplyAdapter(getActivity());
        rvLivePush.setAdapter(supplyAdapter);

        rvGuarantee =  v.findViewById(R.id.rv_guarantee);
        // Two columns with staggered heights, the same layout as the goods grid.
        rvGuarantee.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        guaranteeAdapter = new BrandGoodsAdapter(getActivity());
        rvGuarantee.setAdapter(guaranteeAdapter);

        rvLivestock =  v.findViewById(R.id.rv_hisToBuy);
        rvLivestock.setLayoutManager(new LinearLayoutManager(getActivity()));
        liveAdapter = new LiveBuyAdapter(getActivity());
        rvLivestock.setAdapter(liveAdapter);

        rvGoods =  v.findViewById(R.id.rv_goods);
        rvGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        goodsAdapter = new BrandGoodsAdapter(getActivity());
        rvGoods.setAdapter(goodsAdapter);

        // Starts a scan, or asks for the camera permission first, then calls Tools.closeInPut with
        // the activity.
        ivScan.setOnClickListener(view -> {
            openCameraWithPermission();

            Tools.closeInPut(getActivity());
        });
        //屠宰场
        llPlantSlaughter.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            // WebViewH5Activity gets only a route string such as "path=plan" under INTENT_WEB_URL;
            // banner clicks pass their link through the same extra.
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=plan");
            startActivity(intent);
        });
        //技术课堂
        rlClass.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=videoList");
            startActivity(intent);
        });
        //牛价指数
        rlCowIndex.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=priceIndex");
            startActivity(intent);
        });
        //活牛市场
        llLiveBazaar.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=cowMarketHomePage");
            startActivity(intent);
        });
        //商城
        llTabShop.setOnClickListener(view -> sendBroadcast("1") );
        //服务站
        llServiceStation.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), StoreListActivity.class);
            // Tells StoreListActivity that it was opened from this screen.
            intent.putExtra("isFromMain", true);
            startActivity(intent);
        });
    }

    /**
     * Wires the city picker, the index toggles, search, the ticker and the four list tabs.
     */
    @Override
    public void initListener() {
        tvCity.setOnClickListener(view -> {
            // Reads the province list held by the host, so the host must be MallMainActivity; the
            // list is passed on as a Serializable extra.
            List<AreaSelectorDialogOperation.ProvinceObj> provinceObjList = ((MallMainActivity) getActivity()).provinceObjList;
            Intent intent = new Intent(getActivity(), SelectCityActivity.class);
            intent.putExtra(IntentConfig.INTENT_LIST, ((Serializable) provinceObjList));
            // Request code 10086 is the one onActivityResult checks before it reads the picked
            // city.
            startActivityForResult(intent, 10086);

           });
        // Both toggles pass the shared indexList; toggle 1 picks the cow entry and toggle 2 the
        // sheep entry.
        tvIndexCow.setOnClickListener(view -> setBtnState(1, indexList));
        tvIndexSheep.setOnClickListener(view -> setBtnState(2, indexList));
        viewSearch.setOnClickListener(view -> startActivity(new Intent(getActivity(), LiveSearchActivity.class)));

        llTabLiveMarket.setOnClickListener(view -> sendBroadcast("3") );
        llTabCowIndex.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=priceIndex");
            startActivity(intent);
        });
        llTabInformation.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=newsList");
            startActivity(intent);
        });

        // The ticker reports the position of the clicked line, which is mapped back to the record
        // at the same index to build the news detail route.
        marqueeView.setOnItemClickListener((position, textView) -> {
            //处理item点击事件
            String mUrl = "path=newsDetail?id=" + records.get(position).infoId;
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, mUrl);
            startActivity(intent);
        });
        // Each tab click sends its list request and switches the tab at once; the visible list
        // changes again only when the response arrives.
        rlGoodsBtn.setOnClickListener(view -> {
            getGoodsList();
            setBtnState(1);
        });
        rlGuaranteeBtn.setOnClickListener(view -> {
            getGuaranteeList();
            setBtnState(2);
        });
        rlPushBtn.setOnClickListener(view -> {
            getLiveSupply();
            setBtnState(3);
        });
        rlBuyBtn.setOnClickListener(view -> {
            requestLivesData();
            setBtnState(4);
        });
        llTabMinePasture.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=pasture/index");
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // The label shows the stored city, or the default "定位" when nothing has been stored yet.
        String city = (String) SpUtils.get(getActivity(), "SP_LOCATION", "定位");
        tvCity.setText(city);
        getHeaderBanner();
        getInformation();
        getTechnicalTrain();
        // The receiver is unregistered in onDestroy.
        initBroadcast();
        // The goods list loads at start because tab 1 is the default tab; the other three lists
        // load only when their tab is clicked.
        getGoodsList();
        getCowList();
           }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            getGoodsList();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentShowListener) {
            mOnFragmentShowListener = (OnFragmentShowListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement mOnFragmentShowListener");
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is removed before super.onDestroy and the field is set to null, so a second
        // call skips the unregister.
        if (changeBroadcast != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(changeBroadcast);
            changeBroadcast = null;
        }
        super.onDestroy();
    }

    /**
     * Binds banner images and clicks: bannerList gives the paths and bannerBeans gives the link
     * data, read by the same position in both lists.
     */
    private void initBanner(final ArrayList<String> bannerList, final ArrayList<BannerBean> bannerBeans, XBanner bannerView) {

        // A null list leaves the banner untouched; the only caller passes topBannerList, which is
        // never null.
        if(bannerList==null ){
            return;
        }

        // The banner takes the path strings as its models, with no tip texts.
        bannerView.setData(bannerList, null);
        bannerView.loadImage((banner, model, view, position) -> {
            // The play-icon check uses the entry one position earlier, wrapping around: with 3
            // banners, position 0 checks entry 2 and position 1 checks entry 0.
            int pos = (bannerList.size() + position - 1) % bannerList.size();
            Matcher mat = p.matcher(bannerList.get(pos));
            if (mat.find()) {
                //视频
                ivPlay.setVisibility(View.VISIBLE);
            } else {
                ivPlay.setVisibility(View.GONE);
                //图片
            }
            // The image itself is loaded from position, after FileOperationService turns the
            // stored path into a remote path, and is center-cropped with 5-pixel rounded corners.
            Glide.with(getActivity())
                    .load(FileOperationService.getInstannce().getFileRemotePath(bannerList.get(position)))
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(5))).into((ImageView) view);
        });

        // linkType "2" opens a web page, linkType "1" opens an app screen or fragment, and any
        // other linkType does nothing.
        bannerView.setOnItemClickListener((banner, model, view, position) -> {
            String linkPath = bannerBeans.get(position).linkAddress;
            if ("2".equals(bannerBeans.get(position).linkType)) {
                //H5
                if (!StringUtils.isEmpty(linkPath)) {

                    Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
                    intent.putExtra(IntentConfig.INTENT_WEB_URL, linkPath);
                    startActivity(intent);
                }
            } else if ("1".equals(bannerBeans.get(position).linkType)) {
                // When the link contains the app package name, it is used as a full activity class
                // name and launched directly.
                if (linkPath.contains("com.syderen.xmb")) {
                    Intent intent = new Intent();
                    intent.setClassName(getActivity(), linkPath);
                    startActivity(intent);
                } else {
                    // Otherwise the link is handed as TYPE_ID to every fragment in the activity's
                    // fragment manager, and the host is told to show fragment 1 with that link.
                    List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                    MallMainActivity mainActivity = (MallMainActivity) getActivity();
                    if (mOnFragmentShowListener != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("TYPE_ID", linkPath);
                        for (int i = 0; i < fragments.size(); i++) {
                            fragments.get(i).setArguments(bundle);
                        }
                        mOnFragmentShowListener.showFragment(1, linkPath);
                    }
                }
            }
        });
    }

    /**
     * Highlights one index toggle and fills the card from data; type 1 reads the entry at index 1
     * and any other type reads the entry at index 0, so a non-empty list with type 1 needs at
     * least two entries, each with a non-empty index list.
     */
    private void setBtnState(int type, ArrayList<PriceIndexBean> data) {
        // With no data, only the toggle colours, the time text and a fixed name change; the value
        // fields keep whatever they showed before.
        if (data == null || data.size() == 0) {
            tvIndexTime.setText(String.format(Locale.CHINA, "更新时间:暂无"));
            if (type == 1) {
                tvIndexCow.setTextColor(ContextCompat.getColor(getActivity(), R.color.mainGreen));
                tvIndexSheep.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                tvIndexCow.setBackgroundResource(R.drawable.shape_conner_2_solid_e3ffef);
                tvIndexSheep.setBackgroundResource(R.drawable.shape_conner_2_solid_f4f4f4);
            } else {
                tvIndexCow.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                tvIndexSheep.setTextColor(ContextCompat.getColor(getActivity(), R.color.mainGreen));
                tvIndexCow.setBackgroundResource(R.drawable.shape_conner_2_solid_f4f4f4);
                tvIndexSheep.setBackgroundResource(R.drawable.shape_conner_2_solid_e3ffef);
            }
            tvIndexName.setText("价格指数");
        } else {
            // The update time always comes from the first entry, whichever toggle is selected.
            tvIndexTime.setText(String.format(Locale.CHINA, "更新时间:%s", data.get(0).index.get(0).publishTime));
            if (type == 1) {
                tvIndexCow.setTextColor(ContextCompat.getColor(getActivity(), R.color.mainGreen));
                tvIndexSheep.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                tvIndexCow.setBackgroundResource(R.drawable.shape_conner_2_solid_e3ffef);
                tvIndexSheep.setBackgroundResource(R.drawable.shape_conner_2_solid_f4f4f4);
                // Cow toggle: name, value, last value and same-period value come from the entry at
                // index 1, each number formatted by DoubleUtils.
                tvIndexName.setText(data.get(1).index.get(0).indexName);
                tvIndexValue.setText(DoubleUtils.getDoubleString(data.get(1).index.get(0).indexValue));
                tvLastValue.setText(DoubleUtils.getDoubleString(data.get(1).index.get(0).lastValue));
                tvSameValue.setText(DoubleUtils.getDoubleString(data.get(1).index.get(0).sameValue));

            } else {
                tvIndexCow.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorText_first));
                tvIndexSheep.setTextColor(ContextCompat.getColor(getActivity(), R.color.mainGreen));
                tvIndexCow.setBackgroundResource(R.drawable.shape_conner_2_solid_f4f4f4);
                tvIndexSheep.setBackgroundResource(R.drawable.shape_conner_2_solid_e3ffef);
                // Sheep toggle: the same four fields come from the entry at index 0.
                tvIndexName.setText(data.get(0).index.get(0).indexName);
                tvIndexValue.setText(DoubleUtils.getDoubleString(data.get(0).index.get(0).indexValue));
                tvLastValue.setText(DoubleUtils.getDoubleString(data.get(0).index.get(0).lastValue));
                tvSameValue.setText(DoubleUtils.getDoubleString(data.get(0).index.get(0).sameValue));

            }
        }
    }

    /**
     * Selects one of the four list tabs: 1 goods, 2 guaranteed goods, 3 livestock supply, and any
     * other value, as 4 from the demand tab, livestock demand.
     */
    private void setBtnState(int type) {
        if (type == ConstantConfig.INT_1) {
            tvGoodsTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvGuaranteeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPushTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvBuyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Unselected lists are GONE so they take no space, while unselected underlines are
            // INVISIBLE so the tab row keeps its layout.
            rvGoods.setVisibility(View.VISIBLE);
            rvGuarantee.setVisibility(View.GONE);
            rvLivePush.setVisibility(View.GONE);
            rvLivestock.setVisibility(View.GONE);

            vGoodsLine.setVisibility(View.VISIBLE);
            vGuaranteeLine.setVisibility(View.INVISIBLE);
            vPushLine.setVisibility(View.INVISIBLE);
            vBuyLine.setVisibility(View.INVISIBLE);

        } else if (type == ConstantConfig.INT_2) {
            tvGoodsTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvGuaranteeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvPushTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvBuyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            rvGoods.setVisibility(View.GONE);
            rvGuarantee.setVisibility(View.VISIBLE);
            rvLivePush.setVisibility(View.GONE);
            rvLivestock.setVisibility(View.GONE);

            vGoodsLine.setVisibility(View.INVISIBLE);
            vGuaranteeLine.setVisibility(View.VISIBLE);
            vPushLine.setVisibility(View.INVISIBLE);
            vBuyLine.setVisibility(View.INVISIBLE);

        } else if (type == ConstantConfig.INT_3) {
            tvGoodsTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvGuaranteeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPushTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBuyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            rvGoods.setVisibility(View.GONE);
            rvGuarantee.setVisibility(View.GONE);
            rvLivePush.setVisibility(View.VISIBLE);
            rvLivestock.setVisibility(View.GONE);

            vGoodsLine.setVisibility(View.INVISIBLE);
            vGuaranteeLine.setVisibility(View.INVISIBLE);
            vPushLine.setVisibility(View.VISIBLE);
            vBuyLine.setVisibility(View.INVISIBLE);
        }else {
            tvGoodsTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvGuaranteeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvPushTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvBuyTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rvGoods.setVisibility(View.GONE);
            rvGuarantee.setVisibility(View.GONE);
            rvLivePush.setVisibility(View.GONE);
            rvLivestock.setVisibility(View.VISIBLE);

            vGoodsLine.setVisibility(View.INVISIBLE);
            vGuaranteeLine.setVisibility(View.INVISIBLE);
            vPushLine.setVisibility(View.INVISIBLE);
            vBuyLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 首页轮播
     */
    private void getHeaderBanner() {
        // Asks for the banners of product "1" at position "1"; a response with another code, or an
        // empty list, leaves the banner as it was.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("product", "1");//产品
            jsonObject.put("position", "1");//角标位置
            NetUtils.Load()
                    .setUrl("xmbapp-service/banner/queryBaseBannerList")
                    .setCallBack(response -> {
                        try {
                            if (response.getCode() == ConstantConfig.INT_200) {
                                org.json.JSONObject json = new org.json.JSONObject(response.getJson());
                                // The "result" value is read as a JSON array string and turned
                                // into BannerBean objects.
                                ArrayList<BannerBean> bannerList = GsonUtils.parseJson2List(json.optString("result"), BannerBean.class);
                                if (bannerList.size() > 0) {
                                    // topBannerList is cleared and refilled in the same order as
                                    // bannerList, keeping the index match initBanner relies on.
                                    topBannerList.clear();
                                    for (BannerBean banner : bannerList) {
                                        topBannerList.add(banner.image);
                                    }
                                    initBanner(topBannerList, bannerList, bannerView);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    })
                    .postJson(getActivity(), jsonObject.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the first 10 supply entries with approveStatus 1 and entry way "app", then replaces
     * the supply adapter's data with the parsed "list" of "result".
     */
    private void getLiveSupply() {
        JSONObject json = new JSONObject();
        json.put("pageNum", 1);
        json.put("pageSize", 10);
        json.put("approveStatus", 1);
        json.put("entryWayType", "app");
        NetUtils.Load()
                .setUrl("xmbapp-service/livestockRelease/list")
                .setCallBack(response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = object.optJSONObject("result");
                            // A response without a "result" object changes nothing.
                            if (result != null) {
                                ArrayList<LiveSupplyBean> list = GsonUtils.parseJson2List(result.optString("list"), LiveSupplyBean.class);
                                // Called with the same true and "0" arguments as the demand
                                // adapter in requestLivesData.
                                supplyAdapter.setData(list, true, "0");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), json.toJSONString());
    }

    //待收购
    private void requestLivesData() {
        // Same paging and entry way as getLiveSupply, but filtered by status 1 on the demand
        // endpoint, and the parsed list goes to the demand adapter.
        JSONObject json = new JSONObject();
        json.put("pageNum", 1);
        json.put("pageSize", 10);
        json.put("status", 1);
        json.put("entryWayType", "app");
        NetUtils.Load()
                .setUrl("xmbapp-service/livestockDemand/list")
                .setCallBack(response -> {
                    try {
                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = object.optJSONObject("result");
                            if (result != null) {
                                ArrayList<AnimalDemandInfo> list = GsonUtils.parseJson2List(result.optString("list"), AnimalDemandInfo.class);
                                liveAdapter.setData(list, true, "0");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), json.toJSONString());
    }

    /**
     * Requests the first 10 goods with marketEnable "2", authFlag "1", appId "2078" and an empty
     * guaranteeStatus, narrowed by the stored location id when there is one.
     */
    private void getGoodsList() {
        JSONObject json = new JSONObject();
        json.put("pageNo", 1);
        json.put("pageSize", 10);
        json.put("marketEnable", "2");
        json.put("guaranteeStatus", "");//保障
        json.put("authFlag", "1");
        json.put("appId", "2078");
        // SP_LOCATION_ID defaults to an empty string; an empty value or "0" sends no area filter
        // at all.
        String marketCode = (String) SpUtils.get(getActivity(), "SP_LOCATION_ID", "");
        // A stored id of 8 or more characters is sent as areaDataRange, and a shorter one, such as
        // 6 characters, is sent as code.
        if (!TextUtils.isEmpty(marketCode) && !marketCode.equals("0")) {
            if (marketCode.length() > 7) {
                json.put("areaDataRange", marketCode);//长度大于7时按区域范围查询
            } else {
                json.put("code", marketCode);
            }
        }
        NetUtils.Load()
                .setUrl("nlbapp-service/goods/selectGoodsList")
                .setCallBack(response -> {
                    try {

                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = object.optJSONObject("result");
                            if (result != null) {
                                ArrayList<FeedGoodsBean> list = GsonUtils.parseJson2List(result.optString("list"), FeedGoodsBean.class);
                                // Passing true to setData gives the goods adapter the whole new
                                // list; the guarantee tab calls it the same way.
                                goodsAdapter.setData(list, true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getContext(), json.toJSONString());
    }

    /**
     * Same request as getGoodsList except guaranteeStatus "2", and the parsed list goes to the
     * guarantee adapter.
     */
    private void getGuaranteeList() {
        JSONObject json = new JSONObject();
        json.put("pageNo", 1);
        json.put("pageSize", 10);
        json.put("marketEnable", "2");
        json.put("authFlag", "1");
        json.put("guaranteeStatus", "2");//保障
        json.put("appId", "2078");
        String marketCode = (String) SpUtils.get(getActivity(), "SP_LOCATION_ID", "");
        if (!TextUtils.isEmpty(marketCode) && !marketCode.equals("0")) {
            if (marketCode.length() > 7) {
                json.put("areaDataRange", marketCode);//长度大于7时按区域范围查询
            } else {
                json.put("code", marketCode);
            }
        }
        NetUtils.Load()
                .setUrl("nlbapp-service/goods/selectGoodsList")
                .setCallBack(response -> {
                    try {

                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = object.optJSONObject("result");
                            if (result != null) {
                                ArrayList<FeedGoodsBean> list = GsonUtils.parseJson2List(result.optString("list"), FeedGoodsBean.class);
                                guaranteeAdapter.setData(list, true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getContext(), json.toJSONString());
    }

    //行业资讯
    private void getInformation() {
        // Loads the first 10 items tagged "行业资讯" and feeds their titles to the scrolling ticker.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("tag", "行业资讯");
            NetUtils.Load()
                    .setUrl("xmbapp-service/infoManage/queryInfoManageList")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                if (response.getCode() == ConstantConfig.INT_200) {
                                    org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                                    org.json.JSONObject result = object.optJSONObject("result");
                                    // If "result" is missing, optJSONObject returns null and the
                                    // response is ignored.
                                    if (result == null) {
                                        return;
                                    }
                                    // records is replaced before the size check; adList and the
                                    // ticker are rebuilt only when the new list has entries.
                                    records = GsonUtils.parseJson2List(result.optString("list"), InformationBean.class);
                                    if (records.size() > 0) {
                                        adList.clear();
                                        for (InformationBean record : records) {
                                            // Each ticker line is an HTML font string with a small
                                            // green bullet before the title, and the ticker
                                            // receives this markup as is.
                                            String txt = "<font color='#15BB5B'><small>● </small></font>" + record.title;
                                            adList.add(txt);
                                        }
                                        //自动轮播
                                        marqueeView.startWithList(adList);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .postJson(getActivity(), jsonObject.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //畜牧课堂
    private void getTechnicalTrain() {
        // Posts the same endpoint as getInformation with the tag "畜牧课堂" and hands the parsed list
        // to the course adapter.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", 1);
            jsonObject.put("pageSize", 10);
            jsonObject.put("tag", "畜牧课堂");
            NetUtils.Load()
                    .setUrl("xmbapp-service/infoManage/queryInfoManageList")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                if (response.getCode() == ConstantConfig.INT_200) {
                                    org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                                    org.json.JSONObject result = object.optJSONObject("result");
                                    if (result == null) {
                                        return;
                                    }
                                    ArrayList<InformationBean> list = GsonUtils.parseJson2List(result.optString("list"), InformationBean.class);

                                    // An empty list keeps the courses already shown.
                                    if (list.size() > 0) {

                                        trainAdapter.setData(list, true);

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .postJson(getActivity(), jsonObject.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 牛价指数
     */
    private void getIndexShow() {
        // Posts an empty JSON body; here "result" is read directly as an array of index entries,
        // not as an object holding a "list".
        try {
            JSONObject jsonObject = new JSONObject();

            NetUtils.Load()
                    .setUrl("xmbapp-service/marketIndex/show")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            try {
                                if (response.getCode() == ConstantConfig.INT_200) {
                                    org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                                    ArrayList<PriceIndexBean> result = GsonUtils.parseJson2List(object.optString("result"), PriceIndexBean.class);
                                    // A non-empty result shows the card and replaces indexList; an
                                    // empty one hides the whole card.
                                    if (result.size() > 0) {
                                        llIndexRoot.setVisibility(View.VISIBLE);
                                        indexList.clear();
                                        indexList.addAll(result);
                                        // After each refresh the cow toggle is selected, which
                                        // reads the entry at index 1.
                                        setBtnState(1, indexList);
                                    } else {
                                        llIndexRoot.setVisibility(View.GONE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .postJson(getActivity(), jsonObject.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //扫一扫权限
    //点击扫描二维码
    private void openCameraWithPermission() {
        // With the camera permission granted, ZXing's IntentIntegrator starts ScanActivity for all
        // barcode types, with the orientation left unlocked.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.
                CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new IntentIntegrator(getActivity())
                    .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                    .setPrompt("将二维码/条码放入框内，即可自动扫描")
                    .setOrientationLocked(false)
                    .setCaptureActivity(ScanActivity.class) // 使用自定义的扫描页
                    .initiateScan();
        } else {
            // Without the permission, the system request is made once per fragment instance; any
            // later click only shows a toast asking the user to grant it in settings.
            if (!askedPermission) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                        cameraPermissionReqCode);
                askedPermission = true;
            } else {
                //提示用户自己打开权限
                Toast.makeText(getActivity(), "请手动去应用设置中打开相机权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Becomes true after the first permission request and is never set back, so each fragment
     * instance asks at most once.
     */
    private boolean askedPermission = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Handles the result of SelectCityActivity (request 10086) and ignores a cancelled pick or
     * missing extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null) {
                // The picked city arrives as a serializable CityHistoryBean under "locationCity".
                CityHistoryBean cityBean = (CityHistoryBean) data.getExtras()
                        .getSerializable("locationCity");
                // Key and province are stored as strings, so initData shows the picked key the
                // next time the fragment is built.
                SpUtils.put(getActivity(), "SP_LOCATION", "" + cityBean.getKey());
                SpUtils.put(getActivity(), "SP_PROVINCE", "" + cityBean.getProvince());
                // From now on ChangeBroadcast stops replacing the label with the located city.
                isLocation = false;
                // When the province is "全国", the label shows the province; otherwise it shows the
                // key, with "ABCDE" shown as "ABC...".
                if (!"全国".equals(cityBean.getProvince())) {
                    if (cityBean.getKey().length() > 3) {
                        tvCity.setText(String.format(Locale.CHINA, "%s...", cityBean.getKey().substring(0, 3)));
                    } else {
                        tvCity.setText(cityBean.getKey());
                    }
                }else {
                    tvCity.setText(cityBean.getProvince());
                }

                // Other screens learn the new province through a CHANGE_SEARCH broadcast carrying
                // localProvince.
                sendProvinceBroadcast("" + cityBean.getProvince());
            }
        }
    }

    /**
     * Listens for CHANGE_LOCATION on LocalBroadcastManager; because initData calls this, the
     * registration must be matched by the unregister in onDestroy.
     */
    private void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CHANGE_LOCATION");
        changeBroadcast = new ChangeBroadcast();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(changeBroadcast, intentFilter);

    }
    /**
     * Sends CHANGE_USER with the given position under live_position; the shop tile sends "1" and
     * the live-market tile sends "3".
     */
    public void sendBroadcast(String pos){
        Intent intent=new Intent("CHANGE_USER");
        intent.putExtra("live_position",pos);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * Sends CHANGE_SEARCH with the province name under localProvince after a city is picked.
     */
    public void sendProvinceBroadcast(String provName) {
        Intent intent = new Intent("CHANGE_SEARCH");
        intent.putExtra("localProvince", provName);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * Inner receiver, so it reads this fragment's isLocation flag and updates tvCity directly.
     */
    class ChangeBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without a non-empty location_city extra are ignored.
            if (!StringUtils.isEmpty(intent.getStringExtra("location_city"))) {
                String city = intent.getStringExtra("location_city");
                //如果没选择城市，允许设置定位名
                if (isLocation) {
                    // A located city of more than three characters is cut to three: "ABCDE"
                    // becomes "ABC...", while "ABC" shows as is.
                    if (city.length() > 3) {
                        tvCity.setText(String.format(Locale.CHINA, "%s...", city.substring(0, 3)));

                    } else {
                        tvCity.setText(city);
                    }
                }
            }
        }
    }

    /**
     * Posts page 1, size 10 and appId "2078" to the store recommendation endpoint once from
     * initData, and parses the "list" of "result" into FeedGoodsBean objects when the code is 200.
     */
    private void getCowList() {
        JSONObject json = new JSONObject();
        json.put("pageNo", 1);
        json.put("pageSize", 10);
        json.put("appId", "2078");
        NetUtils.Load()
                .setUrl("xmbapp-service/shop/ncsStore/ncsreCommendList")
                .setCallBack(response -> {
                    try {

                        if (response.getCode() == ConstantConfig.INT_200) {
                            org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = object.optJSONObject("result");
                            // A response without a "result" object is skipped without parsing.
                            if (result != null) {
                                ArrayList<FeedGoodsBean> list = GsonUtils.parseJson2List(result.optString("list"), FeedGoodsBean.class);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getContext(), json.toJSONString());
    }
}
