/*
 * Shows a bottom-sheet dialog that offers recording a video with the camera or picking one from
 * the gallery, then turns the result into a list of Uris for a callback.
 * showPicturesToChooseDialog stores the request code and callback, and each option dismisses the
 * dialog before starting its activity. The host Activity must forward its onActivityResult here;
 * only results matching the stored request code reach the callback.
 */
package com.syderen.xmb.ui.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syderen.xmb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class VideoToChooseDialogOperation {

    /**
     * Request code for the runtime permission request, kept apart from the caller's
     * activity-result code.
     */
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1001;
    private static final int PERMISSION_REQUEST_CODE_PHOTO_ALBUM = 1002;
    private final Activity mActivity;
    private final Dialog mDialog;
    /**
     * Set only by openPhotoAlbum; decides whether onActivityResult looks for ClipData.
     */
    private boolean isMultiple;
    /**
     * Both launch paths reset this to null, so results are read from the returned Intent.
     */
    private File mCameraImageFile = null;
    private OnSelectedCallback mOnSelectedCallback;
    private int mRequestCode;

    public VideoToChooseDialogOperation(Activity activity) {
        mActivity = activity;
        // One dialog per instance; each show replaces its content view.
        mDialog = new Dialog(mActivity, R.style.SquareDialogTheme);
    }

    public void showPicturesToChooseDialog(int requestCode, boolean isMultiple, OnSelectedCallback onSelectedCallback) {
        mRequestCode = requestCode;
        mOnSelectedCallback = onSelectedCallback;
        @SuppressLint("InflateParams") View contentView = View.inflate(mActivity, R.layout.dialog_video_to_choose, null);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissDialog());
        contentView.findViewById(R.id.tv_theCamera).setOnClickListener(v -> {
            dismissDialog();
            openTheCamera(mRequestCode);
        });
        // Uses the isMultiple argument of this call, not the field.
        contentView.findViewById(R.id.tv_photoAlbum).setOnClickListener(v -> {
            dismissDialog();
            openPhotoAlbum(mRequestCode, isMultiple);
        });
        mDialog.setContentView(contentView);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

    }

    /**
     * If any permission is missing, a request is raised and no capture starts; this method does
     * not launch it later.
     */
    public void openTheCamera(int requestCode) {
        mCameraImageFile = null;
        boolean isAllGranted = requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA);
        if (isAllGranted) {
            // No output location is passed, so the video's Uri is read from the returned Intent.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            mActivity.startActivityForResult(takePictureIntent, requestCode);
        }
    }

    public void openPhotoAlbum(int request, boolean isMultiple) {
        this.isMultiple = isMultiple;
        mCameraImageFile = null;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Multiple selection is always switched off here; with isMultiple set, onActivityResult
        // still takes a single getData() Uri when no ClipData comes back.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        mActivity.startActivityForResult(Intent.createChooser(intent, "Video Choose"), request);
    }

    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Example: after showing with request code 7, only a result with code 7 and RESULT_OK is
     * handled; cancelled or other results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<Uri> arrayList = new ArrayList<>();
            if (mCameraImageFile != null) {
                mCameraImageFile.exists();
            } else {
                // A null Intent leaves the list empty, so the callback is skipped.
                if (data != null) {
                    if (isMultiple) {
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                arrayList.add(uri);
                            }
                        } else {
                            Uri uri = data.getData();
                            if (uri != null) {
                                arrayList.add(uri);
                            }
                        }
                    } else {
                        Uri uri = data.getData();
                        if (uri != null) {
                            arrayList.add(uri);
                        }
                    }
                }
            }
            // Ensures the callback only ever receives a non-empty list.
            if (arrayList.isEmpty()) {
                return;
            }
            mOnSelectedCallback.onSelectedCallback(arrayList);
        }
    }

    /**
     * Returns true only if every permission is already granted. The request covers the whole array
     * and is raised once per missing permission, so two denied permissions raise it twice.
     */
    private boolean requestPermission(String[] permissions, int requestCode) {
        boolean isAllGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
                isAllGranted = false;
            }
        }
        return isAllGranted;
    }

    /**
     * Receives the selected Uris in the order they were returned.
     */
    public interface OnSelectedCallback {
        void onSelectedCallback(ArrayList<Uri> uris);
    }

}
