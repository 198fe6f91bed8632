/*
 * Builds the home screen. It draws the page in colour or grayscale from a stored setting, connects
 * the header, shortcut tiles and "more" links to web pages, native activities or local broadcasts,
 * and fills the banner, news headline, wanted-livestock, selected-goods and class sections from
 * JSON POST requests. initView finds the views and creates the adapters that initListener and the
 * response callbacks later use, so it has to run before them. initData fires the section requests;
 * showing the fragment again and resuming refresh some of them. The scan icon runs a consent
 * dialog and camera-permission flow before starting a barcode scanner.
 */
package com.syderen.xmb.ui.animal.fragment;

import static com.syderen.xmb.net.ConstantConfig.INT_200;
import static com.syderen.xmb.net.ConstantConfig.STRING_0;
import static com.syderen.xmb.net.IntentConfig.INTENT_WEB_URL;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.home.BannerBean;
import com.syderen.xmb.bean.home.FeedGoodsBean;
import com.syderen.xmb.bean.home.InformationBean;
import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.OnFragmentShowListener;
import com.syderen.xmb.ui.animal.activity.home.LiveSearchActivity;
import com.syderen.xmb.ui.animal.activity.message.MessageActivity;
import com.syderen.xmb.ui.animal.activity.mine.AuthenticationActivity;
import com.syderen.xmb.ui.animal.activity.scan.ScanActivity;
import com.syderen.xmb.ui.animal.activity.square.StockistAuthenticationActivity;
import com.syderen.xmb.ui.animal.adapter.CowMarketAdapter;
import com.syderen.xmb.ui.animal.adapter.TrainClassAdapter;
import com.syderen.xmb.ui.animal.adapter.market.LiveWantBuyHomeAdapter;
import com.syderen.xmb.ui.feed.activity.FeedSearchResultActivity;
import com.syderen.xmb.ui.feed.activity.MarketingActivity;
import com.syderen.xmb.ui.feed.activity.StoreListActivity;
import com.syderen.xmb.ui.feed.adapter.SelectionGoodsAdapter;
import com.syderen.xmb.ui.view.StretchScrollView;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The host activity must implement OnFragmentShowListener. onAttach throws a RuntimeException for
 * any other host, so attaching this fragment elsewhere fails at once.
 */
public class HomeFragment extends BaseFragment {
    private TextView tvGoodsMore, tvCowMore, marqueeView_Text;
    private TextView tvCity;
    private XBanner bannerView;
    /**
     * 牛市场
     */
    private LinearLayout llCowMarket;
    private CowMarketAdapter cowMarketAdapter;
    /**
     * 精选商品
     */
    private LinearLayout llGoodsRoot;
    private SelectionGoodsAdapter goodsAdapter;
    /**
     * 求购直播
     */
    private TextView tvBuyMore;
    private LinearLayout llBuyRoot;
    private LiveWantBuyHomeAdapter liveAdapter;
    /**
     * 技术课堂
     */
    private TrainClassAdapter trainAdapter;
    private TextView tvClassMore;
    private LinearLayout llClassRoot;
    private RelativeLayout vw_search;

    private StretchScrollView scrollHome;
    private LinearLayout llTabMinePasture, llTabShop, llTabInformation, llTabCowIndex, llLiveBazaar;
    private LinearLayout ll_gxs;
    private LinearLayout llApplyQuota; // 申请额度
    private LinearLayout llServiceStation; // 服务网点
    private LinearLayout llAnimalClass; // 畜牧课堂

    /**
     * Holds the banner image paths. It is cleared and refilled only when a banner response has at
     * least one item, and the same instance is captured by the image loader set in initBanner.
     */
    private final ArrayList<String> topBannerList = new ArrayList<>();
    private final List<String> adList = new ArrayList<>();//广告list
    private OnFragmentShowListener mOnFragmentShowListener;
    /**
     * Sent as "live_index" with every sendBroadcast call. It starts at 0 and only the buy-section
     * "more" click sets it, to 1. From then on it stays 1 for every later broadcast from this
     * fragment, including the goods and shop tiles.
     */
    private int index = 0;
    /**
     * The last parsed news list from getInformation. It is replaced on every response that has a
     * "result" object.
     */
    private ArrayList<InformationBean> records;
    /**
     * True by default. ChangeBroadcast updates the city label only while it is true, and no shown
     * code sets it to false.
     */
    private boolean isLocation = true;

