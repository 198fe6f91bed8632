/*
 * Label-plus-input row that inflates custom_text_edit_view, fills the left TextView and the right
 * EditText from XML attributes, and keeps the XML hint in mTempHint. Callers fill or read the
 * input, can restrict it to numbers or mask it as a password, and can switch it between editable
 * and read-only. Those switches clear the hint when the field is blank, and later calls put the
 * saved XML hint back.
 */
package com.syderen.xmb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.wang.autolayout.AutoRelativeLayout;
import com.yang.library.utils.StringUtils;

/**
 * 程序的自定义控件--两列固定的文字（右边可编辑）
 */

public class CustomTextEditView extends AutoRelativeLayout {

    private Context mContext;
    private TextView mLeft;
    private EditText mRight;

    /**
     * Set once during inflation and never changed afterwards, so every restore brings back the XML
     * hint rather than one set later through getRightView.
     */
    private CharSequence mTempHint;

    public CustomTextEditView(Context context) {
        this(context, null);
    }

    public CustomTextEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public CustomTextEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    /**
     * 初始化视图
     *
     * @param context
     * @param attrs
     */
    private void initLayout(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.custom_text_edit_view, this, true);
        mLeft = ((TextView) findViewById(R.id.tv_left));
        mRight = ((EditText) findViewById(R.id.edit_right));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextEditView);
        if (array != null) {
            //左边文字
            String left = array.getString(R.styleable.CustomTextEditView_left_text);
            if (!TextUtils.isEmpty(left)) {
                mLeft.setText(left);
            }
            //右边文字
            String right = array.getString(R.styleable.CustomTextEditView_right_text);
            if (!TextUtils.isEmpty(right)) {
                mRight.setText(right);
            }
            String hint = array.getString(R.styleable.CustomTextEditView_right_hint_text);
            // Stored before the emptiness check, so a missing attribute makes later restores set a
            // null hint.
            mTempHint = hint;
            if (!TextUtils.isEmpty(hint)) {
                mRight.setHint(hint);
            }
        }
        this.setBackgroundResource(R.color.colorWhite);
    }

    /**
     * 设置左边文字
     *
     * @param value
     */
    public void setLeftText(String value) {
        mLeft.setText(value);
    }

    /**
     * 设置右边的文字
     *
     * @param value
     */
    public void setRigntText(String value) {
        mRight.setText(value);
        // After setting "abc", the cursor moves to index 3, the end of the text; any exception
        // from setSelection is printed and ignored, and the text stays set.
        if (!TextUtils.isEmpty(value)) {
            //光标定位到字符串的末尾
            try {
                mRight.setSelection(value.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 获取右边的文字
     *
     * @return
     */
    public String getRightText() {
        // No toast is shown if the field has no hint, since getHint() is null then.
        return getRightText(true);
    }

    /**
     * 获取右边的文字并且控制是否提示
     *
     * @return
     */
    public String getRightText(boolean ishint) {
        // Blank or whitespace-only input returns ""; with ishint true, the field's hint text is
        // shown in a toast as the prompt.
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
             if (ishint && mRight.getHint() != null) {
                    Toast.makeText(mContext, mRight.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
             }
            return "";
        } else {
            return mRight.getText().toString().trim();
        }
    }

    /**
     * 获取右边的输入框
     *
     * @return
     */
    public EditText getRightView() {
        return mRight;
    }

    /**
     * 密码或金额 只能输入数字
     */
    public void setNumber() {
        // Sign is false and decimal is true, so digits and a decimal point are accepted: "12.5"
        // can be typed but a minus sign cannot.
        mRight.setKeyListener(new DigitsKeyListener(false, true));
    }

    /**
     * 设置右边的输入框类型为密码
     */
    public void setRightPassword() {
        // Masks the characters on screen only; getRightText still returns the plain text.
        mRight.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 操作完后恢复到文字布局
     */
    public void setRightEditToText() {
        mRight.clearFocus();
        mRight.setCursorVisible(false);
        // Leaves the enabled state untouched; it only drops focus, hides the cursor and brings
        // back the XML hint.
        mRight.setHint(mTempHint);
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
            // Re-enabling restores the hint saved at inflation, even if a disable call cleared it.
            mRight.setHint(mTempHint);
        } else {
            mRight.setEnabled(false);
            mRight.clearFocus();
            mRight.setCursorVisible(false);
            // The hint is cleared only when the field is blank, so a read-only empty field shows
            // nothing while one with text keeps its hint.
            if (StringUtils.isEmpty(mRight.getText().toString().trim())) {
                mRight.setHint("");
            }
        }
    }

}
