/*
 * Two-column row that inflates custom_two_text_view, sets the left and right TextViews and the
 * right text color from XML attributes, and paints a white background. Callers set or read the
 * right value, where reads trim it and return "" when it is blank. They can also toggle the right
 * view between enabled and disabled, and the hint is kept in mTempHint while the view is disabled
 * and empty.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoRelativeLayout;
import com.yang.library.utils.StringUtils;

/**
 * 程序的自定义控件--两列固定的文字
 */

public class CustomTwoTextView extends AutoRelativeLayout {

    private Context mContext;
    private TextView mLeft, mRight;
    /**
     * Holds the hint cleared by a disable call on a blank field; it is null until such a call, so
     * enabling first sets a null hint.
     */
    private String mTempHint;


    public CustomTwoTextView(Context context) {
        this(context,null);
    }

    public CustomTwoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public CustomTwoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }
    /**
     * 初始化视图
     * @param context
     * @param attrs
     */
    private void initLayout(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.custom_two_text_view, this, true);
        mLeft = ((TextView) findViewById(R.id.tv_left));
        mRight = ((TextView) findViewById(R.id.tv_right));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTwoTextView);
        if (array != null) {
            //左边文字
            String left = array.getString(R.styleable.CustomTwoTextView_left_text);
            if (!TextUtils.isEmpty(left)) {
                mLeft.setText(left);
            }
            //右边文字
            String right = array.getString(R.styleable.CustomTwoTextView_right_text);
            if (!TextUtils.isEmpty(right)) {
                mRight.setText(right);
            }
            //右边文字颜色
            int color = array.getColor(R.styleable.CustomTwoTextView_right_text_color, 0xFF111111);
            mRight.setTextColor(color);
        }
        this.setBackgroundResource(R.color.colorWhite);
    }

    /**
     * 设置左边文字
     * @param value
     */
    public void setLeftText(String value) {
        mLeft.setText(value);
    }

    /**
     * 设置右边的文字
     * @param value
     */
    public void setRigntText(String value) {
        // The literal string "null" becomes empty text; anything else, including a null reference,
        // is set as given.
        if ("null".equals(value)) {
            mRight.setText("");
        } else {
            mRight.setText(value);
        }
    }

    /**
     * 获取右边的文字
     * @return
     */
    public String getRightText() {
        // Text that is blank after trimming, e.g. "   ", returns "" after a short toast is shown;
        // otherwise the trimmed text is returned, so " 5 " gives "5".
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
                Toast.makeText(mContext, mRight.getText().toString().trim(), Toast.LENGTH_SHORT).show();
                return "";
        } else {
            return mRight.getText().toString().trim();
        }
    }

    public TextView getRightView(){
        return  mRight;
    }

    /**
     * 获取右边的文字并且控制是否提示
     * @return
     */
    public String getRightText(boolean ishint) {
        // Follows the same rule as getRightText(); ishint false suppresses the toast.
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
                if (ishint) {
                    Toast.makeText(mContext, mRight.getText().toString().trim(), Toast.LENGTH_SHORT).show();
                }

                return "";
        } else {
            return mRight.getText().toString().trim();
        }
    }
    /**
     * 设置右边是否可以编辑
     * true可编辑
     * false不可编辑
     */
    public void setRightEditable(boolean editable) {
        if (editable) {
            mRight.setEnabled(true);
            mRight.clearFocus();
            mRight.setCursorVisible(true);
            // Puts back the hint saved by the last disable call on a blank field.
            mRight.setHint(mTempHint);
        } else {
            mRight.setEnabled(false);
            mRight.clearFocus();
            mRight.setCursorVisible(false);
            // A hint is saved and cleared only while the text is blank; an empty hint is simply
            // set to "" and mTempHint keeps its earlier value.
            if (StringUtils.isEmpty(mRight.getText().toString().trim())) {
                if(TextUtils.isEmpty(mRight.getHint())){
                    mRight.setHint("");
                } else {
                    mTempHint = mRight.getHint().toString();
                    mRight.setHint("");
                }

            }
        }
    }

}
