/*
 * Horizontal three-column row that inflates custom_three_text_view into itself and sets the left,
 * middle and right TextViews from XML attributes when those are non-empty. Callers can then change
 * each column's text, read the trimmed right text, or redistribute the column widths with
 * setThreeWeight.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoLinearLayout;

/**
 * 程序的自定义控件--三列固定的文字
 */

public class CustomThreeTextView extends AutoLinearLayout {

    private TextView mLeft, mMiddle, mRight;

    public CustomThreeTextView(Context context) {
        this(context,null);
    }

    public CustomThreeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public CustomThreeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }
    /**
     * 初始化视图
     * @param context
     * @param attrs
     */
    private void initLayout(Context context, AttributeSet attrs) {
        // Orientation is set before inflating so the three children sit side by side, which the
        // weights in setThreeWeight rely on.
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.custom_three_text_view, this, true);
        mLeft = ((TextView) findViewById(R.id.tv_left));
        mMiddle = ((TextView) findViewById(R.id.tv_middle));
        mRight = ((TextView) findViewById(R.id.tv_right));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomThreeTextView);
        if (array != null) {
            //左边文字
            String left = array.getString(R.styleable.CustomThreeTextView_left_text);
            if (!TextUtils.isEmpty(left)) {
                mLeft.setText(left);
            }
            //中间文字
            String middle = array.getString(R.styleable.CustomThreeTextView_middle_text);
            if (!TextUtils.isEmpty(middle)) {
                mMiddle.setText(middle);
            }
            //右边文字
            String right = array.getString(R.styleable.CustomThreeTextView_right_text);
            if (!TextUtils.isEmpty(right)) {
                mRight.setText(right);
            }
        }
    }

    /**
     * 设置左边文字
     * @param value
     */
    public CustomThreeTextView setLeftText(String value) {
        mLeft.setText(value);
        // Returns this so the left and middle setters can be chained, e.g.
        // setLeftText(a).setMiddelText(b).
        return this;
    }

    public CustomThreeTextView setMiddelText(String value) {
        mMiddle.setText(value);
        return this;
    }

    /**
     * 设置右边的文字
     * @param value
     */
    public void setRigntText(String value) {
        mRight.setText(value);
    }


    /**
     * 获取右边的文字
     * @return
     */
    public String getRightText() {
        // Trimming makes whitespace-only text return "", and "  x " returns "x".
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
            return "";
        } else {
            return mRight.getText().toString().trim();
        }
    }

    /**
     * 获取中间
     * @return
     */
    public TextView getMiddle() {
        // Exposes the middle TextView for changes beyond its text.
        return mMiddle;
    }

    public void setThreeWeight(float left, float middle, float right) {
        // Edits each child's existing layout params in place, and each cast throws
        // ClassCastException if the params are not LinearLayout.LayoutParams. The weights share
        // out the leftover width: with 1, 2, 1 the middle column gets half and each side a
        // quarter.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLeft.getLayoutParams();
        params.weight = left;

        LinearLayout.LayoutParams middleParams = (LinearLayout.LayoutParams) mMiddle.getLayoutParams();
        middleParams.weight = middle;

        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) mRight.getLayoutParams();
        rightParams.weight = right;
    }

}
