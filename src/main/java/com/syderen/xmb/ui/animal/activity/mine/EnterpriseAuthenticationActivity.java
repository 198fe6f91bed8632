/*
 * Collects an enterprise verification application: an enterprise type chosen from a server
 * dictionary, name, region and detail address, certificate type and number, certificate pictures,
 * operator details, and two separately uploaded ID-card images. Every input callback reruns
 * initConfirmReleaseViewStatus, which marks the confirm button selected only when the required
 * fields are filled, and the button acts only in that state. Confirming validates again, builds an
 * EnterpriseObj, uploads the certificate pictures, then posts the object. On success it calls
 * refreshUser with role 0, opens the in-progress screen and finishes; the refreshed profile is
 * written to SharedPreferences through SpUtils when that later response arrives.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.mine.EnterpriseObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.PhotoViewActivity;
import com.syderen.xmb.ui.view.PicturesToChooseDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation.ProvinceObj;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.IDCardUtil;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are looked up in initViews and wired in initListeners, and the listeners dereference those
 * fields, so initListeners relies on initViews having run first.
 */
public class EnterpriseAuthenticationActivity extends BaseActivity {

    private TitleView tvTitleView;
    private SelectorInputView<NewDictionaryObj> siv_enterpriseType;
    private SingleLineInputView sliv_enterprisename;
    private SelectorInputView<String> siv_licenseType;
    private SelectorInputView<ProvinceObj> sivShippingAddress;
    /**
     * Last region returned by the area dialog; it is passed back as the preselection next time,
     * and confirmReleaseEvent reads province, city and county names and ids from it, always from
     * the first sub-area at each level.
     */
    private ProvinceObj selectedProvinceObj;
    /**
     * Set from whether the concatenated region text is non-empty.
     */
    private boolean isSelectAddress = false;

    private SingleLineInputView sliv_detailaddr;

    private SingleLineInputView sliv_license;
    /**
     * Holds the local certificate pictures; a non-empty list is required for the button, and the
     * same list is uploaded on submit.
     */
    private PicturesToChooseView picvPicturesChoose;
    private SingleLineInputView sliv_operator, sliv_idcard, sliv_phone;
    /**
     * Previews of the uploaded front and back ID-card images; tapping one opens the viewer once
     * its URL is stored in img1 or img2.
     */
    ImageView iv_idCardPic1, iv_idCardPic2;
    private ImageView iv_takePhoto1, iv_takePhoto2;
    private TextView mTvConfirmRelease;


