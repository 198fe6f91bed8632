/*
 * Drives an order-confirmation screen for the goods of one store. The order comes either from a
 * cart CartBean in the "list" extra or from product or re-order JSON in INTENT_OBJ, and is
 * collected into mList, which the adapter shows. initData asks the server which delivery tabs
 * apply (checkDistributionType) and loads the user's addresses (requestData). Tab switches and
 * address or station changes rerun checkFreeShipping, which fetches freight and the goods that
 * cannot be sold there into noByGoods and sets the checkFreeShipping flag; setTotalPrice derives
 * mTotalPrice and the prepayment priceFee. Submitting goes through excuteAdd, which checks role,
 * address, station and sellable goods, then posts a body built by requestAddParam; expType "1"
 * (shipping address) or "2" (pickup station) steers nearly every step.
 */
package com.syderen.xmb.ui.feed.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.hutool.core.util.NumberUtil;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.bean.feed.CartBean;
import com.syderen.xmb.bean.feed.ListProductBean;
import com.syderen.xmb.bean.feed.ProductBean;
import com.syderen.xmb.bean.feed.StoreBean;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.mine.AuthenticationActivity;
import com.syderen.xmb.ui.feed.adapter.OrderSureCartSuperRecycleAdapter;
import com.syderen.xmb.ui.view.GoodsBuyDialog;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.LocationUtils;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.TitleView;
import com.syderen.xmb.views.swipelayout.SuperRefreshRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wang.update.feature.Callback;
import com.yang.library.utils.SPUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */

public class OrderSureCartActivity extends BaseActivity implements LocationListener {

    /**
     * The store group being ordered. The delivery-method, address, freight and not-allowed-buy
     * requests all read its storeId and infoModels, so initData must set it before firing them. On
     * the re-order path it is the CartBean created most recently.
     */
    private CartBean cartBean;

    /**
     * Its goodsList holds the items that cannot be sold to the current address or station, filled
     * by checkFreeShipping or checkFreeShipping2. While that list is non-empty, submitting opens
     * GoodsBuyDialog instead of ordering, and on tab 1 the total reads "--元".
     */
    private CartBean noByGoods; // 不能购买的 所有商品

    /**
     * Delivery tab as text: "1" for the shipping-address tab, "2" for the pickup-station tab.
     * SwitchTab writes it from its int argument, and requestAddParam maps it to deliveryMethod the
     * other way round ("1" sends "2", "2" sends "1").
     */
    private String expType = "2";

    /**
     * Read from isFreePostage in the freight reply, which only the tab 1 check requests. On tab 2
     * it keeps whatever the last tab 1 check left, false before any.
     */
    private boolean isDistribution;//是否是包邮

    /**
     * True when the intent has no "list" extra, so the order was built from INTENT_OBJ JSON.
     * Submitting then takes the first adapter group instead of searching for checked items.
     */
    private boolean isDedetail = false;

    /**
     * Delivery-method code from selectGoodsMethod. 3 makes both tab buttons clickable and colours
     * the inactive one green; 1 opens the pickup tab first; anything else opens the shipping tab.
     * upCommitBtText also reads it.
     */
    private int selfMntion;

    private boolean Satisfy = false;

    private TitleView tvTitleView;
    private SuperRefreshRecyclerView mSuperRecycle; // 选中店铺列表
    private LinearLayout mLinear;
    private CheckBox mCheckboxAll;
    private TextView mTvTotal; // 总价
    private LinearLayout mLinearPrice;
    private LinearLayout mLinearPrice2;
    private TextView vMsg;
    private TextView mBtSubmit;
    private RelativeLayout mRelativeAddress1;
    private RelativeLayout mRelativeAddress2;
    private RelativeLayout mRelativeAddress;
    private ShippingAddressView sav_shippingAffress; // 默认收货地址
    private OrderSureCartSuperRecycleAdapter mAdapter;
    private List<CartBean> mList = new ArrayList<>();
    private String mLongitude;
    private String mLatitude;
    /**
     * Request code shared by both permission requests and matched in onRequestPermissionsResult.
     */
    private final int PERMISSION_REQUEST_COARSE_LOCATION = 10086;
    /** 店铺属性 */
    private LinearLayout mTabBox;
    private TextView mShangjiaBtn;
    private TextView mZitiBtn;
    /** 自提地址 */
    private TextView vName;
    private TextView vPhone;
    private TextView vAddress;
    private TextView vDest;
    /**
     * Sum of price × num over checked items, cut down to two decimals by setTotalPrice. It is sent
     * as totalAmount on ordinary orders and shown in the pay dialog.
     */
    double mTotalPrice;
    //预付款
    double priceFee;
    private TextView mNewAddress;

    private TextView mTvNameAddress;
    private TextView mTvPhoneAddress;
    private TextView mTvDetailAddress;
    /**
     * placeId of the chosen pickup station, set in onActivityResult. While it is the empty string,
     * tab 2 submission stops with a prompt.
     */
    private String storeid = "";

