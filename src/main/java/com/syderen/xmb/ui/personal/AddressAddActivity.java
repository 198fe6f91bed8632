/*
 * Adds a new delivery address or edits an existing one, chosen by the int extra "type". A value of
 * 1 means edit, with the existing entry passed as the Parcelable extra "date"; anything else means
 * add. Province and city are picked in AreaSelectActivity, which hands them back through this
 * class's public static fields, and onResume copies them into the area label when the screen
 * regains focus. On submit the form is checked field by field, copied into mAddressBean and posted
 * to the add or update endpoint. The screen closes only when the server answers with status code
 * 200.
 */
package com.syderen.xmb.ui.personal;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.AddressBean;
import com.syderen.xmb.bean.AddressListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.utils.StringUtils;

public class AddressAddActivity extends XActivity {

    private RelativeLayout           mHeadBar;
    private ImageView                mImageBack;
    private TextView                 mTvTitle;
    private EditText mEditName;
    private EditText mEditPhone;
    private TextView mTvArea;
    private ImageView mImage;
    private EditText mEditAreadetail;
    private CheckBox mCbDefault;
    private Button mBtSubmit;
    /**
     * 1 for edit mode, otherwise add. It is read from the intent in initDatas, with -1 as the
     * default.
     */
    private int mType;

    /**
     * Holds the values sent to the server. In edit mode it is preloaded from the intent, so fields
     * the user does not change, such as the area, are resent as they were.
     */
    private AddressBean mAddressBean = new AddressBean();

    /**
     * Static fields receive the province and city chosen in AreaSelectActivity; they outlive this
     * screen, so onDestroy clears the names and the province and city ids.
     */
    public static String PROVINCED_NAME;
    public static String CITY_NAME;
    public static int PROVINCED_ID;
    public static int CITY_ID;
    public static int AREA_ID;
    public static String AREA_NAME;


    @Override
    protected void initListeners() {

        mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in the order name, phone, detail address, area. The first failure
                // shows a toast and ends the submit, so the fields after it are not checked.
                String name = mEditName.getText().toString().trim();
                if(StringUtils.isEmpty(name)){
                    Toast.makeText(mContext,"请输入收货人姓名",Toast.LENGTH_SHORT).show();
                    return;
                }

                String phone = mEditPhone.getText().toString().trim();
                if(!StringUtils.isPhoneNumber(phone)){
                    Toast.makeText(mContext,"请输入正确的联系电话",Toast.LENGTH_SHORT).show();
                    return;
                }

                String areaDetail = mEditAreadetail.getText().toString().trim();
                if(StringUtils.isEmpty(areaDetail)){
                    Toast.makeText(mContext,"请输入收货人详细地址",Toast.LENGTH_SHORT).show();
                    return;
                }

                String pca = mTvArea.getText().toString().trim();
                if(StringUtils.isEmpty(pca)){
                    Toast.makeText(mContext,"请选择省市",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only a checked box writes the status, setting it to 1.
                if(mCbDefault.isChecked())
                    mAddressBean.setStatus(1);

                mAddressBean.setAddress(areaDetail);

                // In edit mode CITY_ID stays 0 unless a new area was picked during this screen's
                // life, so the province and city loaded from the intent are kept. For example,
                // editing only the phone resends the original cityId. In add mode the static
                // values are always copied, and the area check above has already required a
                // non-empty label.
                if(mType == 1){
                    if(CITY_ID != 0){
                        mAddressBean.setCityId(CITY_ID);
                        mAddressBean.setCityName(CITY_NAME);
                        mAddressBean.setProvinceId(PROVINCED_ID);
                        mAddressBean.setProvinceName(PROVINCED_NAME);
                    }
                }else {
                    mAddressBean.setCityId(CITY_ID);
                    mAddressBean.setCityName(CITY_NAME);
                    mAddressBean.setProvinceId(PROVINCED_ID);
                    mAddressBean.setProvinceName(PROVINCED_NAME);
                }
                mAddressBean.setReceiver(name);
                mAddressBean.setTelephone(phone);

                // The edit path calls the update endpoint, which also needs the record id; the add
                // path calls the add endpoint.
                if(mType == 1)
                    excuteUpdate();
                else
                    excuteNet();
            }
        });

        mTvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked province and city come back through the static fields and are shown
                // by onResume.
                goActivity(AreaSelectActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {
        mType = getIntent().getIntExtra("type",-1);
        if(mType == 1){
            mTvTitle.setText("修改地址");
            // The list entry being edited. Its fields are copied into mAddressBean and then shown
            // in the form from the bean.
            AddressListBean.NxmFUserAddressListPageBean.ListBean date = getIntent().getParcelableExtra("date");
            mAddressBean.setAddress(date.getAddress());
            mAddressBean.setCityId(date.getCityId());
            mAddressBean.setCityName(date.getCityName());
            mAddressBean.setProvinceId(date.getProvinceId());
            mAddressBean.setProvinceName(date.getProvinceName());
            mAddressBean.setCreateTime(date.getCreateTime()+"");
            mAddressBean.setReceiver(date.getReceiver());
            mAddressBean.setTelephone(date.getTelephone());
            mAddressBean.setId(date.getId());

            mEditName.setText(mAddressBean.getReceiver());
            mEditPhone.setText(mAddressBean.getTelephone());
            mEditAreadetail.setText(mAddressBean.getAddress());
            // Uses the same province, two spaces, city format that onResume writes after a new
            // pick.
            mTvArea.setText(mAddressBean.getProvinceName()+"  "+mAddressBean.getCityName());

            // Pre-checks the default box so that resubmitting without touching it keeps status 1.
            if(date.getStatus() == 1)
                mCbDefault.setChecked(true);
        }
    }

    @Override
    protected void onResume() {

        // An empty CITY_NAME means nothing was picked since the last reset, so the label keeps its
        // current text, such as the area loaded in edit mode.
        if(!StringUtils.isEmpty(CITY_NAME))
            mTvArea.setText(PROVINCED_NAME+"  "+CITY_NAME);

        super.onResume();
    }

    @Override
    protected void onDestroy() {

        // Resetting CITY_ID to 0 matters because 0 is what the edit branch of submit reads as "no
        // new area picked".
        PROVINCED_NAME = "";
        CITY_NAME = "";
        PROVINCED_ID = 0;
        CITY_ID = 0;

        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEditName = (EditText) findViewById(R.id.edit_name);
        mEditPhone = (EditText) findViewById(R.id.edit_phone);
        mTvArea = (TextView) findViewById(R.id.tv_area);
        mImage = (ImageView) findViewById(R.id.image);
        mEditAreadetail = (EditText) findViewById(R.id.edit_areadetail);
        mCbDefault = (CheckBox) findViewById(R.id.cb_default);
        mBtSubmit = (Button) findViewById(R.id.bt_submit);

        mTvTitle.setText("新增地址");


        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Creates a new address from the bean's receiver, address, phone, province id, city id and
     * status, sent with the stored token.
     */
    private void excuteNet(){

        NetUtils.Load()
                .setUrl("nxmFUserAddress/add")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("receiver",mAddressBean.getReceiver())
                .setNetData("address",mAddressBean.getAddress())
                .setNetData("telephone",mAddressBean.getTelephone())
                .setNetData("provinceId",mAddressBean.getProvinceId())
                .setNetData("cityId",mAddressBean.getCityId())
                .setNetData("status",mAddressBean.getStatus())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        // Any code other than 200 shows the server's message and keeps the form
                        // open for another try. A 200 shows the message too and then closes the
                        // screen.
                        if(data.getStautscode() != 200){
                            Toast.makeText(mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Toast.makeText(mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                        finishSelf();
                    }
                }).LoadNetData(mContext);

    }

    /**
     * Sends the same fields as excuteNet plus the id of the entry being edited, which identifies
     * the record to update.
     */
    private void excuteUpdate(){

        NetUtils.Load()
                .setUrl("nxmFUserAddress/update")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("receiver",mAddressBean.getReceiver())
                .setNetData("address",mAddressBean.getAddress())
                .setNetData("telephone",mAddressBean.getTelephone())
                .setNetData("provinceId",mAddressBean.getProvinceId())
                .setNetData("cityId",mAddressBean.getCityId())
                .setNetData("status",mAddressBean.getStatus())
                .setNetData("id",mAddressBean.getId())
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        // A failed update leaves the form and mAddressBean as they are, so the
                        // user can correct a field and submit again.
                        if(data.getStautscode() != 200){
                            Toast.makeText(mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Toast.makeText(mContext,data.getMsg(),Toast.LENGTH_SHORT).show();
                        finishSelf();
                    }
                }).LoadNetData(mContext);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

}
