/*
 * Collects real-name identity details (name, ID number, a fixed document type, an expiry date, and
 * front and back photos) and posts them as JSON to the realAuth endpoint. Each photo goes through
 * its own picker dialog, is uploaded with ObsFileUtils, and its remote path is stored in img1 or
 * img2 and shown with Glide. Every change to an input or photo calls initConfirmReleaseViewStatus.
 * That method uses the confirm button's selected state as the flag that all five values are
 * present, and the button's click handler submits only while it is selected. onActivityResult
 * hands picker results to whichever picker operations exist.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.mine.IDCardAuthObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.ui.animal.activity.PhotoViewActivity;
import com.syderen.xmb.ui.view.PicturesToChooseDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.DateStyles;
import com.syderen.xmb.utils.DateTools;
import com.syderen.xmb.utils.IDCardUtil;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IDCardAuthenticationActivity extends BaseActivity {
    /**
     * Request codes handed to the front and back pickers respectively; both operations receive
     * every activity result, so these values are what separate the two flows.
     */
    private static final int REQUEST_CODE_USER_IMAGE1 = 101;
    private static final int REQUEST_CODE_USER_IMAGE2 = 102;
    /**
     * A new operation is created on each camera tap and kept in a field so onActivityResult can
     * forward the picker result to it.
     */
    private PicturesToChooseDialogOperation mPicturesToChooseDialogOperation1;
    private PicturesToChooseDialogOperation mPicturesToChooseDialogOperation2;
    private TitleView tv_titleView;
    private SingleLineInputView sliv_realName;//真实姓名
    private SingleLineInputView sliv_idCard;//证件号码
    private SelectorInputView<String> siv_idCardType;//证件类型
    private SelectorInputView<String> siv_idCardEndTime;//证件有效期
    /**
     * Shows the uploaded front image; tapping it opens a full-screen viewer once img1 is set.
     */
    ImageView iv_idCardPic1;//证件照--正面
    private ImageView iv_takePhoto1;//证件照--正面拍摄

    /**
     * Shows the uploaded back image; tapping it opens a full-screen viewer once img2 is set.
     */
    ImageView iv_idCardPic2;//证件照--反面
    private ImageView iv_takePhoto2;//证件照--反面拍摄
    private TextView tv_confirmRelease;//确定

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_card_authentication;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        tv_titleView = findViewById(R.id.tv_titleView);
        sliv_realName = findViewById(R.id.sliv_realName);
        sliv_idCard = findViewById(R.id.sliv_idCard);
        siv_idCardType = findViewById(R.id.siv_idCardType);
        siv_idCardEndTime = findViewById(R.id.siv_idCardEndTime);
        iv_idCardPic1 = findViewById(R.id.iv_idCardPic1);
        iv_idCardPic2 = findViewById(R.id.iv_idCardPic2);
        iv_takePhoto1 = findViewById(R.id.iv_takePhoto1);
        iv_takePhoto2 = findViewById(R.id.iv_takePhoto2);
        tv_confirmRelease = findViewById(R.id.tv_confirmRelease);
        tv_titleView.setOnReturnCallback(() -> {
            finishSelf();
        });
        // Opens PhotoViewActivity with a one-item list holding img1 and start position 0; while
        // StringUtils reports img1 empty, the tap does nothing.
        iv_idCardPic1.setOnClickListener(v -> {
            if(!StringUtils.isEmpty(img1)){
                List<String> list = new ArrayList<>();
                list.add(img1);
                Intent intent = new Intent(IDCardAuthenticationActivity.this, PhotoViewActivity.class);
                intent.putExtra("KEY_BUNDLE_POSITION", 0);
                intent.putStringArrayListExtra("KEY_BUNDLE_DATA", (ArrayList)list);
                IDCardAuthenticationActivity.this.startActivity(intent);
            }

        });

        // Same viewer flow as the front image, using img2.
        iv_idCardPic2.setOnClickListener(v -> {
            if(!StringUtils.isEmpty(img2)){
                List<String> list = new ArrayList<>();
                list.add(img2);
                Intent intent = new Intent(IDCardAuthenticationActivity.this, PhotoViewActivity.class);
                intent.putExtra("KEY_BUNDLE_POSITION", 0);
                intent.putStringArrayListExtra("KEY_BUNDLE_DATA", (ArrayList)list);
                IDCardAuthenticationActivity.this.startActivity(intent);
            }

        });

        // The document type is fixed to the ID card for both its shown text and its value; the
        // user cannot change it here.
        siv_idCardType.setSelectorValue("身份证", "身份证");
        // Each edit to the name or number re-evaluates whether the submit button may be enabled.
        sliv_realName.setOnInputCallback(content -> {
            initConfirmReleaseViewStatus();
        });
        sliv_idCard.setOnInputCallback(content -> {
            initConfirmReleaseViewStatus();
        });
    }
    /**
     * Full remote URLs built by getFileRemotePath, not bare remote file names; they are sent as
     * idFrontal and idReverse.
     */
    String img1,img2;
    @Override
    protected void initListeners() {
        siv_idCardEndTime.setOnClickListener(v -> {
            // Picker range runs from today (adding 0 years leaves it unchanged) to 60 years ahead;
            // the boolean array shows only the year, month and day columns. The picker opens on
            // the current date.
            Calendar minDate = DateTools.getCurrentTime();
            minDate.add(Calendar.YEAR, 0);
            Calendar maxDate = DateTools.getCurrentTime();
            maxDate.add(Calendar.YEAR, 60);
            TimePickerView pickerView = new TimePickerView.Builder(this, (date, v1) -> {
                // The formatted date is used as both the shown text and the value, and is later
                // sent as idExpires.
                String dateStr = DateTools.toFormatTime(date, DateStyles.YYYY_MM_DD_DH);
                siv_idCardEndTime.setSelectorValue(dateStr,dateStr);
                initConfirmReleaseViewStatus();
            }).setRangDate(minDate, maxDate).setType(new boolean[]{true, true, true,
                    false, false, false}).setTitleSize(20).
                    setTitleText("选择时间").isCenterLabel(false).
                    setSubmitColor(getResources().getColor(R.color.mainGreen)).
                    setCancelColor(getResources().getColor(R.color.mainGreen)).build();
            pickerView.setDate(Calendar.getInstance());
            pickerView.show();
        });
        iv_takePhoto1.setOnClickListener(v -> {
            mPicturesToChooseDialogOperation1 = new PicturesToChooseDialogOperation(this);
            // Only the first selected path is inspected, and a path ending in mp4 is rejected with
            // a toast before any upload starts.
            mPicturesToChooseDialogOperation1.showPicturesToChooseDialog(REQUEST_CODE_USER_IMAGE1, false, images -> {
                Logger.e("图片选择结果: "+images.get(0));
                if (images.get(0).endsWith("mp4")) {
                    ToastUtil("请选择图片文件");
                    return;
                }
                // The loading dialog is shown before the upload, and both callbacks hide it on the
                // UI thread through runOnUiThread before touching any view.
                LoadDialog.Load(IDCardAuthenticationActivity.this, "文件上传中...");
                ObsFileUtils.getInstance().uploadSingleFile(images, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileName) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            // An empty result list leaves img1 and the button state unchanged.
                            if (remoteFileName.size() > 0) {
                                Glide.with(IDCardAuthenticationActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(remoteFileName.get(0)))
                                        .into(iv_idCardPic1);
                                img1 = FileOperationService.getInstannce().getFileRemotePath(remoteFileName.get(0));
                                initConfirmReleaseViewStatus();
                            }
                        });

                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed upload only logs and hides the dialog, so img1 keeps any
                        // earlier successful upload.
                        Log.d("remoteFileName===", msg + "");
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                        });

                    }
                });
            });
        });
        iv_takePhoto2.setOnClickListener(v -> {
            mPicturesToChooseDialogOperation2 = new PicturesToChooseDialogOperation(this);
            // Same upload flow as the front photo, but it has no mp4 check and stores its result
            // in img2 and iv_idCardPic2.
            mPicturesToChooseDialogOperation2.showPicturesToChooseDialog(REQUEST_CODE_USER_IMAGE2, false, images -> {
                Logger.e("图片选择结果: "+images.get(0));
                LoadDialog.Load(IDCardAuthenticationActivity.this, "文件上传中...");
                ObsFileUtils.getInstance().uploadSingleFile(images, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileName) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            if (remoteFileName.size() > 0) {
                                Glide.with(IDCardAuthenticationActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(remoteFileName.get(0)))
                                        .into(iv_idCardPic2);
                                img2 = FileOperationService.getInstannce().getFileRemotePath(remoteFileName.get(0));
                                initConfirmReleaseViewStatus();
                            }
                        });

                    }

                    @Override
                    public void onFailure(String msg) {
                        Log.d("remoteFileName===", msg + "");
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                        });

                    }
                });
            });
        });
        tv_confirmRelease.setOnClickListener(v -> {
            // The selected state doubles as the enabled flag; taps while it is unselected are
            // ignored.
            if (tv_confirmRelease.isSelected()) {
                confirmReleaseEvent();
            }

        });
    }

    /**
     * 提交内容
     */
    private void confirmReleaseEvent() {
        String endTime = siv_idCardEndTime.getSelectorValue();
        String idCard = sliv_idCard.getInputContent();
        String realName = sliv_realName.getInputContent();
        // The request body maps the name to corprateName, the number to corprateIdNo, the photos
        // to idFrontal and idReverse, and the date to idExpires.
        IDCardAuthObj idCardAuthObj = new IDCardAuthObj();
        idCardAuthObj.corprateName = realName;
        idCardAuthObj.corprateIdNo = idCard;
        idCardAuthObj.idFrontal = img1;
        idCardAuthObj.idReverse = img2;
        idCardAuthObj.idExpires = endTime;

        // The ID number is checked by IDCardUtil before any network call; if the check fails,
        // nothing is sent.
        if(!IDCardUtil.isIdCardValidate(idCard,this)){//验证不通过
            return;
        }
        // On code 200 the activity stores M_REALNAMEAUTH = 1 in preferences, returns RESULT_OK to
        // its caller and finishes; any other code shows the server message, if one exists, and
        // keeps the screen open.
        NetUtils.Load().setUrl("xmbapp-service/user/realAuth").setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                tv_confirmRelease.setSelected(true);
                if (response.getCode() == ConstantConfig.INT_200) {
                    SpUtils.put(mContext, "M_REALNAMEAUTH", 1);
                    ToastUtil("认证成功");
                    setResult(RESULT_OK);//反向传值
                    finish();
                } else {
                    if (!StringUtils.isEmpty(response.getMessage()))
                        ToastUtil("认证失败:" + response.getMessage());
                }
            }
        }).postJson(this, new Gson().toJson(idCardAuthObj));
    }

    /**
     * 初始化发布按钮样式
     */
    final void initConfirmReleaseViewStatus() {
        // The button is selected only when the ID number, name, expiry, img1 and img2 are all
        // non-empty (TextUtils.isEmpty counts null as empty). For example, with everything filled
        // except the back photo, img2 is still null, so the button stays unselected.
        String endTime = siv_idCardEndTime.getSelectorValue();
        String idCard = sliv_idCard.getInputContent();
        String realName = sliv_realName.getInputContent();
        if (TextUtils.isEmpty(idCard) ||
                TextUtils.isEmpty(realName) ||
                TextUtils.isEmpty(endTime) ||
                TextUtils.isEmpty(img1) ||
                TextUtils.isEmpty(img2)) {
            tv_confirmRelease.setSelected(false);
        } else {
            tv_confirmRelease.setSelected(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker operation that has been created gets every result, along with the request
        // code 101 or 102 it was started with.
        if (mPicturesToChooseDialogOperation1 != null) {
            mPicturesToChooseDialogOperation1.onActivityResult(requestCode, resultCode, data);
        }
        if (mPicturesToChooseDialogOperation2 != null) {
            mPicturesToChooseDialogOperation2.onActivityResult(requestCode, resultCode, data);
        }
    }
}
