/*
 * Collects a handwritten signature and uploads it as an image. onCreate inflates the layout and
 * wires the submit, clear and cancel buttons. Submit saves the drawing view's bitmap to a file and
 * posts that file through NetUtils to the root and path given to the public constructor. It then
 * hands the "data" string of the JSON reply to SelectCallBack, deletes the file and closes the
 * dialog. If no callback is set by the time the reply arrives, the result is dropped but the
 * dialog still closes.
 */
package com.syderen.eastbasemodule.utils.mg_plugins.signature_version_dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.customViews.CustomDrawView2;
import com.syderen.eastbasemodule.network.net.NetUtils;
import com.syderen.eastbasemodule.utils.screenshot.ImageUtils;
import com.yang.library.netutils.BaseResponse;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SignVersionDlg extends AlertDialog implements DialogInterface.OnClickListener {

    private View rootView;
    private Window window;
    private Button submit_btn;
    private Button clean_btn;
    private Button cancel;
    private CustomDrawView2 customDrawView;
    /**
     * Base address and relative path for the upload; only the three-argument constructor sets
     * them, so the protected constructors leave both null.
     */
    private String upLoadUrl_root;
    private String upLoadUrl_path;
    /**
     * Read when the upload reply arrives rather than when the dialog is built, so it can still be
     * set after show.
     */
    private SelectCallBack callBack;

    public void setCallBack(SelectCallBack callBack) {
        this.callBack = callBack;
    }

    public SignVersionDlg(Context context, String upLoadUrl_root, String upLoadUrl_path) {
        super(context);
        this.upLoadUrl_path = upLoadUrl_path;
        this.upLoadUrl_root = upLoadUrl_root;
    }

    protected SignVersionDlg(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SignVersionDlg(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        rootView = getLayoutInflater().inflate(R.layout.dialog_sing_version, null);
        setContentView(rootView);
        submit_btn = (Button) rootView.findViewById(R.id.submit);
        clean_btn = (Button) rootView.findViewById(R.id.clean);
        // Looked up on the dialog instead of rootView, which finds the button because
        // setContentView has already attached rootView.
        cancel = (Button) findViewById(R.id.cancel);
        customDrawView = (CustomDrawView2) rootView.findViewById(R.id.customDrawView);
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved file is checked for null, for being a regular file and for existing;
                // if any check fails, a toast is shown and the dialog closes without uploading.
                File file = ImageUtils.saveImageToGallery(getContext(), customDrawView.getBitmap());
                if (file != null && file.isFile() && file.exists()) {
                    excuteUpLoad(file);
                } else {
                    Toast.makeText(getContext(), "图片保存失败，请检查磁盘空间或与技术人员联系", Toast.LENGTH_SHORT).show();
                    SystemClock.sleep(1000);
                    dismiss();
                }
            }
        });
        clean_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the strokes so the signer can start again, while the dialog stays open.
                customDrawView.reDraw();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    /**
     * The dialog fills 98% of the display width and 96% of its height and is pinned to the top; on
     * a 1080x1920 display the integer casts give 1058x1843. Dimming behind it is light at 0.1.
     */
    public void initWindow() {
        setCancelable(true);
        window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogTouchOutAndInStyle);
        Display d = window.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.dimAmount = 0.1f;
        p.gravity = Gravity.TOP; //设置对齐方式
        Point point = new Point();
        d.getSize(point);
        p.width = (int) (point.x * 0.98);
        p.height = (int) (point.y * 0.96);
        window.setAttributes(p);     //设置生效
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    /**
     * 执行文件上传
     */
    private void excuteUpLoad(final File file) {
        // The file is deleted and the dialog dismissed only inside success, so any other outcome
        // of the upload leaves both in place.
        NetUtils.Load(upLoadUrl_root).setUrl(upLoadUrl_path).isShow(true).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.getJson());
                    // getString throws if the reply has no "data" key; that JSONException is
                    // caught, so the callback, the delete and the dismiss are all skipped.
                    String str = jsonObject.getString("data");
                    if (callBack != null)
                        callBack.makeSure(str);
                    file.delete();
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                }
            }
        }).UpLoadData(getContext(), file);
    }



    /**
     * Receives the string stored under "data" in the upload reply.
     */
    public interface SelectCallBack {
        void makeSure(String str);
    }

}
