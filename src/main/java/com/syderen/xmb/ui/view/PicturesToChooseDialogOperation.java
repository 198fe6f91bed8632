/*
 * Offers a bottom dialog for getting images from the camera or the gallery, then turns the host
 * Activity's result into a list of file paths. showPicturesToChooseDialog stores the request code
 * and callback; the camera or album path then checks permissions and launches an intent with that
 * code. The host must forward its onActivityResult here, where a non-null mCameraImageFile marks a
 * camera capture and null marks a gallery pick. If a permission is missing, only the permission
 * request is made and nothing is launched.
 */
package com.syderen.xmb.ui.view;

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
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.syderen.xmb.R;
import com.syderen.xmb.utils.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class PicturesToChooseDialogOperation {
    private static final int PERMISSION_REQUEST_CODE_CAMERA = 1001;//打开相机的权限
    private static final int PERMISSION_REQUEST_CODE_PHOTO_ALBUM = 1002;//打开相册的权限

    /**
     * Only results carrying this code are handled in onActivityResult.
     */
    private int mRequestCode;

    private final Activity mActivity;
    /**
     * Non-null only while a camera capture is pending; it decides which branch onActivityResult
     * takes.
     */
    private File mCameraImageFile = null;
    private final Dialog mDialog;

    public PicturesToChooseDialogOperation(Activity activity) {
        mActivity = activity;

        mDialog = new Dialog(mActivity, R.style.SquareDialogTheme);
    }

    /**
     * onActivityResult invokes this, so showPicturesToChooseDialog must have set it before a
     * result arrives.
     */
    private OnSelectedCallback mOnSelectedCallback;

    /**
     * Set only in openPhotoAlbum and read in onActivityResult to decide whether to look for
     * several returned items.
     */
    private boolean isMultiple;//是否为多选

    public void showPicturesToChooseDialog(int requestCode, boolean isMultiple, OnSelectedCallback onSelectedCallback) {
        mRequestCode = requestCode;
        mOnSelectedCallback = onSelectedCallback;

        View mView = View.inflate(mActivity, R.layout.dialog_pictures_to_choose, null);

        mView.findViewById(R.id.tv_cancel).setOnClickListener((v) -> dismissDialog());
        mView.findViewById(R.id.tv_theCamera).setOnClickListener((v) -> {
            dismissDialog();
            openTheCamera(mRequestCode);
        });
        mView.findViewById(R.id.tv_photoAlbum).setOnClickListener((v) -> {
            dismissDialog();
            // The isMultiple used here is this method's parameter, which shadows the field; the
            // field is updated only inside openPhotoAlbum.
            openPhotoAlbum(mRequestCode, isMultiple);
        });

        mDialog.setContentView(mView);
        final Window mDialogWindow = mDialog.getWindow();

        if (mDialogWindow != null) {
            mDialogWindow.setGravity(Gravity.BOTTOM);
            mDialogWindow.setWindowAnimations(R.style.anim_dialog_radio_list);
            mDialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        //设置背景
        Objects.requireNonNull(mDialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);

        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * 打开相机
     *
     * @param requestCode 作为回调标识
     */
    public void openTheCamera(final int requestCode) {
        // Cleared first so that a denied permission leaves no file from an earlier capture, which
        // a later result would otherwise treat as a camera photo.
        mCameraImageFile = null;
        if (!requestPermission(//申请权限并查看权限
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, PERMISSION_REQUEST_CODE_CAMERA
        )) {
            return;
        }

        //使用系统相机拍照，结果在onActivityResult中处理
        mCameraImageFile = new File(mActivity.getExternalCacheDir(),
                "cameraTemp_" + System.currentTimeMillis() + ".jpg");
        // Deleting any file already at this name means the later exists() check reflects only what
        // the camera app wrote.
        mCameraImageFile.delete();
        // 将File对象转换为Uri并启动照相程序
        Uri selectedUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
            selectedUri = FileProvider.getUriForFile(
                    mActivity,
                    "com.syderen.xmb.provider.MyFileProvider",
                    mCameraImageFile
            );
        } else {
            selectedUri = Uri.fromFile(mCameraImageFile);
        }
        if (selectedUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);//指定拍照输出位置
            // The photo is written to the file, not returned in the intent, so onActivityResult
            // reads mCameraImageFile.
            mActivity.startActivityForResult(Intent.createChooser(intent, "Taking pictures"), requestCode);
        }
    }

    /**
     * 打开相册
     *
     * @param requestCode 返回码
     * @param isMultiple  是否可多选
     */
    public void openPhotoAlbum(final int requestCode, final boolean isMultiple) {
        this.isMultiple = isMultiple;
        mCameraImageFile = null;
        if (!requestPermission(
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, PERMISSION_REQUEST_CODE_PHOTO_ALBUM)) {
            return;
        }
        //从图库选择图片
        //创建Intent，用于选择图片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // EXTRA_ALLOW_MULTIPLE is only a hint; a picker may still return a single item in getData,
        // which onActivityResult also handles.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple);
        mActivity.startActivityForResult(Intent.createChooser(intent, "Picture Choose"), requestCode);
    }

    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes and cancelled results are ignored.
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            ArrayList<String> paths = new ArrayList<>();

            if (mCameraImageFile != null) {//拍照返回
                // If the camera app reports success without writing the file, no path is added and
                // the callback is skipped.
                if (mCameraImageFile.exists()) {
                    paths.add(mCameraImageFile.getAbsolutePath());//将拍摄的图片加入到图片集合中
                }
            } else if (data != null) {
                if (isMultiple) {
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {//返回多个数据
                        // Each returned URI is turned into a path in selection order, so picking
                        // three images gives three paths.
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            paths.add(UriUtils.getFilePath(item.getUri()));
                        }
                    } else {
                        // 单选
                        Uri uri = data.getData();
                        if (uri != null) {
                            paths.add(UriUtils.getFilePath(uri));
                        }
                    }
                } else {
                    Uri uri = data.getData();
                    if (uri != null) {
                        paths.add(UriUtils.getFilePath(uri));
                    }
                }
            }

            // The callback fires only when at least one path was collected.
            if (paths.isEmpty()) return;

            mOnSelectedCallback.onSelectedCallback(paths);
        }
    }

    /**
     * 检测申请权限，如果没有改权限进行申请
     *
     * @param permissions 权限
     * @param code        code
     */
    private boolean requestPermission(final String[] permissions, int code) {
        // Returns true only when every permission is already granted. For each missing one the
        // whole array is requested with the given code; the answer goes to the Activity's
        // onRequestPermissionsResult, which this class does not handle.
        boolean isPermissionOk = true;

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, permissions, code);

                isPermissionOk = false;
            }
        }

        return isPermissionOk;
    }

    /**
     * Receives the collected file paths, always at least one.
     */
    public interface OnSelectedCallback {
        void onSelectedCallback(ArrayList<String> paths);
    }
}