    @Override
    public int getContentView() {
        return R.layout.fragment_mall_main;
    }

    @Override
    public void initView(View view) {
        // An empty value in storage falls back to "0". When the stored value equals STRING_0,
        // saturation stays 1 and colours are unchanged. Any other value sets saturation 0, which
        // turns every pixel grey.
        String mournModel = (String) SpUtils.get(getActivity(), "mournModel", "0");
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        if (STRING_0.equals(mournModel)) {
            colorMatrix.setSaturation(1);
        } else {
            colorMatrix.setSaturation(0);
        }
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        // A hardware layer drawn with this paint applies the colour filter to the root view and
        // all of its children at once, so every section below inherits the grayscale setting.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);

        tvCity = (TextView) view.findViewById(R.id.tv_city);
        ImageView ivScan = (ImageView) view.findViewById(R.id.iv_scan);
        ImageView ivMessage = (ImageView) view.findViewById(R.id.iv_message);
        TextView tvSearch = (TextView) view.findViewById(R.id.view_search);
        vw_search = (RelativeLayout) view.findViewById(R.id.rl_headerSearch);
        scrollHome = (StretchScrollView) view.findViewById(R.id.scroll_home);

        llLiveBazaar = (LinearLayout) view.findViewById(R.id.ll_liveBazaar);
        llTabMinePasture = (LinearLayout) view.findViewById(R.id.ll_tabMinePasture);
        llTabShop = (LinearLayout) view.findViewById(R.id.ll_tabShop);
        llApplyQuota = (LinearLayout) view.findViewById(R.id.ll_applyQuota);
        llServiceStation = (LinearLayout) view.findViewById(R.id.ll_serviceStation);
        llTabCowIndex = (LinearLayout) view.findViewById(R.id.ll_tabCowIndex);
        llAnimalClass = (LinearLayout) view.findViewById(R.id.ll_animalClass);
        llTabInformation = (LinearLayout) view.findViewById(R.id.ll_tabInformation);// 行业资讯
        ll_gxs = (LinearLayout) view.findViewById(R.id.ll_gxs);
        marqueeView_Text = (TextView) view.findViewById(R.id.marqueeView_Text);
        bannerView = (XBanner) view.findViewById(R.id.banner_view);
        llCowMarket = (LinearLayout) view.findViewById(R.id.ll_cowMarket);
        tvCowMore = (TextView) view.findViewById(R.id.tv_cowMore);
        //牛市场
        RecyclerView rvCowMarket = (RecyclerView) view.findViewById(R.id.rv_cowMarket);
        // A staggered grid with one vertical span lays the cow items out as a single column.
        rvCowMarket.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rvCowMarket.setAdapter(cowMarketAdapter = new CowMarketAdapter(getActivity()));
        llGoodsRoot = (LinearLayout) view.findViewById(R.id.ll_goodsRoot);
        tvGoodsMore = (TextView) view.findViewById(R.id.tv_goodsMore);
        //精选商品
        RecyclerView rvSelectGoods = (RecyclerView) view.findViewById(R.id.rv_selectGoods);
        // Selected goods are shown two per row.
        rvSelectGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvSelectGoods.setAdapter(goodsAdapter = new SelectionGoodsAdapter(getActivity()));
        llBuyRoot = (LinearLayout) view.findViewById(R.id.ll_buyRoot);
        tvBuyMore = (TextView) view.findViewById(R.id.tv_buyMore);
        //求购直播
        RecyclerView rvBuy = (RecyclerView) view.findViewById(R.id.rv_buy);
        rvBuy.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBuy.setAdapter(liveAdapter = new LiveWantBuyHomeAdapter(getActivity()));
        //技术课堂
        llClassRoot = (LinearLayout) view.findViewById(R.id.ll_classRoot);
        tvClassMore = (TextView) view.findViewById(R.id.tv_classMore);
        RecyclerView rvTrain = (RecyclerView) view.findViewById(R.id.rv_train);
        // Turning off vertical scrolling in this layout manager leaves drags to the enclosing
        // StretchScrollView, so the class list moves with the page instead of scrolling inside it.
        rvTrain.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvTrain.setAdapter(trainAdapter = new TrainClassAdapter(getActivity()));

        // Starts the permission and scan flow first, then hides the soft keyboard.
        ivScan.setOnClickListener(view1 -> {
            openCameraWithPermission();
            Tools.closeInPut(getActivity());
        });
        ivMessage.setOnClickListener(view1 -> {
            startActivity(new Intent(getActivity(), MessageActivity.class));
        });

        // The search text and the header search bar both open the same search screen.
        tvSearch.setOnClickListener(view1 -> startActivity(new Intent(getActivity(), LiveSearchActivity.class)));
        vw_search.setOnClickListener(view1 -> startActivity(new Intent(getActivity(), LiveSearchActivity.class)));
    }

