/*
 * Runs a screen that either opens a payment account or binds a bank card to an account, chosen by
 * the boolean "isOpen" extra that initDatas reads. Opening sends the identity, phone, email and ID
 * expiry date to the server. Binding is a multi-step flow that uses the submit button's label as
 * its state: a card check sets the label, and the final step needs a bank, a region and a branch.
 * The bank is held in public static fields. The region comes back from BSAreaActivity as
 * mProvinceId and mCityCode. The branch is an index into mAreaBankList, which excuteAreaBank fills
 * from a keyword search. Each successful server step opens BSWebActivity with the URL the server
 * returns and closes this screen.
 */
package com.syderen.xmb.ui.bank;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BSAccountInfoBean;
import com.syderen.xmb.bean.BSBankListBean;
import com.syderen.xmb.bean.BSCityBankListBean;
import com.syderen.xmb.bean.BsCardInfoBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.account.CertificationActivity;
import com.syderen.xmb.ui.classfiy.SidePopWindow;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardAddActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTextEditView mText1;
    private CustomTextEditView mText2;
    private TextView mTvBank;
    private ImageView mImage;
    private CustomTextEditView mEditBank;
    private CustomTextEditView mEditPhone;
    private EditText mEditCode;
    private Button mBtPhoneCode;
    private Button mBtSubmit;
    private RelativeLayout mRelativeCardType;
    private RadioGroup mRg;
    private RadioButton mRbNormal;
    private RadioButton mRbSpecial;
    private CustomTextEditView mEditEmail;
    private Button mBtOpen;
    private CustomTwoTextView mTextDate;
    private LinearLayout mLinearBank;
    private CustomTwoTextView mTextArea;
    private CustomTwoTextView mTextAreaBank;
    private Button mBtAreaBank;
    private EditText mEditAreaBankKey;
    private TextView mLine;
    private CustomTextEditView mEditAreaBank;
    private SidePopWindow mSidePopWindow;
    private LinearLayout mLinearBankInfo;
    private TextView mTvTip;
    private CustomTwoTextView mTextAccountName;
    private CustomTwoTextView mTextAccountNo;
    /**
     * Set only when executeCardInfo routes the card to first-payment verification; read when the
     * button labelled "首笔认证" is pressed.
     */
    private String mAuthUrl;
    private String mOrderNo;
    /**
     * Stays -1 until BSAreaActivity returns a result, and the confirm step refuses to submit while
     * it is not positive.
     */
    private int mProvinceId = -1;
    /**
     * Sent as cityCode in the branch search; onStart re-runs that search only once this is
     * positive.
     */
    private int mCityCode = -1;
    /**
     * Index into mAreaBankList picked in the side popup; excuteAreaBank resets it to -1 each time
     * the list is reloaded, so a stale index never survives a new result.
     */
    private int mSelectedPos = -1;
    /**
     * Kept in the same order as the name list passed to mSidePopWindow, so the popup position maps
     * straight onto the bean whose bank number and name are submitted.
     */
    private List<BSCityBankListBean.NxmBsbBanknoListBean.ListBean> mAreaBankList = new ArrayList<>();
    /**
     * Taken from the "target_id" extra (default 1); 1 labels the target as the balance account,
     * any other value as the quick-loan account, and the value is sent unchanged as accountType
     * when binding.
     */
    private int targetID = 1;

    @Override
    protected void initListeners() {
        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label doubles as the step of the card flow: executeCardInfo replaces it with
                // "确认添加" or "首笔认证", so the same button first checks the card, then either confirms
                // or starts verification.
                if ("下一步".equals(mBtSubmit.getText().toString())) {
                    // getRightText() with no argument stops on an empty field and shows its hint;
                    // the value actually sent comes from getRightText(false).
                    if ("".equals(mEditBank.getRightText())) {
                        return;
                    }
                    executeCardInfo(mEditBank.getRightText(false));
                } else if ("首笔认证".equals(mBtSubmit.getText().toString())) {
                    // Verification step: hands the stored auth URL to the web screen as type 13
                    // and closes this one.
                    Intent intent = new Intent(mContext, BSWebActivity.class);
                    intent.putExtra("type", 13);
                    intent.putExtra("url", mAuthUrl);
                    startActivity(intent);
                    finishSelf();
                } else {
                    // Confirm step: the card number, bank, region and branch are checked in this
                    // order, and the first one missing stops the submit with its own message.
                    if ("".equals(mEditBank.getRightText())) {
                        return;
                    }
                    // mBankName is static, so a value set by executeBankList, or written from
                    // elsewhere while this screen was in the background, satisfies this check.
                    if (TextUtils.isEmpty(mBankName)) {
                        ToastUtil("请先选择银行");
                        return;
                    }
                    if (mProvinceId <= 0) {
                        ToastUtil("请选择开户行地区");
                        return;
                    }
                    String rightText = mEditBank.getRightText(false);
                    // executeAddCard reads mAreaBankList at mSelectedPos, so a branch from the
                    // currently loaded list must have been chosen first.
                    if (mSelectedPos < 0) {
                        ToastUtil("请选择开户行");
                        return;
                    }
                    executeAddCard(rightText);
                }
            }
        });

        // Opening an account needs a well-formed phone and a chosen ID expiry date; the phone
        // field is locked in initDatas, so it normally holds the stored user phone.
        mBtOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(mEditPhone.getRightText())) {
                    return;
                }
                if (!StringUtils.isPhoneNumber(mEditPhone.getRightText())) {
                    ToastUtil("请输入正确的手机号码");
                    return;
                }
                if (StringUtils.isEmpty(mTextDate.getRightText(false))) {
                    ToastUtil("请选择身份证截止日期");
                    return;
                }
                executeOpen();
            }
        });
        mTextDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on the current day.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so the month is raised by one and both
                        // parts are zero-padded; for example month 0 and day 7 become "01" and
                        // "07", giving a yyyy-MM-dd string.
                        month++;
                        String mm = "";
                        if (month < 10) {
                            mm = "0" + month;
                        } else {
                            mm = month + "";
                        }
                        String dd = "";
                        if (dayOfMonth < 10) {
                            dd = "0" + dayOfMonth;
                        } else {
                            dd = dayOfMonth + "";
                        }
                        // executeOpen strips the dashes from this text to send an eight-digit
                        // date.
                        mTextDate.setRigntText(year + "-" + mm + "-" + dd);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The back key cannot dismiss the dialog; it closes only through its own buttons.
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        mTvBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whatever bank mBankName holds when this screen comes back to the foreground is
                // shown by onStart.
                goActivity(BankListActivity.class);
            }
        });
        mTextArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onActivityResult matches on result code 1120, not on this request code.
                startActivityForResult(new Intent(mContext, BSAreaActivity.class), 1110);
            }
        });
        mBtAreaBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is set again on every open; the position it gets indexes
                // mAreaBankList because both lists share one order.
                mSidePopWindow.setOnItemClick(new SidePopWindow.OnItemClick() {
                    @Override
                    public void onClick(int pos, String result) {
                        mTextAreaBank.setRigntText(result);
                        mSelectedPos = pos;
                    }
                });
                mSidePopWindow.showPopupWindow(LayoutInflater.from(mContext)
                        .inflate(R.layout.activity_bank_card_add, null, false));
            }
        });
        // Every edit of the keyword sends a new branch query, and each response replaces the list
        // and clears any chosen branch.
        mEditAreaBankKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                excuteAreaBank();

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the bank label when returning to this screen and, once a city is known,
        // reloads the branches so they are filtered by the current mBankType.
        if (!TextUtils.isEmpty(mBankName)) {
            mTvBank.setText(mBankName);
            if (mCityCode > 0) {
                excuteAreaBank();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_add;
    }

    @Override
    protected void initDatas() {
        mSidePopWindow = new SidePopWindow(mActivity);
        // The name and masked ID shown here are display values; executeOpen sends USER_SAFE_CARD2
        // rather than the masked text when the fields are locked.
        mText1.setRigntText(SPConfig.USER_SAFE_NAME);
        mText2.setRigntText(HideUtils.getSentiveIdentityCard(SPConfig.USER_SAFE_CARD));
        mEditPhone.setRigntText(SPConfig.USER_SAFE_PHONE);
        // The phone is locked to the stored value; card numbers are limited to 20 digits and
        // phones to 11.
        mEditPhone.setRightEditable(false);
        mEditBank.getRightView().setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditBank.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        mEditPhone.setNumber();
        mEditPhone.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // For LOGIN_TYPE 1 the name and ID start blank and editable and the card-type row is
        // shown. Otherwise the stored identity is locked, and an unverified user (USER_IS_AUTH not
        // 1) gets a dialog whose callback opens CertificationActivity.
        if (SPConfig.LOGIN_TYPE == 1) {
            mText1.setRightEditable(true);
            mText2.setRightEditable(true);
            mText1.setRigntText("");
            mText2.setRigntText("");
            mRelativeCardType.setVisibility(View.VISIBLE);
        } else {
            if (SPConfig.USER_IS_AUTH != 1) {
                DialogUtils.load(mContext).setType(DialogUtils.TYPE_CERTIFICAL).setCallBack(new DialogUtils.Cancel() {
                    @Override
                    public void cancel() {
                        goActivity(CertificationActivity.class);
                    }
                }).show();
            }
            mText1.setRightEditable(false);
            mText2.setRightEditable(false);
            mRelativeCardType.setVisibility(View.GONE);
        }
        // "isOpen" true means the account already exists: the opening fields are hidden, the bank
        // section is shown, and the first bank from the server is preloaded as the default.
        if (getIntent().getBooleanExtra("isOpen", false)) {
            mTvTitle.setText("添加银行卡");
            mEditPhone.setVisibility(View.GONE);
            mEditEmail.setVisibility(View.GONE);
            mTextDate.setVisibility(View.GONE);
            mBtOpen.setVisibility(View.GONE);
            mLinearBank.setVisibility(View.VISIBLE);
            executeBankList(1);
            mLinearBankInfo.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setText("开通支付账户");
            mLinearBank.setVisibility(View.GONE);
            mEditPhone.setVisibility(View.VISIBLE);
            mEditEmail.setVisibility(View.VISIBLE);
            mTextDate.setVisibility(View.VISIBLE);
            mBtOpen.setVisibility(View.VISIBLE);
        }

        // The account label and number shown in the bank-info section depend on targetID.
        targetID = getIntent().getIntExtra("target_id", 1);
        if (targetID == 1) {
            mTextAccountName.setRigntText("余额账户");
            mTextAccountNo.setRigntText(SPConfig.USER_CASH_ACCOUNT);
        } else {
            mTextAccountName.setRigntText("快贷账户");
            mTextAccountNo.setRigntText(SPConfig.USER_LIMIT_ACCOUNT);
        }
        mEditAreaBank.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //开通支付账户
    private void executeOpen() {
        // For LOGIN_TYPE 1 the name and ID come from the editable fields, otherwise from stored
        // values; the expiry date loses its dashes, so yyyy-MM-dd becomes yyyyMMdd.
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/bsOpenAccountP")
                .setNetData("CustName", SPConfig.LOGIN_TYPE == 1 ? mText1.getRightText(false) : SPConfig.USER_SAFE_NAME)
                .setNetData("CertNo", SPConfig.LOGIN_TYPE == 1 ? mText2.getRightText(false) : SPConfig.USER_SAFE_CARD2)
                .setNetData("MobileNo", mEditPhone.getRightText(false))
                .setNetData("Email", mEditEmail.getRightText(false))
                .setNetData("certValidDate", mTextDate.getRightText(false).replace("-", ""))
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        // On status 200 the "data" field of the raw JSON is the URL for the web
                        // screen (type 7). If parsing fails, the screen stays open with only the
                        // toast shown.
                        if (response.getStautscode() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.getJson());
                                String data = jsonObject.getString("data");
                                Intent intent = new Intent(mContext, BSWebActivity.class);
                                intent.putExtra("type", 7);
                                intent.putExtra("url", data);
                                startActivity(intent);
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Reads the branch at mSelectedPos, so the caller must have checked that a branch from the
     * current list is selected; the bank and its code come from the static fields.
     */
    private void executeAddCard(String accountNo) {
        //type 8 添加银行卡
        //7 开通账户
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/bindCardP")
                .setNetData("bindAcctNo", accountNo)
                .setNetData("bank", mBankName)
                .setNetData("bankCode", mBnkCode)
                .setNetData("bindBankNo", mAreaBankList.get(mSelectedPos).getBankNo())
                .setNetData("bindBankName", mAreaBankList.get(mSelectedPos).getBankName())
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("accountType", targetID)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        // On status 200 the returned "data" URL opens the web screen as type 8 and
                        // this screen closes.
                        if (response.getStautscode() == 200) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.getJson());
                                String data = jsonObject.getString("data");
                                Intent intent = new Intent(mContext, BSWebActivity.class);
                                intent.putExtra("type", 8);
                                intent.putExtra("url", data);
                                startActivity(intent);
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mImageBack = findViewById(R.id.image_back);
        mTvTitle = findViewById(R.id.tv_title);
        mText1 = findViewById(R.id.text_1);
        mText2 = findViewById(R.id.text_2);
        mTvBank = findViewById(R.id.tv_bank);
        mImage = findViewById(R.id.image);
        mEditBank = findViewById(R.id.edit_bank);
        mEditPhone = findViewById(R.id.edit_phone);
        mEditCode = findViewById(R.id.edit_code);
        mBtPhoneCode = findViewById(R.id.bt_phone_code);
        mBtSubmit = findViewById(R.id.bt_submit);
        mTextDate = findViewById(R.id.text_date);
        mRelativeCardType = findViewById(R.id.relative_card_type);
        mRg = findViewById(R.id.rg);
        mRbNormal = findViewById(R.id.rb_normal);
        mTextAreaBank = findViewById(R.id.text_area_bank);
        mRbSpecial = findViewById(R.id.rb_special);
        mTextArea = findViewById(R.id.text_area);
        mEditEmail = findViewById(R.id.edit_email);
        mBtOpen = findViewById(R.id.bt_open);
        mLinearBank = findViewById(R.id.linear_bank);
        mLine = findViewById(R.id.line);
        mEditAreaBankKey = findViewById(R.id.edit_area_bank_key);
        mBtAreaBank = findViewById(R.id.bt_area_bank);
        mEditAreaBank = findViewById(R.id.edit_Area_bank);
        mLinearBankInfo = findViewById(R.id.linear_bank_info);
        mTvTip = findViewById(R.id.tv_tip);
        mTextAccountName = findViewById(R.id.text_account_name);
        mTextAccountNo = findViewById(R.id.text_account_no);


        // Default title; initDatas overwrites it according to the "isOpen" extra.
        mTvTitle.setText("添加银行卡");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    /**
     * Only the first 100 matches are fetched and shown. The list is rebuilt from scratch on each
     * response, so any earlier branch choice is cleared.
     */
    private void excuteAreaBank() {
        // Searches page 1 with up to 100 rows, filtered by the typed keyword, the chosen city code
        // and the bank type of the selected bank.
        NetUtils.Load().setUrl("nxmBsbBankno/queryPage")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("p", 1)
                .setNetData("r", 100)
                .setNetData("bankName", mEditAreaBankKey.getText().toString())
                .setNetData("cityCode", mCityCode)
                .setNetData("bankType", mBankType)
                .isShow(false)
                .setCallBack(new NetDataBack<BSCityBankListBean>() {
                    @Override
                    public void success(BSCityBankListBean data) {
                        // Names and beans are added at the same index, so the popup position
                        // chosen later maps onto the right bean.
                        List<String> list = new ArrayList<>();
                        mAreaBankList.clear();
                        mSelectedPos = -1;
                        mTextAreaBank.setRigntText("");
                        for (int i = 0; i < data.getNxmBsbBanknoList().getList().size(); i++) {
                            list.add(i, data.getNxmBsbBanknoList().getList().get(i).getBankName());
                            mAreaBankList.add(data.getNxmBsbBanknoList().getList().get(i));
                        }
                        mSidePopWindow.setDates(list);
                    }
                }).GetNetData(mContext);
    }

    private void executeBSInfo() {
        NetUtils.Load().setUrl("nxmFBsbAccount/findBsbAccount")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<BSAccountInfoBean>() {
                    @Override
                    public void success(BSAccountInfoBean data) {
                        if (data == null || data.getNxmFBsbAccountVo() == null) {
                            mLinearBank.setVisibility(View.GONE);
                            mEditPhone.setVisibility(View.VISIBLE);
                            mEditEmail.setVisibility(View.VISIBLE);
                            mBtOpen.setVisibility(View.VISIBLE);
                        } else {
                            mEditPhone.setVisibility(View.GONE);
                            mEditEmail.setVisibility(View.GONE);
                            mBtOpen.setVisibility(View.GONE);
                            mLinearBank.setVisibility(View.VISIBLE);
                        }
                    }
                }).LoadNetData(mContext);
    }

    /**
     * Checks the entered card number against the server, always with accountType 1, and uses the
     * answer to pick the next step of the submit button.
     */
    private void executeCardInfo(String accountNo) {
        NetUtils.Load().setUrl("nxmFUserBsbBankCard/authenticationOther")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("BindAcctNo", accountNo)
                .setNetData("accountType", 1)
                .setCallBack(new NetDataBack<BsCardInfoBean>() {
                    @Override
                    public void success(BsCardInfoBean data) {
                        // A card status of "1", or an authentication status of "1" or "2", goes
                        // straight to confirmation and shows the bank-info section.
                        if ("1".equals(data.getCardStatus())) {
                            mLinearBankInfo.setVisibility(View.VISIBLE);
                            mBtSubmit.setText("确认添加");
                        } else {
                            if ("1".equals(data.getAuthenticationStatus())) {
                                mLinearBankInfo.setVisibility(View.VISIBLE);
                                mBtSubmit.setText("确认添加");
                            } else if ("2".equals(data.getAuthenticationStatus())) {
                                mLinearBankInfo.setVisibility(View.VISIBLE);
                                mBtSubmit.setText("确认添加");
                            } else if ("0".equals(data.getAuthenticationStatus())) {
                                ToastUtil("该银行卡认证中,请勿重复提交");
                                finishSelf();
                            } else {
                                // Any other status, including a missing one, starts first-payment
                                // verification: the account rows and tip are shown and the auth
                                // URL is kept for the next click.
                                mBtSubmit.setText("首笔认证");
                                mTextAccountName.setVisibility(View.VISIBLE);
                                mTextAccountNo.setVisibility(View.VISIBLE);
                                mTvTip.setVisibility(View.VISIBLE);
                                mAuthUrl = data.getAuthUrl();
                            }
                        }

                    }
                }).LoadNetData(mContext);
    }

    /**
     * Requests one row of the given page, so with tag 1 the first bank the server lists becomes
     * the default selection.
     */
    private void executeBankList(int tag) {
        NetUtils.Load().setUrl("nxmBankHead/queryPage")
                .isShow(false)
                .setNetData("p", tag)
                .setNetData("r", 1)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<BSBankListBean>() {
                    @Override
                    public void success(BSBankListBean data) {
                        // Fills all four static bank fields from that single entry; mBankType
                        // later filters the branch search and mBnkCode is sent as bankCode when
                        // binding.
                        mBankName = data.getNxmBankHeadList().getList().get(0).getBankName();
                        mBnkNo = data.getNxmBankHeadList().getList().get(0).getClearingBankno();
                        mBankType = data.getNxmBankHeadList().getList().get(0).getBankType();
                        mBnkCode = data.getNxmBankHeadList().getList().get(0).getBankAbbrName();
                        mTvBank.setText(mBankName);
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request that returns result code 1120 is treated as an area pick; the label joins
        // the province "p" and city "c" strings, and missing ids fall back to -1, which keeps the
        // confirm step blocked.
        if (resultCode == 1120) {
            if (data == null) {
                return;
            }
            mTextArea.setRigntText(data.getStringExtra("p") + data.getStringExtra("c"));
            mProvinceId = data.getIntExtra("pid", -1);
            mCityCode = data.getIntExtra("cityCode", -1);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static, so the chosen bank is shared by every instance of this screen and can be set from
     * outside it.
     */
    public static String mBankName;
    public static String mBnkCode;
    public static String mBankType;
    public static String mBnkNo;

    @Override
    protected void onDestroy() {
        // Clearing the name makes the onStart refresh and the submit check treat the next screen
        // as having no bank; mBankType and mBnkNo are not cleared and keep their last values.
        mBankName = "";
        mBnkCode = "";
        super.onDestroy();
    }

}
