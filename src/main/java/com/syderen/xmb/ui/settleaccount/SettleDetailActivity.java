/*
 * Shows the weighing result for one herdsman's material lot. initDatas reads the int extra "id"
 * and excuteNet queries the task-materials record by that id, filling fixed CustomTextView rows
 * declared in the layout. The success callback also stores the butcher task id and materials id,
 * which the weighing-record row and the first bottom button both pass to SettleWeighingActivity.
 * The second bottom button re-runs the same query, and because each row is overwritten with
 * setRightText, refreshing replaces the values instead of adding rows.
 */
package com.syderen.xmb.ui.settleaccount;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.SettleDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

public class SettleDetailActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;
    private LinearLayout mLinearType5;
    private CustomTextView mText6;
    private CustomTextView mText7;
    private CustomTextView mText8;
    private CustomTextView mText9;
    private CustomTextView mText10;
    private CustomTextView mText11;
    private CustomTextView mText12;
    private CustomTextView mText13;
    private CustomTextView mText14;
    private CustomTextView mText15;
    private LinearLayout mLinearBottom;
    private TextView mTvAmount;
    private TextView mTv1;
    private TextView mTv2;
    /**
     * Materials id from the intent, 0 if absent, and reused for every refresh.
     */
    private int mId;
    /**
     * Set only by a successful query; until then both are 0, and the weighing screen receives
     * those zeros.
     */
    private int mTaskId,mMaterialId;
    private String mMaterialName,mDate;
    @Override
    protected void initListeners() {
        mTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh: repeats the query with the id read at start-up.
                excuteNet(mId);
            }
        });
        mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same navigation as the weighing-record row below; both read the ids at tap time,
                // so they carry the values from the latest successful query.
                Intent intent=new Intent(mContext,SettleWeighingActivity.class);
                intent.putExtra("id",mTaskId);
                intent.putExtra("material",mMaterialId);
                startActivity(intent);
            }
        });
        // The fourth row's right side acts as a link, and the query callback sets its text to a
        // prompt.
        mText4.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext,SettleWeighingActivity.class);
                intent.putExtra("id",mTaskId);
                intent.putExtra("material",mMaterialId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initDatas() {
        mId=getIntent().getIntExtra("id",0);
        excuteNet(mId);
    }
    private void excuteNet(int id) {
        // Sends the token and the id as the "materialsId" field; the id is a request field here,
        // not part of the URL path.
        NetUtils.Load()
                .setUrl("nxmHerdsman/queryForTaskMaterials")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("materialsId",id)
                .setCallBack(new NetDataBack<SettleDetailBean>() {
                    @Override
                    public void success(SettleDetailBean bean) {
                        // A null body or a missing materials object means the lot has not been
                        // weighed yet. A toast reports this and returns early, so every row and
                        // both stored ids keep their previous values.
                        if(bean==null||bean.getCbProduceButcherTaskMaterialsVo()==null){
                            ToastUtil("等待检斤中");
                            return;
                        }
                        mTaskId=bean.getCbProduceButcherTaskMaterialsVo().getButcherTaskId();
                        mMaterialId=bean.getCbProduceButcherTaskMaterialsVo().getMaterialsId();
                        mText1.setRightText(bean.getCbProduceButcherTaskMaterialsVo().getButcherTaskName() + "");
                        mText2.setRightText(bean.getCbProduceButcherTaskMaterialsVo().getCreatorTime() + "");
                        mText3.setRightText(bean.getCbProduceButcherTaskMaterialsVo().getHerdsmanName() + "");
                        mText4.setRightText("点击查看检斤记录");
                        mText5.setRightText(bean.getCbProduceButcherTaskMaterialsVo().getMaterialsName() + "");
                        mText6.setRightText(bean.getCbProduceButcherTaskMaterialsVo().getMaterialsNums() + "");
                        // Weights are divided by 1000 and money fields by 100, each as a double
                        // division before DoubleUtils formats the result.
                        mText7.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getKg() * 1.0 / 1000) + "");
                        mText8.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getFurKg() * 1.0 / 1000) + "");
                        mText9.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getSuttleKg() * 1.0 / 1000) + "");
                        mText10.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getAdditionKg() * 1.0 / 1000) + "");
                        mText11.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getAdditionTotalPrice() * 1.0 / 100) + "");
                        mText12.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getDeptPrice() * 1.0 / 100) + "");
                        mText13.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getExtrasPrice() * 1.0 / 100) + "");
                        mText14.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getDeptTotalPrice() * 1.0 / 100) + "");
                        mText15.setRightText(DoubleUtils.getDoubleString(bean.getCbProduceButcherTaskMaterialsVo().getTotalPrice() * 1.0 / 100) + "");
                        // Sums four fields before dividing: totalPrice 100000, additionTotalPrice
                        // 5000, deptTotalPrice 2000 and extrasPrice 1000 give 108000 / 100 =
                        // 1080.0, which is formatted and given a 元 suffix. The extras price is
                        // added as stored, with no change of sign.
                        mTvAmount.setText("实发金额:" + DoubleUtils.getDoubleString((bean.getCbProduceButcherTaskMaterialsVo().getTotalPrice() + bean.getCbProduceButcherTaskMaterialsVo().getAdditionTotalPrice() + bean.getCbProduceButcherTaskMaterialsVo().getDeptTotalPrice() + bean.getCbProduceButcherTaskMaterialsVo().getExtrasPrice()) * 1.0 / 100) + "元");
                    }
                })
                .LoadNetData(mContext);
    }
    /**
     * Cancels a reservation by putting the id in the URL path and sending the request through
     * GetNetData. Only status code 200 shows the server message and closes the screen; any other
     * code gives no feedback.
     */
    private void excuteDelete(int id) {
        NetUtils.Load()
                .setUrl("nxmHerdsmanReservation/cancle/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if(response.getStautscode()==200){
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                })
                .GetNetData(mContext);
    }
    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTextView) findViewById(R.id.text_1);
        mText2 = (CustomTextView) findViewById(R.id.text_2);
        mText3 = (CustomTextView) findViewById(R.id.text_3);
        mText4 = (CustomTextView) findViewById(R.id.text_4);
        mText5 = (CustomTextView) findViewById(R.id.text_5);
        mLinearType5 = (LinearLayout) findViewById(R.id.linear_type_5);
        mText6 = (CustomTextView) findViewById(R.id.text_6);
        mText7 = (CustomTextView) findViewById(R.id.text_7);
        mText8 = (CustomTextView) findViewById(R.id.text_8);
        mText9 = (CustomTextView) findViewById(R.id.text_9);
        mText10 = (CustomTextView) findViewById(R.id.text_10);
        mText11 = (CustomTextView) findViewById(R.id.text_11);
        mText12 = (CustomTextView) findViewById(R.id.text_12);
        mText13 = (CustomTextView) findViewById(R.id.text_13);
        mText14 = (CustomTextView) findViewById(R.id.text_14);
        mText15 = (CustomTextView) findViewById(R.id.text_15);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);

        mTvTitle.setText("称重详情");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_detail;
    }
}
