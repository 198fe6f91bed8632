/*
 * Shows a caller-built PopupWindow that fills the screen below the status bar and is anchored to
 * the bottom of the given view's window. A Builder carries the root layout, context, extra views
 * and the PopupWindow itself; DialogUtils holds one Builder and configures its window.
 * showPopBottom and showPop2 configure and show in one call, as does showPopRight, which also
 * wires a close button and an animation. setBuilder2 instead does that same setup without showing,
 * and showPopRight2 must follow it to display the prepared window.
 */
package com.syderen.eastbasemodule.customViews.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.syderen.eastbasemodule.R;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {
    /**
     * Every show method reads this, so setBuilder or setBuilder2 must be called first, with a
     * Builder whose root view, context and PopupWindow are all set.
     */
    private Builder mBuilder;
    public DialogUtils setBuilder(Builder builder) {
        mBuilder=builder;
        return this;
    }

    /**
     * The listed views become direct children of the root ViewGroup; no close button or animation
     * is set up here.
     */
    public void showPopBottom(View view) {
            PopupWindow window=mBuilder.getPopupWindow();
            // Listed views that already have a parent are not added again, so showPopBottom can be
            // called more than once with the same Builder.
            for (int i=0;i<mBuilder.mViewList.size();i++){
                if (mBuilder.mViewList.get(i).getParent()==null){
                    mBuilder.mRootView.addView(mBuilder.mViewList.get(i));
                }
            }
            // Runs after the list views are attached, so they are part of the tree it is given.
            ScreenAdapterTools.getInstance().loadView(mBuilder.getRootView());
            window.setContentView(mBuilder.mRootView);
            window.setWidth(ScreenUtils.getScreenWidth(mBuilder.mContext));
            // The height leaves room for the status bar: for example, a 1920-pixel screen with a
            // 60-pixel status bar gives a 1840-pixel window.
            window.setHeight(ScreenUtils.getScreenHeight(mBuilder.mContext)-ScreenUtils.getStatusHeight(mBuilder.mContext));
            // A focusable popup receives key events, including back, and can hold focus for text
            // input.
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            window.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            // Only the last soft-input value is kept, so ADJUST_RESIZE is the mode in effect.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // A non-null background works with setOutsideTouchable so touches outside can dismiss
            // the window; transparency leaves the root view's own look unchanged.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The anchor view only supplies the window to attach to; the zero offsets place the
            // popup flush with the bottom edge.
            window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    public void showPopRight(View view) {
        PopupWindow window=mBuilder.getPopupWindow();
        for (int i=0;i<mBuilder.mViewList.size();i++){
            // The root layout must contain a LinearLayout with id linear_root; listed views go
            // into it rather than into the root itself.
            LinearLayout layout=mBuilder.mRootView.findViewById(R.id.linear_root);
            if (mBuilder.mViewList.get(i).getParent()==null){
                layout.addView(mBuilder.mViewList.get(i));
            }
        }
            // The root must contain a view with id image_close; its listener is replaced on each
            // call and dismisses the Builder's window.
            mBuilder.mRootView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBuilder.mPopupWindow.dismiss();
                }
            });
            ScreenAdapterTools.getInstance().loadView(mBuilder.getRootView());
            window.setContentView(mBuilder.mRootView);
            window.setWidth(ScreenUtils.getScreenWidth(mBuilder.mContext));
            window.setHeight(ScreenUtils.getScreenHeight(mBuilder.mContext)-ScreenUtils.getStatusHeight(mBuilder.mContext));
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            window.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The animation style is set before showAtLocation so it applies to this showing.
            window.setAnimationStyle(R.style.take_photo_anim);
            window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示pop
     */
    public void showPop2(View view) {
        PopupWindow window=mBuilder.getPopupWindow();
        ScreenAdapterTools.getInstance().loadView(mBuilder.getRootView());
        window.setContentView(mBuilder.mRootView);
        window.setWidth(ScreenUtils.getScreenWidth(mBuilder.mContext));
        window.setHeight(ScreenUtils.getScreenHeight(mBuilder.mContext)-ScreenUtils.getStatusHeight(mBuilder.mContext));
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 添加
     */
    public DialogUtils setBuilder2(DialogUtils.Builder builder) {
        mBuilder=builder;
        // Performs the showPopRight setup but does not show the window; showPopRight2 is the
        // matching call that displays it.
        PopupWindow window=mBuilder.getPopupWindow();
        for (int i=0;i<mBuilder.mViewList.size();i++){
            LinearLayout layout=mBuilder.mRootView.findViewById(R.id.linear_root);
            // Views are added here without a parent check, so each listed view must not already be
            // attached elsewhere.
            layout.addView(mBuilder.mViewList.get(i));
        }
            mBuilder.mRootView.findViewById(R.id.image_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBuilder.mPopupWindow.dismiss();
                }
            });
            ScreenAdapterTools.getInstance().loadView(mBuilder.getRootView());
            window.setContentView(mBuilder.mRootView);
            window.setWidth(ScreenUtils.getScreenWidth(mBuilder.mContext));
            window.setHeight(ScreenUtils.getScreenHeight(mBuilder.mContext)-ScreenUtils.getStatusHeight(mBuilder.mContext));
            window.setFocusable(true);
            window.setOutsideTouchable(true);
            window.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAnimationStyle(R.style.take_photo_anim);
        return this;
    }

    public void showPopRight2(View view) {
        PopupWindow window=mBuilder.getPopupWindow();
        // Relies entirely on setBuilder2 having prepared the content, size and flags of this
        // window.
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    public static class Builder{
        /**根布局*/
        private ViewGroup mRootView;

        private Context mContext;
        /**
         * Starts as an empty list so addView works without setViewList.
         */
        private List<View> mViewList=new ArrayList<>();
        /**
         * The caller creates and supplies this window; the Builder never constructs one.
         */
        private PopupWindow mPopupWindow;


        public Builder(){

        }
        public ViewGroup getRootView() {
            return mRootView;
        }

        public Builder setRootView(ViewGroup mRootView) {
            this.mRootView = mRootView;
            return this;
        }

        public Context getContext() {
            return mContext;
        }

        public Builder setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        public List<View> getViewList() {
            return mViewList;
        }

        /**
         * Replaces the current list, dropping any views added earlier through addView.
         */
        public Builder setViewList(List<View> mViewList) {
            this.mViewList = mViewList;
            return this;
        }
        public Builder addView(View view){
            this.mViewList.add(view);
            return this;
        }
        public PopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        public Builder setPopupWindow(PopupWindow mPopupWindow) {
            this.mPopupWindow = mPopupWindow;
            return this;
        }
    }
}
