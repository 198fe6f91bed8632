/*
 * Places a livestock order by paying a deposit. initData parses the listing JSON passed in the
 * intent, shows its picture, price, location and stock, and keeps the price and deposit ratio. A
 * watcher on the quantity field recomputes the deposit, balance and total after each edit. The
 * quantity, the pickup type, the shipping address (returned through onActivityResult) and the
 * agreement tick all feed initConfirmReleaseViewStatus, which selects the confirm button only when
 * every one is set. A click on the selected button builds a DirectOrderObj from the shown values
 * and posts it as JSON; success opens the order list and closes this page.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.DirectOrderObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.mine.WebViewActivity;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.ShippingAddressView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付保证金进行下单
 */
public class DirectlyOrderActivity extends BaseActivity {

    private TitleView tv_titleView;
    private ShapeableImageView iv_marketPic;
    private TextView tv_CategoryName;
    private TextView tv_livePrice;
    private TextView tv_marketName;
    private TextView tv_location;
    private TextView tv_num;
    private EditText tv_liveNum;
    private RelativeLayout rl_pickGoods;
    private TextView tv_pickType;
    private TextView tv_deposit;
    private TextView tv_orderBalance;
    private TextView tv_orderTotal;
    private DescriptionInputView div_desView;
    private ShippingAddressView sav_shippingAddress;
    private View ll_agreement;
    private TextView tv_agreement;
    private TextView tv_confirmRelease;
    /**
     * The listing id, read from the "id" field of the intent JSON and sent as goodsId.
     */
    private String goodId;
    private TextView tv_settlemode;

    /**
     * The unit price from the listing; each quantity edit multiplies it to get the order total.
     */
    private double mPrice = 0;
    /**
     * The "depositRatio" from the listing, shown as a percentage and passed to
     * DoubleUtils.getDepostData to split the total.
     */
    private double mSettleMode = 0;

