/*
 * Shows the membership purchase screen for a card id and price passed in through startActivity,
 * and turns the buy button into a server order followed by a payment screen. initViews binds the
 * views, initData reads the extras into vipCardId and vipPrice and shows the price, and
 * initListeners wires the button and the back arrow. A tap posts the order, and a 200 reply whose
 * result field is non-empty opens the payment flow with that id. When that flow returns, a stored
 * flag decides whether this screen closes, and the bottom slide animations on entry and finish
 * pair up.
 */
package com.syderen.xmb.ui.animal.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.yang.library.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开通会员界面
 */
public class OpenVipActivity extends BaseActivity {
    private TitleView tvTitleView;
    private TextView vVipPriceTv;
    private TextView vOpenVipBt;
    private TextView vPriceTv;
    private String vipCardId;
    private String vipPrice;

    /**
     * Both values travel as intent extras under the same keys that initData reads back, and the
     * transition set here makes the screen slide up from the bottom.
     */
    public static void startActivity(Activity mActivity, String vipCardId, String vipPrice) {
        Intent intent = new Intent(mActivity, OpenVipActivity.class);
        intent.putExtra("vipCardId", vipCardId);
        intent.putExtra("vipPrice", vipPrice);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.anim_enter_from_bottom, R.anim.animo_no);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_vip;
    }

    @Override
    protected void initListeners() {
        vOpenVipBt.setOnClickListener(view -> {
            // Either extra missing blocks the request and shows the same toast, so no order is
            // posted with a null card id or amount.
            if (vipCardId == null) {
                ToastUtils.showToast("网络错误，请退出重试");
                return;
            }
            if (vipPrice == null) {
                ToastUtils.showToast("网络错误，请退出重试");
                return;
            }
            requestVipPay();
        });
        tvTitleView.setOnReturnCallback(this::finish);
    }

    /**
     * This reads vVipPriceTv, so initViews must have bound it before this runs; a missing extra
     * leaves the field null, which the click handler then refuses.
     */
    @Override
    protected void initData() {
        this.vipCardId = getIntent().getStringExtra("vipCardId");
        this.vipPrice = getIntent().getStringExtra("vipPrice");
        this.vVipPriceTv.setText(vipPrice);
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        vVipPriceTv = findViewById(R.id.vipPriceTv);
        vOpenVipBt = findViewById(R.id.vOpenVipBt);
        vPriceTv = findViewById(R.id.vPriceTv);
        // setFlags replaces the paint's flags with just strike-through and anti-aliasing, so
        // vPriceTv is drawn as a crossed-out price.
        vPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 支付请求接口
     */
    private void requestVipPay() {
        // upDB is posted first as its own request and its reply is not waited for, so the order
        // request below goes out whatever upDB returns.
        upDB();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appId", 2078);
            jsonObject.put("vipCardId", vipCardId);
            jsonObject.put("amount", vipPrice);
            jsonObject.put("reqChannel", "1");
            NetUtils.Load().setUrl("xmbapp-service/vip")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        // Only a 200 code is acted on; any other code, an unparsable body or an
                        // empty result leads to nothing the user can see.
                        if (response.getCode() == 200) {
                            JSONObject jo;
                            try {
                                jo = new JSONObject(response.getJson());
                                String mallPayId = jo.optString("result");
                                if (!StringUtils.isEmpty(mallPayId)) {
                                    PayRouteUtils.startPayment(OpenVipActivity.this, "EM_PAY", mallPayId);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .postJson(this, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an empty JSON object to the user-info endpoint, and the callback ignores the reply.
     */
    private void upDB() {
        JSONObject jsonObject = new JSONObject();
        try {

            NetUtils.Load().setUrl("nlbapp-service/order/updateSysuserInfoByUserId")
                    .setCallBack(new NetUtils.NetCallBack() {
                        @Override
                        public void success(BaseResponse response) {

                        }
                    })
                    .postJson(this, jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is read as a Boolean defaulting to false, and it is reset before closing so a
        // later result does not close the screen again.
        if ((Boolean) SPUtils.get(this, "VIP__TYPE", false)) {
            SPUtils.put(this, "VIP__TYPE", false);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Any call to finish, from the back arrow or after payment, plays the slide-down exit that
        // mirrors the entry animation.
        overridePendingTransition(0, R.anim.anim_exit_from_bottom);
    }
}
