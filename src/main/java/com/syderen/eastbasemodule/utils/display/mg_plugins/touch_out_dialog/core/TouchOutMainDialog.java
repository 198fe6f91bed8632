/*
 * Positions and sizes an AlertDialog window near a given point, optionally converting design
 * values through LoadViewHelper. TouchOutDialog sets the coordinates, shows the dialog, sets a
 * TouchOutDialogContentRootGroup as its content, then calls initWindow. initWindow reads the
 * screen size, shifts or clamps x to keep the content on screen, and writes the result into the
 * window attributes. The auto flags mark coordinates taken in pixels from the touched view, which
 * are not converted.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.MetaDataTool;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.TouchOutDialogContentRootGroup;
import com.wang.screenadaptation.LoadViewHelper;

public class TouchOutMainDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private int x;
    private boolean autoX;
    private int y;
    private boolean autoY;


    private LoadViewHelper loadViewHelper;
    private TouchOutDialogContentRootGroup contentRootView;

    private Window window;
    private boolean useScreenadaptation=false;// used screen adapte tool ?

    public TouchOutMainDialog(Context context) {
        super(context);
    }

    protected TouchOutMainDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TouchOutMainDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // Reads design settings from app metadata, falling back to 1080, 480, 1.0 and "px".
        // loadViewHelper stays null when adaptation is off.
        if (useScreenadaptation){
            loadViewHelper = new LoadViewHelper(getContext(),
                    MetaDataTool.getAppMetaDataInt(getContext(), "design_width", 1080),
                    MetaDataTool.getAppMetaDataInt(getContext(), "design_dpi", 480),
                    MetaDataTool.getAppMetaDataFloat(getContext(), "fontsize", 1.0F),
                    MetaDataTool.getAppMetaDataString(getContext(), "unit", "px"));
        }
    }
    @Override
    public void show() {
        super.show();
    }

    public void setX(int x, boolean autoX) {
        this.x = x;
        this.autoX=autoX;
    }

    public void setY(int y, boolean autoY) {
        this.y = y;
        this.autoY=autoY;
    }
    public void setUseScreenadaptation(boolean useScreenadaptation) {
        this.useScreenadaptation = useScreenadaptation;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The cast requires the content view to be a TouchOutDialogContentRootGroup, whose width
        // initWindow and boundaryProcessing read.
        contentRootView= (TouchOutDialogContentRootGroup) view;
    }

    public void initWindow(int layout_width, int layout_height){

        setCancelable(true);
         window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//设置窗口背景透明
         window.setWindowAnimations(R.style.DialogTouchOutAndInStyle);//设置窗口弹出动画

        //get screen size
        //初始化属性
        Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams  p = window.getAttributes(); // 获取对话框当前的参数值




        p.dimAmount = 0.1f;//背景灰度
        // With TOP|LEFT gravity, p.x and p.y are offsets from the top-left corner of the screen.
        p.gravity= Gravity.TOP| Gravity.LEFT;
        Point size = new Point();
        d.getSize(size);
        if (autoX) {
            // If an auto x leaves less room to the right than the content width, x moves left by
            // that width. For example, screen 1080, x 900 and width 300 give 180 < 300, so x
            // becomes 600.
            if (size.x-x<contentRootView.getLayout_width()){
                x=x-checkWidthAndHeightValue(contentRootView.getLayout_width());
            }
        } else {
            // A caller-given x goes through the conversion, unlike an auto x.
            x = checkWidthAndHeightValue(x);
        }
        p.x = x;

        //处理边界值
        boundaryProcessing(p,size);


        if (!autoY){
            y = checkWidthAndHeightValue(y);
        }
        p.y = y;


        // Zero or negative sizes, such as MATCH_PARENT or the -1 height TouchOutDialog passes,
        // fall back to WRAP_CONTENT.
        p.width = (layout_width <=0)?WindowManager.LayoutParams.WRAP_CONTENT:checkWidthAndHeightValue(layout_width);
        p.height =(layout_height <=0)?WindowManager.LayoutParams.WRAP_CONTENT:checkWidthAndHeightValue(layout_height);
        window.setAttributes(p); //设置生效

    }

    /**
     * Keeps p.x inside a 20-unit margin on both sides. Without conversion, x 10 becomes 20; on a
     * 1080-wide screen with width 300, x 900 becomes 760.
     */
    private void boundaryProcessing(WindowManager.LayoutParams p,Point size) {
        if (p.x<checkWidthAndHeightValue(20)){
            p.x = checkWidthAndHeightValue(20);
        }else if (p.x+checkWidthAndHeightValue(contentRootView.getLayout_width())>size.x-checkWidthAndHeightValue(20)) {
            p.x=size.x-checkWidthAndHeightValue(20)-checkWidthAndHeightValue(contentRootView.getLayout_width());
        }

    }

    /**
     * Returns the value unchanged unless adaptation is on. In that case loadViewHelper must
     * already exist, which means onCreate has run.
     */
    private int  checkWidthAndHeightValue(int value){
        return useScreenadaptation?loadViewHelper.setValue(value):value;
    }





    //-----------------------------------------------DialogInterface.OnClickListener------------------------------------start

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
    //----------------------------------------------DialogInterface.OnClickListener--------------------end


}
