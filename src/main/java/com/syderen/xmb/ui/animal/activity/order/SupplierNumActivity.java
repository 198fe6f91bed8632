/*
 * Collects the quantity and price a supplier entered for live animals, in one of two modes, and
 * returns them to the caller as a LiveWeightObj. Mode 1 takes a head count and a total amount.
 * Mode 2 takes a unit price, a head count and a total weight, and derives the total price as unit
 * price times weight. Every input change and mode switch runs initConfirmReleaseViewStatus, which
 * sets the commit view's selected state that gates confirmation. On confirm, getData reads the
 * current mode's fields, and the result carries the mode under "type" and the object under "obj".
 * requestUserListData and requestEditData first look up the user's extended-info record and save
 * the object to it, and only then return the same result.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.LiveWeightObj;
import com.syderen.xmb.bean.order.RequestLiveWeightObj;
import com.syderen.xmb.bean.order.UserObj;
import com.syderen.xmb.bean.square.CustomerInfoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierNumActivity extends BaseActivity {

    private TitleView tvTitleView;

    /**
     * Tab rows for the two modes: mUnityRe selects mode 1 and mPriceRe selects mode 2.
     */
    private RelativeLayout mUnityRe, mPriceRe;
    private LinearLayout mUnityLl, mPriceLl;
    private TextView mTvUnityTab, mTvTab, mTvUnityName, mTvName;
    /**
     * Mode 1 inputs: head count and total amount.
     */
    private SingleLineInputView slivNum, slivTotalAmount;
    /**
     * Mode 2 inputs: unit price, head count and total weight.
     */
    private SingleLineInputView slivPrice, slivNumPrice, slivTotalWeightPrice;
    private TextView mTvTotalPrice, mTvLeftTag, mTvcommit;
    private View vCustomLine1, vCustomLine2;

    /**
     * Current mode. setBtnState, initConfirmReleaseViewStatus and getData treat any value other
     * than 1 as mode 2.
     */
    private int mType = 1;
    private CustomerInfoObj selectedCustomerInfoObj = null;

    /**
     * Filled from the "ID" and "NAME" extras. Both are copied into the returned object, and userId
     * is the lookup key in requestUserListData.
     */
    private String userId;
    private String userName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_num;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

        tvTitleView.setOnReturnCallback(this::finish);

        mUnityRe.setOnClickListener(v -> setBtnState(1));

        mPriceRe.setOnClickListener(v -> setBtnState(2));

        slivNum.setOnInputCallback(new SingleLineInputView.OnInputCallback() {
            @Override
            public void onInputCallback(String content) {
                // Only the exact text "0" raises the toast, the same test
                // initConfirmReleaseViewStatus uses, and the confirm state is recomputed either
                // way.
                if ("0".equals(content)) {
                    ToastUtil("活畜数量必须大于0");
                }
                initConfirmReleaseViewStatus();
            }
        });

        slivTotalAmount.setOnInputCallback(new SingleLineInputView.OnInputCallback() {
            @Override
            public void onInputCallback(String content) {
                if ("0".equals(content)) {
                    ToastUtil("活畜总金额必须大于0");
                }
                initConfirmReleaseViewStatus();
            }
        });


        slivPrice.setOnInputCallback(new SingleLineInputView.OnInputCallback() {
            @Override
            public void onInputCallback(String content) {
                if ("0".equals(content)) {
                    ToastUtil("活畜单价必须大于0");
                }
                initConfirmReleaseViewStatus();
            }
        });


        slivNumPrice.setOnInputCallback(new SingleLineInputView.OnInputCallback() {
            @Override
            public void onInputCallback(String content) {
                if ("0".equals(content)) {
                    ToastUtil("活畜数量必须大于0");
                }
                initConfirmReleaseViewStatus();
            }
        });


        slivTotalWeightPrice.setOnInputCallback(new SingleLineInputView.OnInputCallback() {
            @Override
            public void onInputCallback(String content) {
                if ("0".equals(content)) {
                    ToastUtil("活畜总重量必须大于0");
                }
                initConfirmReleaseViewStatus();
            }
        });

        mTvcommit.setOnClickListener(v -> {
            // The selected state is the only gate, since confirmReleaseEvent does no validation of
            // its own.
            if (mTvcommit.isSelected()) {

                confirmReleaseEvent();
            }
        });

    }

    @Override
    protected void initViews() {

        tvTitleView = findViewById(R.id.tv_titleView);


        mUnityRe = findViewById(R.id.rl_unityPrice);
        mPriceRe = findViewById(R.id.rl_price);
        mUnityLl = findViewById(R.id.ll_unity);
        mPriceLl = findViewById(R.id.ll_price);
        mTvUnityTab = findViewById(R.id.tv_unityPrice);
        mTvTab = findViewById(R.id.tv_price);

        vCustomLine1 = findViewById(R.id.v_customLine1);
        vCustomLine2 = findViewById(R.id.v_customLine2);

        mTvUnityName = findViewById(R.id.tv_name);
        mTvName = findViewById(R.id.tv_name2);

        slivNum = findViewById(R.id.sliv_num);
        slivTotalAmount = findViewById(R.id.sliv_totalamount);

        slivPrice = findViewById(R.id.sliv_price);
        slivNumPrice = findViewById(R.id.sliv_num_price);
        slivTotalWeightPrice = findViewById(R.id.sliv_totalWeight_price);
        mTvTotalPrice = findViewById(R.id.tv_totalamount_price);

        mTvLeftTag = findViewById(R.id.tv_leftTag1);
        // The currency tag stays hidden until a mode 2 total is first computed.
        mTvLeftTag.setVisibility(View.INVISIBLE);
        mTvcommit = findViewById(R.id.tv_commit);

        Intent intent = getIntent();
        // Both name views show the same user name, one in each mode block.
        if (intent != null) {
            userName = intent.getStringExtra("NAME");
            userId = intent.getStringExtra("ID");
            mTvUnityName.setText(userName);
            mTvName.setText(userName);
        }
    }

    /**
     * Switches the visible input block and recomputes the confirm state for it.
     */
    private void setBtnState(int type) {
        // The mode is stored before recomputing, because initConfirmReleaseViewStatus and getData
        // read mType to decide which fields count.
        mType = type;
        if (type == 1) {
            mTvUnityTab.setTextColor(getResources().getColor(R.color.mainGreen));
            mTvTab.setTextColor(getResources().getColor(R.color.colorText_second));
            mUnityLl.setVisibility(View.VISIBLE);
            mPriceLl.setVisibility(View.GONE);
            vCustomLine1.setVisibility(View.VISIBLE);
            vCustomLine2.setVisibility(View.GONE);
        } else {
            mTvUnityTab.setTextColor(getResources().getColor(R.color.colorText_second));
            mTvTab.setTextColor(getResources().getColor(R.color.mainGreen));
            vCustomLine1.setVisibility(View.GONE);
            vCustomLine2.setVisibility(View.VISIBLE);
            mUnityLl.setVisibility(View.GONE);
            mPriceLl.setVisibility(View.VISIBLE);
        }
        initConfirmReleaseViewStatus();
    }

    private void confirmReleaseEvent() {

        Intent intent = new Intent();
        intent.putExtra("type", mType);
        // getData reads the field contents at tap time, including the last computed mode 2 total
        // shown on screen.
        intent.putExtra("obj", getData());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Enables commit only when every field of the current mode is non-empty and none is exactly
     * "0"; the other mode's fields are ignored.
     */
    private void initConfirmReleaseViewStatus() {
        String num = slivNum.getInputContent();
        String numTotalAmount = slivTotalAmount.getInputContent();

        String singlePrice = slivPrice.getInputContent();
        String numberPrice = slivNumPrice.getInputContent();
        String totalWeightPrice = slivTotalWeightPrice.getInputContent();

        if (mType == 1) {
            if (TextUtils.isEmpty(num) || TextUtils.isEmpty(numTotalAmount)) {
                mTvcommit.setSelected(false);
                return;
            }
            // Clears the selected state when a field is "0".
            if ("0".equals(num) || "0".equals(numTotalAmount)) {
                mTvcommit.setSelected(false);
                return;
            }
            mTvcommit.setSelected(true);
        } else {
            if (TextUtils.isEmpty(singlePrice) || TextUtils.isEmpty(numberPrice) || TextUtils.isEmpty(totalWeightPrice)) {
                mTvcommit.setSelected(false);
                return;
            }

            // The total is recomputed as soon as all three fields are filled, before the zero
            // check, so it updates even while commit stays disabled. The head count plays no part
            // in it. Example: unit price 12.5 and weight 40 give 12.5 × 40 = 500.
            mTvLeftTag.setVisibility(View.VISIBLE);
            mTvLeftTag.setText(getResourcesString(R.string.string_money_tag));
            double dSinglePrice = DoubleUtils.getDouble(singlePrice);
            double dTotalWeightPrice = DoubleUtils.getDouble(totalWeightPrice);
            mTvTotalPrice.setText(DoubleUtils.getDoubleString(dSinglePrice * dTotalWeightPrice));

            if ("0".equals(singlePrice) || "0".equals(numberPrice) || "0".equals(totalWeightPrice)) {
                mTvcommit.setSelected(false);
                return;
            }
            mTvcommit.setSelected(true);
        }
    }

    private LiveWeightObj getData() {


        String num = slivNum.getInputContent();
        String numTotalAmount = slivTotalAmount.getInputContent();

        String singlePrice = slivPrice.getInputContent();
        String numberPrice = slivNumPrice.getInputContent();
        String totalWeightPrice = slivTotalWeightPrice.getInputContent();
        // Mode 2 takes its total price from the displayed text, which holds the last value
        // computed in initConfirmReleaseViewStatus rather than a fresh product.
        String totalPriceText = mTvTotalPrice.getText().toString();

        LiveWeightObj obj = new LiveWeightObj();
        // Mode 1 leaves unit price and weight unset. Mode 2 takes its count from slivNumPrice, not
        // slivNum.
        if (mType == 1) {
            obj.setType(1);
            obj.setUserId(userId);
            obj.setUserName(userName);
            obj.setNum(num);
            obj.setTotalPrice(numTotalAmount);
        } else {
            obj.setType(2);
            obj.setUserId(userId);
            obj.setUserName(userName);
            obj.setNum(numberPrice);
            obj.setSinglePrice(singlePrice);
            obj.setWeight(totalWeightPrice);
            obj.setTotalPrice(totalPriceText);
        }

        return obj;
    }

    /**
     * Fetches the extended-info records for userId and passes the first record's id to
     * requestEditData. An empty list ends the flow with no result set and the screen still open.
     */
    private void requestUserListData(LiveWeightObj obj) {
        NetUtils.Load()
                .setUrl("personalcenter/userExtendInfo/list")
                .setNetData("userId", userId)
                .setCallBack((NetDataBack<String>) s -> SupplierNumActivity.this.runOnUiThread(() -> {
                            try {
                                // Parsing runs on the UI thread because a successful chain ends by
                                // setting the result and finishing the activity.
                                JSONObject JO = new JSONObject(s.toString());
                                JSONObject objInfo = JO.optJSONObject("result");
                                ArrayList<UserObj> list = GsonUtils.parseJson2List(objInfo.optString("records"), UserObj.class);
                                Logger.e("list==" + new Gson().toJson(list));
                                if (list == null || list.isEmpty()) {
                                    return;
                                }
                                if (list.size() > 0) {
                                    requestEditData(obj, list.get(0).getId());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })).LoadNetData(this);
    }

    /**
     * The object is serialized to a JSON string and stored in the propertys field of
     * RequestLiveWeightObj, so the posted body carries JSON nested as a string inside JSON.
     */
    private void requestEditData(LiveWeightObj liveWeightObj, String id) {
        RequestLiveWeightObj obj = new RequestLiveWeightObj();
        obj.setId(id);
        obj.setPropertys(new Gson().toJson(liveWeightObj));
        NetUtils.Load()
                .setUrl("personalcenter/userExtendInfo/edit")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        Log.d("LIVE_GOOD_AGENT", response.toString());

                        // Returns the same "type" and "obj" extras as confirmReleaseEvent, but
                        // only after the edit call reports success.
                        Intent intent = new Intent();
                        intent.putExtra("type", mType);
                        intent.putExtra("obj", liveWeightObj);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                })
                .postJson(this, new Gson().toJson(obj));
    }
}
