/*
 * Transfers the livestock whose id is SPConfig.NID to another account, with a verification code as
 * a guard. During setup it fetches the animal and fills the read-only rows, putting a string from
 * getExtraString in the fourth row. The transfer then takes three requests in a fixed order. First
 * a code is sent to the account typed in the seventh row. Next that account and the entered code
 * are validated. Only after validation returns 200 is the transfer endpoint called, and a 200 from
 * it closes the screen.
 */
package com.syderen.xmb.ui.my_ranch.activity;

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

public class MyRanch13Activity extends XActivity {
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
    private Button mSubmit;
    private EditText mEditPhone;
    private Button mTvCode;


    /**
     * String from getExtraString, read in initDatas before the query starts and shown in the
     * fourth row once the query returns.
     */
    private String mothDay;

    @Override
    protected void initListeners() {
        mTvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats null and an empty string as empty, but an account of
                // only spaces passes and is sent as typed.
                if(TextUtils.isEmpty(mText7.getRightText())){
                    ToastUtil("请输入转让的账号");
                }else {
                    excuteCode();
                    // CDUtils.start receives the code button right after the request is started,
                    // whatever the request's outcome.
                    CDUtils.start(mTvCode);
                }

            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the code field is checked here. The account is read again from the seventh
                // row at validation time, so editing it after requesting a code sends the new
                // value.
                if(TextUtils.isEmpty(mEditPhone.getText().toString())){
                    ToastUtil("请输入验证码");
                }else {
                    excuteCodeNew();
                }

            }
        });

    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("转让");
        mothDay = getExtraString();
        excuteQuer();
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mBackGreen = (ImageView) findViewById(R.id.back_green);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mText1 = (CustomTextView) findViewById(R.id.text1);
        mText2 = (CustomTextView) findViewById(R.id.text2);
        mText3 = (CustomTextView) findViewById(R.id.text3);
        mText4 = (CustomTextView) findViewById(R.id.text4);
        mText5 = (CustomTextView) findViewById(R.id.text5);
        mText6 = (CustomTextView) findViewById(R.id.text6);
        mText7 = (CustomTextView) findViewById(R.id.text7);
        mEditPhone = (EditText) findViewById(R.id.edit_phone);
        mTvCode = (Button) findViewById(R.id.tv_code);
        mSubmit = (Button) findViewById(R.id.submit);

        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch13;
    }

    private void excuteQuer() {
        NetUtils.Load().setUrl("cbLivestock/queryByID/" + SPConfig.NID)
                .isShow(false).setCallBack(new NetDataBack<MyRanchAddQuerBean>() {
            @Override
            public void success(MyRanchAddQuerBean object) {
                mText2.setRightText(object.getCbLivestockVo().getEartag());
                mText3.setRightText(object.getCbLivestockVo().getRootTypeName());
                mText1.setRightText(object.getCbLivestockVo().getTypeName());
                mText4.setRightText(mothDay);
                mText6.setRightText(object.getCbLivestockVo().getHairColorName());
                // Sex 1 shows male and 0 shows female; any other value leaves the fifth row as it
                // was.
                if (object.getCbLivestockVo().getSex() == 1) {
                    mText5.setRightText("雄性");
                } else if (object.getCbLivestockVo().getSex() == 0) {
                    mText5.setRightText("雌性");

                }
            }
        }).LoadNetData(mContext);
    }

    private void excuteCode() {
        NetUtils.Load().setUrl("nxmFUser/sendMsgForCommon")
                .isShow(false).setNetData("account", mText7.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse object) {
                        // Statuses other than 200 produce no message.
                        if (object.getStautscode() == 200) {
                            ToastUtil(object.getMsg());
                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteCodeNew() {
        NetUtils.Load().setUrl("nxmFUser/validateCode")
                .isShow(false).setNetData("account", mText7.getRightText()).setNetData("code",mEditPhone.getText().toString() )
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse object) {
                        // The transfer request starts only after validation returns 200; otherwise
                        // the chain stops without a message.
                        if (object.getStautscode() == 200) {
                            ToastUtil(object.getMsg());
                            excuteCodeSubmit();

                        }
                    }
                }).LoadNetData(mContext);
    }

    private void excuteCodeSubmit() {
        NetUtils.Load().setUrl("cbLivestockHerdsman/transferLivestock")
                .isShow(false).setNetData("account", mText7.getRightText()).setNetData("livestockId",  SPConfig.NID)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse object) {
                        // On 200 the screen finishes; on any other status it stays open with the
                        // entered values.
                        if (object.getStautscode() == 200) {
                            ToastUtil(object.getMsg());
                            finishSelf();
                        }
                    }
                }).LoadNetData(mContext);
    }
}
