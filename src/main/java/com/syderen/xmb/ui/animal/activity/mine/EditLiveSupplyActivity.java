/*
 * Edits an existing livestock supply listing that arrives through the intent as a LiveSupplyBean.
 * initData copies the listing into the form and picks the visible price inputs from its
 * releaseSource and priceType. Radio and input listeners registered in initViews and initListeners
 * keep priceType, warrantiesType and contractType current. Every change also reruns
 * initConfirmReleaseViewStatus, whose selected state acts as the enabled flag of the confirm
 * button. A click on a selected button runs confirmReleaseEvent, which validates the input and
 * builds a LiveSupplyUpdateBean. commitDataToRemote then posts that bean, and on a 200 response
 * returns RESULT_OK and opens the success screen.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.LiveSupplyBean;
import com.syderen.xmb.bean.home.LiveSupplyUpdateBean;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.animal.activity.square.ReleasedSuccessActivity;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.Locale;

/**
 *  修改活畜供应activity
 */
public class EditLiveSupplyActivity extends BaseActivity {
    private SingleLineInputView slivGoodsTitle, sliv_salePrice, sliv_saleNumber;
    private SingleLineInputView sliv_deposit;
    private RadioButton rb_singPrise, rb_no;// 低价还是一口价
    private TextView tv_confirmRelease;// 确定发布
    private EditText etMinPrice, etMaxPrice;// 最小最大值
    private EditText div_desView;// 信息说明
    private RelativeLayout rl_return;// 标题栏返回
    private RadioGroup rgpWarrantiesType// 购买类型
            , conRgp// 合同类型
            ;
    /**
     * Holds "0" to "3", mapped from the four buttons of rgpWarrantiesType; initData replaces it
     * with the listing's guaranteeType.
     */
    private String warrantiesType = "0";
    private RelativeLayout rlPriceType// 价格类型
            , rlPriceRange// 价格范围
            , rlContract// 合同类型选择
            ;
    /**
     * Seeded from item.priceType in initData and afterwards changed only by the price type radio
     * group.
     */
    private int priceType = 0;// 0 一口价 1 低价
    private static final int REQUEST_CODE_BROKER_SELECTION = 103;
    private ImageView ivContractTag;
    /**
     * Set only by the contract radio group listener: "0" for electronic, "1" for paper; it stays
     * empty until that group's selection changes.
     */
    private String contractType = "";
    /**
     * The listing being edited; its releaseSource decides which price inputs exist and how they
     * are validated.
     */
    private LiveSupplyBean item;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_live_supply;
    }

    @Override
    protected void initListeners() {
        rl_return.setOnClickListener((v) -> onBackPressed());// activity返回

        // 商品标题输入框变化时，改变确定发布按钮的状态
        slivGoodsTitle.setOnInputCallback(text -> {
            initConfirmReleaseViewStatus();
        });

        // 销售价格变化时，改变确定发布按钮的状态
        sliv_salePrice.setOnInputCallback(text -> {
            initConfirmReleaseViewStatus();
        });

        // 销售数量变化时，改变确定发布按钮的状态
        sliv_saleNumber.setOnInputCallback(text -> {
            initConfirmReleaseViewStatus();
        });

        // 商品定金变化时，改变确定发布按钮的状态
        sliv_deposit.setOnInputCallback(text -> {
            initConfirmReleaseViewStatus();
        });

        // 确定发布按钮点击事件
        tv_confirmRelease.setOnClickListener((v) -> {
            // The selected state is recomputed on each input change, so clicks on an incomplete
            // form do nothing.
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    /**
     * 执行发布操作
     */
    private void confirmReleaseEvent() {
        String inputContent = sliv_salePrice.getInputContent();// 一口价内容
        String inputContentSC = sliv_saleNumber.getInputContent();//销售数量内容
        String depositRatio = sliv_deposit.getInputContent();// 商品订金比例
        String productTitle = slivGoodsTitle.getInputContent();// 商品标题
        LiveSupplyUpdateBean liveSupplyBean = new LiveSupplyUpdateBean();
        liveSupplyBean.appId = "2078";
        // Without an item, the price, title, id and remark fields stay unset and only quantity,
        // guarantee and contract fields below are filled.
        if(item!=null){
            liveSupplyBean.priceType = priceType;
            // Source 0 lets the user choose a fixed price or a range; any other source always
            // sends a range with priceType forced to 1.
            if (item.releaseSource == 0) {
                if (priceType == 0) {
                    // Empty or non-numeric text reads as 0, so it is refused with the same message
                    // as a price that is not above 0.
                    if (DoubleUtils.getDouble(inputContent) <= 0) {
                        ToastUtil("活畜报价必须大于0");
                        return;
                    }
                    liveSupplyBean.price = inputContent;
                } else {
                    double minPrice;// 最小价格
                    double maxPrice;// 最大价格
                    // Both bounds must parse; empty text throws NumberFormatException and is
                    // refused. For example, min 500 and max 300 is refused, while equal bounds
                    // pass because only maxPrice < minPrice is rejected.
                    try {
                        minPrice = Double.parseDouble(etMinPrice.getText().toString());
                        maxPrice = Double.parseDouble(etMaxPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil("活畜价格必须大于0");
                        return;
                    }
                    if (maxPrice < minPrice) {
                        ToastUtil("最低价格不能大于最高价格");
                        return;
                    }
                    // In range mode price is sent as "0", and the raw field text rather than the
                    // parsed doubles goes into startPrice and endPrice.
                    liveSupplyBean.price = "0";
                    liveSupplyBean.startPrice = etMinPrice.getText().toString();
                    liveSupplyBean.endPrice = etMaxPrice.getText().toString();
                }
                // Runs for both price types in this branch and rejects any text with a leading
                // zero, so "0", "05" and "0.5" are all refused. An empty ratio passes this check.
                if (depositRatio.startsWith("0")) {
                    ToastUtil("定金比例不能为0");
                    return;
                }
                liveSupplyBean.depositRatio = depositRatio;
            } else {
                liveSupplyBean.priceType = 1;
                liveSupplyBean.price = "0";
                double minPrice;// 最小价格
                double maxPrice;// 最大价格
                try {
                    minPrice = Double.parseDouble(etMinPrice.getText().toString());
                    maxPrice = Double.parseDouble(etMaxPrice.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil("活畜价格必须大于0");
                    return;
                }
                if (maxPrice < minPrice) {
                    ToastUtil("最低价格不能大于最高价格");
                    return;
                }
                liveSupplyBean.startPrice = etMinPrice.getText().toString();
                liveSupplyBean.endPrice = etMaxPrice.getText().toString();
            }

            liveSupplyBean.releaseId = item.releaseId;
            liveSupplyBean.productTitle = productTitle;
            liveSupplyBean.remark = div_desView.getText().toString();
            liveSupplyBean.userId = UserManager.getUserId(EditLiveSupplyActivity.this);
        }

        // The same leading-zero rule applies to quantity, so "0" and "012" are both refused.
        if (inputContentSC.startsWith("0")) {
            ToastUtil("在售数量不能为0");
            return;
        }
        int inputNum = 0;
        try {
            // Text that is not a whole number, or that is too large for an int, clears the field
            // and returns without a message.
            inputNum = Integer.parseInt(inputContentSC);
        } catch (NumberFormatException e) {
            sliv_saleNumber.setInputContent("");
            return;
        }

        liveSupplyBean.num = inputNum;

        // Guards against an empty guarantee type, for example one copied from a listing whose
        // guaranteeType was empty.
        if (StringUtils.isEmpty(warrantiesType)) {
            ToastUtil("请选择担保额度购买类型");
            return;
        }

        liveSupplyBean.guaranteeType = warrantiesType;
        liveSupplyBean.contractType = contractType;

        // Every edit resets the listing status and approval status to 0.
        liveSupplyBean.status = 0;
        liveSupplyBean.approveStatus = 0;// 默认为0
        commitDataToRemote(liveSupplyBean);
    }

    private void commitDataToRemote(LiveSupplyUpdateBean liveSupplyBean) {
        LoadDialog.hide(); // 隐藏加载动画
        NetUtils.Load()
                .setUrl("xmbapp-service/livestockRelease/edit")
                .setCallBack(response -> {
                    // Re-selects the button whatever the response is.
                    tv_confirmRelease.setSelected(true);
                if (response.getCode() == ConstantConfig.INT_200) {
                    // setResult must come before finish for the caller to receive RESULT_OK.
                    // startActivity after finish still opens the success screen, because finish
                    // only marks the activity as finishing.
                    setResult(RESULT_OK);
                    finish();
                    startActivity(new Intent(EditLiveSupplyActivity.this, ReleasedSuccessActivity.class));
                } else {
                    ToastUtil("编辑活畜失败");
                }
            })
                .postJson(EditLiveSupplyActivity.this, new Gson().toJson(liveSupplyBean));
    }

    /**
     * 初始化确定发布的状态
     */
    private void initConfirmReleaseViewStatus() {
        // Checks only that the fields are non-empty; numeric and range checks happen later in
        // confirmReleaseEvent. It reads item.releaseSource, so it relies on initData having stored
        // an item.
        String inputTitleText = slivGoodsTitle.getInputContent();// 标题
        String inputGoodsPrice = sliv_salePrice.getInputContent();// 一口价输入

        String inputGoodsSaleNumber = sliv_saleNumber.getInputContent();// 售卖数量

        String inputGoodsDeposit 
               = sliv_deposit.getInputContent();// 定金

        String minPrice = etMinPrice.getText().toString();
        String maxPrice = etMaxPrice.getText().toString();

        if (item.releaseSource == 0) {
            // The fixed-price form needs title, price, quantity, deposit and guarantee type; the
            // range form swaps price and deposit for both bounds.
            if (priceType == 0) {
                if (!TextUtils.isEmpty(inputTitleText) 
                        && !TextUtils.isEmpty(inputGoodsPrice)
                        && !TextUtils.isEmpty(inputGoodsSaleNumber) 
                        && !TextUtils.isEmpty(inputGoodsDeposit) 
                        && !TextUtils
                        .isEmpty(warrantiesType)) {
                    tv_confirmRelease.setSelected(true);
                } else {
                    tv_confirmRelease.setSelected(false);
                }
            } else {
                if (!TextUtils.isEmpty(inputTitleText) 
                        && !TextUtils.isEmpty(minPrice)
                        && !TextUtils.isEmpty(maxPrice) 
                        && !TextUtils.isEmpty(inputGoodsSaleNumber)
                        && !TextUtils.isEmpty(warrantiesType)) {
                    tv_confirmRelease.setSelected(true);
                } else {
                    tv_confirmRelease.setSelected(false);
                }
            }
        } else {
            // Listings from other sources need no title here, only both bounds, quantity and
            // guarantee type.
            if (!TextUtils.isEmpty(minPrice)
                    && !TextUtils.isEmpty(maxPrice) 
                    && !TextUtils.isEmpty(inputGoodsSaleNumber)
                    && !TextUtils.isEmpty(warrantiesType)) {
                tv_confirmRelease.setSelected(true);
            } else {
                tv_confirmRelease.setSelected(false);
            }
        }
    }

    @Override
    protected void initData() {
        item = (LiveSupplyBean) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        if (item != null) {
            priceType = item.priceType;
            if (item.releaseSource == 0) {
                sliv_deposit.setVisibility(View.VISIBLE);
                rlPriceType.setVisibility(View.VISIBLE);
                // The fixed-price view hides the range row and shows price and deposit; the range
                // view does the reverse.
                if (item.priceType == 0) {
                    rb_singPrise.setChecked(true);
                    rb_no.setChecked(false);
                    rlPriceRange.setVisibility(View.GONE);
                    sliv_deposit.setVisibility(View.VISIBLE);
                    sliv_salePrice.setVisibility(View.VISIBLE);
                    sliv_salePrice.setInputContent(item.price);
                    sliv_deposit.setInputContent(item.depositRatio);
                } else {
                    rb_no.setChecked(true);
                    rb_singPrise.setChecked(false);
                    sliv_deposit.setVisibility(View.GONE);
                    sliv_salePrice.setVisibility(View.GONE);
                    rlPriceRange.setVisibility(View.VISIBLE);
                    etMinPrice.setText(String.format(Locale.CHINA, "%s", item.startPrice));
                    etMaxPrice.setText(String.format(Locale.CHINA, "%s", item.endPrice));
                }
                // Overrides the deposit text set above, so a listing in range mode still fills the
                // hidden deposit field.
                if (StringUtils.isEmpty(item.depositRatio)) {
                    sliv_deposit.setInputContent("");
                } else {
                    sliv_deposit.setInputContent(item.depositRatio);
                }
            } else {
                rlPriceRange.setVisibility(View.VISIBLE);
                sliv_deposit.setVisibility(View.GONE);
                sliv_salePrice.setVisibility(View.GONE);
                rlPriceType.setVisibility(View.GONE);
                etMinPrice.setText(String.format(Locale.CHINA, "%s", item.startPrice));
                etMaxPrice.setText(String.format(Locale.CHINA, "%s", item.endPrice));
            }
            if (!StringUtils.isEmpty(item.productTitle)) {
                slivGoodsTitle.setInputContent(item.productTitle);
            }
            if (!StringUtils.isEmpty(item.remark)) {
                div_desView.setText(item.remark);
            }

            // Quantity is formatted with %d, which requires item.num to be an integer type.
            sliv_saleNumber.setInputContent(String.format(Locale.CHINA, "%d", item.num));

            // Stored first so it holds the listing's value even when the check below does not
            // change the group's selection. When it does change it, the listener overwrites it,
            // and any value other than "0", "1" or "2" becomes "3" through rb_d.
            warrantiesType = item.guaranteeType;
            if ("0".equals(warrantiesType)) {
                rgpWarrantiesType.check(R.id.rb_a);
            } else if ("1".equals(warrantiesType)) {
                rgpWarrantiesType.check(R.id.rb_b);
            } else if ("2".equals(warrantiesType)) {
                rgpWarrantiesType.check(R.id.rb_c);
            } else {
                rgpWarrantiesType.check(R.id.rb_d);
            }

            // The contract row is shown only when the listing has a contract type: "0" checks
            // electronic, anything else checks paper. That check also sets contractType through
            // the conRgp listener when the selection changes.
            if (!StringUtils.isEmpty(item.contractType)) {
                rlContract.setVisibility(View.VISIBLE);
                String isEle = item.contractType;
                if ("0".equals(isEle)) {
                    conRgp.check(R.id.rb_electronic);
                } else {
                    conRgp.check(R.id.rb_paper);
                }
            }
        }
    }

    @Override
    protected void initViews() {
        rl_return = findViewById(R.id.rl_return);
        slivGoodsTitle = findViewById(R.id.sliv_goodsTitle);
        div_desView = findViewById(R.id.et_desContent);
        etMinPrice = findViewById(R.id.et_minPrice);
        etMaxPrice = findViewById(R.id.et_maxPrice);
        rb_singPrise = findViewById(R.id.rb_singPrise);
        rb_no = findViewById(R.id.rb_no);
        sliv_salePrice = findViewById(R.id.sliv_salePrice);
        sliv_saleNumber = findViewById(R.id.sliv_saleNumber);
        sliv_deposit = findViewById(R.id.sliv_deposit);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
        rlPriceType = findViewById(R.id.rl_priceType);
        // Kept local because only its listener, which writes priceType and toggles the price
        // inputs, needs it.
        RadioGroup rgpPriceType = findViewById(R.id.price_rgp);
        conRgp = findViewById(R.id.con_rgp);
        rlPriceRange = findViewById(R.id.rl_priceRange);
        rgpWarrantiesType = findViewById(R.id.rgp_warrantiesType);
        ivContractTag = findViewById(R.id.iv_contractTag);
        rlContract = findViewById(R.id.rl_contract);


        rgpWarrantiesType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_a) {
                warrantiesType = "0";
            } else if (checkedId == R.id.rb_b) {
                warrantiesType = "1";
            } else if (checkedId == R.id.rb_c) {
                warrantiesType = "2";
            } else {
                warrantiesType = "3";
            }
            // The contract choice is hidden for guarantee type "0" and shown for every other type.
            if (StringUtils.isEmpty(warrantiesType) || "0".equals(warrantiesType)) {
                rlContract.setVisibility(View.GONE);
            } else {
                rlContract.setVisibility(View.VISIBLE);
            }
            initConfirmReleaseViewStatus();// 设置确定发布的状态
        });


        rgpPriceType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_singPrise) {
                priceType = 0;
                rlPriceRange.setVisibility(View.GONE);
                sliv_salePrice.setVisibility(View.VISIBLE);
                sliv_deposit.setVisibility(View.VISIBLE);
            } else {
                priceType = 1;
                sliv_salePrice.setVisibility(View.GONE);
                rlPriceRange.setVisibility(View.VISIBLE);
                sliv_deposit.setVisibility(View.GONE);
            }
            initConfirmReleaseViewStatus();
        });

        // Any checked id other than electronic, including -1 when the group is cleared, yields
        // "1".
        conRgp.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_electronic) {
                contractType = "0";
            } else {
                contractType = "1";
            }
            initConfirmReleaseViewStatus();
        });

        // Only the description field uses a TextWatcher; the SingleLineInputView fields report
        // changes through their own input callbacks in initListeners.
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initConfirmReleaseViewStatus();// 设置确定发布的状态
            }
        };

        div_desView.addTextChangedListener(contentWatcher);
    }

}
