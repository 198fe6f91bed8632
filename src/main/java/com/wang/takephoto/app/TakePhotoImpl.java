/*
 * Runs each flow as a chain of startActivityForResult steps: capture or pick, then an optional
 * crop, then finish, which copies, compresses and reports. The flow's state is held in fields set
 * when it starts (mOutPutUri, mCropOptions, mSourceFile, mCropFile), so a new flow overwrites an
 * unfinished one. The Fragment or Activity given at construction starts every intent, and it must
 * forward its onActivityResult here so each step's result reaches the next.
 */
package com.wang.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.wang.takephoto.model.CropOptions;
import com.wang.takephoto.model.TImage;
import com.wang.takephoto.model.TResult;
import com.wang.takephoto.uitl.UriUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * TakePhoto through the system's camera, document picker and crop screens. Files are shared with
 * them through the app's FileProvider (authority: package name + ".provider.MyFileProvider").
 * Without a crop screen on the device the image is used uncropped.
 */
public class TakePhotoImpl implements TakePhoto {
    /**
     * These request codes mark this class's steps among the host's results, so the host must not
     * use them for its own requests.
     */
    static final int REQUEST_CAPTURE = 0x2301;
    static final int REQUEST_PICK = 0x2302;
    static final int REQUEST_CROP = 0x2303;

    private final Fragment mFragment;
    private final Activity mActivity;
    private final TakeResultListener mListener;

