/*
 * Shows a form that either adds a new shipping address or edits one passed in through the
 * launching intent. The mode depends on whether that address extra is present. initViews reads the
 * extra, picks the matching title bar, and in edit mode fills the fields, area selection and
 * default switch. The save button runs dataCheck, which also copies the field text into consignee,
 * phone and detailedAddress. The add or edit routine then reads those fields and posts the
 * address. After a 200 response, setResult(ShippingAddressInfoObj) returns RESULT_OK and closes
 * the screen.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.ui.view.SwitchButton;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.PhoneNumberUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.Locale;

/*****
 * 编辑收货地址
 */
public class EditShippingAddressActivity extends BaseActivity {
    /**
     * Intent extra key for the address to edit; when it is present the screen opens in edit mode.
     */
    public static final String KEY_BUNDLE_EDIT_SHIPPING_ADDRESS = "KEY_BUNDLE_EDIT_SHIPPING_ADDRESS";
    /**
     * Result extra key for the saved address; it is left out of the result after a delete.
     */
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";

    private TitleView tv_titleViewAdd;
    private TitleView tv_titleViewEdit;
    private EditText et_consignee;
    private EditText et_phoneNumber;
    private TextView tv_inTheArea;
    private EditText et_detailedAddress;
    private TextView tv_saveAndUse;
    private SwitchButton switch_btn;

