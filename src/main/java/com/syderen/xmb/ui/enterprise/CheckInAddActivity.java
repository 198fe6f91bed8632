/*
 * Shows an entry-registration form, fills it from three server requests and posts the result as
 * JSON. initDatas requests today's purchase price and the company's material list. For each
 * material returned it adds a numeric quantity row to mSheepType and hides the two manual count
 * rows. Quantity edits either feed mMap or sum mEdit2 and mEdit3, and both paths write the total
 * into mEdit4. Typing a phone number triggers a herdsman lookup that fills mHerdsmanId, the name
 * and the ID card. Submit checks the required fields, copies the quantities from mMap into
 * mMaterialses, wraps everything in a CheckInAddBean and posts it with Gson; a 200 status closes
 * the screen.
 */
package com.syderen.xmb.ui.enterprise;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.CheckHerdsmanInfoBean;
import com.syderen.xmb.bean.CheckInAddBean;
import com.syderen.xmb.bean.CheckMatrialsBean;
import com.syderen.xmb.bean.CheckTodayPriceBean;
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
import java.util.Map;

/**
 * 入厂线上登记
 */
public class CheckInAddActivity extends XActivity {
    /**
     * Maps a material id to the quantity typed for it. A material gets an entry only once its
     * quantity field has been edited. Submit refuses to send while materials exist and the map is empty.
     */
    private HashMap<Integer, Integer> mMap = new HashMap<Integer, Integer>();
    /**
     * Container for the quantity rows that excuteMaterials inflates, one per material, in server
     * order.
     */
    private LinearLayout mSheepType;
    private int mId;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private CustomTwoTextView mText1;
    private CustomTextEditView mEdit2;
    private CustomTextEditView mEdit3;
    private CustomTextEditView mEdit4;
    private CustomTwoTextView mText5;
    private CustomTextEditView mEdit6;
    private CustomTextEditView mEdit7;
    private CustomTextEditView mEdit8;
    private CustomTwoTextView mText9;
    private CustomTextEditView mText10;
    private LinearLayout mLinearBottom;
    private TextView mTvSubmit;
    /**
     * Zero means no herdsman has matched the current phone text; only a successful lookup sets a
     * real id. Submit sends whatever value is here, so zero can be sent.
     */
    private int mHerdsmanId;
    /**
     * Reused across submit attempts; each submit overwrites its fields before serializing.
     */
    private CheckInAddBean.CheckIn mCheckIn = new CheckInAddBean.CheckIn();
    /**
     * One entry per material from excuteMaterials, holding id and name; quantities and housing are
     * copied in only at submit time, from mMap and mText10.
     */
    private List<CheckInAddBean.Materials> mMaterialses = new ArrayList<CheckInAddBean.Materials>();
    private CheckInAddBean.Materials mBig = new CheckInAddBean.Materials();
    private CheckInAddBean.Materials mSmall = new CheckInAddBean.Materials();

    @Override
    protected void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map only fills through the per-material fields, so when materials were
                // returned at least one of them must have been edited before submitting.
                if(mMap.size()<=0 && mMaterialses.size()>0){
                    ToastUtil("请输入入厂数量");
                    return;
                }