    private Uri mOutPutUri;
    private CropOptions mCropOptions;
    private File mSourceFile;
    private File mCropFile;
    private boolean mCompress;
    /**
     * The limit defaults to 1280 px until onEnableCompress changes it, and compression is off by
     * default.
     */
    private int mMaxPixel = 1280;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        mFragment = fragment;
        mActivity = null;
        mListener = listener;
    }

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        mFragment = null;
        mActivity = activity;
        mListener = listener;
    }

    /**
     * A fragment's context comes from requireContext, which throws if the fragment is not
     * attached.
     */
    private Context context() {
        return mFragment != null ? mFragment.requireContext() : mActivity;
    }

    private void start(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    private File newFile(String prefix) {
        Context c = context();
        // Uses the external cache when it is available and the internal cache otherwise. The
        // millisecond timestamp keeps successive files apart.
        File dir = c.getExternalCacheDir() != null ? c.getExternalCacheDir() : c.getCacheDir();
        return new File(dir, prefix + System.currentTimeMillis() + ".jpg");
    }

    private Uri shareUri(File file) {
        Context c = context();
        // The authority must match a provider declared by the app. getUriForFile throws
        // IllegalArgumentException for a file outside its shared paths, which callers catch.
        return FileProvider.getUriForFile(c, c.getPackageName() + ".provider.MyFileProvider", file);
    }

    @Override
    public void onEnableCompress(int maxPixel, boolean enable) {
        mMaxPixel = maxPixel;
        mCompress = enable;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        mOutPutUri = outPutUri;
        mCropOptions = options;
        mSourceFile = newFile("capture_");
        Uri uri;
        try {
            uri = shareUri(mSourceFile);
        } catch (IllegalArgumentException e) {
            mListener.takeFail(null, "" + e.getMessage());
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The Uri goes into both the extra and the ClipData, so that the grant flags below give
        // the camera app permission to write to it.
        intent.setClipData(ClipData.newRawUri("output", uri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            start(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // When no camera app exists, the failure is reported without a result.
            mListener.takeFail(null, "没有可用的相机");
        }
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        mOutPutUri = outPutUri;
        mCropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            start(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            mListener.takeFail(null, "没有可用的图片选择");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of any other request are left to the host.
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled crop still delivers the source image, while cancelling the capture or
            // the pick reports takeCancel.
            if (requestCode == REQUEST_CROP && mSourceFile != null) {
                // Backing out of the crop keeps the picture as taken.
                finish(mSourceFile);
            } else {
                mListener.takeCancel();
            }
            return;
        }
        if (requestCode == REQUEST_CAPTURE) {
            // A missing or empty file means the camera returned OK without writing the picture.
            if (mSourceFile == null || !mSourceFile.exists() || mSourceFile.length() == 0) {
                mListener.takeFail(null, "拍照失败");
                return;
            }
            crop();
        } else if (requestCode == REQUEST_PICK) {
            Uri picked = data == null ? null : data.getData();
            // Resolves the picked content to a filesystem path. A null path means the image can't
            // be used as a file.
            String path = picked == null ? null : UriUtils.getFilePath(picked, context());
            if (path == null) {
                mListener.takeFail(null, "无法读取所选图片");
                return;
            }
            mSourceFile = new File(path);
            crop();
        } else {
            // After a successful crop, its output is used if it has bytes, and the uncropped
            // source otherwise.
            finish(mCropFile != null && mCropFile.exists() && mCropFile.length() > 0 ? mCropFile : mSourceFile);
        }
    }

    private void crop() {
        // Without crop options, the crop step is skipped.
        if (mCropOptions == null) {
            finish(mSourceFile);
            return;
        }
        mCropFile = newFile("crop_");
        Uri in;
        Uri out;
        try {
            in = shareUri(copyIntoCache(mSourceFile));
            out = shareUri(mCropFile);
        } catch (IllegalArgumentException | IOException e) {
            finish(mSourceFile);
            return;
        }
        // If no app handles this action, the catch below delivers the uncropped image.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(in, "image/*");
        intent.putExtra("crop", "true");
        // Each pair is sent only when both values are positive. Options of 1:1 and 800 x 800 ask
        // for a square 800 px crop.
        if (mCropOptions.getAspectX() > 0 && mCropOptions.getAspectY() > 0) {
            intent.putExtra("aspectX", mCropOptions.getAspectX());
            intent.putExtra("aspectY", mCropOptions.getAspectY());
        }
        if (mCropOptions.getOutputX() > 0 && mCropOptions.getOutputY() > 0) {
            intent.putExtra("outputX", mCropOptions.getOutputX());
            intent.putExtra("outputY", mCropOptions.getOutputY());
        }
        intent.putExtra("scale", true);
        // The cropped image is written to the output Uri instead of being returned as a bitmap in
        // the intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Both Uris go into the ClipData so the read and write grants cover the input and the
        // output.
        ClipData clip = ClipData.newRawUri("input", in);
        clip.addItem(new ClipData.Item(out));
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            start(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            finish(mSourceFile);
        }
    }

    /** A picked file may lie outside what the FileProvider shares; the cache is inside. */
    private File copyIntoCache(File source) throws IOException {
        Context c = context();
        String path = source.getAbsolutePath();
        // A file already under either cache directory is shared as it is. A capture_ file made by
        // newFile, for example, isn't copied again.
        if ((c.getExternalCacheDir() != null && path.startsWith(c.getExternalCacheDir().getAbsolutePath()))
                || path.startsWith(c.getCacheDir().getAbsolutePath())) {
            return source;
        }
        File copy = newFile("source_");
        copy(source, copy);
        return copy;
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            // Stops when read returns -1 at the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private void finish(File image) {
        String original = image.getAbsolutePath();
        // Only a file: Uri with a path is honoured. Any other Uri leaves the image in the cache.
        if (mOutPutUri != null && "file".equals(mOutPutUri.getScheme()) && mOutPutUri.getPath() != null) {
            File target = new File(mOutPutUri.getPath());
            try {
                copy(image, target);
                // From here on, the copy at the target is what gets reported and compressed.
                original = target.getAbsolutePath();
            } catch (IOException ignored) {
                // An unwritable target leaves the image where it is.
            }
        }
        String compressed = null;
        // A failed compression is reported as takeFail, carrying the uncompressed path.
        if (mCompress) {
            compressed = compress(original);
            if (compressed == null) {
                mListener.takeFail(new TResult(new TImage(original, null)), "图片压缩失败");
                return;
            }
        }
        mListener.takeSuccess(new TResult(new TImage(original, compressed)));
    }

    /**
     * A JPEG copy scaled so its longer side is at most mMaxPixel; null if the image can't be read.
     */
    private String compress(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // A bounds-only decode reads the size without allocating pixels. An unreadable image
        // leaves the sizes non-positive, which returns null.
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Power-of-two subsampling stops while the decoded side is still at least mMaxPixel. For a
        // 4000 px side and a 1280 limit, 4000/2 = 2000 gives a sample size of 2, while 4000/4 =
        // 1000 stops, so about 2000 px is decoded.
        while (longer / (options.inSampleSize * 2) >= mMaxPixel) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The decoded image is then scaled exactly. A 2000 px side gives a scale of 0.64 and a
        // longer side of 1280, while an image already within the limit keeps a scale of 1.
        float scale = Math.min(1f, mMaxPixel / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File out = newFile("compress_");
        try (OutputStream os = new FileOutputStream(out)) {
            // Written as JPEG at quality 80 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (IOException e) {
            // A write failure returns null, which finish reports as takeFail.
            return null;
        }
        return out.getAbsolutePath();
    }
}
