/*
 * Captures a signature drawn on a CustomDrawView2 inside a dialog that nearly fills the screen,
 * and hands the result to a SelectCallBack. onCreate sizes the window through initWindow and
 * inflates the layout, then wires three buttons. Submit saves the drawing's bitmap through
 * ImageUtils and passes the saved file's absolute path to the callback. Clean calls reDraw on the
 * drawing view, and cancel dismisses the dialog. excuteUpLoad instead sends a file through
 * NetUtils and passes the "data" string of the JSON reply to the same callback.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.signature_version_dialog;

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
import com.syderen.eastbasemodule.constant.BaseModulePortURL;
import com.syderen.eastbasemodule.customViews.CustomDrawView2;
import com.syderen.eastbasemodule.network.net.NetUtils;
import com.syderen.eastbasemodule.utils.screenshot.ImageUtils;
import com.yang.library.netutils.BaseResponse;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SignVersionDlg extends AlertDialog implements DialogInterface.OnClickListener {
    private SelectCallBack callBack;
    private View rootView;
    private Button submit_btn, cancel,clean_btn;
    private CustomDrawView2 customDrawView;
    private Window window;

    public void setCallBack(SelectCallBack callBack) {
        this.callBack = callBack;
    }

    public SignVersionDlg(Context context) {
        super(context);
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
        // Window size, animation and position are applied before the layout is inflated into it.
        setContentView(rootView = getLayoutInflater().inflate(R.layout.dialog_sing_version, null));
        submit_btn = rootView.findViewById(R.id.submit);
        clean_btn = rootView.findViewById(R.id.clean);
        // Looked up on the dialog rather than on rootView; this works because setContentView above
        // has already attached the layout.
        cancel = findViewById(R.id.cancel);
        customDrawView = rootView.findViewById(R.id.customDrawView);
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = ImageUtils.saveImageToGallery(getContext(), customDrawView.getBitmap());
                // The save counts as successful only when a non-null, existing regular file comes
                // back; anything else takes the failure branch.
                if (file != null && file.isFile() && file.exists()) {
                    // Dismissal on success happens only inside this check, so with no callback set
                    // a saved signature leaves the dialog open.
                    if (callBack != null) {
                        callBack.makeSure(file.getAbsolutePath());
                        dismiss();
                    }
                } else {
                    Toast.makeText(getContext(), "图片保存失败，请检查磁盘空间或与技术人员联系", Toast.LENGTH_SHORT).show();
                    // The thread pauses for one second after queuing the toast, and then the
                    // dialog closes.
                    SystemClock.sleep(1000);
                    dismiss();
                }
            }
        });

        clean_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDrawView.reDraw();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public void initWindow() {
        setCancelable(true);
        window = getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogTouchOutAndInStyle);
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.1f;
        lp.gravity = Gravity.TOP;
        Point size = new Point();
        d.getSize(size);
        // On a 1080×1920 display this gives 1058 by 1843 pixels, anchored at the top with a light
        // 0.1 dim behind it.
        lp.width = (int) (size.x * 0.98);
        lp.height = (int) (size.y * 0.96);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }

    private void excuteUpLoad(File file){
        NetUtils.Load(BaseModulePortURL.ROOT_URL).setUrl(BaseModulePortURL.UPLOAD_IMAGE_FILE).isShow(true).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    // The reply must be a JSON object whose "data" field is a string; that string
                    // becomes the callback's result.
                    String url=new JSONObject(response.getJson()).getString("data");
                    if(callBack!=null){
                        callBack.makeSure(url);
                    }
                    // The local file is deleted only after a successful parse and after the
                    // callback has received the string. On a JSONException the trace is printed,
                    // and the file and the dialog are left as they are.
                    file.delete();
                    dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                }
            }
        }).UpLoadData(getContext(),file);
    }


    public interface SelectCallBack {
        /**
         * Receives either a local file path from the submit button or the server's data string
         * from excuteUpLoad.
         */
        void makeSure(String realUrl);
    }

}