    private boolean isGuaranteePurchase = true;
    /**
     * Whether every store group allows limit pay. setTotalPrice recomputes it and passes it to the
     * adapter's limit-pay layout.
     */
    private boolean isGuaranteePurchase1;
    /**
     * True only after the last freight or sellability request succeeded. Each check resets it to
     * false first, and excuteAdd returns without a message while it is false, so a submit made
     * while a check has not succeeded does nothing.
     */
    private boolean checkFreeShipping = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_sure_cart;
    }

    @Override
    protected void initViews() {
        // Binds the title, list, price rows, tab buttons and pickup-station text views by id;
        // later methods use these fields without null checks.
        tvTitleView = findViewById(R.id.tv_titleView);
        mSuperRecycle = findViewById(R.id.super_recycle);
        mLinear = findViewById(R.id.linear);
        mCheckboxAll = findViewById(R.id.checkbox_all);
        mLinearPrice = findViewById(R.id.linear_price);
        mLinearPrice2 = findViewById(R.id.linear_price2);
        mTvTotal = findViewById(R.id.tv_total);
        vMsg = findViewById(R.id.vMsg);
        mBtSubmit = findViewById(R.id.bt_submit);
        sav_shippingAffress = findViewById(R.id.sav_shippingAffress);
        mRelativeAddress1 = findViewById(R.id.relative_address1);
        mRelativeAddress2 = findViewById(R.id.relative_address2);

        mTabBox = findViewById(R.id.tab_bg);
        mShangjiaBtn = findViewById(R.id.shangjia_btn);
        mZitiBtn = findViewById(R.id.ziti_btn);
        vName = findViewById(R.id.tv_com_name);
        vPhone = findViewById(R.id.tv_com_phone);
        vAddress = findViewById(R.id.tv_com_address);
        vDest = findViewById(R.id.tv_com_dist);
        mNewAddress = findViewById(R.id.newaddresstext);
    }

    @Override
    protected void initListeners() {
        // The title bar's return callback simply finishes the activity.
        tvTitleView.setOnReturnCallback(this::finish);

        //收货位置
        mRelativeAddress1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission();

            }
        });
        //收货位置
        mRelativeAddress2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prompt row: when neither fine nor coarse location is granted on SDK levels from
                // ConstantConfig.INT_23 up, a dialog explains the need first and only its confirm
                // button requests both permissions. Otherwise requestPermission goes straight on.
                if (Build.VERSION.SDK_INT >= ConstantConfig.INT_23 && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    new CommonDialogOperation(mContext).showRemindDialog("服务站会跟进你当前位置进行展示，需要获取定位权限，是否开启定位权限？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Same request code as requestPermission, so
                                // onRequestPermissionsResult handles both routes alike.
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
                            }
                        }

                        @Override
                        public void onLeftEvent() {

                        }
                    });
                } else {
                    requestPermission();

                }
            }
        });
        // Tab buttons switch between shipping (1) and pickup (2); checkDistributionType leaves
        // them clickable only when selfMntion is 3.
        mShangjiaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchTab(1);
            }
        });
        mZitiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchTab(2);
            }
        });
        mBtSubmit.setOnClickListener(view -> {
            MultiClickUtil.clickButton(() -> {
                // Picks the group to order. On the cart path it is the last group that has any
                // checked item, or a fresh CartBean if none has; on the JSON path it is simply the
                // first group. Example: groups A (nothing checked) and B (one checked) give B.
                List<CartBean> list = mAdapter.getDatas();
                if (list == null || list.isEmpty()) return;
                CartBean cartBean1 = new CartBean();
                if (!isDedetail) {
                    for (int j = 0; j < list.size(); j++) {
                        for (int i = 0; i < list.get(j).infoModels.size(); i++) {
                            if (list.get(j).infoModels.get(i).isCheck()) {
                                cartBean1 = list.get(j);
                            }
                        }
                    }
                } else {
                    cartBean1 = list.get(0);

                }
                // An order needs real-name status 1; any other value only shows a toast and
                // nothing is sent.
                if (UserManager.getRealNameAuthStatus(this) == 1) {
                    excuteAdd(cartBean1);

                } else {
                    ToastUtils.showToast("您还没有实名认证，请先去实名认证");
                }

            });
        });
    }

    /**
     * Builds mList from the intent, fires the delivery-method and address requests, then sets up
     * the list and the first total.
     */
    @Override
    protected void initData() {
        // Without an intent nothing is built and the adapter is never created.
        if (getIntent() == null) return;
        mList.clear();
        if (getIntent().hasExtra("list")) {
            // Cart path: the whole CartBean arrives serialized and becomes the only group.
            cartBean = (CartBean) getIntent().getSerializableExtra("list");
            sav_shippingAffress.setStoreId(cartBean.storeId);
            mList.add(cartBean);
            checkDistributionType();

        } else {
            // Detail path: the order comes as JSON in INTENT_OBJ and is turned into CartBean
            // groups below.
            isDedetail = true;
            String data = getIntent().getStringExtra(IntentConfig.INTENT_OBJ);

            // With empty JSON no group is built, yet requestData below still runs with cartBean as
            // it stands.
            if (!StringUtils.isEmpty(data)) {
                try {
                    // A JSON body containing "orderId" is taken as a ListProductBean re-order with
                    // several goods. A good from the same store as the one before it joins that
                    // CartBean, so an order from one store gives a single CartBean, cartBean.
                    if (data.contains("orderId")) {
                        ListProductBean listProductBean = new Gson().fromJson(data, ListProductBean.class);
                        for (int i = 0; i < listProductBean.getGoods().size(); i++) {
                            CartBean cartBean1 = new CartBean();
                            ProductBean productBean = listProductBean.getGoods().get(i);
                            cartBean1.storeId = productBean.storeId;
                            cartBean1.storeName = productBean.storeName;
                            cartBean1.satisfy = productBean.satisfy;

                            StringBuffer stringBuffer = new StringBuffer();
                            List<CartBean.InfoModel> list2 = new ArrayList<>();
                            if (!TextUtils.isEmpty(productBean.content)) {
                                // content is a comma-separated string turned into the group's
                                // list. "a" or "a," adds one entry ("a,".split drops the trailing
                                // empty part, leaving length 1), while "a,b" replaces the list
                                // with a fixed-size Arrays.asList of both parts.
                                if (!productBean.content.contains(",")) {
                                    cartBean1.content.add(productBean.content);
                                } else {
                                    String[] str = productBean.content.split(",");
                                    if (str.length == 1) {
                                        cartBean1.content.add(str[0]);
                                    } else {
                                        List<String> aa = Arrays.asList(str);
                                        cartBean1.content = aa;
                                    }
                                }
                            }
                            CartBean.InfoModel infoModel = new CartBean.InfoModel();
                            infoModel.storeId = productBean.storeId;
                            infoModel.goodsId = productBean.goodsId;
                            infoModel.goodsName = productBean.goodsName;
                            infoModel.isMemberFree = productBean.isMemberFree;
                            infoModel.isStock = productBean.isStock;
                            infoModel.isGuaranteePurchase = productBean.isGuaranteePurchase;
                            infoModel.preAmountRate = productBean.preAmountRate;
                            // Numbers arrive as strings and are parsed only when non-empty;
                            // leastNumber becomes salesModel. A non-numeric value throws, lands in
                            // the catch below and skips checkDistributionType.
                            if (!StringUtils.isEmpty(productBean.price))
                                infoModel.price = Double.parseDouble(productBean.price);
                            if (!StringUtils.isEmpty(productBean.supplyNumber))
                                infoModel.supplyNumber = Integer.parseInt(productBean.supplyNumber);
                            if (!StringUtils.isEmpty(productBean.leastNumber))
                                infoModel.salesModel = Integer.parseInt(productBean.leastNumber);
                            infoModel.unitName = productBean.unitName;
                            infoModel.smallImg = productBean.smallImg;
                            infoModel.guarantee = productBean.guarantee;
                            // Quantity starts at the minimum purchase when there is one.
                            // leastNumber "5" gives num 5; an empty or "0" leastNumber gives 1.
                            if (infoModel.salesModel > 0) {
                                infoModel.num = infoModel.salesModel;
                            } else {
                                infoModel.num = 1;
                            }
                            // Items start checked, so they count in setTotalPrice and in the
                            // submit search.
                            infoModel.setCheck(true);
                            list2.add(infoModel);
                            if (cartBean != null && cartBean.storeId != null && cartBean.storeId.equals(cartBean1.storeId)) {
                                cartBean.infoModels.addAll(list2);
                            } else {
                                cartBean1.infoModels.addAll(list2);
                                cartBean = cartBean1;
                                mList.add(cartBean1);
                            }
                        }

                    } else {
                        // Without "orderId" the JSON is one ProductBean, built into one group the
                        // same way as each re-order good above.
                        ProductBean productBean = new Gson().fromJson(data, ProductBean.class);
                        // The single-product and cart paths hand the store id to the address view;
                        // the re-order loop above does not.
                        sav_shippingAffress.setStoreId(productBean.storeId);
                        CartBean cartBean1 = new CartBean();
                        cartBean1.storeId = productBean.storeId;
                        cartBean1.storeName = productBean.storeName;
                        cartBean1.satisfy = productBean.satisfy;

                        StringBuffer stringBuffer = new StringBuffer();
                        List<CartBean.InfoModel> list2 = new ArrayList<>();
                        if (!TextUtils.isEmpty(productBean.content)) {
                            if (!productBean.content.contains(",")) {
                                cartBean1.content.add(productBean.content);
                            } else {
                                String[] str = productBean.content.split(",");
                                if (str.length == 1) {
                                    cartBean1.content.add(str[0]);
                                } else {
                                    List<String> aa = Arrays.asList(str);
                                    cartBean1.content = aa;
                                }
                            }
                        }
                        CartBean.InfoModel infoModel = new CartBean.InfoModel();
                        infoModel.storeId = productBean.storeId;
                        infoModel.goodsId = productBean.goodsId;
                        infoModel.goodsName = productBean.goodsName;
                        infoModel.isMemberFree = productBean.isMemberFree;
                        infoModel.isStock = productBean.isStock;
                        infoModel.isGuaranteePurchase = productBean.isGuaranteePurchase;
                        infoModel.preAmountRate = productBean.preAmountRate;
                        if (!StringUtils.isEmpty(productBean.price))
                            infoModel.price = Double.parseDouble(productBean.price);
                        if (!StringUtils.isEmpty(productBean.supplyNumber))
                            infoModel.supplyNumber = Integer.parseInt(productBean.supplyNumber);
                        if (!StringUtils.isEmpty(productBean.leastNumber))
                            infoModel.salesModel = Integer.parseInt(productBean.leastNumber);
                        infoModel.unitName = productBean.unitName;
                        infoModel.smallImg = productBean.smallImg;
                        infoModel.guarantee = productBean.guarantee;

                        if (infoModel.salesModel > 0) {
                            infoModel.num = infoModel.salesModel;
                        } else {
                            infoModel.num = 1;
                        }
                        infoModel.setCheck(true);
                        list2.add(infoModel);
                        cartBean1.infoModels.addAll(list2);
                        cartBean = cartBean1;
                        mList.add(cartBean1);
                    }
                    // Runs only after cartBean is set; it shows a toast and stops if the group has
                    // no store id or no items.
                    checkDistributionType();
                } catch (Exception we) {
                    Logger.e("===" + we.toString(), "");
                }
            }
        }
        // Needs cartBean built above, since it reads cartBean.storeId for the address request.
        requestData();


        // The list neither refreshes nor loads more; its data comes from mList alone.
        mSuperRecycle.init(new LinearLayoutManager(mContext), null, null);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);
        mAdapter = new OrderSureCartSuperRecycleAdapter(mContext);//创建adapter
        mAdapter.setActivity(this);
        mSuperRecycle.setAdapter(mAdapter);
        // Resets the limit-pay state before the first total is computed.
        priceFee = 0;
        isGuaranteePurchase1 = true;

        // mList goes to the adapter before setTotalPrice reads the adapter's data.
        mAdapter.setDatas(mList);
        mSuperRecycle.showData();
        setTotalPrice();


    }

    /**
     * Recomputes mTotalPrice and priceFee from the adapter's groups and shows or hides the
     * adapter's limit-pay layout.
     */
    public void setTotalPrice() {
        // On tab 1 with unsellable goods pending, only "--元" is shown; mTotalPrice, priceFee and
        // the limit-pay layout keep their previous values.
        if (expType.equals("1") && this.noByGoods != null && noByGoods.goodsList.size() != 0) {
            mTvTotal.setText("--元");
        } else {
            List<CartBean> list = mAdapter.getDatas();
            double price = 0.00;
            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < list.get(j).infoModels.size(); i++) {
                    if (list.get(j).infoModels.get(i).isCheck()) {
                        // hutool NumberUtil add and mul work in decimal, so 0.1 × 3 gives 0.3
                        // rather than a binary-float remainder. Only checked items count.
                        price = NumberUtil.add(price,NumberUtil.mul(list.get(j).infoModels.get(i).price, list.get(j).infoModels.get(i).num));
                    }
                }
            }
            // Rounds toward zero at two places, so 10.239 becomes 10.23.
            mTotalPrice=NumberUtil.round(price,2,RoundingMode.DOWN).doubleValue();
            mTvTotal.setText(DoubleUtils.getDoubleString(mTotalPrice) + "元");
            // Stored VIP flag under "M_USERVIP", default 0; any nonzero value counts as VIP for
            // member-free goods.
            int userIsVip = (int) SpUtils.get(this, "M_USERVIP", 0);
            priceFee = 0.00;
            isGuaranteePurchase1 = true;
            for (int j = 0; j < list.size(); j++) {
                List<CartBean.InfoModel> infoModels = list.get(j).infoModels;
                // Per group, over all its items whether checked or not: free when every item is
                // member-free and the user is VIP (an empty group counts as free, since allMatch
                // is true on an empty stream); pur when any item has isGuaranteePurchase 0;
                // guarantee when any item has guarantee 3 or 4.
                boolean free = infoModels.stream().allMatch(infoModel -> infoModel.isMemberFree == 1 && userIsVip != 0) ? true : false;
                boolean pur = infoModels.stream().
                        anyMatch(infoModel -> infoModel.isGuaranteePurchase == 0) ? true : false;
                boolean guarantee = infoModels.
                        stream().anyMatch(infoModel -> infoModel.guarantee==3||infoModel.guarantee==4) ? true : false;

                // A single group that is free, has a non-guarantee item, or lacks a guarantee 3 or
                // 4 item turns limit pay off for the whole order.
                if (pur || free || !guarantee) {
                    isGuaranteePurchase1 = false;
                }

                // Prepayment per store is the sum of price × num × (preAmountRate / 100) over its
                // checked items, as the total above, with each item rounded to 2 places half-up. A
                // preAmountRate of 0 counts as 1%, not 0%. Example: price 100, num 3, rate 30 gives
                // 100 × 3 × 0.300 = 90.00.
                BigDecimal decimal = list.get(j).infoModels.stream()
                        .filter(infoModel -> infoModel.isCheck())
                        .map(infoModel -> new BigDecimal(infoModel.price).multiply(new BigDecimal(infoModel.num)
                                .multiply(new BigDecimal(infoModel.preAmountRate==0.00?1:infoModel.preAmountRate).divide(new BigDecimal(100), 3, RoundingMode.HALF_UP))).setScale(2, RoundingMode.HALF_UP))
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
                // Each store's prepayment is rounded to cents before being added to the double
                // priceFee; the pay dialog later shows it with %.2f.
                priceFee+=decimal.setScale(2,RoundingMode.HALF_UP).doubleValue();
            }
            mAdapter.showIsLimitPayLayout(isGuaranteePurchase1);
        }

    }


    /**
     * Rounds half up to two decimals through Math.round of d × 100: 3.14159 becomes 314.159, then
     * 314, then 3.14. It also prints the result and the result plus 0.1 to standard output.
     */
    public static double formatDouble(double d) {
        // 四舍五入
        double d1 = (double) Math.round(d*100)/100;
        System.out.println("round:" + d1);
        System.out.println("round2:" + (.1+d1));
        return d1;
    }


    /**
     * Stores the flag, then switches to the given tab, which runs all of SwitchTab's checks.
     */
    public void setSatisfy(boolean satisfy, int tab) {
        Satisfy = satisfy;
        SwitchTab(tab);
    }

    void SwitchTab(int tab) {
        // Any tab other than 1 takes the pickup branch, yet expType still records the number
        // given.
        expType = "" + tab;
        if (tab == 1) {
            if (mAdapter != null) {
                mAdapter.showFreight(true);
            }
            mTabBox.setBackgroundResource(R.drawable.tab1);
            mShangjiaBtn.setTextColor(Color.parseColor("#FFFFFF"));
            // The inactive button's text is green when both methods are allowed (selfMntion 3) and
            // grey otherwise.
            if (selfMntion == 3) {
                mZitiBtn.setTextColor(Color.parseColor("#61A630"));
            } else {
                mZitiBtn.setTextColor(Color.parseColor("#FF929391"));
            }
            // The shipping tab shows the address picker and hides both pickup rows.
            sav_shippingAffress.setVisibility(View.VISIBLE);
            mRelativeAddress1.setVisibility(View.GONE);
            mRelativeAddress2.setVisibility(View.GONE);

        } else {
            if (mAdapter != null) {
                mAdapter.showFreight(false);
            }
            mTabBox.setBackgroundResource(R.drawable.tab2);
            if (selfMntion == 3) {
                mShangjiaBtn.setTextColor(Color.parseColor("#61A630"));
            } else {
                mShangjiaBtn.setTextColor(Color.parseColor("#FF929391"));
            }
            mZitiBtn.setTextColor(Color.parseColor("#FFFFFF"));
            sav_shippingAffress.setVisibility(View.GONE);
            mRelativeAddress1.setVisibility(View.GONE);
            // The pickup tab shows the prompt row by default, and the station-details row once a
            // station with a place name has been chosen.
            mRelativeAddress2.setVisibility(View.VISIBLE);

            if (storeBean != null) {
                if (TextUtils.isEmpty(storeBean.placeName)) {
                    // A chosen station with an empty place name returns here. The prompt row stays
                    // shown, and the image tag, the sellability check and the price-row update
                    // below are skipped.
                    return;
                }
                mRelativeAddress1.setVisibility(View.VISIBLE);
                mRelativeAddress2.setVisibility(View.GONE);
            }

        }
        // True for tabs 1 and 2 alike.
        mAdapter.showImgTAG(expType.equals("1") || expType.equals("2"));
        // Each completed switch rechecks freight or sellability for the new tab, which leaves
        // checkFreeShipping false until the reply succeeds.
        checkFreeShipping();
        upCommitBtText(expType, isDistribution);
    }


    /**
     * Pickup station chosen in StoreListActivity. On tab 2 requestAddParam uses its contact and
     * address, and checkFreeShipping2 cannot run without it.
     */
    private StoreBean storeBean;

    /**
     * Handles a picked station, a picked address and a completed limit-pay application, told apart
     * by result code and extras rather than by request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Result code 118 carries the chosen StoreBean in "obj" and switches to the
            // station-details row.
            if (resultCode == 118) {
                mRelativeAddress1.setVisibility(View.VISIBLE);
                mRelativeAddress2.setVisibility(View.GONE);
                storeBean = (StoreBean) data.getSerializableExtra("obj");
                storeid = storeBean.placeId;
                vName.setText(storeBean.placeName);
                vAddress.setText(String.format(Locale.CHINA, "地址:%s%s%s%s", storeBean.provinceName, storeBean.cityName, storeBean.countyName, storeBean.detailedAddress));
                vPhone.setText(String.format(Locale.CHINA, "%s(%s)", storeBean.contactName, storeBean.contactPhone));
                // Distance comes in metres: "2600" gives 2.6, Math.round gives 3, and the text
                // reads "距离:3km". A null or non-numeric distance throws.
                vDest.setText(String.format(Locale.CHINA, "距离:%dkm", Math.round(Double.parseDouble(storeBean.distance) / 1000)));
                checkFreeShipping();
            } else {
                // Other results carrying KEY_BUNDLE_SELECTED_RESULT_DATA are forwarded to the
                // address view, then freight is rechecked against its current address.
                if (data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA") != null) {
                    sav_shippingAffress.onActivityResult(requestCode, resultCode, data);
                    checkFreeShipping();
                }
            }
        }

        // Checked even when data is null. If the "applySuccess" flag is set, it is cleared, the
        // pay success screen opens with "From" true, and this screen closes.
        if (resultCode == -100) {
            if ((boolean) SPUtils.get(this, "applySuccess", false)) {
                SPUtils.put(this, "applySuccess", false);
                Intent intent = new Intent(mContext, PaySuccessActivity.class);
                intent.putExtra("From", true);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Keeps the latest fix as decimal strings.
        mLatitude = "" + location.getLatitude();
        mLongitude = "" + location.getLongitude();
    }

    @Override
    public void onProviderEnabled(String provider) {
        Logger.d("onProviderEnabled==" + provider);
    }

    @Override
    public void onProviderDisabled(String provider) {
        Logger.d("onProviderDisabled==" + provider);
        // Turning a provider off sends the user to the system location settings.
        openGPS();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Logger.d("onStatusChanged==" + provider);
    }

    /**
     * 打开定位开关
     */
    public void openGPS() {
        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        gpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gpsIntent);
    }

    /**
     * Handles the location permission reply for both request routes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {
            // Only the first result, fine location, is checked. When granted, location is switched
            // on if needed and the station list opens with request code 116, here without the
            // store id extra that requestPermission adds.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationUtils locationUtils = new LocationUtils(this);
                if (!locationUtils.isOpen()) {
                    locationUtils.openGPS();
                }
                locationUtils.getGPSConfig(this);
                startActivityForResult(new Intent(mContext, StoreListActivity.class), 116);
            } else {
                Toast.makeText(mActivity, "权限申请失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runtime permissions exist from Android M up; below that the station list opens directly.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when fine and coarse are both denied, so coarse alone is
            // enough to go on.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
            } else {

                // Both branches do the same: open location settings when location is off, pass
                // this LocationListener to getGPSConfig, then open the station list for
                // cartBean.storeId. The reply comes back through onActivityResult.
                LocationUtils locationUtils = new LocationUtils(this);
                if (!locationUtils.isOpen()) {
                    locationUtils.openGPS();
                }
                locationUtils.getGPSConfig(this);

                Intent intent = new Intent(mContext, StoreListActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID, cartBean.storeId);
                startActivityForResult(intent, 116);

            }
        } else {
            LocationUtils locationUtils = new LocationUtils(this);
            if (!locationUtils.isOpen()) {
                locationUtils.openGPS();
            }
            locationUtils.getGPSConfig(this);

            Intent intent = new Intent(mContext, StoreListActivity.class);
            intent.putExtra(IntentConfig.INTENT_ID, cartBean.storeId);
            startActivityForResult(intent, 116);
        }
    }

    /**
     * 提交订单
     */
    public void excuteAdd(CartBean cartBean) {
        // A nonzero role type is offered a switch. switchType is therefore nonzero here, so the
        // second dialog asks "确定切换到个人账户？" and newRole becomes 0; switchRole refreshes the login
        // and calls excuteAdd again with the same group.
        if (UserManager.getRoleType(OrderSureCartActivity.this) != 0) {
            new CommonDialogOperation(this).showRemindDialog("商城当前暂不支持企业下单采购，您可切换到个人身份继续下单，是否切换?", "取消", "切换到个人身份下单", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onRightEvent() {
                    int switchType = UserManager.getRoleType(OrderSureCartActivity.this);
                    new CommonDialogOperation(OrderSureCartActivity.this).showRemindDialog(switchType == 0 ? "确定切换到企业账户？" : "确定切换到个人账户？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                        @Override
                        public void onRightEvent() {
                            int newRole = switchType == 0 ? 1 : 0;
                            switchRole(newRole, cartBean);
                        }

                        @Override
                        public void onLeftEvent() {

                        }
                    });
                }

                @Override
                public void onLeftEvent() {

                }
            });
            return;
        }
        // The role check comes first, so an empty group is only reported for role type 0.
        if (cartBean.infoModels == null || cartBean.infoModels.isEmpty()) {
            ToastUtil("没有商品");
            return;
        }

        if (expType.equals("1")) {
            // The shipping tab requires an address. Unsellable items open GoodsBuyDialog over the
            // first group's items; status 1 removes them, after which the user must submit again.
            if (sav_shippingAffress.getShippingAddressInfoObj() == null) {
                ToastUtil("请选择收货地址");
                return;
            }
            List<CartBean.InfoModel> list = mList.get(0).infoModels;
            if (this.noByGoods != null && noByGoods.goodsList.size() != 0) {
                new GoodsBuyDialog(OrderSureCartActivity.this, list, new Callback() {
                    @Override
                    public void callback(int status) {
                        if (status == 1) {
                            removeGoods();
                        }
                    }
                }).show();
                return;

            }
        }

        // False while the last freight or sellability check has not succeeded. On tab 2 with no
        // station chosen, checkFreeShipping2 never sets it, so this return comes before the
        // station prompt below.
        if (!checkFreeShipping) {
            return;
        }
        if (expType.equals("2") && storeid.equals("")) {
            ToastUtil("请选择一个服务站");
            return;
        }

        // Same unsellable-goods gate as on tab 1, here fed by the not-allowed-buy result of
        // checkFreeShipping2.
        if (expType.equals("2")) {
            List<CartBean.InfoModel> list = mList.get(0).infoModels;
            if (this.noByGoods != null && noByGoods.goodsList.size() != 0) {
                new GoodsBuyDialog(OrderSureCartActivity.this, list, new Callback() {
                    @Override
                    public void callback(int status) {
                        if (status == 1) {
                            removeGoods();
                        }
                    }
                }).show();
                return;

            }
        }

        // Whenever a station has been chosen, its place name goes into the body, even on tab 1.
        if (this.storeBean != null) {
            cartBean.placeName = storeBean.placeName;
        }
        // Limit-pay path: a dialog shows priceFee and the remainder, so a total of 300.00 with
        // prepayment 90.00 shows "90.00" and "210.00". Continuing confirms the order with that
        // remainder as the guarantee amount.
        if(mAdapter.getIsLimitPay()){
            new CommonDialogOperation(this).showPayDialog("1、使用饲料专项额度支付时，需要您在订单提交时补充一些个人信息； \n" +
                    "2、当您获得饲料专项额度后，需要您支付一定比例的订单预付款； \n" +
                    "3、如果平台授信的额度低于本订单剩余金额时，您可以在支付订单预付款时与剩余差额一起支付，也可以取消该订单重新下单。\n", String.format("%.2f",priceFee),String.format("%.2f",mTotalPrice-priceFee), "取消", "继续", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onRightEvent() {
                    // Shown here and hidden in the keyGoLogin callback.
                    LoadDialog.Load(OrderSureCartActivity.this, "加载中...");
                    NetUtils.Load().setUrl("nlbapp-service/order/confirm").setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {
                            if (response.getCode() == 200) {
                                try {
                                    JSONObject object = new JSONObject(response.getJson());
                                    // The confirm reply's result is the order code; an empty one
                                    // shows the server message instead.
                                    String result = object.optString("result");
                                    if (TextUtils.isEmpty(result)) {
                                        ToastUtil(response.getMessage());
                                        return;
                                    }
                                    // A second call exchanges the order code for a payment page,
                                    // sending the user id and pageCode 2.
                                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                                    jsonObject.put("userId", UserManager.getUserId(OrderSureCartActivity.this));
                                    jsonObject.put("pageCode", 2);
                                    jsonObject.put("orderCode", result);
                                    NetUtils.Load().setUrl("xmbapp-service/order/pay/keyGoLogin").setCallBack((NetUtils.NetCallBack) response1 -> {
                                        LoadDialog.hide();
                                        try {
                                            JSONObject json = new JSONObject(response1.getJson());
                                            JSONObject result1 = json.optJSONObject("result");
                                            if (Integer.parseInt(json.optString("code")) == 200) {
                                                // A url starts the payment flow. Otherwise a message
                                                // about missing real-name verification offers
                                                // AuthenticationActivity, and any other message is
                                                // shown as a toast.
                                                if (!StringUtils.isEmpty(result1.optString("url"))) {
                                                    String url = result1.optString("url");
                                                    PayRouteUtils.startPayment(OrderSureCartActivity.this, "EM_HOME", url);
                                                } else {
                                                    if (result1.optString("msg").contains("未完成实名认证")) {
                                                        new CommonDialogOperation(OrderSureCartActivity.this).showRemindDialog("您还没有实名认证，请先去实名认证", "取消", "去认证", new CommonDialogOperation.OnRemindCallback() {
                                                            @Override
                                                            public void onRightEvent() {
                                                                Intent intent = new Intent(OrderSureCartActivity.this, AuthenticationActivity.class);
                                                                startActivity(intent);

                                                            }

                                                            @Override
                                                            public void onLeftEvent() {

                                                            }
                                                        });
                                                    } else
                                                        Toast.makeText(OrderSureCartActivity.this, result1.optString("msg"), Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            } else {
                                                Toast.makeText(OrderSureCartActivity.this, json.optString("message"), Toast.LENGTH_SHORT).show();

                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }).postJson(OrderSureCartActivity.this, jsonObject.toJSONString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Toast.makeText(OrderSureCartActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).postJson(OrderSureCartActivity.this, requestAddParam(cartBean, String.format("%.2f",mTotalPrice-priceFee)));
                }

                @Override
                public void onLeftEvent() {

                }
            });
            return;
        }

        // Ordinary path: no guarantee amount is passed, so totalAmount stays mTotalPrice.
        NetUtils.Load().setUrl("nlbapp-service/order/confirm").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                if (response.getCode() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.getJson());
                        String result = object.optString("result");
                        if (TextUtils.isEmpty(result)) {
                            ToastUtil(response.getMessage());
                            return;
                        }
                        // Reads the field cartBean, not the parameter. A user with VIP flag 1
                        // whose first item is member-free goes straight to the pay success screen.
                        if ((int) SpUtils.get(OrderSureCartActivity.this, "M_USERVIP", 0) == 1 && OrderSureCartActivity.this.cartBean.infoModels.get(0).isMemberFree == 1) {
                            Intent intent1 = new Intent(mContext, PaySuccessActivity.class);
                            startActivity(intent1);
                        } else if (expType.equals("1") && !isDistribution) {
                            Intent intent = new Intent(mContext, WebViewH5Activity.class);
                            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=feed/order/order?");
                            mContext.startActivity(intent);
                            finishSelf();

                        } else {
                            // Otherwise PayOffActivity receives the order code and mTotalPrice as
                            // text.
                            Intent intent = new Intent(mContext, PayOffActivity.class);
                            intent.putExtra("orderId", result);
                            intent.putExtra("amount", String.valueOf(mTotalPrice));
                            startActivity(intent);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(OrderSureCartActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }).postJson(this, requestAddParam(cartBean, ""));
    }

    /**
     * Builds the order/confirm body for one group from the current tab's receiver data.
     */
    final String requestAddParam(CartBean cartBean, String guaranteeAmount) {
        // Receiver fields stay empty strings when there is no address (tab 1) or no station (tab
        // 2).
        String address = "";
        String addressId = "";
        String realName = "";
        String phone = "";
        String province = "";
        String city = "";
        String district = "";
        // Tab 1 takes the receiver from the address view; tab 2 takes the station's contact and
        // address.
        if (expType.equals("1")) {

            if (sav_shippingAffress.getShippingAddressInfoObj() != null) {
                ShippingAddressInfoObj obj = sav_shippingAffress.getShippingAddressInfoObj();
                addressId = sav_shippingAffress.getShippingAddressInfoObj().addressId;
                address = obj.province + obj.city + obj.district + obj.detail;
                realName = obj.realName;
                phone = obj.phone;
                province = obj.province;
                city = obj.city;
                district = obj.district;
            }
        } else {
            if (storeBean != null) {
                addressId = storeBean.placeId;
                address = storeBean.provinceName + storeBean.cityName + storeBean.countyName + storeBean.detailedAddress;
                realName = storeBean.contactName;
                phone = storeBean.contactPhone;
                province = storeBean.provinceName;
                city = storeBean.cityName;
                district = storeBean.countyName;
            }
        }

        JSONObject object = new JSONObject();
        try {
            // appId 2078 and source 1 are fixed in every body.
            object.put("appId", 2078);
            object.put("source", 1);
            object.put("placeName", cartBean.placeName);
            object.put("totalAmount", mTotalPrice);
            // A non-empty guaranteeAmount marks a limit-pay order: totalAmount is overwritten with
            // the prepayment priceFee, the remainder goes as auditGuaranteeAmount, and
            // isGuaranteeBuy is 1.
            if (!TextUtils.isEmpty(guaranteeAmount)) {
                object.put("totalAmount", priceFee);
                object.put("auditGuaranteeAmount", guaranteeAmount);
                object.put("isGuaranteeBuy", 1);
            }
            object.put("addressId", addressId);
            object.put("address", address);
            object.put("receiver", realName);
            object.put("receiverMobile", phone);
            object.put("provinceName", province);
            object.put("cityName", city);
            object.put("countyName", district);

            object.put("deliveryMethod", expType.equals("1") ? "2" : "1");
            JSONArray goodsArray = new JSONArray();
            // Every item of the group is sent with its num, checked or not, while mTotalPrice
            // counts only checked items.
            for (int j = 0; j < cartBean.infoModels.size(); j++) {
                JSONObject goodsObj = new JSONObject();
                goodsObj.put("goodsId", cartBean.infoModels.get(j).goodsId);
                goodsObj.put("num", cartBean.infoModels.get(j).num);
                goodsArray.put(goodsObj);
            }
            // The body always holds exactly one shop entry, with storeId and shopGoodsList.
            JSONObject storeO = new JSONObject();
            storeO.put("storeId", cartBean.storeId);
            storeO.put("shopGoodsList", goodsArray);
            JSONArray shopListArray = new JSONArray();
            shopListArray.put(storeO);
            object.put("shopList", shopListArray);

            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Returns null on a JSON error, and postJson then receives that null.
        return null;
    }

    /**
     * 商品数量变化
     * 1、组装数据
     * 2、请求网络
     * 3、刷新数据
     */
    public void excuteUpdate(CartBean.InfoModel infoModel) {
        // Quantity-change handler; items not from cartBean's store are ignored.
        if (!cartBean.storeId.equals(infoModel.storeId)) return;
        List<CartBean> datas = mAdapter.getDatas();
        // Collects every checked item from the adapter groups of the same store.
        List<CartBean.InfoModel> listModels = new ArrayList<>();
        for (int j = 0; j < datas.size(); j++) {
            if (infoModel.storeId.equals(datas.get(j).storeId)) {
                for (int i = 0; i < datas.get(j).infoModels.size(); i++) {
                    if (datas.get(j).infoModels.get(i).isCheck()) {
                        listModels.add(datas.get(j).infoModels.get(i));
                    }
                }
            }
        }
        JSONArray array = new JSONArray();
        try {
            for (CartBean.InfoModel infoModel1 : listModels) {
                JSONObject object = new JSONObject();
                object.put("storeId", infoModel1.storeId);
                object.put("num", infoModel1.num);
                object.put("goodsId", infoModel1.goodsId);
                array.put(object);
            }
            JSONObject object = new JSONObject();
            // The body has the shape {"list":[{storeId, num, goodsId}, ...]}.
            object.put("list", array);

            NetUtils.Load().setUrl("nlbapp-service/order/checkExpress").setCallBack(new NetUtils.NetCallBack() {
                @Override
                public void success(BaseResponse response) {
                    if (response.getCode() == 200) {
                        try {
                            JSONObject object = new JSONObject(response.getJson());
                            // The reply's result is a CartBean list. An empty list shows the
                            // message; otherwise satisfy and content are copied onto adapter
                            // groups with the same storeId. The total is not recomputed here.
                            List<CartBean> beanList = GsonUtils.parseJson2List(object.optString("result"), CartBean.class);
                            if (beanList.isEmpty()) {
                                ToastUtil(response.getMessage());
                                return;
                            }
                            List<CartBean> datas1 = mAdapter.getDatas();
                            for (CartBean list : beanList) {
                                for (int i = 0; i < datas1.size(); i++) {
                                    if (list.storeId.equals(datas1.get(i).storeId)) {
                                        datas1.get(i).satisfy = list.satisfy;
                                        datas1.get(i).content = list.content;
                                    }
                                }
                            }
                            mAdapter.setDatas(datas1);
                            mAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(OrderSureCartActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }).postJson(this, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 2.商品详情地址状态
     */
    private void requestData() {
        // Requests the first page of up to 20 addresses for this store, sorted by is_default
        // descending.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("pageNum", 1);
        object.put("pageSize", 20);
        object.put("userId", UserManager.getUserId(this));
        object.put("storeId", cartBean.storeId);
        object.put("sortBy", "is_default");
        object.put("sortType", "desc");
        object.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/selectShopStoreAddressList").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    JSONObject json = new JSONObject(response.getJson());
                    List<ShippingAddressInfoObj> addrEntities = GsonUtils.parseJson2List(json.optString("result"),
                            ShippingAddressInfoObj.class);
                    String data = getIntent().getStringExtra(IntentConfig.INTENT_OBJ);
                    if (addrEntities.size() > 0) {
                        for (int i = 0; i < addrEntities.size(); i++) {
                            // JSON carrying "addressId" (parsed as a ProductBean, even for a
                            // re-order) selects the address with that id, or none if no id
                            // matches. Otherwise the first address with isDefault 2 wins, falling
                            // back to the first in the list. Example: isDefault values 1, 1, 2
                            // pick the third; 1, 1 pick the first once the loop reaches the last
                            // index.
                            if (!TextUtils.isEmpty(data) && data.contains("addressId")) {
                                ProductBean productBean = new Gson().fromJson(data, ProductBean.class);
                                if (productBean.addressId.equals(addrEntities.get(i).addressId)) {
                                    sav_shippingAffress.setShippingAddressInfoObj(addrEntities.get(i));
                                    break;
                                }
                            } else {
                                if (addrEntities.get(i).isDefault == 2) {
                                    sav_shippingAffress.setShippingAddressInfoObj(addrEntities.get(i));
                                    break;
                                } else {
                                    if (i == addrEntities.size() - 1) {
                                        sav_shippingAffress.setShippingAddressInfoObj(addrEntities.get(0));
                                    }
                                }
                            }
                        }
                        // Freight is checked only when the list was non-empty; with no addresses,
                        // the flag stays false on tab 1.
                        checkFreeShipping();
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, object.toJSONString());
    }

    /**
     * Checks freight and regional sales for the shipping tab.
     */
    public void checkFreeShipping() {
        // Resets the flag first, so submission waits for this check. Tab 2 is sent to
        // checkFreeShipping2, which sends tab 1 back here, so each call ends in at most one
        // request.
        checkFreeShipping = false;
        if (expType.equals("2")) {
            checkFreeShipping2();
            return;
        }
        // Missing cart data shows a toast. A missing address returns without a message and leaves
        // the flag false.
        if (cartBean == null) {
            ToastUtils.showToast("购物车数据初始化失败，请退出重新提交。");
            return;
        }
        if (TextUtils.isEmpty(cartBean.storeId)) {
            ToastUtils.showToast("店铺数据初始化失败，请退出重新提交。");
            return;
        }
        if (cartBean.infoModels == null || cartBean.infoModels.size() < 1) {
            ToastUtils.showToast("购物车商品数据初始化失败，请退出重新提交。");
            return;
        }
        if (sav_shippingAffress == null || sav_shippingAffress.getShippingAddressInfoObj() == null) {
            return;
        }
        int userIsVip = (int) SpUtils.get(this, "M_USERVIP", 0);
        com.alibaba.fastjson.JSONObject paramsObj = new com.alibaba.fastjson.JSONObject();
        paramsObj.put("storeId", cartBean.storeId);
        // VIP flag 1 is sent as userVip 2 and anything else as 1. goodsList carries all items as
        // fastjson serialises them.
        paramsObj.put("userVip", userIsVip == 1 ? 2 : 1);
        paramsObj.put("goodsList", cartBean.infoModels);
        paramsObj.put("province", sav_shippingAffress.getShippingAddressInfoObj().province);
        paramsObj.put("city", sav_shippingAffress.getShippingAddressInfoObj().city);
        paramsObj.put("district", sav_shippingAffress.getShippingAddressInfoObj().district);
        paramsObj.put("provinceId", sav_shippingAffress.getShippingAddressInfoObj().provinceId);
        paramsObj.put("cityId", sav_shippingAffress.getShippingAddressInfoObj().cityId);
        paramsObj.put("districtId", sav_shippingAffress.getShippingAddressInfoObj().districtId);
        paramsObj.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/goodsfreight/selectBytenantIdArea").setCallBack((NetUtils.NetCallBack) response -> {

            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    JSONObject object = new JSONObject(response.getJson());
                    // The result gives isFreePostage and, parsed again as a CartBean, the
                    // goodsList of items not sold to this area.
                    isDistribution = object.getJSONObject("result").optBoolean("isFreePostage");
                    noByGoods = new Gson().fromJson(object.optString("result"), CartBean.class);
                    RefreshSalesLocation(noByGoods.goodsList);
                    checkFreeShipping = true;

                    if (mAdapter != null) {
                        ShippingAddressInfoObj shippingAddressInfoObj = sav_shippingAffress.getShippingAddressInfoObj();
                        // Any unsellable item shows "--" for freight and message; otherwise the
                        // text is free postage or awaiting the merchant.
                        if (this.noByGoods != null && noByGoods.goodsList.size() != 0) {//部分不支持销售
                            mAdapter.setFreightLin("--");
                            vMsg.setText("--");
                        } else {
                            mAdapter.setFreightLin(isDistribution ? "包邮" : "待商家设置运费");
                            vMsg.setText(isDistribution ? "" : "待商家确定");
                        }

                        upCommitBtText(expType, isDistribution);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, paramsObj.toJSONString());

    }

    /**
     * Checks which items may not be bought in the chosen station's district, for the pickup tab.
     */
    public void checkFreeShipping2() {
        if (expType.equals("1")) {
            checkFreeShipping();
            return;
        }

        if (cartBean == null) {
            ToastUtils.showToast("购物车数据初始化失败，请退出重新提交。");
            return;
        }
        if (TextUtils.isEmpty(cartBean.storeId)) {
            ToastUtils.showToast("店铺数据初始化失败，请退出重新提交。");
            return;
        }
        if (cartBean.infoModels == null || cartBean.infoModels.size() < 1) {
            ToastUtils.showToast("购物车商品数据初始化失败，请退出重新提交。");
            return;
        }

        // With no station yet it returns without a message and leaves the flag false.
        if (storeBean == null) {
            return;
        }


        int userIsVip = (int) SpUtils.get(this, "M_USERVIP", 0);
        com.alibaba.fastjson.JSONObject paramsObj = new com.alibaba.fastjson.JSONObject();
        paramsObj.put("goodsList", cartBean.infoModels);
        paramsObj.put("provinceId", storeBean.provinceId);
        paramsObj.put("cityId", storeBean.cityId);
        paramsObj.put("districtId", storeBean.countyId);
        // Sends the station's area ids with isOldAreaCode "0".
        paramsObj.put("isOldAreaCode", "0");
        paramsObj.put("appId", "2078");
        NetUtils.Load().setUrl("nlbapp-service/goods/checkGoodsNotAllowedBuy").setCallBack((NetUtils.NetCallBack) response -> {

            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    JSONObject object = new JSONObject(response.getJson());
                    Gson gson = new Gson();
                    // noByGoods can still be null when tab 2 is checked before any freight reply.
                    if (noByGoods == null) {
                        noByGoods = new CartBean();
                    }
                    // The result is a plain list of the items not allowed; isDistribution is left
                    // untouched on this path.
                    List<CartBean.InfoModel> infoModels = gson.fromJson(object.optString("result"), new TypeToken<List<CartBean.InfoModel>>() {
                    }.getType());

                    noByGoods.goodsList = infoModels;

                    RefreshSalesLocation(noByGoods.goodsList);
                    checkFreeShipping = true;

                    if (mAdapter != null) {
                        upCommitBtText(expType, isDistribution);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, paramsObj.toJSONString());
    }


    /**
     * Marks isRegionalSelling on items of the first group only.
     */
    private void RefreshSalesLocation(List<CartBean.InfoModel> goodsList) {
        // An empty list clears the marks in the adapter's first group, provided the adapter exists
        // and has a group.
        if (goodsList == null || goodsList.size() == 0) {
            if (mAdapter == null) {
                return;
            }
            if (mAdapter.getDatas().size() == 0) {
                return;
            }
            List<CartBean> list = mAdapter.getDatas();
            for (int i = 0; i < list.get(0).infoModels.size(); i++) {
                list.get(0).infoModels.get(i).isRegionalSelling = false;
            }
            mAdapter.notifyDataSetChanged();

            return;
        }

        // Clears every mark, then sets it where goodsId matches any unsellable item. Items A, B, C
        // with unsellable [B] leave only B marked.
        for (int i = 0; i < mList.get(0).infoModels.size(); i++) {
            mList.get(0).infoModels.get(i).isRegionalSelling = false;
            Log.e("TAG", "RefreshSalesLocation: false i="+i+mList.get(0).infoModels.get(i).goodsName );

        }
        for (int i = 0; i < mList.get(0).infoModels.size(); i++) {
            for (int j = 0; j < goodsList.size(); j++) {
                if (mList.get(0).infoModels.get(i).goodsId.equals(goodsList.get(j).goodsId)) {
                    mList.get(0).infoModels.get(i).isRegionalSelling = true;
                    Log.e("TAG", "RefreshSalesLocation: true i="+i+" j="+j+mList.get(0).infoModels.get(i).goodsName );

                }
            }
        }

        // Hands mList back to the adapter and redraws.
        mAdapter.setDatas(mList);
        mAdapter.notifyDataSetChanged();
    }

    private void removeGoods() {
        // Keeps the unmarked items of the first group in a new list, which then replaces
        // infoModels.
        List<CartBean.InfoModel> list = new ArrayList<>();
        for (int i = 0; i < mList.get(0).infoModels.size(); i++) {
            if (!mList.get(0).infoModels.get(i).isRegionalSelling) {
                list.add(mList.get(0).infoModels.get(i));
            }
            Log.e("TAG", "RefreshSalesLocation: false i="+i+mList.get(0).infoModels.get(i).goodsName );
        }
        mList.get(0).infoModels.clear();
        mList.get(0).infoModels = list;
        mAdapter.setDatas(mList);
        // Clearing the unsellable list lifts the "--元" display and the GoodsBuyDialog gates until
        // the next check.
        noByGoods.goodsList.clear();
        // With nothing left it shows a toast and closes; otherwise freight is rechecked with the
        // remaining items.
        if (mList.get(0).infoModels.size() == 0) {
            ToastUtils.showToast("已经移除所有不支持销售的数据");
            finishSelf();
        } else {
            checkFreeShipping();
        }
    }

    // 返回 3 时配送与自提两种方式均可切换
    public void checkDistributionType() {

        if (cartBean == null) {
            ToastUtils.showToast("购物车数据初始化失败，请退出重新提交。");
            return;
        }
        if (TextUtils.isEmpty(cartBean.storeId)) {
            ToastUtils.showToast("店铺数据初始化失败，请退出重试。");
            return;
        }
        if (cartBean.infoModels == null || cartBean.infoModels.size() < 1) {
            ToastUtils.showToast("购物车商品数据初始化失败，请退出重试。");
            return;
        }

        com.alibaba.fastjson.JSONObject paramsObj = new com.alibaba.fastjson.JSONObject();
        paramsObj.put("storeId", cartBean.storeId);
        paramsObj.put("goodsList", cartBean.infoModels);
        paramsObj.put("appId", "2078");
        // Asks which delivery methods the store's goods allow, with the same guards as the freight
        // checks.
        NetUtils.Load().setUrl("nlbapp-service/goodsfreight/selectGoodsMethod").setCallBack((NetUtils.NetCallBack) response -> {

            try {
                if (response.getCode() == ConstantConfig.INT_200) {
                    JSONObject object = new JSONObject(response.getJson());
                    // optInt gives 0 when the result is absent or not a number, which selects the
                    // shipping tab with both buttons unclickable.
                    selfMntion = object.optInt("result");
                    mShangjiaBtn.setClickable(selfMntion == 3);
                    mZitiBtn.setClickable(selfMntion == 3);
                    // 1 opens pickup first; anything else opens shipping.
                    SwitchTab(selfMntion == 1 ? 2 : 1);
                    // Runs even when SwitchTab already ran the check, and covers the case where
                    // SwitchTab returned early.
                    checkFreeShipping();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, paramsObj.toJSONString());

    }

    private void upCommitBtText(String expType, boolean isDistribution) {
        // The second price row shows only on shipping without free postage when selfMntion is not
        // 1. The parameters shadow the fields of the same names.
        if (expType.equals("1") && !isDistribution) {
            if (selfMntion != 1) {
                mLinearPrice2.setVisibility(View.VISIBLE);
                mLinearPrice.setVisibility(View.GONE);
            } else {
                mLinearPrice2.setVisibility(View.GONE);
                mLinearPrice.setVisibility(View.VISIBLE);
            }
        } else {
            mLinearPrice2.setVisibility(View.GONE);
            mLinearPrice.setVisibility(View.VISIBLE);
        }
    }


    private void switchRole(int roleType, CartBean cartBean) {
        // Posts the new loginRole to refreshUser, then rewrites the stored profile from the reply.
        com.alibaba.fastjson.JSONObject paramsObj = new com.alibaba.fastjson.JSONObject();
        paramsObj.put("loginRole", roleType);
        NetUtils.Load().setUrl("xmbapp-service/user/refreshUser").setCallBack((NetUtils.NetCallBack) response -> {

            try {
                JSONObject object = new JSONObject(response.getJson());
                JSONObject result = object.optJSONObject("result");
                // A missing result object or sysUser returns here, before either is read.
                if (result == null) return;
                NewLoginBean loginBean = new Gson().fromJson(result.optString("sysUser"), NewLoginBean.class);
                if (loginBean == null) return;
                // userPaidExpire is stored as text before the other fields.
                SpUtils.put(this, "userPaidExpire", "" + loginBean.userPaidExpire);
                String accessToken = result.optString("token");
                if (StringUtils.isEmpty(loginBean)) {
                    return;
                }

                if (loginBean.enterpriseModel != null) {
                    SpUtils.put(this, "approveStatus", loginBean.enterpriseModel.approveStatus);
                    SpUtils.put(this, "companyAuthStatus", loginBean.enterpriseModel.companyAuthStatus);
                    SpUtils.put(this, "guarantee", loginBean.enterpriseModel.guarantee);
                    SpUtils.put(this, "companyType", loginBean.enterpriseModel.companyType);
                }

                if (loginBean.platformModel != null) {
                    if (!StringUtils.isEmpty(loginBean.platformModel.platformId)) {
                        SpUtils.put(this, "havePlatform", true);
                        SpUtils.put(this, "platformId", loginBean.platformModel.platformId);
                    } else {
                        SpUtils.put(this, "havePlatform", false);
                    }
                } else {
                    SpUtils.put(this, "havePlatform", false);
                }

                // loginRole from the reply becomes ROLE_TYPE, or 0 when absent.
                if (!StringUtils.isEmpty(result.optString("loginRole"))) {
                    SpUtils.put(this, "ROLE_TYPE", Integer.parseInt(result.optString("loginRole")));
                } else {
                    SpUtils.put(this, "ROLE_TYPE", 0);
                }

                if (!StringUtils.isEmpty(loginBean.tenantAdmin)) {
                    SpUtils.put(this, "tenantAdmin", loginBean.tenantAdmin);
                } else {
                    SpUtils.put(this, "tenantAdmin", 0);
                }

                SpUtils.put(this, "M_USERID", loginBean.userId);
                SpUtils.put(this, "VENDOR_TYPE", loginBean.vendorType);
                if (!StringUtils.isEmpty(loginBean.avatar)) {
                    SpUtils.put(this, "M_USERAVATAR", loginBean.avatar);
                }
                SpUtils.put(this, "M_USERNAME", loginBean.userName);
                SpUtils.put(this, "M_NICKNAME", loginBean.nickName);
                SpUtils.put(this, "M_USERPHONE", loginBean.phonenumber);
                // M_USERVIP, which setTotalPrice and the freight check read, is updated here.
                SpUtils.put(this, "M_USERVIP", loginBean.userPaid);

                if (!StringUtils.isEmpty(loginBean.corprateIdNo)) {
                    SpUtils.put(this, "M_USERIDCARD", loginBean.corprateIdNo);
                }

                SpUtils.put(this, "X-Access-Token", accessToken);
                SpUtils.put(this, "M_REALNAMEAUTH", loginBean.realnameAuthStatus);
                SpUtils.put(this, "M_PLATFORMAUTH", loginBean.platformAuthStatus);
                SpUtils.put(this, "isOpenBank", loginBean.isOpenBank);

                // The new token is added to later requests as both the X-Access-Token and
                // jwt-access-token headers.
                if (!TextUtils.isEmpty(accessToken)) {
                    HashMap<String, String> headers = new HashMap<>(2);
                    headers.put("X-Access-Token", accessToken);
                    headers.put("jwt-access-token", accessToken);
                    NetUtils.addHeaders(headers);
                }

                // roleIds are joined as "id," and matched by substring, 133 before 118. Roles 5
                // and 1330 give "5,1330,", which contains "133", so USER_TYPE becomes 7. A 118
                // match sets USER_TYPE 8 without changing the application role type.
                if (loginBean.roles != null && loginBean.roles.size() > 0) {
                    String roles = "";
                    for (NewLoginBean.RolesObj obj : loginBean.roles) {
                        roles = roles + obj.roleId + ",";
                    }
                    if (roles.contains("133")) {
                        SpUtils.put(this, "USER_TYPE", 7);
                        BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);

                    } else if (roles.toString().contains("118")) {
                        SpUtils.put(this, "USER_TYPE", 8);

                    } else {
                        SpUtils.put(this, "USER_TYPE", 1);
                        BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                    }
                } else {
                    SpUtils.put(this, "USER_TYPE", 1);
                    BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                }
                // After the refresh, submission restarts from excuteAdd's role check with the same
                // group.
                excuteAdd(cartBean);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, paramsObj.toJSONString());

    }

}
