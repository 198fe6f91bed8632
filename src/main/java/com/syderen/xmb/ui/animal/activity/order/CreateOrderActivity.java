/*
 * Builds the order confirmation screen for one livestock listing and submits it as an order.
 * initData reads the listing from a JSON string in the launch intent and computes totals from
 * price and quantity with Hutool, truncating to two decimals. It then fills the price,
 * payment-stage, delivery and quarantine views for either direct or agent mode, and asks the
 * server for the user's saved addresses. Fields set in initData are read again on submit, and so
 * is the deposit text shown on screen. confirmReleaseEvent checks the address, the agreement tick
 * and the account status kept in preferences, then posts the order and opens OrderCommitActivity.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.hutool.core.util.NumberUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.NewDirectOrderObj;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.mine.WebViewActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName CreateOrderActivity
 * @Description 创建订单
 */
public class CreateOrderActivity extends BaseActivity {

    private TitleView tv_titleView;

    private ImageView iv_cowTip;

    private ShapeableImageView img_person,img_order;
    private TextView tv_personName,tv_goodName,tv_singlePrice,tv_num,tv_unit,tv_liveTotalMoney;

    private RelativeLayout rl_broker;
    private ImageView iv_broker;
    private TextView tv_brokerName,tv_brokerFee;

    private RelativeLayout rl_payType;
    private TextView tv_payType;
    private TextView tv_pickTypeHint;
    private RelativeLayout rl_pickGoods;
    private TextView tv_pickType;
    private RelativeLayout rl_inspectionType;
    private TextView tv_inspectionType;
    private TextView tv_inspectionTypeHint;
    private LinearLayout ll_directAllType_liveTotalMoney;
    private TextView tv_directAllType_liveTotalMoney;
    private LinearLayout ll_Section;
    private TextView tv_firstTitle,tv_firstName,tv_depositFee;
    private RelativeLayout rl_agent;
    private TextView tv_agentFee;

    private RelativeLayout re_inspectionDes;
    private TextView tv_inspectionFee;
    private EditText tv_liveNum;
    private TextView tv_liveEndFee,tv_endFee;
    private DescriptionInputView div_desView;

    private ShippingAddressView sav_shippingAddress;

    private View ll_agreement;
    private TextView tv_agreement,tv_confirmRelease;


    private DecimalFormat df = new DecimalFormat("0.00");

    //牲畜单位
    private String unit;


    /**
     * Each list gets two labels in initViews.
     */
    private List<String> pickList = new ArrayList<>();
    private List<String> payList = new ArrayList<>();
    private List<String> inspectionList = new ArrayList<>();


    /**
     * All of these are read as strings from the intent JSON in initData. depositRatio stays a
     * string and is passed both to DoubleUtils.getDepost and to the request as depositRate.
     */
    private String goodId,goodName,publisherId,publisherAvatar,publisherName,depositRatio;

    /**
     * mPrice is the unit price of a fixed-price listing. deposit starts at 0 and changes only when
     * the intent carries a non-empty deposit, which agent mode shows as the first-stage amount.
     */
    private double mPrice,deposit = 0;
    /**
     * These hold the unit price range and the matching total range (each price times num,
     * truncated to two decimals). They are used when priceType is not 0 or releaseSource is not 0.
     */
    private double startPrice,endPrice,startAmount,endAmount;

    /**
     * Holds the fixed-price total. It stays 0 unless releaseSource and priceType are both 0, and
     * it is still read by the payment and agent sections in the other cases.
     */
    private double  livestockTotalAmount;


    //是否是代办模式
    private boolean isAgentMode = false;

    /**
     * Holds the quantity as the raw intent string. It goes straight into Hutool's string
     * multiplication and is parsed to an int only on submit.
     */
    private String num;

    /**
     * 0:一口价   其他:价格区间
     **/
    private int priceType = 0;

    /**
     * 发布来源
     **/
    private int    releaseSource = 0;
    //配送类型 1:买家自提 2:卖家发货
    private int deliveryType;
    /**
     * 付款方式(0.全款付款 1.定金付款)
     **/
    private int payType;

