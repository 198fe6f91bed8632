/*
 * Shows one contract record and lets the user delete it. The id from the launching Intent drives a
 * fetch by id, and its response fills nine two-column rows. The submit button sends a delete
 * request for the same id. mId is the shared state: initDatas writes it, and the button handler
 * reads it at click time. A delete reply with status code 200 toasts the server message and closes
 * the screen; any other code does nothing in this callback.
 */
package com.syderen.xmb.ui.record;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.ContractRecordDetailBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DateUtils;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

public class ContractRecordDetailActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    /**
     * Record id from the "id" extra. It is -1 when the extra is absent, and that -1 is still
     * placed in both request paths.
     */
    private int mId;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTwoTextView mText4;
    private CustomTwoTextView mText5;
    private CustomTwoTextView mText6;
    private CustomTwoTextView mText7;
    private CustomTwoTextView mText8;
    private CustomTwoTextView mText9;
    private Button mBtSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_record_detail;
    }

    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mText3 = (CustomTwoTextView) findViewById(R.id.text_3);
        mText4 = (CustomTwoTextView) findViewById(R.id.text_4);
        mText5 = (CustomTwoTextView) findViewById(R.id.text_5);
        mText6 = (CustomTwoTextView) findViewById(R.id.text_6);
        mText7 = (CustomTwoTextView) findViewById(R.id.text_7);
        mText8 = (CustomTwoTextView) findViewById(R.id.text_8);
        mText9 = (CustomTwoTextView) findViewById(R.id.text_9);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);
        // The title comes from a string resource here, while the sibling record screens set
        // literal titles.
        mTvTitle.setText(ResUtils.getResString(mContext, R.string.record_contract_title_detail));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mId when clicked rather than capturing it, so the delete uses whatever id
                // initDatas stored.
                excuteDelete(mId);
            }
        });
    }

    @Override
    protected void initDatas() {
        mId = getIntent().getIntExtra("id", -1);
        excuteNet(mId);
    }

    /**
     * Requests nxmAgreement/findById/{id} with the stored user token. On success it copies the
     * agreement fields onto text_1 to text_9 in layout order, all read from getNxmAgreementVo().
     */
    private void excuteNet(int id){
        NetUtils.Load()
                .setUrl("nxmAgreement/findById/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<ContractRecordDetailBean>() {
                    @Override
                    public void success(ContractRecordDetailBean response) {
                        mText1.setRigntText(response.getNxmAgreementVo().getAgreementName());
                        mText2.setRigntText(response.getNxmAgreementVo().getCode());
                        // The "" + prefix turns non-String values into text. A null reference
                        // would display as the word null.
                        mText3.setRigntText("" + response.getNxmAgreementVo().getCreateTime());
                        mText4.setRigntText("" + response.getNxmAgreementVo().getJiaName());
                        mText5.setRigntText("" + response.getNxmAgreementVo().getYiName());
                        // The expiry date goes through DateUtils.getDateDay before display, unlike
                        // the create time above, which is shown as received.
                        mText6.setRigntText("" + DateUtils.getDateDay(response.getNxmAgreementVo().getExpiryDate()));
                        mText7.setRigntText(response.getNxmAgreementVo().getNum() + "只");
                        mText8.setRigntText(response.getNxmAgreementVo().getExcNum() + "只");
                        // The minus and plus operators share precedence and run left to right, so
                        // the subtraction happens before the unit suffix is appended. For example,
                        // num 10 and excNum 3 give "7只".
                        mText9.setRigntText(response.getNxmAgreementVo().getNum() - response.getNxmAgreementVo().getExcNum() + "只");
                    }
                }).GetNetData(mContext);
    }

    /**
     * Posts the delete for the given id with the user token. Only a status code of 200 triggers
     * the toast and closes the screen.
     */
    private void excuteDelete(int id){
        NetUtils.Load()
                .setUrl("nxmCarOrder/delete/" + id)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200){
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }
}
