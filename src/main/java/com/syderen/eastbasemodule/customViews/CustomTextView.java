/*
 * Builds a labelled form row: a TextView label and an EditText value inflated from
 * custom_text_edit_view, adapted by ScreenAdapterTools outside the layout editor, and configured
 * from the CustomTextView styleable attributes. initLayout applies those attributes through the
 * public setters in a fixed order, so later steps override earlier ones: hint, key listeners,
 * read-only state, clickable arrow, required marker, line mode, and finally the hint again.
 * mTempHint holds the prompt that setRightEditable(true) and setRightEditToText restore. The
 * getters trim the value and return "" for blank text, optionally toasting the hint.
 */
package com.syderen.eastbasemodule.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.eastbasemodule.R;
import com.wang.autolayout.AutoRelativeLayout;
import com.wang.screenadaptation.ScreenAdapterTools;

public class CustomTextView extends AutoRelativeLayout {

    private TextView mLeft;
    private EditText mRight;
    private Context mContext;
    private CharSequence mTempHint;
    private boolean mIsEditable;

    public CustomTextView(Context context) {
        super(context, null);

        initLayout(context, null);
    }

    /**
     * Inflates a standalone instance from the alternate layout.
     *
     * @param context
     * @return
     */
    public static CustomTextView NewView(Context context) {
        // The cast needs custom_text_edit_view_new to have a CustomTextView as its root. With a
        // null parent, the root's layout_ attributes are not turned into layout params.
        CustomTextView itemclass = (CustomTextView) LayoutInflater.from(context).inflate(R.layout.custom_text_edit_view_new, null);

        return itemclass;
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayout(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.custom_text_edit_view, this, true);
        if (!isInEditMode()) {
            // Runs only at run time; isInEditMode is true in the layout preview.
            ScreenAdapterTools.getInstance().loadView(this);
        }

        mLeft = (TextView) findViewById(R.id.tv_left);
        mRight = (EditText) findViewById(R.id.edit_right);
        // Set before the attributes are read, so these are defaults that setRightTextColor can
        // replace later.
        mRight.setHintTextColor(Color.parseColor("#D8D8D8"));
        mRight.setTextColor(Color.parseColor("#999999"));

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        if (typedArray != null) {
            String leftText = typedArray.getString(R.styleable.CustomTextView_left_text);
            if (!TextUtils.isEmpty(leftText)) {
                mLeft.setText(leftText + ":");
            }
            String rightText = typedArray.getString(R.styleable.CustomTextView_right_text);
            if (!TextUtils.isEmpty(rightText)) {
                mRight.setText(rightText);
            }
            String hintText = typedArray.getString(R.styleable.CustomTextView_right_hint_text);
            mTempHint = hintText;
            if (!TextUtils.isEmpty(hintText)) {
                mRight.setHint(hintText);
            }

            boolean isNumber = typedArray.getBoolean(R.styleable.CustomTextView_right_number, false);
            if (isNumber) {
                setNumber();
            }
            boolean isNumberType = typedArray.getBoolean(R.styleable.CustomTextView_right_number_type, false);
            if (isNumberType) {
                // Runs after setNumber, so when both flags are set, this digits-only listener and
                // its 3-character limit take effect.
                setNumberType();
            }

            boolean isRightEditable = typedArray.getBoolean(R.styleable.CustomTextView_right_editable, false);
            if (!isRightEditable) {
                // Also clears the hint when no right text was given. The hint set further
                // down, the declared one or else the fallback, is what puts a prompt back.
                setRightEditable(false);
            }

            boolean isRightClickable = typedArray.getBoolean(R.styleable.CustomTextView_right_clickable, false);
            if (isRightClickable) {
                setRightEditable(false);
                setEditClickStyle(true);
                // Marks the whole row clickable, not just the EditText, which
                // setRightEditable(false) has already made non-focusable.
                setClickable(true);
            } else {
                setClickable(false);
            }

            boolean isMustFull = typedArray.getBoolean(R.styleable.CustomTextView_right_require, false);
            if (isMustFull) {
                setLeftRequired(true);
            }
            boolean multiple = typedArray.getBoolean(R.styleable.CustomTextView_right_multiple, false);
            if (!multiple) {
                mRight.setSingleLine(true);
            } else {
                mRight.setSingleLine(false);
            }

            if (!TextUtils.isEmpty(hintText)) {
                mRight.setHint(hintText);
            } else {
                if (isRightEditable) {
                    mRight.setHint("请输入" + leftText);
                } else {
                    mRight.setHint("请选择" + leftText);
                }
                // The generated fallback is saved into mTempHint, so a later
                // setRightEditable(true) restores it instead of a null hint.
                mTempHint = mRight.getHint().toString();
            }

        }
        setBackgroundResource(R.color.colorWhite);

    }

    public void setLeftText(String leftText) {
        // Changes the label and rewrites the hint to match. Example: old label "Name*:" ends with
        // "*:", so "Name" is taken as the old label and the new one, say "Age", is shown as "Age "
        // with no colon or marker. Any "Name" in the hint is then replaced by "Age". A label
        // ending in a plain colon loses one character instead.
        if (mLeft.getText() != null) {
            String old = mLeft.getText().toString();
            if (TextUtils.isEmpty(old)) {
                mLeft.setText(leftText);
                return;
            }
            String oldLText = "";
            if (old.endsWith("*:")) {
                oldLText = old.substring(0, old.length() - 2);
                mLeft.setText(leftText + " ");
            } else {
                oldLText = old.substring(0, old.length() - 1);
                mLeft.setText(leftText);
            }

            String oldHit = mRight.getHint().toString();
            mRight.setHint(oldHit.replace(oldLText, leftText));
        } else {
            mLeft.setText(leftText);
        }
    }

