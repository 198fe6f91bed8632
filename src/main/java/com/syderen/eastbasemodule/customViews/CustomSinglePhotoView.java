/*
 * Shows a form row with a label on the left and, on the right, either an EditText or a single
 * photo, configured from the CustomTextView styleable attributes at inflation. initLayout inflates
 * custom_text_single_photo_view into this layout and finds the child views. It then applies the
 * attributes through the same setters callers use later, so their order matters: the hint is
 * stored in mTempHint before the editable and clickable flags run. setImage switches the right
 * side between text and photo, and the click listener goes on both the EditText and the photo
 * layout.
 */
package com.syderen.eastbasemodule.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.GlideUtil;
import com.wang.autolayout.AutoRelativeLayout;

public class CustomSinglePhotoView extends AutoRelativeLayout {

    private TextView mLeft;
    private EditText mRight;
    private LinearLayout mLinearPhoto;
    private Context mContext;
    private CharSequence mTempHint;
    private boolean isCanClick = true;
    private int mNeedNum = 0;
    private ImageView mImage1;
    /**
     * URL last passed to setImage, kept even when null or empty; getPhoto returns it unchanged.
     */
    private String image_url;

    /**
     * Builds the view in code without attributes, so every attribute takes its default value.
     */
    public CustomSinglePhotoView(Context context) {
        this(context, null);
    }

    public boolean isCanClick() {
        return isCanClick;
    }

    public void setCanClick(boolean canClick) {
        isCanClick = canClick;
    }

