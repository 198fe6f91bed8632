/*
 * Records or edits one weighing of the animal whose id is SPConfig.NID. The type extra picks the
 * mode: 2 edits the record whose id arrives in the "tyepId" extra, loading it with excuteQuer and
 * saving it with excuteNetNew; any other value adds a new record dated today, posted by excuteNet.
 * The field Kg holds the previous weight, which comes from the first record of the weighing
 * history when adding or from the loaded record when editing. The weight watcher compares the
 * typed value against Kg to fill the gain field mText3. A successful add also stores the entered
 * weight in SPConfig.KG.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch01ListBean;
import com.syderen.xmb.bean.MyRanch01QuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MySheep01Activity extends XActivity {

    private ImageView mBackGreen;
    private TextView mTvTitle;
    private TextView mTvRight;
    private RelativeLayout mHeadBar;
    private CustomTextView mText1;
    private CustomTextView mText2;
    private CustomTextView mText3;
    private CustomTextView mText4;
    private Button mSubmit;
    private EditText mSearchEt;
    DateFormat format = DateFormat.getDateTimeInstance();
    /**
     * Supplies the initial year, month and day shown by the date picker.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private Date date;
    private SimpleDateFormat simpleDateFormat;
    private int type;
    private int typeId;
    /**
     * Previous weight used as the baseline for the gain; 0 means none is known, in which case the
     * gain shown equals the typed weight.
     */
    private int Kg = 0;

    @Override
    protected void initListeners() {
        mText1.setRightOnClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(mActivity, 0, mText1, calendar);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode checks only the weight, since the date comes from the loaded record;
                // add mode also needs a date, which initDatas prefills with today.
                if (type == 2) {
                    if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
                        ToastUtil("请输入称重的重量");
                        return;
                    }
                    excuteNetNew();
                } else {
                    if (TextUtils.isEmpty(mText1.getRightText())) {
                        ToastUtil("请选择称重日期");
                        return;
                    }
                    if (TextUtils.isEmpty(mSearchEt.getText().toString())) {
                        ToastUtil("请输入称重的重量");
                        return;
                    }
                    excuteNet();
                }
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MySheep01ListActivity.class);
            }
        });
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (type == 2) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // The text must parse as a whole number; Integer.parseInt throws
                        // NumberFormatException on input such as a decimal.
                        int Kg1 = Integer.parseInt(s.toString()) * 100;
                        if (Kg > 0) {
                            // Scaling by 100 and back cancels out, so this is the whole-kg
                            // difference: with Kg 50 and input 53, (5300 - 5000) / 100 = 3 is
                            // shown; input 48 gives 4800, which is not above 5000, so the gain is
                            // cleared.
                            int increaseKg = (Kg1 - Kg * 100) / 100;
                            if (Kg1 > Kg * 100) {
                                mText3.setRightText(increaseKg + "");
                            } else {
                                mText3.setRightText("");
                            }
                        } else {
                            // With no baseline, an input of 53 gives 5300 / 100 = 53, so the whole
                            // typed weight is shown as the gain.
                            mText3.setRightText(Kg1 / 100 + "");
                        }
                    }
                } else {
                    // Applies the same gain rule as the edit branch above.
                    if (!TextUtils.isEmpty(s.toString())) {
                        int Kg1 = Integer.parseInt(s.toString()) * 100;
                        if (Kg > 0) {
                            int increaseKg = (Kg1 - Kg * 100) / 100;
                            if (Kg1 > Kg * 100) {
                                mText3.setRightText(increaseKg + "");
                            } else {
                                mText3.setRightText("");
                            }
                        } else {
                            mText3.setRightText(Kg1 / 100 + "");
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void initDatas() {
        mTvTitle.setText("称重");
        mTvRight.setText("称重记录");
        // typeId comes from the extra named "tyepId" and is -1 if absent; only the edit-mode
        // requests use it.
        typeId = getIntent().getIntExtra("tyepId", -1);
        type = getIntent().getIntExtra("type", -1);
        if (type == 2) {
            excuteQuer();
            mSubmit.setText("保存修改");
        } else {
            // Today's date becomes the default weighing date, formatted as yyyy-MM-dd to match the
            // picker's output.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
            // Loads the baseline weight that the gain calculation compares against.
            excuteNet(1);
        }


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
        mSubmit = (Button) findViewById(R.id.submit);
        mSearchEt = (EditText) findViewById(R.id.search_et);
        mBackGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    /**
     * Opens a picker starting at the given calendar's date and writes the chosen date into tv as
     * yyyy-MM-dd.
     */
    public static void showDatePickerDialog(Activity activity, int theme, final CustomTextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, theme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 1 is added; a month or day below 10 gets a leading
                // zero, e.g. month index 8 and day 5 give "-09-05".
                tv.setRightText(year + "-" + ((monthOfYear + 1) < 10 ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void excuteNet() {
        // Posts the new weighing with its date, the animal id, the typed weight and the gain as
        // currently shown in mText3.
        NetUtils.Load().setUrl("cbLivestockFatten/add")
                .isShow(false)
                .setNetData("fattenDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("kg", mSearchEt.getText().toString())
                .setNetData("increaseKg", mText3.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only status 200 is handled here; for any other status this callback does
                        // nothing and the screen stays open.
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            if (!TextUtils.isEmpty(mSearchEt.getText().toString())){
                                // The saved weight is kept in the shared SPConfig.KG, guarded
                                // against an empty field so parseInt is not given an empty string.
                                SPConfig.KG = Integer.parseInt(mSearchEt.getText().toString());
                            }
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    private void excuteNetNew() {
        // Sends the same fields as an add, plus id set to typeId to identify the record being
        // changed.
        NetUtils.Load().setUrl("cbLivestockFatten/update")
                .isShow(false)
                .setNetData("id", typeId)
                .setNetData("fattenDate", mText1.getRightText())
                .setNetData("livestockId", SPConfig.NID)
                .setNetData("kg", mSearchEt.getText().toString())
                .setNetData("increaseKg", mText3.getRightText())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        if (response.getStautscode() == 200) {
                            ToastUtil(response.getMsg());
                            finishSelf();
                        }
                    }
                }).GetNetData(mContext);
    }

    private void excuteQuer() {
        // The record id goes into the URL path rather than into a parameter.
        NetUtils.Load().setUrl("cbLivestockFatten/queryByID/" + typeId)
                .isShow(false)
                .setCallBack(new NetDataBack<MyRanch01QuerBean>() {
                    @Override
                    public void success(MyRanch01QuerBean result) {
                        MyRanch01QuerBean.CbLivestockFattenVoBean listBean = result.getCbLivestockFattenVo();
                        mText1.setRightText(listBean.getFattenDate());
                        // If the watcher is attached, setText fires it while Kg still holds its
                        // old value. Any gain it writes is then replaced by the stored gain two
                        // lines later, and Kg becomes this record's weight for later typing.
                        mSearchEt.setText(listBean.getKg() + "");
                        Kg = listBean.getKg();
                        mText3.setRightText(listBean.getIncreaseKg());
                    }
                }).LoadNetData(mContext);
    }

    private void excuteNet(int p) {
        // Fetches the first page of ten weighings for the animal and takes the weight string of
        // its first entry as the baseline Kg. A null result or an empty page leaves Kg unchanged.
        NetUtils.Load().setUrl("cbLivestockFatten/queryPage")
                .setNetData("p", p)
                .setNetData("r", 10)
                .setNetData("livestockId", SPConfig.NID)
                .setCallBack(new NetDataBack<MyRanch01ListBean>() {
                    @Override
                    public void success(MyRanch01ListBean result) {
                        if (result != null) {
                            List<MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean> list = result.getCbLivestockFattenListPage().getList();
                            if (list != null && list.size() > 0) {
                                if (type == 2) {
                                    Kg = Integer.parseInt(list.get(0).getKg());
                                } else {
                                    Kg = Integer.parseInt(list.get(0).getKg());
                                }
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ranch01;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume when adding, including right after initDatas; editing keeps the
        // Kg of the loaded record.
        if (type != 2) {
            excuteNet(1);
        }
    }
}
