/*
 * Shows a merchant's details as labelled rows and sends edits back to the server. initDatas starts
 * excuteNet, which fetches the record for the current token, fills the rows from the response and
 * from SPConfig values, and keeps the record id. initDatas also locks every row and hides the
 * first row and the submit button. setButtonVisiable switches between that read-only state and an
 * edit state in which only the address and licence number rows are editable and submit is shown.
 * Submit reads the rows and posts them with the stored id through excuteUpdate, and the date row
 * opens a date picker.
 */
package com.syderen.xmb.ui.personal;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.CommercialInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.Calendar;

public class CommercialInfoFragment extends XFragment {
    private RelativeLayout mRelativeRoot;

    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTextEditView mEdit3;
    private CustomTextEditView mEdit4;
    private CustomTextEditView mEdit5;
    private CustomTextEditView mEdit6;
    private CustomTextEditView mEdit7;
    private CustomTwoTextView mEdit8;
    private TextView mTvSubmit;
    /**
     * Record id from the last successful load; it stays 0 until then, so a submit before the load
     * returns sends id 0.
     */
    private int mCommercialId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commercial_info;
    }


    @Override
    protected void initViews() {
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mText2 = (CustomTwoTextView) findViewById(R.id.text_2);
        mEdit3 = (CustomTextEditView) findViewById(R.id.edit_3);
        mEdit4 = (CustomTextEditView) findViewById(R.id.edit_4);
        mEdit5 = (CustomTextEditView) findViewById(R.id.edit_5);
        mEdit6 = (CustomTextEditView) findViewById(R.id.edit_6);
        mEdit7 = (CustomTextEditView) findViewById(R.id.edit_7);
        mEdit8 = (CustomTwoTextView) findViewById(R.id.edit_8);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    protected void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row 4 is not read here; the phone number sent as loginName comes from SPConfig
                // instead.
                String edit3 = mEdit3.getRightText(false);
                String edit5 = mEdit5.getRightText(false);
                String edit6 = mEdit6.getRightText(false);
                String edit7 = mEdit7.getRightText(false);
                String edit8 = mEdit8.getRightText(false);
                excuteUpdate(edit3, edit5, edit6, edit7, edit8);
            }
        });

        // The date row opens a picker set to today's date and writes the chosen day back into the
        // row.
        mEdit8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(mContext,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // The picker's month is zero-based, so it is shifted by one, and
                                // no part is zero-padded: month index 2 and day 5 give the year
                                // followed by "-3-5".
                                mEdit8.setRigntText(year + "-" + (month + 1) + "-" + dayOfMonth);
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // Not cancelable, so the back key or an outside touch does not close it; only the
                // dialog's own buttons do.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
    }

    @Override
    protected void initDatas() {
        // The request is asynchronous, so the locking below runs at once without waiting for the
        // response.
        excuteNet();
        mEdit3.setRightEditable(false);
        mEdit4.setRightEditable(false);
        mEdit5.setRightEditable(false);
        mEdit6.setRightEditable(false);
        mEdit7.setRightEditable(false);
        mEdit8.setRightEditable(false);

        mText1.setVisibility(View.GONE);
        mTvSubmit.setVisibility(View.GONE);
    }


    private void excuteNet() {
        NetUtils.Load()
                .setUrl("nxmConsumer/queryByUserId")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CommercialInfoBean>() {
                    @Override
                    public void success(CommercialInfoBean data) {
                        // Rows 1 and 6 to 8 come from the response, rows 2 to 5 from SPConfig
                        // values for the logged-in user; the record id is kept for excuteUpdate.
                        mText1.setRigntText(data.getDocumentCode());
                        mText2.setRigntText(SPConfig.USER_NAME);
                        mEdit3.setRigntText(SPConfig.USER_SAFE_NAME);
                        mEdit4.setRigntText(SPConfig.USER_PHONE);
                        mEdit5.setRigntText(SPConfig.USER_SAFE_CARD);
                        mEdit6.setRigntText(data.getAddress());
                        mEdit7.setRigntText(data.getLicenseNumber());
                        mEdit8.setRigntText(data.getEndDate());
                        mCommercialId = data.getId();
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * @param dataLicenseName
     * @param dateEntityCode
     * @param dataEntityAddress
     * @param dataLicenseNumber
     * @param dataLicenseTime
     */
    private void excuteUpdate(String dataLicenseName, String dateEntityCode,
                              String dataEntityAddress, String dataLicenseNumber,
                              String dataLicenseTime) {
        // Posts the given row values as the record with mCommercialId. documentCode, loginName and
        // userId are taken from SPConfig rather than from the arguments, and on success the
        // server's message is shown as a toast.
        NetUtils.Load()
                .setUrl("nxmConsumer/update")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("id", mCommercialId)
                .setNetData("documentName", dataLicenseName)
                .setNetData("documentCode", SPConfig.USER_SAFE_CARD2)
                .setNetData("address", dataEntityAddress)
                .setNetData("licenseNumber", dataLicenseNumber)
                .setNetData("endDate", dataLicenseTime)
                .setNetData("loginName", SPConfig.USER_PHONE)
                .setNetData("userId", SPConfig.USER_TEMP_ID)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        Toast.makeText(mActivity, data.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * 设置编辑框可不可以被编辑，设置按钮是否可见
     *
     * @param isEdit
     */
    public void setButtonVisiable(boolean isEdit) {
        // Rows 3 to 5 stay locked in both states and only rows 6 and 7 toggle. Row 8 is not
        // touched here, and its click still opens the picker.
        if (isEdit) {
            mTvSubmit.setVisibility(View.VISIBLE);
            mEdit3.setRightEditable(false);
            mEdit4.setRightEditable(false);
            mEdit5.setRightEditable(false);
            mEdit6.setRightEditable(true);
            mEdit7.setRightEditable(true);
        } else {
            mTvSubmit.setVisibility(View.GONE);
            mEdit3.setRightEditable(false);
            mEdit4.setRightEditable(false);
            mEdit5.setRightEditable(false);
            mEdit6.setRightEditable(false);
            mEdit7.setRightEditable(false);
        }
    }

}
