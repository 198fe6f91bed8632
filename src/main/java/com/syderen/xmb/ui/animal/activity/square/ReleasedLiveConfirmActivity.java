/*
 * Collects the price, quantity, deposit, title, description and guarantee details for a livestock
 * supply listing that arrives as a LiveSupplyObj in the intent, checks them, and posts the object
 * as JSON to "xmbapp-service/livestockRelease/add". initData reads the object and picks the layout
 * from its releaseSource. Every input change calls initConfirmReleaseViewStatus, which selects the
 * confirm button only when the required fields are non-empty. A tap on a selected button runs
 * confirmReleaseEvent, which checks the numbers, fills demandInfoObj and hands it to
 * commitDataToRemote. The isConfirm flag is shared by the submit and its callback to block a
 * second post while one is pending.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.LiveSupplyObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

public class ReleasedLiveConfirmActivity extends BaseActivity {
    private static final int REQUEST_CODE_BROKER_SELECTION = 103;

    private SingleLineInputView slivGoodsTitle, sliv_salePrice, sliv_saleNumber, sliv_deposit;
    private EditText div_desView, etMinPrice, etMaxPrice;
    private TextView tvConfirmFirst;
    private RelativeLayout rlPriceType, rlPriceRange;

    private LiveSupplyObj demandInfoObj;

    private RelativeLayout rlWarrantiesType;
    private SwitchCompat typeSwitch;

    /**
     * Sent as guaranteeType: "0" with the switch off, "2" with it on, and "3" when the stored
     * "guarantee" preference is 1, so every path in this class leaves it non-empty.
     */
    private String warrantiesType = "0";
    /**
     * 0 means one sale price with a deposit ratio and 1 means a min/max range; initData fixes it
     * at 1 when releaseSource is not 0.
     */
    private int priceType = 0;
    /**
     * Stays "2" until a contract radio button is checked, then becomes "0" for the electronic
     * option or "1" for the other; it is sent only when a guarantee is chosen.
     */
    private String contractType = "2";
    private RelativeLayout rlContract;
    private ImageView ivContractTag;
    /**
     * Set just before the post and cleared in its callback, so taps in between show a toast
     * instead of posting again.
     */
    private Boolean isConfirm = false;


    @Override
    protected void initViews() {
        findViewById(R.id.rl_return).setOnClickListener(v -> finishSelf());

        slivGoodsTitle = findViewById(R.id.sliv_goodsTitle);
        div_desView = findViewById(R.id.et_desContent);
        sliv_salePrice = findViewById(R.id.sliv_salePrice);
        etMinPrice = findViewById(R.id.et_minPrice);
        etMaxPrice = findViewById(R.id.et_maxPrice);

        sliv_saleNumber = findViewById(R.id.sliv_saleNumber);
        sliv_deposit = findViewById(R.id.sliv_deposit);
        rlPriceType = findViewById(R.id.rl_priceType);
        RadioGroup radioGroupOne = findViewById(R.id.price_rgp);
        RadioGroup radioGroupTwo = findViewById(R.id.con_rgp);
        rlPriceRange = findViewById(R.id.rl_priceRange);
        ivContractTag = findViewById(R.id.iv_contractTag);
        rlContract = findViewById(R.id.rl_contract);
        tvConfirmFirst = findViewById(R.id.tv_confirmFirst);
        rlWarrantiesType = findViewById(R.id.rl_warrantiesType);
        typeSwitch = findViewById(R.id.type_switch);

        // Switching mode swaps the inputs and rechecks the button, because the required fields
        // differ: single price needs price and deposit, range needs both ends.
        radioGroupOne.setOnCheckedChangeListener((group, checkedId) -> {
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
        radioGroupTwo.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_electronic) contractType = "0";
            else contractType = "1";
        });

        // A preference value of 1 hides the guarantee switch, fixes type "3" and always shows the
        // contract row; otherwise the switch decides.
        if ((int) SpUtils.get(this, "guarantee", 0) == 1) {
            rlWarrantiesType.setVisibility(View.GONE);
            warrantiesType = "3";
            rlContract.setVisibility(View.VISIBLE);
        } else {
            rlWarrantiesType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        // This listener does not recheck the button; warrantiesType stays non-empty either way, so
        // the button state would not change.
        typeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                warrantiesType = "2";
                rlContract.setVisibility(View.VISIBLE);
            } else {
                warrantiesType = "0";
                rlContract.setVisibility(View.GONE);
            }
        });
        // The three text fields and the four input views all feed the same recheck, so the button
        // follows every keystroke.
        etMinPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initConfirmReleaseViewStatus();
            }
        });

        etMaxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initConfirmReleaseViewStatus();
            }
        });

        div_desView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initConfirmReleaseViewStatus();
            }
        });


        slivGoodsTitle.setOnInputCallback(content -> initConfirmReleaseViewStatus());
        sliv_salePrice.setOnInputCallback(content -> initConfirmReleaseViewStatus());
        sliv_saleNumber.setOnInputCallback(content -> initConfirmReleaseViewStatus());
        sliv_deposit.setOnInputCallback(content -> initConfirmReleaseViewStatus());
        // An unselected button means a required field is empty and the tap does nothing, so
        // confirmReleaseEvent only ever sees filled fields.
        tvConfirmFirst.setOnClickListener(v -> {
            if (tvConfirmFirst.isSelected()) confirmReleaseEvent();
        });

        ivContractTag.setOnClickListener(v -> new CommonDialogOperation(this).showContractDialog());
    }

    /**
     * Checks the numbers that initConfirmReleaseViewStatus only tested for emptiness and writes
     * them into demandInfoObj. A failed check shows a toast (or clears the quantity) and returns
     * with isConfirm still false, so the user can retry. Fields written before the failed check
     * stay set on the object and are overwritten on the next try.
     */
    private void confirmReleaseEvent() {
        if (isConfirm) {
            ToastUtil("数据正在提交请勿重复提交");
            return;
        }
        String salePrice = sliv_salePrice.getInputContent();
        String saleNumber = sliv_saleNumber.getInputContent();
        String deposit = sliv_deposit.getInputContent();
        String goodsTitle = slivGoodsTitle.getInputContent();

        if (demandInfoObj.releaseSource == 0) {
            demandInfoObj.priceType = priceType;
            if (priceType == 0) {   //单价
                // Zero, negative or non-numeric (read as 0) prices are rejected here; an empty
                // field never reaches this point because the button stays unselected.
                if (DoubleUtils.getDouble(salePrice) <= 0) {
                    ToastUtil("活畜报价必须大于0");
                    return;
                }
                demandInfoObj.price = salePrice;
            } else {    //价格区间
                double minPrice = DoubleUtils.getDouble(etMinPrice.getText().toString());
                double maxPrice = DoubleUtils.getDouble(etMaxPrice.getText().toString());
                // Both ends must be positive (non-numeric text reads as 0), and equal ends are
                // allowed here, e.g. 100 to 100 passes.
                if (minPrice <= 0 || maxPrice <= 0) {
                    ToastUtil("活畜价格必须大于0");
                    return;
                }
                if (maxPrice < minPrice) {
                    ToastUtil("最低价格不能大于最高价格");
                    return;
                }
                demandInfoObj.price = "0";
                demandInfoObj.startPrice = etMinPrice.getText().toString();
                demandInfoObj.endPrice = etMaxPrice.getText().toString();
            }
            // Rejects any deposit text that begins with "0", for example "0" or "0.5", not only
            // zero itself.
            if (deposit.startsWith("0")) {
                ToastUtil("定金比例不能为0");
                return;
            }
            demandInfoObj.depositRatio = deposit;
        } else {
            // Any other release source allows only a range, so price is fixed at "0" and priceType
            // is the 1 set in initData.
            demandInfoObj.price = "0";
            demandInfoObj.priceType = priceType;
            double minPrice;
            double maxPrice;
            // Empty or non-numeric text throws here and is reported with the price toast.
            try {
                minPrice = Double.parseDouble(etMinPrice.getText().toString());
                maxPrice = Double.parseDouble(etMaxPrice.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil("活畜价格必须大于0");
                return;
            }
            // Unlike the source-0 branch, equal ends fail here: 100 to 100 is rejected.
            if (maxPrice <= minPrice) {
                ToastUtil("最高价格必须大于最小价格");
                return;
            }
            demandInfoObj.startPrice = etMinPrice.getText().toString();
            demandInfoObj.endPrice = etMaxPrice.getText().toString();
        }
        demandInfoObj.productTitle = goodsTitle;

        // The leading-zero test rejects "0" and also "05"; "1.5" passes it but fails parseInt
        // below, which clears the field without a toast.
        if (saleNumber.startsWith("0")) {
            ToastUtil("在售数量不能为0");
            return;
        }
        try {
            demandInfoObj.num = Integer.parseInt(saleNumber);
        } catch (NumberFormatException e) {
            sliv_saleNumber.setInputContent("");
            return;
        }

        demandInfoObj.guaranteeType = warrantiesType;
        // With guarantee "0", contractType is not written, and the object keeps the value it
        // arrived with.
        if (!StringUtils.isEmpty(warrantiesType) && !"0".equals(warrantiesType)) {
            demandInfoObj.contractType = contractType;
        }
        demandInfoObj.remark = div_desView.getText().toString();
        demandInfoObj.userId = UserManager.getUserId(this);
        //新增发布
        isConfirm = true;
        commitDataToRemote(demandInfoObj);
    }

    @Override
    protected void initData() {

        // releaseSource 0 starts in single-price mode; any other source is locked to range mode,
        // with the type selector and the deposit hidden.
        demandInfoObj = (LiveSupplyObj) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);

        if (demandInfoObj.releaseSource == 0) {
            sliv_deposit.setVisibility(View.VISIBLE);
            rlPriceRange.setVisibility(View.GONE);
            sliv_salePrice.setVisibility(View.VISIBLE);
        } else {
            priceType = 1;
            rlPriceType.setVisibility(View.GONE);
            sliv_deposit.setVisibility(View.GONE);
            rlPriceRange.setVisibility(View.VISIBLE);
            sliv_salePrice.setVisibility(View.GONE);
        }
    }

    /**
     * The callback clears isConfirm and hides the loading dialog before it reads the code, so a
     * failed response frees the button again. On code 200 it sets RESULT_OK, calls AppManager's
     * finishActivity with 3 and opens ReleasedSuccessActivity; otherwise it shows the server
     * message if there is one.
     */
    private void commitDataToRemote(LiveSupplyObj liveSupplyObj) {
        Gson gson = new Gson();
        NetUtils.Load()
                .setUrl("xmbapp-service/livestockRelease/add")
                .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                    isConfirm = false;
                    LoadDialog.hide();
                    if (baseResponse.getCode() == ConstantConfig.INT_200) {
                        setResult(RESULT_OK);
                        AppManager.getAppManager().finishActivity(3);
                        startActivity(new Intent(ReleasedLiveConfirmActivity.this, ReleasedSuccessActivity.class));
                    } else {
                        if (!StringUtils.isEmpty(baseResponse.getMessage())) ToastUtil(baseResponse.getMessage());
                    }
                })
                .postJson(this, gson.toJson(liveSupplyObj));
    }

    /**
     * Only tests for non-empty text, and the number rules are left to confirmReleaseEvent. It
     * reads demandInfoObj.releaseSource, so it needs initData to have set the object. The title is
     * required only for source 0, and the deposit only in single-price mode.
     */
    private void initConfirmReleaseViewStatus() {
        String goodsTitle = slivGoodsTitle.getInputContent();
        String salePrice = sliv_salePrice.getInputContent();
        String saleNumber = sliv_saleNumber.getInputContent();
        String deposit = sliv_deposit.getInputContent();
        String minPrice = etMinPrice.getText().toString();
        String maxPrice = etMaxPrice.getText().toString();
        if (demandInfoObj.releaseSource == 0) {
            if (priceType == 0) {
                tvConfirmFirst.setSelected(!TextUtils.isEmpty(goodsTitle) && !TextUtils.isEmpty(salePrice)
                        && !TextUtils.isEmpty(saleNumber) && !TextUtils.isEmpty(deposit) && !TextUtils.isEmpty(warrantiesType));
            } else {
                tvConfirmFirst.setSelected(!TextUtils.isEmpty(goodsTitle) && !TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)
                        && !TextUtils.isEmpty(saleNumber) && !TextUtils.isEmpty(warrantiesType));
            }
        } else {
            tvConfirmFirst.setSelected(!TextUtils.isEmpty(minPrice) && !TextUtils.isEmpty(maxPrice)
                    && !TextUtils.isEmpty(saleNumber) && !TextUtils.isEmpty(warrantiesType));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_live_confirm;
    }
}
