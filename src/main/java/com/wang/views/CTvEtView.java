/*
 * Builds a form row with a label on the left and an EditText on the right, configured either from
 * XML attributes or by calling setters in code. initLayout inflates the row, then reads the
 * required, clickable, editable, number and multi-line attributes and applies them through the
 * same public setters that callers use. isEditable and isClickable decide how the field behaves
 * and which default hint it gets, so they must be set before the hint is refreshed. getRightText
 * reads the trimmed value back and can show the hint as a toast when the field is empty.
 */
package com.wang.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yang.library.R;
import com.yang.library.utils.StringUtils;

/**
 * 左边为tv，右边为edittext的通用类
 */
public class CTvEtView extends RelativeLayout {

    private Context mContext;

    private TextView mLeft;
    private EditText mRight;

    /**
     * Mode flags shared by the setters; the hint and cursor logic branch on them, so they must be
     * current before the text or hint is set.
     */
    private boolean isEditable = false;
    private boolean isRequire = false;
    private boolean isClickable = false;

    private String mLeftText;
    private CharSequence mRightHint;

    public CTvEtView(Context context) {
        super(context, null);
        initLayout(context, null);
    }

    public CTvEtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public CTvEtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isRequire() {
        return isRequire;
    }

    public boolean isClickable() {
        return isClickable;
    }

    /**
     * Inflates a separate layout with no parent; the cast only holds if that layout's root element
     * is this class.
     */
    public static CTvEtView LoadView(Context context) {
        return (CTvEtView) LayoutInflater.from(context).inflate(R.layout.custom_ctvet, null);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.custom_tv_et_view, this, true);
        mLeft = (TextView) findViewById(R.id.tv_left);
        mRight = (EditText) findViewById(R.id.edit_right);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        if (array != null) {
            // Read before setLeftText so that the label gets its required marker on the first
            // pass.
            isRequire = array.getBoolean(R.styleable.CustomTextView_right_require, false);
            setLeftText(array.getString(R.styleable.CustomTextView_left_text));

            // Clickable is applied before editable; if both attributes are true, the later
            // setRightEditable(true) re-enables focus, so editable wins for focus while the arrow
            // and click handling stay.
            isClickable = array.getBoolean(R.styleable.CustomTextView_right_clickable, false);
            if (isClickable) {
                setRightClickable(true);
            }
            isEditable = array.getBoolean(R.styleable.CustomTextView_right_editable, false);
            setRightEditable(isEditable);

            // Text and hint come after the mode flags, so an empty hint attribute falls back to
            // the input or selection prompt for the current mode.
            setRightText(array.getString(R.styleable.CustomTextView_right_text));
            setRightHintText(array.getString(R.styleable.CustomTextView_right_hint_text));
            if (array.getBoolean(R.styleable.CustomTextView_right_number, false)) {
                setNumber();
                // Setting a key listener can make the field focusable again, so the editable state
                // is applied once more.
                setRightEditable(isEditable);
            }
            if (array.getBoolean(R.styleable.CustomTextView_right_multiple, false)) {
                mRight.setSingleLine(false);
            } else {
                mRight.setSingleLine(true);
            }
        }
        setBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * A null or empty label becomes "", so the row shows just ":", and the hint prompt is rebuilt
     * from the new label.
     */
    public void setLeftText(String left) {
        if (StringUtils.isEmpty(left)) {
            left = "";
        }
        mLeftText = left;
        mLeft.setText(left + ":");
        setLeftRequired(isRequire);
        setRigntHintText("");
    }

    /**
     * The required form assumes the label text ends with the colon added by setLeftText: for
     * "Name:" it cuts the colon, so the result is "Name" plus a colored "*" and then ":".
     */
    public void setLeftRequired(boolean isRequire) {
        this.isRequire = isRequire;
        if (isRequire) {
            String str = mLeft.getText().toString();
            str = str.substring(0, str.length() - 1);//去掉最后一个冒号
            str = String.format(str + "<font color=\"#f22a00\">%s</font>:", "*");
            mLeft.setText(Html.fromHtml(str));
        } else {
            // Going back to not required yields plain text with every "*" removed, including any
            // asterisk that was part of the label itself.
            mLeft.setText(mLeft.getText().toString().replace("*", ""));
        }
    }

    public void setRightText(Object text) {
        // Joins the value to a string, so the number 5 is shown as "5".
        setRightText("" + text);
    }

