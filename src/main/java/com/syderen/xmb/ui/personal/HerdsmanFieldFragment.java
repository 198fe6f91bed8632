/*
 * Loads the current user's pasture record, shows six livestock counts from it and lets them be
 * edited and sent back. The base class supplies the layout, and the view fields must be bound by
 * initViews before initDatas or initListeners touch them. initDatas makes the fields numeric and
 * read-only, then asks findPasture for the record; its callback fills the fields and caches the
 * record id, year and grassland areas. setButtonVisiable unlocks the fields and shows the submit
 * button, whose click posts the six current values plus the cached ones to addOrUpdate.
 */
package com.syderen.xmb.ui.personal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.bean.HerdsmanFieldBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTextEditView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.Calendar;

/**
 * 牲畜信息
 */
public class HerdsmanFieldFragment extends XFragment {
    private RelativeLayout mRelativeRoot;
    private CustomTextEditView mEdit1, mEdit2, mEdit3, mEdit4, mEdit5, mEdit6;
    private TextView mTvSubmit;
    private String mHisYear, mGrasslandArea, mGrasslandAreaRent;
    /**
     * Stays 0 until a fetched record supplies an id; excuteUpdate sends the id only when it is
     * non-zero.
     */
    private int mFieldId;
    @Override
    protected void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at click time, so whatever was typed after
                // setButtonVisiable(true) is what gets posted.
                String eweNum = mEdit1.getRightText(false);
                String ramNum = mEdit2.getRightText(false);
                String adultSheepNum = mEdit3.getRightText(false);
                String lambNum = mEdit4.getRightText(false);
                String liveNum = mEdit5.getRightText(false);
                String productionNum = mEdit6.getRightText(false);
                excuteUpdate(eweNum,ramNum,adultSheepNum,lambNum,liveNum,productionNum);
            }
        });
    }

    @Override
    protected void initDatas() {
        // Fields start locked, so they can be changed only after setButtonVisiable(true).
        mEdit1.setNumber();
        mEdit2.setNumber();
        mEdit3.setNumber();
        mEdit4.setNumber();
        mEdit5.setNumber();
        mEdit6.setNumber();
        mEdit1.setRightEditable(false);
        mEdit2.setRightEditable(false);
        mEdit3.setRightEditable(false);
        mEdit4.setRightEditable(false);
        mEdit5.setRightEditable(false);
        mEdit6.setRightEditable(false);
        excuteNet();
    }

    private void excuteNet() {
        NetUtils.Load().setUrl("nxmHerdsman/findPasture").setNetData("access_token", SPConfig.USER_TOKEN).setCallBack(new NetDataBack<HerdsmanFieldBean>() {
            @Override
            public void success(HerdsmanFieldBean response) {
                // Builds today's date as a fallback year, adding 1 because Calendar.MONTH counts
                // from 0, so month index 2 is written as 3, with no zero padding on month or day.
                Calendar ca = Calendar.getInstance();
                int year = ca.get(Calendar.YEAR);//获取年份
                int month = ca.get(Calendar.MONTH);//获取月份
                int day = ca.get(Calendar.DATE);//获取日
                mHisYear=year+"-"+(month+1)+"-"+day;
                // Only the first pasture entry is used; if the list is empty, get(0) throws and
                // the empty catch leaves mFieldId at 0 and mHisYear at today's date. A failure
                // partway keeps the assignments made before it.
                try {
                    mFieldId = response.getPasture().get(0).getId();
                    // Replaces the date fallback whenever a pasture entry exists.
                    mHisYear = response.getPasture().get(0).getHisYear();
                    mGrasslandArea = response.getPasture().get(0).getGrasslandArea();
                    mGrasslandAreaRent = response.getPasture().get(0).getGrasslandAreaRent();
                    mEdit1.setRigntText(response.getPasture().get(0).getBaseEweNum());
                    mEdit2.setRigntText(response.getPasture().get(0).getBaseRamNum());
                    mEdit3.setRigntText(response.getPasture().get(0).getBaseAdultSheepNum());
                    mEdit4.setRigntText(response.getPasture().get(0).getBaseLambNum());
                    mEdit5.setRigntText(response.getPasture().get(0).getTheoryLiveNum());
                    mEdit6.setRigntText(response.getPasture().get(0).getProductionNum());
                }catch (Exception e){

                }
            }
        }).LoadNetData(mContext);
    }

    /**
     * 网络请求修改
     */
    private void excuteUpdate(String eweNum,String ramNum,String adultSheepNum,String lambNum,String liveNum,String productionNum) {
        // The third argument is a flag that includes id only for a known record, so a first save
        // omits it.
        NetUtils.Load().setUrl("nxmHerdsmanPasture/addOrUpdate")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("id",mFieldId,mFieldId!=0)
                .setNetData("baseEweNum",eweNum)
                .setNetData("baseRamNum",ramNum)
                .setNetData("baseAdultSheepNum",adultSheepNum)
                .setNetData("baseLambNum",lambNum)
                .setNetData("theoryLiveNum",liveNum)
                .setNetData("productionNum",productionNum)
                .setNetData("hisYear",mHisYear)
                .setNetData("grasslandArea",mGrasslandArea)
                .setNetData("grasslandAreaRent",mGrasslandAreaRent)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Shows the server's message text whatever it says, as the only feedback
                        // after saving.
                        Toast.makeText(mActivity, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                })
                .LoadNetData(mContext);
    }

    @Override
    protected void initViews() {
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
        mEdit1 = (CustomTextEditView) findViewById(R.id.edit_1);
        mEdit2 = (CustomTextEditView) findViewById(R.id.edit_2);
        mEdit3 = (CustomTextEditView) findViewById(R.id.edit_3);
        mEdit4 = (CustomTextEditView) findViewById(R.id.edit_4);
        mEdit5 = (CustomTextEditView) findViewById(R.id.edit_5);
        mEdit6 = (CustomTextEditView) findViewById(R.id.edit_6);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
    }

    /**
     * 设置是否可编辑
     */
    public void setButtonVisiable(boolean boo) {
        // Button visibility and field editability always change together, so the submit button is
        // visible exactly when the fields are editable.
        if (boo) {
            mTvSubmit.setVisibility(View.VISIBLE);
            mEdit1.setRightEditable(true);
            mEdit2.setRightEditable(true);
            mEdit3.setRightEditable(true);
            mEdit4.setRightEditable(true);
            mEdit5.setRightEditable(true);
            mEdit6.setRightEditable(true);
        } else {
            mTvSubmit.setVisibility(View.GONE);
            mEdit1.setRightEditable(false);
            mEdit2.setRightEditable(false);
            mEdit3.setRightEditable(false);
            mEdit4.setRightEditable(false);
            mEdit5.setRightEditable(false);
            mEdit6.setRightEditable(false);
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in initViews, or those casts and later calls
        // fail.
        return R.layout.fragment_herdsman_field;
    }

}
