/*
 * Shows a herdsman's profile and lets part of it be edited and sent back. initDatas makes every
 * field read-only and then starts two requests: one loads the profile (excuteNet) and one loads
 * the first-level address list (excuteGrade1). setButtonVisiable switches between read-only and
 * edit modes; edit mode unlocks the spouse and household fields and swaps the combined address
 * text for three cascading pickers. Each picker choice fetches the next level's names and stores
 * its id in Grade1Id, Grade2Id or Grade3Id. The association picker works only when type is 1 and
 * stores its pick in herdsmanId, and submitting sends all of these through excuteUpdate.
 */
package com.syderen.xmb.ui.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.CityBean;
import com.syderen.xmb.bean.HerdsamInfoBean;
import com.syderen.xmb.bean.HerdsmanInfoBean;
import com.syderen.xmb.bean.ProvinceBean;
import com.syderen.xmb.bean.RegionBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.PopUtils;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.views.CustomTwoTextView;
import com.syderen.xmb.views.PopTempletBean;
import com.syderen.xmb.views.RightSidePopWindow;
import com.syderen.xmb.views.SpinerPopWindow;
import com.wang.autolayout.AutoLinearLayout;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

public class HerdsmanInfoFragment extends XFragment {
    private RelativeLayout mRelativeRoot;
    private CustomTwoTextView mText1, mText2;
    private CustomTextEditView mEdit3, mEdit4, mEdit5, mEdit6, mEdit7, mEdit8, mEdit9, mEdit10;
    private TextView mTvSubmit;
    private CustomTwoTextView textAssociation;//协会
    private CustomTextEditView cte_address,edit_address;
    private AutoLinearLayout ll_address;
    private TextView sp_province, sp_city, sp_region;
    /**
     * Holds the association id that is sent as assocId on update. It stays 0 until the profile
     * loads, then takes the stored value, and a pick from the association list replaces it.
     */
    public int herdsmanId = 0;
    /**
     * Record from the last profile load; setButtonVisiable reads its stored province, city and
     * county ids.
     */
    private HerdsmanInfoBean.NxmHerdsmanBean nxmHerdsman;


    /**
     * Set through setTypeId; the association list opens only when this is 1.
     */
    private int type = 0;

    public String textName = "";
    private SpinerPopWindow ProvincePopWindow;
    private SpinerPopWindow citypopu, areapopu;
    /**
     * area, citylist and province hold the names shown in the three pickers. Each is filled in the
     * same order as cbBaseGrade3List, cbBaseGrade2List and cbBaseGrade1List, so a picked position
     * indexes the matching bean and its id.
     */
    private ArrayList<String> area;
    private ArrayList<String> citylist;
    private ArrayList<String> province;
    private List<ProvinceBean.CbBaseGrade1ListBean> cbBaseGrade1List;//一级列表
    private List<CityBean.CbBaseGrade2ListBean> cbBaseGrade2List;//二级列表
    private List<RegionBean.CbBaseGrade3ListBean> cbBaseGrade3List;//三级列表
    /**
     * Sent as provinceId, cityId and countyId; any id that was neither stored nor picked goes out
     * as the empty string.
     */
    private String Grade1Id = "";//一级id
    private String Grade2Id = "";//二级id
    private String Grade3Id = "";//三级id

    // 协会列表数据集合
    private List<PopTempletBean> popTempletBeanList = new ArrayList<>();