    /**
     * 设置右边的文字，如果是编辑模式，光标移到最后
     *
     * @param text
     */
    public void setRightText(String text) {
        if (StringUtils.isEmpty(text)) {
            text = "";
        }
        mRight.setText("" + text);
        if (isEditable) {
            try {
                // Moves the cursor to the end in edit mode; a length filter can make the stored
                // text shorter than text, so an out-of-range selection is caught.
                mRight.setSelection(text.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With an empty argument the hint is derived from the label, an input prompt when editable and
     * a selection prompt when clickable; in neither mode the call returns and keeps the old hint.
     */
    public void setRightHintText(String text) {
        if (StringUtils.isEmpty(text)) {
            if (isEditable) {
                text = "请输入" + mLeftText;
            } else if (isClickable) {
                text = "请选择" + mLeftText;
            } else {
                return;
            }
        }
        mRightHint = text;
        mRight.setHint(text);
    }

    public void setRigntHintText(String text) {
        setRightHintText(text);
    }

    public String getRightText() {
        return getRightText(true);
    }

    /**
     * An empty or whitespace-only field returns "" and, when isShowHint is set, shows the hint as
     * a short toast; otherwise the value is returned trimmed.
     */
    public String getRightText(boolean isShowHint) {
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
            if (isShowHint && mRight.getHint() != null) {
                Toast.makeText(mContext, mRight.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            }
            return "";
        } else {
            return mRight.getText().toString().trim();
        }
    }

    public void setRightOnClickListenser(View.OnClickListener listener) {
        mRight.setOnClickListener(listener);
    }

    public EditText getRightView() {
        return mRight;
    }

    /**
     * 设置密码模式，明文不可见
     */
    public void setRightPassword() {
        mRight.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * 设置编辑模式,右侧为编辑框
     *
     * @param isEdit
     */
    public void setRightEditable(boolean isEdit) {
        // Only focus and cursor are toggled, not the key listener, so the field can still hold
        // text set from code when not editable.
        isEditable = isEdit;
        if (isEdit) {
            mRight.clearFocus();
            mRight.setCursorVisible(true);
            mRight.setFocusable(true);
            mRight.setFocusableInTouchMode(true);
        } else {
            mRight.clearFocus();
            mRight.setCursorVisible(false);
            mRight.setFocusable(false);
            mRight.setFocusableInTouchMode(false);
        }
    }

    /**
     * A clickable field is made non-editable first, so taps go to the click listener instead of
     * opening the keyboard.
     */
    public void setRightClickable(boolean isClickable) {
        this.isClickable = isClickable;
        setRightEditable(false);//默认不可编辑
        setRightClickStyle(this.isClickable);
        mRight.setClickable(this.isClickable);
    }

    /**
     * 编辑框改为显示框，内容无法编辑
     */
    public void setRightEditToText() {
        setRightEditable(false);
    }

    /**
     * 设置为数字类型输入
     */
    public void setNumber() {
        // Accepts digits and a decimal point but no sign, since the first argument disables signs.
        mRight.setKeyListener(new DigitsKeyListener(false, true));
    }

    /**
     * 只允许输入纯数字
     */
    public void setOnlyNumber() {
        mRight.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    /**
     * 设置为数字和字母混合类型输入
     */
    public void setOnlyNumberOrLetter() {
        mRight.setKeyListener(DigitsKeyListener.getInstance("0123456789QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm"));
    }

    /**
     * 设置字数长度
     */
    public void setRightMaxLength(int length) {
        // Replaces every existing input filter with this single length filter.
        mRight.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(length)
        });
    }

    /**
     * 设置点击样式，即右侧加向右的箭头
     *
     * @param isClick
     */
    public void setRightClickStyle(boolean isClick) {
        if (isClick) {
            Drawable right = getResources().getDrawable(R.drawable.arrow_right_black);
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
            // The padding is in pixels and sets the gap between the text and the arrow.
            mRight.setCompoundDrawablePadding(20);
        } else {
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRight.setCompoundDrawablePadding(0);
        }
    }

    public void setEditClickStyle(boolean isClick) {
        setRightClickStyle(isClick);
    }

    /**
     * Unlike setRightEditable this also sets clickability, and when disabling it clears the hint
     * if the field is empty, so a read-only blank field shows nothing.
     */
    public void setRightClick(boolean isClick) {
        if (isClick) {
            mRight.setClickable(true);
            mRight.clearFocus();
            mRight.setCursorVisible(true);
            mRight.setFocusable(true);
            mRight.setFocusableInTouchMode(true);
        } else {
            mRight.setClickable(false);
            mRight.clearFocus();
            mRight.setCursorVisible(false);
            mRight.setFocusable(false);
            mRight.setFocusableInTouchMode(false);
            if (TextUtils.isEmpty(mRight.getText().toString().trim()))
                mRight.setHint("");
        }
    }
}