    /**
     * Null means add mode. Otherwise it is the address being edited, which the edit save
     * overwrites in place and returns.
     */
    private ShippingAddressInfoObj shippingAddressInfoObj = null; //收货地址实体
    /**
     * Holds the province, then city, then area chain. It stays null in add mode until the picker
     * returns, and dataCheck refuses to save while it is null.
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj;//选择的省市区实体
    /**
     * Set from the stored default flag in edit mode, then changes through the switch listener.
     */
    private boolean isSelected = false;// 是否被选择

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // The extra is read only when an intent exists, so a missing intent falls through to add
        // mode.
        if (intent != null) {
            shippingAddressInfoObj = intent.getParcelableExtra(KEY_BUNDLE_EDIT_SHIPPING_ADDRESS);
        }
        tv_titleViewAdd = findViewById(R.id.tv_titleViewAdd);
        tv_titleViewEdit = findViewById(R.id.tv_titleViewEdit);
        et_consignee = findViewById(R.id.et_consignee);
        et_phoneNumber = findViewById(R.id.et_phoneNumber);
        tv_inTheArea = findViewById(R.id.tv_inTheArea);
        et_detailedAddress = findViewById(R.id.et_detailedAddress);
        tv_saveAndUse = findViewById(R.id.tv_saveAndUse);
        switch_btn = findViewById(R.id.switch_btn);
        // The add title bar has no delete action, and the edit title bar gets one in
        // initListeners.
        if (shippingAddressInfoObj == null) {
            tv_titleViewAdd.setVisibility(View.VISIBLE);
            tv_titleViewEdit.setVisibility(View.GONE);
        } else {
            tv_titleViewAdd.setVisibility(View.GONE);
            tv_titleViewEdit.setVisibility(View.VISIBLE);
            //回显数据
            et_consignee.setText(shippingAddressInfoObj.realName);
            et_phoneNumber.setText(shippingAddressInfoObj.phone);
            // A null name prints as the literal "null" through %s and is then removed. For
            // example, province "A", city null and district "C" give "AnullC", which becomes "AC".
            tv_inTheArea.setText(String.format(Locale.ROOT, "%s%s%s", shippingAddressInfoObj.province, shippingAddressInfoObj.city, shippingAddressInfoObj.district).replace("null", ""));
            et_detailedAddress.setText(shippingAddressInfoObj.detail);
            // Rebuilds a one-path selection (province, city, area) from the stored names so the
            // area dialog opens on the current value and save still works when the user does not
            // reopen the picker. The stored codes are copied too, so saving without reselecting keeps
            // the province, city and district ids.
            AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj = new AreaSelectorDialogOperation.ProvinceObj();
            selectedProvinceObj.name = shippingAddressInfoObj.province;
            selectedProvinceObj.code = shippingAddressInfoObj.provinceId;
            AreaSelectorDialogOperation.CityObj cityObj = new AreaSelectorDialogOperation.CityObj();
            cityObj.name = shippingAddressInfoObj.city;
            cityObj.code = shippingAddressInfoObj.cityId;
            AreaSelectorDialogOperation.AreaObj areaObj = new AreaSelectorDialogOperation.AreaObj();
            areaObj.name = shippingAddressInfoObj.district;
            areaObj.code = shippingAddressInfoObj.districtId;
            cityObj.setAreaObj(areaObj);
            selectedProvinceObj.setCityObj(cityObj);
            this.selectedProvinceObj = selectedProvinceObj;
            // Only isDefault == 2 turns the switch on; every other value leaves it off.
            isSelected = shippingAddressInfoObj.isDefault == 2;
            switch_btn.setChecked(isSelected);
        }
    }

    @Override
    protected void initListeners() {
        tv_titleViewAdd.setOnReturnCallback(this::finish);
        tv_titleViewEdit.setOnReturnCallback(this::finish);
        // The right-hand action on the edit title bar starts the delete confirmation.
        tv_titleViewEdit.setOnClickRightCallback(this::deleteShippingAddressEvent);
        tv_saveAndUse.setOnClickListener(v -> {
            if (shippingAddressInfoObj == null) {
                addShippingAddressEvent();
            } else {
                editShippingAddressEvent();
            }
        });
        // The dialog opens on the current selection. The callback keeps the returned province and
        // builds the label from the first city and first area in each subAreaList, so the result
        // needs at least one entry at each level.
        tv_inTheArea.setOnClickListener(v -> MultiClickUtil.clickButton(() -> new AreaSelectorDialogOperation(EditShippingAddressActivity.this).showAreaDialog(selectedProvinceObj, obj -> {
            selectedProvinceObj = obj;
            tv_inTheArea.setText(TextUtils.concat(obj.name, obj.subAreaList.get(0).name, obj.subAreaList.get(0).subAreaList.get(0).name));
        })));
        // Keeps isSelected in step with the switch, so the saved isDefault follows the last
        // toggle.
        switch_btn.setmOnCheckedChangeListener(isSwitch -> isSelected = isSwitch);
    }

    /****
     * 删除地址事件
     */
    private void deleteShippingAddressEvent() {
        // Only the confirm button sends the delete request; cancel does nothing.
        new CommonDialogOperation(this).showRemindDialog(
                "确定要删除该地址吗？", "取消", "确认",
                new CommonDialogOperation.OnRemindCallback() {
                    @Override
                    public void onRightEvent() {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("addressId", shippingAddressInfoObj.addressId);
                        jsonObject.put("appId", "2078");
                        jsonObject.put("userId", UserManager.getUserId(EditShippingAddressActivity.this));
                        // The body is the Gson form of the whole edited address. On 200,
                        // setResult(null) returns RESULT_OK with no address extra.
                        NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/deleteBaseUserAddressById")
                                .setCallBack((NetUtils.NetCallBack) response -> {
                                    if (response.getCode() == 200) {
                                        EditShippingAddressActivity.this.ToastUtil("删除成功");
                                        setResult(null);
                                    }
                                }).postJson(EditShippingAddressActivity.this, new Gson().toJson(shippingAddressInfoObj));
                    }

                    @Override
                    public void onLeftEvent() {

                    }
                });
    }

    /****
     * 编辑地址
     */
    private void editShippingAddressEvent() {
        // dataCheck must run first, because it fills consignee, phone and detailedAddress, which
        // are read below.
        if (dataCheck()) {
            // If the picker was never reopened, this is the chain rebuilt in initViews, so the
            // stored names and ids are written back unchanged.
            AreaSelectorDialogOperation.CityObj cityObj = selectedProvinceObj.getCityObj();
            shippingAddressInfoObj.provinceId = selectedProvinceObj.code;
            shippingAddressInfoObj.province = selectedProvinceObj.name;
            shippingAddressInfoObj.city = cityObj.name;
            shippingAddressInfoObj.cityId = cityObj.code;
            AreaSelectorDialogOperation.AreaObj areaObj = cityObj.getAreaObj();
            shippingAddressInfoObj.district = areaObj.name;
            shippingAddressInfoObj.districtId = areaObj.code;
            shippingAddressInfoObj.realName = consignee;
            shippingAddressInfoObj.phone = phone;
            shippingAddressInfoObj.detail = detailedAddress;
            // Writes the switch back as 2 when on and 1 when off, the reverse of the mapping used
            // when the form was filled.
            shippingAddressInfoObj.isDefault = isSelected ? 2 : 1;
            shippingAddressInfoObj.appId = "2078";
            shippingAddressInfoObj.userId = UserManager.getUserId(this);
            // The address object is already changed before the request. Any code other than 200
            // leaves the screen open with those changes held in memory.
            NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/updateBaseUserAddress")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        if (response.getCode() == 200) {
                            setResult(shippingAddressInfoObj);
                        }
                    }).postJson(this, new Gson().toJson(shippingAddressInfoObj));
        }
    }

    /**
     * Set by dataCheck and read by the add and edit routines only after dataCheck returns true.
     */
    private String consignee;
    private String phone;
    private String detailedAddress;

    /****
     * 新增收货地址
     */
    private void addShippingAddressEvent() {
        if (dataCheck()) {
            // A new object without an addressId; the server call decides what is stored.
            ShippingAddressInfoObj newShippingAddressInfoObj = new ShippingAddressInfoObj();
            newShippingAddressInfoObj.provinceId = selectedProvinceObj.code;
            newShippingAddressInfoObj.province = selectedProvinceObj.name;
            AreaSelectorDialogOperation.CityObj cityObj = selectedProvinceObj.getCityObj();
            newShippingAddressInfoObj.city = cityObj.name;
            newShippingAddressInfoObj.cityId = cityObj.code;
            AreaSelectorDialogOperation.AreaObj areaObj = cityObj.getAreaObj();
            newShippingAddressInfoObj.district = areaObj.name;
            newShippingAddressInfoObj.districtId = areaObj.code;
            newShippingAddressInfoObj.userId = UserManager.getUserId(this);
            newShippingAddressInfoObj.realName = consignee;
            newShippingAddressInfoObj.phone = phone;
            newShippingAddressInfoObj.detail = detailedAddress;
            newShippingAddressInfoObj.isDefault = isSelected ? 2 : 1;
            newShippingAddressInfoObj.appId = "2078";
            // Only a 200 response shows the toast and returns the new address; any other response
            // keeps the form open.
            NetUtils.Load().setUrl("nlbapp-service/baseuserAddress/insertBaseUserAddress")
                    .setCallBack((NetUtils.NetCallBack) response -> {
                        if (response.getCode() == 200) {
                            ToastUtil("添加成功");
                            setResult(newShippingAddressInfoObj);
                        }
                    }).postJson(this, new Gson().toJson(newShippingAddressInfoObj));
        }
    }

    /****
     * 返回结果并关闭页面
     */
    private void setResult(ShippingAddressInfoObj newShippingAddressInfoObj) {
        // Both the save and delete paths return RESULT_OK and finish. A null argument only leaves
        // out the address extra.
        Intent intent = new Intent();
        if (newShippingAddressInfoObj != null) {
            intent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, newShippingAddressInfoObj);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /****
     * 表单检查
     * 收货人、手机、地区、详细地址
     */
    private boolean dataCheck() {
        // All three fields are read before any check, so they hold the latest text even when a
        // later check fails.
        consignee = et_consignee.getText().toString();
        phone = et_phoneNumber.getText().toString();
        detailedAddress = et_detailedAddress.getText().toString();
        // The checks run in order: name, phone present, phone format, area, detail. The first
        // failure shows its toast and stops. The text is not trimmed, so a name of spaces passes.
        if (TextUtils.isEmpty(consignee)) {
            ToastUtil("请填写收货人姓名");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil("请填写手机号码");
            return false;
        }
        // Runs only after the empty check, so an empty phone shows the "fill in" toast rather than
        // the format toast.
        if (!PhoneNumberUtils.isMobile(phone)) {
            ToastUtil("手机号码格式不正确");
            return false;
        }
        if (selectedProvinceObj == null) {
            ToastUtil("请选择所在地区");
            return false;
        }
        if (TextUtils.isEmpty(detailedAddress)) {
            ToastUtil("请填写详细地址");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_shipping_address;
    }
}
