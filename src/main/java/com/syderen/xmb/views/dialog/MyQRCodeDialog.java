/*
 * Builds a dialog that shows a QR code encoding a small JSON payload (stored user id, device and
 * device type) with an avatar drawn into it, and lets the user save that image to the gallery.
 * initLayout inflates the layout once, wires the close and save buttons, and fills the image. When
 * there is no remote avatar path it uses a bundled icon right away; otherwise it fills the image
 * later through a main-thread handler. The bp field stays null until one of these paths finishes,
 * so the save button checks it first.
 */
package com.syderen.xmb.views.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.eastbasemodule.utils.screenshot.ImageUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseDialog;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.utils.QrCodeUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MyQRCodeDialog extends BaseDialog {
    public MyQRCodeDialog(Context context) {
        super(context);
    }

    /**
     * Holds the result of contentView so a repeated initLayout reuses the same inflated layout;
     * the child views are still looked up again on every call.
     */
    private MyQRCodeDialog dialog;
    private TextView vSave;
    private ImageView vClose;
    private ImageView imageView;
    private String m_userid;
    /**
     * The composed QR bitmap, shared between the image view and the save handler; it is null until
     * either avatar branch has run.
     */
    private Bitmap bp;

    public MyQRCodeDialog initLayout() {
        if (dialog == null) {
            dialog = (MyQRCodeDialog) contentView(R.layout.dialog_my_qr_code);
        }
        imageView = dialog.findViewById(R.id.vMyQR);
        vSave = dialog.findViewById(R.id.vSave);
        vClose = dialog.findViewById(R.id.vClose);
        vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Read from shared preferences with an empty default, so a missing id is encoded as ""
        // rather than null.
        m_userid = (String) SpUtils.get(getContext(), "M_USERID", "");
        // Gson writes the map in HashMap iteration order, e.g.
        // {"device":"Android","userId":"42","deviceType":"APP_QR_CODE"}, so key order is not
        // fixed.
        Map resultMap = new HashMap();
        resultMap.put("userId", m_userid);
        resultMap.put("device", "Android");
        resultMap.put("deviceType", "APP_QR_CODE");
        Gson gson = new Gson();
        String dataJson = gson.toJson(resultMap);
        QrCodeUtil.Create2DCode(getContext(), dataJson, 200);
        // An empty path sends control to the bundled icon branch; any other value means the avatar
        // must be fetched first.
        String fileRemotePath = FileOperationService.getInstannce().getFileRemotePath(UserManager.getUserAvatar(getContext()));
        if (TextUtils.isEmpty(fileRemotePath)) {
            // The resource is cast to BitmapDrawable, so the icon must be a bitmap image; the QR
            // is built at size 200 with that icon embedded.
            Drawable mDrawable = getContext().getResources().getDrawable(R.mipmap.icon_mall_add_user);
            Bitmap avatar = ((BitmapDrawable) mDrawable).getBitmap();
            int width = avatar.getWidth();
            int height = avatar.getHeight();
            bp = QrCodeUtil.getQrCodeh(getContext(), dataJson, avatar, 200);
            imageView.setImageBitmap(bp);
        } else {
            // The handler is bound to the main looper, so handleMessage runs on the UI thread and
            // may set the image; msg.obj is cast to Bitmap.
            QrCodeUtil.returnBitMap(fileRemotePath, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Bitmap avatar = (Bitmap) msg.obj;
                    int width = avatar.getWidth();
                    int height = avatar.getHeight();
                    bp = QrCodeUtil.getQrCodeh(getContext(), dataJson, avatar, 200);
                    imageView.setImageBitmap(bp);
                }
            });
        }

        vSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers the gap while the remote avatar is still loading; the toast says loading,
                // please wait.
                if (bp == null) {
                    ToastUtils.showToast("加载中，请稍后");
                    return;
                }
                // The bitmap is then written again as JPEG at quality 100 to the returned file;
                // the toast follows the compress result, and the dialog closes only when no
                // exception is thrown.
                File filePath = ImageUtils.saveImageToGallery(getContext(), bp);
                try {
                    FileOutputStream fos = new FileOutputStream(filePath);
                    boolean isSuccess = bp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    if (isSuccess) {
                        ToastUtils.showToast("保存成功！");
                    } else {
                        ToastUtils.showToast("保存失败！");

                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    ToastUtils.showToast("保存失败！");
                    e.printStackTrace();
                }
            }
        });
        return this;
    }

    /**
     * Looks up a system build class by reflection, calls its getOsBrand, and compares the result
     * case-insensitively with a fixed brand string; any Throwable, including a missing class,
     * yields false.
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }
}