    public CustomSinglePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initLayout(context, attrs);
    }

    public CustomSinglePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }


    private void initLayout(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.custom_text_single_photo_view, this, true);
        isInEditMode();

        mLeft = (TextView) findViewById(R.id.tv_left);
        mRight = (EditText) findViewById(R.id.edit_right);
        mImage1 = (ImageView) findViewById(R.id.image1);
        mLinearPhoto = (LinearLayout) findViewById(R.id.linear_photo);


        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);

        if (typedArray != null) {
            String leftText = typedArray.getString(R.styleable.CustomTextView_left_text);
            if (!TextUtils.isEmpty(leftText)) {
                // A colon is appended here, and setLeftRequired relies on the label ending in that
                // one character, which it strips before adding the red asterisk.
                mLeft.setText(leftText + ":");
            }
            String rightText = typedArray.getString(R.styleable.CustomTextView_right_text);
            if (!TextUtils.isEmpty(rightText)) {
                mRight.setText(rightText);
            }
            String hintText = typedArray.getString(R.styleable.CustomTextView_right_hint_text);
            // mTempHint keeps only the declared hint, possibly null. The fallback hint set further
            // down is not stored, so a later setRightEditable(true) or setRightEditToText restores
            // the declared hint rather than the fallback.
            mTempHint = hintText;
            if (!TextUtils.isEmpty(hintText)) {
                mRight.setHint(hintText);
            }

            boolean isNumber = typedArray.getBoolean(R.styleable.CustomTextView_right_number, false);
            if (isNumber) {
                setNumber();
            }


            boolean isRightEditable = typedArray.getBoolean(R.styleable.CustomTextView_right_editable, false);
            if (!isRightEditable) {
                // Read-only rows keep the EditText but make it non-focusable with TYPE_NULL input;
                // the hint is reset from mTempHint, and the fallback below may replace it.
                setRightEditToText();
            }

            boolean isRightClickable = typedArray.getBoolean(R.styleable.CustomTextView_right_clickable, false);
            if (isRightClickable) {
                // A clickable row is also made read-only, and gets the right-hand arrow drawable.
                setRightEditToText();
                setEditClickStyle(true);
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

            // Only when no hint was declared: one of two fixed prefixes, chosen by the editable
            // flag, is joined to the raw label text without its colon.
            if (TextUtils.isEmpty(hintText)) {
                if (isRightEditable) {
                    mRight.setHint("请输入" + leftText);
                } else {
                    mRight.setHint("请选择" + leftText);
                }
            }

        }
        setBackgroundResource(R.color.colorWhite);

    }

    public void setLeftText(SpannableString spannableString) {
        mLeft.setText(spannableString);
    }

    public void setRigntText(String rigntText) {
        mRight.setText(rigntText);
        if (!TextUtils.isEmpty(rigntText)) {
            try {
                // Moves the cursor to the end of the new text. If an input filter shortened what
                // was stored, this index would exceed the text length and setSelection would
                // throw, so the failure is only logged.
                mRight.setSelection(rigntText.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取右边布局内容
     *
     * @return
     */
    public String getRightText() {
        // Same as getRightText(true), so an empty result also shows the hint as a toast.
        return getRightText(true);
    }

    /**
     * 获取右边布局内容
     *
     * @return
     */
    public String getRightText(boolean isToast) {
        // Text made only of spaces counts as empty. The toast appears only when a hint is set, and
        // every empty case returns "" rather than null.
        if (TextUtils.isEmpty(mRight.getText().toString().trim())) {
            if (isToast && mRight.getHint() != null) {
                Toast.makeText(mContext, mRight.getHint().toString().trim(), Toast.LENGTH_SHORT).show();
            }

            return "";
        }
        return mRight.getText().toString().trim();
    }

    public void setRightOnClickListenser(View.OnClickListener clickListenser) {
        // The listener goes on both views, so a tap reaches it whichever one setImage has left
        // visible.
        mRight.setOnClickListener(clickListenser);
        mLinearPhoto.setOnClickListener(clickListenser);
    }

    public EditText getRightView() {
        return mRight;
    }

    public LinearLayout getRigntLayout() {
        return mLinearPhoto;
    }

    public void setRightPassword() {
        mRight.setTransformationMethod(PasswordTransformationMethod.getInstance());


    }

    public void setRightEditable(boolean isEditable) {

        // This version toggles the enabled state. Enabling restores mTempHint. Disabling blanks
        // the hint only when text is present, so an empty read-only row keeps its prompt.
        if (isEditable) {
            mRight.setEnabled(true);
            mRight.clearFocus();
            mRight.setCursorVisible(true);
            mRight.setHint(mTempHint);
        } else {
            mRight.setEnabled(false);
            mRight.clearFocus();
            mRight.setCursorVisible(false);
            if (!TextUtils.isEmpty(mRight.getText().toString().trim())) {
                mRight.setHint("");
            }
        }
    }

    public void setRightEditToText() {
        mRight.clearFocus();
        mRight.setCursorVisible(false);
        mRight.setHint(mTempHint);
        mRight.setFocusable(false);
        // TYPE_NULL together with setFocusable(false) makes the field display-only; the hint
        // becomes mTempHint, which may be null.
        mRight.setInputType(InputType.TYPE_NULL);
    }

    public void setNumber() {

        // Accepts unsigned digits with a decimal point, e.g. "12.5" but not "-3".
        mRight.setKeyListener(new DigitsKeyListener(false, true));
    }


    public void setLeftRequired(boolean isRequired) {
        if (isRequired) {
            String beforeText = mLeft.getText().toString();

            // Example: "Name:" loses its final character and becomes "Name<font
            // color=...>*</font>:", shown as Name, a red asterisk, and a colon. The label must be
            // non-empty for the substring.
            String afterText = String.format((beforeText.substring(0, beforeText.length() - 1)) + "<font color=\"#f22a00\">%s</font>:", "*");
            mLeft.setText(Html.fromHtml(afterText));
        } else {
            // Removes every asterisk from the plain text, which also drops the red styling; the
            // colon stays.
            mLeft.setText(mLeft.getText().toString().replace("*", ""));
        }
    }


    public void setEditClickStyle(boolean isClickable) {
        if (isClickable) {
            Drawable drawable = getResources().getDrawable(R.drawable.black_right_title);
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // Padding comes from the p20 dimension resource.
            mRight.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.p20));
        } else {
            mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            mRight.setCompoundDrawablePadding(0);
        }
    }

    public void setRightShow() {
        // Leaves the row display-only, with no prompt and no arrow.
        mRight.setHint("");
        setEditClickStyle(false);
    }

    public void setNeedNum(int num) {
        this.mNeedNum = num;
    }


    public String getPhoto() {
        return image_url;
    }

    public void setImage(String imgs) {
        this.image_url = imgs;
        // A non-empty URL hides the EditText and loads the photo through GlideUtil; null or empty
        // brings the EditText back and hides the image.
        if (!TextUtils.isEmpty(image_url)) {
            mRight.setVisibility(View.GONE);
            mImage1.setVisibility(View.VISIBLE);
            GlideUtil.loadSmallImageMore(mContext, image_url, mImage1);
        } else {
            mImage1.setVisibility(View.GONE);
            mRight.setVisibility(View.VISIBLE);
        }
    }


}
