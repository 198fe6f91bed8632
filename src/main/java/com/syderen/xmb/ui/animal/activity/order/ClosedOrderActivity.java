/*
 * Closes an order and refunds part or all of its performance deposit, using a reason and an amount
 * the user enters. initViews reads the order id and deposit from the intent, binds the views and
 * limits the amount field to numbers. initData shows the paid deposit and prefills the amount
 * field with it. The reason and amount callbacks select the confirm button only when both are
 * non-empty. A click on the selected button validates the amount and posts the close request, then
 * opens the order list on success.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关闭订单并退还履约保证金页面
 */
public class ClosedOrderActivity extends BaseActivity {

    private TextView tvDepositFee;
    private EditText eTContent;
    private TextView tvConfirmRelease;
    private TitleView tv_titleView;
    private DescriptionInputView div_desView;

    /**
     * Filled from the "orderId" extra in initViews; the request is never sent while it is null or
     * empty.
     */
    private String mOrderId = "";
    /**
     * Read from the "deposit" extra and defaulting to 0; it is shown to the user, prefilled as the
     * refund and used as the upper bound for the refund.
     */
    private  double  mDeposit=0;
    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::onBackPressed);
        //退保原因监听
        div_desView.setOnInputCallback(s -> {
            initConfirmReleaseViewStatus();
        });
        //确认发布
        tvConfirmRelease.setOnClickListener(v -> {
            // The selected state acts as the enabled flag, and initConfirmReleaseViewStatus keeps
            // it current, so taps while unselected do nothing.
            if (v.isSelected())
                confirmReleaseEvent();
        });
    }
    private void confirmReleaseEvent(){
        // Without an order id the method returns with no message, because there is nothing to
        // close.
        if (mOrderId == null || mOrderId.equals("")){
             return;
        }
        String zcid=div_desView.getInputContent();//退保原因
        String zcamount =   eTContent.getText().toString();
        if (zcamount == null || zcamount.equals("")){
            ToastUtil("退还履约保证金不能为空");
            return;
        }
        //判断差值
        if (DoubleUtils.subtract(Double.parseDouble(zcamount),mDeposit) ){
            ToastUtil("退还履约保证金不能大于实付履约金总额");
            return;
        }
        
        // The fixed status 30 and subStatus 3001 are sent together with the reason and the amount
        // parsed again from the field.
        requestOrderUpdateData(30,3001,zcid,Double.parseDouble(zcamount));
    }

    /**
     * 动态改变确认发布按钮的状态
     */
    private void initConfirmReleaseViewStatus(){
        //退保原因
        String roryText = div_desView.getInputContent();

        //退还金额
        String numText = eTContent.getText().toString();

        //是否全部非空
        if (StringUtils.isEmpty(roryText) || StringUtils.isEmpty(numText)){
            // Either field empty clears the selection, so the click listener ignores taps.
            tvConfirmRelease.setSelected(false);
        }else {
            tvConfirmRelease.setSelected(true);
        }

    }

    @Override
    protected void initData() {
        // The refund starts at the full deposit, for example a deposit of 500.0 shows "500.0" in
        // the field, and the user may lower it.
        tvDepositFee.setText("订单实付履约金总额："+"￥"+mDeposit);
        eTContent.setText(mDeposit+"");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_closed;
    }

    @Override
    protected void initViews() {
        //获取数据
        Intent intent=getIntent();
        // The extras must be read before initData runs, because initData shows mDeposit.
        if (intent != null){
            //订单id
            mOrderId = intent.getStringExtra("orderId");
            mDeposit = intent.getDoubleExtra("deposit",0);

        }
        tv_titleView = findViewById(R.id.tv_titleView);
        div_desView = findViewById(R.id.div_desView);
        eTContent = findViewById(R.id.et_content);
        tvDepositFee = findViewById(R.id.tv_depositFee);
        tvConfirmRelease = findViewById(R.id.tv_confirmRelease);

        eTContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        //限制只能为数字，小数位数为2位
        eTContent.setFilters(new InputFilter[]{new SingleLineInputView.NumberInputFilter(2, 20, false)});
        // The key listener is set after the input type so that digits and the decimal point can
        // both be typed, while the filter caps the amount at 2 decimal places.
        eTContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        //初始化输入框监听
        initInputListener();
    }

    //退款金额监听
    private void initInputListener(){
        eTContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates the confirm button, and this includes the prefill made
                // in initData once this watcher is attached.
                if (s != null) {
                    String currentText = s.toString();
                }

                //初始化动态按钮状态
                initConfirmReleaseViewStatus();
            }
        });
    }



    private void requestOrderUpdateData(int status,Integer substatus,String zcid,double zcamount) {
        NetUtils.Load().setUrl("order/orders/closeOrder")
                .setNetData("id", mOrderId).setNetData("status", status).setNetData("subStatus",substatus).setNetData("closeOrderReason",zcid).setNetData("amount",zcamount).setCallBack(new NetDataBack<String>() {
                    @Override
                    public void success(String backObj) {
                        // The work is posted to the UI thread so that parsing and navigation run
                        // there whatever thread the callback arrives on.
                        runOnUiThread(() -> {
                            try {
                                JSONObject object = new JSONObject(backObj);
                                String result = object.optString("result");
                                // Any response that parses as a JSON object leads to the order
                                // list; a response that does not parse is only logged and the page
                                // stays open.
                                Intent intent = new Intent(ClosedOrderActivity.this, OrderListActivity.class);
                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }

                }).setCallBack(new NetUtils.ErrorBack() {
            // Failures end here with no message, and the page stays as it was.
            @Override
            public void error() {

            }
        }).LoadNetData(ClosedOrderActivity.this);
    }


}
