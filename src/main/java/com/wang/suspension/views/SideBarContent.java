/*
 * Builds a floating side-bar panel, adds it straight to a WindowManager and collapses it again
 * after a delay. getView must run first, since it stores the arrow views and window manager that
 * the other methods use. The collapse happens through goNormal, which runs when the countdown
 * message fires or the back button is tapped; clearCallbacks ends the countdown.
 */
package com.wang.suspension.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.wang.suspension.SideBarService;
import com.yang.library.R;

public class SideBarContent implements View.OnClickListener {

    private WindowManager mWindowManager;
    private Context mContext;
    private int mTagTemp = -1;
    private SideBarService mSideBarService;

    /**
     *Countdown message type and delay before returning to the normal state
     */
    private static final int COUNT_DOWN_TAG = 1;
    /**
     * Delay in milliseconds, counted from the last removeOrSendMsg call that sends.
     */
    private static final int COUNT_DWON_TIME = 5000;

    private LinearLayout mArrowView;
    private LinearLayout mAnotherArrowView;
    private LinearLayout mContentView;
    private LinearLayout mSeekBarView;
    //Whether the bar is shown on the left side
    private boolean mLeft;
    /**
     * The no-argument constructor binds this handler to the Looper of the thread that creates this
     * object, so goNormal runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNT_DOWN_TAG) {
                goNormal();
            }
        }
    };

    LinearLayout getView(final Context context, final boolean isLeft, final WindowManager manager, WindowManager.LayoutParams params, LinearLayout arrowView, SideBarService sideBarService, LinearLayout anotherArrowView) {
        mContext = context;
        mLeft = isLeft;
        mWindowManager = manager;
        mArrowView = arrowView;
        mSideBarService = sideBarService;
        mAnotherArrowView = anotherArrowView;

        // A null parent is passed because the panel is attached to the window below, not to a view
        // tree.
        mContentView = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.layout_side_content,null);
        mContentView.findViewById(R.id.tv_brightness).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_back).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_home).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_annotation).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_volume).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_backstage).setOnClickListener(this);

        //Add padding on the specified screen of content points to change the click area
        LinearLayout rootView = mContentView.findViewById(R.id.root);
        // setPadding takes pixels, so a left bar gets 15 px on its left edge and a right bar gets
        // 15 px on its right edge.
        if(isLeft){
            rootView.setPadding(15,0,0,0);
        }else {
            rootView.setPadding(0,0,15,0);
        }

        // The caller's params set size and position, and later removals go through this same
        // manager.
        manager.addView(mContentView, params);

        return mContentView;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Only the back button acts here, closing the panel at once instead of waiting for the
        // countdown.
        if(id==R.id.tv_back){
            goNormal();
        }
    }

    private void arrowsShow(){
        mContentView.setVisibility(View.GONE);
        mArrowView.setVisibility(View.VISIBLE);
        mAnotherArrowView.setVisibility(View.VISIBLE);
    }

    void clearSeekBar(){
        // Nulling after removal makes a second call a no-op.
        if(mSeekBarView!=null) {
            mWindowManager.removeView(mSeekBarView);
            mSeekBarView=null;
        }
    }
    /**
     * With both flags true the countdown restarts: the pending message is dropped and a new one
     * falls due 5000 ms later, so each call pushes goNormal back.
     */
    void removeOrSendMsg(boolean isNeedRemove,boolean isNeedSend){
        if(isNeedRemove)
            mHandler.removeMessages(COUNT_DOWN_TAG);
        if(isNeedSend)
            mHandler.sendEmptyMessageDelayed(COUNT_DOWN_TAG, COUNT_DWON_TIME);
    }
    /**
     * After this the handler is null, so removeOrSendMsg must not be called again; a second
     * clearCallbacks does nothing.
     */
    void clearCallbacks(){
        if(mHandler!=null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
    private void goNormal(){
        arrowsShow();
        clearSeekBar();
    }
}
