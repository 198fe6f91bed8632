/*
 * Gives BaseFragmentActivity the same setup as XActivity. FrameLayout, LinearLayout and
 * RelativeLayout tags are inflated as auto-scaling layouts, and onCreate sets up an immersive
 * status bar with dark text. attachBaseContext wraps the context in the mn locale when the saved
 * language is "mn", and in zh otherwise.
 */
package com.syderen.xmb.base;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.syderen.xmb.utils.MyContextWrapper;
import com.gyf.immersionbar.ImmersionBar;
import com.wang.autolayout.AutoFrameLayout;
import com.wang.autolayout.AutoLinearLayout;
import com.wang.autolayout.AutoRelativeLayout;
import com.yang.library.base.BaseFragmentActivity;
import com.yang.library.utils.SPUtils;

import java.util.Locale;

public abstract class XFragmentActivity extends BaseFragmentActivity {
    private static final String LAYOUT_LINEARLAYOUT = "LinearLayout";
    private static final String LAYOUT_FRAMELAYOUT = "FrameLayout";
    private static final String LAYOUT_RELATIVELAYOUT = "RelativeLayout";

    //第一步就是这个
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The tag names are distinct, so at most one branch assigns a layout. Other tags fall back
        // to the parent's onCreateView.
        ViewGroup mAutoLayoutView=null;
        if (name.equals(LAYOUT_FRAMELAYOUT)){
            mAutoLayoutView=new AutoFrameLayout(context,attrs);
        }
        if (name.equals(LAYOUT_LINEARLAYOUT)){
            mAutoLayoutView=new AutoLinearLayout(context,attrs);
        }
        if (name.equals(LAYOUT_RELATIVELAYOUT)){
            mAutoLayoutView=new AutoRelativeLayout(context,attrs);
        }
        if (mAutoLayoutView!=null){
            return mAutoLayoutView;
        }
        return super.onCreateView(name, context, attrs);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).init();
    }
    //切换语言
    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate. A missing language preference defaults to "" and so selects zh.
        if("mn".equals((String) SPUtils.get(newBase, "language",""))){
            super.attachBaseContext(MyContextWrapper.wrap(newBase, new Locale("mn")));
        }else{
            super.attachBaseContext(MyContextWrapper.wrap(newBase, new Locale("zh")));
        }
    }
}
