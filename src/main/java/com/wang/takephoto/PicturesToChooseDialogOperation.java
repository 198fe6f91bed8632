/*
 * Shows a bottom-sheet dialog that offers the camera or the photo album, then launches the chosen
 * activity for a result. The host activity must forward its onActivityResult here. That call turns
 * the camera temp file or the returned content URIs into file paths and passes them to the
 * callback given to showPicturesToChooseDialog. mCameraImageFile is the shared state that tells a
 * camera result from an album result: the camera path sets it and the album path clears it.
 */
package com.wang.takephoto;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.wang.takephoto.uitl.UriUtils;
import com.yang.library.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class PicturesToChooseDialogOperation {
    private final Activity mActivity;
    /**
     * Created once in the constructor and reused, so each show call replaces its content view.
     */
    private final Dialog mDialog;
    /**
     * Set only by showPicturesToChooseDialog, and the only code onActivityResult accepts.
     */
    private int mRequestCode;
    private boolean isMultiple;
    /**
     * Non-null only after a camera launch with permissions granted; onActivityResult reads this
     * file as the capture result.
     */
    private File mCameraImageFile = null;
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1001;
    private static final int PERMISSION_REQUEST_CODE_PHOTO_ALBUM = 1002;
    private OnSelectedCallback mOnSelectedCallback;

    /**
     * The activity receives the permission requests and result intents, so it must call
     * onActivityResult on this object.
     */
    public PicturesToChooseDialogOperation(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(mActivity, R.style.SquareDialogTheme);
    }


    /**
     * The callback is stored in a field; onActivityResult calls it without a null check, so this
     * method must run before any result arrives.
     */
    public void showPicturesToChooseDialog(int requestCode, boolean isMultiple,OnSelectedCallback onSelectedCallback) {
        mRequestCode = requestCode;
        mOnSelectedCallback=onSelectedCallback;
        View rootView = View.inflate(mActivity, R.layout.dialog_pictures_to_choose, null);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        rootView.findViewById(R.id.tv_theCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                openTheCamera(mRequestCode);
            }
        });
        rootView.findViewById(R.id.tv_photoAlbum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
               // The anonymous class captures the isMultiple parameter, not the field; the field
               // is set only inside openPhotoAlbum.
               openPhotoAlbum(mRequestCode,isMultiple);
            }
        });
        mDialog.setContentView(rootView);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
        // Unlike the guarded block above, this call throws if the dialog has no window.
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);

        // Tapping outside only dismisses the dialog; no callback is fired for that.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    public void openTheCamera( int requestCode) {
        // Cleared first, so a denied permission leaves no stale file that would make a later album
        // result be read as a camera shot.
        mCameraImageFile = null;
        if (requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE_CAMERA)) {
            // The timestamp gives each capture its own name in the app's external cache directory.
            mCameraImageFile = new File(mActivity.getExternalCacheDir(), "cameraTemp_" + System.currentTimeMillis() + ".jpg");
            mCameraImageFile.delete();
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, "com.syderen.xmb.provider.MyFileProvider", mCameraImageFile);
            } else {
                uri = Uri.fromFile(mCameraImageFile);
            }
            if (uri != null) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The camera app writes the full image to the EXTRA_OUTPUT URI, so the result
                // intent carries no data that this class reads.
                mActivity.startActivityForResult(Intent.createChooser(captureIntent, "Taking pictures"), requestCode);
            }
        }
    }

    public void openPhotoAlbum(int requestCode, boolean isMultiple) {
        this.isMultiple = isMultiple;
        String[] permission = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Cleared so onActivityResult takes the intent branch for album results.
        mCameraImageFile = null;
        if (requestPermission(permission, PERMISSION_REQUEST_CODE_PHOTO_ALBUM)) {
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // EXTRA_ALLOW_MULTIPLE only asks for multi-select; the picker may still return a
            // single URI in getData.
            photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple);
            mActivity.startActivityForResult(Intent.createChooser(photoPickerIntent, "Picture Choose"), requestCode);
        }
    }


    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results for other request codes, and cancelled results, are ignored with no callback.
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<String> filePaths = new ArrayList<>();
            // A camera result is accepted only if the capture file was actually written.
            if (mCameraImageFile != null) {
                if (mCameraImageFile.exists()) {
                    filePaths.add(mCameraImageFile.getAbsolutePath());
                }

            } else if (intent != null) {
                // Multi-select results arrive in ClipData; if that is absent, the single getData
                // URI is used instead.
                if (isMultiple) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            filePaths.add(UriUtils.getFilePath(uri, mActivity));
                        }
                    } else {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            filePaths.add(UriUtils.getFilePath(uri, mActivity));
                        }
                    }
                } else {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        filePaths.add(UriUtils.getFilePath(uri, mActivity));
                    }
                }
            }
            // An empty selection returns silently, so the callback never gets an empty list.
            if (filePaths.isEmpty()) {
                return;
            }
            mOnSelectedCallback.onSelectedCallback(filePaths);
        }
    }

    public interface OnSelectedCallback {
        void onSelectedCallback(ArrayList<String> filePaths);
    }


    /**
     * Returns true only when every permission is already granted. Otherwise it starts the system
     * request and returns false, and the caller then launches nothing. Nothing in this class
     * handles the permission result, so the user must tap again after granting.
     */
    private boolean requestPermission(String[] permissions, int requestCode) {
        boolean isRequest = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
                isRequest = false;
            }
        }
        return isRequest;
    }
}
