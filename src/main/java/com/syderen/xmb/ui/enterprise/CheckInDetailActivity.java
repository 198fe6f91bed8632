/*
 * Shows one check-in record and, for a reservation not yet checked in, collects a head count per
 * material plus a housing value and posts them as a new check-in. initDatas reads the "id" and
 * "flag" extras and picks the data source: flag 1 loads the reservation and the company's
 * materials list, and any other value loads an existing check-in record. Each material becomes an
 * inflated row in mSheepType whose text watcher writes its count into mMap and rewrites the total
 * in mText12. On submit, the counts in mMap are copied into mMaterialses, housing and the total
 * are added to mCheckIn (whose other fields come from the reservation response), and both are
 * posted as JSON. For a record that is already checked in, the rows are rebuilt from the server's
 * counts and the total, housing and submit controls are locked.
 */
package com.syderen.xmb.ui.enterprise;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CheckDetailBean;
import com.syderen.xmb.bean.CheckDetailNoBean;
import com.syderen.xmb.bean.CheckInAddBean;
import com.syderen.xmb.bean.CheckMatrialsBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.google.gson.Gson;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckInDetailActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTwoTextView mText2;
    private CustomTwoTextView mText3;
    private CustomTwoTextView mText4;
    private CustomTwoTextView mText5;
    private CustomTwoTextView mText6;
    private CustomTwoTextView mText7;
    private CustomTwoTextView mText8;
    private CustomTwoTextView mText9;
    private CustomTextEditView mText10;
    private CustomTextEditView mText11;
    private CustomTextEditView mText12;
    private CustomTwoTextView mText13;
    private LinearLayout mSheepType;
    private CustomTextEditView mText14;
    private LinearLayout mLinearBottom;
    private TextView mTvSubmit;
    /**
     * Record id from the "id" extra, -1 when the extra is absent; it becomes the last path segment
     * of whichever detail request initDatas starts.
     */
    private int mId;

    /**
     * Count per material id, keyed by the id of the row's list entry; the value is the row's
     * parsed text, 0 when empty or non-numeric. Entries are only replaced through remove/put in
     * the row watchers, so an edited row keeps its entry even after being cleared.
     */
    private HashMap<Integer, Integer> mMap = new HashMap<>();

    @Override
    protected void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the row watchers add to mMap, so an empty map means no material row has
                // been filled in yet.
                if (mMap.size() <= 0) {
                    ToastUtil("请输入入厂数量");
                    return;
                }
                // An empty total or an empty housing value returns, and getRightText() shows the
                // field's hint.
                if ("".equals(mText12.getRightText())) {
                    return;
                } else {
                    // num is the text of mText12, which the row watchers set to the sum of mMap's
                    // values, e.g. rows of 3 and 5 give 8.
                    int num = Integer.parseInt(mText12.getRightText(false));
                    if (!"".equals(mText14.getRightText())) {
                        String housing = mText14.getRightText(false);
                        // Matches every material item against every map entry by materials id;
                        // only items with an entry get a count and the housing value, and the
                        // others are sent as excuteMaterials created them. mMaterialses is filled
                        // only by excuteMaterials, so this loop does work only on the flag-1 path.
                        for (int i = 0; i < mMaterialses.size(); i++) {
                            for (HashMap.Entry<Integer, Integer> entry : mMap.entrySet()) {
                                if (mMaterialses.get(i).getMaterialsId() == entry.getKey()) {
                                    mMaterialses.get(i).setMaterialsNums(entry.getValue());
                                    mMaterialses.get(i).setHousing(housing);
                                }
                            }
                        }
                        // mCheckIn already carries the reservation and herdsman fields set at the
                        // end of excuteNet's callback; these two calls add what was entered on
                        // this screen.
                        mCheckIn.setHouseName(housing);
                        mCheckIn.setMaterialsNums(num);
                        CheckInAddBean bean = new CheckInAddBean();
                        bean.setCheckIn(mCheckIn);
                        bean.setCheckInMaterilasList(mMaterialses);
                        // Gson serialises the check-in header together with the whole materials
                        // list, including items that received no count.
                        String json = new Gson().toJson(bean);
                        excuteSubmit(json);

                    } else {
                        return;
                    }
                }

            }
        });
        // mText10 and mText11 each recompute mText12 as their sum on every edit, e.g. 4 and 6 give
        // 10, with an empty or non-numeric side counted as 0 by getInt. Both fields are hidden
        // once material rows are built, and from then on the row watchers set mText12.
        mText10.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num1 = getInt(mText10.getRightText(false));
                int num2 = getInt(mText11.getRightText(false));
                mText12.setRigntText(num1 + num2 + "");
            }
        });
        // Same recomputation as the mText10 watcher, so the total follows whichever of the two
        // fields changes.
        mText11.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num1 = getInt(mText10.getRightText(false));
                int num2 = getInt(mText11.getRightText(false));
                mText12.setRigntText(num1 + num2 + "");
            }
        });

    }


    /**
     * Parses a count and returns 0 instead of throwing for empty text, non-digits or values
     * outside int range; the exception is only printed. Example: "" gives 0 and "12" gives 12.
     */
    private int getInt(String str) {
        int num = 0;
        try {
            num = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return num;

    }

    @Override
    protected void initDatas() {
        mId = getIntent().getIntExtra("id", -1);
        // flag 1 means a reservation that may still need checking in. Any other value, including
        // -1 for a missing extra, means an existing check-in record.
        int flag = getIntent().getIntExtra("flag", -1);
        if (flag == 1) {
            excuteNet(mId);
            // If the two responses arrive in either order the display ends the same:
            // excuteMaterials builds no rows when mSheepType already has children, and excuteNet's
            // checked-in branch clears mSheepType before rebuilding it.
            excuteMaterials();
        } else {
            excuteNetNo(mId);
            // These four rows are hidden on this path even though excuteNetNo still writes values
            // into them.
            mText2.setVisibility(View.GONE);
            mText3.setVisibility(View.GONE);
            mText4.setVisibility(View.GONE);
            mText5.setVisibility(View.GONE);
        }
        mText10.setNumber();
        mText11.setNumber();
        mText12.setNumber();

    }

    /**
     * Loads a reservation by id with the stored access token and fills the read-only rows. For
     * status 3 or 4 it also rebuilds the material rows from the attached check-in and locks the
     * form. In every case the callback ends by copying reservation data into mCheckIn, so the
     * submitted header only carries that data once this response has arrived.
     */
    private void excuteNet(int id) {
        NetUtils.Load().setUrl("nxmHerdsmanReservation/findById/" + id).
                setNetData("access_token", SPConfig.USER_TOKEN).
                setCallBack(new NetDataBack<CheckDetailBean>() {
                    @Override
                    public void success(CheckDetailBean bean) {
                        // The check-in part may be null here; the code row is then left as laid
                        // out.
                        if (bean.getReservationVo().getCheckInVo() != null) {
                            mText1.setRigntText(bean.getReservationVo().getCheckInVo().getCheckInCode() + "");
                        }
                        mText2.setRigntText(bean.getReservationVo().getReservationCode() + "");
                        mText3.setRigntText(bean.getReservationVo().getReservationNums() + "只");
                        mText4.setRigntText(bean.getReservationVo().getReservationTime());
                        mText5.setRigntText(bean.getReservationVo().getPrice() + "元/公斤");
                        mText6.setRigntText(bean.getReservationVo().getHerdsmanName());
                        mText7.setRigntText(bean.getReservationVo().getHerdsmanTelephone());
                        // useCar 1 shows 是, and any other value shows 否.
                        if (bean.getReservationVo().getUseCar() == 1) {
                            mText8.setRigntText("是");
                        } else {
                            mText8.setRigntText("否");
                        }

                        mText9.setRigntText(bean.getReservationVo().getCompanyName() + "");
                        // Status 3 or 4 is treated as already checked in.
                        if (bean.getReservationVo().getStatus() == 3 || bean.getReservationVo().getStatus() == 4) {
                            mText13.setRigntText("已入厂");
                            final List<CheckDetailBean.ReservationVoBean.CheckInVoBean.MaterilasVosBean> list =
                                    bean.getReservationVo().getCheckInVo().getMaterilasVos();
                            // A child count is never negative, so this always removes every row,
                            // including rows excuteMaterials may have built first.
                            if (mSheepType.getChildCount() >= 0) {
                                mSheepType.removeAllViews();
                            }
                            for (int i = 0; i < bean.getReservationVo().getCheckInVo().getMaterilasVos().size(); i++) {
                                // Housing is taken from the first material entry and is rewritten
                                // with the same value on every pass.
                                mText14.setRigntText(bean.getReservationVo().getCheckInVo().getMaterilasVos().get(0).getHousing() + "");
                                mText10.setVisibility(View.GONE);
                                mText11.setVisibility(View.GONE);
                                // Inflated against mSheepType without attaching it, so the row can
                                // be configured first and added explicitly at the end of the pass.
                                final CustomTextEditView view = (CustomTextEditView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                view.setLeftText(bean.getReservationVo().getCheckInVo().getMaterilasVos().get(i).getMaterialsName() + "数量(只)");
                                view.getRightView().setHint("请输入" + bean.getReservationVo().getCheckInVo().getMaterilasVos().get(i).getMaterialsName() + "数量");
                                // Caps each count at five characters, e.g. at most 99999 for
                                // digits only, which keeps getInt within int range.
                                view.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                                view.setNumber();
                                // Copy of the loop index for the anonymous watcher, since Java
                                // lets it capture only effectively final locals.
                                final int temp = i;
                                view.getRightView().addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // Keys mMap by the id of the check-in's material entry and
                                        // then sums every entry in mMap into the total, so values
                                        // stored there by other rows are included.
                                        mMap.remove(list.get(temp).getId());
                                        mMap.put(list.get(temp).getId(), getInt(s.toString().trim()));
                                        int num = 0;
                                        for (HashMap.Entry<Integer, Integer> entry : mMap.entrySet()) {
                                            num += entry.getValue();
                                        }
                                        mText12.setRigntText(num + "");

                                    }

                                    private int getInt(String str) {
                                        int num = 0;
                                        try {
                                            num = Integer.parseInt(str);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        return num;

                                    }
                                });
                                // Fills the row with the count stored on the server for this
                                // material.
                                view.setRigntText(bean.getReservationVo().getCheckInVo().getMaterilasVos().get(i).getMaterialsNums() + "");
                                mSheepType.addView(view);
                            }

                            // Locks the two count fields, the total and the housing, and turns the
                            // submit button into a non-clickable 已入厂 label. The material rows
                            // built in this branch are not made read-only.
                            mText10.setRightEditable(false);
                            mText11.setRightEditable(false);
                            mText12.setRightEditable(false);
                            mText14.setRightEditable(false);
                            mTvSubmit.setText("已入厂");
                            mTvSubmit.setClickable(false);
                        }
                        // Runs for every status, so mCheckIn is filled even when the form is
                        // locked. The reservation code is reused as the check-in code, and the
                        // type is fixed at 1.
                        mCheckIn.setReservationId(bean.getReservationVo().getId());
                        mCheckIn.setCheckInCode(bean.getReservationVo().getReservationCode());
                        mCheckIn.setType(1);
                        mCheckIn.setHerdsmanId(bean.getReservationVo().getHerdsmanId());
                        mCheckIn.setCtsPhone(bean.getReservationVo().getHerdsmanTelephone());
                        mCheckIn.setHerdsmanName(bean.getReservationVo().getHerdsmanName());
                        mCheckIn.setIdcard(bean.getReservationVo().getHerdsmanIdcord());

                    }
                }).GetNetData(mContext);
    }

    /**
     * Fetches the company's materials and, for each one, appends a Materials item holding only id
     * and name to mMaterialses and adds an editable count row. The row watcher keys mMap by the
     * same id stored as materialsId, which lets the submit handler match counts back to items.
     */
    private void excuteMaterials() {
        NetUtils.Load().setUrl("nxmCMaterials/findByCompany").setNetData("access_token", SPConfig.USER_TOKEN).
                setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        CheckMatrialsBean bean = JsonUtils.gson(response.getJson(), CheckMatrialsBean.class);
                        // Existing rows mean excuteNet's checked-in branch ran first; returning
                        // keeps those rows and leaves mMaterialses empty.
                        if (mSheepType.getChildCount() > 0) {
                            return;
                        }
                        final List<CheckMatrialsBean.DataBean> list = bean.getData();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            CheckInAddBean.Materials materials = new CheckInAddBean.Materials();
                            materials.setMaterialsId(bean.getData().get(i).getId());
                            materials.setMaterialsName(bean.getData().get(i).getMaterialsName());
                            mMaterialses.add(materials);
                            // Hidden on each pass, because the per-material rows take over from
                            // the two fixed count fields.
                            mText10.setVisibility(View.GONE);
                            mText11.setVisibility(View.GONE);
                            final CustomTextEditView view = (CustomTextEditView) LayoutInflater.from(mContext)
                                    .inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            view.setLeftText(list.get(i).getMaterialsName() + "数量(只)");
                            view.getRightView().setHint("请输入" + list.get(i).getMaterialsName() + "数量");
                            view.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                            view.setNumber();
                            final int temp = i;
                            view.getRightView().addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // store the count for this material and show the sum of all counts
                                    mMap.remove(list.get(temp).getId());
                                    mMap.put(list.get(temp).getId(), getInt(s.toString().trim()));
                                    // Example: two rows holding 3 and 5 leave mMap values 3 and 5
                                    // and a total of 8. Clearing one row stores 0 for it rather
                                    // than removing it, so the total becomes 5.
                                    int num = 0;
                                    for (HashMap.Entry<Integer, Integer> entry : mMap.entrySet()) {
                                        num += entry.getValue();
                                    }
                                    mText12.setRigntText(num + "");

                                }

                                private int getInt(String str) {
                                    int num = 0;
                                    try {
                                        num = Integer.parseInt(str);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    return num;

                                }
                            });
                            mSheepType.addView(view);
                        }

                    }
                }).GetNetData(mContext);
    }


    /**
     * Loads an existing check-in record by id and fills the same rows, with housing taken from
     * getHourseName. Only status 1 counts as checked in and rebuilds locked rows from the stored
     * counts. Any other status shows 未入厂 and builds no rows here, so mMap stays empty and a submit
     * stops at the first check.
     */
    private void excuteNetNo(int id) {
        NetUtils.Load().setUrl("nxmCPurchaseCheckIn/checkInById/" + id).
                setNetData("access_token", SPConfig.USER_TOKEN).
                setCallBack(new NetDataBack<CheckDetailNoBean>() {
                    @Override
                    public void success(CheckDetailNoBean bean) {
                        mText1.setRigntText(bean.getCheckInDataVo().getCheckInCode() + "");
                        mText2.setRigntText(bean.getCheckInDataVo().getReservationCode() + "");
                        mText3.setRigntText(bean.getCheckInDataVo().getReservationNums() + "只");
                        mText4.setRigntText(bean.getCheckInDataVo().getReservationTime() + "");
                        mText5.setRigntText(bean.getCheckInDataVo().getPrice() + "元/公斤");
                        mText6.setRigntText(bean.getCheckInDataVo().getHerdsmanName());
                        mText7.setRigntText(bean.getCheckInDataVo().getHerdsmanTelephone());
                        if (bean.getCheckInDataVo().getUseCar() == 1) {
                            mText8.setRigntText("是");
                        } else {
                            mText8.setRigntText("否");
                        }
                        mText14.setRigntText(bean.getCheckInDataVo().getHourseName() + "");

                        if (bean.getCheckInDataVo().getStatus() == 1) {
                            mText13.setRigntText("已入厂");
                            // Clears all rows before rebuilding; unlike excuteNet, each rebuilt
                            // row is also made read-only.
                            if (mSheepType.getChildCount() >= 0) {
                                mSheepType.removeAllViews();
                            }
                            final List<CheckDetailNoBean.CheckInDataVoBean.CheckInMaterilasListBean> list =
                                    bean.getCheckInDataVo().getCheckInMaterilasList();
                            for (int i = 0; i < bean.getCheckInDataVo().getCheckInMaterilasList().size(); i++) {
                                mText10.setVisibility(View.GONE);
                                mText11.setVisibility(View.GONE);
                                final CustomTextEditView view = (CustomTextEditView) LayoutInflater.from(mContext)
                                        .inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                view.setLeftText(bean.getCheckInDataVo().getCheckInMaterilasList().get(i).getMaterialsName() + "数量(只)");
                                view.getRightView().setHint("请输入" + bean.getCheckInDataVo().getCheckInMaterilasList().get(i).getMaterialsName() + "数量");
                                view.getRightView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                                view.setNumber();
                                view.setRightEditable(false);
                                final int temp = i;
                                view.getRightView().addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        mMap.remove(list.get(temp).getId());
                                        mMap.put(list.get(temp).getId(), getInt(s.toString().trim()));
                                        int num = 0;
                                        for (HashMap.Entry<Integer, Integer> entry : mMap.entrySet()) {
                                            num += entry.getValue();
                                        }
                                        mText12.setRigntText(num + "");

                                    }

                                    private int getInt(String str) {
                                        int num = 0;
                                        try {
                                            num = Integer.parseInt(str);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        return num;

                                    }
                                });
                                // Shows the count stored on the server for this material.
                                view.setRigntText(bean.getCheckInDataVo().getCheckInMaterilasList().get(i).getMaterialsNums() + "");
                                mSheepType.addView(view);
                            }

                            // Same locking of the total, housing and submit button as in
                            // excuteNet.
                            mText10.setRightEditable(false);
                            mText11.setRightEditable(false);
                            mText12.setRightEditable(false);
                            mText14.setRightEditable(false);
                            mTvSubmit.setText("已入厂");
                            mTvSubmit.setClickable(false);
                        } else {
                            mText13.setRigntText("未入厂");
                        }
                    }
                }).GetNetData(mContext);
    }


    /**
     * Posts the JSON body to the add endpoint with the access token and shows the server's message
     * whatever the result. It closes the screen only when getStautscode returns 200.
     */
    private void excuteSubmit(String Json) {
        NetUtils.Load().setUrl("nxmCPurchaseCheckIn/add").
                setNetData("access_token", SPConfig.USER_TOKEN).
                setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) {
                            finishSelf();
                        }

                    }
                }).postJson(mContext, Json);
    }

    /**
     * Check-in header shared by excuteNet, which sets the reservation and herdsman fields, and the
     * submit handler, which adds housing and the total before sending.
     */
    private CheckInAddBean.CheckIn mCheckIn = new CheckInAddBean.CheckIn();
    /**
     * One item per company material, appended by excuteMaterials in response order; the submit
     * handler sets counts and housing on these items in place and sends the whole list.
     */
    private List<CheckInAddBean.Materials> mMaterialses = new ArrayList<>();
    private CheckInAddBean.Materials mBig = new CheckInAddBean.Materials();
    private CheckInAddBean.Materials mSmall = new CheckInAddBean.Materials();

    /**
     * Binds every view by id and sets the title and back button. The listeners and request
     * callbacks use these fields, so this binding has to be done before they run.
     */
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
        mText10 = (CustomTextEditView) findViewById(R.id.text_10);
        mText11 = (CustomTextEditView) findViewById(R.id.text_11);
        mText12 = (CustomTextEditView) findViewById(R.id.text_12);
        mText13 = (CustomTwoTextView) findViewById(R.id.text_13);
        mText14 = (CustomTextEditView) findViewById(R.id.text_14);
        mSheepType = (LinearLayout) findViewById(R.id.sheep_type);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);

        mTvTitle.setText("登记详情");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();

            }
        });

    }

    /**
     * The returned layout must contain every id that initViews looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_in_detail;
    }
}
