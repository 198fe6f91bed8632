/*
 * Shows one vehicle order fetched by id from "nxmCarOrder/findById". It fills the labelled rows,
 * rebuilds a row for each vehicle specification and totals the vehicle count. From dispatch state,
 * payment state and channel type it sets the single submit button's label, background,
 * clickability and visibility. The click handler chooses its action from the label alone: with the
 * pay label it opens PayCarActivity and closes, and otherwise it sends a delete request. The order
 * is fetched again on every resume, and mId comes from initDatas.
 */
package com.syderen.xmb.ui.record;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CardRecordDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.recharge.PayCarActivity;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class CardRecordDetailActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTwoTextView mText4;
    private CustomTwoTextView mText5;
    private LinearLayout mCarType;
    private CustomTwoTextView mText6;
    private CustomTwoTextView mText7;
    private CustomTwoTextView mText8;
    private CustomTwoTextView mText9;
    private CustomTwoTextView mText10;
    private CustomTwoTextView mText11;
    private Button mBtSubmit;

    /**
     * Order id from the "id" extra, or -1 when absent; it is put into both request URLs.
     */
    private int mId;

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching the label ties this handler to the label chosen in excuteNet, so the
                // two must change together.
                if(mBtSubmit.getText().toString().equals(ResUtils.getResString(mContext, R.string.car_button_pay))){
                    goActivity(PayCarActivity.class,mId);
                    finishSelf();
                }else{
                    excuteDelete(mId);
                }

            }
        });
    }

    @Override
    protected void initDatas() {
        // onResume uses this value, so it must be read before the first fetch; with no extra the
        // request path ends in /-1.
        mId = getIntent().getIntExtra("id",-1);
    }

    @Override
    protected void onResume() {
        // Refetching on every resume keeps the state and the button current each time the screen
        // is shown.
        excuteNet(mId);
        super.onResume();
    }
    private void excuteNet(final int id){
        NetUtils.Load().setUrl("nxmCarOrder/findById/"+id)
                .setNetData("access_token", SPConfig.USER_TOKEN).setCallBack(new NetDataBack<CardRecordDetailBean>() {
            @Override
            public void success(CardRecordDetailBean mCardRecordListBean) {
                mText1.setRigntText(mCardRecordListBean.getCarOrder().getCarOrder().getUserName());
                mText2.setRigntText(mCardRecordListBean.getCarOrder().getCarOrder().getTel());
                mText3.setRigntText(mCardRecordListBean.getCarOrder().getCarOrder().getUseDate());
                mText4.setRigntText(mCardRecordListBean.getCarOrder().getCarOrder().getFromAddress());
                mText5.setRigntText(mCardRecordListBean.getCarOrder().getCarOrder().getToAddress());
                mText7.setRigntText(mCardRecordListBean.getCarOrder().getCarOrder().getGoods());
                mText8.setRigntText(mCardRecordListBean.getCarOrder().getCarOrder().getGoodsNum());

                // Only state 1 leaves the cancel button usable; state 2 and every other value gray
                // it out and make it not clickable.
                if(mCardRecordListBean.getCarOrder().getCarOrder().getCarState()==1) {
                    mText9.setRigntText("未派遣");
                    mBtSubmit.setBackgroundResource(R.drawable.circle_button_background);
                    mBtSubmit.setClickable(true);
                    mBtSubmit.setText(ResUtils.getResString(mContext, R.string.car_button_cancel));
                }else if(mCardRecordListBean.getCarOrder().getCarOrder().getCarState()==2) {
                    mText9.setRigntText("已派遣");
                    mBtSubmit.setBackgroundResource(R.drawable.circle_button_background_gray);
                    mBtSubmit.setClickable(false);
                    mBtSubmit.setText(ResUtils.getResString(mContext, R.string.car_button_cancel));
                }else {
                    mText9.setRigntText("已结束");
                    mBtSubmit.setBackgroundResource(R.drawable.circle_button_background_gray);
                    mBtSubmit.setClickable(false);
                    mBtSubmit.setText(ResUtils.getResString(mContext, R.string.car_button_cancel));
                }

                // Payment state overrides the button's enabled state set above: paid (2) disables
                // it, anything else leaves it as the state block set it.
                if(mCardRecordListBean.getCarOrder().getCarOrder().getPayment()==2){
                    // The price row is shown only for paid orders.
                    mText10.setRigntText("已付款");
                    mText11.setVisibility(View.VISIBLE);
                    mBtSubmit.setBackgroundResource(R.drawable.circle_button_background_gray);
                    mBtSubmit.setClickable(false);

                }else{
                    mText10.setRigntText("未付款");
                    mText11.setVisibility(View.GONE);

                }

                // Worked case: state 2 with payment 1 first gets a gray cancel button from the
                // state block, the else branch above keeps it, and this block turns it into a
                // clickable pay button.
                if(mCardRecordListBean.getCarOrder().getCarOrder().getCarState()==2 && mCardRecordListBean.getCarOrder().getCarOrder().getPayment()==1){
                    mBtSubmit.setText(ResUtils.getResString(mContext, R.string.car_button_pay));
                    mBtSubmit.setBackgroundResource(R.drawable.circle_button_background);
                    mBtSubmit.setClickable(true);
                }
                // INVISIBLE hides the button but keeps its space in the layout.
                if(mCardRecordListBean.getCarOrder().getCarOrder().getChannelType()==1){
                    mBtSubmit.setVisibility(View.VISIBLE);
                }else{
                    mBtSubmit.setVisibility(View.INVISIBLE);
                }
                // The price is held in hundredths; multiplying by 1.0 forces double division, so
                // 12345 shows as 123.45 and 100 shows as 1.0.
                mText11.setRigntText(mCardRecordListBean.getCarOrder().getCarOrder().getPrice()*1.0/100+"");


                int totalNum = 0;
                // The old rows are cleared first so each resume rebuilds the list instead of
                // adding to it.
                mCarType.removeAllViews();
                List<CardRecordDetailBean.CarOrderBean.ItemDataVoListBean> beans = mCardRecordListBean.getCarOrder().getItemDataVoList();
                for (int i = 0; i < beans.size(); i++) {
                    // Inflating with the parent but without attaching gives the view its layout
                    // params; it is added by addView below.
                    CustomTwoTextView view = (CustomTwoTextView)LayoutInflater.from(mContext).inflate(R.layout.simple_item_custom_two_text,mCarType,false);
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                    view.setLeftText(beans.get(i).getSpecifications());
                    view.setRigntText(beans.get(i).getNum()+"辆");
                    // Counts are summed across specifications, so rows of 2 and 3 vehicles make
                    // the total 5.
                    totalNum+=beans.get(i).getNum();
                    mCarType.addView(view);
                }
                mText6.setRigntText(totalNum+"辆");



            }
        }).LoadNetData(mContext);
    }
    /**
     * The screen closes only on status code 200, after showing the server's message; any other
     * code leaves it open.
     */
    private void excuteDelete(final int id){
        NetUtils.Load().setUrl("nxmCarOrder/delete/"+id)
                .setNetData("access_token", SPConfig.USER_TOKEN).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                if(response.getStautscode()==200){
                    ToastUtil(response.getMsg());
                    finishSelf();
                }
            }

        }).GetNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mText1 = findViewById(R.id.text_1);
        mText2 = findViewById(R.id.text_2);
        mText3 = findViewById(R.id.text_3);
        mText4 = findViewById(R.id.text_4);
        mText5 = findViewById(R.id.text_5);
        mCarType = findViewById(R.id.car_type);
        mText6 = findViewById(R.id.text_6);
        mText7 = findViewById(R.id.text_7);
        mText8 = findViewById(R.id.text_8);
        mText9 = findViewById(R.id.text_9);
        mText10 = findViewById(R.id.text_10);
        mText11 = findViewById(R.id.text_11);
        mBtSubmit = findViewById(R.id.bt_submit);
        mTvTitle.setText(ResUtils.getResString(mContext,R.string.record_car_title_detail));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_record_detail;
    }

}