    /**
     * Record id from the profile load, sent as id on update.
     */
    private int mHerdsmanId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_herdsman_info;
    }

    @Override
    protected void initDatas() {
        // Every field starts read-only; setButtonVisiable(true) later unlocks only the spouse,
        // household and address fields.
        mEdit9.setNumber();
        mEdit10.setNumber();
        mEdit3.setRightEditable(false);
        mEdit4.setRightEditable(false);
        mEdit5.setRightEditable(false);
        mEdit6.setRightEditable(false);
        mEdit7.setRightEditable(false);
        mEdit8.setRightEditable(false);
        mEdit9.setRightEditable(false);
        mEdit10.setRightEditable(false);
        edit_address.setRightEditable(false);
        cte_address.setRightEditable(false);

        // Gray marks values the user can't type into in either mode.
        mText1.getRightView().setTextColor(getResources().getColor(R.color.colorTextGray));
        mText2.getRightView().setTextColor(getResources().getColor(R.color.colorTextGray));
        mEdit3.getRightView().setTextColor(getResources().getColor(R.color.colorTextGray));
        mEdit4.getRightView().setTextColor(getResources().getColor(R.color.colorTextGray));
        mEdit5.getRightView().setTextColor(getResources().getColor(R.color.colorTextGray));
        textAssociation.getRightView().setTextColor(getResources().getColor(R.color.colorTextGray));

        // The two requests run independently; the pickers are built only when the level-1 reply
        // arrives, inside excuteGrade1.
        excuteNet();
        excuteGrade1();//一级地址

    }

    public void excuteNet() {

        NetUtils.Load()
                .setUrl("nxmHerdsman/getInfo")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<HerdsmanInfoBean>() {

                    @Override
                    public void success(HerdsmanInfoBean bean) {
                        // Kept so setButtonVisiable can copy the stored location ids.
                        nxmHerdsman = bean.getNxmHerdsman();
                        mHerdsmanId = bean.getNxmHerdsman().getId();
                        // The stored association is sent back as "assocId" unless another is picked.
                        herdsmanId = bean.getNxmHerdsman().getAssocId();
                        mText1.setRigntText(bean.getNxmHerdsman().getHerdsmanCode());
                        // User name and card come from SPConfig rather than from the response.
                        mText2.setRigntText(SPConfig.USER_NAME);
                        mEdit3.setRigntText(bean.getNxmHerdsman().getHerdsmanName());
                        mEdit4.setRigntText(bean.getNxmHerdsman().getCtsPhone());
                        mEdit5.setRigntText(SPConfig.USER_SAFE_CARD);
                        // Null spouse values leave the field untouched, so the literal text "null"
                        // is never shown.
                        if (bean.getNxmHerdsman().getWifeName() != null) {
                            mEdit6.setRigntText("" + bean.getNxmHerdsman().getWifeName());
                        }
                        if (bean.getNxmHerdsman().getWifePhone() != null) {
                            mEdit7.setRigntText("" + bean.getNxmHerdsman().getWifePhone());
                        }
                        if (bean.getNxmHerdsman().getWifeIDCard() != null) {
                            mEdit8.setRigntText("" + bean.getNxmHerdsman().getWifeIDCard());
                        }
                        // Shown only when all three names are present, joined with no separator:
                        // province A, city B and county C display as "ABC".
                        if (!TextUtils.isEmpty(bean.getNxmHerdsman().getProvinceName())&&!TextUtils.isEmpty(bean.getNxmHerdsman().getCityName())&&!TextUtils.isEmpty(bean.getNxmHerdsman().getCountyName())) {
                            cte_address.setRigntText(bean.getNxmHerdsman().getProvinceName()+bean.getNxmHerdsman().getCityName()+bean.getNxmHerdsman().getCountyName());
                        }
                        if (!TextUtils.isEmpty(bean.getNxmHerdsman().getAddress())) {
                            edit_address.setRigntText(bean.getNxmHerdsman().getAddress());
                        }
                        // Prefixing with "" turns the numeric values into text.
                        mEdit9.setRigntText("" + bean.getNxmHerdsman().getFamilyPeopleNum());
                        mEdit10.setRigntText("" + bean.getNxmHerdsman().getLabourNum());
                        textAssociation.setRigntText("" + bean.getNxmHerdsman().getAssocName());
                    }
                }).LoadNetData(mContext);

    }

    /**
     * Sends the five edited values with the record id, association id and the three location ids.
     * The detailed address is read from edit_address when the request is built.
     */
    private void excuteUpdate(String wifeName, String wifePhone, String wifeIDCard, String familyPeopleNum, String labourNum) {

        NetUtils.Load()
                .setUrl("nxmHerdsman/update")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("id", mHerdsmanId)
                .setNetData("wifeName", wifeName)
                .setNetData("wifePhone", wifePhone)
                .setNetData("wifeIDCard", wifeIDCard)
                .setNetData("familyPeopleNum", familyPeopleNum)
                .setNetData("labourNum", labourNum)
                .setNetData("assocId", herdsmanId)
                .setNetData("provinceId", Grade1Id)
                .setNetData("cityId", Grade2Id)
                .setNetData("countyId", Grade3Id)
                .setNetData("address",edit_address.getRightText().toString().trim())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // A label still reads 省, 市 or 区 until it is picked, so the combined
                        // address is refreshed only when all three levels were chosen in this edit
                        // session. Otherwise it keeps the loaded text, even though the preloaded
                        // ids were sent.
                        if (!sp_province.getText().toString().equals("省") && !sp_city.getText().toString().equals("市") && !sp_region.getText().toString().equals("区")) {
                            cte_address.setRigntText(sp_province.getText().toString()+sp_city.getText().toString()+sp_region.getText().toString());
                        }
                        // Shows the server's message whatever it says.
                        Toast.makeText(mActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }).LoadNetData(mContext);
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
        mEdit8 = (CustomTextEditView) findViewById(R.id.edit_8);
        mEdit9 = (CustomTextEditView) findViewById(R.id.edit_9);
        mEdit10 = (CustomTextEditView) findViewById(R.id.edit_10);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        textAssociation = (CustomTwoTextView) findViewById(R.id.text_association);
        cte_address=(CustomTextEditView) findViewById(R.id.cte_address);
        edit_address=(CustomTextEditView) findViewById(R.id.edit_address);
        ll_address=(AutoLinearLayout) findViewById(R.id.ll_address);
        sp_province=(TextView) findViewById(R.id.sp_province);
        sp_city=(TextView) findViewById(R.id.sp_city);
        sp_region=(TextView) findViewById(R.id.sp_region);
    }
    /**
     * 设置按钮是否可见
     */
    public void setButtonVisiable(boolean isVisiable) {
        // true enters edit mode; false returns to the read-only layout.
        if (isVisiable) {
            mTvSubmit.setVisibility(View.VISIBLE);
            mEdit3.setRightEditable(false);
            mEdit4.setRightEditable(false);
            mEdit5.setRightEditable(false);
            mEdit6.setRightEditable(true);
            mEdit7.setRightEditable(true);
            mEdit8.setRightEditable(true);
            mEdit9.setRightEditable(true);
            mEdit10.setRightEditable(true);
            // The pickers restart from their placeholder labels each time edit mode opens.
            sp_province.setText("省");
            sp_city.setText("市");
            sp_region.setText("区");
            // Reads nxmHerdsman, so the profile load must have succeeded first. The stored ids are
            // copied only when all three exist, so submitting without picking keeps the stored
            // location; a partial set leaves whatever ids were already held.
            if (!TextUtils.isEmpty(nxmHerdsman.getProvinceId()) && !TextUtils.isEmpty(nxmHerdsman.getCityId())&&!TextUtils.isEmpty(nxmHerdsman.getCountyId())) {
                Grade1Id = nxmHerdsman.getProvinceId();
                Grade2Id = nxmHerdsman.getCityId();
                Grade3Id = nxmHerdsman.getCountyId();
            }
            // The picker row takes the place of the combined address text while editing.
            ll_address.setVisibility(View.VISIBLE);
            cte_address.setVisibility(View.GONE);
            edit_address.setRightEditable(true);
        } else {
            // Ids picked in edit mode stay in Grade1Id to Grade3Id after leaving it.
            mTvSubmit.setVisibility(View.GONE);
            mEdit3.setRightEditable(false);
            mEdit4.setRightEditable(false);
            mEdit5.setRightEditable(false);
            mEdit6.setRightEditable(false);
            mEdit7.setRightEditable(false);
            mEdit8.setRightEditable(false);
            mEdit9.setRightEditable(false);
            mEdit10.setRightEditable(false);
            edit_address.setRightEditable(false);
            ll_address.setVisibility(View.GONE);
            cte_address.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current text of all five editable fields and sends them, changed or
                // not.
                String wifeName = mEdit6.getRightText(false);
                String wifePhone = mEdit7.getRightText(false);
                String wifeIDCard = mEdit8.getRightText(false);
                String familyPeopleNum = mEdit9.getRightText(false);
                String labourNum = mEdit10.getRightText(false);
                excuteUpdate(wifeName, wifePhone, wifeIDCard, familyPeopleNum, labourNum);
            }
        });

        //协会
        textAssociation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Other types ignore the tap, so only type 1 can change the association.
                if (type == 1) {
                    excuteSociety();
                }
            }
        });
        sp_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ProvincePopWindow is created in initProvince after the level-1 list loads, so
                // this tap depends on that load having finished.
                ProvincePopWindow.setWidth(sp_province.getWidth());
                ProvincePopWindow.showAsDropDown(sp_province);
            }
        });
        sp_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // citypopu exists once level 1 has loaded, but it gets names only after a province
                // is picked.
                citypopu.setWidth(sp_city.getWidth());
                citypopu.showAsDropDown(sp_city);
            }
        });
        sp_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // areapopu gets names only after a city is picked.
                areapopu.setWidth(sp_region.getWidth());
                areapopu.showAsDropDown(sp_region);
            }
        });


    }

    /**
     * The association tap reads type when it happens, so this only needs to run before that tap.
     */
    public void setTypeId(int herdsmanTypeId) {
        this.type = herdsmanTypeId;
    }


    /**
     * 协会列表
     */
    private void excuteSociety() {
        // Each tap fetches the full association list again and rebuilds popTempletBeanList from
        // it.
        NetUtils.Load()
                .setUrl("nxmAssoc/nlg/queryAll")
                .isShow(false)
                .setCallBack(new NetDataBack<HerdsamInfoBean>() {
                    @Override
                    public void success(HerdsamInfoBean bean) {
                        // Cleared first so that repeated opens don't stack duplicate entries.
                        popTempletBeanList.clear();
                        List<HerdsamInfoBean.NxmAssocListBean> nxmAssocList = bean.getNxmAssocList();
                        for (int i = 0; i < nxmAssocList.size(); i++) {
                            // Each entry carries the association id, which the item click hands
                            // back.
                            popTempletBeanList.add(new PopTempletBean(nxmAssocList.get(i).getId(), nxmAssocList.get(i).getAssocName(), null, false));
                        }
                        PopUtils.getInstance()
                                .setTitle("协会列表")
                                .setTempletBeans(popTempletBeanList)
                                .setOnItemClick(new RightSidePopWindow.OnItemClick() {
                                    @Override
                                    public void onClick(int herdsmanId, String name) {
                                        // The outer field is named explicitly because the callback
                                        // parameter has the same name and hides it.
                                        HerdsmanInfoFragment.this.herdsmanId = herdsmanId;
                                        textAssociation.setRigntText(name);
                                        // Emptied after a pick; the next tap refills it from the
                                        // server.
                                        popTempletBeanList.clear();
                                    }
                                })
                                .showBottom(mActivity, mView);
                    }
                })
                .GetNetData(mContext);
    }

    /**
     * Builds all three pickers once the level-1 names are ready. Only the province popup gets its
     * data here; the city and area popups get theirs when their lists load.
     */
    private void initProvince() {

        ProvincePopWindow = new SpinerPopWindow<>(getContext(), new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a province clears the city and area name lists and labels, so a stale
                // lower-level choice can't be shown under a new province. The grade ids of lower
                // levels are cleared here as well.
                sp_province.setText(province.get(position));
                citylist.clear();
                Grade2Id = "";
                Grade3Id = "";
                sp_city.setText("市");
                area.clear();
                sp_region.setText("区");
                ProvincePopWindow.dismiss();
                // The level-2 request is asynchronous, so Grade1Id is set before the reply arrives
                // to fill citylist.
                excuteGrade2(cbBaseGrade1List.get(position).getId());//根据一级id查询二级信息
                Grade1Id = cbBaseGrade1List.get(position).getId();
            }
        });
        ProvincePopWindow.setData(province);


        citypopu = new SpinerPopWindow<>(getContext(), new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores the tap while no city names have loaded.
                if (citylist.size() > 0) {
                    area.clear();
                    sp_region.setText("区");
                    sp_city.setText(citylist.get(position));
                    citypopu.dismiss();
                    // Same order as the province step: the area list is cleared, level 3 is
                    // fetched and then the id is stored.
                    excuteGrade3(cbBaseGrade2List.get(position).getId());
                    Grade2Id = cbBaseGrade2List.get(position).getId();
                }
            }
        });

        areapopu = new SpinerPopWindow<>(getContext(), new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sp_region.setText(area.get(position));
                areapopu.dismiss();
                // The position maps straight into cbBaseGrade3List because area was filled from it
                // in the same order.
                Grade3Id = cbBaseGrade3List.get(position).getId();
            }
        });

    }

    //查询一级地址
    private void excuteGrade1() {
        // The name lists are created before the request, so the picker handlers always have lists
        // to clear and refill.
        province = new ArrayList<>();
        citylist = new ArrayList<>();
        area = new ArrayList<>();
        NetUtils.Load()
                .setUrl("nlg/cbBaseGrade1/queryAllGrade1")
                .setCallBack(new NetDataBack<ProvinceBean>() {

                    @Override
                    public void success(ProvinceBean bean) {
                        cbBaseGrade1List = bean.getCbBaseGrade1List();
                        // Names are added in list order, so a position in province indexes
                        // cbBaseGrade1List.
                        for (int i = 0; i < cbBaseGrade1List.size(); i++) {
                            province.add(cbBaseGrade1List.get(i).getName());
                        }
                        // The pickers can be built only now, because the province popup needs
                        // these names.
                        initProvince();
                    }
                }).LoadNetData(mContext);


    }

    //查询二级地址
    private void excuteGrade2(String grade1Id) {
        // The reply is appended to citylist, which the province handler has already emptied.
        NetUtils.Load()
                .setUrl("nlg/cbBaseGrade1/queryGrade2ByGrade1Id")
                .setNetData("grader1Id", grade1Id)
                .setCallBack(new NetDataBack<CityBean>() {
                    @Override
                    public void success(CityBean bean) {
                        cbBaseGrade2List = bean.getCbBaseGrade2List();
                        for (int i = 0; i < cbBaseGrade2List.size(); i++) {
                            citylist.add(cbBaseGrade2List.get(i).getName());
                        }
                        // Refreshes the city popup with the new names.
                        citypopu.setData(citylist);
                    }
                }).LoadNetData(mContext);

    }

    //查询三级地址
    private void excuteGrade3(String grade2Id) {
        // The reply is appended to area, which the city handler has already emptied.
        NetUtils.Load()
                .setUrl("nlg/cbBaseGrade1/queryGrade3ByGrade2Id")
                .setNetData("grader2Id", grade2Id)
                .setCallBack(new NetDataBack<RegionBean>() {
                    @Override
                    public void success(RegionBean bean) {
                        cbBaseGrade3List = bean.getCbBaseGrade3List();
                        for (int i = 0; i < cbBaseGrade3List.size(); i++) {
                            area.add(cbBaseGrade3List.get(i).getName());
                        }
                        areapopu.setData(area);
                    }
                }).LoadNetData(mContext);
    }


}
