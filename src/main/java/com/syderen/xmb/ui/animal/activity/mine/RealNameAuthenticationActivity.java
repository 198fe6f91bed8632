/*
 * Collects ID photos for real-name verification and posts their remote URLs, together with the
 * current user id, to personalcenter/userExtendInfo/edit. A selector row opens
 * UploadImageActivity. The returned local paths are uploaded through FileOperationService, the
 * resulting URLs are serialized into a UserPhotoBean, and the bean is posted as JSON. Control
 * passes from the click listener to onActivityResult, then uploadImages, then the upload callback,
 * then commitDataToRemote, and back to the selector only when the server answers with code 200.
 * The loading dialog covers the file upload step only.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.mine.UserPhotoBean;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RealNameAuthenticationActivity extends BaseActivity {
    private static final int REQUEST_CODE_REALNAME_AUTHENTICATION = 0X65;
    private static final int REQUEST_CODE_UPLOAD_ID_PHOTO = 0X66;

    private TitleView tv_titleView;
    private SelectorInputView<String> siv_personalInformation;
    private SelectorInputView<ArrayList<String>> siv_uploadIdPhoto;

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tv_titleView = (TitleView) findViewById(R.id.tv_titleView);
        siv_personalInformation = (SelectorInputView) findViewById(R.id.siv_personalInformation);
        siv_uploadIdPhoto = (SelectorInputView) findViewById(R.id.siv_uploadIdPhoto);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries an Intent is processed; other request codes fall through
        // untouched.
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == REQUEST_CODE_UPLOAD_ID_PHOTO) {//身份证照片上传完成。
                uploadImages(data.getStringArrayListExtra("KEY_BUNDLE_UPLOAD_RESULT_DATA"));
            }
        }
    }

    /**
     * 上传图片并提交到云端服务器。
     */
    private void uploadImages(ArrayList<String> list) {
        // A null or empty list does nothing and shows no dialog, so the row keeps whatever state
        // it already had.
        if (null != list && !list.isEmpty()) {
            LoadDialog.Load(RealNameAuthenticationActivity.this, "文件上传中...");
            FileOperationService.getInstannce().uploadMultipartFile(list, new FileOperationService.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> result) {
                    // The dialog is hidden before the payload is built, so it is not shown during
                    // the later JSON post.
                    LoadDialog.hide();
                    // Each returned URL is wrapped as a PicturesOrVideoObj with the type flag
                    // 0X01, in the order the service returned them. The list is then serialized to
                    // one JSON string, so two URLs become a two-element array stored in
                    // businessLicenseImages.
                    ArrayList<PicturesOrVideoObj> temp = new ArrayList<>();
                    for (String it : result) {
                        temp.add(new PicturesOrVideoObj(0X01, it));
                    }
                    UserPhotoBean userPhotoBean = new UserPhotoBean();
                    userPhotoBean.businessLicenseImages = new Gson().toJson(temp);
                    userPhotoBean.userId = UserManager.getUserId(RealNameAuthenticationActivity.this);
                    //向云端服务器提交数据。
                    commitDataToRemote(userPhotoBean);
                }

                @Override
                public void onFailure(ArrayMap<String, String> failureMessage) {
                    // Failure only closes the dialog. The failure map is not shown and the
                    // selector is left unchanged.
                    LoadDialog.hide();
                }
            });
        }
    }

    /**
     * 将上传完成之后的url以及用户Id提交云端服务器。
     */
    private void commitDataToRemote(UserPhotoBean userPhotoBean) {
        // Posts the bean as JSON. Only a success callback is supplied, and only a response code of
        // 200 changes the UI.
        NetUtils.Load()
                .setUrl("personalcenter/userExtendInfo/edit")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        Log.d("LIVE_GOOD_AGENT", "" + response.getCode());
                        if (response.getCode() == 200) {
                            // The selector value is set to null with the uploaded label. The next
                            // click therefore sends no KEY_BUNDLE_UPLOADED_DATA, and the upload
                            // screen opens without the earlier paths.
                            siv_uploadIdPhoto.setSelectorValue(null, getResourcesString(R.string.string_uploaded));
                        }
                    }
                })
                .postJson(RealNameAuthenticationActivity.this, new Gson().toJson(userPhotoBean));
    }

    @Override
    protected void initListeners() {
        tv_titleView.setOnReturnCallback(this::onBackPressed);
        siv_personalInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//完善个人信息。
            }
        });
        siv_uploadIdPhoto.setOnClickListener(v -> {//上传身份证照片。
            Intent uploadImageActivityIntent = new Intent(RealNameAuthenticationActivity.this, UploadImageActivity.class);
            uploadImageActivityIntent.putExtra("KEY_BUNDLE_TITLE", getResourcesString(R.string.string_id_photo));//设置头部标题。
            ArrayList<String> result = siv_uploadIdPhoto.getSelectorValue();//获取已经上传的图片数据。
            //设置业务配置属性。
            uploadImageActivityIntent.putExtra("KEY_BUNDLE_MAX_NUMBER", 0x0A);
            if (null != result && !result.isEmpty()) {
                uploadImageActivityIntent.putExtra("KEY_BUNDLE_UPLOADED_DATA", result);
            }
            startActivityForResult(uploadImageActivityIntent, REQUEST_CODE_UPLOAD_ID_PHOTO);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname_authentication;
    }
}