                //输入入厂数量
                if("".equals(mEdit4.getRightText())){
                    return;
                }else{
                    // mEdit4 holds the total written by the watchers; for example counts 3 and 4
                    // arrive here as "7" and parse to 7.
                    int rqsl = Integer.parseInt(mEdit4.getRightText(false));
                    //获取牧户姓名
                    if("".equals(mEdit6.getRightText())){
                        return;
                    }else{
                        String rygly = mEdit6.getRightText(false);
                        //获取电话
                        if("".equals(mEdit7.getRightText())){
                            return;
                        }else{
                            String yglygj = mEdit7.getRightText(false);
                            //获取身份证
                            if("".equals(mEdit8.getRightText())){
                                return;
                            }else{
                                String sfz = mEdit8.getRightText(false);
                                String bzsl = null;
                                if("".equals(mText10.getRightText())){
                                    return;
                                }else{
                                    // This one value becomes the house name on mCheckIn and the
                                    // housing of every material whose quantity was entered.
                                    bzsl = mText10.getRightText(false);
                                }
                                // Matches materials to mMap by id. With materials 5 and 8 and mMap
                                // {5=3}, only material 5 gets nums 3 and the housing value;
                                // material 8 is sent without either.
                                for (int j = 0; j < mMaterialses.size(); j++) {
                                    for (Map.Entry<Integer,Integer> entry : mMap.entrySet()) {
                                        if(mMaterialses.get(j).getMaterialsId()==entry.getKey()){
                                            mMaterialses.get(j).setMaterialsNums(entry.getValue());
                                            mMaterialses.get(j).setHousing(bzsl);
                                        }
                                    }
                                }
                                // Type is always 0 from this screen.
                                mCheckIn.setType(0);
                                mCheckIn.setHerdsmanId(mHerdsmanId);
                                mCheckIn.setCtsPhone(yglygj);
                                mCheckIn.setHerdsmanName(rygly);
                                mCheckIn.setIdcard(sfz);
                                mCheckIn.setHouseName(bzsl);
                                mCheckIn.setMaterialsNums(rqsl);
                                CheckInAddBean json=new CheckInAddBean();
                                json.setCheckIn(mCheckIn);
                                json.setCheckInMaterilasList(mMaterialses);
                                excuteSubmit(new Gson().toJson(json));
                            }
                        }
                    }
                }
            }
        });
        mEdit7.setNumber();
        mEdit7.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit of the phone field sends a lookup request, including partial numbers.
                // Only a successful response fills the herdsman id, name and ID card. They are
                // cleared first, so a failed lookup leaves them empty.
                mHerdsmanId = 0;
                mEdit6.setRigntText("");
                mEdit8.setRigntText("");
                // Looks up the full current text of the phone field.
                excuteNet(editable.toString());
            }
        });
        mEdit2.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the total from both manual rows on every edit; an empty or
                // non-numeric row counts as 0, so "12" and "" give "12".
                int qb = getInt(mEdit2.getRightText(false));
                int sb = getInt(mEdit3.getRightText(false));
                mEdit4.setRigntText((qb+sb)+"");
            }
        });
        mEdit3.getRightView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int qb = getInt(mEdit2.getRightText(false));
                int sb = getInt(mEdit3.getRightText(false));
                mEdit4.setRigntText((qb+sb)+"");
            }
        });
    }

    /**
     * Parses a decimal integer and returns 0 on NumberFormatException, which covers empty text,
     * stray characters and values outside int range; the trace is printed, not rethrown.
     */
    private int getInt(String number) {
        int rtn = 0;
        try {
            rtn = Integer.parseInt(number);
        } catch (NumberFormatException e) {

            e.printStackTrace();
        }
        return rtn;
    }

    @Override
    protected void initDatas() {
        // Restricts the two manual count rows and the total to numeric input through
        // CustomTextEditView.setNumber.
        mEdit2.setNumber();
        mEdit3.setNumber();
        mEdit4.setNumber();
        // Price and material requests start together; neither callback depends on the other, so
        // they may finish in either order.
        excuteNet();
        excuteMaterials();
        // Name and ID card are not editable; they change only through the phone lookup or its
        // reset.
        mEdit6.getRightView().setEnabled(false);
        mEdit8.getRightView().setEnabled(false);
    }

    /**
     * Phone lookup; with no loading indicator or toast, a failed request is invisible and the
     * cleared fields stay empty.
     */
    private void excuteNet(final String phone) {
        NetUtils.Load().setUrl("nxmHerdsman/getByPhoneOrIdcard")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("phone",phone)
                .isShow(false)
                .isShowToast(false)
                .setCallBack(new NetDataBack<CheckHerdsmanInfoBean>() {
                    @Override
                    public void success(CheckHerdsmanInfoBean bean) {
                        // Copies id, name and ID card from the response onto the form for use at
                        // submit.
                        mHerdsmanId = bean.getId();
                        mEdit6.setRigntText(bean.getHerdsmanName());
                        mEdit8.setRigntText(bean.getIdcard());
                    }
                })
                .LoadNetData(mContext);
    }

    /**
     * 查询物品信息
     */
    private void excuteMaterials() {
        NetUtils.Load().setUrl("nxmCMaterials/findByCompany")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // An empty data list adds no rows: the manual rows stay visible and submit
                        // skips the mMap check because mMaterialses stays empty.
                        CheckMatrialsBean bean = JsonUtils.gson(response.getJson(), CheckMatrialsBean.class);
                        final List<CheckMatrialsBean.DataBean> list = bean.getData();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            CheckInAddBean.Materials ma = new CheckInAddBean.Materials();
                            ma.setMaterialsId(bean.getData().get(i).getId());
                            ma.setMaterialsName(bean.getData().get(i).getMaterialsName());
                            mMaterialses.add(ma);
                            // Runs once per material, so the manual rows are hidden as soon as one
                            // material is present.
                            mEdit2.setVisibility(View.GONE);
                            mEdit3.setVisibility(View.GONE);
                            // Inflated against mSheepType without attaching, so the layout params
                            // resolve for that parent; the row is attached explicitly at the end
                            // of the loop.
                            CustomTextEditView edit = (CustomTextEditView) LayoutInflater.from(mContext)
                                    .inflate(R.layout.simple_item_custom_text_edit, mSheepType, false);
                            edit.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            edit.setLeftText(bean.getData().get(i).getMaterialsName()+"数量(只)");
                            String materialsName = bean.getData().get(i).getMaterialsName();
                            edit.getRightView().setHint("请输入"+materialsName+"数量");
                            // Caps each quantity at five digits, at most 99999, so every value
                            // parses as an int.
                            InputFilter[] filters = {new InputFilter.LengthFilter(5)};
                            edit.getRightView().setFilters(filters);
                            edit.setNumber();
                            // Copies the loop index into a final local so the listener can find
                            // this row's material in list.
                            final int temp = i;
                            edit.getRightView().addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Replaces this material's entry with the parsed text.
                                    // Clearing the field stores 0 but keeps the entry, so once any
                                    // row is edited mMap never becomes empty again.
                                    mMap.remove(list.get(temp).getId());
                                    mMap.put(list.get(temp).getId(), getInt(s.toString().trim()));
                                    // Sums all entered quantities: with {5=3, 8=4}, changing 8 to
                                    // "10" writes 13.
                                    int qty = 0;
                                    for (Map.Entry<Integer,Integer> entry: mMap.entrySet()){
                                        qty += entry.getValue();
                                    }
                                    // Overwrites mEdit4 outright, replacing any total that came
                                    // from the manual rows.
                                    mEdit4.setRigntText("" + qty);
                                }

                                // Same parsing rule as the activity's getInt: bad or empty text
                                // gives 0.
                                private int getInt(String number) {
                                    int rtn = 0;
                                    try {
                                        rtn = Integer.parseInt(number);
                                    } catch (NumberFormatException e) {

                                        e.printStackTrace();
                                    }
                                    return rtn;
                                }
                            });
                            mSheepType.addView(edit);
                        }
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * 获取当日收购价格
     */
    private void excuteNet() {
        // Price request; any failure while parsing or reading the price falls into the catch and
        // shows the fixed fallback text instead.
        NetUtils.Load().setUrl("nxmAssocPurchase/today")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        try {
                            CheckTodayPriceBean bean = JsonUtils.gson(response.getJson(), CheckTodayPriceBean.class);
                            // The price is shown with a per-kilogram unit suffix appended.
                            mText5.setRigntText(bean.getData().getPrice() + "元/公斤");
                        } catch (Exception e) {
                            e.printStackTrace();
                            mText5.setRigntText("企业当日无屠宰计划");
                        }
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Posts the serialized bean; the server message is always toasted, and only status 200 closes
     * the screen, so on other statuses the form stays filled for another try.
     */
    private void excuteSubmit(String json) {
        NetUtils.Load().setUrl("nxmCPurchaseCheckIn/add")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        ToastUtil(response.getMsg());
                        if (response.getStautscode() == 200) finishSelf();
                    }
                })
                .postJson(mContext, json);
    }

    @Override
    protected void initViews() {
        // Binds every view the listeners and requests use; XActivity must call this before
        // initDatas and initListeners.
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mText1 = (CustomTwoTextView) findViewById(R.id.text_1);
        mEdit2 = (CustomTextEditView) findViewById(R.id.edit_2);
        mEdit3 = (CustomTextEditView) findViewById(R.id.edit_3);
        mEdit4 = (CustomTextEditView) findViewById(R.id.edit_4);
        mText5 = (CustomTwoTextView) findViewById(R.id.text_5);
        mEdit6 = (CustomTextEditView) findViewById(R.id.edit_6);
        mEdit7 = (CustomTextEditView) findViewById(R.id.edit_7);
        mEdit8 = (CustomTextEditView) findViewById(R.id.edit_8);
        mText9 = (CustomTwoTextView) findViewById(R.id.text_9);
        mText10 = (CustomTextEditView) findViewById(R.id.text_10);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mSheepType = (LinearLayout) findViewById(R.id.sheep_type);

        mTvTitle.setText("入厂登记");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        // mText9 is bound but always hidden on this screen.
        mText9.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every id looked up in initViews.
        return R.layout.activity_check_in_add;
    }
}
