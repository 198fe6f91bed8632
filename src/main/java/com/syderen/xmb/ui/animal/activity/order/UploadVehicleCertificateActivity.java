/*
 * Collects four certificate photos plus extra pictures and videos, then returns them to the
 * calling screen as a VoucherBean. Each of the four add views sets mClickTag and opens a picture
 * dialog, after a camera permission check; the picked photo is uploaded at once, its remote name
 * lands in img1 to img4, and a preview is shown. initConfirmReleaseViewStatus selects the confirm
 * button only when all four names, at least one picture and at least one video exist. Confirm
 * uploads the pictures and then the videos, each step started from the previous success callback,
 * and finishes with RESULT_OK.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.VoucherBean;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.ui.view.PicturesToChooseDialogOperation;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.VideoToChooseView;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.views.TitleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadVehicleCertificateActivity extends BaseActivity {


    private TitleView tvTitleView;
    /**
     * Used both as the camera permission request code and as the request code the picture dialog
     * is shown with, so onActivityResult and onRequestPermissionsResult both branch on it.
     */
    public static final int PHOTO_REQUEST_CAREMA = 10;
    private static final int REQUEST_CODE_INSEPECTION_SELECTION = 106;
    private RelativeLayout mAddView;
    private RelativeLayout mAddVehicleView;
    private RelativeLayout mAddlicenceView;
    private RelativeLayout mAddVehicleCertifyView;
    ShapeableImageView mIdCardView;
    ShapeableImageView mLicenseView;
    ShapeableImageView mVehicleCertifyView;
    ShapeableImageView mVehicleView;
    private PicturesToChooseView picvPicturesChoose;
    private TextView tvConfirmRelease;
    private VideoToChooseView vtcvVideoChoose;

    private PicturesToChooseDialogOperation mPicturesToChooseDialogOperation;

    /**
     * Remote file names of the four certificate photos, set only by a successful upload in
     * initViewData and null until then. img1 to img4 belong to click tags 1 to 4, and the confirm
     * button stays unselected while any of them is null or empty.
     */
    String img1;
    String img2;
    String img3;
    String img4;
    public File tempFile;
    /**
     * Extra key under which updateData returns the filled VoucherBean to the caller.
     */
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";
    /**
     * Slot that the next picked photo belongs to: the four add views set it to 1 to 4, and it is 0
     * before any click. It is read only when the picture dialog calls back, so it must be set
     * before enterSelect runs.
     */
    private int mClickTag = 0;


    private ArrayList<String> mPicturesPaths = new ArrayList<>();


    /**
     * Nothing is loaded here; state builds up only from user picks and upload callbacks.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_uploadvehicle;
    }


    /**
     * Wires the views looked up in initViews, so it relies on those fields already being assigned.
     */
    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        // Removing a picture or video can leave a list empty, so both remove callbacks recheck
        // whether confirming is allowed.
        picvPicturesChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
                    @Override
                    public void onRemoveCallback(int index) {
                        initConfirmReleaseViewStatus();
                    }

                    @Override
                    public void onShow(int index) {
                    }
                }
        );

        vtcvVideoChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
            @Override
            public void onRemoveCallback(int index) {
                initConfirmReleaseViewStatus();
            }

            @Override
            public void onShow(int index) {
            }
        });

        // Each add view records its slot number before opening the picker. The number survives a
        // camera permission prompt, because onRequestPermissionsResult calls enterSelect again
        // without touching mClickTag.
        mAddView.setOnClickListener(view -> {

            mClickTag = 1;
            enterSelect();


        });

        mAddVehicleView.setOnClickListener(view -> {

            mClickTag = 2;
            enterSelect();

        });

        mAddlicenceView.setOnClickListener(view -> {

            mClickTag = 3;
            enterSelect();

        });

        mAddVehicleCertifyView.setOnClickListener(view -> {
            mClickTag = 4;
            enterSelect();

        });


        // The selected state, not the enabled state, gates the confirm action;
        // initConfirmReleaseViewStatus sets it only when every required item is present.
        tvConfirmRelease.setOnClickListener(view -> {
            if (tvConfirmRelease.isSelected()) {

                confirmReleaseEvent();
            }

        });

    }

    /**
     * 确认发布
     */
    private void confirmReleaseEvent() {

        // The dialog stays up across the chained uploads and is hidden by updateData on success,
        // or by whichever failure callback ends the chain.
        LoadDialog.Load(this, "上传中");

        VoucherBean demandInfoObj = new VoucherBean();


        // img1 to img4 already hold remote names from the earlier per-slot uploads, so they are
        // copied as they are and not uploaded again.
        demandInfoObj.identityLicense = img1;
        demandInfoObj.identityCarLicense = img2;
        demandInfoObj.driverLicense = img3;
        demandInfoObj.vehicleLicense = img4;

        // Starts the chain of extra pictures, then videos, then updateData; each step begins only
        // from the previous step's success callback on the UI thread.
        uploadImages(demandInfoObj, picvPicturesChoose.getPicturesDatas());


    }

    private void uploadIdentityLicense(VoucherBean demandInfoObj) {

        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(img1);

        if (!imgs.isEmpty()) {
            ObsFileUtils.getInstance().uploadSingleFile(imgs, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNameS) {
                    runOnUiThread(() -> {


                            if (remoteFileNameS.size()>0){

                                demandInfoObj.identityLicense = remoteFileNameS.get(0);

                            }

                    });


                }

                @Override
                public void onFailure(String failureMsg) {
                    Log.d("remoteFileName===", "" + failureMsg);
                }
            });
        }
    }

    private void uploadIdentityCarLicense(VoucherBean demandInfoObj) {

        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(img2);
        if (!imgs.isEmpty()) {
            ObsFileUtils.getInstance().uploadSingleFile(imgs, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNameS) {
                    runOnUiThread(() -> {

                            if (remoteFileNameS.size()>0){

                                demandInfoObj.identityCarLicense = remoteFileNameS.get(0);
                            }

                    });


                }

                @Override
                public void onFailure(String failureMsg) {
                    Log.d("remoteFileName===", "" + failureMsg);
                }
            });
        }
    }

    private void uploaddriverLicense(VoucherBean demandInfoObj) {


        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(img3);
        if (!imgs.isEmpty()) {
            ObsFileUtils.getInstance().uploadSingleFile(imgs, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNameS) {
                    runOnUiThread(() -> {

                            if (remoteFileNameS.size()>0){

                                demandInfoObj.driverLicense = remoteFileNameS.get(0);

                            }

                    });


                }

                @Override
                public void onFailure(String failureMsg) {
                    Log.d("remoteFileName===", "" + failureMsg);
                }
            });
        }
    }

    private void uploadVehicleLicense(VoucherBean demandInfoObj) {

        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(img4);
        if (!imgs.isEmpty()) {
            ObsFileUtils.getInstance().uploadSingleFile(imgs, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNameS) {
                    runOnUiThread(() -> {

                            if (remoteFileNameS.size()>0){
                                demandInfoObj.vehicleLicense = remoteFileNameS.get(0);

                            }

                    });


                }

                @Override
                public void onFailure(String failureMsg) {
                    Log.d("remoteFileName===", "" + failureMsg);
                }
            });
        }
    }

    /**
     * Uploads the extra pictures, writes them as JSON into images, then hands off to uploadVideo.
     * With a null or empty list it skips straight to the video step, and images stays unset.
     */
    private void uploadImages(VoucherBean demandInfoObj, ArrayList<String> imgs) {
        if (imgs != null && !imgs.isEmpty()) {
            ObsFileUtils.getInstance().uploadSingleFile(imgs, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNameS) {
                    runOnUiThread(() -> {
                        List<PicturesOrVideoObj> picturesOrVideoObjs_pictures = new ArrayList<>();
                        for (String objectUrl : remoteFileNameS) {
                            PicturesOrVideoObj picturesOrVideoObj = new PicturesOrVideoObj(1, objectUrl);
                            picturesOrVideoObjs_pictures.add(picturesOrVideoObj);
                        }
                        // Each remote name becomes a PicturesOrVideoObj tagged 1. For example, two
                        // uploaded names give a JSON array of two objects in this field.
                        demandInfoObj.images = new Gson().toJson(picturesOrVideoObjs_pictures);

                        // The video list is read when this callback runs, not when confirm was
                        // pressed.
                        uploadVideo(demandInfoObj, vtcvVideoChoose.getVideoDatas());


                    });


                }

                @Override
                public void onFailure(String failureMsg) {
                    Log.d("remoteFileName===", "" + failureMsg);
                    // On failure the chain stops: the dialog is hidden, no result is set, and the
                    // screen stays open for another try.
                    runOnUiThread(() -> {
                        LoadDialog.hide();

                    });


                }
            });
        } else {
            uploadVideo(demandInfoObj, vtcvVideoChoose.getVideoDatas());
        }
    }

    /**
     * Follows the same pattern as uploadImages but for videos: each name is tagged 2, the JSON
     * goes into videos, and the method finishes through updateData. A null or empty list skips the
     * upload.
     */
    private void uploadVideo(VoucherBean demandInfoObj, ArrayList<String> videoDatas) {
        if (videoDatas != null && !videoDatas.isEmpty()) {
            ObsFileUtils.getInstance().uploadSingleFile(videoDatas, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> remoteFileNameS) {
                    runOnUiThread(() -> {
                        List<PicturesOrVideoObj> demandInfoObj_videos = new ArrayList<>();
                        for (String objectUrl : remoteFileNameS) {
                            PicturesOrVideoObj picturesOrVideoObj = new PicturesOrVideoObj(2, objectUrl);
                            demandInfoObj_videos.add(picturesOrVideoObj);
                        }
                        demandInfoObj.videos = new Gson().toJson(demandInfoObj_videos);

                        updateData(demandInfoObj);


                    });


                }

                @Override
                public void onFailure(String failureMsg) {
                    Log.d("remoteFileName===", "" + failureMsg);
                    // Failure ends the chain here too, after the pictures were already uploaded;
                    // only the dialog is hidden.
                    runOnUiThread(() -> LoadDialog.hide());


                }
            });
        } else {
            updateData(demandInfoObj);
        }
    }

    /**
     * Final step of the confirm chain: it hides the dialog, hands the voucher back with RESULT_OK
     * and closes the screen.
     */
    private void updateData(VoucherBean demandInfoObj) {
        LoadDialog.hide();

        Intent intent = new Intent();
        intent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, demandInfoObj);
        setResult(Activity.RESULT_OK, intent);
        finish();

    }


    /**
     * Recomputes the confirm button's selected state from all inputs; it is called after every
     * slot upload, removal and activity result. Example: all four names set and two pictures but
     * no video gives an empty video list, so the button stays unselected.
     */
    final void initConfirmReleaseViewStatus() {
        List<String> picturesDatas = picvPicturesChoose.getPicturesDatas();
        List<String> videoDatas = vtcvVideoChoose.getVideoDatas();


        // The null checks come first so the equals calls below never run on a null field.
        if (img1 == null || img2 == null || img3 == null || img4 == null || videoDatas == null || picturesDatas == null) {
            tvConfirmRelease.setSelected(false);

        } else if (!videoDatas.isEmpty() && !picturesDatas.isEmpty() && !img1.equals("") && !img2.equals("") && !img3.equals("") && !img4.equals("")) {
            // Reached only when all four certificate names are non-empty and there is at least one
            // picture and at least one video.
            tvConfirmRelease.setSelected(true);

        } else {
            tvConfirmRelease.setSelected(false);
        }


    }

    /**
     * Looks up every view; the other methods use these fields without null checks.
     */
    @Override
    protected void initViews() {

        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        mAddView = findViewById(R.id.rl_addView);
        mAddVehicleView = findViewById(R.id.rl_addvehicleView);
        mAddlicenceView = findViewById(R.id.rl_addlicenseView);
        mAddVehicleCertifyView = findViewById(R.id.rl_addvehiclecertifyView);
        mIdCardView = findViewById(R.id.siv_preview);
        mVehicleView = findViewById(R.id.siv_vehicle);
        mLicenseView = findViewById(R.id.siv_licenseiew);
        mVehicleCertifyView = findViewById(R.id.siv_vehiclecertify);
        picvPicturesChoose = (PicturesToChooseView) findViewById(R.id.picv_picturesChoose);
        vtcvVideoChoose = (VideoToChooseView) findViewById(R.id.vtcv_videoChoose);
        tvConfirmRelease = (TextView) findViewById(R.id.tv_confirmRelease);

    }

    /**
     * Camera request results go to the dialog operation that started them, and any other request
     * code goes to both choose views in turn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode" + requestCode + "***resultCode" + data);
        if (requestCode == PHOTO_REQUEST_CAREMA) {
            //获取拍照的图片图片路径
            if (mPicturesToChooseDialogOperation != null) {
                // Null until initViewData has run at least once.
                mPicturesToChooseDialogOperation.onActivityResult(requestCode, resultCode, data);
            }
            if (data != null && data.hasExtra("data")) {
                Logger.e("requestCode" + requestCode + "***resultCode" + data.getData());
            }
        } else {

            picvPicturesChoose.onActivityResult(requestCode, resultCode, data);

            vtcvVideoChoose.onActivityResult(requestCode, resultCode, data);
        }

        // Runs for every result, so the confirm state reflects whatever the choose views just
        // added.
        initConfirmReleaseViewStatus();
    }


    /**
     * A camera grant retries enterSelect so the picker opens without another tap; a denial shows a
     * toast and leaves the slot unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PHOTO_REQUEST_CAREMA:   //调用相机拍照
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //相机权限被允许
                    enterSelect();
                } else {
                    Toast.makeText(getApplicationContext(), "没有获取到权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    // 照相获取图片
    private void enterSelect() {
        // Below Android 6.0 the camera permission is granted at install time, so the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0 及以上需要动态申请权限
            int hasCameraPermission = ContextCompat.checkSelfPermission(UploadVehicleCertificateActivity.this, Manifest.permission.CAMERA);
            // Without the permission the picker is not opened now; onRequestPermissionsResult
            // reopens it after a grant.
            if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                // 没有权限，申请权限。
                ActivityCompat.requestPermissions(UploadVehicleCertificateActivity.this, new String[]{Manifest.permission.CAMERA}, PHOTO_REQUEST_CAREMA);
            } else {
                // Permission is already held, so the picker opens at once.
                initViewData();
            }
        } else {
            initViewData();
        }
    }

    /**
     * Opens the picture dialog and uploads whatever it returns to the slot chosen by mClickTag.
     * Each call creates a new dialog operation, replacing the one that onActivityResult forwards
     * to.
     */
    private void initViewData() {
        mPicturesToChooseDialogOperation = new PicturesToChooseDialogOperation(this);

        mPicturesToChooseDialogOperation.showPicturesToChooseDialog(PHOTO_REQUEST_CAREMA, false, paths -> {
            Log.e("photo", "==1=" + paths.size() + new Gson().toJson(paths));

            // An empty pick leaves the slot untouched and never shows the upload dialog.
            if (paths.isEmpty()) {
                return;
            }


            // The four branches differ only in the preview view and the img field they fill. A tag
            // of 0 matches none of them, so nothing is uploaded.
            if (mClickTag == 1) {
                LoadDialog.Load(UploadVehicleCertificateActivity.this, "文件上传中...");
                // The whole list of paths is uploaded, but only the first remote name is kept for
                // the slot.
                ObsFileUtils.getInstance().uploadSingleFile(paths, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileNameS) {
                        // View and field updates are posted with runOnUiThread, so they happen on
                        // the main thread whatever thread the upload callback uses.
                        runOnUiThread(() -> {
                            LoadDialog.hide();

                            // An empty result list leaves the preview hidden and img1 unchanged,
                            // though the dialog is still hidden.
                            if (remoteFileNameS.size()>0){
                                mIdCardView.setVisibility(View.VISIBLE);

                                // The stored value is the remote name, and FileOperationService
                                // turns it into the path that Glide loads for the preview.
                                Glide.with(UploadVehicleCertificateActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(remoteFileNameS.get(0))).into(mIdCardView);
                                img1 = remoteFileNameS.get(0);
                                // Rechecked after img1 is set, because this upload can be the one
                                // that enables confirm.
                                initConfirmReleaseViewStatus();
                            }


                        });


                    }

                    @Override
                    public void onFailure(String failureMsg) {
                        Log.d("remoteFileName===", "" + failureMsg);
                        // On failure only the dialog is hidden; img1 keeps any earlier value, so a
                        // previously uploaded photo still counts.
                        runOnUiThread(() -> {
                            LoadDialog.hide();

                        });


                    }
                });
            } else if (mClickTag == 2) {
                // Slot 2 fills mVehicleView and img2, which confirmReleaseEvent sends as
                // identityCarLicense.
                LoadDialog.Load(UploadVehicleCertificateActivity.this, "文件上传中...");
                ObsFileUtils.getInstance().uploadSingleFile(paths, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileNameS) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            if (remoteFileNameS.size()>0){
                                mVehicleView.setVisibility(View.VISIBLE);
                                Glide.with(UploadVehicleCertificateActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(remoteFileNameS.get(0))).into(mVehicleView);
                                img2 = remoteFileNameS.get(0);

                                initConfirmReleaseViewStatus();
                            }


                        });


                    }

                    @Override
                    public void onFailure(String failureMsg) {
                        Log.d("remoteFileName===", "" + failureMsg);
                        runOnUiThread(() -> {
                            LoadDialog.hide();

                        });


                    }
                });

            } else if (mClickTag == 3) {
                // Slot 3 fills mLicenseView and img3, which is sent as driverLicense.
                LoadDialog.Load(UploadVehicleCertificateActivity.this, "文件上传中...");
                ObsFileUtils.getInstance().uploadSingleFile(paths, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileNameS) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            if (remoteFileNameS.size()>0){
                                mLicenseView.setVisibility(View.VISIBLE);

                                Glide.with(UploadVehicleCertificateActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(remoteFileNameS.get(0))).into(mLicenseView);
                                img3 = remoteFileNameS.get(0);

                                initConfirmReleaseViewStatus();
                            }

                        });


                    }

                    @Override
                    public void onFailure(String failureMsg) {
                        Log.d("remoteFileName===", "" + failureMsg);
                        runOnUiThread(() -> {
                            LoadDialog.hide();

                        });


                    }
                });

            } else if (mClickTag == 4) {
                // Slot 4 fills mVehicleCertifyView and img4, which is sent as vehicleLicense.
                LoadDialog.Load(UploadVehicleCertificateActivity.this, "文件上传中...");

                ObsFileUtils.getInstance().uploadSingleFile(paths, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> remoteFileNameS) {
                        runOnUiThread(() -> {
                            LoadDialog.hide();

                            if (remoteFileNameS.size()>0){
                                mVehicleCertifyView.setVisibility(View.VISIBLE);
                                Glide.with(UploadVehicleCertificateActivity.this).load(FileOperationService.getInstannce().getFileRemotePath(remoteFileNameS.get(0))).into(mVehicleCertifyView);
                                img4 = remoteFileNameS.get(0);
                                initConfirmReleaseViewStatus();

                            }


                        });


                    }

                    @Override
                    public void onFailure(String failureMsg) {
                        Log.d("remoteFileName===", "" + failureMsg);
                        runOnUiThread(() -> {
                            LoadDialog.hide();

                        });


                    }
                });
            }


        });
    }


}
