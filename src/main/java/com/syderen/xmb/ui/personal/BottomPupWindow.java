/*
 * Bottom-sheet popup with three tappable text rows, inflated from pup_window_bottom and spanning
 * the full width. The constructor wires each row to dismiss the popup and then report its position
 * (1, 2 or 3) to the Click set through setClick, while setData fills the row labels. Callers
 * create it, call setData and setClick, then open it with showPopupWindowBottom or
 * showPopupWindow. Each of those closes the popup instead when it is already showing, so calling
 * either one twice toggles it.
 */
package com.syderen.xmb.ui.personal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syderen.xmb.R;

public class BottomPupWindow extends PopupWindow {
    private View conentView;
    private TextView mTv1, mTv2, mTv3;
    private Context mContext;

    public BottomPupWindow(Activity context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        conentView = inflater.inflate(R.layout.pup_window_bottom, null);
        mTv1 = conentView.findViewById(R.id.tv1);
        mTv2 = conentView.findViewById(R.id.tv2);
        mTv3 = conentView.findViewById(R.id.tv3);

        context.getWindowManager().getDefaultDisplay().getHeight();
        context.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so the popup takes key input and a touch outside it
        // dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        this.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.update();

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(dw);

        // Each row dismisses first and then calls mClick, which has no null check, so setClick
        // must be called before any row can be tapped.
        mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mClick.click(1);
            }
        });

        mTv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mClick.click(2);
            }
        });

        mTv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mClick.click(3);
            }
        });

    }

    /**
     * Receives the tapped row number; each setClick call replaces it.
     */
    private Click mClick;

    public void setClick(Click click) {
        mClick = click;
    }

    public interface Click {
        void click(int type);
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            int[] location = new int[2];
            parent.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            // Puts the popup's top-left corner at the parent's x in its window and at the parent's
            // y minus getHeight(); for example, a parent at (40, 300) gives x 40 and y 300 -
            // getHeight().
            this.showAtLocation(parent, Gravity.NO_GRAVITY,location[0], location[1] - getHeight());
        } else {
            this.dismiss();
        }
    }

    /**
     * parent 当前activity Gravity.BOTTOM 底部显示 0，0 x,y偏移量
     *
     * @param parent
     */
    public void showPopupWindowBottom(View parent) {
        if (!this.isShowing()) {
            // Gravity.BOTTOM with zero offsets puts the popup against the bottom edge of the
            // window that holds parent.
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置三栏的值
     *
     * @param t1
     * @param t2
     * @param t3
     */
    public void setData(String t1, String t2, String t3) {
        mTv1.setText(t1);
        mTv2.setText(t2);
        mTv3.setText(t3);
    }
}