    //是否检疫(1=是   2=否)
    private int quarantine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void initViews() {
        pickList.add("买家自提");
        pickList.add("卖家发货");

        payList.add("全款支付");
        payList.add("先付20%定金，发车前结清尾款");

        inspectionList.add("是");
        inspectionList.add("否");

        tv_titleView = findViewById(R.id.tv_titleView);
        iv_cowTip = findViewById(R.id.iv_cowTip);
        img_person = (ShapeableImageView) findViewById(R.id.img_person);
        img_order = (ShapeableImageView) findViewById(R.id.img_order);
        tv_personName = (TextView) findViewById(R.id.tv_personName);
        tv_goodName = (TextView) findViewById(R.id.tv_goodName);
        tv_singlePrice = (TextView) findViewById(R.id.tv_singlePrice);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_unit = (TextView) findViewById(R.id.tv_unit);
        tv_liveTotalMoney = (TextView) findViewById(R.id.tv_liveTotalMoney);
        rl_broker = (RelativeLayout) findViewById(R.id.rl_broker);
        iv_broker = (ImageView) findViewById(R.id.iv_broker);
        tv_brokerName = (TextView) findViewById(R.id.tv_brokerName);
        tv_brokerFee = (TextView) findViewById(R.id.tv_brokerFee);
        rl_payType = (RelativeLayout) findViewById(R.id.rl_payType);
        tv_payType = (TextView) findViewById(R.id.tv_payType);

        tv_pickTypeHint = (TextView) findViewById(R.id.tv_pickTypeHint);
        rl_pickGoods = findViewById(R.id.rl_pickGoods);
        tv_pickType = findViewById(R.id.tv_pickType);
        rl_inspectionType = (RelativeLayout) findViewById(R.id.rl_inspectionType);
        tv_inspectionType = (TextView) findViewById(R.id.tv_inspectionType);
        tv_inspectionTypeHint = (TextView) findViewById(R.id.tv_inspectionTypeHint);
        ll_directAllType_liveTotalMoney = (LinearLayout) findViewById(R.id.ll_directAllType_liveTotalMoney);
        tv_directAllType_liveTotalMoney = (TextView) findViewById(R.id.tv_directAllType_liveTotalMoney);
        ll_Section = (LinearLayout) findViewById(R.id.ll_Section);

        tv_firstTitle = (TextView) findViewById(R.id.tv_firstTitle);
        tv_firstName = (TextView) findViewById(R.id.tv_firstName);
        tv_depositFee = (TextView) findViewById(R.id.tv_depositFee);
        rl_agent = (RelativeLayout) findViewById(R.id.rl_agent);
        tv_agentFee = (TextView) findViewById(R.id.tv_agentFee);
        re_inspectionDes = (RelativeLayout) findViewById(R.id.re_inspectionDes);
        tv_inspectionFee = (TextView) findViewById(R.id.tv_inspectionFee);
        tv_liveEndFee = (TextView) findViewById(R.id.tv_liveEndFee);
        tv_endFee = (TextView) findViewById(R.id.tv_endFee);
        div_desView = (DescriptionInputView) findViewById(R.id.div_desView);
        sav_shippingAddress = (ShippingAddressView) findViewById(R.id.sav_shippingAddress);

        ll_agreement = findViewById(R.id.ll_agreement);
        tv_agreement = (TextView) findViewById(R.id.tv_agreement);
        tv_confirmRelease = (TextView) findViewById(R.id.tv_confirmRelease);

    }