    /**
     * A fresh operation is created on each camera tap and kept here so onActivityResult can
     * forward the picker result to it.
     */
    private PicturesToChooseDialogOperation mPicturesToChooseDialogOperation1;
    private PicturesToChooseDialogOperation mPicturesToChooseDialogOperation2;
    /**
     * Request codes passed to the two ID-card pickers, letting onActivityResult route their
     * results apart from the certificate pictures.
     */
    private static final int REQUEST_CODE_USER_IMAGE1 = 101;
    private static final int REQUEST_CODE_USER_IMAGE2 = 102;
    private static final int REQUEST_CODE_SHIPPING_ADDRESS = 103;
    /**
     * Account holder fields prefilled from UserManager in initData and submitted as the sysUser
     * block.
     */
    private SingleLineInputView sliv_sysusername, sliv_sysuseridcard, sliv_sysusernamephone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_enterprise_authentication;
    }


    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> {
            finish();
        });

        // Each tap fetches the enterprise_type dictionary from the server before the list is
        // shown, so the options come from the response rather than a local table.
        siv_enterpriseType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("dictType", "enterprise_type");
                NetUtils.Load()
                        .setUrl("xmbapp-service/dict/dictDataByType")
                        .setCallBack(new NetUtils.NetCallBack() {
                            @Override
                            public void success(BaseResponse response) {
                                // Responses other than 200 show nothing, and a JSONException is
                                // only printed, so in both cases no dialog appears.
                                if (response.getCode() == 200) {
                                    try {
                                        JSONObject jsonObject1 = new JSONObject(response.getJson());
                                        // The result array becomes the list options; the current
                                        // selector value is passed so the previous choice is
                                        // preselected.
                                        final ArrayList<NewDictionaryObj> resultList = GsonUtils.parseJson2List(jsonObject1.optString("result"), NewDictionaryObj.class);
                                        new SquareDialogOperation<NewDictionaryObj>(EnterpriseAuthenticationActivity.this)
                                                .showRadioListDialog("企业类型", resultList, siv_enterpriseType.getSelectorValue(), resultObj -> {
                                                    // The whole dictionary object is kept as the value
                                                    // with dictLabel as the shown text;
                                                    // confirmReleaseEvent later parses its dictValue as
                                                    // an int.
                                                    siv_enterpriseType.setSelectorValue(resultObj, resultObj.dictLabel);
                                                    initConfirmReleaseViewStatus();
                                                });

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }).postJson(EnterpriseAuthenticationActivity.this, jsonObject.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }));
        sliv_enterprisename.setOnInputCallback(text -> initConfirmReleaseViewStatus());
        sliv_detailaddr.setOnInputCallback(text -> initConfirmReleaseViewStatus());
        // Options come from pickList, which initData fills with three labels.
        siv_licenseType.setOnClickListener(v -> MultiClickUtil.clickButton(() -> new SquareDialogOperation<String>(EnterpriseAuthenticationActivity.this)
                .showRadioListDialog("企业证件类型", pickList, siv_licenseType.getSelectorValue(), resultStr -> {
                    siv_licenseType.setSelectorValue(resultStr, resultStr);
                    // The label is mapped to the numeric licenseType field: the first entry gives
                    // 1, the second gives 2, anything else gives 3. For example, picking the
                    // second entry sends companyCertType "2".
                    if ("统一社会信用代码".equals(resultStr)) {
                        licenseType = 1;
                    } else if ("营业执照".equals(resultStr)) {
                        licenseType = 2;
                    } else {
                        licenseType = 3;
                    }

                    initConfirmReleaseViewStatus();
                })));
        sliv_license.setOnInputCallback(text -> initConfirmReleaseViewStatus());
        sliv_operator.setOnInputCallback(text -> initConfirmReleaseViewStatus());
        sliv_idcard.setOnInputCallback(text -> initConfirmReleaseViewStatus());
        sliv_phone.setOnInputCallback(text -> initConfirmReleaseViewStatus());
        sivShippingAddress.setOnClickListener(v -> MultiClickUtil.clickButton(() ->
                new AreaSelectorDialogOperation(EnterpriseAuthenticationActivity.this)
                        .showAreaDialog(selectedProvinceObj, obj -> {
                            selectedProvinceObj = obj;
                            // Display text is province, first city and first county names joined
                            // with no separator, so names A, B and C show as "ABC"; this expects
                            // each level to carry at least one sub-area, since get(0) on an empty
                            // list throws.
                            String addressStr = (String) TextUtils.concat(obj.name
                                    , obj.subAreaList.get(0).name
                                    , obj.subAreaList.get(0).subAreaList.get(0).name);
                            sivShippingAddress.setSelectorValue(obj, addressStr);
                            isSelectAddress = !StringUtils.isEmpty(addressStr);
                            initConfirmReleaseViewStatus();
                        })
        ));
        // Front ID-card flow: pick one image, upload it at once, then show it and store its remote
        // URL in img1.
        iv_takePhoto1.setOnClickListener(v -> {
            mPicturesToChooseDialogOperation1 = new PicturesToChooseDialogOperation(EnterpriseAuthenticationActivity.this);
            // The callback gets a list of local paths; logging data.get(0) expects at least one
            // entry.
            mPicturesToChooseDialogOperation1.showPicturesToChooseDialog(REQUEST_CODE_USER_IMAGE1, false, data -> {
                Logger.e("图片选择结果: " + data.get(0));
                // The loading dialog opens before the upload, and both callbacks hide it via
                // runOnUiThread before touching any view.
                LoadDialog.Load(this, "文件上传中...");
                ObsFileUtils.getInstance().uploadSingleFile(data, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> list) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            if (list.size() > 0) {
                                Glide.with(EnterpriseAuthenticationActivity.this)
                                        .load(FileOperationService.getInstannce().getFileRemotePath(list.get(0)))
                                        .into(iv_idCardPic1);
                                // The same remote path shown by Glide is stored for submission; an
                                // empty result list hides the dialog but leaves img1 unchanged.
                                img1 = FileOperationService.getInstannce().getFileRemotePath(list.get(0));
                                initConfirmReleaseViewStatus();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Failure only logs and hides the dialog, so any earlier img1 stays in
                        // place and the user gets no message.
                        Log.d("remoteFileName===", msg + "");
                        runOnUiThread(LoadDialog::hide);
                    }
                });

            });
        });

        // Back ID-card flow, identical to the front one except it uses request code 102,
        // iv_idCardPic2 and img2.
        iv_takePhoto2.setOnClickListener(v -> {
            mPicturesToChooseDialogOperation2 = new PicturesToChooseDialogOperation(EnterpriseAuthenticationActivity.this);
            mPicturesToChooseDialogOperation2.showPicturesToChooseDialog(REQUEST_CODE_USER_IMAGE2, false, data -> {
                Logger.e("图片选择结果: " + data.get(0));
                LoadDialog.Load(this, "文件上传中...");
                ObsFileUtils.getInstance().uploadSingleFile(data, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> list) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            if (list.size() > 0) {
                                Glide.with(EnterpriseAuthenticationActivity.this)
                                        .load(FileOperationService.getInstannce().getFileRemotePath(list.get(0)))
                                        .into(iv_idCardPic2);
                                img2 = FileOperationService.getInstannce().getFileRemotePath(list.get(0));
                                initConfirmReleaseViewStatus();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.d("remoteFileName===", msg + "");
                        runOnUiThread(LoadDialog::hide);
                    }
                });
            });
        });
        // Opens the viewer with a one-item list at position 0; before an upload has stored img1,
        // the tap does nothing.
        iv_idCardPic1.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(img1)) {
                List<String> photos = new ArrayList<>();
                photos.add(img1);
                Intent intent = new Intent(EnterpriseAuthenticationActivity.this, PhotoViewActivity.class);
                intent.putExtra("KEY_BUNDLE_POSITION", 0);
                // The cast holds because photos was built as an ArrayList.
                intent.putStringArrayListExtra("KEY_BUNDLE_DATA", (ArrayList<String>) photos);
                startActivity(intent);
            }
        });
        iv_idCardPic2.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(img2)) {
                List<String> photos = new ArrayList<>();
                photos.add(img2);
                Intent intent = new Intent(EnterpriseAuthenticationActivity.this, PhotoViewActivity.class);
                intent.putExtra("KEY_BUNDLE_POSITION", 0);
                intent.putStringArrayListExtra("KEY_BUNDLE_DATA", (ArrayList<String>) photos);
                startActivity(intent);
            }
        });
        // The selected state doubles as the enabled flag, so taps while unselected are ignored.
        mTvConfirmRelease.setOnClickListener(v -> {
            if (mTvConfirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    /**
     * The labels here must match the strings compared in the license type callback, because the
     * mapping goes by text, not by index.
     */
    private List<String> pickList = new ArrayList<>();
    /**
     * Stays 0 until a license type is chosen; locals of the same name in the methods below shadow
     * it, so confirmReleaseEvent reads it through this.licenseType.
     */
    private int licenseType;

    @Override
    protected void initData() {
        // Entries are appended, so running initData a second time would list each label twice.
        pickList.add("统一社会信用代码");
        pickList.add("营业执照");
        pickList.add("组织机构代码");

        // Fields are filled from the stored user profile; the user can edit them before
        // submitting.
        sliv_sysusername.setInputContent("" + UserManager.getRealName(this));
        sliv_sysuseridcard.setInputContent(UserManager.getIDCard(this));
        sliv_sysusernamephone.setInputContent(UserManager.getUserPhone(this));
    }

    @Override
    protected void initViews() {
        // The raw SelectorInputView casts are unchecked; the generic types come from the field
        // declarations.
        tvTitleView = (TitleView) EnterpriseAuthenticationActivity.this.findViewById(R.id.tv_titleView);

        siv_enterpriseType = (SelectorInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.siv_enterpriseType);
        sliv_enterprisename = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_enterprisename);
        sivShippingAddress = (SelectorInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.siv_addr);
        sliv_detailaddr = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_detailaddr);
        siv_licenseType = (SelectorInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.siv_licenseType);
        sliv_license = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_license);
        picvPicturesChoose = (PicturesToChooseView) EnterpriseAuthenticationActivity.this.findViewById(R.id.picv_picturesChoose);

        sliv_operator = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_operator);
        sliv_idcard = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_idcard);
        sliv_phone = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_phone);
        iv_idCardPic1 = (ImageView) EnterpriseAuthenticationActivity.this.findViewById(R.id.iv_idCardPic1);
        iv_idCardPic2 = (ImageView) EnterpriseAuthenticationActivity.this.findViewById(R.id.iv_idCardPic2);
        iv_takePhoto1 = (ImageView) EnterpriseAuthenticationActivity.this.findViewById(R.id.iv_takePhoto1);
        iv_takePhoto2 = (ImageView) EnterpriseAuthenticationActivity.this.findViewById(R.id.iv_takePhoto2);
        sliv_sysusername = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_sysusername);
        sliv_sysuseridcard = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_sysuseridcard);
        sliv_sysusernamephone = (SingleLineInputView) EnterpriseAuthenticationActivity.this.findViewById(R.id.sliv_sysusernamephone);

        mTvConfirmRelease = (TextView) EnterpriseAuthenticationActivity.this.findViewById(R.id.tv_confirmRelease);

    }


    /**
     * Recomputes the button state from current input. The required set is the ten values below;
     * the ID-card images and the prefilled account fields are not part of it.
     */
    final void initConfirmReleaseViewStatus() {
        final NewDictionaryObj enterpriseType = siv_enterpriseType.getSelectorValue();

        String enterpriseName = sliv_enterprisename.getInputContent();

        final ProvinceObj shippingAddressSelectorValue = sivShippingAddress.getSelectorValue();
        final String detailAddress = sliv_detailaddr.getInputContent();
        final String licenseType = siv_licenseType.getSelectorValue();
        String license = sliv_license.getInputContent();
        final ArrayList<String> picturesDatas = picvPicturesChoose.getPicturesDatas();
        final String operator = sliv_operator.getInputContent();
        final String idcard = sliv_idcard.getInputContent();
        final String phone = sliv_phone.getInputContent();

        // Any one missing value deselects the button. For example, with every text filled but an
        // empty picture list, the button stays unselected.
        if (enterpriseType == null
                || shippingAddressSelectorValue == null
                || picturesDatas == null || picturesDatas.isEmpty()
                || TextUtils.isEmpty(enterpriseName)
                || TextUtils.isEmpty(detailAddress)
                || TextUtils.isEmpty(licenseType)
                || TextUtils.isEmpty(license)
                || TextUtils.isEmpty(operator)
                || TextUtils.isEmpty(idcard)
                || TextUtils.isEmpty(phone)) {
            mTvConfirmRelease.setSelected(false);
        } else {
            mTvConfirmRelease.setSelected(true);
        }
    }

    /**
     * Reads all inputs, rechecks the selections with toasts, validates both ID numbers, then
     * builds the request and hands it to uploadImages.
     */
    private void confirmReleaseEvent() {
        final NewDictionaryObj enterpriseType = siv_enterpriseType.getSelectorValue();
        final String enterpriseName = sliv_enterprisename.getInputContent();
        final String licenseType = siv_licenseType.getSelectorValue();
        ProvinceObj address = sivShippingAddress.getSelectorValue();
        String detailAddress = sliv_detailaddr.getInputContent();
        String license = sliv_license.getInputContent();
        final ArrayList<String> picturesDatas = picvPicturesChoose.getPicturesDatas();
        final String operator = sliv_operator.getInputContent();
        final String idcard = sliv_idcard.getInputContent();
        final String phone = sliv_phone.getInputContent();

        String sysusername = sliv_sysusername.getInputContent();
        String sysusernamephone = sliv_sysusernamephone.getInputContent();
        String sysuseridcard = sliv_sysuseridcard.getInputContent();
        if (enterpriseType == null) {
            ToastUtil("请选择企业类型");
            return;
        }

        if (address == null) {
            ToastUtil("请选择地址");
            return;
        }
        if (TextUtils.isEmpty(licenseType)) {
            ToastUtil("请选择企业证件类型");
            return;
        }

        if (picturesDatas == null || picturesDatas.isEmpty()) {
            ToastUtil("请企业证件照");
            return;
        }

        // Both the operator's and the account holder's ID numbers must pass IDCardUtil; on failure
        // this method returns with no toast of its own, and IDCardUtil receives the activity.
        if (!IDCardUtil.isIdCardValidate(idcard, EnterpriseAuthenticationActivity.this))
            return;
        if (!IDCardUtil.isIdCardValidate(sysuseridcard, EnterpriseAuthenticationActivity.this))
            return;

        EnterpriseObj demandInfoObj = new EnterpriseObj();
        // A dictValue that is not a whole number makes parseInt throw NumberFormatException here.
        demandInfoObj.companyType = Integer.parseInt(enterpriseType.dictValue);
        demandInfoObj.companyName = enterpriseName;

        // Region fields come from selectedProvinceObj, not the local address value; the area
        // callback sets both together, so they describe the same choice. detailAddress is only
        // copied inside this block.
        if (selectedProvinceObj != null) {
            demandInfoObj.provinceName = selectedProvinceObj.name;
            demandInfoObj.provinceId = selectedProvinceObj.id;

            demandInfoObj.cityName = selectedProvinceObj.subAreaList.get(0).name;
            demandInfoObj.cityId = selectedProvinceObj.subAreaList.get(0).id;

            demandInfoObj.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
            demandInfoObj.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).id;
            demandInfoObj.detailAddress = detailAddress;
        }
        EnterpriseObj.SysUser sysUser = new EnterpriseObj.SysUser();
        sysUser.corprateIdNo = sysuseridcard;
        sysUser.corprateName = sysusername;
        sysUser.phonenumber = sysusernamephone;
        demandInfoObj.sysUser = sysUser;
        // Uses the field, not the local label string, giving "1", "2" or "3", or "0" if no type
        // was chosen.
        demandInfoObj.companyCertType = "" + this.licenseType;
        demandInfoObj.businessLicenseNo = license;

        // The ID type is always sent as "0".
        demandInfoObj.corprateIdType = "0";
        demandInfoObj.realName = operator;
        demandInfoObj.idCard = idcard;
        demandInfoObj.phoneNumber = phone;
        // These hold the remote URLs from the ID-card uploads; they remain null if no upload
        // succeeded.
        demandInfoObj.corprateIdFrontal = img1;
        demandInfoObj.corprateIdReverse = img2;

        // The certificate pictures are uploaded first, and the request is posted only after their
        // URL is known.
        uploadImages(demandInfoObj, picvPicturesChoose.getPicturesDatas());
    }

    /**
     * Any OK result carrying data is offered to the certificate picture view whatever its request
     * code, after which the button state is refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            picvPicturesChoose.onActivityResult(requestCode, resultCode, data);
            initConfirmReleaseViewStatus();
        }
        // ID-card picker results go to every existing operation, including non-OK results; each
        // operation was opened with its own code, 101 or 102.
        if (requestCode == REQUEST_CODE_USER_IMAGE1 || requestCode == REQUEST_CODE_USER_IMAGE2) {
            if (mPicturesToChooseDialogOperation1 != null) {
                mPicturesToChooseDialogOperation1.onActivityResult(requestCode, resultCode, data);
            }
            if (mPicturesToChooseDialogOperation2 != null) {
                mPicturesToChooseDialogOperation2.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    /**
     * An empty or null list does nothing at all: no dialog and no request.
     */
    private void uploadImages(EnterpriseObj demandInfoObj, ArrayList<String> list) {
        if (list != null && !list.isEmpty()) {
            LoadDialog.Load(EnterpriseAuthenticationActivity.this, "文件上传中...");
            ObsFileUtils.getInstance().uploadSingleFile(list, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> list) {
                    runOnUiThread(() -> {
                        // Every URL is wrapped as a PicturesOrVideoObj of type 1, but only the
                        // first becomes businessLicense. In this branch the loading dialog stays
                        // up until requestAddData's response hides it.
                        if (list.size() > 0) {
                            List<PicturesOrVideoObj> picturesList = new ArrayList<>();
                            for (String picturesUrl : list) {
                                picturesList.add(new PicturesOrVideoObj(1, picturesUrl));
                            }
                            demandInfoObj.businessLicense = picturesList.get(0).url;
                            requestAddData(demandInfoObj);
                        } else {
                            // An empty upload result ends the flow with the dialog hidden and
                            // nothing posted.
                            LoadDialog.hide();
                        }
                    });
                }

                @Override
                public void onFailure(String msg) {
                    // Upload failure logs the message and hides the dialog; the form stays as it
                    // was.
                    Log.d("remoteFileName===", msg + "");
                    runOnUiThread(LoadDialog::hide);
                }
            });
        }

    }

    /**
     * Posts the EnterpriseObj serialized by Gson; its default settings leave null fields, such as
     * a missing img2, out of the JSON.
     */
    private void requestAddData(EnterpriseObj demandInfoObj) {


        NetUtils.Load()
                .setUrl("xmbapp-service/enterprise/add")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // The dialog opened in uploadImages is hidden on every response passed to
                        // success.
                        LoadDialog.hide();
                        if (response.getCode() == 200) {
                            try {
                                // The body must parse as JSON before the navigation runs; a
                                // JSONException skips it and leaves the user on this screen.
                                JSONObject jsonObject = new JSONObject(response.getJson());
                                // switchRole only starts an asynchronous request, so the new
                                // screen opens and this one finishes without waiting for the
                                // refreshed profile.
                                switchRole(0);
                                startActivity(new Intent(EnterpriseAuthenticationActivity.this, EnterpriseAuthenticationDoingActivity.class));
                                finishSelf();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Non-200 replies show the server message; the form keeps its input so
                            // the user can retry.
                            Toast.makeText(EnterpriseAuthenticationActivity.this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .postJson(EnterpriseAuthenticationActivity.this, new Gson().toJson(demandInfoObj));

    }

    /**
     * Remote URLs of the front and back ID-card images, set by the upload callbacks and read at
     * submit and in the preview taps.
     */
    String img1;
    String img2;

    /**
     * Asks refreshUser for the given login role, built with fastjson, then parses the reply with
     * org.json and copies the user profile into SpUtils keys and the shared request headers.
     */
    private void switchRole(int role) {
        final com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("loginRole", role);

        NetUtils.Load().setUrl("xmbapp-service/user/refreshUser").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    String rolesIds = "";
                    JSONObject resultObj = new JSONObject(response.getJson());
                    JSONObject resultBean = resultObj.optJSONObject("result");
                    // Without a result object or a parsable sysUser, nothing is stored.
                    if (resultBean == null) return;
                    NewLoginBean loginBean;
                    loginBean = new Gson().fromJson(resultBean.optString("sysUser"), NewLoginBean.class);
                    if (loginBean == null) return;
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "userPaidExpire", loginBean.userPaidExpire + "");
                    String token = resultBean.optString("token");
                    // userPaidExpire is stored before this emptiness check, so it is written even
                    // when a non-null profile turns out empty.
                    if (StringUtils.isEmpty(loginBean)) return;
                    if (loginBean.enterpriseModel != null) {
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "approveStatus", loginBean.enterpriseModel.approveStatus);
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "companyType", loginBean.enterpriseModel.companyType);
                    }
                    // ROLE_TYPE comes from the response's loginRole, with 0 when it is empty. A
                    // non-numeric value throws NumberFormatException, which the JSONException
                    // catch does not handle.
                    if (!StringUtils.isEmpty(resultBean.optString("loginRole"))) {
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "ROLE_TYPE", Integer.parseInt(resultBean.optString("loginRole")));
                    } else {
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "ROLE_TYPE", 0);
                    }
                    if (!StringUtils.isEmpty(loginBean.tenantAdmin)) {
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "tenantAdmin", loginBean.tenantAdmin);
                    } else {
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "tenantAdmin", 0);
                    }

                    // Identity fields are overwritten unconditionally, while the avatar and ID
                    // number are written only when present, so earlier stored values survive an
                    // empty reply.
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "M_USERID", loginBean.userId);

                    if (!StringUtils.isEmpty(loginBean.avatar)) {
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "M_USERAVATAR", loginBean.avatar);
                    }
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "M_USERNAME", loginBean.userName);
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "M_NICKNAME", loginBean.nickName);
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "M_USERPHONE", loginBean.phonenumber);

                    if (!StringUtils.isEmpty(loginBean.corprateIdNo)) {
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "M_USERIDCARD", loginBean.corprateIdNo);
                    }
                    // The token is stored even when empty, but it is installed as the two request
                    // headers only when non-empty.
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "X-Access-Token", token);
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "M_REALNAMEAUTH", loginBean.realnameAuthStatus);
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "M_PLATFORMAUTH", loginBean.platformAuthStatus);
                    SpUtils.put(EnterpriseAuthenticationActivity.this, "isOpenBank", loginBean.isOpenBank);
                    if (!TextUtils.isEmpty(token)) {
                        HashMap<String, String> headersMap = new HashMap<>(2);
                        headersMap.put("X-Access-Token", token);
                        headersMap.put("jwt-access-token", token);
                        NetUtils.addHeaders(headersMap);
                    }
                    // Role ids are joined with trailing commas; for example, roles 12 and 133 give
                    // "12,133,", which contains "133" and sets USER_TYPE 7 and the agent role
                    // type.
                    if (loginBean.roles != null && loginBean.roles.size() > 0) {
                        for (NewLoginBean.RolesObj rolesObj : loginBean.roles) {
                            rolesIds += rolesObj.roleId + ",";
                        }


                        if (rolesIds.contains("133")) {
                            //包含代理角色
                            SpUtils.put(mContext, "USER_TYPE", 7);
                            BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);
                        } else {
                            SpUtils.put(mContext, "USER_TYPE", 1);
                            BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                        }
                    } else {
                        // A user with no roles falls back to USER_TYPE 1 and the buyer role type,
                        // just like a user whose roles lack the checked id.
                        SpUtils.put(EnterpriseAuthenticationActivity.this, "USER_TYPE", 1);
                        BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).postJson(EnterpriseAuthenticationActivity.this, jsonObject.toJSONString());
    }
}
