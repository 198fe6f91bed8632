/*
 * Collects a vehicle booking (contact name and phone, a use date and time, start and end points,
 * goods type and quantity, and a vehicle count per specification) and posts it to nxmCarOrder/add
 * as JSON. initViews binds the views that initListeners and initDatas then use. initDatas prefills
 * contact data, loads the specification rows and prompts uncertified users. Tapping a location
 * field first asks for coarse location with code 119; the proxy calls granted(), which opens
 * BDMapControlActivity with 1113 for the start point or 1112 for the end point, and
 * onActivityResult stores the returned coordinates and address. The count rows fill mMap, which
 * becomes the order's item list on submit.
 */
package com.syderen.xmb.ui.herdsman;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CarTypeBean;
import com.syderen.xmb.bean.CartAppointSubmitBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.account.CertificationActivity;
import com.syderen.xmb.ui.classfiy.BDMapControlActivity;
import com.syderen.xmb.utils.DialogUtils;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.google.gson.Gson;
import com.joker.api.Permissions4M;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class CarAppointActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTextEditView mTextName;
    private CustomTextEditView mTextPhone;
    private CustomTwoTextView mTextTime;
    private CustomTextEditView mEditSposition;
    private CustomTextEditView mEditEposition;
    private CustomTextEditView mEditType;
    private CustomTextEditView mEditNum;
    private LinearLayout mCarType;
    private CustomTwoTextView mTextTotal;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private TextView mTvSubmit;

    /**
     * Date part chosen in the date dialog, in the form year-month-day without zero padding; the
     * time dialog appends its hour and minute to it.
     */
    private String mTempTime;
    /**
     * Coordinate part of the start-point map result, sent as fromTude; it stays null until a start
     * point is picked.
     */
    private String mFromLL;
    /**
     * Coordinate part of the end-point map result, sent as toTude.
     */
    private String mToLL;
    /**
     * Specification id to vehicle count. Every count row the user has edited keeps an entry, even
     * when its text was cleared, in which case the count is 0.
     */
    private HashMap<Integer, Integer> mMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_appoint;
    }

    @Override
    protected void initListeners() {
        // Both dialogs are created on one tap. The date dialog is shown after the time dialog, so
        // it sits above it and is answered first.
        mTextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar nowCalendar = Calendar.getInstance();
                TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // If no date has been picked yet, the chosen time is dropped. The date
                        // dialog cannot be cancelled, so the date is normally set first.
                        if (TextUtils.isEmpty(mTempTime)) return;
                        // Hours and minutes are not zero padded: hour 9 and minute 5 append "
                        // 9:5:00" to the stored date.
                        mTextTime.setRigntText(mTempTime + " " + hourOfDay + ":" + minute + ":00");
                    }
                }, nowCalendar.get(Calendar.HOUR_OF_DAY), nowCalendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, so 0 becomes month 1.
                        mTextTime.setRigntText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        // The date is read back from the view so the time step appends exactly the
                        // text that is shown.
                        mTempTime = mTextTime.getRightText();
                    }
                }, nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCancelable(false);
                datePickerDialog.show();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is validated first; each failed check stops submission before any
                // request is made.
                if (!StringUtils.isPhoneNumber(mTextPhone.getRightText(false))) {
                    ToastUtil("请输入正确的手机号码");
                    return;
                }
                // The placeholder text still showing means no time was picked.
                if ("请选择用车时间".equals( mTextTime.getRightText(false))) {
                    ToastUtil("请选择用车时间");
                    return;
                }
                String useTime = mTextTime.getRightText(false);
                // An empty start point, end point, goods type or quantity returns silently, with
                // no toast.
                if ("".equals(mEditSposition.getRightText())) {
                    return;
                }
                String sPosition = mEditSposition.getRightText(false);
                if ("".equals(mEditEposition.getRightText())) {
                    return;
                }
                String ePosition = mEditEposition.getRightText(false);
                if ("".equals(mEditType.getRightText())) {
                    return;
                }
                String type = mEditType.getRightText(false);
                if ("".equals(mEditNum.getRightText())) {
                    return;
                }
                int num;
                try {
                    // Non-numeric quantity text shows a toast instead of submitting.
                    num = Integer.parseInt(mEditNum.getRightText(false));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil("请输入正确的货品数量");
                    return;
                }
                // Only requires that at least one count row was edited. A row cleared back to 0
                // still counts.
                if (mMap.size() <= 0) {
                    ToastUtil("请选择车辆规格");
                    return;
                }
                CartAppointSubmitBean submitBean = new CartAppointSubmitBean();
                submitBean.setUserName(mTextName.getRightText());
                submitBean.setTel(mTextPhone.getRightText());
                submitBean.setFromAddress(sPosition);
                submitBean.setToAddress(ePosition);
                submitBean.setFromTude(mFromLL);
                submitBean.setToTude(mToLL);
                submitBean.setGoods(type);
                submitBean.setGoodsNum(num + "");
                submitBean.setUseDate(useTime);
                submitBean.setChannelType(1);
                List<CartAppointSubmitBean.ItemListBean> list = new ArrayList<>();
                // One item per map entry. Their order follows HashMap iteration, not the on-screen
                // order of the rows.
                for (HashMap.Entry<Integer, Integer> entry : mMap.entrySet()) {
                    CartAppointSubmitBean.ItemListBean itemListBean = new CartAppointSubmitBean.ItemListBean();
                    itemListBean.setSpecificationsId(entry.getKey());
                    itemListBean.setNum(entry.getValue());
                    list.add(itemListBean);
                }
                submitBean.setItemList(list);
                Gson gson = new Gson();
                String s = gson.toJson(submitBean);
                // The button is disabled once the request is sent, so a second tap cannot send
                // another order. Both callbacks in excuteSubmit enable it again.
                excuteSubmit(s);
                mTvSubmit.setClickable(false);
            }
        });
        mEditEposition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission callback carries no field information, so isStart records which
                // location field was tapped for granted() to read.
                isStart = false;
                Permissions4M.get(mActivity)
                        .requestUnderM(true)
                        .requestPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)//需要的权限
                        .requestCodes(119)//Code
                        .requestPageType(1)
                        .requestPageType(0)
                        .request();//权限申请
            }
        });
        mEditSposition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as for the end point. Only isStart differs, and it is set to true
                // here.
                isStart = true;
                Permissions4M.get(mActivity)
                        .requestUnderM(true)
                        .requestPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)//需要的权限
                        .requestCodes(119)//Code
                        .requestPageType(1)
                        .requestPageType(0)
                        .request();//权限申请
            }
        });
    }

    /**
     * True when the start-point field opened the permission request, false for the end-point
     * field.
     */
    private boolean isStart;


    /**
     * Called through the proxy once the location permission is granted. The two request codes let
     * onActivityResult tell the results apart.
     */
    public void granted() {
        if (isStart) {
            //权限被赋予，1113 选起点，1112 选终点
            startActivityForResult(new Intent(mContext, BDMapControlActivity.class), 1113);
        } else {
            startActivityForResult(new Intent(mContext, BDMapControlActivity.class), 1112);
        }

    }

    public void denied() {
        //权限被拒绝
        ToastUtil("权限被拒绝");
    }

    public void nonRationale(Intent intent) {
        //被拒绝后不再提示时跳转到设置页
        startActivity(intent);
    }

    public void rationale() {
        //再次申请权限时的说明
        Toast.makeText(mContext, "请同意该权限", Toast.LENGTH_SHORT).show();
    }

    /**
     * runtime adapter
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to Permissions4M, which dispatches it through the generated proxy to
        // granted(), denied() and the rationale callbacks.
        Permissions4M.onRequestPermissionsResult(mActivity, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The map page returns RESULT_PICKED with an "info" string shaped like "coords;address".
        // Anything after the second ';' is dropped. If there is no ';' at all, reading infos[1]
        // throws.
        if (resultCode == BDMapControlActivity.RESULT_PICKED && requestCode == 1112 && data != null) {
            String info = data.getStringExtra("info");
            String[] infos = info.split(";");
            mToLL = infos[0];
            mEditEposition.setRigntText(infos[1]);
        }
        // A start-point result fills the start field, and its coordinates are later sent as
        // fromTude.
        if (resultCode == BDMapControlActivity.RESULT_PICKED && requestCode == 1113 && data != null) {
            String info = data.getStringExtra("info");
            String[] infos = info.split(";");
            mFromLL = infos[0];
            mEditSposition.setRigntText(infos[1]);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initDatas() {
        // Prefills name and phone from values cached in SPConfig. The user can still edit both.
        mTextName.setRigntText(SPConfig.USER_SAFE_NAME);
        mTextPhone.setRigntText(SPConfig.USER_PHONE);
        mEditNum.setNumber();
        mTextPhone.setNumber();
        // Caps the phone field at 11 characters.
        mTextPhone.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Starts the asynchronous load of specification rows. Until it returns, mCarType has no
        // count fields and submission fails the mMap check.
        excuteCarType();
        // Any value other than 1 shows the certification dialog. Its Cancel callback opens
        // CertificationActivity, and the booking page stays open.
        if (SPConfig.USER_IS_AUTH != 1) {
            DialogUtils.load(mContext).setType(DialogUtils.TYPE_CERTIFICAL).setCallBack(new DialogUtils.Cancel() {
                @Override
                public void cancel() {
                    goActivity(CertificationActivity.class);
                }
            }).show();
        }

    }

    /**
     * Posts the JSON body with the access token. Both error and success enable the submit button
     * again. Only status code 200 closes the page; any other status just toasts the server's
     * message.
     */
    private void excuteSubmit(String s) {
        NetUtils.Load()
                .setUrl("nxmCarOrder/add")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        mTvSubmit.setClickable(true);
                    }
                })
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        mTvSubmit.setClickable(true);
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            finishSelf();
                        }
                    }
                })
                .postJson(mContext, s);

    }

    /**
     * Requests page 1 of the specifications with r=10, then inflates one count row per returned
     * specification and appends it to mCarType in list order.
     */
    private void excuteCarType() {
        NetUtils.Load()
                .setUrl("nxmCarSpecifications/queryPage")
                .setNetData("p", 1)
                .setNetData("r", 10)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<CarTypeBean>() {
                    @Override
                    public void success(CarTypeBean data) {
                        final List<CarTypeBean.NxmCarSpecificationsListBean.ListBean> list = data.getNxmCarSpecificationsList().getList();
                        for (int i = 0; i < list.size(); i++) {
                            CustomTextEditView e = (CustomTextEditView) LayoutInflater.from(mContext).inflate(R.layout.simple_item_custom_text_edit, mCarType, false);
                            e.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            e.setLeftText(list.get(i).getSpecifications());
                            e.getRightView().setHint("请输入用车数量");
                            // Two characters at most, so each count is 0 to 99.
                            e.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                            e.setNumber();
                            // Copies the loop index into a final variable so the watcher can look
                            // up this row's specification id.
                            final int temp = i;
                            e.getRightView().addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    mMap.remove(list.get(temp).getId());
                                    // Empty or non-numeric text is stored as 0 through getInt.
                                    mMap.put(list.get(temp).getId(), getInt(s.toString().trim()));
                                    // The total is recomputed over the whole map on every edit.
                                    // Counts of 2 and 3 show "5/辆".
                                    int num = 0;
                                    for (HashMap.Entry<Integer, Integer> entry : mMap.entrySet()) {
                                        num += entry.getValue();
                                    }
                                    mTextTotal.setRigntText(num + "/辆");
                                }

                                // Integer.parseInt throws on an empty string, so clearing a field
                                // gives 0 rather than an exception.
                                private int getInt(String s) {
                                    try {
                                        return Integer.parseInt(s);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                        return 0;
                                    }
                                }


                            });
                            mCarType.addView(e);
                        }
                    }
                }).GetNetData(mContext);
    }


    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTextName = (CustomTextEditView) findViewById(R.id.text_name);
        mTextPhone = (CustomTextEditView) findViewById(R.id.text_phone);
        mTextTime = (CustomTwoTextView) findViewById(R.id.text_time);
        mEditSposition = (CustomTextEditView) findViewById(R.id.edit_sposition);
        mEditEposition = (CustomTextEditView) findViewById(R.id.edit_eposition);
        mEditType = (CustomTextEditView) findViewById(R.id.edit_type);
        mEditNum = (CustomTextEditView) findViewById(R.id.edit_num);
        mCarType = (LinearLayout) findViewById(R.id.car_type);
        mTextTotal = (CustomTwoTextView) findViewById(R.id.text_total);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvNums = (TextView) findViewById(R.id.tv_nums);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);

        // Sets the page title and makes the back arrow close the page.
        mTvTitle.setText(ResUtils.getResString(mContext,R.string.home_pasture_car));
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

}