    public void setRightText(String rigntText) {
        // Empty input or the literal string "null" is shown as a single space, which the getters
        // trim back to "".
        if (TextUtils.equals("null", rigntText) || TextUtils.isEmpty(rigntText)) {
            mRight.setText(" ");
        } else {
            mRight.setText(rigntText);
            if (!TextUtils.isEmpty(rigntText)) {
                try {
                    // If an input filter shortened the stored text, this index would exceed its
                    // length and setSelection would throw, so the failure is only logged.
                    mRight.setSelection(rigntText.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public void setRightTextColor(int color){
        mRight.setTextColor(color);
    }
    public void setRightHint(String hint) {
        if (TextUtils.equals("null", hint) || TextUtils.isEmpty(hint)) {
            mRight.setText(" ");
        } else {
            mRight.setHint(hint);
        }
    }

    public void setInputType(int number) {
        mRight.setInputType(number);
    }

    /**
     * 设置可输入的内容长度
     *
     * @param length
     */
    public void setInputLength(int length) {
        // Replaces every filter on the EditText, including the 3-character limit from
        // setNumberType; setRightMaxLength does the same.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        mRight.setFilters(filters);
    }

    public void setRigntHintText(String rigntHint) {
        mRight.setHint(rigntHint);
    }

    /**
     * 获取右边布局内容
     *
     * @return
     */
    public String getRightText(boolean isToast) {
        return getRightNewText(isToast);
    }

    /**
     * 获取右边布局内容
     *
     * @return
     */
    public String getRightText() {
        // Blank text, including the single-space placeholder, yields "" and never shows a toast.
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
            if (TextUtils.isEmpty(mRight.getHint())) {
                return "";
            }
            return "";
        }
        return mRight.getText().toString().trim();
    }

    /**
     * 获取右边布局内容
     *
     * @return
     */
    public String getRightNewText(boolean isToast) {
        // With isToast true, the toast message is the hint itself, so an empty field reports its
        // own prompt.
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
            if (isToast) {
                Toast.makeText(mContext, mRight.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            }


            return "";
        }

        return mRight.getText().toString().trim();
    }

    public void setRightOnClickListenser(View.OnClickListener clickListenser) {
        mRight.setOnClickListener(clickListenser);
    }

    public void setRightWatchClickListenser(TextWatcher textWatcher) {
        // Adds rather than replaces, so each call registers another watcher.
        mRight.addTextChangedListener(textWatcher);
    }

    public EditText getRightView() {
        return mRight;
    }

    public void setRightPassword() {
        mRight.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setRightEditable(boolean isEditable) {

        // Enabling restores mTempHint as the hint. Disabling blanks the hint only when the field
        // is empty, so an empty read-only row shows nothing until a hint is set again, as
        // initLayout does afterwards.
        if (isEditable) {
            mRight.clearFocus();
            mRight.setCursorVisible(true);
            mRight.setFocusable(true);
            mRight.setFocusableInTouchMode(true);
            mRight.setHint(mTempHint);
        } else {
            mRight.clearFocus();
            mRight.setCursorVisible(false);
            mRight.setFocusable(false);
            mRight.setFocusableInTouchMode(false);
            if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
                mRight.setHint("");
            }
        }
    }

    public void setRightEditToText() {
        mRight.clearFocus();
        mRight.setCursorVisible(false);
        mRight.setHint(mTempHint);
        mRight.setFocusable(false);
        // TYPE_NULL plus non-focusable leaves the field display-only while still showing
        // mTempHint.
        mRight.setInputType(InputType.TYPE_NULL);
    }

    public void setNumber() {
        // Unsigned digits with a decimal point allowed.
        mRight.setKeyListener(new DigitsKeyListener(false, true));
    }

    public void setNumberType() {
        // Digits only, reported as TYPE_CLASS_NUMBER. The filters are replaced by a 3-character
        // limit, so "999" is the largest value that fits.
        mRight.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0',};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_NUMBER;
            }
        });
        InputFilter[] filters = {new InputFilter.LengthFilter(3)};
        mRight.setFilters(filters);
    }


    /**
     * 输入只能是数字
     */
    public void setOnlyNumber() {
        // A fixed character set replaces any earlier key listener; setOnlyNumberOrLetter below
        // does the same with ASCII letters and digits.
        mRight.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    /**
     * 输入只能是字母和数字
     */
    public void setOnlyNumberOrLetter() {
        mRight.setKeyListener(DigitsKeyListener.getInstance("0123456789QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm"));
    }

    public void setRightMaxLength(int maxLength) {
        mRight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setLeftRequired(boolean isRequired) {
        if (isRequired) {
            String beforeText = mLeft.getText().toString();

            // Assumes a non-empty label ending in the colon initLayout appends: "Name:" becomes
            // "Name" plus a red "*" and ":".
            String afterText = String.format((beforeText.substring(0, beforeText.length() - 1)) + "<font color=\"#f22a00\">%s</font>:", "*");
            mLeft.setText(Html.fromHtml(afterText));
        } else {
            // Removes every "*" from the plain label text, dropping the red styling; the colon
            // stays.
            mLeft.setText(mLeft.getText().toString().replace("*", ""));
        }
    }


    public void setEditClickStyle(boolean isClickable) {
        if (isClickable) {
            Drawable drawable = getResources().getDrawable(R.drawable.black_right_title);
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // Padding here is a raw 20 pixels, not a dimension resource.
            mRight.setCompoundDrawablePadding(20);
        } else {
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRight.setCompoundDrawablePadding(0);
        }
    }

    public void setRightClick(boolean canRightClick) {
        // Like setRightEditable, but also toggles the EditText's own clickability, and enabling
        // does not restore the hint.
        if (canRightClick) {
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
            if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
                mRight.setHint("");
            }
        }
    }

}
