/*
 * Transfers the livestock in SPConfig.NID to another account after SMS-code verification.
 * initDatas reads a date string from the previous screen and loads the animal's details into
 * read-only rows. The user types the target account in mText7 and taps the code button, which
 * requests a code and starts a countdown. The user then enters the code in mEditPhone and submits,
 * which calls validateCode. Only a 200 status there leads to transferLivestock, and only a 200
 * status from that closes the screen.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanchAddQuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.CDUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

public class MySheep13Activity extends XActivity {

    private RelativeLayout mHeadBar;
    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private CustomTextView mText5;
    private CustomTextView mText6;
    private CustomTextView mText7;
    private EditText mEditPhone;
    private Button mTvCode;
    private Button mSubmit;
    /**
     * Date string from the previous screen's extras, shown in mText4 once the detail query
     * returns.
     */
    private String mothDay;

    @Override
    protected void initListeners() {
        // Requires a non-empty account. The CDUtils countdown starts right after the request is
        // sent, whatever the response.
        mTvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(mText7.getRightText())){
                    ToastUtil("请输入转让的账号");
                    return;
                }
                excuteCode();
                CDUtils.start(mTvCode);
            }
        });
        // Checks only that a code was typed. excuteCodeNew then reads mText7 again, so an account
        // edited after the code was requested is the one validated.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(mEditPhone.getText().toString())){
                    ToastUtil("请输入验证码");
                    return;
                }
                excuteCodeNew();
            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("转让");
        //从上一界面拿到的日期
        mothDay = getExtraString();
        excuteQuer();
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout)findViewById(R.id.head_bar);
        mBackGreen = (ImageView)findViewById(R.id.back_green);
        mTvTitle = (TextView)findViewById(R.id.tv_title);
        mTvRight = (TextView)findViewById(R.id.tv_right);
        mText1 = (CustomTextView)findViewById(R.id.text1);
        mText2 = (CustomTextView)findViewById(R.id.text2);
        mText3 = (CustomTextView)findViewById(R.id.text3);
        mText4 = (CustomTextView)findViewById(R.id.text4);
        mText5 = (CustomTextView)findViewById(R.id.text5);
        mText6 = (CustomTextView)findViewById(R.id.text6);
        mText7 = (CustomTextView)findViewById(R.id.text7);
        mEditPhone = (EditText)findViewById(R.id.edit_phone);
        mTvCode = (Button)findViewById(R.id.tv_code);
        mSubmit = (Button)findViewById(R.id.submit);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch13;
    }

    /**
     * Row mapping: mText1 typeName, mText2 eartag, mText3 rootTypeName, mText4 the passed date,
     * mText5 sex, mText6 hairColorName.
     */
    private void excuteQuer(){
        NetUtils.Load()
                .setUrl("cbLivestock/queryByID/"+ SPConfig.NID)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanchAddQuerBean>() {
                    @Override
                    public void success(MyRanchAddQuerBean bean) {
                        mText2.setRightText(bean.getCbLivestockVo().getEartag());
                        mText3.setRightText(bean.getCbLivestockVo().getRootTypeName());
                        mText1.setRightText(bean.getCbLivestockVo().getTypeName());
                        mText4.setRightText(mothDay);
                        mText6.setRightText(bean.getCbLivestockVo().getHairColorName());
                        // Sex 1 shows the male label and 0 the female label; any other value
                        // leaves mText5 unchanged.
                        if(bean.getCbLivestockVo().getSex() == 1){
                            mText5.setRightText("雄性");
                        }else if(bean.getCbLivestockVo().getSex() == 0){
                            mText5.setRightText("雌性");
                        }

                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Asks the server to send a verification code to the account in mText7; only a 200 status
     * shows the returned message.
     */
    private void excuteCode(){
        NetUtils.Load()
                .setUrl("nxmFUser/sendMsgForCommon")
                .isShow(false)
                .setNetData("account",mText7.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if(bean.getStautscode() == 200){
                            ToastUtil(bean.getMsg());
                        }

                    }
                })
                .LoadNetData(mContext);
    }
    /**
     * Sends the account and the typed code for validation. The transfer is chained only on a 200
     * status, so a rejected code stops here.
     */
    private void excuteCodeNew(){
        NetUtils.Load()
                .setUrl("nxmFUser/validateCode")
                .isShow(false)
                .setNetData("account",mText7.getRightText())
                .setNetData("code",mEditPhone.getText().toString())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if(bean.getStautscode() == 200){
                            ToastUtil(bean.getMsg());
                            excuteCodeSubmit();
                        }

                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * Transfers SPConfig.NID to the account in mText7. On a 200 status it shows the message and
     * closes the screen; on any other status the screen stays open.
     */
    private void excuteCodeSubmit(){
        NetUtils.Load()
                .setUrl("cbLivestockHerdsman/transferLivestock")
                .isShow(false)
                .setNetData("account",mText7.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse bean) {
                        if(bean.getStautscode() == 200){
                            ToastUtil(bean.getMsg());
                            finishSelf();
                        }

                    }
                })
                .LoadNetData(mContext);
    }

}