    @Override
    protected void initData() {
        // Only JSONException is caught below. A numeric key that is absent gives an empty string
        // from optString, so Integer.parseInt or Double.parseDouble throws NumberFormatException
        // out of this method.
        String obj = getIntent().getStringExtra(IntentConfig.INTENT_OBJ);
        try {
            JSONObject object = new JSONObject(obj);
            // Agent mode applies only when the value is exactly the string 1, so a missing key
            // means direct mode.
            isAgentMode = object.optString("isAgentMode").equals("1");
            goodId = object.optString("goodId");
            goodName = object.optString("goodName");
            publisherId = object.optString("publisherId");
            publisherAvatar = object.optString("publisherAvatar");
            publisherName = object.optString("publisherName");
            depositRatio = object.optString("depositRatio");
            releaseSource =Integer.parseInt(object.optString("releaseSource"));
            priceType = Integer.parseInt( object.optString("priceType"));
            // Thousands separators are removed before parsing, so 1,250.5 becomes 1250.5. The
            // range prices below are parsed without this step.
            mPrice = Double.parseDouble(object.optString("price").replaceAll(",",""));
            startPrice = Double.parseDouble(object.optString("startPrice"));
            endPrice = Double.parseDouble( object.optString("endPrice"));
            num = object.optString("num");
            unit = object.optString("unit");

            // The fixed total is computed only for releaseSource 0 with priceType 0; every other
            // combination computes the range ends. Multiplying the string forms avoids binary
            // error before truncation: price 12.345 times num 3 gives 37.035, which is stored as
            // 37.03.
            if (releaseSource == 0){
                if (priceType == 0){
                    //总价
                    livestockTotalAmount =       NumberUtil.round(NumberUtil.mul("" + mPrice, num), 2, RoundingMode.DOWN)
                            .doubleValue();
                }else {
                    startAmount = NumberUtil.round(NumberUtil.mul("" + startPrice, num), 2, RoundingMode.DOWN)
                            .doubleValue();
                    endAmount = NumberUtil.round(NumberUtil.mul("" + endPrice, num), 2, RoundingMode.DOWN).doubleValue();
                }
            }else {
                startAmount = NumberUtil.round(NumberUtil.mul("" + startPrice, num), 2, RoundingMode.DOWN)
                        .doubleValue();
                endAmount = NumberUtil.round(NumberUtil.mul("" + endPrice, num), 2, RoundingMode.DOWN).doubleValue();
            }
            tv_personName.setText(publisherName);
            // The same user icon is shown while loading, when the path is null and when loading
            // fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_mall_add_user)
                    .fallback(R.mipmap.icon_mall_add_user)
                    .error(R.mipmap.icon_mall_add_user);
            // FileOperationService turns the stored avatar path into a full remote address before
            // Glide loads it into the header.
            Glide.with(this)
                    .load(FileOperationService.getInstannce().getFileRemotePath(publisherAvatar))
                    .apply(options)
                    .into(img_person);

            // The product image loads only when the images key is non-empty; otherwise img_order
            // keeps what its layout gives it.
            if (!StringUtils.isEmpty(object.optString("images"))){
                RequestOptions options2 = new RequestOptions()
                        .placeholder(R.mipmap.icon_bg_img)
                        .fallback(R.mipmap.icon_bg_img)
                        .error(R.mipmap.icon_bg_img);
                Glide.with(this)
                        .load(FileOperationService.getInstannce().getFileRemotePath(object.optString("images")))
                        .apply(options2)
                        .into(img_order);
            }
            tv_goodName.setText(goodName);
            tv_num.setText(num);
            tv_unit.setText(unit);

            // The text shown follows the same branches as the computation above: a single unit
            // price and total, or min~max ranges.
            if (releaseSource == 0){
                if (priceType == 0) {
                    tv_singlePrice.setText("¥" + DoubleUtils.getDoubleString(mPrice));
                    tv_liveTotalMoney.setText("¥" + DoubleUtils.getDoubleString(livestockTotalAmount));
                }else {
                    tv_singlePrice.setText("¥" + DoubleUtils.getDoubleString(startPrice) + "~" + DoubleUtils.getDoubleString(endPrice));
                    tv_liveTotalMoney.setText("¥" + DoubleUtils.getDoubleString(startAmount) + "~" + DoubleUtils.getDoubleString(endAmount));
                }
            }else {
                tv_singlePrice.setText("¥" + DoubleUtils.getDoubleString(startPrice) + "~" + DoubleUtils.getDoubleString(endPrice));
                tv_liveTotalMoney.setText("¥" + DoubleUtils.getDoubleString(startAmount) + "~" + DoubleUtils.getDoubleString(endAmount));
            }


            // These three codes drive every section below. They are parsed only after the header
            // is filled, so a bad value leaves the header set and the payment section at its
            // layout defaults.
            payType=    Integer.parseInt(object.optString("payType"));
            deliveryType = Integer.parseInt( object.optString("deliveryType"));
            quarantine = Integer.parseInt(object.optString("quarantine"));


            // Commas are stripped as for price. The value is used only by agent mode's first
            // stage.
            if (!TextUtils.isEmpty(object.optString("deposit"))) {
                deposit = Double.parseDouble(object.optString("deposit").replaceAll(",",""));
            }

            // In direct mode the broker row is hidden and the payment row shows the listing's
            // method. Stage 1 is then either the full total or a deposit.
            if (!isAgentMode){
                rl_broker.setVisibility(View.GONE);
                rl_payType.setVisibility(View.VISIBLE);
                if (priceType == 0){
                    // A fixed price shows the listing's own percentage, so a depositRatio of 30
                    // reads as a 30% deposit first. A range price has no exact total, so no
                    // percentage is shown.
                    tv_payType.setText(payType == 0? "全款支付":"先付" + depositRatio + "%定金，发车前结清尾款");
                }else {
                    tv_payType.setText(payType == 0? "全款支付":"先付定金，发车前结清尾款");
                }

                //全款支付且无检疫
                if (payType == 0 && quarantine == 2){
                    // Full payment without quarantine shows one total line in place of the staged
                    // breakdown in ll_Section.
                    ll_directAllType_liveTotalMoney.setVisibility(View.VISIBLE);
                    if (priceType==0){
                        tv_directAllType_liveTotalMoney.setText("¥" +DoubleUtils.getDoubleString(livestockTotalAmount));
                    }else {
                        tv_directAllType_liveTotalMoney.setText("¥" +DoubleUtils.getDoubleString(startAmount) + "~" +
                                DoubleUtils.getDoubleString(endAmount));
                    }
                    ll_Section.setVisibility(View.GONE);
                }

                // With full payment, stage 1 is the whole fixed total and the balances are zero.
                // With a range price, every amount and the inspection fee show as to be set by the
                // seller.
                if (payType == 0) {
                    if (priceType == 0) {
                        tv_depositFee.setText("¥" + DoubleUtils.getDoubleString(livestockTotalAmount));
                        tv_liveEndFee.setText("¥0.00");
                        tv_endFee.setText("¥0.00");
                    } else {
                        tv_depositFee.setText("待卖家设定");
                        tv_liveEndFee.setText("待卖家设定");
                        tv_endFee.setText("待卖家设定");
                        tv_inspectionFee.setText("待卖家设定");
                    }
                    tv_firstTitle.setText("阶段1：活畜总价");
                    tv_firstName.setText("活畜应付总额");
                }else {
                    tv_firstTitle.setText("阶段1：预付定金");
                    tv_firstName.setText("定金应付总额");
                    if (priceType == 0) {
                        // DoubleUtils.getDepost derives the deposit from the fixed total and
                        // depositRatio. The balance is total minus deposit, truncated to two
                        // decimals: a total of 1000.00 with a deposit of 300.00 leaves 700.00.
                        double deposit = DoubleUtils.getDepost(livestockTotalAmount, depositRatio);
                        double endMoney = NumberUtil.round(NumberUtil.sub(livestockTotalAmount, deposit), 2, RoundingMode.DOWN)
                                .doubleValue();
                        // This formatted text is split on the yen sign again in
                        // confirmReleaseEvent to fill requestObj.deposit, so its format is part of
                        // what gets submitted.
                        tv_depositFee.setText("¥" + DoubleUtils.getDoubleString(deposit));
                        tv_liveEndFee.setText("¥" + DoubleUtils.getDoubleString(endMoney));
                        tv_endFee.setText("¥" + DoubleUtils.getDoubleString(endMoney));
                    }else {
                        tv_depositFee.setText("待卖家设定");
                        tv_liveEndFee.setText("待卖家设定");
                        tv_endFee.setText("待卖家设定");
                        tv_inspectionFee.setText("待卖家设定");
                    }
                }
            }else
            {
                // In agent mode the broker row is shown with the publisher avatar and the payment
                // row is hidden. Stage 1 is the performance bond taken from the intent's deposit,
                // not an amount computed from depositRatio.
                rl_broker.setVisibility(View.VISIBLE);
                rl_payType.setVisibility(View.GONE);
                RequestOptions options1 = new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user)
                        .fallback(R.mipmap.icon_mall_add_user)
                        .error(R.mipmap.icon_mall_add_user);
                Glide.with(this)
                        .load(FileOperationService.getInstannce().getFileRemotePath(publisherAvatar))
                        .apply(options1)
                        .into(iv_broker);

                tv_firstTitle.setText("阶段1：支付履约保证金");
                tv_firstName.setText("履约保证金应付总额");
                tv_depositFee.setText("¥" + DoubleUtils.getDoubleString(deposit));
                rl_agent.setVisibility(View.VISIBLE);
                // The balance shown here is livestockTotalAmount, which is 0 unless the
                // fixed-price branch in the computation ran.
                tv_liveEndFee.setText("¥" + DoubleUtils.getDoubleString(livestockTotalAmount));
            }



            //买家自提 卖家发货
            tv_pickType.setText(deliveryType == 1? "买家自提" : "卖家发货");
            //查看有无检疫 1是 2否
            tv_inspectionType.setText(quarantine == 1? "是" : "否");

            // Buyer pickup (code 1) needs no address, so the hint and the address picker are
            // hidden. Any other code shows both.
            if (deliveryType == 1){
                tv_pickTypeHint.setVisibility(View.GONE);
                sav_shippingAddress.setVisibility(View.GONE);
            }else {
                tv_pickTypeHint.setVisibility(View.VISIBLE);
                sav_shippingAddress.setVisibility(View.VISIBLE);
            }

            // Quarantine 1 shows both the hint and the fee row. Otherwise only the hint is hidden
            // and re_inspectionDes keeps its layout visibility.
            if (quarantine == 1){
                tv_inspectionTypeHint.setVisibility(View.VISIBLE);
                re_inspectionDes.setVisibility(View.VISIBLE);
            }else {
                tv_inspectionTypeHint.setVisibility(View.GONE);
            }


            // requestData returns at once and fills the address later from its callback.
            // initConfirmReleaseViewStatus runs now, against whatever the address view holds at
            // this point.
            requestData();
            initConfirmReleaseViewStatus();


        } catch (JSONException e) {
            // A parse failure is only logged, and the screen keeps whatever was set before the
            // failing key.
            e.printStackTrace();
        }
    }

    @Override
    protected void initListeners() {
        // The title bar's back arrow behaves like the system back key.
        tv_titleView.setOnReturnCallback(this::onBackPressed);

        // Tapping the avatar opens the publisher's profile in the H5 web view, with a route built
        // from publisherId.
        img_person.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=user?userId=" + publisherId);
            startActivity(intent);
        });


        //阅读并同意交易规范
        ll_agreement.setOnClickListener(v -> {
            // The agreement row's selected flag is the only record of consent. Both the button
            // state and confirmReleaseEvent read it.
            ll_agreement.setSelected(!ll_agreement.isSelected());
            initConfirmReleaseViewStatus();
        });

        //协议
        tv_agreement.setOnClickListener(v -> {
            // The web activity gets the key order rather than a full address, plus a title for the
            // rules page.
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "order");
            intent.putExtra(IntentConfig.INTENT_DES, "畜牧帮平台交易规范");
            startActivity(intent);
        });


        rl_payType.setOnClickListener(v -> {
        });


        rl_pickGoods.setOnClickListener(v -> {
        });


        rl_inspectionType.setOnClickListener(v -> {
        });

        //提交订单
        tv_confirmRelease.setOnClickListener(v -> confirmReleaseEvent());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry a selected address are forwarded. The address view receives the
        // whole result, and then the button state is recomputed.
        if (resultCode == RESULT_OK && data != null && data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA") != null) {
            sav_shippingAddress.onActivityResult(requestCode, resultCode, data);
            initConfirmReleaseViewStatus();
        }
    }


    /**
     * Marks the submit button selected when the agreement is ticked and, for any delivery type
     * other than 1, an address is present. Being selected does not block clicks, so
     * confirmReleaseEvent checks both conditions again itself.
     */
    private void initConfirmReleaseViewStatus() {
        ShippingAddressInfoObj shippingAddressInfoObj = sav_shippingAddress.getShippingAddressInfoObj();
        if (deliveryType == 1){
            if (ll_agreement.isSelected()){
                tv_confirmRelease.setSelected( true);
            }else {
                tv_confirmRelease.setSelected(false);

            }
        }else {
            if (shippingAddressInfoObj != null&& ll_agreement.isSelected()) {
                tv_confirmRelease.setSelected(true);
            } else {
                tv_confirmRelease.setSelected(false);
            }
        }

    }

    //提交订单
    private void confirmReleaseEvent() {
        String str_des = div_desView.getInputContent();


        ShippingAddressInfoObj shippingAddressInfoObj = sav_shippingAddress.getShippingAddressInfoObj();

        // The deposit is read back from the screen. Splitting ¥300.00 on the yen sign gives an
        // empty first part and 300.00, so index 1 holds the amount. The seller-to-set text has no
        // sign, so it yields a single part and no deposit is sent.
        String depositMoney = tv_depositFee.getText().toString();
        String[] valueFirst = depositMoney.split("¥");
        // An address is required for every delivery type except buyer pickup (1).
        if (deliveryType != 1) {
            if (null == shippingAddressInfoObj) {
                ToastUtil("请添加收货地址");
                return;
            }
        }

        if (!ll_agreement.isSelected()){
            ToastUtil("请勾选 《畜牧帮平台交易规范》");
            return;
        }
        NewDirectOrderObj requestObj = new NewDirectOrderObj();

        requestObj.payMethod = payType;
        requestObj.releaseId = goodId;
        requestObj.priceType = priceType;
        // An empty num leaves the request's default count. A non-integer such as 2.5 makes
        // parseInt throw.
        if (!TextUtils.isEmpty(num)){
            requestObj.num = Integer.parseInt(num);
        }
        requestObj.deliveryType = deliveryType;
        // A fixed price sends its total as startAmount, with the deposit and ratio. A range sends
        // both ends and no deposit. The doubles become strings by concatenation, so 37.0 is sent
        // as 37.0, not 37.00.
        if (priceType==0){
            requestObj.startAmount = livestockTotalAmount + "";
            if (valueFirst.length > 1) {
                requestObj.deposit = valueFirst[1];
            }
            requestObj.depositRate = depositRatio;
        }else {
            requestObj.startAmount = startAmount + "";
            requestObj.endAmount = endAmount + "";
        }
        requestObj.isQuarantine = quarantine == 1;

        // Address details are attached only for seller delivery (2).
        if (deliveryType == 2&&shippingAddressInfoObj != null){
            requestObj.addressId = shippingAddressInfoObj.addressId;
            // The parts are joined with no separators, and any literal null text from a missing
            // part is removed; a null district gives province, city and detail run together.
            String address = String.format(Locale.ROOT, "%s%s%s%s", shippingAddressInfoObj.province, shippingAddressInfoObj.city,
                                shippingAddressInfoObj.district, shippingAddressInfoObj.detail).replace("null", "");
            requestObj.address =address;
            requestObj.receiver = shippingAddressInfoObj.realName;
            requestObj.receiverMobile = shippingAddressInfoObj.phone;
        }
        requestObj.remark = str_des;

        // Both account flags are read from preferences with 0 as the default. The casts expect
        // them to have been stored as Integer.
        Object isOpenBank = SpUtils.get(this, "isOpenBank", 0);
        int openBank = (int) isOpenBank;
        Object openViewHasShow = SpUtils.get(this, "companyAuthStatus", 0);
        int companyAuthStatus = (int) openViewHasShow;
        // Role type 0 needs isOpenBank to be non-zero; any other role needs companyAuthStatus to
        // be exactly 2. If the check fails, a reminder dialog appears whose right button requests
        // the account page through getWebViewUrl, and the order is not sent.
        if (UserManager.getRoleType(this)==0){
            if (openBank == 0) {
                CommonDialogOperation dialogOperation = new CommonDialogOperation(this);
                dialogOperation.showRemindDialog("您还没有开户绑卡，现在去开户绑卡吗？", "取消", "开户绑卡", new CommonDialogOperation.OnRemindCallback() {
                    @Override
                    public void onLeftEvent() {

                    }

                    @Override
                    public void onRightEvent() {
                        getWebViewUrl(1);
                    }
                });
                return;
            }
        }else {
            if (companyAuthStatus != 2) {
                CommonDialogOperation dialogOperation = new CommonDialogOperation(this);
                dialogOperation.showRemindDialog("您还没有开户绑卡，现在去开户绑卡吗？", "取消", "开户绑卡", new CommonDialogOperation.OnRemindCallback() {
                    @Override
                    public void onLeftEvent() {

                    }

                    @Override
                    public void onRightEvent() {
                        getWebViewUrl(1);
                    };
                });
                return;
            }
        }

        // Reached only when the address, agreement and account checks have all passed.
        addOrder(requestObj);

    }

    /**
     * Posts the request as Gson JSON. On code 200 the result field is the new order id, which goes
     * with priceType and payMethod to OrderCommitActivity, and this screen finishes. Any other
     * code shows the server message in a toast.
     */
    private void addOrder(NewDirectOrderObj requestObj) {
        NetUtils.Load().setUrl("xmbapp-service/order/add")
                .setCallBack(new NetUtils.NetCallBack() {

                    @Override
                    public void success(BaseResponse baseResponse) {
                        if(baseResponse.getCode() == 200){
                            try {
                                JSONObject object = new JSONObject(baseResponse.getJson());
                                String orderId = object.optString("result");
                                Intent mIntent3 = new Intent(CreateOrderActivity.this, OrderCommitActivity.class);
                                mIntent3.putExtra("orderId", orderId);
                                mIntent3.putExtra("priceType", requestObj.priceType);
                                mIntent3.putExtra("payType", requestObj.payMethod);
                                startActivity(mIntent3);

                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            Toast.makeText(CreateOrderActivity.this,baseResponse.getMessage()+"",Toast.LENGTH_SHORT).show();
                        }

                    }
                }).postJson(this, new Gson().toJson(requestObj));

    }


    /**
     * Asks the server for an account login address and opens it through PayRouteUtils when it is
     * non-empty. Code 1 sends only userId; any other code also sends pageCode 2.
     */
    private void getWebViewUrl(int code) {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        if (code == 1) {
            jsonObject.put("userId", UserManager.getUserId(this));
        } else {
            jsonObject.put("userId", UserManager.getUserId(this));
            jsonObject.put("pageCode", 2);
        }

        NetUtils.Load().setUrl("xmbapp-service/order/pay/keyGoLogin")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.getJson());
                        JSONObject result = jsonObject1.optJSONObject("result");
                        // Success is judged by the code field inside the JSON body, not by
                        // response.getCode(); a missing or non-numeric code makes parseInt throw.
                        if (Integer.parseInt(jsonObject1.optString("code")) == 200) {

                            if (!StringUtils.isEmpty(result.optString("url"))){
                                PayRouteUtils.startPayment(this, "EM_HOME",result.optString("url"));
                            }
                        } else {
                            Toast.makeText(this, jsonObject1.optString("message"), Toast.LENGTH_SHORT).show();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                })
                .postJson(this,
                        jsonObject.toJSONString());

    }


    /**
     * Fetches the first page of up to ten saved addresses, sorted by is_default in descending
     * order, and preselects the first item in the address view.
     */
    private void requestData() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", 10);
        jsonObject.put("userId", UserManager.getUserId(this));
        jsonObject.put("sortBy", "is_default");
        jsonObject.put("sortType", "desc");
        jsonObject.put("appId", "2078");

        NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/selectBaseUserAddressList")
                .setCallBack((NetUtils.NetCallBack) response -> {
                    try {
                        // A non-200 response or an empty list leaves the address view as it was.
                        if (response.getCode() == ConstantConfig.INT_200) {
                            JSONObject object = new JSONObject(response.getJson());
                            ArrayList<ShippingAddressInfoObj> list = GsonUtils.parseJson2List(object.optString("result"), ShippingAddressInfoObj.class);
                            if (list.size() > 0) {
                                sav_shippingAddress.setShippingAddressInfoObj(list.get(0));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(this,
                        jsonObject.toJSONString());
    }

}