    /**
     * The two pickup options offered in the radio dialog, added at the end of initData.
     */
    private List<String> pickList = new ArrayList<>();


    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::onBackPressed);
        //协议勾选项
        ll_agreement.setOnClickListener(v -> {
            // Each tap toggles the tick, and the confirm button stays unselected until the tick is
            // set.
            ll_agreement.setSelected(!ll_agreement.isSelected());
            //动态改变确认按钮
            initConfirmReleaseViewStatus();
        });
        //跳转协议
        tv_agreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            // WebViewActivity receives the key "order" and a title instead of a full address.
            intent.putExtra(IntentConfig.INTENT_WEB_URL, "order");
            intent.putExtra(IntentConfig.INTENT_DES, "活畜交易平台协议");
            startActivity(intent);
        });
        //提货方式
        rl_pickGoods.setOnClickListener(v -> {
            // The current pickup text is passed so the dialog can mark the existing choice, and
            // the chosen text is written back to tv_pickType.
            new SquareDialogOperation<String>(this).showRadioListDialog(getResourcesString(R.string.string_pick_type), pickList, tv_pickType.getText().toString(), choose -> {
                tv_pickType.setText(choose);
                //动态改变确认按钮
                initConfirmReleaseViewStatus();
            });
        });
        //确认发布
        tv_confirmRelease.setOnClickListener(v -> {
            if (v.isSelected())
                confirmReleaseEvent();
        });


    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The listing arrives as a JSON string; if parsing fails the error is only logged, but the
        // pickup options below are still added.
        String json = intent.getStringExtra(IntentConfig.INTENT_OBJ);
        try {
            JSONObject jsonObject = new JSONObject(json);
            goodId = jsonObject.optString("id");
            String images = jsonObject.optString("images");
            // Only the first image is loaded, resolved through FileOperationService to a remote
            // path, and the placeholder icon covers loading, null and error cases.
            if (!StringUtils.isEmpty(images)) {
                ArrayList<PicturesOrVideoObj> picturesOrVideoObjs = GsonUtils.parseJson2List(jsonObject.optString("images"), PicturesOrVideoObj.class);
                if (!picturesOrVideoObjs.isEmpty()) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.mipmap.icon_mall_add_user)
                            .fallback(R.mipmap.icon_mall_add_user)
                            .error(R.mipmap.icon_mall_add_user);
                    Glide.with(this).load(FileOperationService.getInstannce().getFileRemotePath(picturesOrVideoObjs.get(0).url)).apply(requestOptions).into(iv_marketPic);
                }
            }
            String livestockCategoryName = jsonObject.optString("livestockCategoryName");
            tv_CategoryName.setText(livestockCategoryName);
            String marketName = jsonObject.optString("marketName");
            String provinceName = jsonObject.optString("provinceName");
            String cityName = jsonObject.optString("cityName");
            String countyName = jsonObject.optString("countyName");
            String num = jsonObject.optString("num");
            // optDouble gives NaN for a missing or non-numeric field, and that NaN would then
            // carry into every computed amount.
            mPrice = jsonObject.optDouble("price");
            mSettleMode = jsonObject.optDouble("depositRatio");
            tv_settlemode.setText("先付" + mSettleMode + "%定金，发车前结清尾款");
            tv_livePrice.setText("¥" + mPrice);
            // optString returns the text "null" for a JSON null, so that case is shown as blank.
            tv_marketName.setText(marketName.equals("null") ? "" : marketName);
            tv_location.setText(provinceName + cityName + countyName);
            tv_num.setText("在售数量：" + num + "只");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        pickList.add("买家自提");
        pickList.add("卖家发货");
    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.tv_titleView);
        iv_marketPic = findViewById(R.id.iv_marketPic);
        tv_CategoryName = findViewById(R.id.tv_CategoryName);
        tv_livePrice = findViewById(R.id.tv_livePrice);
        tv_marketName = findViewById(R.id.tv_marketName);
        tv_location = findViewById(R.id.tv_location);
        tv_num = findViewById(R.id.tv_num);
        tv_liveNum = findViewById(R.id.tv_liveNum);
        rl_pickGoods = findViewById(R.id.rl_pickGoods);
        tv_settlemode = findViewById(R.id.tv_settlemode);
        tv_pickType = findViewById(R.id.tv_pickType);
        tv_deposit = findViewById(R.id.tv_deposit);
        tv_orderBalance = findViewById(R.id.tv_orderBalance);
        tv_orderTotal = findViewById(R.id.tv_orderTotal);
        div_desView = findViewById(R.id.div_desView);
        sav_shippingAddress = findViewById(R.id.sav_shippingAddress);
        ll_agreement = findViewById(R.id.ll_agreement);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);

        // The watcher is attached here, once the views are bound, so it fires on the user's
        // quantity edits.
        initInputListener();
    }

    //动态数算
    private void initInputListener() {
        tv_liveNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String numStr = s.toString();
                if (!StringUtils.isEmpty(numStr)) {
                    // Example: quantity "5" at price 1200.0 gives a total of 6000.0; if
                    // getDepostData returns 600.0, the balance shows 5400.0. An empty field leaves
                    // the old amounts on screen.
                    double pir = Long.parseLong(numStr) * mPrice;
                    Double deposit = DoubleUtils.getDepostData(pir,mSettleMode);
                    // These views hold only the formatted number, and confirmReleaseEvent parses
                    // them back when it builds the order.
                    tv_deposit.setText(String.format(Locale.CHINA, "%s",DoubleUtils.getDoubleString(deposit)));
                    Double balance = pir - deposit;
                    tv_orderBalance.setText(String.format(Locale.CHINA, "%s", DoubleUtils.getDoubleString(balance)));
                    tv_orderTotal.setText(String.format(Locale.CHINA, "%s",DoubleUtils.getDoubleString(pir)));

                }
                // This runs even for an empty field, so clearing the quantity unselects the
                // confirm button.
                initConfirmReleaseViewStatus();
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address view is updated only for a successful result that carries data, and the
        // button is then rechecked because the address may now be set.
        if (resultCode == RESULT_OK && data != null) {
            sav_shippingAddress.onActivityResult(requestCode, resultCode, data);
            //动态改变确认按钮
            initConfirmReleaseViewStatus();
        }
    }

    /**
     * 动态改变确认发布按钮的状态
     */
    private void initConfirmReleaseViewStatus() {
        //活畜数量
        String numText = tv_liveNum.getText().toString();
        //提货方式
        String pickText = tv_pickType.getText().toString();
        //活畜详情
        String roryText = div_desView.getInputContent();
        //收货地址
        ShippingAddressInfoObj addressObj = sav_shippingAddress.getShippingAddressInfoObj();

        //是否全部非空并已经阅读勾选
        if (TextUtils.isEmpty(numText) || TextUtils.isEmpty(pickText) || addressObj == null || !ll_agreement.isSelected()) {
            // The description is read but is not part of this check, so the remark may be empty. A
            // missing quantity, pickup type or address, or an unticked agreement, keeps the button
            // unselected.
            tv_confirmRelease.setSelected(false);
        } else {
            tv_confirmRelease.setSelected(true);
        }
    }


    private void confirmReleaseEvent() {
        String numText = tv_liveNum.getText().toString();
        String pickText = tv_pickType.getText().toString();
        String roryText = div_desView.getInputContent();
        ShippingAddressInfoObj addressObj = sav_shippingAddress.getShippingAddressInfoObj();

        // Only the exact text "0" is rejected here; an empty quantity cannot reach this point
        // because the button would not be selected.
        if ("0".equals(numText)) {
            ToastUtil("活畜数量不能为0");
            return;
        }
        // "买家自提" maps to 1 and "卖家发货" maps to 2; any other text stays at 1.
        int pick = 1;
        if (!"买家自提".equals(pickText)) {
            if ("卖家发货".equals(pickText)) {
                pick = 2;
            }
        }
        // Splitting on "¥" keeps the text before any such sign; the watcher writes these views
        // without one, so element 0 is the whole formatted amount.
        String[] splithe = tv_deposit.getText().toString().split("¥");
        String[] splithe1 = tv_orderTotal.getText().toString().split("¥");
        DirectOrderObj directOrderObj = new DirectOrderObj();
        directOrderObj.goodsId = goodId;
        directOrderObj.num = Integer.parseInt(numText);
        directOrderObj.deliveryType = pick;
        directOrderObj.deposit = Double.parseDouble(splithe[0]);
        directOrderObj.totalAmount = Double.parseDouble(splithe1[0]);
        // addressObj is non-null here because the button is selected only when an address exists,
        // and this method runs only from a selected button.
        directOrderObj.addrId = Long.parseLong(addressObj.addressId);
        directOrderObj.remark = roryText;
        directOrderObj.settleMode = mSettleMode;
        addOrder(directOrderObj);

    }

    private void addOrder(DirectOrderObj directOrderObj) {
        NetUtils.Load().setUrl("order/add")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse backObj) {
                        // Only code 200 counts as success: the order list opens with type 2 and
                        // this page finishes. Any other code shows the server message, and
                        // prefixing "" keeps a null message from failing.
                        if (backObj.getCode() == 200) {
                            Intent intent = new Intent(DirectlyOrderActivity.this, OrderListActivity.class);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(DirectlyOrderActivity.this, "" + backObj.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }).postJson(this, new Gson().toJson(directOrderObj));
    }

    private static final int REQUEST_CODE_PICK_GOODS = 101;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_directly_order;
    }

}