    /**
     * Web destinations are passed to WebViewH5Activity as a path string under INTENT_WEB_URL, and
     * several tiles share a path (cow market, video list). The goods "more" link and the shop tile
     * both broadcast position "1" through sendBroadcast, whose receiver is outside this class.
     */
    @Override
    public void initListener() {
        tvCowMore.setOnClickListener(view -> {
            // 活牛市场
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(INTENT_WEB_URL, "path=cowMarketHome");
            startActivity(intent);
        });
        tvGoodsMore.setOnClickListener(view -> {
            sendBroadcast("1");
        });
        tvBuyMore.setOnClickListener(view -> {
            // Set before broadcasting so that this broadcast carries live_index 1 together with
            // position "3".
            index = 1;
            sendBroadcast("3");
        });
        tvClassMore.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(INTENT_WEB_URL, "path=videoList");
            startActivity(intent);
        });
        llLiveBazaar.setOnClickListener(view -> {
            // 活畜直播集市
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(INTENT_WEB_URL, "path=cowMarketHome");
            startActivity(intent);
        });
        llTabMinePasture.setOnClickListener(view -> {
            // 我的牧场
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(INTENT_WEB_URL, "path=pasture/index");
            startActivity(intent);
        });
        llTabShop.setOnClickListener(v -> {
            sendBroadcast("1");
        });
        llApplyQuota.setOnClickListener(view -> {
            //申请额度
            getWebViewUrl(2);
        });
        llServiceStation.setOnClickListener(view -> {
            // 服务网点
            Intent intent = new Intent(getActivity(), StoreListActivity.class);
            // Both StoreListActivity and MarketingActivity get the flag "isFromMain" set to true
            // when opened from this screen.
            intent.putExtra("isFromMain", true);
            startActivity(intent);
        });
        llTabCowIndex.setOnClickListener(view -> {
            // 头牛指数
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(INTENT_WEB_URL, "path=priceIndex");
            startActivity(intent);
        });
        ll_gxs.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MarketingActivity.class);
            intent.putExtra("isFromMain", true);
            startActivity(intent);
        });
        llAnimalClass.setOnClickListener(view -> {
            // 畜牧课堂
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(INTENT_WEB_URL, "path=videoList");
            startActivity(intent);
        });
        llTabInformation.setOnClickListener(view -> {
            // 行业资讯
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            intent.putExtra(INTENT_WEB_URL, "path=newsList");
            startActivity(intent);
        });

        // The cast selects NestedScrollView's listener interface for the lambda. The header search
        // bar is set to GONE whenever the vertical offset, in pixels, is at or below INT_200.
        scrollHome.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= INT_200) {
                vw_search.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        // Each request updates only its own section and its own adapter, so the order in which the
        // responses arrive does not matter. getCowList sends no request; it only hides the cow
        // section.
        getHeaderBanner();
        getInformation();
        getCowList();
        getGoodsList();
        requestLivesData();
        getTechnicalTrain();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, only the news headline and the selected goods
        // are requested again. The banner and the buy list keep their earlier data.
        if (!hidden) {
            getInformation();
            getGoodsList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The class list is requested again on every resume, so it also refreshes after returning
        // from the screens opened here.
        getTechnicalTrain();
    }

    /**
     * The request code passed to requestPermissions. onRequestPermissionsResult in this class only
     * calls super, so the outcome is picked up on the next scan tap, which checks the permission
     * again.
     */
    private static int cameraPermissionReqCode = 10088;
    /**
     * Held per fragment instance and not stored. The first denied tap shows the system prompt;
     * after that, taps offer the app settings page instead.
     */
    private boolean askedPermission = false;

    private void openCameraWithPermission() {
        // checkSelfPermission returns PERMISSION_DENIED (-1) when the permission is missing and
        // PERMISSION_GRANTED (0) when it is held, so a negative result means the consent dialog is
        // shown before anything else.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CAMERA) < 0) {
            new CommonDialogOperation(getContext()).showRemindDialog("畜牧帮将使用相机权限进行二维码的扫描，是否同意？",
                    "不同意", "同意", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onLeftEvent() {
                        }

                        @Override
                        public void onRightEvent() {
                            // Checked again inside the consent button because the permission may
                            // have been granted since the first check, in which case scanning
                            // starts directly.
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                // The integrator is built on the activity, so initiateScan starts
                                // ScanActivity for a result delivered to the activity rather than
                                // to this fragment. It accepts every barcode format and leaves the
                                // orientation unlocked.
                                IntentIntegrator integrator = new IntentIntegrator(getActivity());
                                integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
                                integrator.setPrompt("将二维码/条码放入框内，即可自动扫描");
                                integrator.setOrientationLocked(false);
                                integrator.setCaptureActivity(ScanActivity.class);
                                integrator.initiateScan();
                            } else {
                                // 没有权限 申请权限
                                if (!askedPermission) {
                                    // The flag is set right after the request, whatever the user
                                    // answers, so any later tap while still denied takes the
                                    // settings branch.
                                    ActivityCompat.requestPermissions(getActivity(),
                                            new String[]{Manifest.permission.CAMERA},
                                            cameraPermissionReqCode);
                                    askedPermission = true;
                                } else {
                                    // The system prompt was already used once, so this dialog
                                    // offers the application details settings page, where the
                                    // permission can be turned on by hand.
                                    new CommonDialogOperation(getContext()).showRemindDialog("你已拒绝相机使用权限，请手动开启权限", "取消", "去设置",
                                            new CommonDialogOperation.OnRemindCallback() {
                                                @Override
                                                public void onLeftEvent() {
                                                }

                                                @Override
                                                public void onRightEvent() {
                                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    // The package name is hard-coded, so the settings
                                                    // page always opens for "com.syderen.xmb" whatever
                                                    // the runtime package is.
                                                    intent.setData(Uri.fromParts("package", "com.syderen.xmb", null));
                                                    startActivity(intent);
                                                }
                                            });
                                }
                            }

                        }
                    });
        } else {
            // 有权限 打开相机
            IntentIntegrator integrator = new IntentIntegrator(getActivity());
            // Same scanner setup as in the consent branch, used when the permission is already
            // held.
            integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES);
            integrator.setPrompt("将二维码/条码放入框内，即可自动扫描");
            integrator.setOrientationLocked(false);
            integrator.setCaptureActivity(ScanActivity.class);
            integrator.initiateScan();
        }

    }

    /**
     * Only forwards to the superclass; nothing in this class reacts to the permission result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnFragmentShowListener)) {
            throw new RuntimeException(context.toString() + " must implement mOnFragmentShowListener");
        }
        mOnFragmentShowListener = (OnFragmentShowListener) context;
    }

    //顶部轮播图
    private void initBanner(ArrayList<String> urlList, ArrayList<BannerBean> list, XBanner bannerView) {
        // A null list returns without touching the banner. getHeaderBanner only calls this with a
        // non-empty list.
        if (null == urlList)
            return;
        bannerView.setData(urlList, null);
        // Each page resolves its stored image path through FileOperationService into a remote
        // path, then Glide loads it centre-cropped with 15-pixel rounded corners.
        bannerView.loadImage((banner, model, view, position) -> {
            int realPosition = (urlList.size() + position - 1) % urlList.size();
            Glide.with(getActivity())
                    .load(FileOperationService.getInstannce().getFileRemotePath(urlList.get(position)))
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(15)))
                    .into((ImageView) view);
        });
        bannerView.setPageTransformer(Transformer.Accordion);
        // The url list and the bean list are built in the same order, so the click position
        // indexes the bean behind the image shown. linkType "2" opens the link in the web view if
        // it is not empty. linkType "1" either starts an in-app screen or runs a goods search. Any
        // other linkType does nothing.
        bannerView.setOnItemClickListener((banner, model, view, position) -> {
            String link = list.get(position).linkAddress;
            if ("2".equals(list.get(position).linkType)) {
                if (!StringUtils.isEmpty(link)) {
                    Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
                    intent.putExtra(INTENT_WEB_URL, link);
                    startActivity(intent);
                }
            } else if ("1".equals(list.get(position).linkType)) {
                // A link containing the app package prefix names an activity. The stockist
                // authentication screen goes through requestStockistBind first, and any other name
                // is started directly by class name.
                if (link.contains("com.syderen.xmb")) {
                    if (link.contains("StockistAuthenticationActivity")) {
                        requestStockistBind();
                    } else {
                        Intent intent = new Intent();
                        // The whole link is used as the fully qualified class name, so it must
                        // match an activity declared by this app.
                        intent.setClassName(getActivity(), link);
                        startActivity(intent);
                    }
                } else {
                    // A link without the package prefix is used as a search keyword, passed under
                    // INTENT_DES to the feed search results.
                    Intent intent = new Intent(getActivity(), FeedSearchResultActivity.class);
                    intent.putExtra(IntentConfig.INTENT_DES, link);
                    startActivity(intent);
                }
            }
        });
    }

    //顶部轮播图
    private void getHeaderBanner() {
        // The request body is built with fastjson's JSONObject, while the response is parsed with
        // org.json, which is why both types appear here.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("product", "1");
            jsonObject.put("position", "1");
            NetUtils.Load()
                    .setUrl("xmbapp-service/banner/queryBaseBannerList")
                    .setCallBack(response -> {
                        try {
                            if (response.getCode() == INT_200) {
                                org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                                ArrayList<BannerBean> beans = GsonUtils.parseJson2List(jsonObject1.optString("result"), BannerBean.class);
                                // An empty list leaves the current banner and topBannerList
                                // unchanged, because clearing happens only inside this branch.
                                if (beans.size() > 0) {
                                    topBannerList.clear();
                                    for (BannerBean bannerBean : beans) {
                                        topBannerList.add(bannerBean.image);
                                    }
                                    initBanner(topBannerList, beans, bannerView);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(getActivity(), jsonObject.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //求购直播
    private void requestLivesData() {
        // Asks for the first page of four entries with status 1.
        JSONObject params = new JSONObject();
        params.put("pageNum", 1);
        params.put("pageSize", 4);
        params.put("status", 1);
        params.put("entryWayType", "app");
        NetUtils.Load().setUrl("xmbapp-service/livestockDemand/list")
                .setCallBack(response -> {
                    try {
                        if (response.getCode() == INT_200) {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject object = jsonObject.optJSONObject("result");
                            // A missing "result" leaves the section and its adapter as they were.
                            if (object != null) {
                                ArrayList<AnimalDemandInfo> records = GsonUtils.parseJson2List(object.optString("list"), AnimalDemandInfo.class);
                                //求购直播
                                if (records.size() > 0) {
                                    llBuyRoot.setVisibility(View.VISIBLE);
                                } else {
                                    llBuyRoot.setVisibility(View.GONE);
                                }
                                liveAdapter.setData(records, true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), params.toJSONString());
    }

    /**
     * 获取资讯
     */
    private void getInformation() {
        try {
            JSONObject params = new JSONObject();
            params.put("pageNum", 1);
            // Only one item is needed because the headline shows just the newest entry of this
            // tag.
            params.put("pageSize", 1);
            params.put("tag", "行业资讯");
            NetUtils.Load().setUrl("xmbapp-service/infoManage/queryInfoManageList")
                    .setCallBack(response -> {
                        try {
                            if (response.getCode() == INT_200) {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                org.json.JSONObject object = jsonObject.optJSONObject("result");
                                // records is kept as a field; the click listener reads the item
                                // that was shown when it was set. If "result" is missing, object is
                                // null and the response is ignored.
                                if (object == null) {
                                    return;
                                }
                                records = GsonUtils.parseJson2List(object.optString("list"), InformationBean.class);
                                // With an empty list, the headline text and any earlier click
                                // listener are left as they were.
                                if (records.size() > 0) {
                                    String title = records.get(0).title;
                                    // Titles longer than 19 characters are cut to the first 19
                                    // plus "...". For example, a 25-character title shows as 22
                                    // characters, and a title of exactly 19 stays whole.
                                    if (title.length() > 19) {
                                        title = records.get(0).title.substring(0, 19) + "...";
                                    }
                                    marqueeView_Text.setText(title);
                                    InformationBean first = records.get(0);
                                    marqueeView_Text.setOnClickListener(v -> {
                                        // The link is built from the captured item's infoId. An id
                                        // of 42, for example, gives "path=newsDetail?id=42".
                                        String link = "path=newsDetail?id=" + first.infoId;
                                        Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
                                        intent.putExtra(INTENT_WEB_URL, link);
                                        startActivity(intent);
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(getActivity(), params.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取技术课堂
     */
    private void getTechnicalTrain() {
        try {
            JSONObject params = new JSONObject();
            params.put("pageNum", 1);
            // Asks for up to four entries of the class tag, using the same endpoint as
            // getInformation.
            params.put("pageSize", 4);
            params.put("tag", "畜牧课堂");
            NetUtils.Load().setUrl("xmbapp-service/infoManage/queryInfoManageList")
                    .setCallBack(response -> {
                        try {
                            if (response.getCode() == INT_200) {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                                org.json.JSONObject object = jsonObject.optJSONObject("result");
                                // A response with no "result" is ignored.
                                if (object == null) {
                                    return;
                                }
                                ArrayList<InformationBean> records = GsonUtils.parseJson2List(object.optString("list"), InformationBean.class);
                                // Unlike the buy and goods sections, an empty result hides the
                                // section without updating the adapter, so earlier rows stay in
                                // it.
                                if (records.size() > 0) {
                                    llClassRoot.setVisibility(View.VISIBLE);
                                    //技术课堂adapter
                                    trainAdapter.setData(records, true);
                                } else {
                                    llClassRoot.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }).postJson(getActivity(), params.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //牛市场
    private void getCowList() {
        // No data is loaded for the cow market. The section is hidden and the adapter created in
        // initView stays empty.
        llCowMarket.setVisibility(View.GONE);
    }


    /**
     * Handles "CHANGE_LOCATION" broadcasts. An instance listens only after initBroadcast registers
     * it.
     */
    class ChangeBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The city extra is applied only when StringUtils.isEmpty reports it non-empty and
            // isLocation is true. Otherwise the label keeps its current text.
            if (!StringUtils.isEmpty(intent.getStringExtra("location_city"))) {
                String city = intent.getStringExtra("location_city");
                if (isLocation) {
                    tvCity.setText(city);
                }
            }
        }
    }

    /**
     * 精选商品列表
     */
    private void getGoodsList() {
        JSONObject jsonObject = new JSONObject();
        // Goods come from a different service prefix than the other sections. The request carries
        // a fixed appId, and the response is handled the same way as the buy list: visibility
        // follows the count and the adapter always gets the list.
        jsonObject.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/goods/selectAppGoodsCarGoodsList")
                .setCallBack(response -> {
                    try {
                        if (response.getCode() == INT_200) {
                            org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = jsonObject1.optJSONObject("result");
                            if (result != null) {
                                ArrayList<FeedGoodsBean> goodsInfos = GsonUtils.parseJson2List(result.optString("list"), FeedGoodsBean.class);
                                if (goodsInfos.size() > 0) {
                                    llGoodsRoot.setVisibility(View.VISIBLE);
                                } else {
                                    llGoodsRoot.setVisibility(View.GONE);
                                }
                                goodsAdapter.setData(goodsInfos, true);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getContext(), jsonObject.toJSONString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 发送定位城市广播
     *
     * @param city
     */
    public void sendLocationBroadcast(String city) {
        // Uses the same action and extra key that ChangeBroadcast reads, so a registered receiver
        // writes this city into tvCity.
        Intent intent = new Intent("CHANGE_LOCATION");
        intent.putExtra("location_city", city);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    private void initBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CHANGE_LOCATION");
        // Every call registers a new ChangeBroadcast with the local broadcast manager for the
        // "CHANGE_LOCATION" action.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(new ChangeBroadcast(), intentFilter);
    }

    /**
     * 页面跳转请求
     *
     * @param position
     */
    public void sendBroadcast(String position) {
        // Carries the position string and the current index. For example, the goods "more" link
        // sends ("1", 0) unless the buy "more" link was tapped earlier, and the buy link sends
        // ("3", 1).
        Intent intent = new Intent("CHANGE_USER");
        intent.putExtra("live_position", position);
        intent.putExtra("live_index", index);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    public void sendProvinceBroadcast(String localProvince) {
        // Sends the province under "localProvince" with action "CHANGE_SEARCH" for whatever
        // receiver listens for it.
        Intent intent = new Intent("CHANGE_SEARCH");
        intent.putExtra("localProvince", localProvince);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * 申请额度 页面跳转
     */
    private void getWebViewUrl(int pageType) {
        // Page type 2 sends pageCode 2 and page type 3 sends pageCode 8. Any other value sends
        // only the user id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserManager.getUserId(getActivity()));
        if (pageType == 2) {
            jsonObject.put("pageCode", 2);
        } else if (pageType == 3) {
            jsonObject.put("pageCode", 8);
        }
        NetUtils.Load().setUrl("xmbapp-service/order/pay/keyGoLogin")
                .setCallBack(response -> {
                    try {
                        // Unlike the other callbacks, success is judged from the body's "code"
                        // field, read as a string and parsed to an int, rather than from
                        // response.getCode().
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject result = jsonObject1.optJSONObject("result");
                        if (Integer.parseInt(jsonObject1.optString("code")) == 200) {
                            // A non-empty url starts the payment route with the "EM_HOME" tag.
                            // Without a url, a msg about missing real-name verification opens a
                            // dialog leading to AuthenticationActivity, and any other msg is shown
                            // as a toast.
                            if (!StringUtils.isEmpty(result.optString("url"))) {
                                String PayUrl = result.optString("url");
                                PayRouteUtils.startPayment(getActivity(), "EM_HOME", PayUrl);
                            } else {
                                if (result.optString("msg").contains("未完成实名认证")) {
                                    new CommonDialogOperation(getActivity()).showRemindDialog("您还没有实名认证，请先去实名认证",
                                            "取消", "去认证", new CommonDialogOperation.OnRemindCallback() {
                                                @Override
                                                public void onRightEvent() {
                                                    Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onLeftEvent() {
                                                }
                                            });
                                } else {
                                    Toast.makeText(getActivity(), result.optString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            // A failed call shows the body's "message" field, while the success
                            // branch reads "msg" from inside "result".
                            Toast.makeText(getActivity(), jsonObject1.optString("message"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), jsonObject.toJSONString());
    }

    /**
     * 判断是否牧场主
     */
    private void requestStockistBind() {
        JSONObject params = new JSONObject();
        // The current user id is sent as pastorId.
        params.put("pastorId", UserManager.getUserId(getActivity()));
        NetUtils.Load().setUrl("xmbapp-service/pastor/selectById")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject object = jsonObject.optJSONObject("result");
                        if (object != null) {
                            // approveStatus 0 shows a pending toast. Status 1 opens the web view
                            // with "xmkjs" when status is 0, and shows a frozen-identity toast for
                            // any other status. Status 2 takes the same real-name check as a
                            // missing record. Other values do nothing. A missing key makes getInt
                            // throw a JSONException, which is caught below.
                            int approveStatus = object.getInt("approveStatus");
                            if (approveStatus == 0) {
                                Toast.makeText(getActivity(), "审核中", Toast.LENGTH_SHORT).show();
                            } else if (approveStatus == 1) {
                                int status = object.getInt("status");
                                if (status == 0) {
                                    Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
                                    intent.putExtra(INTENT_WEB_URL, "xmkjs");
                                    getActivity().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("您的畜牧科技师身份已被冻结");
                                }
                            } else if (approveStatus == 2) {
                                int realNameStatus = UserManager.getRealNameAuthStatus(getActivity());
                                if (realNameStatus == 1) {
                                    startActivity(new Intent(getActivity(), StockistAuthenticationActivity.class));
                                } else {
                                    ToastUtils.showToast("您还没有实名认证，请先去实名认证");
                                }
                            }
                        } else {
                            // No record is handled like approveStatus 2: only a real-name status
                            // of 1 opens StockistAuthenticationActivity, and any other status
                            // shows a toast instead.
                            int status = UserManager.getRealNameAuthStatus(getActivity());
                            if (status == 1) {
                                startActivity(new Intent(getActivity(), StockistAuthenticationActivity.class));
                            } else {
                                ToastUtils.showToast("您还没有实名认证，请先去实名认证");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), params.toJSONString());
    }

}
