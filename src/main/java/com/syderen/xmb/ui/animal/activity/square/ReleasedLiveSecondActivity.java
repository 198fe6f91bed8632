/*
 * Second step of releasing a listing: picks pictures and videos through two chooser views, uploads
 * them with ObsFileUtils, and keeps the returned remote paths as PicturesOrVideoObj lists.
 * onActivityResult first passes each result to both views and then uploads the matching chooser
 * list, and each upload callback replaces its remote list on the UI thread. Confirm writes the
 * lists into the LiveSupplyObj from the intent as JSON and opens ReleasedLiveConfirmActivity with
 * it.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.square.LiveSupplyObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.ui.animal.activity.PhotoViewActivity;
import com.syderen.xmb.ui.view.PicturesToChooseDialogOperation;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.VideoToChooseView;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReleasedLiveSecondActivity extends BaseActivity {
    private TextView tvConfirmFirst;
    private TitleView tvTitleView;
    private PicturesToChooseView picv_picturesChoose;
    private VideoToChooseView vtcv_videoChoose;
    private PicturesToChooseDialogOperation mPicturesToChooseDialogOperation;

    private LiveSupplyObj demandInfoObj;

    /**
     * Filled from the last successful upload, type 2 for videos and type 1 for pictures; only
     * these remote paths are sent on, never the local chooser paths.
     */
    private ArrayList<PicturesOrVideoObj> remoteVideoNames = new ArrayList<>();
    private ArrayList<PicturesOrVideoObj> remotePicturesNames = new ArrayList<>();
    /**
     * Taken in initData before any change, so confirmReleaseEvent can put the original videos back
     * after the list is emptied.
     */
    private String arrivedVideos;

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        tvConfirmFirst = findViewById(R.id.tv_confirmFirst);
        picv_picturesChoose = findViewById(R.id.picv_picturesChoose);
        vtcv_videoChoose = findViewById(R.id.vtcv_videoChoose);
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        picv_picturesChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
            @Override
            public void onRemoveCallback(int position) {
                // As for the videos: a removed picture leaves the uploaded list too.
                if (position < remotePicturesNames.size()) {
                    remotePicturesNames.remove(position);
                }
                initConfirmReleaseViewStatus();
            }

            @Override
            public void onShow(int position) {
            }
        });
        vtcv_videoChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
            @Override
            public void onRemoveCallback(int position) {
                if (position < remoteVideoNames.size()) {
                    remoteVideoNames.remove(position);
                }
                initConfirmReleaseViewStatus();
            }

            // Opens PhotoViewActivity with a one-item list that holds the remote url. A position
            // that has no uploaded entry yet is ignored.
            @Override
            public void onShow(int position) {
                if (position < remoteVideoNames.size()) {
                    Intent intent = new Intent(ReleasedLiveSecondActivity.this, PhotoViewActivity.class);
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(remoteVideoNames.get( position).url);
                    intent.putStringArrayListExtra("KEY_BUNDLE_DATA", arrayList);
                    startActivity(intent);
                }
            }
        });

        // Rechecks after every tap, so the button state matches the chooser even when the tap did
        // nothing.
        tvConfirmFirst.setOnClickListener(v -> {
            if (tvConfirmFirst.isSelected()) confirmReleaseEvent();
            initConfirmReleaseViewStatus();
        });
    }

    private void confirmReleaseEvent() {
        // An empty video list restores the videos the object arrived with and an empty picture list
        // leaves images untouched, so values it arrived with are kept.
        demandInfoObj.videos = remoteVideoNames.size() > 0 ? new Gson().toJson(remoteVideoNames) : arrivedVideos;

        if (remotePicturesNames.size() > 0) demandInfoObj.images = new Gson().toJson(remotePicturesNames);

        Intent intent = new Intent(ReleasedLiveSecondActivity.this, ReleasedLiveConfirmActivity.class);
        intent.putExtra(IntentConfig.INTENT_OBJ, demandInfoObj);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        demandInfoObj = (LiveSupplyObj) getIntent().getSerializableExtra(IntentConfig.INTENT_OBJ);
        arrivedVideos = demandInfoObj != null ? demandInfoObj.videos : null;
    }


    /**
     * The views handle the result first, so their lists already include the new picks when the
     * upload starts. Code 1001 uploads pictures and 10001 uploads videos, and each upload sends
     * the whole current chooser list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        picv_picturesChoose.onActivityResult(requestCode, resultCode, data);
        vtcv_videoChoose.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1001 && picv_picturesChoose.getPicturesDatas().size() > 0) {
                uploadImages(picv_picturesChoose.getPicturesDatas());
            }

            if (requestCode == 10001 && vtcv_videoChoose.getVideoDatas().size() > 0) {
                uploadVideo(vtcv_videoChoose.getVideoDatas());
            }
        }
    }

    /**
     * Follows the local chooser, not upload completion, so the button can be selected before the
     * picture upload has returned.
     */
    private void initConfirmReleaseViewStatus() {
        if (picv_picturesChoose.getPicturesDatas().isEmpty()) {
            tvConfirmFirst.setSelected(false);
        } else {
            tvConfirmFirst.setSelected(true);
        }
    }

    private void uploadImages(ArrayList<String> pictureDatas) {
        if (pictureDatas == null || pictureDatas.isEmpty()) return;
        LoadDialog.Load(ReleasedLiveSecondActivity.this, "图片上传中...");
        ObsFileUtils.getInstance().uploadSingleFile(pictureDatas, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> multipartFilePaths) {
                runOnUiThread(() -> {
                    // The list is cleared before it is refilled because each upload resends the
                    // whole chooser list, which would otherwise add duplicates. The dialog is
                    // hidden only when at least one path comes back.
                    if (multipartFilePaths.size() > 0) {
                        remotePicturesNames.clear();
                        for (String filePath : multipartFilePaths) {
                            remotePicturesNames.add(new PicturesOrVideoObj(1, filePath));
                        }
                        LoadDialog.hide();
                    }
                    initConfirmReleaseViewStatus();
                });
            }

            @Override
            public void onFailure(String message) {
                Log.d("remoteFileName===", "" + message);
                // A failure only hides the dialog, and the previous remote list stays unchanged.
                runOnUiThread(LoadDialog::hide);
            }
        });
    }

    private void uploadVideo(ArrayList<String> videoDatas) {
        if (videoDatas == null || videoDatas.isEmpty()) return;
        LoadDialog.Load(ReleasedLiveSecondActivity.this, "视频上传中...");
        ObsFileUtils.getInstance().uploadSingleFile(videoDatas, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> multipartFilePaths) {
                runOnUiThread(() -> {
                    // Unlike the picture callback, an empty result here neither hides the dialog
                    // nor rechecks the button.
                    if (multipartFilePaths.size() > 0) {
                        remoteVideoNames.clear();
                        for (String filePath : multipartFilePaths) {
                            remoteVideoNames.add(new PicturesOrVideoObj(2, filePath));
                        }
                        LoadDialog.hide();
                        initConfirmReleaseViewStatus();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                Log.d("remoteFileName===", "" + message);
                runOnUiThread(LoadDialog::hide);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_live_second;
    }
}
